/*
 * Shows each MedicineRecord's name and time in an item_medicine_record row. The listener passed in
 * is what BaseListAdAdapter puts on the empty view.
 */
package com.ralterix.android.health.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.MedicineRecord;

public final class MedicineRecordAdAdapter extends BaseListAdAdapter {

    public MedicineRecordAdAdapter(FragmentActivity fragmentActivity, View.OnClickListener onClickListener) {
        super(fragmentActivity, onClickListener, R.layout.item_medicine_record);
    }

    @Override
    public final void convert(View view, Object item) {
        // Every item must be a MedicineRecord, or this cast throws ClassCastException while a row
        // is bound.
        MedicineRecord record = (MedicineRecord) item;
        ((TextView) view.findViewById(R.id.tv_medicine_name)).setText(record.name);
        ((TextView) view.findViewById(R.id.tv_medicine_time)).setText(record.time);
    }
}
