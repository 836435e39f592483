/*
 * Bundles a ConstraintLayout root with an add button, a RecyclerView and the SmartRefreshLayout
 * around it, all passed in by the caller.
 */
package com.ralterix.android.health.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMedicineRecordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeLinearLayout btnAddMedicineRecord;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * The fields keep the exact types given here, so callers can use SmartRefreshLayout and
     * RecyclerView methods without casting.
     */
    public FragmentMedicineRecordBinding(ConstraintLayout constraintLayout, ShapeLinearLayout shapeLinearLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = constraintLayout;
        this.btnAddMedicineRecord = shapeLinearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
