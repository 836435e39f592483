/*
 * Records an error as an Android warning log with the given tag and message.
 */
package statistic;

import android.util.Log;

import tracing.TraceContext;

public abstract class StatisticRecorder {

    public static void recordError(TraceContext traceContext, String str, String str2, Throwable th) {
        Log.w(str, str2, th);
    }
}
