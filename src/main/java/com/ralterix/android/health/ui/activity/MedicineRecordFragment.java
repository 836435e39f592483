/*
 * Shows a paged list of medicine records in a RecyclerView inside a SmartRefreshLayout, with an
 * add button and an empty-state view. onCreateView builds the binding, and initViews then wires
 * the adapter, the listeners and the EventBus registration, so initViews depends on dataBinding
 * already being set. Pull-to-refresh, reload and a RefreshMedicineEvent all lead into loadData,
 * which launches MedicineRecordLoadTask in the view model's scope with the current page and
 * pageSize. The static onRecordsLoaded and finishRefreshing take the fragment as an argument and
 * act on its adapter and refresh layout, and page decides whether results are handed over as a
 * first page or as a later one.
 */
package com.ralterix.android.health.ui.activity;

import events.RefreshMedicineEvent;

import app.health.misc.LazyProvider;
import app.health.misc.WheelConfirmCallback;
import app.health.misc.MedicineRecordLoadTask;
import app.health.misc.MedicineRecordActions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BaseListAdAdapter;
import com.ralterix.android.health.adapter.MedicineRecordAdAdapter;
import com.ralterix.android.health.databinding.FragmentMedicineRecordBinding;
import com.ralterix.android.health.databinding.ItemEmptyBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.MedicineViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retry.RetryListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import viewids.ChildViewIds;

import globals.AppGlobals;

public final class MedicineRecordFragment extends BaseFragment implements OnRefreshLoadMoreListener, RetryListener {
    public static final int $stable;
    public FragmentMedicineRecordBinding dataBinding;
    public ItemEmptyBinding emptyViewBinding;
    public MedicineRecordAdAdapter adapter;
    /**
     * Page number sent to the loader. It starts at 1 and is put back to 1 by onRefresh and by
     * RefreshMedicineEvent, and onRecordsLoaded treats 1 as the first page.
     */
    public int page;
    /**
     * Fixed at 10 in the constructor and sent with every request as the "pageSize" parameter.
     */
    public final int pageSize;

    /**
     * Created on the first getValue under a lock, so concurrent first access still yields one
     * instance; loadData casts the value to MedicineViewModel.
     */
    public final Lazy viewModel;

    static {
        $stable = 0;
    }

    public MedicineRecordFragment() {
        this.pageSize = 10;
        this.page = 1;
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 9));
    }

    /**
     * Page 1 calls submitList with false, and any other page calls it with true, so the first page
     * and later pages are handed to the adapter differently. A null adapter, meaning initViews has
     * not run, throws instead of being skipped.
     */
    public static final void onRecordsLoaded(MedicineRecordFragment fragment, ArrayList list) {
        if (fragment.page == 1) {
            MedicineRecordAdAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            BaseListAdAdapter.submitList(adapter, list, false, 6);
        } else {
            MedicineRecordAdAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            BaseListAdAdapter.submitList(adapter, list, true, 4);
        }
    }

    /**
     * Calls finishRefresh only while the layout reports that it is refreshing, so it can be called
     * after any load without acting on an idle layout. It throws if onCreateView has not set
     * dataBinding.
     */
    public static final void finishRefreshing(MedicineRecordFragment fragment) {
        FragmentMedicineRecordBinding binding = fragment.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        if (binding.refreshLayout.isRefreshing()) {
            FragmentMedicineRecordBinding binding2 = fragment.dataBinding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            binding2.refreshLayout.finishRefresh();
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Loads with page as it currently stands; unlike onRefresh, it does not reset page first.
        this.loadData();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // The reset comes before the load, so the next onRecordsLoaded call takes the page 1
        // branch.
        page = 1;
        loadData();
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onReload() {
        // Requests the current page again with the same pageSize.
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshMedicineEvent(RefreshMedicineEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        page = 1;
        loadData();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.fragment_medicine_record, container, false);
        int i = R.id.btn_add_medicine_record;
        ShapeLinearLayout btnAddMedicineRecord = ViewBindings.findChildViewById(view, R.id.btn_add_medicine_record);
        if (btnAddMedicineRecord != null) {
            i = R.id.iv_medicine_record_bg;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_medicine_record_bg) != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (recyclerView != null) {
                    i = R.id.refresh_layout;
                    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.refresh_layout);
                    if (refreshLayout != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.dataBinding = new FragmentMedicineRecordBinding(root, btnAddMedicineRecord, recyclerView,
                                refreshLayout);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews; without it EventBus would keep a reference to the
        // destroyed fragment and go on delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void initViews() {
        // EventBus throws if the same subscriber registers twice, so this check lets initViews run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The adapter is created first because every later step reads it.
        this.adapter = new MedicineRecordAdAdapter(requireActivity, new MedicineRecordActions(this, 0));
        FragmentMedicineRecordBinding fragmentMedicineRecordBinding = this.dataBinding;
        if (fragmentMedicineRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Context requireContext = requireContext();
        // Vertical list, not reversed.
        fragmentMedicineRecordBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext, LinearLayoutManager.VERTICAL, false));
        FragmentMedicineRecordBinding fragmentMedicineRecordBinding2 = this.dataBinding;
        if (fragmentMedicineRecordBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        MedicineRecordAdAdapter medicineRecordAdAdapter2 = this.adapter;
        if (medicineRecordAdAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        fragmentMedicineRecordBinding2.recyclerView.setAdapter(medicineRecordAdAdapter2);
        // Inflated without a parent and then handed to the adapter as its empty view.
        this.emptyViewBinding = ItemEmptyBinding.inflate(LayoutInflater.from(requireContext()));
        MedicineRecordAdAdapter medicineRecordAdAdapter3 = this.adapter;
        if (medicineRecordAdAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        FragmentMedicineRecordBinding fragmentMedicineRecordBinding3 = this.dataBinding;
        if (fragmentMedicineRecordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The adapter is attached to the same RecyclerView that it was set on.
        medicineRecordAdAdapter3.attachRecyclerView(fragmentMedicineRecordBinding3.recyclerView);
        MedicineRecordAdAdapter medicineRecordAdAdapter4 = this.adapter;
        if (medicineRecordAdAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        ItemEmptyBinding emptyView = this.emptyViewBinding;
        if (emptyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            throw null;
        }
        LinearLayout b = emptyView.rootView;
        Intrinsics.checkNotNullExpressionValue(b, "getRoot(...)");
        medicineRecordAdAdapter4.emptyView = b;
        FragmentMedicineRecordBinding fragmentMedicineRecordBinding4 = this.dataBinding;
        if (fragmentMedicineRecordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // This fragment receives both the refresh callback and the load-more callback.
        fragmentMedicineRecordBinding4.refreshLayout.setOnRefreshLoadMoreListener(this);
        ShapeLinearLayout btnAddMedicineRecord = fragmentMedicineRecordBinding4.btnAddMedicineRecord;
        Intrinsics.checkNotNullExpressionValue(btnAddMedicineRecord, "btnAddMedicineRecord");
        btnAddMedicineRecord.setOnClickListener(new MedicineRecordActions(this, 1));
        MedicineRecordAdAdapter medicineRecordAdAdapter5 = this.adapter;
        if (medicineRecordAdAdapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Only btn_medicine_item inside a row is registered for child clicks, and those clicks go
        // to WheelConfirmCallback.
        int[] childIds = {R.id.btn_medicine_item};
        medicineRecordAdAdapter5.childClickViewIds = new ChildViewIds(childIds);
        MedicineRecordAdAdapter medicineRecordAdAdapter6 = this.adapter;
        if (medicineRecordAdAdapter6 != null) {
            medicineRecordAdAdapter6.childClickListener = new WheelConfirmCallback(this, 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    public final void loadData() {
        // Parameters are passed as strings. On the first page, for example, the map holds page "1"
        // and pageSize "10".
        HashMap hashMap = new HashMap();
        hashMap.put("page", String.valueOf(this.page));
        hashMap.put("pageSize", String.valueOf(this.pageSize));
        // Launched in the view model's scope, so the load is tied to the view model's lifetime and
        // not to this call. The task receives the fragment and the map.
        AppGlobals.launch(ViewModelKt.getViewModelScope((MedicineViewModel) this.viewModel.getValue()), null, 0,
                new MedicineRecordLoadTask(this, hashMap, null), 3);
    }
}
