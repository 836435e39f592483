/*
 * Shows a month calendar backed by BloodPressureViewModel, with arrows to step between months and
 * a header showing the year and month. onCreateView builds the binding. initView then requests the
 * calendar's current month and writes the header, and setupListeners wires the arrows and day
 * selection. A BloodPressureSugarEvent reloads the data for the month of the selected day, and
 * loadAd puts a banner in the fl_ad slot. Every method after the constructor reads the binding and
 * throws if onCreateView has not set it.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.dialog.DateUtils;

import calendar.DateSelectListener;

import lambdas.FragmentOwnerProducer;
import lambdas.ViewModelProducer;
import lambdas.MonthDataLoader;
import lambdas.MonthNavListener;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentCalendarBpBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;

import globals.AppGlobals;

import events.BloodPressureSugarEvent;

import ads.AdManager;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarBPFragment extends BaseFragment {

    /**
     * Created on the first getValue, which happens in loadMonthData. LazyThreadSafetyMode.NONE
     * does no locking, so the first access has to stay on one thread.
     */
    public final Lazy viewModel;
    public FragmentCalendarBpBinding binding;

    public static final int defaultIndex = 0;

    public CalendarBPFragment() {
    	FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this, 0);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, ownerProducer, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the layout_ attributes on the root tag are not applied to
        // the returned view.
        View view = inflater.inflate(R.layout.fragment_calendar_bp, null, false);
        // id reported when a required view is missing
        int missingId = R.id.calendarView;
        // Required views are looked up one by one, and missingId is set before each lookup so the
        // throw below names the first one missing. sll_bottom is only checked for presence and is
        // not kept in the binding.
        CalendarView calendarView = ViewBindings.findChildViewById(view, R.id.calendarView);
        if (calendarView != null) {
            missingId = R.id.fl_ad;
            FrameLayout adLayout = ViewBindings.findChildViewById(view, R.id.fl_ad);
            if (adLayout != null) {
                missingId = R.id.iv_last;
                ImageView lastButton = ViewBindings.findChildViewById(view, R.id.iv_last);
                if (lastButton != null) {
                    missingId = R.id.iv_next;
                    ImageView nextButton = ViewBindings.findChildViewById(view, R.id.iv_next);
                    if (nextButton != null) {
                        missingId = R.id.sll_bottom;
                        if ((ShapeLinearLayout)ViewBindings.findChildViewById(view, R.id.sll_bottom) != null) {
                            missingId = R.id.tv_date;
                            TextView dateText = ViewBindings.findChildViewById(view, R.id.tv_date);
                            if (dateText != null) {
                                ConstraintLayout root = (ConstraintLayout)view;
                                this.binding = new FragmentCalendarBpBinding(root, calendarView, adLayout, lastButton, nextButton, dateText);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initView() {
        FragmentCalendarBpBinding dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        // The first load uses the year and month the calendar shows at start, formatted by
        // DateUtils.formatYearMonth.
        this.loadMonthData(DateUtils.formatYearMonth(dataBinding.calendarView.getCurYear(), this.binding.calendarView.getCurMonth()));
        dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        int year = dataBinding.calendarView.getCurYear();
        dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        int month = dataBinding.calendarView.getCurMonth();
        dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        dataBinding.calendarView.getCurDay();
        dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        // The header text is the year, a slash, then the month passed through
        // DateUtils.padTwoDigits.
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        sb.append("/");
        sb.append(DateUtils.padTwoDigits(month));
        dataBinding.tvDate.setText(sb.toString());

    }

    @Override
    public final boolean isCalendarEnabled() {
        return true;
    }

    @Override
    public final void onFirstVisible() {
    }

    @Override
    public final void setupListeners() {
        FragmentCalendarBpBinding dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        ImageView lastButton = dataBinding.ivLast;
        Intrinsics.checkNotNullExpressionValue(lastButton, "ivLast");
        // The previous and next arrows share one listener type and differ only in the 0 or 1
        // passed with the binding.
        lastButton.setOnClickListener(new MonthNavListener(dataBinding, 0));
        ImageView nextButton = dataBinding.ivNext;
        Intrinsics.checkNotNullExpressionValue(nextButton, "ivNext");
        nextButton.setOnClickListener(new MonthNavListener(dataBinding, 1));
        dataBinding.calendarView.setOnCalendarSelectListener(new DateSelectListener(this, 5));
    }

    public final void loadMonthData(String month) {
        // Runs MonthDataLoader in the ViewModel's viewModelScope, so the load is cancelled when
        // the ViewModel is cleared, not when this view is destroyed. Each call starts its own
        // coroutine.
        AppGlobals.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel)this.viewModel.getValue()), null, 0, new MonthDataLoader(this, month, true, null), 3);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        // EventBus calls this on the main thread, so views can be read here. It reloads the month
        // of the selected date, which can differ from the current month initView used once the
        // user has moved the calendar.
        Intrinsics.checkNotNullParameter(event, "event");
        FragmentCalendarBpBinding dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        this.loadMonthData(DateUtils.formatYearMonth(dataBinding.calendarView.getSelectedCalendar().getYear(), this.binding.calendarView.getSelectedCalendar().getMonth()));

    }

    @Override
    public final void loadAd() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentCalendarBpBinding dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        // Uses the fl_ad container kept in the binding, which onCreateView guarantees is present.
        FrameLayout adLayout = dataBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(adLayout, "flAd");
        AdManager.loadBanner(activity, adLayout, null, 28);
    }
}
