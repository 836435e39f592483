/*
 * Attaches a ViewPager2 to a PageBottomTabLayout. It reuses one page-change callback across
 * bindings: it is created on the first bind and unregistered from the previously bound pager on
 * later ones. When the layout already has a navigation controller, the tab selection is synced to
 * the pager's current page and the callback is then registered on the new pager. The state is
 * shared through the owner's getters and setters.
 */
package com.ralterix.android.health.views.tablayout;

import tabsupport.NavigationController;
import tabsupport.ViewPagerBindable;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerBinder implements ViewPagerBindable {
    public final PageBottomTabLayout owner;
    public ViewPagerBinder(PageBottomTabLayout pageBottomTabLayout) {
        owner = pageBottomTabLayout;
    }

    @Override
    public final void bindViewPager(ViewPager2 viewPager2) {
        // A null pager is ignored and any existing binding stays in place.
        if (viewPager2 == null) {
            return;
        }

        PageBottomTabLayout tabLayout = owner;
        // The existing callback is reused. Unregistering it from the pager bound before keeps that
        // pager from driving the tabs, and this one from having it twice.
        if (tabLayout.getMPageChangeCallback() != null) {
            ViewPager2 mViewPager = tabLayout.getMViewPager();
            // An existing callback implies an earlier pager, and this throws if none was stored.
            Intrinsics.checkNotNull(mViewPager);
            PageBottomTabLayout.ViewPagerPageChangeCallback mPageChangeCallback = tabLayout.getMPageChangeCallback();
            Intrinsics.checkNotNull(mPageChangeCallback);
            mViewPager.unregisterOnPageChangeCallback(mPageChangeCallback);

        } else {
            // Created only on the first bind and reused afterwards.
            tabLayout.setMPageChangeCallback(tabLayout.new ViewPagerPageChangeCallback());
        }
        tabLayout.setMViewPager(viewPager2);
        // Without a navigation controller, the pager is stored but the callback is not registered
        // and the selection is not synced.
        if (tabLayout.getMNavigationController() != null) {
            ViewPager2 mViewPager = tabLayout.getMViewPager();
            Intrinsics.checkNotNull(mViewPager);
            int currentItem = mViewPager.getCurrentItem();
            NavigationController mNavigationController = tabLayout.getMNavigationController();
            Intrinsics.checkNotNull(mNavigationController);
            // If the pager is on page 2 and the tabs are on 0, this calls setSelect(2); when they
            // already match, no call is made.
            if (mNavigationController.itemController.getSelected() != currentItem) {
                NavigationController navigationController = tabLayout.getMNavigationController();
                Intrinsics.checkNotNull(navigationController);
                navigationController.setSelect(currentItem);
            }
            ViewPager2 viewPagerForCallback = tabLayout.getMViewPager();
            Intrinsics.checkNotNull(viewPagerForCallback);
            PageBottomTabLayout.ViewPagerPageChangeCallback mPageChangeCallback = tabLayout.getMPageChangeCallback();
            Intrinsics.checkNotNull(mPageChangeCallback);
            // The callback is registered only after the sync, so page changes made from now on
            // reach it.
            viewPagerForCallback.registerOnPageChangeCallback(mPageChangeCallback);
        }
    }
}
