/*
 * Gives every page fragment one fixed setup order once its view exists: the view and listener
 * hooks, event-bus registration for pages that opt in through isEventEnabled or isCalendarEnabled,
 * then initData and refreshAll, then loadAd or hideAd according to UserState.isVip. Subclasses
 * override only the empty hooks they need. onDestroyView undoes the bus registration.
 * onFirstVisible and a RetryListener's onReload run once per fragment instance, from onResume.
 */
package com.ralterix.android.health.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import retry.RetryListener;

import state.UserState;

/**
 * Runs the page's hooks once its view exists, registers it on the event bus when it asks to be,
 * and calls onFirstVisible (and a RetryListener's onReload: its first load) the first time it is
 * resumed.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Kept on the instance, not the view, so recreating the view after onDestroyView does not
     * repeat the first-visible work.
     */
    public boolean visibleOnce;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
        initView();
        initPanel();
        initListeners();
        initClickListeners();
        setupListeners();
        // EventBus throws when an object registers twice, hence the isRegistered check.
        // Registering before initData lets subscriber methods receive events posted while data
        // loads.
        if ((isEventEnabled() || isCalendarEnabled()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        refreshAll();
        // UserState.isVip is checked once per view creation, not on resume.
        if (UserState.isVip) {
            hideAd();
        } else {
            loadAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isImmersive()) {
            ImmersionBar.with(this).init();
        }
        if (!visibleOnce) {
            visibleOnce = true;
            onFirstVisible();
            if (this instanceof RetryListener) {
                ((RetryListener) this).onReload();
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (isEventEnabled() || isCalendarEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public boolean isEventEnabled() {
        return false;
    }

    public boolean isCalendarEnabled() {
        return false;
    }

    public boolean isImmersive() {
        return false;
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void initPanel() {
    }

    public void initListeners() {
    }

    public void initClickListeners() {
    }

    public void setupListeners() {
    }

    public void initData() {
    }

    public void refreshAll() {
    }

    public void loadAd() {
    }

    public void showAd() {
    }

    public void hideAd() {
    }

    public void onFirstVisible() {
    }
}
