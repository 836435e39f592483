/*
 * Coroutine body that posts a new BloodPressureSugarEvent on the default EventBus and then
 * finishes the given SettingActivity. It has no suspension points, so one invokeSuspend call does
 * all of it.
 */
package app.health.misc;

import com.ralterix.android.health.ui.activity.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import events.BloodPressureSugarEvent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ExitAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingActivity activity;

    public ExitAction(SettingActivity settingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores its first argument and carries only the activity over to the new
        // instance.
        return new ExitAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh copy through create and runs it at once, with Unit as the resumed
        // value.
        return ((ExitAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.throwOnFailure(obj);
        EventBus.getDefault().post(new BloodPressureSugarEvent());
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
