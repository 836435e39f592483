package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;

public final class FragmentCsHomeBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final ImageView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final ShapeLinearLayout f;
    public final ShapeLinearLayout g;
    public final ShapeLinearLayout h;
    public final ViewPager2 i;

    public FragmentCsHomeBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, ShapeLinearLayout shapeLinearLayout, ShapeLinearLayout shapeLinearLayout2, ShapeLinearLayout shapeLinearLayout3, ViewPager2 viewPager2) {
        this.a = constraintLayout;
        this.b = imageView;
        this.c = textView;
        this.d = textView2;
        this.e = textView3;
        this.f = shapeLinearLayout;
        this.g = shapeLinearLayout2;
        this.h = shapeLinearLayout3;
        this.i = viewPager2;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.a;
    }
}
