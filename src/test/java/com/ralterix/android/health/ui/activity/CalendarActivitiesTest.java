/*
 * Opens the blood pressure and blood sugar record calendars through the detail links on the home
 * page. A local HealthServer first holds records on a day of this month and on the 15th of last
 * month. The tests check the month header, the marked days, the paged record list with load-more
 * and refresh, and month switching. They also check day selection and the reloads after a save, a
 * refresh event or a late loader answer. A server is started and logged in before each test and
 * stopped after it.
 */
package com.ralterix.android.health.ui.activity;

import static com.ralterix.android.repository.RepositoryTest.await;
import static com.ralterix.android.repository.RepositoryTest.call;
import static com.ralterix.android.repository.RepositoryTest.get;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentCalendarBpBinding;
import com.ralterix.android.health.ui.fragment.CalendarBPFragment;
import com.ralterix.android.health.ui.fragment.CalendarBSFragment;
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment;
import com.ralterix.android.repository.BloodPressureRepository;
import com.ralterix.android.repository.BloodSugarRepository;
import com.ralterix.android.repository.RepositoryTest;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import callbacks.CalendarRecordLoader;
import events.BloodPressureSugarEvent;
import result.ApiSuccess;

import java.time.LocalDate;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The records calendars opened from Home's links, with records over two months on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivitiesTest {
    final RepositoryTest server = new RepositoryTest();
    final LocalDate today = LocalDate.now();
    /**
     * A day of this month that is never today: the 1st, or the 2nd when today is the 1st.
     */
    final LocalDate other = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
    /**
     * Always the 15th of the previous month; from 31 March it gives 15 February, since minusMonths
     * first clamps to the end of February.
     */
    final LocalDate last = today.minusMonths(1).withDayOfMonth(15);

    @Before
    public void logIn() throws Exception {
        server.startServer();
        server.login();
    }

    @After
    public void stopServer() {
        server.stopServer();
    }

    /**
     * Hosts the home page in a bare activity and taps its pressure or sugar link. It checks that
     * the started intent names the expected class, then builds that class from the same intent so
     * any extras reach it.
     */
    static CalendarRecordActivity open(boolean bp, Class<? extends CalendarRecordActivity> type) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomePhoneFreeFragment home = new HomePhoneFreeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        (bp ? home.mDataBinding.tvDetailRecordBp : home.mDataBinding.tvDetailRecordBs).performClick();
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static List<String> rows(CalendarRecordActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.recycler_view);
        // An exact 600 by 5000 measure and layout lets the RecyclerView bind its rows without a
        // window; 5000 is tall enough for every row checked here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 600, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Each row is read as a single TextView.
            rows.add(((TextView) rv.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /**
     * Collects, in ascending order, the day numbers of the calendar's marked dates that fall in
     * the given month.
     */
    static Set<Integer> marks(CalendarView calendar, LocalDate month) {
        Set<Integer> days = new TreeSet<>();
        calendar.schemes.values().forEach(c -> {
            if (c.getYear() == month.getYear() && c.getMonth() == month.getMonthValue()) days.add(c.getDay());
        });
        return days;
    }

    static String header(LocalDate month) {
        // March 2025 gives "2025/03".
        return month.getYear() + "/" + String.format("%02d", month.getMonthValue());
    }

    @Test
    public void bloodPressureMonthsDaysPagesAndTheAddScreen() throws Exception {
        BloodPressureRepository bp = get(BloodPressureRepository.class);
        for (int i = 0; i <= 10; i++) {
            String time = String.format("%s 08:%02d", other, i);
            // Characters from index 14 on are the minutes in "yyyy-MM-dd 08:mm", so the record at
            // 08:10 gets systolic 120 and is the newest one.
            call(c -> bp.addRecord(110 + Integer.parseInt(time.substring(14)), 70, time, c));
        }
        call(c -> bp.addRecord(150, 95, last + " 09:00", c));
        CalendarRecordActivity activity = open(true, CalendarBPActivity.class);
        FragmentCalendarBpBinding b = ((CalendarBPFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_calendar)).binding;
        assertEquals(header(today), b.tvDate.getText().toString());
        await(() -> marks(b.calendarView, today).equals(Set.of(other.getDayOfMonth())));
        // The list opens on a first page of 10 of the 12 records, newest first.
        await(() -> rows(activity).size() == 10);
        assertEquals("120/70 mmHg  " + other + " 08:10", rows(activity).get(0));

        activity.refreshLayout.autoLoadMore();
        await(() -> rows(activity).size() == 12);
        // The 12th row is last month's record, so this list spans months.
        assertEquals("150/95 mmHg  " + last + " 09:00", rows(activity).get(11));
        // A refresh is started only once the load-more has come back to rest.
        await(() -> activity.refreshLayout.getState() == RefreshState.None);
        activity.refreshLayout.autoRefresh();
        // The refresh goes back to the first 10 rows, with page at 2.
        await(() -> rows(activity).size() == 10 && activity.page == 2);

        // Previous month: its header, its marks and its first day's (no) records
        b.ivLast.performClick();
        assertEquals(header(last), b.tvDate.getText().toString());
        await(() -> marks(b.calendarView, last).equals(Set.of(15)));
        // Selecting the 15th narrows the list to that day's single record.
        b.calendarView.scrollToCalendar(last.getYear(), last.getMonthValue(), 15);
        await(() -> rows(activity).equals(List.of("150/95 mmHg  " + last + " 09:00")));
        b.ivNext.performClick();
        assertEquals(header(today), b.tvDate.getText().toString());

        // A save on the add screen reloads the month: today is marked
        Robolectric.buildActivity(AddBloodPressureRecordActivity.class).setup().get().findViewById(R.id.btn_save).performClick();
        await(() -> marks(b.calendarView, today).equals(new TreeSet<>(Set.of(other.getDayOfMonth(), today.getDayOfMonth()))));
    }

    @Test
    public void bloodSugarMonthsAndDays() throws Exception {
        BloodSugarRepository bs = get(BloodSugarRepository.class);
        // One record goes on "other" and one on the 15th of last month, so both show on the
        // opening list.
        call(c -> bs.addRecord(6.1, 0, 0, other + " 07:00", c));
        call(c -> bs.addRecord(8.2, 1, 0, last + " 07:00", c));
        CalendarRecordActivity activity = open(false, CalendarBSActivity.class);
        CalendarBSFragment calendar = (CalendarBSFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_calendar);
        FragmentCalendarBpBinding b = calendar.binding;
        await(() -> marks(b.calendarView, today).equals(Set.of(other.getDayOfMonth())) && rows(activity).size() == 2);
        b.ivLast.performClick();
        assertEquals(header(last), b.tvDate.getText().toString());
        await(() -> marks(b.calendarView, last).equals(Set.of(15)));
        b.calendarView.scrollToCalendar(last.getYear(), last.getMonthValue(), 15);
        await(() -> rows(activity).equals(List.of("8.2 mmol/L  " + last + " 07:00")));
        // A refresh reloads the month shown, not today's
        call(c -> bs.addRecord(5.0, 0, 0, last.withDayOfMonth(20) + " 07:00", c));
        // Called directly, as the event bus would call it, while last month is displayed.
        calendar.onRefreshBloodPressureSugarEvent(new BloodPressureSugarEvent());
        await(() -> marks(b.calendarView, last).equals(Set.of(15, 20)));
        // A late answer for the day selected before is dropped
        new CalendarRecordLoader(activity, new HashMap(Map.of("page", "1", "date", last.withDayOfMonth(1).toString())), null).done(new ApiSuccess(List.of()));
        assertEquals(List.of("8.2 mmol/L  " + last + " 07:00"), rows(activity));
    }
}
