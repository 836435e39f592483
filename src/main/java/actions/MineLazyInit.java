/*
 * Serves as the initializer for the profile tab's lazy dependencies. Each instance maps its type
 * to a class and asks the fragment's Koin for an instance of that class, with no qualifier and no
 * parameters.
 */
package actions;

import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.repository.BloodPressureRepository;
import com.ralterix.android.repository.UserInfoRepository;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import store.UserDataStore;

/**
 * The profile tab's Koin lookups: 21 BloodPressureRepository, 22 UserInfoRepository,
 * 26 UserDataStore, 27 the channel provider. 20 and 23-25 are never read (this app's graph has no
 * theme or config repository).
 */
public final class MineLazyInit implements Function0 {
    public final int type;
    public final MineFragment fragment;

    public MineLazyInit(MineFragment mineFragment, int i) {
        this.type = i;
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke() {
        Class cls;
        switch (this.type) {
            case 21:
                cls = BloodPressureRepository.class;
                break;
            case 22:
                cls = UserInfoRepository.class;
                break;
            case 26:
                cls = UserDataStore.class;
                break;
            case 27:
                cls = VasdollyChannelProvider.class;
                break;
            // A type without a class returns null instead of failing, so a lazy built with such a
            // type yields null to whoever reads it.
            default:
                return null;
        }
        // Koin's get throws if the class has no definition in the graph.
        return this.fragment.getKoin().get(JvmClassMappingKt.getKotlinClass(cls), null, null);
    }
}
