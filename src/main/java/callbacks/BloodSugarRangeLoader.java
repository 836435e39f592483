/*
 * A repository task that fetches blood sugar records between start and end and writes two texts on
 * the home fragment: the reading count and the average with one decimal. Both texts are written on
 * every run, so an earlier result is not left behind.
 */
package callbacks;

import com.ralterix.android.health.databinding.FragmentHomePhoneFreeBinding;
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment;
import com.ralterix.android.repository.BloodSugarRepository;
import com.ralterix.android.repository.network.api.model.BloodSugarRecord;

import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import result.ApiSuccess;

/**
 * The last 7 days' blood sugar: how many readings and their average.
 */
public final class BloodSugarRangeLoader extends RepositoryTask {
    public final HomePhoneFreeFragment fragment;
    public final String start;
    public final String end;

    public BloodSugarRangeLoader(HomePhoneFreeFragment homePhoneFreeFragment, String str, String str2, Continuation continuation) {
        super(continuation);
        this.fragment = homePhoneFreeFragment;
        this.start = str;
        this.end = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BloodSugarRangeLoader(this.fragment, this.start, this.end, continuation);
    }

    @Override
    public final Object request(Continuation continuation) {
        return ((BloodSugarRepository) repository(BloodSugarRepository.class)).getRangeRecords(this.start, this.end, continuation);
    }

    @Override
    public final void done(Object result) {
        // A non-success result becomes null, which blanks both texts below.
        List list = result instanceof ApiSuccess ? (List) ((ApiSuccess) result).data : null;
        FragmentHomePhoneFreeBinding binding = this.fragment.mDataBinding;
        // On failure the count text is blank, while an empty success shows a count of 0.
        binding.fourthValueText.setText(list == null ? "" : "血糖测量 " + list.size() + " 次");
        // The average is cleared first, so an empty or failed load leaves it blank.
        binding.fifthValueText.setText("");
        if (list == null || list.isEmpty()) {
            return;
        }
        // Summed as a double so decimal readings keep their fractions.
        double sum = 0;
        for (Object item : list) {
            sum += ((BloodSugarRecord) item).value;
        }
        // Locale.US fixes the decimal point whatever the device language; readings 5.2, 6.0 and
        // 7.0 average about 6.07 and show as "6.1".
        binding.fifthValueText.setText(String.format(Locale.US, "平均血糖 %.1f", sum / list.size()));
    }
}
