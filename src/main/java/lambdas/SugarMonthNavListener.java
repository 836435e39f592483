/*
 * Month arrow listener that takes the blood sugar calendar binding; all of its behaviour comes
 * from MonthNavListener.
 */
package lambdas;

import com.ralterix.android.health.databinding.FragmentCalendarBsBinding;

public final class SugarMonthNavListener extends MonthNavListener {

    public SugarMonthNavListener(FragmentCalendarBsBinding fragmentCalendarBsBinding, int i) {
        super(fragmentCalendarBsBinding, i);
    }
}
