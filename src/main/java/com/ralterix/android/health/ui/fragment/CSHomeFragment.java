/*
 * Builds a home screen of three panels (blood pressure, blood sugar and blood oxygen fragments)
 * inside a ViewPager2 that cannot be swiped, so the page changes only when code calls
 * setCurrentItem. onCreateView creates the binding from the inflated layout. initView then fills
 * the pager, records each page as it becomes selected in the static selectedIndex, and attaches
 * click listeners to the add button and the three menu tabs. updateMenuState restyles the tabs for
 * a chosen index, moves the pager and tells HealthyBoardFragment's switcher about the new page.
 * Every method that reads the binding throws if onCreateView has not stored it yet.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.misc.PanelSwitcher;

import lambdas.MenuClickListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentCsHomeBinding;
import com.ralterix.android.health.ui.BaseFragment;

import ads.AdManager;

import java.util.ArrayList;
import java.util.List;

import callbacks.ClickHandler;

public final class CSHomeFragment extends BaseFragment {

    /**
     * Static, so every instance shares it and it outlives the fragment. The page callback
     * registered in initView sets it to the position of each page that becomes selected.
     */
    public static int selectedIndex;
    /**
     * Assigned in initView before the adapter is attached. The adapter reads it on every call and
     * hands back these exact instances by position, so the list must exist before the pager
     * queries it.
     */
    public ArrayList panelList;

    /**
     * Set only in onCreateView. Each access checks it for null and throws
     * UninitializedPropertyAccessException naming mDataBinding while it is still unset.
     */
    public FragmentCsHomeBinding binding;

    public static final PanelSwitcher Companion = new PanelSwitcher(4, 0);

    /**
     * Selects and bolds the tab that matches index, leaves the other two unselected in plain type,
     * and moves the pager only when it shows a different page. Example: for index 1, menu2 becomes
     * selected and bold while menu1 and menu3 stay plain. If the pager is on page 0, it jumps to
     * page 1 without animation and the HealthyBoardFragment switcher is given 1. If it is already
     * on page 1, only the tabs change. An index outside 0 to 2 leaves all three tabs plain.
     */
    public static final void updateMenuState(CSHomeFragment fragment, int index) {
        FragmentCsHomeBinding currentBinding = fragment.binding;
        boolean pageChanged = false;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        boolean selected;
        if (index == 0) {
            selected = true;
        } else {
            selected = false;
        }

        currentBinding.menu1.setSelected(selected);
        currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        if (index == 1) {
            selected = true;
        } else {
            selected = false;
        }

        currentBinding.menu2.setSelected(selected);
        currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        if (index == 2) {
            selected = true;
        } else {
            selected = false;
        }

        currentBinding.menu3.setSelected(selected);
        currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        Typeface typeface;
        if (index == 0) {
            typeface = Typeface.DEFAULT_BOLD;
        } else {
            typeface = Typeface.DEFAULT;
        }

        currentBinding.menu1.setTypeface(typeface);
        currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        if (index == 1) {
            typeface = Typeface.DEFAULT_BOLD;
        } else {
            typeface = Typeface.DEFAULT;
        }

        currentBinding.menu2.setTypeface(typeface);
        currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        if (index == 2) {
            typeface = Typeface.DEFAULT_BOLD;
        } else {
            typeface = Typeface.DEFAULT;
        }

        currentBinding.menu3.setTypeface(typeface);
        currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        // Comparing with the current item first avoids setting the same page again and notifying
        // the switcher a second time when the tapped tab is already showing.
        if (index != currentBinding.viewPage2.getCurrentItem()) {
            pageChanged = true;
        }

        if (pageChanged) {
            currentBinding = fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            }

            currentBinding.viewPage2.setCurrentItem(index, false);
            HealthyBoardFragment.PANEL_SWITCHER.select(index);
        }
    }

    @Override
    public final void initView() {
        // The list order fixes the page positions: 0 is blood pressure, 1 is blood sugar and 2 is
        // blood oxygen. These match menu1 to menu3 and the indices that updateMenuState uses.
        this.panelList = CollectionsKt.arrayListOf(new Fragment[]{new BloodPressureFragment(), new BloodSugarFragment(), new BloodOxygenFragment()});
        FragmentStateAdapter fragmentAdapter = new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                // Returns the panel already built at that position instead of creating a new
                // fragment.
                List panels = CSHomeFragment.this.panelList;
                if (panels == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("panelList");
                }

                return (Fragment)panels.get(position);
            }

            @Override
            public int getItemCount() {
                List panels = CSHomeFragment.this.panelList;
                if (panels == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("panelList");
                }

                // The page count follows the list size, which is three here.
                return panels.size();
            }
        };
        FragmentCsHomeBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        currentBinding.viewPage2.setAdapter(fragmentAdapter);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        // Swiping is turned off, so the page moves only through setCurrentItem calls such as the
        // one in updateMenuState.
        currentBinding.viewPage2.setUserInputEnabled(false);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        // Keeps selectedIndex in step with the pager, whatever caused the page change.
        currentBinding.viewPage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // remembers the panel shown last
                selectedIndex = position;
            }
        });
        FragmentCsHomeBinding menuBinding = this.binding;
        if (menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        ImageView addButton = menuBinding.ivAdd;
        Intrinsics.checkNotNullExpressionValue(addButton, "ivAdd");
        addButton.setOnClickListener(new ClickHandler(this, 23));
        TextView menu1 = menuBinding.menu1;
        Intrinsics.checkNotNullExpressionValue(menu1, "menu1");
        // The three tab listeners differ only in the trailing 0, 1 or 2 passed to
        // MenuClickListener along with the binding.
        menu1.setOnClickListener(new MenuClickListener(this, menuBinding, 0));
        TextView menu2 = menuBinding.menu2;
        Intrinsics.checkNotNullExpressionValue(menu2, "menu2");
        menu2.setOnClickListener(new MenuClickListener(this, menuBinding, 1));
        TextView menu3 = menuBinding.menu3;
        Intrinsics.checkNotNullExpressionValue(menu3, "menu3");
        menu3.setOnClickListener(new MenuClickListener(this, menuBinding, 2));
    }

    @Override
    public final void loadAd() {
        FragmentCsHomeBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }

        // Looks up fl_ad under the root on each call and skips the banner when it is absent.
        // onCreateView already rejects layouts without fl_ad, so in practice the banner request
        // goes ahead.
        FrameLayout adLayout = currentBinding.rootView.findViewById(R.id.fl_ad);
        if (adLayout != null) {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            AdManager.loadBanner(activity, adLayout, null, 28);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated against the container but not attached to it, because the fragment manager adds
        // the returned root itself.
        View view = inflater.inflate(R.layout.fragment_cs_home, container, false);
        // id reported when a required view is missing
        int missingId = R.id.cl_layout;
        // Each required view is looked up in turn, and missingId is moved to that view's id before
        // its lookup. Any failure therefore falls through to the throw naming the first absent
        // view. For example, a layout without menu2 ends with missingId set to R.id.menu2.
        // cl_layout, fl_ad, linearLayout and tv_1 to tv_3 are only checked for presence and are
        // not kept in the binding.
        if ((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.cl_layout) != null) {
            missingId = R.id.fl_ad;
            if ((FrameLayout)ViewBindings.findChildViewById(view, R.id.fl_ad) != null) {
                missingId = R.id.iv_add;
                ImageView addButton = ViewBindings.findChildViewById(view, R.id.iv_add);
                if (addButton != null) {
                    missingId = R.id.linearLayout;
                    if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.linearLayout) != null) {
                        missingId = R.id.menu1;
                        TextView menu1 = ViewBindings.findChildViewById(view, R.id.menu1);
                        if (menu1 != null) {
                            missingId = R.id.menu2;
                            TextView menu2 = ViewBindings.findChildViewById(view, R.id.menu2);
                            if (menu2 != null) {
                                missingId = R.id.menu3;
                                TextView menu3 = ViewBindings.findChildViewById(view, R.id.menu3);
                                if (menu3 != null) {
                                    missingId = R.id.sll_1;
                                    ShapeLinearLayout shape1 = ViewBindings.findChildViewById(view, R.id.sll_1);
                                    if (shape1 != null) {
                                        missingId = R.id.sll_2;
                                        ShapeLinearLayout shape2 = ViewBindings.findChildViewById(view, R.id.sll_2);
                                        if (shape2 != null) {
                                            missingId = R.id.sll_3;
                                            ShapeLinearLayout shape3 = ViewBindings.findChildViewById(view, R.id.sll_3);
                                            if (shape3 != null) {
                                                missingId = R.id.tv_1;
                                                if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_1) != null) {
                                                    missingId = R.id.tv_2;
                                                    if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_2) != null) {
                                                        missingId = R.id.tv_3;
                                                        if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_3) != null) {
                                                            missingId = R.id.viewPage2;
                                                            ViewPager2 pager = ViewBindings.findChildViewById(view, R.id.viewPage2);
                                                            if (pager != null) {
                                                                // The cast requires the layout's root element to be
                                                                // a ConstraintLayout; any other root type throws
                                                                // ClassCastException here.
                                                                ConstraintLayout root = (ConstraintLayout)view;
                                                                this.binding = new FragmentCsHomeBinding(root, addButton, menu1, menu2, menu3, shape1, shape2, shape3, pager);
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

        // Reached only when a lookup failed. getResourceName turns missingId into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void setupListeners() {

    }

}
