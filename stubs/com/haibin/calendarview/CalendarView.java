package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for haibin's CalendarView (not served by any registry): keeps today, the month shown,
 * the selected day and the marked (scheme) days; draws no month grid. As the library does, moving
 * to another month selects its first day (today in today's month) and reports it, not as a click.
 */
public class CalendarView extends LinearLayout {
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final Calendar selected = day(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
    public final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void addSchemeDate(Map<String, Calendar> map) {
        schemes.putAll(map);
    }

    public void scrollToPre() {
        scrollToMonth(-1);
    }

    public void scrollToNext() {
        scrollToMonth(1);
    }

    private void scrollToMonth(int offset) {
        int month = selected.getYear() * 12 + selected.getMonth() - 1 + offset;
        boolean current = month == getCurYear() * 12 + getCurMonth() - 1;
        scrollToCalendar(month / 12, month % 12 + 1, current ? getCurDay() : 1);
    }

    // Shows the day's month and selects the day
    public void scrollToCalendar(int year, int month, int day) {
        selected.setYear(year);
        selected.setMonth(month);
        selected.setDay(day);
        if (listener != null) {
            listener.onCalendarSelect(selected, false);
        }
    }
}
