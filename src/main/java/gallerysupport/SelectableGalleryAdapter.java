/*
 * Adapter contract that exposes the current view and sets a holder's selected state.
 */
package gallerysupport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface SelectableGalleryAdapter {

    View getCurrentView();

    void setItemSelected(boolean z, RecyclerView.ViewHolder viewHolder);
}
