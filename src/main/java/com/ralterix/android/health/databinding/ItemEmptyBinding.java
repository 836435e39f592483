/*
 * Wraps the item_empty layout, whose root LinearLayout is the only view held. It is inflated
 * without a parent, so it can be handed to another container such as an adapter's empty row.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralterix.android.health.R;

public final class ItemEmptyBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemEmptyBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static ItemEmptyBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are dropped, and the container it is later
        // added to must supply its own layout params.
        return new ItemEmptyBinding((LinearLayout) layoutInflater.inflate(R.layout.item_empty, null, false));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
