/*
 * Hosts the healthy board and the CS home in a bare AppCompatActivity. It checks that their tabs
 * or menus, view pager, panel pages and the static index fields move together. host adds a
 * fragment with commitNow, and opens clicks a view and reads the started activity's class from the
 * shadow. panelButton finds a button inside one page through the fragment's panelList.
 */
package com.ralterix.android.health.ui.fragment;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentCsHomeBinding;
import com.ralterix.android.health.databinding.FragmentHealthyBoardBinding;
import com.ralterix.android.health.ui.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The healthy board and the CS home as tab pages in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class BoardFragmentsTest {
    static AppCompatActivity host(Fragment page) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once so its binding is set on return, and idling then
        // runs what it posted while being created.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        return host;
    }

    static void opens(Activity host, View button, Class<? extends Activity> type) {
        button.performClick();
        // Robolectric records started intents on the shadow instead of launching them, so the next
        // one names the screen the click opened.
        assertEquals(type.getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    static View panelButton(Fragment page, int index, int id) {
        // Idling lets the pager create the page before its view is read; requireView throws if the
        // page has no view yet.
        ShadowLooper.idleMainLooper();
        return ((Fragment) ((java.util.List) (page instanceof CSHomeFragment ? ((CSHomeFragment) page).panelList
                : ((HealthyBoardFragment) page).panelList)).get(index)).requireView().findViewById(id);
    }

    @Test
    public void theBoardSwitchesPanelsByItsTabsAndBackLeaves() {
        // Seeded nonzero to show that creating the board resets it to 0.
        HealthyBoardFragment.panelIndex = 2;
        HealthyBoardFragment board = new HealthyBoardFragment();
        AppCompatActivity host = host(board);
        FragmentHealthyBoardBinding b = board.mDataBinding;
        assertEquals(0, HealthyBoardFragment.panelIndex);
        opens(host, panelButton(board, 0, R.id.btn_panel_add), AddBloodPressureRecordActivity.class);

        b.llSelect.performClick();
        assertEquals(View.VISIBLE, b.tabLayout.getVisibility());
        View[] tabs = {b.stvMeasureBloodPressure, b.stvMeasureBloodSugar, b.stvMeasureBloodOxygen};
        // Tab 1 is clicked twice to show that a repeat click keeps the same state; after that the
        // order moves forward and then back.
        for (int i : new int[]{1, 1, 2, 0}) {
            tabs[i].performClick();
            assertEquals(View.GONE, b.tabLayout.getVisibility());
            assertEquals(i, b.vp.getCurrentItem());
            assertEquals(i, HealthyBoardFragment.panelIndex);
            for (int t = 0; t < 3; t++) assertEquals(t == i, tabs[t].isSelected());
            // The title copies the chosen tab's text.
            assertEquals(((android.widget.TextView) tabs[i]).getText(), b.titleView.getText());
        }
        // Switches to the sugar page, whose panel also has a device button.
        b.stvMeasureBloodSugar.performClick();
        opens(host, panelButton(board, 1, R.id.btn_panel_add), AddBloodSugarRecordActivity.class);
        opens(host, panelButton(board, 1, R.id.btn_panel_device), BloodSugarDeviceActivity.class);
        b.stvMeasureBloodOxygen.performClick();
        opens(host, panelButton(board, 2, R.id.btn_panel_add), AddBloodOxygenRecordActivity.class);

        b.ivBack.performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void theCsHomeSwitchesPanelsByItsMenusAndAddsToTheShownOne() {
        CSHomeFragment home = new CSHomeFragment();
        AppCompatActivity host = host(home);
        FragmentCsHomeBinding b = home.binding;
        View[] menus = {b.menu1, b.menu2, b.menu3};
        Class[] adds = {AddBloodPressureRecordActivity.class, AddBloodSugarRecordActivity.class, AddBloodOxygenRecordActivity.class};
        // Menu 2 is clicked twice, then the order steps down to 0. Each click must move the pager,
        // both static indexes and the bold typeface to that menu.
        for (int i : new int[]{2, 2, 1, 0}) {
            menus[i].performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, b.viewPage2.getCurrentItem());
            assertEquals(i, CSHomeFragment.selectedIndex);
            assertEquals(i, HealthyBoardFragment.panelIndex);
            for (int t = 0; t < 3; t++) {
                assertEquals(t == i, menus[t].isSelected());
                assertEquals(t == i ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT, ((android.widget.TextView) menus[t]).getTypeface());
            }
            // The top add button and the shown panel's add button must open the same add screen
            // for the current type.
            opens(host, b.ivAdd, adds[i]);
            opens(host, panelButton(home, i, R.id.btn_panel_add), adds[i]);
        }
    }
}
