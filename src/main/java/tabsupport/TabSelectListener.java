package tabsupport;

import com.ralterix.android.health.views.tablayout.PageBottomTabLayout;

/**
 * Ties a tab row to the PageBottomTabLayout whose pager and callback follow its selection.
 */
public final class TabSelectListener {
    public final PageBottomTabLayout tabLayout;

    public TabSelectListener(PageBottomTabLayout pageBottomTabLayout) {
        this.tabLayout = pageBottomTabLayout;
    }
}
