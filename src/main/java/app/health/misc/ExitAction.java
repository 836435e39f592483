package app.health.misc;

import com.ralterix.android.health.ui.activity.SettingActivity;

import bus.EventHub;
import coroutines.Continuation;
import event.BloodPressureSugarEvent;
import functions.Function2;
import lambdas.SuspendLambda;
import scopes.CoroutineScope;
import units.Unit;

/**
 * Coroutine body that posts a BloodPressureSugarEvent and then finishes the settings screen.
 */
public final class ExitAction extends SuspendLambda implements Function2 {

    public final SettingActivity activity;

    public ExitAction(SettingActivity settingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExitAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExitAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.t(obj);
        // Posted before finish, so the event goes out even though the screen closes right after.
        EventHub.getDefault().post(new BloodPressureSugarEvent());
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
