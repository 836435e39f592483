package callbacks;

import android.view.View;
import android.widget.TextView;

import com.ralterix.android.health.databinding.FragmentHealthyBoardBinding;
import com.ralterix.android.health.ui.fragment.HealthyBoardFragment;

/**
 * A tab of the board's panel list: marks it, shows its name in the select row, closes the list
 * and switches to its panel.
 */
public final class TabClickListener implements View.OnClickListener {
    public final FragmentHealthyBoardBinding binding;
    public final HealthyBoardFragment fragment;
    public final int index;

    public TabClickListener(FragmentHealthyBoardBinding fragmentHealthyBoardBinding, HealthyBoardFragment healthyBoardFragment, int i) {
        this.binding = fragmentHealthyBoardBinding;
        this.fragment = healthyBoardFragment;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        this.binding.stvMeasureBloodPressure.setSelected(this.index == 0);
        this.binding.stvMeasureBloodSugar.setSelected(this.index == 1);
        this.binding.stvMeasureBloodOxygen.setSelected(this.index == 2);
        this.binding.titleView.setText(((TextView) view).getText());
        this.binding.tabLayout.setVisibility(View.GONE);
        this.fragment.switchPanel(this.index);
    }
}
