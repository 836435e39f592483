/*
 * Bundles a ConstraintLayout root with two add buttons, a check button, an ad container, two
 * detail record links and nine info and value texts. All of them are passed in by the caller and
 * held in final fields.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class FragmentHomePhoneFreeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnAddBp;
    public final TextView btnAddBs;
    public final ShapeTextView btnCheck;
    public final FrameLayout flAd;
    public final TextView tvDetailRecordBp;
    public final TextView tvDetailRecordBs;
    public final TextView bpInfoText;
    public final TextView bsInfoText;
    public final TextView bpSubText;
    public final TextView bsSubText;
    public final TextView firstValueText;
    public final TextView secondValueText;
    public final TextView thirdValueText;
    public final TextView fourthValueText;
    public final TextView fifthValueText;

    /**
     * Order matters because most arguments share the TextView type. The order is: the two add
     * buttons, then the ShapeTextView check button and FrameLayout ad slot, then the two detail
     * links, then bp/bs info, then bp/bs sub texts, then the five value texts.
     */
    public FragmentHomePhoneFreeBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ShapeTextView shapeTextView, FrameLayout frameLayout, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        this.rootView = constraintLayout;
        this.btnAddBp = textView;
        this.btnAddBs = textView2;
        this.btnCheck = shapeTextView;
        this.flAd = frameLayout;
        this.tvDetailRecordBp = textView3;
        this.tvDetailRecordBs = textView4;
        this.bpInfoText = textView5;
        this.bsInfoText = textView6;
        this.bpSubText = textView7;
        this.bsSubText = textView8;
        // The last five TextView arguments fill firstValueText through fifthValueText in order,
        // for example textView9 becomes firstValueText.
        this.firstValueText = textView9;
        this.secondValueText = textView10;
        this.thirdValueText = textView11;
        this.fourthValueText = textView12;
        this.fifthValueText = textView13;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
