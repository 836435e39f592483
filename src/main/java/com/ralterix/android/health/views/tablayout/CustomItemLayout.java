/*
 * A horizontal tab bar that measures every visible child to an equal share of its width at a fixed
 * tab height and places them side by side, mirrored for right-to-left layouts. It tracks the
 * selected index, starting at -1 for no selection. setSelect unchecks the old CustomTabItem,
 * checks the new one, and then, for each registered listener, moves that listener's ViewPager2 to
 * the page and hands the index to the main activity's tab-switch ad logic. The tabItems list must
 * be set before any count or selection call.
 */
package com.ralterix.android.health.views.tablayout;

import mainpage.TabSelectedCallback;
import mainpage.TabSwitchAdCallback;

import tabsupport.OnTabSelectedCallback;
import tabsupport.TabItemController;
import tabsupport.TabSelectListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.MainActivity;
import com.ralterix.android.health.ui.TabSwitchInsertAdViewModel;

import ads.AdManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomItemLayout extends ViewGroup implements TabItemController {
    public static final int DEFAULT_STATE = 0;
    public final int tabHeight;
    /**
     * Listeners receive no notice when an index is selected again, only when the selection
     * changes.
     */
    public final ArrayList selectListeners;
    /**
     * -1 until the first setSelect, which marks that there is no previous item to uncheck.
     */
    public int selectedIndex;
    public List tabItems;
  
    @Override
    public final void addSelectListener(TabSelectListener listener) {
        selectListeners.add(listener);
    }

    public int getItemCount() {
        List list = tabItems;
        // Throws if tabItems has not been set.
        Intrinsics.checkNotNull(list);
        return list.size();
    }
    @Override
    public int getSelected() {
        return selectedIndex;
    }
    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int childCount = getChildCount();
        int i5 = 0;
        // The width and height are taken relative to this view; i8 is the running left edge.
        int i6 = i3 - i;
        int i7 = i4 - i2;
        int i8 = 0;
        while (i5 < childCount) {
            View childAt = getChildAt(i5);
            if (childAt.getVisibility() != GONE) {
                // Right to left: children fill from the right edge. Width 300
                // with three 100px tabs puts the first at 200–300.
                if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    int i9 = i6 - i8;
                    childAt.layout(i9 - childAt.getMeasuredWidth(), getPaddingTop(), i9, i7 - getPaddingBottom());
                } else {
                    // Left to right: three 100px tabs sit at 0–100, 100–200 and 200–300.
                    childAt.layout(i8, getPaddingTop(), i8 + childAt.getMeasuredWidth(), i7 - getPaddingBottom());
                }
                // The offset advances only for visible children, so a GONE tab leaves no gap.
                i8 += childAt.getMeasuredWidth();
            }
            i5++;
        }
    }
    @Override
    public final void onMeasure(int i, int i2) {
        int childCount = getChildCount();
        // Needs at least one child. GONE children still count in the divisor: 1080 / 4 = 270.
        int measuredWidth = MeasureSpec.getSize(i) / childCount;
        // Every visible child gets exactly tabHeight and exactly its share of the width.
        int makeMeasureSpec = MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY);
        int makeMeasureSpec2 = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
        int i3 = 0;
        while (i3 < childCount) {
            View childAt = getChildAt(i3);
            if (childAt.getVisibility() != GONE) {
                childAt.measure(makeMeasureSpec2, makeMeasureSpec);
                childAt.getLayoutParams().width = childAt.getMeasuredWidth();
            }
            i3++;
        }
        // View's default measuring then sets this group's own size from the incoming specs.
        super.onMeasure(i, i2);
    }
    @Override
    public void setSelect(int i) {
        int selectedIndex = this.selectedIndex;
        ArrayList selectListeners = this.selectListeners;
        // Selecting the index that is already selected changes nothing: the loop only null-checks
        // the listeners and notifies none of them.
        if (i == selectedIndex) {
            for (TabSelectListener listener : (ArrayList<TabSelectListener>) selectListeners) {
                Intrinsics.checkNotNull(listener);
            }
            return;
        }
        // The new index is stored first, while the local copy keeps the old one, so that old item
        // can be unchecked.
        this.selectedIndex = i;
        // Going from 1 to 3 unchecks item 1 and checks item 3, and on the first selection nothing
        // is unchecked. The index i must be valid for tabItems.
        if (selectedIndex >= 0) {
            List list = tabItems;
            Intrinsics.checkNotNull(list);
            ((CustomTabItem)list.get(selectedIndex)).setChecked(false);
        }
        List list = tabItems;
        Intrinsics.checkNotNull(list);
        ((CustomTabItem)list.get(this.selectedIndex)).setChecked(true);
        for (TabSelectListener listener : (ArrayList<TabSelectListener>) selectListeners) {
            Intrinsics.checkNotNull(listener);
            int index = this.selectedIndex;
            PageBottomTabLayout bottomTabLayout = listener.tabLayout;
            ViewPager2 mViewPager = bottomTabLayout.getMViewPager();
            if (mViewPager != null) {
                // false jumps to the page without smooth scrolling.
                mViewPager.setCurrentItem(index, false);
            }
            OnTabSelectedCallback mSelectedCallback = bottomTabLayout.getMSelectedCallback();
            if (mSelectedCallback != null) {

                // The callback is cast to TabSelectedCallback, so any other implementation throws
                // here.
                MainActivity activity = ((TabSelectedCallback) mSelectedCallback).activity;
                ((TabSwitchInsertAdViewModel)activity.adViewModel.getValue()).selectedTab = index;
                // Tabs absent from adEnabledTabs default to true, so an ad is requested unless
                // that tab is stored as false.
                if (((TabSwitchInsertAdViewModel)activity.adViewModel.getValue()).adEnabledTabs.get(index, true)) {
                    AdManager.showAd(10, activity, new TabSwitchAdCallback(activity, index), null);
                }
            }
        }
    }
    public CustomItemLayout(Context context) {
        this(context, 0);
    }
    /**
     * The int argument is unused, no attribute set is passed, and the tab height is read from
     * resources once.
     */
    public CustomItemLayout(Context context, int i) {
        super(context, null, 0);
        selectListeners = new ArrayList(0);
        selectedIndex = -1;
        tabHeight = getResources().getDimensionPixelSize(R.dimen.tab_height);
    }
}
