/*
 * Dispatches the login screen's taps on the type fixed at construction. Login and send-code must
 * first pass LoginMainFragment.checkLoginInput, whose boolean argument tells the two apart. Only
 * after that check do they call the login view model.
 */
package actions;

import android.view.View;

import com.ralterix.android.health.ui.fragment.LoginMainFragment;

/**
 * The login screen's buttons: 0 back, 1 phone login, 2 send code.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int type;
    public final LoginMainFragment fragment;

    public LoginClickListener(LoginMainFragment loginMainFragment, int i) {
        this.type = i;
        this.fragment = loginMainFragment;
    }

    @Override
    public final void onClick(View view) {
        // Read up front for both network branches; case 0 ignores it.
        String phone = String.valueOf(this.fragment.binding.editPhone.getText());
        switch (this.type) {
            case 0:
                this.fragment.requireActivity().finish();
                return;
            case 1:
                if (LoginMainFragment.checkLoginInput(this.fragment, true)) {
                    this.fragment.getLoginViewModel().phoneLogin(phone, String.valueOf(this.fragment.binding.editVerifyCode.getText()));
                }
                return;
            // Any type other than 0 or 1 lands here, so an unknown type sends a code.
            default:
                if (LoginMainFragment.checkLoginInput(this.fragment, false)) {
                    this.fragment.getLoginViewModel().sendCode(phone);
                }
        }
    }
}
