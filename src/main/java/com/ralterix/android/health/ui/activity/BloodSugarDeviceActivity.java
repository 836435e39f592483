/*
 * Screen for connecting the Bluetooth glucose meter, driven through the mDataBinding views.
 * connect runs from loadData and from the connect button. Only after the Bluetooth tip dialog's
 * callback does it show the searching state, disable the button and start GlucoseMeter.search. The
 * search's callback launches BloodSugarDeviceUpdate in the lifecycle scope.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.health.dialog.DialogFactory;
import app.health.misc.BloodSugarDeviceUpdate;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBloodSugarDeviceBinding;
import com.ralterix.android.health.ui.BaseActivity;

import globals.AppGlobals;
import meter.GlucoseMeter;

/**
 * Connects the Bluetooth blood sugar meter: the Bluetooth tip first, then a search; each failed
 * search runs BloodSugarDeviceUpdate, which offers a retry until maxRetryCount.
 */
public final class BloodSugarDeviceActivity extends BaseActivity {
    public ActivityBloodSugarDeviceBinding mDataBinding;
    public int retryCount;
    public int maxRetryCount = 3;

    @Override
    public final View createContentView() {
        mDataBinding = ActivityBloodSugarDeviceBinding.inflate(getLayoutInflater());
        return mDataBinding.rootView;
    }

    @Override
    public final void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mDataBinding.stvBsDeviceConnect.setOnClickListener(v -> connect());
    }

    @Override
    public final void loadData() {
        // Starts a connection attempt as soon as data loading begins, without waiting for a tap.
        connect();
    }

    public final void connect() {
        DialogFactory.showBluetoothTipDialog(this, () -> {
            mDataBinding.tvDeviceStatus.setText("正在搜索设备…");
            mDataBinding.llLoadingDot.setVisibility(View.VISIBLE);
            // Stays disabled during the search, so a second tap cannot start another.
            mDataBinding.stvBsDeviceConnect.setEnabled(false);
            GlucoseMeter.search(() -> AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new BloodSugarDeviceUpdate(this, null), 3));
        });
    }
}
