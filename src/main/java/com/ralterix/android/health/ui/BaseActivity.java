package com.ralterix.android.health.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Builds the screen from its hooks, in this order: content view, immersion bar, views, data, ad.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(createContentView());
        initImmersionBar();
        initView();
        loadData();
        loadAd();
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
