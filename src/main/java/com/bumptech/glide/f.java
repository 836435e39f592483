package com.bumptech.glide;

import android.view.View;

/**
 * View helpers: click listener, visibility and status bar padding.
 */
public abstract class f {

    public static void F(View view, View.OnClickListener onClickListener) {
        view.setOnClickListener(onClickListener);
    }

    public static void z(View view) {
        view.setVisibility(View.GONE);
    }

    public static void J(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void I(int i, View view) {
        view.setPadding(view.getPaddingLeft(), i, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void s(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }
}
