/*
 * Confirm-button listener that on each tap dismisses the dialog and then runs the ActionCallback,
 * in that order, whatever type was given at construction.
 */
package app.health.listener;

import android.app.Dialog;
import android.view.View;

import app.health.action.ActionCallback;

public final class ConfirmActionListener implements View.OnClickListener {
    public final int type;
    public final ActionCallback callback;
    public final Dialog dialog;

    public ConfirmActionListener(ActionCallback actionCallback, Dialog dialog, int i) {
        this.type = i;
        this.callback = actionCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.callback.invoke();
    }
}
