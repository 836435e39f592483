/*
 * Click listener for dialog buttons: every tap dismisses the dialog first, then every type except
 * 7 runs the callback. One class thus serves both confirm and cancel buttons, with the type
 * deciding which.
 */
package app.health.common;

import android.app.Dialog;
import android.view.View;

import app.health.callback.ClickCallback;

public final class CallbackDismissClickListener implements View.OnClickListener {
    public final int type;
    public final ClickCallback callback;
    public final Dialog dialog;

    public CallbackDismissClickListener(ClickCallback clickCallback, Dialog dialog, int i) {
        this.type = i;
        this.callback = clickCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        switch (this.type) {
            case 7:
                // the html tip's cancel: no callback
                return;
            default:
                this.callback.invoke();
        }
    }
}
