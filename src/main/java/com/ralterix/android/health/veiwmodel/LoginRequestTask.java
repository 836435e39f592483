package com.ralterix.android.health.veiwmodel;

import com.ralterix.android.repository.UserInfoRepository;

import app.health.dialog.ErrorState;
import globals.AppGlobals;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import result.ApiError;

/**
 * Sends the SMS code (code null) or logs in with it, and puts the outcome in the view model's
 * loginState.
 */
public final class LoginRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LoginViewModel model;
    public final String phone;
    public final String code;

    public LoginRequestTask(LoginViewModel loginViewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.model = loginViewModel;
        this.phone = str;
        this.code = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginRequestTask(this.model, this.phone, this.code, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginRequestTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                com.bumptech.glide.d_2.t(obj);
                this.label = 1;
                UserInfoRepository repository = (UserInfoRepository) AppGlobals.getKoin().get(JvmClassMappingKt.getKotlinClass(UserInfoRepository.class), null, null);
                obj = this.code == null ? repository.sendCode(this.phone, this) : repository.phoneLogin(this.phone, this.code, this);
                if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return obj;
                }
                break;
            case 1:
                com.bumptech.glide.d_2.t(obj);
                break;
        }
        this.model.loginState.setValue(obj instanceof ApiError ? new ErrorState(((ApiError) obj).message) : obj);
        return Unit.INSTANCE;
    }
}
