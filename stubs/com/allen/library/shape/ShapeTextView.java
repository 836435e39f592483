package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import shape.ShapeBuilder;

/**
 * Stand-in for the ShapeView library's ShapeTextView (not served by any registry): a text view
 * whose shape background its ShapeBuilder lays on.
 */
public class ShapeTextView extends AppCompatTextView {
    public final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
