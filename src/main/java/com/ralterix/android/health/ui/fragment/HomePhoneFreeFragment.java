/*
 * Builds the home card that shows blood pressure and blood sugar summaries above a banner ad.
 * onCreateView looks up every required child view into mDataBinding, and initClickListeners and
 * loadAd read that binding, so both rely on onCreateView having run first. refreshAll and the
 * main-thread EventBus subscriber for BloodPressureSugarEvent both call loadBloodPressure and
 * loadBloodSugar. Each of those launches two coroutines in the view model's scope, one with the
 * current year and month and one with a 7-day start and end date. The loaders receive this
 * fragment, so the results come back through the loaders rather than through return values here.
 */
package com.ralterix.android.health.ui.fragment;

import lambdas.FragmentOwnerProducer;
import lambdas.ViewModelProducer;
import callbacks.BloodPressureLoader;
import callbacks.BloodPressureRangeLoader;
import callbacks.BloodSugarLoader;
import callbacks.BloodSugarRangeLoader;
import callbacks.ClickHandler;

import app.health.dialog.DateUtils;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentHomePhoneFreeBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.views.StatusBarView;

import ads.AdManager;

import events.BloodPressureSugarEvent;

import globals.AppGlobals;

import java.util.Calendar;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.health.core.DateRange;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class HomePhoneFreeFragment extends BaseFragment {

    public static final int stable;

    static {
        stable = 0;
    }

    /**
     * Set by onCreateView. Every other member that touches views reads it, so it stays null until
     * inflation succeeds.
     */
    public FragmentHomePhoneFreeBinding mDataBinding;

    @Override
    public final void initClickListeners() {
        // All five controls share ClickHandler. The second argument (0 to 4) selects the action,
        // so each control must keep its own index.
        mDataBinding.btnCheck.setOnClickListener(new ClickHandler(this, 0));
        mDataBinding.btnAddBp.setOnClickListener(new ClickHandler(this, 1));
        mDataBinding.btnAddBs.setOnClickListener(new ClickHandler(this, 2));
        mDataBinding.tvDetailRecordBp.setOnClickListener(new ClickHandler(this, 3));

        mDataBinding.tvDetailRecordBs.setOnClickListener(new ClickHandler(this, 4));
    }

    /**
     * Each view model is built on the first getValue. NONE means no locking, so the first access
     * should come from one thread only. The two producers differ only in the index they pass (2 or
     * 3).
     */
    public final Lazy bloodPressureLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, new FragmentOwnerProducer(this, 2), 2));
    public final Lazy bloodSugarLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, new FragmentOwnerProducer(this, 3), 3));

    /**
     * The first call creates the view model through bloodPressureLazy, and later calls return the
     * same instance.
     */
    public final BloodPressureViewModel getBloodPressureViewModel() {
        return (BloodPressureViewModel) bloodPressureLazy.getValue();
    }


    @Override
    public final void loadAd() {
        // requireActivity throws if the fragment is not attached to an activity, so this must run
        // while the fragment is attached.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The ad container comes from the binding, so loadAd must run after onCreateView.
        FrameLayout frameLayout = mDataBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flAd");
        AdManager.loadBanner(requireActivity, frameLayout, null, 28);

    }

    @Override
    public final void refreshAll() {
        // Reloads both metrics in the same order as the event handler below.
        loadBloodPressure();
        loadBloodSugar();
    }

    @Override
    public final boolean isEventEnabled() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the root's layout_ attributes are not resolved against
        // container, and attachToRoot false leaves attaching to the fragment manager.
        View view = inflater.inflate(R.layout.fragment_home_phone_free, null, false);
        // id always holds the view being looked up, so the exception names the first missing view;
        // for example, if btn_check is absent, id is R.id.btn_check when the throw runs.
        int id = R.id.btn_add_bp;
        TextView btnAddBp = ViewBindings.findChildViewById(view, R.id.btn_add_bp);
        if (btnAddBp != null) {
            id = R.id.btn_add_bs;
            TextView btnAddBs = ViewBindings.findChildViewById(view, R.id.btn_add_bs);
            if (btnAddBs != null) {
                id = R.id.btn_check;
                ShapeTextView btnCheck = ViewBindings.findChildViewById(view, R.id.btn_check);
                if (btnCheck != null) {
                    id = R.id.cl_bp_card;
                    // The cards, background image, info rows, status bar view and the two title
                    // TextViews are only checked for presence and are not passed to the binding.
                    if ((ShapeConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_bp_card) != null) {
                        id = R.id.cl_bs_card;
                        if ((ShapeConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_bs_card) != null) {
                            id = R.id.fl_ad;
                            FrameLayout flAd = ViewBindings.findChildViewById(view, R.id.fl_ad);
                            if (flAd != null) {
                                id = R.id.iv_home_bg;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_home_bg) != null) {
                                    id = R.id.ll_bp_info;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_bp_info) != null) {
                                        id = R.id.ll_bs_info;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_bs_info) != null) {
                                            id = R.id.status_bar_view;
                                            if ((StatusBarView) ViewBindings.findChildViewById(view, R.id.status_bar_view) != null) {
                                                id = R.id.tv_detail_record_bp;
                                                TextView tvDetailRecordBp = ViewBindings.findChildViewById(view,
                                                        R.id.tv_detail_record_bp);
                                                if (tvDetailRecordBp != null) {
                                                    id = R.id.tv_detail_record_bs;
                                                    TextView tvDetailRecordBs = ViewBindings.findChildViewById(view,
                                                            R.id.tv_detail_record_bs);
                                                    if (tvDetailRecordBs != null) {
                                                        id = R.id.bp_info_text;
                                                        TextView bpInfoText = ViewBindings.findChildViewById(view,
                                                                R.id.bp_info_text);
                                                        if (bpInfoText != null) {
                                                            id = R.id.bs_info_text;
                                                            TextView bsInfoText = ViewBindings.findChildViewById(view,
                                                                    R.id.bs_info_text);
                                                            if (bsInfoText != null) {
                                                                id = R.id.bp_sub_text;
                                                                TextView bpSubText = ViewBindings.findChildViewById(view,
                                                                        R.id.bp_sub_text);
                                                                if (bpSubText != null) {
                                                                    id = R.id.bs_sub_text;
                                                                    TextView bsSubText = ViewBindings.findChildViewById(view,
                                                                            R.id.bs_sub_text);
                                                                    if (bsSubText != null) {
                                                                        id = R.id.tv_bp_title;
                                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.tv_bp_title) != null) {
                                                                            id = R.id.tv_bs_title;
                                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.tv_bs_title) != null) {
                                                                                id = R.id.first_value_text;
                                                                                TextView firstValueText = ViewBindings.findChildViewById(view,
                                                                                        R.id.first_value_text);
                                                                                if (firstValueText != null) {
                                                                                    id = R.id.second_value_text;
                                                                                    TextView secondValueText = ViewBindings.findChildViewById(view,
                                                                                            R.id.second_value_text);
                                                                                    if (secondValueText != null) {
                                                                                        id = R.id.third_value_text;
                                                                                        TextView thirdValueText = ViewBindings.findChildViewById(view,
                                                                                                R.id.third_value_text);
                                                                                        if (thirdValueText != null) {
                                                                                            id = R.id.fourth_value_text;
                                                                                            TextView fourthValueText = ViewBindings.findChildViewById(view,
                                                                                                    R.id.fourth_value_text);
                                                                                            if (fourthValueText != null) {
                                                                                                id = R.id.fifth_value_text;
                                                                                                TextView fifthValueText = ViewBindings.findChildViewById(view,
                                                                                                        R.id.fifth_value_text);
                                                                                                if (fifthValueText != null) {
                                                                                                    // The cast requires the layout's root element to be
                                                                                                    // a ConstraintLayout.
                                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                                    mDataBinding = new FragmentHomePhoneFreeBinding(root,
                                                                                                            btnAddBp, btnAddBs, btnCheck, flAd,
                                                                                                            tvDetailRecordBp, tvDetailRecordBs,
                                                                                                            bpInfoText, bsInfoText, bpSubText, bsSubText,
                                                                                                            firstValueText, secondValueText, thirdValueText,
                                                                                                            fourthValueText, fifthValueText);
                                                                                                    return root;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so the
     * loads start from the main thread. RequiresApi marks callers as needing API 26 or later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(Build.VERSION_CODES.O)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        // Throws a NullPointerException naming "event" if EventBus passes null.
        Intrinsics.checkNotNullParameter(event, "event");
        // Reloads both metrics, just as refreshAll does.
        loadBloodPressure();
        loadBloodSugar();
    }


    public final void loadBloodPressure() {
        // Calendar.MONTH counts from zero, so the +1 below gives 1 to 12; for example, March gives
        // MONTH 2 and then month 3.
        Calendar current = Calendar.getInstance();
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH) + 1;
        String yearMonth = DateUtils.formatYearMonth(year, month);

        // Load current month data
        AppGlobals.launch(ViewModelKt.getViewModelScope(getBloodPressureViewModel()), null, 0, new BloodPressureLoader(this, yearMonth, false, null), 3);

        // Load data for the 7-day range
        DateRange dateRange = DateUtils.getDateRange(7L);
        // DateRange fields are not typed as String, so the casts throw ClassCastException if
        // getDateRange stores another type.
        String startDate = (String) dateRange.start;
        String endDate = (String) dateRange.end;
        // Launched separately from the month load above, so neither load waits for the other. Both
        // run in the view model's scope, which cancels them when the view model is cleared.
        AppGlobals.launch(ViewModelKt.getViewModelScope(getBloodPressureViewModel()), null, 0, new BloodPressureRangeLoader(this, startDate, endDate, null), 3);
    }

    /**
     * Follows the same steps as loadBloodPressure, but with the blood sugar loaders. Its launches
     * also use getBloodPressureViewModel's scope.
     */
    public final void loadBloodSugar() {
        Calendar current = Calendar.getInstance();
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH) + 1;
        // month has the same 1 to 12 range as in loadBloodPressure, because of the +1 on the
        // zero-based Calendar.MONTH.
        String yearMonth = DateUtils.formatYearMonth(year, month);

        // Load current month data
        AppGlobals.launch(ViewModelKt.getViewModelScope(getBloodPressureViewModel()), null, 0, new BloodSugarLoader(this, yearMonth, false, null), 3);

        // Load data for the 7-day range
        DateRange dateRange = DateUtils.getDateRange(7L);
        // The same String casts as in loadBloodPressure apply to the 7-day range.
        String startDate = (String) dateRange.start;
        String endDate = (String) dateRange.end;
        // Independent of the month launch above, with no ordering between the two coroutines.
        AppGlobals.launch(ViewModelKt.getViewModelScope(getBloodPressureViewModel()), null, 0, new BloodSugarRangeLoader(this, startDate, endDate, null), 3);
    }

}
