/*
 * Callback that receives a string and two int values from a confirm action.
 */
package app.health.callback;

public interface ConfirmCallback {

    void invoke(String str, int i, int i2);
}
