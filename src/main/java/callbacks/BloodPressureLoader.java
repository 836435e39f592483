/*
 * A repository task that asks for one month's blood pressure records and writes a summary into the
 * home fragment's binding. request fetches the records, and done reads only the first record of a
 * successful, non-empty list. Any other outcome shows the fallback texts.
 */
package callbacks;

import com.ralterix.android.health.databinding.FragmentHomePhoneFreeBinding;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment;
import com.ralterix.android.repository.BloodPressureRepository;
import com.ralterix.android.repository.network.api.model.BloodPressureRecord;

import java.util.List;

import kotlin.coroutines.Continuation;
import result.ApiSuccess;

/**
 * The month's blood pressure records (newest first): the newest one, its level and time; none (or a
 * refused load): the layout's empty texts.
 */
public final class BloodPressureLoader extends RepositoryTask {
    /**
     * The fragment whose binding receives the texts; the binding is read when done runs, not when
     * the task is built.
     */
    public final HomePhoneFreeFragment fragment;
    public final String month;
    public final boolean refresh;

    public BloodPressureLoader(HomePhoneFreeFragment homePhoneFreeFragment, String str, boolean z, Continuation continuation) {
        super(continuation);
        this.fragment = homePhoneFreeFragment;
        this.month = str;
        this.refresh = z;
    }

    /**
     * The month and refresh flag are copied into the new instance, so a relaunch asks for the same
     * month.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BloodPressureLoader(this.fragment, this.month, this.refresh, continuation);
    }

    @Override
    public final Object request(Continuation continuation) {
        return ((BloodPressureRepository) repository(BloodPressureRepository.class)).getMonthRecords(this.month, continuation);
    }

    @Override
    public final void done(Object result) {
        FragmentHomePhoneFreeBinding binding = this.fragment.mDataBinding;
        // A failed result and an empty list take the same branch and show the same fallback.
        if (result instanceof ApiSuccess && !((List) ((ApiSuccess) result).data).isEmpty()) {
            BloodPressureRecord record = (BloodPressureRecord) ((List) ((ApiSuccess) result).data).get(0);
            // Shown as systolic over diastolic, for example 120 and 80 give "120/80".
            binding.bpInfoText.setText(record.systolic + "/" + record.diastolic);
            // levelOf gives an index into LEVELS, and that entry's name is followed by two spaces
            // and the record's time.
            binding.bpSubText.setText(AddBloodPressureRecordActivity.LEVELS.get(AddBloodPressureRecordActivity.levelOf(record.systolic, record.diastolic)).name + "  " + record.time);
        } else {
            // The "--/--" placeholder keeps the same shape as a reading.
            binding.bpInfoText.setText("--/--");
            binding.bpSubText.setText("本月暂无记录");
        }
    }
}
