/*
 * A RepositoryTask that fetches one page of records with the given params map. In done it hands a
 * successful list to the fragment, advances the fragment's page counter, and ends both spinners.
 */
package app.health.misc;

import com.ralterix.android.health.ui.activity.MedicineRecordFragment;
import com.ralterix.android.repository.MedicineRepository;

import java.util.ArrayList;
import java.util.HashMap;

import callbacks.RepositoryTask;
import kotlin.coroutines.Continuation;
import result.ApiSuccess;

/**
 * Loads and shows the page the params ask for (a page with records moves page on); the refresh
 * and load-more spinners stop either way.
 */
public final class MedicineRecordLoadTask extends RepositoryTask {
    public final MedicineRecordFragment fragment;
    public final HashMap params;

    public MedicineRecordLoadTask(MedicineRecordFragment medicineRecordFragment, HashMap hashMap, Continuation continuation) {
        super(continuation);
        this.fragment = medicineRecordFragment;
        this.params = hashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MedicineRecordLoadTask(this.fragment, this.params, continuation);
    }

    @Override
    public final Object request(Continuation continuation) {
        return ((MedicineRepository) repository(MedicineRepository.class)).getPageRecords(this.params, continuation);
    }

    @Override
    public final void done(Object result) {
        MedicineRecordFragment fragment = this.fragment;
        if (result instanceof ApiSuccess) {
            ArrayList list = (ArrayList) ((ApiSuccess) result).data;
            MedicineRecordFragment.onRecordsLoaded(fragment, list);
            // page only counts pages that returned records: from 3, a page with records gives 4,
            // and an empty page stays at 3.
            if (!list.isEmpty()) {
                fragment.page++;
            }
        }
        // Runs for failures too, so neither spinner is left running after an error.
        MedicineRecordFragment.finishRefreshing(fragment);
        fragment.dataBinding.refreshLayout.finishLoadMore();
    }
}
