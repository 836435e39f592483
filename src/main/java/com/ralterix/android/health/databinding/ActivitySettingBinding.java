/*
 * Bundles a root RelativeLayout with the exit and logout views passed in by the caller, and
 * exposes the root through getRoot.
 */
package com.ralterix.android.health.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class ActivitySettingBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ShapeTextView tvExit;
    public final TextView tvLogout;

    /**
     * The caller supplies views it has already found, and no lookup or null check happens here.
     */
    public ActivitySettingBinding(RelativeLayout relativeLayout, ShapeTextView shapeTextView, TextView textView) {
        this.rootView = relativeLayout;
        this.tvExit = shapeTextView;
        this.tvLogout = textView;
    }

    @Override
    public final RelativeLayout getRoot() {
        return this.rootView;
    }
}
