/*
 * Static date and number helpers: splitting a date string into year, month and day, zero padding,
 * building the range of the last N days as yyyy-MM-dd strings, and a numeric check on text. The
 * parse format is created once, on first use, and shared by later parseDate calls.
 */
package app.health.dialog;

import android.os.Build;

import app.health.core.DateParts;
import app.health.core.DateRange;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateUtils {

    public static final Lazy lazyDateFormat = LazyKt.lazy(LazyInitializers.dateFormat);

    // 把日期字符串解析为年、月、日
    public static DateParts parseDate(String str) {
        try {
            Date parse = ((SimpleDateFormat) lazyDateFormat.getValue()).parse(str);
            Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            // Calendar.MONTH counts from 0, hence the + 1: a March date yields 2 here and month 3
            // in DateParts.
            return new DateParts(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
        } catch (Throwable th) {
            // Any parse failure, such as a ParseException, leaves the method as the original
            // throwable, without a checked-exception declaration.
            throw rethrow(th);
        }
    }

    // 年-月，月份补足两位
    public static String formatYearMonth(int i, int i2) {
        return i + "-" + padTwoDigits(i2);
    }

    /**
     * Any value under 10 gets a leading zero, negatives included: 7 gives "07" and 12 gives "12".
     */
    public static String padZero(int i) {
        if (i < 10) {
            return "0" + i;
        }
        return String.valueOf(i);
    }

    public static String padTwoDigits(int i) {
        if (i < 10) {
            return "0" + i;
        }
        return String.valueOf(i);
    }

    /**
     * Returns a range of j days that ends today, with both ends included: j = 7 starts six days
     * back, and j = 1 starts and ends today.
     */
    public static DateRange getDateRange(long j) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate now = LocalDate.now();
            LocalDate minus = now.minus(j - 1, ChronoUnit.DAYS);
            String localDate = minus.toString();
            Intrinsics.checkNotNullExpressionValue(localDate, "toString(...)");
            String localDate2 = now.toString();
            Intrinsics.checkNotNullExpressionValue(localDate2, "toString(...)");
            return new DateRange(localDate, localDate2);
        }
        Calendar instance = Calendar.getInstance();
        // Today is formatted before the Calendar is shifted, because add() changes the same
        // instance that supplies the end date.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(instance.getTime());
        instance.add(Calendar.DATE, -((int) (j - 1)));
        return new DateRange(simpleDateFormat.format(instance.getTime()), format);
    }


    public static boolean isNumeric(String str) {
        // Accepts an optional minus sign, digits, and an optional dot followed by digits: "-3.5"
        // matches, but "+3", ".5" and "3." do not.
        Pattern compile = Pattern.compile("-?\\d+(\\.\\d+)?");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        return compile.matcher(str).matches();
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
