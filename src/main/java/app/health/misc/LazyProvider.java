package app.health.misc;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ralterix.android.health.veiwmodel.LoginViewModel;
import com.ralterix.android.health.veiwmodel.MedicineViewModel;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import globals.AppGlobals;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

/**
 * Lazy values of the screens; type 9 is the medicine page's view model, kept by the page, 10 the
 * user data store (MineActivity), 13 the settings screen's LoginViewModel; 11 and 12 are the
 * settings screen's two view models it never reads.
 */
public final class LazyProvider implements Function0 {
    public final int type;
    public final Object receiver;

    public LazyProvider(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 10:
                return AppGlobals.getKoin().get(JvmClassMappingKt.getKotlinClass(UserDataStoreImpl.class), null, null);
            case 11:
            case 12:
                return null;
            case 13:
                return new ViewModelProvider((ViewModelStoreOwner) this.receiver).get(LoginViewModel.class);
            default:
                return new ViewModelProvider((ViewModelStoreOwner) this.receiver).get(MedicineViewModel.class);
        }
    }
}
