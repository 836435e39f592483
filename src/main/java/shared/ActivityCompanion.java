package shared;

/**
 * Companion of an activity class, built with the compiler's default-argument mask and marker.
 */
public final class ActivityCompanion {

    public ActivityCompanion(int i, int i2) {
    }
}
