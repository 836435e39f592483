/*
 * Drives a CustomFloatView's drag through fields kept on the view. Down records the start point
 * and the finger-to-view offset. Moves past touchSlop make the view follow the finger. Up or
 * cancel posts snapRunnable after a drag; an up without a drag calls clickListener instead.
 */
package floatsupport;

import android.view.MotionEvent;
import android.view.View;

import com.ralterix.android.health.views.floatview.CustomFloatView;

/**
 * Drags the view with the finger; a touch that never moves past the slop is a tap.
 */
public final class FloatViewTouchListener implements View.OnTouchListener {
    public final CustomFloatView view;

    public FloatViewTouchListener(CustomFloatView customFloatView) {
        this.view = customFloatView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        CustomFloatView view = this.view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels a pending snap, so the view does not jump while a new touch is in
                // progress.
                view.handler.removeCallbacks(view.snapRunnable);
                view.downX = event.getRawX();
                view.downY = event.getRawY();
                // Example: view x 100 and finger raw x 340 give offset -240. When the finger
                // reaches 400, the view goes to x 160.
                view.offsetX = view.getX() - view.downX;
                view.offsetY = view.getY() - view.downY;
                view.moved = false;
                view.dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                view.rawX = event.getRawX();
                view.rawY = event.getRawY();
                // Example: with a slop of 8, a move of 6 by 6 is 8.49 away and starts the drag.
                // Once moved, the drag never reverts to a tap.
                if (!view.moved && Math.hypot(view.rawX - view.downX, view.rawY - view.downY) > view.touchSlop) {
                    view.moved = true;
                }
                if (view.moved) {
                    view.setX(view.rawX + view.offsetX);
                    view.setY(view.rawY + view.offsetY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.dragging = false;
                if (view.moved) {
                    view.handler.post(view.snapRunnable);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP && view.clickListener != null) {
                    view.clickListener.invoke();
                }
                return true;
            default:
                // Other actions, such as a second pointer, are left unhandled.
                return false;
        }
    }
}
