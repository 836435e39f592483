package app.health.misc;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ralterix.android.health.veiwmodel.MedicineViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of the screens; type 9 is the medicine page's view model, kept by the page.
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
            default:
                return new ViewModelProvider((ViewModelStoreOwner) this.receiver).get(MedicineViewModel.class);
        }
    }
}
