/*
 * Bundles a root ConstraintLayout with four child views passed in by the caller. getRoot returns
 * the root as a ConstraintLayout, which the covariant return allows in place of View.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class ActivityScreenLightBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView btnBack;
    public final ShapeTextView ivLightSwitch;
    public final ImageView ivPicLightOn;
    public final ShapeTextView tvLightOff;

    /**
     * Nothing is looked up here. The two ShapeTextView arguments fill ivLightSwitch then
     * tvLightOff by position, so passing them swapped would still compile but bind the wrong
     * views.
     */
    public ActivityScreenLightBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ShapeTextView shapeTextView, ImageView imageView, ShapeTextView shapeTextView2) {
        this.rootView = constraintLayout;
        this.btnBack = appCompatImageView;
        this.ivLightSwitch = shapeTextView;
        this.ivPicLightOn = imageView;
        this.tvLightOff = shapeTextView2;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
