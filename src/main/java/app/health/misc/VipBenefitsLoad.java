/*
 * Coroutine body that launches a VipBenefitsTask for the activity through AppGlobals.launch, in
 * the scope it was started in. It then returns without waiting for that task. The scope is
 * captured by create and kept in the scope field for invokeSuspend to use.
 */
package app.health.misc;

import com.ralterix.android.health.ui.activity.VipBenefitsActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import globals.AppGlobals;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class VipBenefitsLoad extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The constructor leaves this null and only create fills it, so invokeSuspend must run on an
     * instance made by create or invoke.
     */
    public Object scope;

    public final VipBenefitsActivity activity;

    public VipBenefitsLoad(VipBenefitsActivity vipBenefitsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = vipBenefitsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VipBenefitsLoad vipBenefitsLoad = new VipBenefitsLoad(this.activity, continuation);
        vipBenefitsLoad.scope = obj;
        return vipBenefitsLoad;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VipBenefitsLoad) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.throwOnFailure(obj);
        AppGlobals.launch((CoroutineScope) this.scope, null, 0, new VipBenefitsTask(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
