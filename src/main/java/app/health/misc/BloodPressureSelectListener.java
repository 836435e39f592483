/*
 * Reacts to a picker selection on the blood-pressure entry screen. It copies the chosen item's
 * integer value into the activity's systolic or diastolic field, with type deciding which one. It
 * then asks the activity to recompute the pressure level from both current values.
 */
package app.health.misc;

import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.views.gallery.BloodPressureValueAdapter;

import picker.OnValueSelectedListener;
import picker.ValueItem;

import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureSelectListener implements OnValueSelectedListener {
    public final AddBloodPressureRecordActivity activity;
    public final BloodPressureValueAdapter adapter;
    /**
     * A type of 0 writes systolic, and every other value writes diastolic.
     */
    public final int type;

    public BloodPressureSelectListener(AddBloodPressureRecordActivity addBloodPressureRecordActivity, BloodPressureValueAdapter bloodPressureValueAdapter, int i) {
        this.type = i;
        this.activity = addBloodPressureRecordActivity;
        this.adapter = bloodPressureValueAdapter;
    }

    @Override
    public final void onItemSelected(int i) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.adapter, "$mBloodPressureValueAdapter");
                // The selected position indexes the adapter's item list directly, so it must lie
                // within that list or the get call throws.
                this.activity.systolic = ((ValueItem) this.adapter.items.get(i)).value;
                int systolic = this.activity.systolic;
                int diastolic = this.activity.diastolic;
                // Both fields are read back after the write, so the level always pairs the new
                // value with whatever the other picker last stored.
                this.activity.updatePressureLevel(systolic, diastolic);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.adapter, "$mDiastolicPressureValueAdapter");
                this.activity.diastolic = ((ValueItem) this.adapter.items.get(i)).value;
                int currentSystolic = this.activity.systolic;
                int currentDiastolic = this.activity.diastolic;
                this.activity.updatePressureLevel(currentSystolic, currentDiastolic);
                return;
        }
    }
}
