/*
 * Bundles a ConstraintLayout root with a back image, three measure texts, a tab layout, a select
 * row, a title and a ViewPager2 named vp, all passed in by the caller.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;

public final class FragmentHealthyBoardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView stvMeasureBloodPressure;
    public final TextView stvMeasureBloodSugar;
    public final TextView stvMeasureBloodOxygen;
    public final ShapeLinearLayout tabLayout;
    public final LinearLayout llSelect;
    public final TextView titleView;
    public final ViewPager2 vp;

    /**
     * The TextView arguments are positional. The first three fill the pressure, sugar and oxygen
     * measure fields in that order. The fourth, after the ShapeLinearLayout and LinearLayout,
     * fills titleView.
     */
    public FragmentHealthyBoardBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, ShapeLinearLayout shapeLinearLayout, LinearLayout linearLayout, TextView textView4, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.ivBack = imageView;
        this.stvMeasureBloodPressure = textView;
        this.stvMeasureBloodSugar = textView2;
        this.stvMeasureBloodOxygen = textView3;
        this.tabLayout = shapeLinearLayout;
        this.llSelect = linearLayout;
        this.titleView = textView4;
        this.vp = viewPager2;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
