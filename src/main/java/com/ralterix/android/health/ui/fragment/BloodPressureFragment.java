/*
 * Blood pressure panel: the shared fragment_blood_panel layout, with the add button relabelled to
 * open AddBloodPressureRecordActivity.
 */
package com.ralterix.android.health.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;

/**
 * The board's blood pressure panel: opens its add screen.
 */
public final class BloodPressureFragment extends Fragment {

    public BloodPressureFragment() {
        // The Fragment(int) constructor has the base class inflate this layout, so no onCreateView
        // is needed.
        super(R.layout.fragment_blood_panel);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        TextView add = view.findViewById(R.id.btn_panel_add);
        // Only the label differs from the other panels' add buttons.
        add.setText("记录血压");
        add.setOnClickListener(v -> startActivity(new Intent(requireContext(), AddBloodPressureRecordActivity.class)));
    }
}
