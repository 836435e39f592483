package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the ad SDK (no ad network here): it shows no ad and reports "no ad" at once.
 */
public final class AdManager {
    /**
     * Insert ad of the given type; the callback gets false (no ad shown).
     */
    public static void showAd(int type, Activity activity, Function1 callback, Object extra) {
        callback.invoke(Boolean.FALSE);
    }

    /**
     * Banner into the container; no ad comes, so the container stays empty.
     */
    public static void loadBanner(Activity activity, FrameLayout container, Object extra, int mask) {
    }
}
