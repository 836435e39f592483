package app.health.dialog;

import app.health.core.LazyValue;

import com.tencent.mmkv.MMKV;

public abstract class TravelMemoStore {

    public static final LazyValue lazyMmkv = com.bumptech.glide.c.e0(LazyInitializers.mmkv);

    /**
     * Reads and writes share the "TRAVEL_MEMO" key; rename both together.
     */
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
