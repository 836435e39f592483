package app.health.misc;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralterix.android.health.ui.activity.SettingActivity;
import com.ralterix.android.repository.UserInfoRepository;

import globals.AppGlobals;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

/**
 * Logs out on the server (the device's store is cleared whatever the answer), then LogoutAction.
 */
public final class LogoutTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SettingActivity activity;

    public LogoutTask(SettingActivity settingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogoutTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogoutTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                com.bumptech.glide.d_2.t(obj);
                this.label = 1;
                obj = ((UserInfoRepository) AppGlobals.getKoin().get(JvmClassMappingKt.getKotlinClass(UserInfoRepository.class), null, null)).logout(this);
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
        AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, new LogoutAction(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
