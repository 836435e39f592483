/*
 * Month loader typed for CalendarBSFragment, so the base class's checks route it to the blood
 * sugar repository.
 */
package lambdas;

import com.ralterix.android.health.ui.fragment.CalendarBSFragment;

import kotlin.coroutines.Continuation;

public final class SugarMonthDataLoader extends MonthDataLoader {

    public SugarMonthDataLoader(CalendarBSFragment calendarBSFragment, String str, boolean z, Continuation continuation) {
        super(calendarBSFragment, str, z, continuation);
    }
}
