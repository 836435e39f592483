/*
 * Tab row contract: read the current selection, select by index, and register listeners.
 */
package tabsupport;

public interface TabItemController {

    void addSelectListener(TabSelectListener listener);

    int getSelected();

    void setSelect(int i);
}
