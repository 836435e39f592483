package app.health.time;

import java.time.LocalDate;
import java.time.temporal.TemporalUnit;

public abstract class DateHelper {

    public static LocalDate plusOne(LocalDate localDate, TemporalUnit temporalUnit) {
        return localDate.plus(1, temporalUnit);
    }
}
