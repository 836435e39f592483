package actions;

import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.repository.BloodPressureRepository;
import com.ralterix.android.repository.network.api.model.TotalCountResponse;

import events.TotalCountEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.greenrobot.eventbus.EventBus;
import result.ApiSuccess;

/**
 * Posts a TotalCountEvent with the user's BP and BS record counts from the server.
 */
public final class MineFetchTotalCountTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MineFragment fragment;

    public MineFetchTotalCountTask(MineFragment mineFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mineFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MineFetchTotalCountTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MineFetchTotalCountTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                com.bumptech.glide.d_2.t(obj);
                this.label = 1;
                obj = ((BloodPressureRepository) this.fragment.bloodPressureRepository.getValue()).getTotalCount(this);
                if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return obj;
                }
                break;
            case 1:
                com.bumptech.glide.d_2.t(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (obj instanceof ApiSuccess) {
            TotalCountResponse count = (TotalCountResponse) ((ApiSuccess) obj).data;
            EventBus.getDefault().post(new TotalCountEvent(count.bp_count, count.bs_count));
        }
        return Unit.INSTANCE;
    }
}
