/*
 * Runs as a suspend lambda: invokeSuspend starts collecting loginState with this object as the
 * collector, so each state value arrives in emit. The collection is not expected to return; if it
 * ever does, the code throws KotlinNothingValueException. Each non-idle state is acted on once and
 * then reset to idle, so the same value is not handled twice.
 */
package actions;

import com.ralterix.android.health.ui.fragment.LoginMainFragment;
import com.ralterix.android.repository.network.api.model.LoginResponse;

import app.health.dialog.ErrorState;
import app.health.dialog.IdleState;
import app.health.toast.ToastUtils;
import events.BloodPressureSugarEvent;
import events.RefreshMedicineEvent;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import org.greenrobot.eventbus.EventBus;
import result.ApiSuccess;

/**
 * Collects the login view model's state while the view lives: an error is shown, a sent code is
 * told, a login tells the open pages to reload and closes the screen; then the state goes back to
 * idle.
 */
public final class LoginCoroutineTask extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector {
    public int label;
    public final LoginMainFragment fragment;

    public LoginCoroutineTask(LoginMainFragment loginMainFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = loginMainFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginCoroutineTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginCoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 is the first entry, and label 1 is the resume after the collection suspended.
        switch (this.label) {
            case 0:
                com.bumptech.glide.d_2.throwOnFailure(obj);
                this.label = 1;
                // The collect call suspends for as long as the flow runs. COROUTINE_SUSPENDED is
                // passed up so the caller parks this coroutine instead of reaching the throw.
                if (this.fragment.getLoginViewModel().loginState.collect(this, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                com.bumptech.glide.d_2.throwOnFailure(obj);
                break;
        }
        throw new KotlinNothingValueException();
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Idle is the reset value written at the end of emit, so ignoring it stops the reset from
        // triggering another round.
        if (obj instanceof IdleState) {
            return Unit.INSTANCE;
        }
        if (obj instanceof ErrorState) {
            ToastUtils.show(this.fragment, ((ErrorState) obj).message, 0, 0L, 14);
        } else if (((ApiSuccess) obj).data instanceof LoginResponse) {
            EventBus.getDefault().post(new BloodPressureSugarEvent());
            EventBus.getDefault().post(new RefreshMedicineEvent());
            this.fragment.requireActivity().finish();
        } else {
            ToastUtils.show(this.fragment, "验证码已发送", 0, 0L, 14);
        }
        this.fragment.getLoginViewModel().loginState.setValue(IdleState.IDLE);
        return Unit.INSTANCE;
    }
}
