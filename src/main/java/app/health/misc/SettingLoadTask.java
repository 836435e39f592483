/*
 * A coroutine body that reads the stored user once and passes it on to a second coroutine, which
 * updates the settings screen. Each start goes through invoke, which builds a fresh copy bound to
 * the same activity and runs it to the end without suspending.
 */
package app.health.misc;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralterix.android.health.ui.activity.SettingActivity;

import globals.AppGlobals;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import store.UserDataStore;

/**
 * Shows the stored user (none when logged out) in the settings header through SettingUpdateProfile.
 */
public final class SettingLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingActivity activity;

    public SettingLoadTask(SettingActivity settingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    /**
     * Coroutine machinery calls this to get a new instance for the given continuation. The
     * activity is carried over, so every copy targets the same screen.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingLoadTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingLoadTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.throwOnFailure(obj);
        // The UserDataStore is fetched from Koin on every run rather than kept in a field, so each
        // load sees the store that is current at that moment.
        UserDataStore store = AppGlobals.getKoin().get(JvmClassMappingKt.getKotlinClass(UserDataStore.class), null, null);
        // getUserInfo is read here, before the launch, and its value is handed to
        // SettingUpdateProfile. The screen update then runs as its own coroutine in the activity's
        // lifecycle scope.
        AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, new SettingUpdateProfile(this.activity, store.getUserInfo(), null), 3);
        return Unit.INSTANCE;
    }
}
