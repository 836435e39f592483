/*
 * Once the user agrees in the dialog, this forces the agreement box on and then replays a
 * phone-login tap. The login therefore runs through the same input check and view model call as a
 * real button press.
 */
package actions;

import com.ralterix.android.health.ui.fragment.LoginMainFragment;

import app.health.callback.ClickCallback;

/**
 * The agreement dialog's agree button: ticks the box and logs in.
 */
public final class LoginAgreementClickListener implements ClickCallback {
    public final int type;
    public final LoginMainFragment fragment;

    public LoginAgreementClickListener(LoginMainFragment loginMainFragment, int i) {
        this.type = i;
        this.fragment = loginMainFragment;
    }

    @Override
    public final void invoke() {
        this.fragment.binding.cbAgreement.setChecked(true);
        new LoginClickListener(this.fragment, 1).onClick(this.fragment.binding.btnPhoneLogin);
    }
}
