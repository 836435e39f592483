package app.health.misc;

import app.health.callback.ConfirmCallback;

public final class WheelConfirmCallback implements ConfirmCallback {
    public final int type;
    public final Object receiver;

    public WheelConfirmCallback(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    // The time picked on two wheels ("8:30") and their indexes; the cases come with their callers
    @Override
    public final void invoke(String str, int i, int i2) {
    }
}
