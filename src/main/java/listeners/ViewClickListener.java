package listeners;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public ViewClickListener(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        // Type 2: a tap on a picker entry; the picker selects by scrolling, so it does nothing
    }
}
