/*
 * Coroutine task behind the add screens' save button. request calls the activity's save with
 * recordTime formatted by DateFormats.displayFormat, and done inspects the result. An ApiError
 * leaves the screen open after showing its message; any other result counts as success.
 */
package com.ralterix.android.health.ui.activity;

import app.health.format.DateFormats;
import app.health.toast.ToastUtils;

import callbacks.RepositoryTask;
import events.BloodPressureSugarEvent;
import kotlin.coroutines.Continuation;
import org.greenrobot.eventbus.EventBus;
import result.ApiError;

/**
 * Saves the screen's record on the server; then posts BloodPressureSugarEvent and closes the
 * screen, or shows the error.
 */
public final class AddRecordTask extends RepositoryTask {
    public final AddRecordActivity activity;

    public AddRecordTask(AddRecordActivity addRecordActivity, Continuation continuation) {
        super(continuation);
        this.activity = addRecordActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh task with the same activity for each new continuation.
        return new AddRecordTask(this.activity, continuation);
    }

    @Override
    public final Object request(Continuation continuation) {
        return this.activity.save(DateFormats.displayFormat.format(this.activity.recordTime), continuation);
    }

    @Override
    public final void done(Object result) {
        if (result instanceof ApiError) {
            ToastUtils.show(this.activity, ((ApiError) result).message, 0L, null, 14);
            return;
        }
        // Posted before finish, so subscribers hear of the new record even though this screen
        // closes.
        EventBus.getDefault().post(new BloodPressureSugarEvent());
        ToastUtils.show(this.activity, "保存成功", 0L, null, 14);
        this.activity.finish();
    }
}
