package com.ralterix.android.health.ui.fragment;

import lambdas.LambdaFactory;
import lambdas.LambdaRunner;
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
import com.bumptech.glide.c;
import com.ralterix.android.health.databinding.FragmentHomePhoneFreeBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.views.StatusBarView;

import ads.AdManager;

import events.BloodPressureSugarEvent;

import globals.AppGlobals;
import com.bumptech.glide.f;

import java.util.Calendar;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.health.core.DateRange;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Home screen showing blood pressure and blood sugar. It reloads both on refreshAll and on every
 * BloodPressureSugarEvent.
 */
public final class HomePhoneFreeFragment extends BaseFragment {

    public static final int stable;

    static {
        stable = 0;
    }

    public FragmentHomePhoneFreeBinding mDataBinding;

    @Override
    public final void initClickListeners() {
        // Each view gets a different ClickHandler index, which picks the action run for that view.
        // Keep the indexes distinct and unchanged.
        f.F(mDataBinding.btnCheck, new ClickHandler(this, 0));
        f.F(mDataBinding.btnAddBp, new ClickHandler(this, 1));
        f.F(mDataBinding.btnAddBs, new ClickHandler(this, 2));
        f.F(mDataBinding.tvDetailRecordBp, new ClickHandler(this, 3));

        f.F(mDataBinding.tvDetailRecordBs, new ClickHandler(this, 4));
    }

    /**
     * Built on first read. NONE mode means no locking, so read it only from the main thread.
     */
    public final Lazy bloodPressureLazy = c.d0(LazyThreadSafetyMode.NONE, new LambdaRunner(this, new LambdaFactory(this, 2), 2));
    public final Lazy bloodSugarLazy = c.d0(LazyThreadSafetyMode.NONE, new LambdaRunner(this, new LambdaFactory(this, 3), 3));

    public final BloodPressureViewModel getBloodPressureViewModel() {
        return (BloodPressureViewModel) bloodPressureLazy.getValue();
    }


    @Override
    public final void loadAd() {
        // requireActivity throws if the fragment is not attached, so call loadAd only while it is
        // attached.
        FragmentActivity requireActivity = requireActivity();
        c.D(requireActivity, "requireActivity(...)");
        FrameLayout frameLayout = mDataBinding.flAd;
        c.D(frameLayout, "flAd");
        AdManager.loadBanner(requireActivity, frameLayout, null, 28);

    }

    @Override
    public final void refreshAll() {
        loadBloodPressure();
        loadBloodSugar();
    }

    @Override
    public final boolean isEventEnabled() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_* attributes are not resolved against
        // a container. The fragment framework attaches the returned view.
        View view = inflater.inflate(2131493623, null, false);
        // id always holds the view being looked up, so the exception names the one that is
        // missing. Several views are only checked for presence and are not passed to the binding.
        int id = 2131296399;
        TextView btnAddBp = (TextView) ViewBindings.findChildViewById(view, 2131296399);
        if (btnAddBp != null) {
            id = 2131296400;
            TextView btnAddBs = (TextView) ViewBindings.findChildViewById(view, 2131296400);
            if (btnAddBs != null) {
                id = 2131296413;
                ShapeTextView btnCheck = (ShapeTextView) ViewBindings.findChildViewById(view, 2131296413);
                if (btnCheck != null) {
                    id = 2131296523;
                    if ((ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131296523) != null) {
                        id = 2131296524;
                        if ((ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131296524) != null) {
                            id = 2131296687;
                            FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(view, 2131296687);
                            if (flAd != null) {
                                id = 2131296888;
                                if ((ImageView) ViewBindings.findChildViewById(view, 2131296888) != null) {
                                    id = 2131297660;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297660) != null) {
                                        id = 2131297661;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297661) != null) {
                                            id = 2131298242;
                                            if ((StatusBarView) ViewBindings.findChildViewById(view, 2131298242) != null) {
                                                id = 2131298476;
                                                TextView tvDetailRecordBp = (TextView) ViewBindings.findChildViewById(view,
                                                        2131298476);
                                                if (tvDetailRecordBp != null) {
                                                    id = 2131298477;
                                                    TextView tvDetailRecordBs = (TextView) ViewBindings.findChildViewById(view,
                                                            2131298477);
                                                    if (tvDetailRecordBs != null) {
                                                        id = 2131298487;
                                                        TextView bpInfoText = (TextView) ViewBindings.findChildViewById(view,
                                                                2131298487);
                                                        if (bpInfoText != null) {
                                                            id = 2131298488;
                                                            TextView bsInfoText = (TextView) ViewBindings.findChildViewById(view,
                                                                    2131298488);
                                                            if (bsInfoText != null) {
                                                                id = 2131298570;
                                                                TextView bpSubText = (TextView) ViewBindings.findChildViewById(view,
                                                                        2131298570);
                                                                if (bpSubText != null) {
                                                                    id = 2131298571;
                                                                    TextView bsSubText = (TextView) ViewBindings.findChildViewById(view,
                                                                            2131298571);
                                                                    if (bsSubText != null) {
                                                                        id = 2131299219;
                                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                                2131299219) != null) {
                                                                            id = 2131299220;
                                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                                    2131299220) != null) {
                                                                                id = 2131299223;
                                                                                TextView firstValueText = (TextView) ViewBindings.findChildViewById(view,
                                                                                        2131299223);
                                                                                if (firstValueText != null) {
                                                                                    id = 2131299224;
                                                                                    TextView secondValueText = (TextView) ViewBindings.findChildViewById(view,
                                                                                            2131299224);
                                                                                    if (secondValueText != null) {
                                                                                        id = 2131299225;
                                                                                        TextView thirdValueText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                2131299225);
                                                                                        if (thirdValueText != null) {
                                                                                            id = 2131299226;
                                                                                            TextView fourthValueText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                    2131299226);
                                                                                            if (fourthValueText != null) {
                                                                                                id = 2131299227;
                                                                                                TextView fifthValueText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131299227);
                                                                                                if (fifthValueText != null) {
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
        // Reached only when a required child is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Delivered on the main thread. It does the same work as refreshAll, reloading pressure and
     * then sugar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(Build.VERSION_CODES.O)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        c.E(event, "event");
        loadBloodPressure();
        loadBloodSugar();
    }


    /**
     * Starts two independent loads in the view model's scope. Neither waits for the other, so they
     * can finish in either order.
     */
    public final void loadBloodPressure() {
        Calendar current = Calendar.getInstance();
        int year = current.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March gives 2 and the +1 makes it 3 before formatting.
        int month = current.get(Calendar.MONTH) + 1;
        int day = current.get(Calendar.DAY_OF_MONTH);
        // The current month's key, built from year and month, selects which month's data the first
        // loader fetches.
        String yearMonth = DateUtils.formatYearMonth(year, month);

        // Load current month data
        AppGlobals.launch(ViewModelKt.getViewModelScope(getBloodPressureViewModel()), null, 0, new BloodPressureLoader(this, yearMonth, false, null), 3);

        // Load data for the 7-day range
        DateRange dateRange = DateUtils.getDateRange(7L);
        String startDate = (String) dateRange.start;
        String endDate = (String) dateRange.end;
        // A separate launch, so a failure or delay in the monthly load does not hold this one
        // back.
        AppGlobals.launch(ViewModelKt.getViewModelScope(getBloodPressureViewModel()), null, 0, new BloodPressureRangeLoader(this, startDate, endDate, null), 3);
    }

    /**
     * Follows the same steps as loadBloodPressure but with the sugar loaders, and it also runs in
     * the pressure view model's scope.
     */
    public final void loadBloodSugar() {
        Calendar current = Calendar.getInstance();
        int year = current.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so +1 turns January's 0 into 1.
        int month = current.get(Calendar.MONTH) + 1;
        int day = current.get(Calendar.DAY_OF_MONTH);
        String yearMonth = DateUtils.formatYearMonth(year, month);

        // Load current month data
        AppGlobals.launch(ViewModelKt.getViewModelScope(getBloodPressureViewModel()), null, 0, new BloodSugarLoader(this, yearMonth, false, null), 3);

        // Load data for the 7-day range
        DateRange dateRange = DateUtils.getDateRange(7L);
        String startDate = (String) dateRange.start;
        String endDate = (String) dateRange.end;
        AppGlobals.launch(ViewModelKt.getViewModelScope(getBloodPressureViewModel()), null, 0, new BloodSugarRangeLoader(this, startDate, endDate, null), 3);
    }

}
