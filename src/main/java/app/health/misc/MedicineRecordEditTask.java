/*
 * A RepositoryTask that carries name, time and id so create can rebuild either operation. request
 * picks addRecord for type 0 and deleteRecord for any other type. done posts the refresh event
 * only on ApiSuccess.
 */
package app.health.misc;

import com.ralterix.android.repository.MedicineRepository;

import callbacks.RepositoryTask;
import events.RefreshMedicineEvent;
import kotlin.coroutines.Continuation;
import org.greenrobot.eventbus.EventBus;
import result.ApiSuccess;

/**
 * Type 0 adds a medicine record (name, time of day), type 1 deletes the one with the id; done, it
 * posts RefreshMedicineEvent.
 */
public final class MedicineRecordEditTask extends RepositoryTask {
    public final String name;
    public final String time;
    public final long id;
    public final int type;

    public MedicineRecordEditTask(String str, String str2, long j, int i, Continuation continuation) {
        super(continuation);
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
    public final Object request(Continuation continuation) {
        MedicineRepository repository = (MedicineRepository) repository(MedicineRepository.class);
        // Add does not read id, and delete does not read name or time, so callers can pass any
        // value for the fields the chosen operation skips.
        return this.type == 0 ? repository.addRecord(this.name, this.time, continuation) : repository.deleteRecord(this.id, continuation);
    }

    @Override
    public final void done(Object result) {
        // A failure posts nothing, so the list is left as it was.
        if (result instanceof ApiSuccess) {
            EventBus.getDefault().post(new RefreshMedicineEvent());
        }
    }
}
