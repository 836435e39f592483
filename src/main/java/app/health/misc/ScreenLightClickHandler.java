/*
 * Listens for clicks on a ScreenLightActivity's views. The type given at construction decides
 * whether a click finishes that activity or calls its static toggleLight.
 */
package app.health.misc;

import android.view.View;

import com.ralterix.android.health.ui.activity.ScreenLightActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 closes the screen; 1 and 2 toggle the light.
 */
public final class ScreenLightClickHandler implements View.OnClickListener {
    public final int type;
    public final ScreenLightActivity activity;

    public ScreenLightClickHandler(ScreenLightActivity screenLightActivity, int i) {
        this.type = i;
        this.activity = screenLightActivity;
    }

    @Override
    public final void onClick(View view) {
        // The Kotlin check throws at once if the handler was built with a null activity, before
        // any branch can use it.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        switch (this.type) {
            case 0:
                this.activity.finish();
                return;
            // Every type other than 0 lands here, so any value beyond 1 and 2 toggles the light
            // too.
            default:
                ScreenLightActivity.toggleLight(this.activity);
                return;
        }
    }
}
