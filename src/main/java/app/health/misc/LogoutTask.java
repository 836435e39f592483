/*
 * A RepositoryTask whose request asks the base class's UserInfoRepository lookup to log out. Its
 * done hands over to LogoutAction without inspecting the result.
 */
package app.health.misc;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralterix.android.health.ui.activity.SettingActivity;
import com.ralterix.android.repository.UserInfoRepository;

import callbacks.RepositoryTask;
import globals.AppGlobals;
import kotlin.coroutines.Continuation;

/**
 * Logs out on the server (the device's store is cleared whatever the answer), then LogoutAction.
 */
public final class LogoutTask extends RepositoryTask {
    public final SettingActivity activity;

    public LogoutTask(SettingActivity settingActivity, Continuation continuation) {
        super(continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogoutTask(this.activity, continuation);
    }

    @Override
    public final Object request(Continuation continuation) {
        return ((UserInfoRepository) repository(UserInfoRepository.class)).logout(continuation);
    }

    @Override
    public final void done(Object result) {
        // Launched in the activity's lifecycle scope, so LogoutAction is cancelled if the activity
        // is destroyed before it finishes.
        AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, new LogoutAction(this.activity, null), 3);
    }
}
