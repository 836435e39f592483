/*
 * Drives the subclass hooks from onCreate and keeps the activity registered with the default
 * EventBus from creation to destruction. This lets VipStatusEvent posts reach onVipStatusEvent on
 * the main thread.
 */
package com.ralterix.android.health.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import events.VipStatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import state.UserState;

/**
 * Builds the screen from its hooks, in this order: content view, immersion bar, views, data, ad
 * (none for a VIP user), and shows or hides its own and its pages' ads as the VIP status changes.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // isFullScreen runs before setContentView, so subclasses must answer it without relying on
        // their views.
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(createContentView());
        initImmersionBar();
        initView();
        loadData();
        // UserState.isVip is read once at creation. Later changes arrive only through
        // VipStatusEvent.
        if (UserState.isVip) {
            hideAd();
        } else {
            loadAd();
        }
        // Registration comes after the hooks, so an event posted while they run is not delivered
        // here. EventBus requires at least one @Subscribe method, which onVipStatusEvent provides.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipStatusEvent(VipStatusEvent event) {
        if (event.isVip) {
            hideAd();
        } else {
            showAd();
        }
        // getFragments lists only this activity's direct fragments, so nested child fragments are
        // not reached by this loop.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Fragments with no view yet are skipped, as are fragments that are not BaseFragment.
            if (fragment instanceof BaseFragment && fragment.getView() != null) {
                if (event.isVip) {
                    ((BaseFragment) fragment).hideAd();
                } else {
                    ((BaseFragment) fragment).showAd();
                }
            }
        }
    }

    public abstract View createContentView();

    public boolean isFullScreen() {
        return false;
    }

    public void initImmersionBar() {
    }

    public void initView() {
    }

    public void loadData() {
    }

    public void loadAd() {
    }

    public void showAd() {
    }

    public void hideAd() {
    }
}
