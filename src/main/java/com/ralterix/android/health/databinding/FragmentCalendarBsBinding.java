package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.haibin.calendarview.CalendarView;

/**
 * The blood sugar calendar has the same views as the blood pressure one.
 */
public final class FragmentCalendarBsBinding extends FragmentCalendarBpBinding {

    public FragmentCalendarBsBinding(ConstraintLayout constraintLayout, CalendarView calendarView, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        super(constraintLayout, calendarView, frameLayout, imageView, imageView2, textView);
    }
}
