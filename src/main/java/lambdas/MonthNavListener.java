/*
 * Click listener for the calendar header's month arrows, shared by the blood pressure and blood
 * sugar screens through subclassing.
 */
package lambdas;

import android.view.View;

import app.health.dialog.DateUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.databinding.FragmentCalendarBpBinding;

/**
 * Previous (0) or next (1) month: moves the calendar and writes the month it shows in the header
 * as yyyy/MM.
 */
public class MonthNavListener implements View.OnClickListener {
    public final int type;
    public final FragmentCalendarBpBinding binding;

    public MonthNavListener(FragmentCalendarBpBinding fragmentCalendarBpBinding, int i) {
        this.type = i;
        this.binding = fragmentCalendarBpBinding;
    }

    @Override
    public final void onClick(View view) {
        CalendarView calendarView = this.binding.calendarView;
        // Any type other than 0 moves forward.
        if (this.type == 0) {
            calendarView.scrollToPre();
        } else {
            calendarView.scrollToNext();
        }
        // The selection is read after the scroll call, and the month is padded to two digits, so
        // month 3 is written as year/03.
        Calendar selected = calendarView.getSelectedCalendar();
        this.binding.tvDate.setText(selected.getYear() + "/" + DateUtils.padTwoDigits(selected.getMonth()));
    }
}
