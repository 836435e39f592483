/*
 * Coroutine task that fetches one month's blood pressure or blood sugar records and marks each
 * recorded day on the fragment's calendar. RepositoryTask drives it: create builds a fresh copy
 * for a continuation, request runs the repository call, and done receives the outcome. The
 * fragment's class decides both which repository is asked and which binding's calendar gets the
 * marks, so the two always agree.
 */
package lambdas;

import app.health.core.DateParts;
import app.health.dialog.DateUtils;

import callbacks.RepositoryTask;

import com.haibin.calendarview.Calendar;
import com.ralterix.android.health.databinding.FragmentCalendarBpBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.ui.fragment.CalendarBPFragment;
import com.ralterix.android.health.ui.fragment.CalendarBSFragment;
import com.ralterix.android.repository.BloodPressureRepository;
import com.ralterix.android.repository.BloodSugarRepository;
import com.ralterix.android.repository.network.api.model.BloodPressureRecord;
import com.ralterix.android.repository.network.api.model.BloodSugarRecord;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import result.ApiSuccess;

/**
 * A month's (yyyy-MM) records of the calendar's kind: the days that have any are marked on it.
 */
public class MonthDataLoader extends RepositoryTask {
    public final BaseFragment fragment;
    public final String month;

    public MonthDataLoader(BaseFragment baseFragment, String str, boolean z, Continuation continuation) {
        super(continuation);
        this.fragment = baseFragment;
        this.month = str;
    }

    /**
     * Copies the fragment and month into the new instance, so the restarted task asks for the same
     * month.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MonthDataLoader(this.fragment, this.month, true, continuation);
    }

    @Override
    public final Object request(Continuation continuation) {
        // Any fragment other than CalendarBPFragment is served from the blood sugar repository.
        if (this.fragment instanceof CalendarBPFragment) {
            return ((BloodPressureRepository) repository(BloodPressureRepository.class)).getMonthRecords(this.month, continuation);
        }
        return ((BloodSugarRepository) repository(BloodSugarRepository.class)).getMonthRecords(this.month, continuation);
    }

    @Override
    public final void done(Object result) {
        // An ApiError or any other non-success result leaves the calendar unmarked.
        if (!(result instanceof ApiSuccess)) {
            return;
        }
        HashMap map = new HashMap();
        for (Object item : (List) ((ApiSuccess) result).data) {
            DateParts parts = DateUtils.parseDate(item instanceof BloodPressureRecord ? ((BloodPressureRecord) item).time : ((BloodSugarRecord) item).time);
            Calendar calendar = new Calendar();
            calendar.setYear(parts.year);
            calendar.setMonth(parts.month);
            calendar.setDay(parts.day);
            // The map is keyed by the calendar's string form, so several records on one day
            // collapse into one mark.
            map.put(calendar.toString(), calendar);
        }
        FragmentCalendarBpBinding binding = this.fragment instanceof CalendarBPFragment ? ((CalendarBPFragment) this.fragment).binding : ((CalendarBSFragment) this.fragment).binding;
        binding.calendarView.addSchemeDate(map);
    }
}
