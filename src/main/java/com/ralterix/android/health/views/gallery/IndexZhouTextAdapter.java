/*
 * Feeds text rows to a RecyclerView for a selectable gallery. Each row is inflated from
 * item_index_zhou_text into a ZhouTextHolder and shows the text of the GalleryItem at its
 * position. A ViewClickListener built from this adapter is attached to the text view of each row.
 * The caller switches a holder between a large white selected style and a small black normal style
 * through setItemSelected.
 */
package com.ralterix.android.health.views.gallery;

import listeners.ViewClickListener;

import gallerysupport.GalleryItem;
import gallerysupport.SelectableGalleryAdapter;
import gallerysupport.ZhouTextHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.R;

import java.util.List;

public class IndexZhouTextAdapter extends RecyclerView.Adapter implements SelectableGalleryAdapter {
    public final Context context;
    public final List items;

    /**
     * Overwritten by each inflation, so it refers to the last row view that was created.
     */
    public View currentView;

    public IndexZhouTextAdapter(Context context, List list) {
        this.context = context;
        items = list;
    }

    @Override
    public final View getCurrentView() {
        return currentView;
    }


    @Override
    public final void setItemSelected(boolean z, RecyclerView.ViewHolder viewHolder) {
        if (z) {
            ZhouTextHolder holder = (ZhouTextHolder)viewHolder;
            holder.textView.setTextSize(24.0f);
            // Selected text is 24sp white; unselected text is 16sp black.
            holder.textView.setTextColor(Color.WHITE);

        } else {
            ZhouTextHolder holder = (ZhouTextHolder)viewHolder;
            holder.textView.setTextSize(16.0f);
            holder.textView.setTextColor(Color.BLACK);
        }
    }

    @Override
    public final int getItemCount() {
        List list = items;
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ZhouTextHolder holder = (ZhouTextHolder)viewHolder;
        List list = items;
        // Binding happens only when the count is non-zero, so the size here is at least 1 and the
        // modulo is well defined.
        int size = list.size();
        holder.textView.setText(((GalleryItem)list.get(i % size)).text);
        // A new listener is built on every bind and replaces the one set when this holder last
        // showed another position.
        holder.textView.setOnClickListener(new ViewClickListener(this, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        currentView = LayoutInflater.from(context)
                .inflate(R.layout.item_index_zhou_text, viewGroup, false);
        return new ZhouTextHolder(currentView);
    }
}
