/*
 * request calls UserInfoRepository.sendCode when code is null and phoneLogin otherwise. done turns
 * an ApiError into an ErrorState carrying its message and stores any other result in loginState
 * unchanged. Observers therefore see either an ErrorState or the repository's own result.
 */
package com.ralterix.android.health.veiwmodel;

import com.ralterix.android.repository.UserInfoRepository;

import app.health.dialog.ErrorState;
import callbacks.RepositoryTask;
import kotlin.coroutines.Continuation;
import result.ApiError;

/**
 * Sends the SMS code (code null) or logs in with it, and puts the outcome in the view model's
 * loginState.
 */
public final class LoginRequestTask extends RepositoryTask {
    public final LoginViewModel model;
    public final String phone;
    public final String code;

    /**
     * str is the phone number; str2 is the code, or null to only send one.
     */
    public LoginRequestTask(LoginViewModel loginViewModel, String str, String str2, Continuation continuation) {
        super(continuation);
        this.model = loginViewModel;
        this.phone = str;
        this.code = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new continuation gets a copy with the same model, phone and code.
        return new LoginRequestTask(this.model, this.phone, this.code, continuation);
    }

    @Override
    public final Object request(Continuation continuation) {
        UserInfoRepository repository = (UserInfoRepository) repository(UserInfoRepository.class);
        return this.code == null ? repository.sendCode(this.phone, continuation) : repository.phoneLogin(this.phone, this.code, continuation);
    }

    @Override
    public final void done(Object result) {
        this.model.loginState.setValue(result instanceof ApiError ? new ErrorState(((ApiError) result).message) : result);
    }
}
