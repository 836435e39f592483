/*
 * RecyclerView holder whose item view must itself be a TextView, cast once and kept for binding.
 */
package gallerysupport;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ZhouTextHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public ZhouTextHolder(View view) {
        super(view);
        this.textView = (TextView) view;
    }
}
