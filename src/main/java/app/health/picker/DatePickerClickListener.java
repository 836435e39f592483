/*
 * Shows a DatePickerDialog that starts on the date held in the calendar passed in. The chosen day
 * is written into that same Calendar object and shown in the root view's selected-date text, so
 * other code holding the calendar sees the change.
 */
package app.health.picker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.health.format.DateFormats;

import com.ralterix.android.health.R;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/**
 * Opens a date picker on the dialog's shared calendar: the day chosen goes into that calendar
 * (its time of day kept) and into the dialog's date text.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final int type;
    public final View root;
    public final Dialog dialog;
    public final Calendar calendar;
    public final Context context;
    public final Function1 onConfirm;

    public DatePickerClickListener(View view, Dialog dialog, Calendar calendar, Context context, Function1 function1, int i) {
        this.type = i;
        this.root = view;
        this.dialog = dialog;
        this.calendar = calendar;
        this.context = context;
        this.onConfirm = function1;
    }

    @Override
    public final void onClick(View view) {
        // The dialog opens on the calendar's current year, month and day. Its callback mutates the
        // shared calendar rather than a copy.
        new DatePickerDialog(this.context, (picker, year, month, day) -> {
            // DatePickerDialog gives months from 0, as Calendar.MONTH does, so no conversion is
            // needed; March arrives as 2. set(year, month, day) leaves the hour and minute fields
            // alone.
            this.calendar.set(year, month, day);
            ((TextView) this.root.findViewById(R.id.tv_selected_date)).setText(DateFormats.displayFormat.format(this.calendar.getTime()));
        }, this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
