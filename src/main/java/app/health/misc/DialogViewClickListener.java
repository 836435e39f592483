/*
 * Dialog-button listener whose tap only dismisses the dialog, with no callback, whatever its type.
 */
package app.health.misc;

import android.app.Dialog;
import android.view.View;

public final class DialogViewClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogViewClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
