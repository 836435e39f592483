/*
 * Base of the two calendar screens. The constructor's type picks the calendar fragment placed in
 * fl_calendar and is passed to CalendarRefreshListener, which handles both refresh and load-more.
 * loadData sends page, pageSize and date as string query values through CalendarRecordLoader in
 * the lifecycle scope. Changing page or date and then calling loadData therefore fetches a
 * different slice.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.health.misc.CalendarRefreshListener;
import callbacks.CalendarRecordLoader;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BloodRecordAdAdapter;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.fragment.CalendarBPFragment;
import com.ralterix.android.health.ui.fragment.CalendarBSFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import globals.AppGlobals;

/**
 * The calendar of one kind (0 blood pressure, 1 blood sugar) above the paged list of that kind's
 * records: all of them, or the selected day's (date yyyy-MM-dd).
 */
public abstract class CalendarRecordActivity extends BaseActivity {
    public final int type;
    public final int pageSize = 10;
    /**
     * 1-based. loadData sends whatever value it holds when called.
     */
    public int page = 1;
    /**
     * Null means no date filter, so the date key is left out of the query.
     */
    public String date;
    public BloodRecordAdAdapter adapter;
    public SmartRefreshLayout refreshLayout;

    public CalendarRecordActivity(int i) {
        this.type = i;
    }

    @Override
    public final View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_calendar, null, false);
    }

    @Override
    public final void initView() {
        // Any type other than 0 gets CalendarBSFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_calendar, this.type == 0 ? new CalendarBPFragment() : new CalendarBSFragment()).commit();
        this.adapter = new BloodRecordAdAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);
        this.refreshLayout = findViewById(R.id.refresh_layout);
        CalendarRefreshListener listener = new CalendarRefreshListener(this, this.type);
        // One listener, built with the type, takes both pull-to-refresh and load-more.
        this.refreshLayout.setOnRefreshListener(listener);
        this.refreshLayout.setOnLoadMoreListener(listener);
    }

    @Override
    public final void loadData() {
        HashMap hashMap = new HashMap();
        // For example, page 2 with no date sends {page: "2", pageSize: "10"}.
        hashMap.put("page", String.valueOf(this.page));
        hashMap.put("pageSize", String.valueOf(this.pageSize));
        if (this.date != null) {
            hashMap.put("date", this.date);
        }
        AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new CalendarRecordLoader(this, hashMap, null), 3);
    }
}
