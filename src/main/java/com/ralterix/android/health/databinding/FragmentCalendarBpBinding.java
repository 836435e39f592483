/*
 * Bundles a calendar view, ad container, previous and next arrows and a date text under a
 * ConstraintLayout root. The class is not final, so a subclass can reuse this view set through the
 * constructor.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;

public class FragmentCalendarBpBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CalendarView calendarView;
    public final FrameLayout flAd;
    public final ImageView ivLast;
    public final ImageView ivNext;
    public final TextView tvDate;

    /**
     * ivLast comes before ivNext, and both are ImageView, so the compiler cannot catch them passed
     * in the wrong order.
     */
    public FragmentCalendarBpBinding(ConstraintLayout constraintLayout, CalendarView calendarView, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = constraintLayout;
        this.calendarView = calendarView;
        this.flAd = frameLayout;
        this.ivLast = imageView;
        this.ivNext = imageView2;
        this.tvDate = textView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
