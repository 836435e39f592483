/*
 * A single shared yyyy-MM-dd HH:mm formatter with the Chinese locale, used by every caller.
 */
package app.health.format;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {

    public static final SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
}
