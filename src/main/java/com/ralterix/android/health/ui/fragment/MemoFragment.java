/*
 * Shows a page inflated from FragmentSportBinding whose only behavior is a banner ad in the flAd
 * container, managed through the overridden loadAd, showAd and hideAd hooks.
 */
package com.ralterix.android.health.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralterix.android.health.databinding.FragmentSportBinding;
import com.ralterix.android.health.ui.BaseFragment;

import ads.AdManager;

/**
 * 备忘录
 */
public final class MemoFragment extends BaseFragment {

    public FragmentSportBinding mDataBinding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        mDataBinding = FragmentSportBinding.inflate(layoutInflater, viewGroup);
        return mDataBinding.rootView;
    }


    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadAd() {
        AdManager.loadBanner(requireActivity(), mDataBinding.flAd, null, 28);
    }

    @Override
    public final void showAd() {
        mDataBinding.flAd.setVisibility(View.VISIBLE);
        AdManager.loadBanner(requireActivity(), mDataBinding.flAd, null, 28);
    }

    @Override
    public final void hideAd() {
        // Hiding both collapses the container and drops the loaded banner views, which is why
        // showAd loads a fresh banner after making it visible.
        mDataBinding.flAd.setVisibility(View.GONE);
        mDataBinding.flAd.removeAllViews();
    }
}
