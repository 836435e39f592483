/*
 * Coroutine body that takes the payload of a finished API call and passes it to the activity's pay
 * helper through pay. It never suspends, so one invokeSuspend call does the whole job.
 */
package app.health.misc;

import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.repository.network.api.model.PayResponse;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import result.ApiResult;
import result.ApiSuccess;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class VipPayResult extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Must be an ApiSuccess whose data is a PayResponse, because any other result or payload makes
     * the casts throw ClassCastException.
     */
    public final ApiResult result;

    public final VipBenefitsActivity activity;

    public VipPayResult(VipBenefitsActivity vipBenefitsActivity, ApiResult apiResult, Continuation continuation) {
        super(2, continuation);
        this.activity = vipBenefitsActivity;
        this.result = apiResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same activity and result, and only the continuation changes.
        return new VipPayResult(this.activity, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VipPayResult) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.throwOnFailure(obj);
        this.activity.getPayHelper().pay((PayResponse) ((ApiSuccess) this.result).data);
        return Unit.INSTANCE;
    }
}
