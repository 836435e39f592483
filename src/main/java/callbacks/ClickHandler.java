/*
 * One click listener for a fragment's buttons, with the type passed at construction choosing the
 * action. It either switches the main activity's tab or starts one of the record activities. Every
 * branch except tab switching builds an explicit Intent from the fragment's context.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralterix.android.health.ui.MainActivity;
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.ui.activity.CalendarBPActivity;
import com.ralterix.android.health.ui.activity.CalendarBSActivity;
import com.ralterix.android.health.ui.fragment.CSHomeFragment;

/**
 * Home's buttons: 0 check, 1 add BP, 2 add BS, 3 BP records, 4 BS records; 23 the CS home's add
 * (the add screen of the panel shown).
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    /**
     * The fragment must be attached when a click arrives, because each branch calls
     * requireActivity or requireContext, which throw otherwise.
     */
    public ClickHandler(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // The host activity must be a MainActivity, or the cast throws; tab 1 is selected.
            case 0:
                ((MainActivity) this.fragment.requireActivity()).switchTab(1);
                return;
            case 1:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), AddBloodPressureRecordActivity.class));
                return;
            case 2:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), AddBloodSugarRecordActivity.class));
                return;
            case 23:
                // The array order must match the panel order behind CSHomeFragment.selectedIndex.
                // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
                Class[] screens = {AddBloodPressureRecordActivity.class, AddBloodSugarRecordActivity.class, AddBloodOxygenRecordActivity.class};
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), screens[CSHomeFragment.selectedIndex]));
                return;
            case 3:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), CalendarBPActivity.class));
                return;
            // Type 4 and any unlisted type open the blood sugar calendar.
            default:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), CalendarBSActivity.class));
                return;
        }
    }
}
