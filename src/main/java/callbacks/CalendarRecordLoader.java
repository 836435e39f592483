/*
 * A repository task that fetches one page of calendar records for the activity, using the params
 * map as the request. Whether it asks the blood pressure or the blood sugar repository depends on
 * the activity's type. done applies the result to the activity's adapter and page counter, then
 * ends the refresh and load-more animations.
 */
package callbacks;

import com.ralterix.android.health.adapter.BaseListAdAdapter;
import com.ralterix.android.health.ui.activity.CalendarRecordActivity;
import com.ralterix.android.repository.BloodPressureRepository;
import com.ralterix.android.repository.BloodSugarRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import result.ApiSuccess;

/**
 * Loads and shows the page of records the params ask for (page 1 replaces the list, a page with
 * records moves page on) while its date is still the screen's; the refresh and load-more spinners
 * stop either way.
 */
public final class CalendarRecordLoader extends RepositoryTask {
    public final CalendarRecordActivity activity;
    /**
     * The same map is reused by copies made in create, so its date and page are the ones sent with
     * the request.
     */
    public final HashMap params;

    public CalendarRecordLoader(CalendarRecordActivity calendarRecordActivity, HashMap hashMap, Continuation continuation) {
        super(continuation);
        this.activity = calendarRecordActivity;
        this.params = hashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CalendarRecordLoader(this.activity, this.params, continuation);
    }

    @Override
    public final Object request(Continuation continuation) {
        // Type 0 reads blood pressure; every other type reads blood sugar.
        if (this.activity.type == 0) {
            return ((BloodPressureRepository) repository(BloodPressureRepository.class)).getPageRecords(this.params, continuation);
        }
        return ((BloodSugarRepository) repository(BloodSugarRepository.class)).getPageRecords(this.params, continuation);
    }

    @Override
    public final void done(Object result) {
        // The date check drops a late response once the user has picked another day, so one day's
        // records never land under another.
        if (result instanceof ApiSuccess && Objects.equals(this.params.get("date"), this.activity.date)) {
            List list = (List) ((ApiSuccess) result).data;
            // Only a page parameter equal to the string "1" replaces the list; any other value,
            // including an Integer 1, appends to it.
            BaseListAdAdapter.submitList(this.activity.adapter, list, !"1".equals(this.params.get("page")), 4);
            // The page counter only moves on when records arrive, so an empty page asks for the
            // same page next time.
            if (!list.isEmpty()) {
                this.activity.page++;
            }
        }
        // Both spinners stop on every outcome, including failures and dropped stale responses, so
        // neither is left running.
        this.activity.refreshLayout.finishRefresh();
        this.activity.refreshLayout.finishLoadMore();
    }
}
