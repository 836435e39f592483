package runtime;

import java.io.Serializable;

/**
 * A failed result: what a suspend call hands back instead of its value.
 */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable th) {
        this.exception = th;
    }
}
