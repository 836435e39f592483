/*
 * Tab selection callback that keeps a reference to the main activity it belongs to.
 */
package mainpage;

import com.ralterix.android.health.ui.MainActivity;

import tabsupport.OnTabSelectedCallback;

public final class TabSelectedCallback implements OnTabSelectedCallback {
    public final MainActivity activity;

    public TabSelectedCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
