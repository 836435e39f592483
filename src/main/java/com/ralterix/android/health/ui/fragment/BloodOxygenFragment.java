/*
 * Blood oxygen panel: the shared fragment_blood_panel layout, with the add button relabelled to
 * open AddBloodOxygenRecordActivity.
 */
package com.ralterix.android.health.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity;

/**
 * The board's blood oxygen panel: opens its add screen.
 */
public final class BloodOxygenFragment extends Fragment {

    public BloodOxygenFragment() {
        // Fragment inflates this layout itself, so no onCreateView override is needed.
        super(R.layout.fragment_blood_panel);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        TextView add = view.findViewById(R.id.btn_panel_add);
        add.setText("记录血氧");
        // requireContext is read at tap time, when the fragment is attached.
        add.setOnClickListener(v -> startActivity(new Intent(requireContext(), AddBloodOxygenRecordActivity.class)));
    }
}
