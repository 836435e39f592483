/*
 * A repository task that asks for one month's blood sugar records and writes the first record of a
 * successful, non-empty list into the home fragment's binding. Any other outcome shows the
 * fallback texts. request and done are run in that order by RepositoryTask.
 */
package callbacks;

import com.ralterix.android.health.databinding.FragmentHomePhoneFreeBinding;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment;
import com.ralterix.android.repository.BloodSugarRepository;
import com.ralterix.android.repository.network.api.model.BloodSugarRecord;

import java.util.List;

import kotlin.coroutines.Continuation;
import result.ApiSuccess;

/**
 * The month's blood sugar records (newest first): the newest one, its level and time; none (or a
 * refused load): the layout's empty texts.
 */
public final class BloodSugarLoader extends RepositoryTask {
    /**
     * The binding is read through this fragment only when done runs.
     */
    public final HomePhoneFreeFragment fragment;
    public final String month;
    public final boolean refresh;

    public BloodSugarLoader(HomePhoneFreeFragment homePhoneFreeFragment, String str, boolean z, Continuation continuation) {
        super(continuation);
        this.fragment = homePhoneFreeFragment;
        this.month = str;
        this.refresh = z;
    }

    /**
     * Month and refresh flag are copied, so a relaunched copy asks for the same month.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BloodSugarLoader(this.fragment, this.month, this.refresh, continuation);
    }

    @Override
    public final Object request(Continuation continuation) {
        return ((BloodSugarRepository) repository(BloodSugarRepository.class)).getMonthRecords(this.month, continuation);
    }

    @Override
    public final void done(Object result) {
        FragmentHomePhoneFreeBinding binding = this.fragment.mDataBinding;
        // A failure and an empty month both take the fallback branch.
        if (result instanceof ApiSuccess && !((List) ((ApiSuccess) result).data).isEmpty()) {
            BloodSugarRecord record = (BloodSugarRecord) ((List) ((ApiSuccess) result).data).get(0);
            // The value is shown as String.valueOf renders it, with no rounding or unit.
            binding.bsInfoText.setText(String.valueOf(record.value));
            // The level comes from the value and the record's two choice fields; levelOf's index
            // picks a LEVELS entry, whose name is followed by two spaces and the time.
            binding.bsSubText.setText(AddBloodSugarRecordActivity.LEVELS.get(AddBloodSugarRecordActivity.levelOf(record.value, record.first_choice, record.second_choice)).name + "  " + record.time);
        } else {
            binding.bsInfoText.setText("--");
            binding.bsSubText.setText("本月暂无记录");
        }
    }
}
