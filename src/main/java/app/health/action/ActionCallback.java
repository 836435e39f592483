package app.health.action;

import app.health.callback.ClickCallback;

/**
 * The same confirm callback as ClickCallback, under the name the tip dialogs take.
 */
public interface ActionCallback extends ClickCallback {
}
