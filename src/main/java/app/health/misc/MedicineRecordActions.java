/*
 * Click listener for the medicine page that, by type, reloads the list or builds the add dialog on
 * the spot. For the dialog it fills the hour wheel with 0 to 23 and the minute wheel with padded
 * labels. It then wires the confirm button to a WheelConfirmClickListener that receives both
 * wheels, a WheelConfirmCallback around the name field, and the dialog.
 */
package app.health.misc;

import app.health.dialog.DateUtils;
import app.health.dialog.WheelConfirmClickListener;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.activity.MedicineRecordFragment;
import com.ralterix.android.health.views.wheelview.WheelView;

import java.util.ArrayList;

/**
 * Type 0: a tap on the empty list loads it again. Type 1: the add button opens the add form, a
 * medicine name and the time on an hour and a minute wheel.
 */
public final class MedicineRecordActions implements View.OnClickListener {
    public final int type;
    public final MedicineRecordFragment fragment;

    public MedicineRecordActions(MedicineRecordFragment medicineRecordFragment, int i) {
        this.type = i;
        this.fragment = medicineRecordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.onReload();
                return;
            default:
                FragmentActivity activity = this.fragment.requireActivity();
                // A new dialog is built on each tap and nothing is reused, so the wheel contents
                // are rebuilt every time.
                Dialog dialog = new Dialog(activity, R.style.DialogStyle);
                // With the activity: the save runs in the name field's context
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_add_medicine, null);
                WheelView hourWheel = inflate.findViewById(R.id.wheel_hour);
                WheelView minuteWheel = inflate.findViewById(R.id.wheel_minute);
                ArrayList hours = new ArrayList();
                ArrayList minutes = new ArrayList();
                // One loop fills both lists: i runs from 0 to 59 and every value becomes a minute
                // label through padTwoDigits. Only values below 24 are added as hours, so the hour
                // list holds plain integers 0 to 23 while the minute list holds 60 strings.
                for (int i = 0; i < 60; i++) {
                    if (i < 24) {
                        hours.add(i);
                    }
                    minutes.add(DateUtils.padTwoDigits(i));
                }
                hourWheel.setItems(hours);
                minuteWheel.setItems(minutes);
                inflate.findViewById(R.id.tv_confirm).setOnClickListener(new WheelConfirmClickListener(hourWheel, minuteWheel,
                        new WheelConfirmCallback(inflate.findViewById(R.id.et_medicine_name), 0), dialog));
                dialog.setContentView(inflate);
                dialog.show();
        }
    }
}
