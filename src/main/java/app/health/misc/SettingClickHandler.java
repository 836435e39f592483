/*
 * Handles clicks on a SettingActivity's buttons. The type fixed at construction picks one of three
 * actions: closing the screen, calling the activity's static logout, or launching an exit
 * coroutine.
 */
package app.health.misc;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralterix.android.health.ui.activity.SettingActivity;

import globals.AppGlobals;

/**
 * The settings screen's buttons: 1 back, 2 logout, 3 exit.
 */
public final class SettingClickHandler implements View.OnClickListener {
    public final int type;
    public final SettingActivity activity;

    public SettingClickHandler(SettingActivity settingActivity, int i) {
        this.type = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 1:
                this.activity.finish();
                return;
            case 2:
                SettingActivity.logout(this.activity);
                return;
            // Any type other than 1 and 2, including 3, falls through to here. ExitAction runs as
            // a coroutine in the activity's lifecycle scope, so that scope bounds its lifetime.
            default:
                AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, new ExitAction(this.activity, null), 3);
        }
    }
}
