/*
 * Immutable pair of start and end values, both typed as Object.
 */
package app.health.core;

public final class DateRange {
    public final Object start;
    public final Object end;

    public DateRange(Object obj, Object obj2) {
        this.start = obj;
        this.end = obj2;
    }
}
