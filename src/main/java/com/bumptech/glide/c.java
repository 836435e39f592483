package com.bumptech.glide;

import android.util.Log;

import app.health.core.LazyValue;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks, lazy and logging, as the compiled code calls them.
 */
public abstract class c {

    public static void B(Object obj) {
        Intrinsics.checkNotNull(obj);
    }

    public static void D(Object obj, String str) {
        Intrinsics.checkNotNullExpressionValue(obj, str);
    }

    public static void E(Object obj, String str) {
        Intrinsics.checkNotNullParameter(obj, str);
    }

    public static boolean s(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }

    public static void j0(String str) {
        Intrinsics.throwUninitializedPropertyAccessException(str);
    }

    public static Lazy d0(LazyThreadSafetyMode lazyThreadSafetyMode, Function0 function0) {
        return LazyKt.lazy(lazyThreadSafetyMode, function0);
    }

    public static LazyValue e0(Function0 function0) {
        return LazyKt.lazy(function0)::getValue;
    }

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
