/*
 * Re-evaluates the login button after each finished edit through the fragment's
 * updateLoginButtonState. The before and on hooks are left empty because only the final text
 * matters.
 */
package actions;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralterix.android.health.ui.fragment.LoginMainFragment;

/**
 * Watches the code (0) and phone (1) fields and updates the login button.
 */
public final class LoginTextWatcher implements TextWatcher {
    public final int type;
    public final LoginMainFragment fragment;

    public LoginTextWatcher(LoginMainFragment loginMainFragment, int i) {
        this.type = i;
        this.fragment = loginMainFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs for any change, including clearing the field to empty.
        this.fragment.updateLoginButtonState();
    }
}
