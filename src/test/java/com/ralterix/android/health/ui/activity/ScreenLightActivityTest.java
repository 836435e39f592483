/*
 * Drives the screen-light activity under Robolectric. It opens with the switch image shown and the
 * off label gone. A click on the switch sets isLightOn and swaps the two views, and a click on the
 * off label clears it and swaps them back. The back button finishes the activity.
 */
package com.ralterix.android.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenLightActivityTest {

    @Test
    public void switchesTheLightOnAndOffAndBackCloses() {
        ScreenLightActivity activity = Robolectric.buildActivity(ScreenLightActivity.class).setup().get();
        View lightSwitch = activity.binding.ivLightSwitch;
        View lightOff = activity.binding.tvLightOff;
        assertEquals(View.VISIBLE, lightSwitch.getVisibility());
        assertEquals(View.GONE, lightOff.getVisibility());

        // performClick returns true only if a click listener is set, so this also proves the
        // switch is wired.
        assertTrue(lightSwitch.performClick());
        assertTrue(activity.isLightOn);
        assertEquals(View.GONE, lightSwitch.getVisibility());
        assertEquals(View.VISIBLE, lightOff.getVisibility());

        lightOff.performClick();
        assertEquals(false, activity.isLightOn);
        assertEquals(View.VISIBLE, lightSwitch.getVisibility());
        assertEquals(View.GONE, lightOff.getVisibility());

        activity.binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
