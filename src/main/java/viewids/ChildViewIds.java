package viewids;

/**
 * Ids of the child views in a list row whose clicks the adapter reports.
 */
public final class ChildViewIds {
    public final int[] ids;

    public ChildViewIds(int[] iArr) {
        this.ids = iArr;
    }
}
