/*
 * Function0 initializers for lazy values. The shared dateFormat instance yields a new yyyy-MM-dd
 * SimpleDateFormat with the Chinese locale on each call. The mmkv instance, like any type other
 * than 0, yields the default MMKV instance.
 */
package app.health.dialog;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class LazyInitializers implements Function0 {

    public static final LazyInitializers dateFormat = new LazyInitializers(0);
    public static final LazyInitializers mmkv = new LazyInitializers(1);
    public final int type;

    public LazyInitializers(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
            default:
                return MMKV.defaultMMKV();
        }
    }
}
