/*
 * A TimerTask base with no behavior of its own, only the constant initialValue of 0.
 */
package app.health.dialog;

import java.util.TimerTask;

public abstract class BaseTimerTask extends TimerTask {

    public static final int initialValue = 0;
}
