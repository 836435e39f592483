/*
 * Passes each newly selected ViewPager2 page index to the static
 * HealthyBoardFragment.PANEL_SWITCHER.
 */
package com.ralterix.android.health.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

public final class PanelPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    @Override
    public final void onPageSelected(int i) {
        HealthyBoardFragment.PANEL_SWITCHER.select(i);
    }
}
