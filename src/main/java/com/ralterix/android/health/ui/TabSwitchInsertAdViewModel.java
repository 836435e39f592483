package com.ralterix.android.health.ui;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;

/**
 * The tab last selected, and per tab whether a tab switch may ask for an insert ad (a tab not in
 * the array may).
 */
public final class TabSwitchInsertAdViewModel extends ViewModel {
    public int selectedTab;
    public final SparseBooleanArray adEnabledTabs = new SparseBooleanArray();
}
