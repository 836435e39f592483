/*
 * Bundles a ConstraintLayout root with an add image, three menu texts, three shape layouts and a
 * ViewPager2, all passed in by the caller. It exposes the root through getRoot.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;

public final class FragmentCsHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivAdd;
    public final TextView menu1;
    public final TextView menu2;
    public final TextView menu3;
    public final ShapeLinearLayout sll1;
    public final ShapeLinearLayout sll2;
    public final ShapeLinearLayout sll3;
    public final ViewPager2 viewPage2;

    /**
     * The three TextView arguments fill menu1 to menu3 and the three ShapeLinearLayout arguments
     * fill sll1 to sll3 by position. Callers must keep each group in order, since the types cannot
     * tell them apart.
     */
    public FragmentCsHomeBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, ShapeLinearLayout shapeLinearLayout, ShapeLinearLayout shapeLinearLayout2, ShapeLinearLayout shapeLinearLayout3, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.ivAdd = imageView;
        this.menu1 = textView;
        this.menu2 = textView2;
        this.menu3 = textView3;
        this.sll1 = shapeLinearLayout;
        this.sll2 = shapeLinearLayout2;
        this.sll3 = shapeLinearLayout3;
        this.viewPage2 = viewPager2;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
