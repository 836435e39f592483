/*
 * Click listener that starts the WeChat login and shows its result in a toast on the fragment.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.health.toast.ToastUtils;
import signin.WeChatSignIn;

/**
 * Click handler holding its screen's binding: 15 the login screen's WeChat login.
 */
public final class ClickListenerWithBinding implements View.OnClickListener {
    public final int type;
    public final Object binding;
    public final Fragment fragment;

    public ClickListenerWithBinding(int i, Object obj, Fragment fragment) {
        this.type = i;
        this.binding = obj;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        ToastUtils.show(this.fragment, WeChatSignIn.login(this.fragment.requireContext()), 0, 0L, 14);
    }
}
