/*
 * Shows the blood pressure, blood sugar and blood oxygen panels in a ViewPager2 and switches
 * between them only by tab taps. onCreateView looks up each required child view and stores them in
 * mDataBinding. initPanel needs that binding, so it only works after onCreateView: it fills
 * panelList, gives the pager a PanelPagerAdapter that reads that list back through this fragment,
 * and attaches the click listeners. switchPanel moves the pager to a page and reports the new
 * index to the static PANEL_SWITCHER, which every instance shares.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.misc.PanelSwitcher;

import callbacks.TabClickListener;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentHealthyBoardBinding;
import com.ralterix.android.health.ui.BaseFragment;

import java.util.ArrayList;

import listeners.ViewClickListener;

/**
 * @ClassName HealthyBoardFragment
 * @Description: 血压、血糖、血氧测量
 */
public final class HealthyBoardFragment extends BaseFragment {
    /**
     * Holds the panel fragments in page order and stays null until initPanel runs;
     * PanelPagerAdapter throws an uninitialized-property exception if the pager reads it before
     * then.
     */
    public ArrayList panelList;

    public FragmentHealthyBoardBinding mDataBinding;

    public static int panelIndex;

    /**
     * Static, so every instance of this fragment shares one switcher; switchPanel passes it each
     * page index it moves to.
     */
    public static final PanelSwitcher PANEL_SWITCHER = new PanelSwitcher(8, 0);

    @Override
    public final void loadAd() {

    }

    @Override
    public final void initClickListeners() {

    }

    @Override
    public final void initPanel() {
        // List order sets the page indices (pressure 0, sugar 1, oxygen 2), and these must match
        // the indices the tab listeners pass below.
        panelList = CollectionsKt.arrayListOf(new Fragment[]{
                new BloodPressureFragment(),
                new BloodSugarFragment(),
                new BloodOxygenFragment()
        });
        mDataBinding.vp.setAdapter(new PanelPagerAdapter(this));
        // With swiping off, the page changes only through setCurrentItem, so switchPanel and the
        // tab listeners are the only way to move between panels.
        mDataBinding.vp.setUserInputEnabled(false);
        mDataBinding.vp.registerOnPageChangeCallback(new PanelPageChangeCallback());

        FragmentHealthyBoardBinding binding = mDataBinding;
        binding.llSelect.setOnClickListener(new ViewClickListener(binding, 14));

        // Each tab listener gets the page index of its panel in panelList.
        binding.stvMeasureBloodPressure.setOnClickListener(new TabClickListener(binding, this, 0));
        binding.stvMeasureBloodSugar.setOnClickListener(new TabClickListener(binding, this, 1));
        binding.stvMeasureBloodOxygen.setOnClickListener(new TabClickListener(binding, this, 2));


        binding.ivBack.setOnClickListener(new ViewClickListener(this, 15));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_healthy_board, container, false);
        // id always names the view currently being looked up, so if one is missing the exception
        // reports the first missing one; for example, a missing tab_layout leaves id equal to
        // R.id.tab_layout.
        int id = R.id.iv_board_bg;
        // iv_board_bg and rl_board_top are only checked for presence and are not stored in the
        // binding.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_board_bg) != null) {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
            if (ivBack != null) {
                id = R.id.stv_measure_blood_pressure;
                TextView pressureTab = ViewBindings.findChildViewById(view, R.id.stv_measure_blood_pressure);
                if (pressureTab != null) {
                    id = R.id.stv_measure_blood_sugar;
                    TextView sugarTab = ViewBindings.findChildViewById(view, R.id.stv_measure_blood_sugar);
                    if (sugarTab != null) {
                        id = R.id.stv_measure_blood_oxygen;
                        TextView oxygenTab = ViewBindings.findChildViewById(view, R.id.stv_measure_blood_oxygen);
                        if (oxygenTab != null) {
                            id = R.id.tab_layout;
                            ShapeLinearLayout tabLayout = ViewBindings.findChildViewById(view,
                                    R.id.tab_layout);
                            if (tabLayout != null) {
                                id = R.id.rl_board_top;
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_board_top) != null) {
                                    id = R.id.ll_select;
                                    LinearLayout selectLayout = ViewBindings.findChildViewById(view,
                                            R.id.ll_select);
                                    if (selectLayout != null) {
                                        id = R.id.title_view;
                                        TextView titleView = ViewBindings.findChildViewById(view, R.id.title_view);
                                        if (titleView != null) {
                                            id = R.id.vp;
                                            ViewPager2 pager = ViewBindings.findChildViewById(view,
                                                    R.id.vp);
                                            if (pager != null) {
                                                // The cast requires the layout's root element to be
                                                // a ConstraintLayout.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                mDataBinding = new FragmentHealthyBoardBinding(root, ivBack, pressureTab,
                                                        sugarTab, oxygenTab, tabLayout, selectLayout, titleView, pager);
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
        // Reached only when a lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

    }

    public final void switchPanel(int id) {
        // Tapping the tab that is already shown does nothing, so the pager is not reset and the
        // switcher is not told again; for example, on page 1 a tap on the sugar tab (index 1)
        // returns here.
        if (id == mDataBinding.vp.getCurrentItem()) return;
        // false skips the smooth-scroll animation, so the pager jumps straight to the chosen page.
        mDataBinding.vp.setCurrentItem(id, false);
        PANEL_SWITCHER.select(id);
    }

}
