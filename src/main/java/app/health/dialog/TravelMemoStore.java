/*
 * Reads and writes one string under the key TRAVEL_MEMO in an MMKV store created on first use; a
 * missing entry reads as "{}".
 */
package app.health.dialog;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class TravelMemoStore {

    public static final Lazy lazyMmkv = LazyKt.lazy(LazyInitializers.mmkv);

    public static Object getTravelMemo() {
        return getMmkv().decodeString("TRAVEL_MEMO", "{}");
    }

    public static MMKV getMmkv() {
        return (MMKV) lazyMmkv.getValue();
    }

    public static void setTravelMemo(String str) {
        getMmkv().encode("TRAVEL_MEMO", str);
    }
}
