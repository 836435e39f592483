package callbacks;

import android.content.Intent;
import android.view.View;

import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.ui.activity.CalendarBPActivity;
import com.ralterix.android.health.ui.activity.CalendarBSActivity;
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment;

/**
 * Home's buttons: 0 check, 1 add BP, 2 add BS, 3 BP records, 4 BS records.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final HomePhoneFreeFragment fragment;

    public ClickHandler(HomePhoneFreeFragment homePhoneFreeFragment, int i) {
        this.type = i;
        this.fragment = homePhoneFreeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Switches MainActivity to the healthy board tab: waits for MainActivity (issue 11)
                return;
            case 1:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), AddBloodPressureRecordActivity.class));
                return;
            case 2:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), AddBloodSugarRecordActivity.class));
                return;
            case 3:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), CalendarBPActivity.class));
                return;
            default:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), CalendarBSActivity.class));
                return;
        }
    }
}
