/*
 * Wraps a tab item controller; setSelect passes the index straight through to it.
 */
package tabsupport;

public final class NavigationController {
    public final TabItemController itemController;

    public NavigationController(TabItemController tabItemController) {
        this.itemController = tabItemController;
    }

    public final void setSelect(int i) {
        this.itemController.setSelect(i);
    }
}
