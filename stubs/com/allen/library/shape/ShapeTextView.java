package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the ShapeView library's ShapeTextView (not served by any registry): a plain text
 * view whose shape comes from its background.
 */
public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
