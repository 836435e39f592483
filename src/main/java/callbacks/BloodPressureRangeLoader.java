/*
 * A repository task that fetches blood pressure records between start and end and fills three
 * summary texts on the home fragment. These are the reading count, the rounded average and the
 * reading with the highest systolic value. All three are written on every run, so values from an
 * earlier run never remain.
 */
package callbacks;

import com.ralterix.android.health.databinding.FragmentHomePhoneFreeBinding;
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment;
import com.ralterix.android.repository.BloodPressureRepository;
import com.ralterix.android.repository.network.api.model.BloodPressureRecord;

import java.util.List;

import kotlin.coroutines.Continuation;
import result.ApiSuccess;

/**
 * The last 7 days' blood pressure: how many readings, their average and the highest.
 */
public final class BloodPressureRangeLoader extends RepositoryTask {
    public final HomePhoneFreeFragment fragment;
    public final String start;
    public final String end;

    public BloodPressureRangeLoader(HomePhoneFreeFragment homePhoneFreeFragment, String str, String str2, Continuation continuation) {
        super(continuation);
        this.fragment = homePhoneFreeFragment;
        this.start = str;
        this.end = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BloodPressureRangeLoader(this.fragment, this.start, this.end, continuation);
    }

    @Override
    public final Object request(Continuation continuation) {
        return ((BloodPressureRepository) repository(BloodPressureRepository.class)).getRangeRecords(this.start, this.end, continuation);
    }

    @Override
    public final void done(Object result) {
        // A non-success result becomes null here, which the checks below treat much like an empty
        // list.
        List list = result instanceof ApiSuccess ? (List) ((ApiSuccess) result).data : null;
        FragmentHomePhoneFreeBinding binding = this.fragment.mDataBinding;
        // On failure the count text is blank, while an empty success shows a count of 0.
        binding.firstValueText.setText(list == null ? "" : "血压测量 " + list.size() + " 次");
        // The average and maximum are cleared first, so an empty or failed load leaves them blank
        // rather than stale.
        binding.secondValueText.setText("");
        binding.thirdValueText.setText("");
        if (list == null || list.isEmpty()) {
            return;
        }
        int systolic = 0;
        int diastolic = 0;
        // Starting from the first record, the highest is chosen by systolic only. The strict
        // comparison keeps the earliest record among equal systolic values.
        BloodPressureRecord highest = (BloodPressureRecord) list.get(0);
        for (Object item : list) {
            BloodPressureRecord record = (BloodPressureRecord) item;
            systolic += record.systolic;
            diastolic += record.diastolic;
            if (record.systolic > highest.systolic) {
                highest = record;
            }
        }
        // The integer sums are divided as floats and rounded half up; systolic readings 120 and
        // 131 sum to 251, and 251 / 2 = 125.5 shows as 126.
        binding.secondValueText.setText("平均血压 " + Math.round((float) systolic / list.size()) + "/" + Math.round((float) diastolic / list.size()));
        binding.thirdValueText.setText("最高血压 " + highest.systolic + "/" + highest.diastolic);
    }
}
