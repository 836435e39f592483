/*
 * A no-argument action callback; the dialog listeners here run it after dismissing their dialog.
 */
package app.health.callback;

public interface ClickCallback {

    void invoke();
}
