package com.bumptech.glide;

import android.util.Log;

import java.util.Arrays;

/**
 * Logging and stack trace helpers of d_2.kt.
 */
public abstract class c {

    public static void l(String str, String str2) {
        Log.d(str, str2);
    }

    public static void m(Throwable th) {
        Log.e("glide", "error", th);
    }

    // Drops the frames up to and including the last one of the named class
    public static void g0(String str, Throwable th) {
        StackTraceElement[] stackTrace = th.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (str.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        th.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
    }
}
