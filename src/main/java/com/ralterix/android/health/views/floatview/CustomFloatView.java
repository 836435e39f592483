/*
 * A ConstraintLayout that sets up its own touch handling when built: it makes a handler on the
 * main looper, keeps a FloatViewRunnable in mode 1 as snapRunnable, and installs a
 * FloatViewTouchListener that is given this view. Once the view is attached to a window it posts a
 * FloatViewRunnable in mode 0. The public fields hold touch coordinates, offsets, slop, a mode and
 * flags, so helpers that receive this view can read and write them. A ClickCallback is stored
 * separately through setOnClickListener.
 */
package com.ralterix.android.health.views.floatview;

import app.health.callback.ClickCallback;

import floatsupport.FloatViewRunnable;
import floatsupport.FloatViewTouchListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ClickableViewAccessibility")
public final class CustomFloatView extends ConstraintLayout {
    public static final int DEFAULT_STATE = 0;
    public final Handler handler;
    public boolean dragging;

    public float lastX;
    public float lastY;

    public float offsetX;
    public float offsetY;

    public int touchSlop;

    public float rawX;
    public float rawY;

    public float downX;
    public float downY;

    public final FloatViewRunnable snapRunnable;
    public boolean moved;
    public ClickCallback clickListener;
    public int touchMode;

    public CustomFloatView(@NonNull Context context) {
        this(context, null);
    }

    public CustomFloatView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 0 leaves bit 2 clear, so the attribute set passes through unchanged.
        this(context, attributeSet ,  0, 0);
    }

    // Bit 2 of defaultsMask means the attribute set is left at its default (null)
    public CustomFloatView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        // defStyleAttr is 0 whatever the mask is, and marker is ignored.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public CustomFloatView(@NonNull Context mContext, @Nullable AttributeSet attributeSet, int i) {
        super(mContext, attributeSet, i);
        // The main looper means anything run through this handler runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        snapRunnable = new FloatViewRunnable(this, 1);
        setOnTouchListener(new FloatViewTouchListener(this));

    }
    public final PointF getViewPosition() {
        // A new PointF is built on each call from getX and getY, which include any translation.
        return new PointF(getX(), getY());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting queues the runnable on the view's message queue, so it runs after the attach
        // pass instead of inside it.
        post(new FloatViewRunnable(this, 0));
    }


    /**
     * The parameter is a ClickCallback, so this overloads View.setOnClickListener rather than
     * replacing it, and the framework click listener is left alone.
     */
    public final void setOnClickListener(@NonNull ClickCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        clickListener = listener;
    }
  
}
