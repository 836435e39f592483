/*
 * Drives MainActivity's bottom tab strip under Robolectric. It checks that the six tabs split the
 * strip's width evenly. It checks that tapping each tab moves the pager, marks the tab selected,
 * records the index in the ad view model and shows the matching page fragment. It also checks that
 * a button on the home page jumps to the second tab. Each page fragment is looked up through the
 * fragment manager by its position tag.
 */
package com.ralterix.android.health.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralterix.android.health.ui.activity.MedicineRecordFragment;
import com.ralterix.android.health.ui.fragment.CSHomeFragment;
import com.ralterix.android.health.ui.fragment.HealthyBoardFragment;
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment;
import com.ralterix.android.health.ui.fragment.MemoFragment;
import com.ralterix.android.health.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Assigned inside the test and destroyed after it, so the activity's lifecycle ends before the
     * next test runs.
     */
    ActivityController<MainActivity> controller;

    @After
    public void destroy() {
        controller.destroy();
    }

    @Test
    public void tabsSwitchPagesAndRecordTheTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs the queued main-looper work, so the tab strip has been laid out and the first page
        // attached before any widths or fragments are read.
        ShadowLooper.idleMainLooper();
        ViewGroup tabs = (ViewGroup) activity.tabLayout.getChildAt(0);
        assertEquals(6, tabs.getChildCount());
        assertTrue(tabs.getWidth() > 0);
        // Integer division, so a 1080-pixel strip expects 180 pixels per tab.
        assertEquals(tabs.getWidth() / 6, tabs.getChildAt(0).getWidth());
        assertTrue(tabs.getChildAt(0).isSelected());
        assertTrue(shown(activity, 0) instanceof HomePhoneFreeFragment);

        Class[] pages = {HomePhoneFreeFragment.class, HealthyBoardFragment.class, CSHomeFragment.class, MedicineRecordFragment.class, MemoFragment.class, MineFragment.class};
        // Counting down from 5 to 0 makes every click land on a tab other than the selected one:
        // the test starts on tab 0, visits 5 through 1, and ends back on 0.
        for (int i = 5; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, activity.viewPager.getCurrentItem());
            assertEquals(i, ((TabSwitchInsertAdViewModel) activity.adViewModel.getValue()).selectedTab);
            assertTrue(tabs.getChildAt(i).isSelected());
            assertTrue(pages[i].isInstance(shown(activity, i)));
        }

        ((HomePhoneFreeFragment) shown(activity, 0)).mDataBinding.btnCheck.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
    }

    /**
     * Page i is registered under the tag "f" followed by its position, so tab 3's page is found as
     * "f3".
     */
    private static Fragment shown(MainActivity activity, int i) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + i);
    }
}
