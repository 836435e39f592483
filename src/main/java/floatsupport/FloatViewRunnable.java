package floatsupport;

import android.view.View;
import android.view.ViewConfiguration;

import com.ralterix.android.health.views.floatview.CustomFloatView;

public final class FloatViewRunnable implements Runnable {
    public final int type;
    public final CustomFloatView view;

    public FloatViewRunnable(CustomFloatView customFloatView, int i) {
        this.type = i;
        this.view = customFloatView;
    }

    @Override
    public final void run() {
        CustomFloatView view = this.view;
        switch (this.type) {
            case 0:
                // attached: the slop a touch must pass to count as a drag
                view.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                return;
            default:
                // after a drag: to the nearer side edge of the parent
                View parent = (View) view.getParent();
                if (parent == null) {
                    return;
                }
                float center = view.getX() + view.getWidth() / 2f;
                view.setX(center < parent.getWidth() / 2f ? 0 : parent.getWidth() - view.getWidth());
        }
    }
}
