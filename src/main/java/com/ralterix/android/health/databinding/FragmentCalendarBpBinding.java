package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;

public class FragmentCalendarBpBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CalendarView b;
    public final FrameLayout c;
    public final ImageView d;
    public final ImageView e;
    public final TextView f;

    public FragmentCalendarBpBinding(ConstraintLayout constraintLayout, CalendarView calendarView, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = constraintLayout;
        this.b = calendarView;
        this.c = frameLayout;
        this.d = imageView;
        this.e = imageView2;
        this.f = textView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
