/*
 * Binds each BloodStatusBean into an item_blood_status row through BaseQuickAdapter, which calls
 * convert once per bound row.
 */
package com.ralterix.android.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;

/**
 * One row per level: its name in its colour, then its range.
 */
public class BloodStatusAdapter extends BaseQuickAdapter<BloodStatusBean, BaseViewHolder> {

    public BloodStatusAdapter() {
        super(R.layout.item_blood_status);
    }

    @Override
    protected void convert(BaseViewHolder holder, BloodStatusBean bean) {
        // Each setter returns the holder, so the chain sets the name, colours that same name view
        // with bean.color, and then sets the range view.
        holder.setText(R.id.tv_status_name, bean.name).setTextColor(R.id.tv_status_name, bean.color).setText(R.id.tv_status_range, bean.range);
    }
}
