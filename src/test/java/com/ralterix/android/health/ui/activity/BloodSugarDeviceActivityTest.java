/*
 * Walks BloodSugarDeviceActivity through repeated device searches that find nothing, until the
 * retry limit ends with the no-device view. Each search starts by confirming the prompt dialog.
 */
package com.ralterix.android.health.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBloodSugarDeviceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BloodSugarDeviceActivityTest {

    @Test
    public void offersARetryUntilTheLimitThenShowsNoDevice() throws Exception {
        BloodSugarDeviceActivity activity = Robolectric.buildActivity(BloodSugarDeviceActivity.class).setup().get();
        ActivityBloodSugarDeviceBinding b = activity.mDataBinding;
        // With maxRetryCount 2, this runs three searches and taps the retry button only after the
        // first two.
        for (int search = 1; search <= activity.maxRetryCount + 1; search++) {
            ShadowLooper.idleMainLooper();
            // Each search starts from the dialog's confirm button; idling the looper first lets
            // that dialog appear.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            assertEquals("正在搜索设备…", b.tvDeviceStatus.getText().toString());
            // The search ends asynchronously, and its end is seen when the loading dots are
            // hidden.
            com.ralterix.android.repository.RepositoryTest.await(() -> b.llLoadingDot.getVisibility() == View.GONE);
            assertEquals("暂无可用设备", b.tvDeviceStatus.getText().toString());
            if (search <= activity.maxRetryCount) {
                assertEquals("重新连接", b.stvBsDeviceConnect.getText().toString());
                assertEquals(View.GONE, b.llBsNoDevice.getVisibility());
                b.stvBsDeviceConnect.performClick();
            }
        }
        assertEquals(View.GONE, b.stvBsDeviceConnect.getVisibility());
        assertEquals(View.VISIBLE, b.llBsNoDevice.getVisibility());
        // The count stops at the limit, not one above it.
        assertEquals(activity.maxRetryCount, activity.retryCount);
    }
}
