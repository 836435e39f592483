/*
 * Supplies the host fragment's pages to ViewPager2. The page count and each page are read live
 * from the host's panelList, so initPanel must set that list before the pager asks for either.
 */
package com.ralterix.android.health.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PanelPagerAdapter extends FragmentStateAdapter {

    public final HealthyBoardFragment host;

    public PanelPagerAdapter(HealthyBoardFragment host) {
        super(host);
        this.host = host;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        List list = host.panelList;
        if (list == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null below is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("panelList");
            throw null;
        }
        return list.size();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        List list = host.panelList;
        if (list != null) {
            // Returns the same fragment instance held in the list at that index; an index outside
            // the list throws IndexOutOfBoundsException.
            return (Fragment) list.get(i);
        }
        Intrinsics.throwUninitializedPropertyAccessException("panelList");
        throw null;
    }
}
