/*
 * Formats blood pressure or blood sugar records as a single line of text per row of
 * item_blood_record, with no click handling.
 */
package com.ralterix.android.health.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodPressureRecord;
import com.ralterix.android.repository.network.api.model.BloodSugarRecord;

import viewids.ChildViewIds;

/**
 * Rows of blood pressure or blood sugar records: the value and its time.
 */
public final class BloodRecordAdAdapter extends BaseListAdAdapter {

    public BloodRecordAdAdapter(Activity activity) {
        super(activity, null, R.layout.item_blood_record);
        // With an empty id array, onCreateViewHolder wires no child clicks, so rows never reach
        // childClickListener. The callback is null, so a tap on the empty view does nothing.
        this.childClickViewIds = new ChildViewIds(new int[0]);
    }

    @Override
    public final void convert(View view, Object item) {
        // The row's root view is cast to TextView. A pressure record with systolic 120 and
        // diastolic 80 shows as 120/80 mmHg, two spaces, then its time. Any other item is cast to
        // BloodSugarRecord.
        if (item instanceof BloodPressureRecord) {
            BloodPressureRecord record = (BloodPressureRecord) item;
            ((TextView) view).setText(record.systolic + "/" + record.diastolic + " mmHg  " + record.time);
        } else {
            BloodSugarRecord record = (BloodSugarRecord) item;
            ((TextView) view).setText(record.value + " mmol/L  " + record.time);
        }
    }
}
