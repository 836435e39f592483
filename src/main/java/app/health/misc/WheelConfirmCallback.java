package app.health.misc;

import app.health.callback.ConfirmCallback;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralterix.android.health.adapter.BaseListAdAdapter;
import com.ralterix.android.repository.network.api.model.MedicineRecord;

import globals.AppGlobals;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WheelConfirmCallback implements ConfirmCallback, Function3 {
    public final int type;
    public final Object receiver;

    public WheelConfirmCallback(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    // The time picked on two wheels ("8:30") and their indexes. Type 0: the medicine add form,
    // whose name field is the receiver, saves the record.
    @Override
    public final void invoke(String str, int i, int i2) {
        TextView nameView = (TextView) this.receiver;
        AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope((FragmentActivity) nameView.getContext()), null, 0,
                new MedicineRecordEditTask(nameView.getText().toString(), str, 0L, 0, null), 3);
    }

    // A click on a row's child view (adapter, view, position). Type 1: the medicine row's button
    // deletes that row's record; the receiver is the medicine fragment.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MedicineRecord record = (MedicineRecord) ((BaseListAdAdapter) obj).items.get((Integer) obj3);
        AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope((Fragment) this.receiver), null, 0,
                new MedicineRecordEditTask(null, null, record.id, 1, null), 3);
        return Unit.INSTANCE;
    }
}
