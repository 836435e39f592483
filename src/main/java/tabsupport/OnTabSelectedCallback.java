package tabsupport;

/**
 * Marks the callback a PageBottomTabLayout runs when a tab is selected.
 */
public interface OnTabSelectedCallback {
}
