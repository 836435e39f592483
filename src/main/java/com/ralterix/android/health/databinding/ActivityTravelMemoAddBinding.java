/*
 * Bundles the memo editing screen's root LinearLayout with its two text inputs, back image, save
 * button and top bar title, all passed in by the caller.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class ActivityTravelMemoAddBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatEditText etContent;
    public final AppCompatEditText etTitle;
    public final ImageView ivBack;
    public final ShapeTextView tvMemoSave;
    public final TextView tvTopBarTitle;

    /**
     * The two AppCompatEditText arguments come content first, then title. Swapping them still
     * compiles but would bind each field to the other input.
     */
    public ActivityTravelMemoAddBinding(LinearLayout linearLayout, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, ImageView imageView, ShapeTextView shapeTextView, TextView textView) {
        this.rootView = linearLayout;
        this.etContent = appCompatEditText;
        this.etTitle = appCompatEditText2;
        this.ivBack = imageView;
        this.tvMemoSave = shapeTextView;
        this.tvTopBarTitle = textView;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
