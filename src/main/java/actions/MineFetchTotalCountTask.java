/*
 * A RepositoryTask whose request asks the fragment's lazily resolved BloodPressureRepository for
 * the user's totals. Given a result, done turns a success into a TotalCountEvent on the default
 * EventBus, so any subscriber can update its counters.
 */
package actions;

import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.repository.BloodPressureRepository;
import com.ralterix.android.repository.network.api.model.TotalCountResponse;

import callbacks.RepositoryTask;
import events.TotalCountEvent;
import kotlin.coroutines.Continuation;
import org.greenrobot.eventbus.EventBus;
import result.ApiSuccess;

/**
 * Posts a TotalCountEvent with the user's BP and BS record counts from the server.
 */
public final class MineFetchTotalCountTask extends RepositoryTask {
    public final MineFragment fragment;

    public MineFetchTotalCountTask(MineFragment mineFragment, Continuation continuation) {
        super(continuation);
        this.fragment = mineFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MineFetchTotalCountTask(this.fragment, continuation);
    }

    @Override
    public final Object request(Continuation continuation) {
        // getValue resolves the Kotlin Lazy on first use, so the repository is looked up only when
        // the first count request runs.
        return ((BloodPressureRepository) this.fragment.bloodPressureRepository.getValue()).getTotalCount(continuation);
    }

    @Override
    public final void done(Object result) {
        // A failure posts nothing, so subscribers keep their last counts.
        if (result instanceof ApiSuccess) {
            TotalCountResponse count = (TotalCountResponse) ((ApiSuccess) result).data;
            EventBus.getDefault().post(new TotalCountEvent(count.bp_count, count.bs_count));
        }
    }
}
