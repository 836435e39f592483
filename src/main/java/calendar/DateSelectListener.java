/*
 * Reacts to a day being selected on a CalendarView. The type chosen at construction decides which
 * fragment loads the marks for that day's month. The hosting CalendarRecordActivity is then given
 * the selected date, has its page reset and reloads its list.
 */
package calendar;

import app.health.dialog.DateUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.ui.activity.CalendarRecordActivity;
import com.ralterix.android.health.ui.fragment.CalendarBPFragment;
import com.ralterix.android.health.ui.fragment.CalendarBSFragment;

/**
 * A day selected on the calendar (5 blood pressure, 6 blood sugar): its month's days are marked
 * and the host activity's list shows that day's records from page 1.
 */
public final class DateSelectListener implements CalendarView.OnCalendarSelectListener {
    public final int type;
    public final BaseFragment fragment;

    public DateSelectListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The month string comes from the selected year and month and is reused below as the
        // prefix of the full date.
        String month = DateUtils.formatYearMonth(calendar.getYear(), calendar.getMonth());
        // Any type other than 5 is treated as the blood sugar fragment; the cast throws if the
        // fragment is of another class.
        if (this.type == 5) {
            ((CalendarBPFragment) this.fragment).loadMonthData(month);
        } else {
            ((CalendarBSFragment) this.fragment).loadMonthData(month);
        }
        // requireActivity throws if the fragment is detached, and the cast assumes the host is a
        // CalendarRecordActivity.
        CalendarRecordActivity activity = (CalendarRecordActivity) this.fragment.requireActivity();
        // The date is the month string, a dash and the day padded by padTwoDigits, so a
        // single-digit day gets a leading digit added.
        activity.date = month + "-" + DateUtils.padTwoDigits(calendar.getDay());
        // The page goes back to 1 before loadData, so the new day starts from its first page.
        activity.page = 1;
        activity.loadData();
    }
}
