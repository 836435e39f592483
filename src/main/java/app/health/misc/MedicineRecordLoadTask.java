package app.health.misc;

import com.ralterix.android.health.ui.activity.MedicineRecordFragment;
import com.ralterix.android.repository.MedicineRepository;

import java.util.ArrayList;
import java.util.HashMap;

import globals.AppGlobals;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import result.ApiSuccess;

/**
 * Loads and shows the page the params ask for (a page with records moves page on); the refresh
 * and load-more spinners stop either way.
 */
public final class MedicineRecordLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MedicineRecordFragment fragment;
    public final HashMap params;

    public MedicineRecordLoadTask(MedicineRecordFragment medicineRecordFragment, HashMap hashMap, Continuation continuation) {
        super(2, continuation);
        this.fragment = medicineRecordFragment;
        this.params = hashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MedicineRecordLoadTask(this.fragment, this.params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MedicineRecordLoadTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                com.bumptech.glide.d_2.t(obj);
                this.label = 1;
                MedicineRepository repository = (MedicineRepository) AppGlobals.getKoin().get(JvmClassMappingKt.getKotlinClass(MedicineRepository.class), null, null);
                obj = repository.getPageRecords(this.params, this);
                if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return obj;
                }
                break;
            case 1:
                com.bumptech.glide.d_2.t(obj);
                break;
        }
        MedicineRecordFragment fragment = this.fragment;
        if (obj instanceof ApiSuccess) {
            ArrayList list = (ArrayList) ((ApiSuccess) obj).data;
            MedicineRecordFragment.onRecordsLoaded(fragment, list);
            if (!list.isEmpty()) {
                fragment.page++;
            }
        }
        MedicineRecordFragment.finishRefreshing(fragment);
        fragment.dataBinding.refreshLayout.finishLoadMore();
        return Unit.INSTANCE;
    }
}
