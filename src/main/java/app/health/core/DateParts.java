/*
 * Immutable holder of a year, month and day as three ints, with no range checks.
 */
package app.health.core;

public final class DateParts {
    public final int year;
    public final int month;
    public final int day;

    public DateParts(int i, int i2, int i3) {
        this.year = i;
        this.month = i2;
        this.day = i3;
    }
}
