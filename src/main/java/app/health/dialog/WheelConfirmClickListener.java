/*
 * On a confirm tap, reads the current item and index of two wheels. It passes the items joined as
 * "first:second", together with both indices, to the callback, and then closes the dialog.
 */
package app.health.dialog;

import app.health.misc.WheelConfirmCallback;

import app.health.callback.ConfirmCallback;

import android.app.Dialog;
import android.view.View;

import com.ralterix.android.health.views.wheelview.WheelView;

import kotlin.jvm.internal.Intrinsics;

public final class WheelConfirmClickListener implements View.OnClickListener {
    public final WheelView firstWheel;
    public final WheelView secondWheel;
    public final ConfirmCallback onConfirm;
    public final Dialog dialog;

    /**
     * The callback arrives as a WheelConfirmCallback and is stored as a ConfirmCallback, so that
     * type must be assignable to ConfirmCallback.
     */
    public WheelConfirmClickListener(WheelView wheelView, WheelView wheelView2, WheelConfirmCallback wheelConfirmCallback, Dialog dialog) {
        this.firstWheel = wheelView;
        this.secondWheel = wheelView2;
        this.onConfirm = wheelConfirmCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmCallback onConfirm = this.onConfirm;
        Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        WheelView firstWheel = this.firstWheel;
        String valueOf = String.valueOf(firstWheel.getCurrentItem());
        WheelView secondWheel = this.secondWheel;
        // Items 8 and 30 give "8:30". No zero padding is added, so items 8 and 5 give "8:5". The
        // dialog is dismissed only after the callback returns, so a callback that throws leaves it
        // open.
        onConfirm.invoke(valueOf + ":" + secondWheel.getCurrentItem(), firstWheel.getCurrentIndex(), secondWheel.getCurrentIndex());
        dialog.dismiss();
    }
}
