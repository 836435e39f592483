package mainpage;

import com.ralterix.android.health.ui.MainActivity;
import com.ralterix.android.health.ui.TabSwitchInsertAdViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of the insert ad asked for on a tab switch: true when one was shown. A tab whose ad was
 * shown asks for none again.
 */
public final class TabSwitchAdCallback implements Function1 {
    public final MainActivity activity;
    public final int index;

    public TabSwitchAdCallback(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        if (Boolean.TRUE.equals(obj)) {
            ((TabSwitchInsertAdViewModel) activity.adViewModel.getValue()).adEnabledTabs.put(index, false);
        }
        return Unit.INSTANCE;
    }
}
