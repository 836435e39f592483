/*
 * Holds one gallery entry whose root view is the TextView itself; any other root fails the cast.
 */
package gallerysupport;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BloodPressureValueHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public BloodPressureValueHolder(View view) {
        super(view);
        this.textView = (TextView) view;
    }
}
