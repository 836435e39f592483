package app.health.misc;

import com.ralterix.android.repository.MedicineRepository;

import events.RefreshMedicineEvent;
import globals.AppGlobals;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.greenrobot.eventbus.EventBus;
import result.ApiSuccess;

/**
 * Type 0 adds a medicine record (name, time of day), type 1 deletes the one with the id; done, it
 * posts RefreshMedicineEvent.
 */
public final class MedicineRecordEditTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String name;
    public final String time;
    public final long id;
    public final int type;

    public MedicineRecordEditTask(String str, String str2, long j, int i, Continuation continuation) {
        super(2, continuation);
        this.name = str;
        this.time = str2;
        this.id = j;
        this.type = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MedicineRecordEditTask(this.name, this.time, this.id, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MedicineRecordEditTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                com.bumptech.glide.d_2.t(obj);
                this.label = 1;
                MedicineRepository repository = (MedicineRepository) AppGlobals.getKoin().get(JvmClassMappingKt.getKotlinClass(MedicineRepository.class), null, null);
                obj = this.type == 0 ? repository.addRecord(this.name, this.time, this) : repository.deleteRecord(this.id, this);
                if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return obj;
                }
                break;
            case 1:
                com.bumptech.glide.d_2.t(obj);
                break;
        }
        if (obj instanceof ApiSuccess) {
            EventBus.getDefault().post(new RefreshMedicineEvent());
        }
        return Unit.INSTANCE;
    }
}
