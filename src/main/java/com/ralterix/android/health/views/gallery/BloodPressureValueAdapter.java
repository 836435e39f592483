/*
 * Feeds blood pressure value rows to a RecyclerView. Each row is inflated from
 * item_blood_pressure_value into a BloodPressureValueHolder and shows the text of the GalleryItem
 * at its position. Through SelectableGalleryAdapter the caller marks a holder as selected or not,
 * which switches its text between a large selected style and a smaller normal style. The view
 * inflated most recently is kept and returned by getCurrentView.
 */
package com.ralterix.android.health.views.gallery;

import gallerysupport.BloodPressureValueHolder;
import gallerysupport.GalleryItem;
import gallerysupport.SelectableGalleryAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.R;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureValueAdapter extends RecyclerView.Adapter implements SelectableGalleryAdapter {
    public final Context context;
    public final List items;

    /**
     * This is replaced on every onCreateViewHolder call, so it holds only the newest row view,
     * which is not necessarily the selected one.
     */
    public View currentView;

    public BloodPressureValueAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        items = arrayList;
    }

    @Override
    public final View getCurrentView() {
        return currentView;
    }

    @Override
    public final void setItemSelected(boolean z, RecyclerView.ViewHolder viewHolder) {
        // Both colors are looked up from resources on every call, and only one of them is used.
        int color = ContextCompat.getColor(context, R.color.gallery_text_selected);
        int color2 = ContextCompat.getColor(context, R.color.gallery_text_normal);
        if (z) {
            BloodPressureValueHolder valueHolder = (BloodPressureValueHolder)viewHolder;
            // TextView.setTextSize takes sp by default: 28sp when selected and 18sp otherwise.
            valueHolder.textView.setTextSize(28);
            valueHolder.textView.setTextColor(color);

        } else {
            BloodPressureValueHolder valueHolder = (BloodPressureValueHolder)viewHolder;
            valueHolder.textView.setTextSize(18);
            valueHolder.textView.setTextColor(color2);
        }
    }

    @Override
    public final int getItemCount() {
        List list = items;
        // A null list counts as empty, so RecyclerView binds no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BloodPressureValueHolder bloodPressureValueHolder = (BloodPressureValueHolder)viewHolder;
        List list = items;
        // Binding happens only when getItemCount is above zero, so here the list is non-null and
        // size is non-zero, and the modulo cannot divide by zero.
        int size = list.size();
        // The modulo maps the position into the list: position 7 with 5 items reads item 2.
        bloodPressureValueHolder.textView.setText(((GalleryItem)list.get(i % size)).text);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        currentView = LayoutInflater.from(context)
                .inflate(R.layout.item_blood_pressure_value, viewGroup, false);
        return new BloodPressureValueHolder(currentView);
    }
}
