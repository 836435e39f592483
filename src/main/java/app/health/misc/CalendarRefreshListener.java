/*
 * Forwards pull-to-refresh and load-more gestures to one of two calendar screens, with type
 * picking the screen. Refresh sets the screen's page back to 1 before calling loadData. Load-more
 * calls loadData with page left as it is.
 */
package app.health.misc;

import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.activity.CalendarBPActivity;
import com.ralterix.android.health.ui.activity.CalendarBSActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    /**
     * A type of 0 requires activity to be a CalendarBPActivity, and any other value requires a
     * CalendarBSActivity, otherwise the cast in either callback throws ClassCastException.
     */
    public final int type;
    public final BaseActivity activity;

    public CalendarRefreshListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                CalendarBPActivity calendarBPActivity = (CalendarBPActivity) baseActivity;
                Intrinsics.checkNotNullParameter(calendarBPActivity, "this$0");
                // page is not touched here, so loadData runs with whatever page the activity
                // currently holds.
                calendarBPActivity.loadData();
                return;
            default:
                CalendarBSActivity calendarBSActivity = (CalendarBSActivity) baseActivity;
                Intrinsics.checkNotNullParameter(calendarBSActivity, "this$0");
                calendarBSActivity.loadData();
                return;
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                CalendarBPActivity calendarBPActivity = (CalendarBPActivity) baseActivity;
                Intrinsics.checkNotNullParameter(calendarBPActivity, "this$0");
                // A null layout makes this check throw before any state changes.
                Intrinsics.checkNotNullParameter(layout, "it");
                // Resetting page first makes loadData start from page 1 rather than from the page
                // that load-more calls reached.
                calendarBPActivity.page = 1;
                calendarBPActivity.loadData();
                return;
            default:
                CalendarBSActivity calendarBSActivity = (CalendarBSActivity) baseActivity;
                Intrinsics.checkNotNullParameter(calendarBSActivity, "this$0");
                Intrinsics.checkNotNullParameter(layout, "it");
                calendarBSActivity.page = 1;
                calendarBSActivity.loadData();
                return;
        }
    }
}
