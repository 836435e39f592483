package picker;

import gallerysupport.GalleryItem;

/** The picker entry the listeners read: its label (the text shown) and its value. */
public final class ValueItem extends GalleryItem {
    public final String label;
    public final int value;

    public ValueItem(String str, int i) {
        super(str);
        this.label = str;
        this.value = i;
    }
}
