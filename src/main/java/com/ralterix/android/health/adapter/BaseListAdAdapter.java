/*
 * Backs a RecyclerView with a mutable item list that submitList replaces or extends before
 * refreshing. When the list is empty and emptyView is set, getItemCount and getItemViewType switch
 * to a single empty row of type 1. Subclasses fill normal rows in convert. Clicks on row children
 * come back to this adapter and are turned into positions through the RecyclerView given to
 * attachRecyclerView, so attachRecyclerView must be called before any click. childClickViewIds
 * must be set before the first normal row is created.
 */
package com.ralterix.android.health.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import viewids.ChildViewIds;

/**
 * A paged list: rows from layoutId, the empty view (a tap runs callback) while there are none,
 * clicks on the rows' childClickViewIds reported to childClickListener (adapter, view, position).
 */
public abstract class BaseListAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public final Activity activity;
    public final View.OnClickListener callback;
    public final int layoutId;
    public final ArrayList items = new ArrayList();
    public View emptyView;
    public ChildViewIds childClickViewIds;
    public Function3 childClickListener;
    public RecyclerView recyclerView;

    public BaseListAdAdapter(Activity activity, View.OnClickListener onClickListener, int i) {
        this.activity = activity;
        this.callback = onClickListener;
        this.layoutId = i;
    }

    // append false replaces the rows, true adds them; mask: Kotlin's default-argument mask
    public static void submitList(BaseListAdAdapter adapter, List list, boolean append, int mask) {
        if (!append) {
            adapter.items.clear();
        }
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public final void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public abstract void convert(View view, Object item);

    @Override
    public final int getItemCount() {
        // With no items and emptyView set, the count is 1, the empty row. With no items and no
        // empty view, it is 0. With, say, 3 items, it is 3.
        return this.items.isEmpty() && this.emptyView != null ? 1 : this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Type 1 is reported only while the list is empty, when the count is at most 1, so only
        // position 0 can get it.
        return this.items.isEmpty() ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        if (i == 1) {
            FrameLayout frame = new FrameLayout(this.activity);
            frame.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            // The same emptyView is reused for every empty holder, so it is detached from any
            // earlier frame first. Android's addView throws if the child already has a parent.
            if (this.emptyView.getParent() != null) {
                ((ViewGroup) this.emptyView.getParent()).removeView(this.emptyView);
            }
            frame.addView(this.emptyView);
            this.emptyView.setOnClickListener(this.callback);
            view = frame;
        } else {
            view = LayoutInflater.from(this.activity).inflate(this.layoutId, viewGroup, false);
            // Each listed child id gets this adapter as its click listener, and onClick then
            // reports the click.
            for (int id : this.childClickViewIds.ids) {
                view.findViewById(id).setOnClickListener(this);
            }
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The empty row has no item to bind, so convert is skipped while the list is empty.
        if (!this.items.isEmpty()) {
            convert(viewHolder.itemView, this.items.get(i));
        }
    }

    @Override
    public final void onClick(View view) {
        // findContainingItemView walks up from the clicked child to its row.
        // getChildAdapterPosition turns that row into the index passed to the listener along with
        // the adapter and view.
        this.childClickListener.invoke(this, view, this.recyclerView.getChildAdapterPosition(this.recyclerView.findContainingItemView(view)));
    }
}
