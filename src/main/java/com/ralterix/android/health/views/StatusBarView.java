package com.ralterix.android.health.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

/**
 * A blank view as tall as the status bar, keeping the page below it.
 */
public final class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), ImmersionBar.getStatusBarHeight(getContext()));
    }
}
