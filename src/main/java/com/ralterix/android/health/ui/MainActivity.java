/*
 * Builds the main screen from activity_main: a six-page ViewPager2 whose pages an anonymous
 * FragmentStateAdapter creates on demand, and a PageBottomTabLayout given six titles and a
 * TabSelectedCallback. ViewPagerBinder links the tab bar to the pager. initView ends by selecting
 * the static mainTab, so that value has to be set before the activity builds its views.
 */
package com.ralterix.android.health.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.activity.MedicineRecordFragment;
import com.ralterix.android.health.ui.fragment.CSHomeFragment;
import com.ralterix.android.health.ui.fragment.HealthyBoardFragment;
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment;
import com.ralterix.android.health.ui.fragment.MemoFragment;
import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.health.views.tablayout.PageBottomTabLayout;
import com.ralterix.android.health.views.tablayout.ViewPagerBinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import mainpage.TabSelectedCallback;

/**
 * The start screen: six pages in a ViewPager2 switched by the bottom tab bar.
 */
public final class MainActivity extends BaseActivity {
    /**
     * The tab shown when the screen starts.
     */
    public static int mainTab;
    /**
     * Created on first access without locking, under LazyThreadSafetyMode.NONE, so it must be read
     * from one thread. ViewModelProvider scopes it to this activity.
     */
    public final Lazy adViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this).get(TabSwitchInsertAdViewModel.class));
    public ViewPager2 viewPager;
    public PageBottomTabLayout tabLayout;

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        viewPager = inflate.findViewById(R.id.main_pager);
        tabLayout = inflate.findViewById(R.id.main_tabs);
        return inflate;
    }

    @Override
    public final void initView() {
        // Swipes are disabled, so pages change only through the tab bar.
        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int i) {
                // Index order must match the tab titles below. Index 5 and any other index fall
                // through to MineFragment.
                switch (i) {
                    case 0: return new HomePhoneFreeFragment();
                    case 1: return new HealthyBoardFragment();
                    case 2: return new CSHomeFragment();
                    case 3: return new MedicineRecordFragment();
                    case 4: return new MemoFragment();
                    default: return new MineFragment();
                }
            }

            @Override
            public int getItemCount() {
                // Must equal the number of tab titles and switch cases.
                return 6;
            }
        });
        tabLayout.build(new String[]{"首页", "健康看板", "测量", "用药", "备忘录", "我的"}, new TabSelectedCallback(this));
        new ViewPagerBinder(tabLayout).bindViewPager(viewPager);
        // mainTab indexes the same 0-to-5 order as the titles and pages.
        switchTab(mainTab);
    }

    /**
     * Shows the page of the given tab, as a tap on that tab does.
     */
    public final void switchTab(int i) {
        tabLayout.mNavigationController.setSelect(i);
    }
}
