/*
 * Implemented by views that can be attached to a ViewPager2.
 */
package tabsupport;

import androidx.viewpager2.widget.ViewPager2;

public interface ViewPagerBindable {

    void bindViewPager(ViewPager2 viewPager2);
}
