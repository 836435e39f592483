/*
 * Checks that MemoFragment inside ScreenLightActivity hides its ad container on a VIP event, shows
 * it again when VIP ends, and starts hidden when the VIP flag is already set.
 */
package com.ralterix.android.health.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ralterix.android.health.ui.activity.ScreenLightActivity;
import com.ralterix.android.health.ui.fragment.MemoFragment;

import events.VipStatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import state.UserState;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void vipStatusHidesAndShowsThePagesAds() {
        ScreenLightActivity activity = Robolectric.buildActivity(ScreenLightActivity.class).setup().get();
        MemoFragment memo = new MemoFragment();
        // commitNow builds the fragment's view before it returns, so the binding can be read right
        // away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, memo).commitNow();
        assertEquals(View.VISIBLE, memo.mDataBinding.flAd.getVisibility());

        // The check on the next line needs the fragment to handle the event before post returns.
        EventBus.getDefault().post(new VipStatusEvent(true));
        assertEquals(View.GONE, memo.mDataBinding.flAd.getVisibility());
        EventBus.getDefault().post(new VipStatusEvent(false));
        assertEquals(View.VISIBLE, memo.mDataBinding.flAd.getVisibility());

        UserState.isVip = true;
        try {
            MemoFragment later = new MemoFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, later).commitNow();
            assertEquals(View.GONE, later.mDataBinding.flAd.getVisibility());
        } finally {
            // The flag is static, so it is reset here even when the assertion fails.
            UserState.isVip = false;
        }
    }
}
