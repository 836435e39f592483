package shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Stand-in for the ShapeView library's shape builder (not served by any registry): a filled
 * shape laid on a view's background.
 */
public final class ShapeBuilder {
    public int solidColor;

    public final void applyTo(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        view.setBackground(drawable);
    }
}
