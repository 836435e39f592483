/*
 * A RecyclerView with a horizontal LinearLayoutManager and an attached LinearSnapHelper. It pads
 * both sides by half the free width. On every scroll it re-marks each visible child as selected or
 * not, against the current snap view. selected keeps the last reported adapter position, so the
 * listener fires only when it changes.
 */
package com.ralterix.android.health.views.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.R;

import gallerysupport.SelectableGalleryAdapter;
import picker.OnValueSelectedListener;

/**
 * Horizontal value picker: the entry that snaps under its centre is the selected one; it is
 * styled through the adapter's setItemSelected and reported to the listener.
 */
public final class GalleryView extends RecyclerView {
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();
    public OnValueSelectedListener listener;
    /**
     * Starts at -1, so the first position that snaps to the centre is always reported.
     */
    public int selected = -1;

    public GalleryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        // Lets entries draw into the side padding instead of being cut off at its edge.
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first and last entries can reach the centre too
        int pad = (w - getResources().getDimensionPixelSize(R.dimen.gallery_item_width)) / 2;
        // Example: a 1080 px wide view with 200 px entries gets 440 px on each side.
        setPadding(pad, 0, pad, 0);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // The snap view is the child nearest the centre; there is none while no children are laid
        // out.
        View center = snapHelper.findSnapView(getLayoutManager());
        if (center == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ((SelectableGalleryAdapter) getAdapter()).setItemSelected(child == center, getChildViewHolder(child));
        }
        int position = getChildAdapterPosition(center);
        // NO_POSITION means the child no longer maps to the adapter. The listener and a
        // SelectableGalleryAdapter must both be set before the first scroll, since neither is
        // checked.
        if (position != selected && position != NO_POSITION) {
            selected = position;
            listener.onItemSelected(position);
        }
    }
}
