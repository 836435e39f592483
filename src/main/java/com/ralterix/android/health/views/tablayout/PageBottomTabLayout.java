/*
 * Puts one CustomItemLayout into this FrameLayout. build creates a CustomTabItem per title, each
 * with a click listener that calls setSelect with its index. It then registers a
 * TabSelectListener, keeps the callback and returns a NavigationController over the layout. The
 * pager and its page-change callback are set from outside. A page change forwards its index to the
 * controller once build has run.
 */
package com.ralterix.android.health.views.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import tabsupport.NavigationController;
import tabsupport.OnTabSelectedCallback;
import tabsupport.TabSelectListener;

/**
 * Bottom tab bar: a CustomItemLayout of CustomTabItems whose selection drives a ViewPager2, and
 * the pager's page changes drive the selection back.
 */
public final class PageBottomTabLayout extends FrameLayout {
    public ViewPager2 mViewPager;
    public OnTabSelectedCallback mSelectedCallback;
    public NavigationController mNavigationController;
    public ViewPagerPageChangeCallback mPageChangeCallback;

    public PageBottomTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Builds one tab per title; tapping a tab selects it.
     */
    public final NavigationController build(String[] titles, OnTabSelectedCallback callback) {
        CustomItemLayout itemLayout = new CustomItemLayout(getContext());
        ArrayList items = new ArrayList();
        for (int i = 0; i < titles.length; i++) {
            CustomTabItem item = new CustomTabItem(getContext(), titles[i]);
            // A per-iteration copy, since the click lambda can only capture an effectively final
            // value.
            int index = i;
            item.setOnClickListener(v -> itemLayout.setSelect(index));
            items.add(item);
            itemLayout.addView(item, new LayoutParams(0, itemLayout.tabHeight));
        }
        // The list is handed over only after every tab has been added as a child.
        itemLayout.tabItems = items;
        itemLayout.addSelectListener(new TabSelectListener(this));
        addView(itemLayout, new LayoutParams(LayoutParams.MATCH_PARENT, itemLayout.tabHeight));
        mSelectedCallback = callback;
        // A second build call adds another item layout and replaces the stored callback and
        // controller.
        mNavigationController = new NavigationController(itemLayout);
        return mNavigationController;
    }

    public final ViewPager2 getMViewPager() {
        return mViewPager;
    }

    public final void setMViewPager(ViewPager2 viewPager2) {
        mViewPager = viewPager2;
    }

    public final OnTabSelectedCallback getMSelectedCallback() {
        return mSelectedCallback;
    }

    public final NavigationController getMNavigationController() {
        return mNavigationController;
    }

    public final ViewPagerPageChangeCallback getMPageChangeCallback() {
        return mPageChangeCallback;
    }

    public final void setMPageChangeCallback(ViewPagerPageChangeCallback callback) {
        mPageChangeCallback = callback;
    }

    /**
     * A page reached by the pager selects its tab.
     */
    public final class ViewPagerPageChangeCallback extends ViewPager2.OnPageChangeCallback {

        @Override
        public void onPageSelected(int i) {
            // Null until build has run; page changes before that leave the tabs as they are.
            if (mNavigationController != null) {
                mNavigationController.setSelect(i);
            }
        }
    }
}
