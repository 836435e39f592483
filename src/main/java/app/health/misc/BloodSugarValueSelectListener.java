/*
 * Turns a picker selection on the blood-sugar screen into a number. The selected item's label is
 * parsed as a double, stored in the activity's sugarValue and passed on to updateSugarLevel.
 */
package app.health.misc;

import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.views.gallery.BloodPressureValueAdapter;

import picker.OnValueSelectedListener;
import picker.ValueItem;

import kotlin.jvm.internal.Intrinsics;

public final class BloodSugarValueSelectListener implements OnValueSelectedListener {
    public final AddBloodSugarRecordActivity activity;
    public final BloodPressureValueAdapter adapter;

    public BloodSugarValueSelectListener(AddBloodSugarRecordActivity addBloodSugarRecordActivity, BloodPressureValueAdapter bloodPressureValueAdapter) {
        this.activity = addBloodSugarRecordActivity;
        this.adapter = bloodPressureValueAdapter;
    }

    @Override
    public final void onItemSelected(int i) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.adapter, "$mBloodSugarValueAdapter");
        // The label is read rather than the integer value, so a label such as "5.6" becomes 5.6. A
        // non-numeric label makes parseDouble throw NumberFormatException.
        String label = ((ValueItem) this.adapter.items.get(i)).label;
        Intrinsics.checkNotNullExpressionValue(label, "getLabel(...)");
        this.activity.sugarValue = Double.parseDouble(label);
        this.activity.updateSugarLevel(this.activity.sugarValue);
    }
}
