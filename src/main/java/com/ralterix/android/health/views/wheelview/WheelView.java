/*
 * Shows any list in a NumberPicker by index. setItems keeps the objects in items and their
 * String.valueOf labels as displayed values, with values from 0 to size-1. getCurrentItem maps the
 * picker's value back to its object.
 */
package com.ralterix.android.health.views.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items: scroll it (or setCurrentIndex) to choose one.
 */
public final class WheelView extends NumberPicker {
    public final List<Object> items = new ArrayList<>();

    public WheelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void setItems(List<?> list) {
        this.items.clear();
        this.items.addAll(list);
        String[] labels = new String[list.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(list.get(i));
        }
        // Drops the old labels before the range changes, so the picker never pairs the new range
        // with a label array of another length.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list gives -1, which NumberPicker rejects, so the list needs at least one item.
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
    }

    public final void setCurrentIndex(int i) {
        setValue(i);
    }

    public final int getCurrentIndex() {
        return getValue();
    }

    public final Object getCurrentItem() {
        return this.items.get(getValue());
    }
}
