package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Stand-in for the ShapeView library's ShapeLinearLayout (not served by any registry): a plain
 * LinearLayout whose shape comes from its background.
 */
public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
