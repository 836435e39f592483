/*
 * Holds what the login screen needs. At construction it reads the two agreement URLs from the Koin
 * properties and starts loginState at IdleState.IDLE. buildAgreementText makes the consent
 * sentence with two tappable titles. sendCode and phoneLogin each launch a LoginRequestTask in
 * viewModelScope, so the work is cancelled when the view model is cleared.
 */
package com.ralterix.android.health.veiwmodel;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.ralterix.android.health.R;

import app.health.dialog.IdleState;
import app.health.dialog.UrlClickableSpan;
import app.health.text.StringUtils;
import globals.AppGlobals;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Login by phone and SMS code. loginState is IdleState, ErrorState with the server's message, or
 * the ApiSuccess of the last send-code or login request.
 */
public final class LoginViewModel extends ViewModel {
    public final String userAgreementUrl = (String) AppGlobals.getKoin().getProperty("userAgreementUrl");
    public final String privacyPolicyUrl = (String) AppGlobals.getKoin().getProperty("privacyPolicyUrl");
    public final MutableStateFlow loginState = StateFlowKt.MutableStateFlow(IdleState.IDLE);

    /**
     * Builds 请阅读并同意《用户协议》和《隐私政策》后登录. Each bracketed title carries a UrlClickableSpan with its URL
     * and the red10 colour. The builder is copied into an immutable SpannedString.
     */
    public final SpannedString buildAgreementText(Context context) {
        int color = context.getColor(R.color.red10);
        SpannableStringBuilder builder = new SpannableStringBuilder("请阅读并同意");
        builder.append(StringUtils.withSpans("《用户协议》", new Object[]{new UrlClickableSpan(userAgreementUrl, color, "用户协议")}));
        builder.append("和");
        builder.append(StringUtils.withSpans("《隐私政策》", new Object[]{new UrlClickableSpan(privacyPolicyUrl, color, "隐私政策")}));
        builder.append("后登录");
        return new SpannedString(builder);
    }

    public final void sendCode(String phone) {
        // The null code is the only argument that sets this task apart from the one phoneLogin
        // starts.
        AppGlobals.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoginRequestTask(this, phone, null, null), 3);
    }

    public final void phoneLogin(String phone, String code) {
        AppGlobals.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoginRequestTask(this, phone, code, null), 3);
    }
}
