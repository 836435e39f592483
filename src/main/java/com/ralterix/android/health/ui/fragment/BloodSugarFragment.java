/*
 * Blood sugar panel on fragment_blood_panel. Its add button opens AddBloodSugarRecordActivity, and
 * its device button opens BloodSugarDeviceActivity.
 */
package com.ralterix.android.health.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity;

/**
 * The board's blood sugar panel: opens its add screen and the meter screen.
 */
public final class BloodSugarFragment extends Fragment {

    public BloodSugarFragment() {
        // Uses the same layout as the other panels, inflated by the Fragment(int) constructor.
        super(R.layout.fragment_blood_panel);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        TextView add = view.findViewById(R.id.btn_panel_add);
        add.setText("记录血糖");
        add.setOnClickListener(v -> startActivity(new Intent(requireContext(), AddBloodSugarRecordActivity.class)));
        View device = view.findViewById(R.id.btn_panel_device);
        // The only panel here that makes the device button visible; the others leave it as the
        // layout sets it.
        device.setVisibility(View.VISIBLE);
        device.setOnClickListener(v -> startActivity(new Intent(requireContext(), BloodSugarDeviceActivity.class)));
    }
}
