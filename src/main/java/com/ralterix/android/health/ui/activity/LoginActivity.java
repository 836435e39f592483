/*
 * Hosts LoginMainFragment in a FrameLayout built in code instead of inflated from a layout.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.fragment.LoginMainFragment;

/**
 * Hosts the login screen, LoginMainFragment.
 */
public final class LoginActivity extends BaseActivity {

    @Override
    public final View createContentView() {
        FrameLayout frameLayout = new FrameLayout(this);
        // The id must be set before initView runs, because the fragment transaction finds its
        // container by R.id.frame_layout.
        frameLayout.setId(R.id.frame_layout);
        return frameLayout;
    }

    @Override
    public final void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new LoginMainFragment()).commit();
    }
}
