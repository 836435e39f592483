/*
 * Lazy factory invoked for a fragment's view model. It asks the owner producer for a
 * ViewModelStoreOwner and returns the view model class its type selects from that owner's store.
 */
package lambdas;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;
import com.ralterix.android.health.veiwmodel.LoginViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Builds a fragment's view model in the owner the producer gives: types 0 and 2 the blood
 * pressure one, 1 and 3 the blood sugar one, 6 the login one.
 */
public final class ViewModelProducer implements Function0 {
    public final int type;
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public ViewModelProducer(Fragment fragment, Function0 function0, int i) {
        this.type = i;
        this.fragment = fragment;
        this.ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        // The owner is fetched on each invoke. ViewModelProvider.get returns the instance already
        // in that store when one exists, so repeated calls share it.
        ViewModelProvider provider = new ViewModelProvider((ViewModelStoreOwner) this.ownerProducer.invoke());
        switch (this.type) {
            case 0:
            case 2:
                return provider.get(BloodPressureViewModel.class);
            case 1:
            case 3:
                return provider.get(BloodSugarViewModel.class);
            // Type 6 and any unlisted type fall here.
            default:
                return provider.get(LoginViewModel.class);
        }
    }
}
