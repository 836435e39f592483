/*
 * Screen for buying VIP. loadData launches VipBenefitsLoad. The pay button launches
 * VipBenefitsTask with the tag of the radio button checked in rgProducts, as a string. PayHelper's
 * callback and showMessage report the outcome in tvPayResult and in a toast.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.health.misc.VipBenefitsLoad;
import app.health.misc.VipBenefitsTask;
import app.health.toast.ToastUtils;

import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.BaseActivity;

import globals.AppGlobals;
import kotlin.Unit;
import pay.PayHelper;

/**
 * VIP products from the server; pay creates the order for the checked one and hands it to the pay
 * helper, whose answer is shown. VIP itself only comes from the server's user info.
 */
public final class VipBenefitsActivity extends BaseActivity {
    public RadioGroup rgProducts;
    public TextView tvPayResult;
    /**
     * Built with the activity, before createContentView assigns tvPayResult, so its callback must
     * not fire before the content view exists.
     */
    public final PayHelper payHelper = new PayHelper(paid -> {
        showMessage(paid ? "支付成功" : "支付未完成，会员未开通");
        return Unit.INSTANCE;
    });

    public final PayHelper getPayHelper() {
        return this.payHelper;
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_vip_benefits, null, false);
        this.rgProducts = inflate.findViewById(R.id.rg_products);
        this.tvPayResult = inflate.findViewById(R.id.tv_pay_result);
        return inflate;
    }

    @Override
    public final void initView() {
        findViewById(R.id.btn_pay).setOnClickListener(view -> {
            View checked = findViewById(this.rgProducts.getCheckedRadioButtonId());
            // With nothing checked, the checked id is -1 and no view is found, so the tap does
            // nothing.
            if (checked != null) {
                AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new VipBenefitsTask(this, (String) checked.getTag(), null), 3);
            }
        });
    }

    @Override
    public final void loadData() {
        AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new VipBenefitsLoad(this, null), 3);
    }

    /**
     * Shows the same text on screen and in a toast.
     */
    public final void showMessage(String str) {
        this.tvPayResult.setText(str);
        ToastUtils.show(this, str, 0, null, 14);
    }
}
