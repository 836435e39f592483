/*
 * Callback that receives an int when a picker item is selected.
 */
package picker;

public interface OnValueSelectedListener {

    void onItemSelected(int i);
}
