package pay;

import com.ralterix.android.repository.network.api.model.PayResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the pay SDK (no payment service here): every payment ends unpaid and the callback
 * gets false. Only a test may set paid.
 */
public final class PayHelper {
    public static boolean paid;
    public final Function1<Boolean, Unit> callback;

    public PayHelper(Function1<Boolean, Unit> function1) {
        this.callback = function1;
    }

    public final void pay(PayResponse payResponse) {
        this.callback.invoke(paid);
    }
}
