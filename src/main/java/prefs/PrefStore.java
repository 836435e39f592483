/*
 * Saves a string under the given key in the private pref preferences; apply writes it
 * asynchronously.
 */
package prefs;

import android.content.Context;

import tracing.TraceContext;

public abstract class PrefStore {

    public static void save(Context context, TraceContext traceContext, String str, String str2) {
        context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString(str, str2).apply();
    }
}
