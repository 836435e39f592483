/*
 * A repository task in one of two modes, chosen by whether productId is null. With no product id,
 * request fetches the VIP products and done adds one radio button per product to the activity's
 * group. With a product id, request creates an order and done hands the result to VipPayResult. An
 * ApiError shows its message in either mode.
 */
package app.health.misc;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.repository.VipRepository;
import com.ralterix.android.repository.network.api.model.VipProduct;

import java.util.List;

import callbacks.RepositoryTask;
import globals.AppGlobals;
import kotlin.coroutines.Continuation;
import result.ApiError;
import result.ApiResult;
import result.ApiSuccess;

/**
 * Without a product id: loads the VIP products into the activity's list, the first one checked.
 * With one: creates its order on the server and hands the result on to VipPayResult.
 */
public final class VipBenefitsTask extends RepositoryTask {
    public final VipBenefitsActivity activity;
    public final String productId;

    /**
     * This constructor starts the product-list mode.
     */
    public VipBenefitsTask(VipBenefitsActivity vipBenefitsActivity, Continuation continuation) {
        this(vipBenefitsActivity, null, continuation);
    }

    public VipBenefitsTask(VipBenefitsActivity vipBenefitsActivity, String str, Continuation continuation) {
        super(continuation);
        this.activity = vipBenefitsActivity;
        this.productId = str;
    }

    /**
     * The product id is copied into the new instance, so a fresh run stays in the same mode.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VipBenefitsTask(this.activity, this.productId, continuation);
    }

    @Override
    public final Object request(Continuation continuation) {
        VipRepository vipRepository = (VipRepository) repository(VipRepository.class);
        return this.productId == null ? vipRepository.getProducts(continuation) : vipRepository.createOrder(this.productId, continuation);
    }

    @Override
    public final void done(Object result) {
        ApiResult apiResult = (ApiResult) result;
        if (apiResult instanceof ApiError) {
            // An error stops here in both modes: no buttons are added and no payment step starts.
            this.activity.showMessage(((ApiError) apiResult).message);
        } else if (this.productId != null) {
            // The whole ApiResult, not only its data, goes to VipPayResult, which runs as its own
            // coroutine in the activity's lifecycle scope.
            AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, new VipPayResult(this.activity, apiResult, null), 3);
        } else {
            RadioGroup radioGroup = this.activity.rgProducts;
            // Anything that is not an ApiError is cast as an ApiSuccess whose data is a list of
            // VipProduct.
            for (VipProduct vipProduct : (List<VipProduct>) ((ApiSuccess) apiResult).data) {
                RadioButton radioButton = new RadioButton(this.activity);
                // The label joins name and price, for example "Gold ¥30".
                radioButton.setText(vipProduct.name + " ¥" + vipProduct.price);
                // The product id travels on the button's tag.
                radioButton.setTag(vipProduct.id);
                radioGroup.addView(radioButton);
                // The group returns -1 while no button is checked, so only the first button of a
                // load becomes checked. The button is added to the group before it is checked, so
                // the group sees the check.
                if (radioGroup.getCheckedRadioButtonId() == -1) {
                    radioButton.setChecked(true);
                }
            }
        }
    }
}
