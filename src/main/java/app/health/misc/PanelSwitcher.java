package app.health.misc;

import com.ralterix.android.health.ui.fragment.HealthyBoardFragment;

/**
 * Keeps HealthyBoardFragment.panelIndex: the panel last switched to.
 */
public final class PanelSwitcher {

    public PanelSwitcher(int i, int i2) {
    }

    public final void select(int i) {
        HealthyBoardFragment.panelIndex = i;
    }
}
