/*
 * Click listener that forwards a menu tab tap to the CS home fragment along with that tab's index.
 */
package lambdas;

import android.view.View;

import com.ralterix.android.health.databinding.FragmentCsHomeBinding;
import com.ralterix.android.health.ui.fragment.CSHomeFragment;

/**
 * A menu tab of the CS home: selects its panel.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final CSHomeFragment fragment;
    public final FragmentCsHomeBinding binding;
    public final int index;

    public MenuClickListener(CSHomeFragment cSHomeFragment, FragmentCsHomeBinding fragmentCsHomeBinding, int i) {
        this.fragment = cSHomeFragment;
        this.binding = fragmentCsHomeBinding;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        // This is a static call, and the fragment and index captured at construction pick the tab,
        // so each tab needs its own listener.
        CSHomeFragment.updateMenuState(this.fragment, this.index);
    }
}
