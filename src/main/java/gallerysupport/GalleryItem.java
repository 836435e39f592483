/*
 * Holds one gallery entry's text, set once at construction.
 */
package gallerysupport;

public class GalleryItem {
    public final String text;

    public GalleryItem(String str) {
        this.text = str;
    }
}
