/*
 * Handles the confirm tap of the date picker dialog that DialogFactory builds. It holds the
 * initial date, the dialog and the Calendar that the factory also hands to the picker container's
 * listener. On click it either shows a toast asking for a time, or passes that Calendar's current
 * time to onConfirm and closes the dialog.
 */
package app.health.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.health.toast.ToastUtils;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerConfirmClickListener implements View.OnClickListener {
    public final Date date;
    public final Context context;
    public final Function1 onConfirm;
    public final Calendar calendar;
    public final Dialog dialog;

    public DatePickerConfirmClickListener(Date date, Context context, Function1 function1, Calendar calendar, Dialog dialog) {
        this.date = date;
        this.context = context;
        this.onConfirm = function1;
        this.calendar = calendar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Function1 onConfirm = this.onConfirm;
        Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The test is on the date given when the dialog was opened, not on the Calendar. With no
        // initial date, every confirm tap only shows the toast and the dialog stays open.
        if (date == null) {
            ToastUtils.show((FragmentActivity) context, "请选择时间", 0L, null, 14);
        } else {
            Date date = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(date, "getTime(...)");
            onConfirm.invoke(date);
            dialog.dismiss();
        }
    }
}
