/*
 * A centred text tab. setChecked keeps its selected state, colour and typeface in step, and the
 * constructor starts it unchecked so it is styled before any tab is chosen.
 */
package com.ralterix.android.health.views.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One bottom tab: its title, green and bold when checked, grey otherwise.
 */
public final class CustomTabItem extends AppCompatTextView {

    public CustomTabItem(Context context, String title) {
        super(context);
        setText(title);
        setGravity(Gravity.CENTER);
        setChecked(false);
    }

    public final void setChecked(boolean z) {
        setSelected(z);
        setTextColor(z ? Color.parseColor("#3EC2AE") : Color.parseColor("#666666"));
        setTypeface(z ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
