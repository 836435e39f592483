package events;

/**
 * The user's record counts; a negative count is unknown.
 */
public final class TotalCountEvent {
    public final int bloodPressureCount;
    public final int bloodSugarCount;

    public TotalCountEvent(int i, int i2) {
        this.bloodPressureCount = i;
        this.bloodSugarCount = i2;
    }
}
