package lambdas;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Owner producer of a fragment's view model: the fragment itself.
 */
public final class FragmentOwnerProducer implements Function0 {
    public final int type;
    public final Fragment fragment;

    public FragmentOwnerProducer(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
