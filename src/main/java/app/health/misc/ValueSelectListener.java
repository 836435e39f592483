/*
 * Sends a picker selection to one of two entry screens, with type deciding which. For the
 * blood-oxygen screen it stores the chosen item's integer value and sets level 1, 2 or 3 against
 * the activity's limits. For any other type it finds the blood-sugar screen's gv_value picker and
 * hands the position to a new BloodSugarValueSelectListener.
 */
package app.health.misc;

import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.views.gallery.BloodPressureValueAdapter;
import com.ralterix.android.health.views.gallery.GalleryView;
import com.ralterix.android.health.views.gallery.IndexZhouTextAdapter;

import picker.OnValueSelectedListener;
import picker.ValueItem;

import kotlin.jvm.internal.Intrinsics;

public final class ValueSelectListener implements OnValueSelectedListener {
    /**
     * A type of 0 requires activity to be an AddBloodOxygenRecordActivity, and any other value
     * requires an AddBloodSugarRecordActivity, or the cast throws.
     */
    public final int type;
    public final BaseActivity activity;

    public ValueSelectListener(BaseActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int i) {
        switch (this.type) {
            case 0:
                AddBloodOxygenRecordActivity oxygenActivity = (AddBloodOxygenRecordActivity) this.activity;
                IndexZhouTextAdapter indexZhouTextAdapter = oxygenActivity.zhouTextAdapter;
                if (indexZhouTextAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zhouTextAdapter");
                    throw null;
                }
                ValueItem item = (ValueItem) indexZhouTextAdapter.items.get(i);
                int value = item.value;
                oxygenActivity.oxygenValue = value;
                // Checks run in order: below lowLimit gives 1, inside normalMin to normalMax
                // inclusive gives 2, and above highLimit gives 3. A value matching none of them,
                // for example 92 with lowLimit 90 and normalMin 95, is still stored in oxygenValue
                // but leaves the level unchanged.
                if (value < oxygenActivity.lowLimit) {
                    AddBloodOxygenRecordActivity.updateLevel(oxygenActivity, 1);
                    break;
                } else {
                    int normalMin = oxygenActivity.normalMin;
                    int normalMax = oxygenActivity.normalMax;
                    if (normalMin <= value && value <= normalMax) {
                        AddBloodOxygenRecordActivity.updateLevel(oxygenActivity, 2);
                        break;
                    } else if (value > oxygenActivity.highLimit) {
                        AddBloodOxygenRecordActivity.updateLevel(oxygenActivity, 3);
                        break;
                    }
                }
                break;
            default:
                AddBloodSugarRecordActivity sugarActivity = (AddBloodSugarRecordActivity) this.activity;
                GalleryView picker = sugarActivity.findViewById(R.id.gv_value);
                // The picker's adapter must be a BloodPressureValueAdapter or the cast throws. A
                // new listener is built for each selection, so nothing is kept between calls.
                new BloodSugarValueSelectListener(sugarActivity, (BloodPressureValueAdapter) picker.getAdapter()).onItemSelected(i);
                break;
        }
    }
}
