package app.health.misc;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.repository.VipRepository;
import com.ralterix.android.repository.network.api.model.VipProduct;

import java.util.List;

import globals.AppGlobals;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import result.ApiError;
import result.ApiResult;
import result.ApiSuccess;

/**
 * Without a product id: loads the VIP products into the activity's list, the first one checked.
 * With one: creates its order on the server and hands the result on to VipPayResult.
 */
public final class VipBenefitsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final VipBenefitsActivity activity;
    public final String productId;

    public VipBenefitsTask(VipBenefitsActivity vipBenefitsActivity, Continuation continuation) {
        this(vipBenefitsActivity, null, continuation);
    }

    public VipBenefitsTask(VipBenefitsActivity vipBenefitsActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = vipBenefitsActivity;
        this.productId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VipBenefitsTask(this.activity, this.productId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VipBenefitsTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                com.bumptech.glide.d_2.t(obj);
                VipRepository vipRepository = (VipRepository) AppGlobals.getKoin().get(JvmClassMappingKt.getKotlinClass(VipRepository.class), null, null);
                this.label = 1;
                obj = this.productId == null ? vipRepository.getProducts(this) : vipRepository.createOrder(this.productId, this);
                if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return obj;
                }
                break;
            case 1:
                com.bumptech.glide.d_2.t(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiError) {
            this.activity.showMessage(((ApiError) apiResult).message);
        } else if (this.productId != null) {
            AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, new VipPayResult(this.activity, apiResult, null), 3);
        } else {
            RadioGroup radioGroup = this.activity.rgProducts;
            for (VipProduct vipProduct : (List<VipProduct>) ((ApiSuccess) apiResult).data) {
                RadioButton radioButton = new RadioButton(this.activity);
                radioButton.setText(vipProduct.name + " ¥" + vipProduct.price);
                radioButton.setTag(vipProduct.id);
                radioGroup.addView(radioButton);
                if (radioGroup.getCheckedRadioButtonId() == -1) {
                    radioButton.setChecked(true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
