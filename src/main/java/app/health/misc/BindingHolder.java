/*
 * Bundles a view binding, the BaseActivity it belongs to and an integer index into one immutable
 * BindingCallback object, and the constructor only stores its three arguments.
 */
package app.health.misc;

import androidx.viewbinding.ViewBinding;

import com.ralterix.android.health.ui.BaseActivity;

import callback.BindingCallback;

public final class BindingHolder implements BindingCallback {
    public final int index;
    public final ViewBinding binding;
    public final BaseActivity activity;

    public BindingHolder(ViewBinding viewBinding, BaseActivity baseActivity, int i) {
        this.index = i;
        this.binding = viewBinding;
        this.activity = baseActivity;
    }
}
