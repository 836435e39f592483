/*
 * Handles the two radio groups on the blood-sugar entry screen, with type selecting the group. The
 * checked id sets firstChoice or secondChoice to 0 or 1. The sugar level is then recomputed from
 * the activity's current sugarValue.
 */
package app.health.misc;

import android.widget.RadioGroup;

import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BloodSugarRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * A type of 0 handles the first group, and any other value handles the second.
     */
    public final int type;
    public final AddBloodSugarRecordActivity activity;

    public BloodSugarRadioListener(AddBloodSugarRecordActivity addBloodSugarRecordActivity, int i) {
        this.type = i;
        this.activity = addBloodSugarRecordActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // An id that matches neither button of the group returns without changing the
                // choice or recomputing the level.
                if (i == R.id.rb_first_choice_0) {
                    this.activity.firstChoice = 0;
                    // The recomputation reuses the stored sugarValue, so switching a choice
                    // reclassifies the reading that was already picked.
                    this.activity.updateSugarLevel(this.activity.sugarValue);
                    return;
                } else if (i == R.id.rb_first_choice_1) {
                    this.activity.firstChoice = 1;
                    this.activity.updateSugarLevel(this.activity.sugarValue);
                    return;
                } else {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (i == R.id.rb_second_choice_0) {
                    this.activity.secondChoice = 0;
                    this.activity.updateSugarLevel(this.activity.sugarValue);
                    return;
                } else if (i == R.id.rb_second_choice_1) {
                    this.activity.secondChoice = 1;
                    this.activity.updateSugarLevel(this.activity.sugarValue);
                    return;
                } else {
                    return;
                }
        }
    }
}
