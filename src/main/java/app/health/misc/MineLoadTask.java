/*
 * Hand-written suspend state machine with three labels. Label 0 fetches user info, and label 1
 * resumes with it, launches UpdateMineInfo on the activity's lifecycle scope and, for a user,
 * fetches counts. Label 2 resumes with the counts and writes them into the activity's two count
 * views. Each suspending call sets label before it runs, so a resume knows which result obj holds.
 */
package app.health.misc;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.activity.MineActivity;
import com.ralterix.android.repository.BloodPressureRepository;
import com.ralterix.android.repository.UserInfoRepository;
import com.ralterix.android.repository.network.api.model.TotalCountResponse;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import globals.AppGlobals;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import result.ApiSuccess;

/**
 * Loads the user info from the server into MineActivity's header (UpdateMineInfo, null when there
 * is none), then for a user the BP and BS record counts.
 */
public final class MineLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MineActivity activity;

    public MineLoadTask(MineActivity mineActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mineActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MineLoadTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MineLoadTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                com.bumptech.glide.d_2.throwOnFailure(obj);
                // Set before the call so that if getUserInfo suspends, the coroutine re-enters
                // invokeSuspend with label 1 and the result in obj.
                this.label = 1;
                obj = ((UserInfoRepository) AppGlobals.getKoin().get(JvmClassMappingKt.getKotlinClass(UserInfoRepository.class), null, null)).getUserInfo(this);
                if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return obj;
                }
                break;
            case 1:
            case 2:
                com.bumptech.glide.d_2.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Label 1 means obj holds the user info, whether it was returned directly or delivered on
        // resume; label 2 skips straight to the counts.
        if (this.label == 1) {
            UserInfoResponse userInfoResponse = obj instanceof ApiSuccess ? (UserInfoResponse) ((ApiSuccess) obj).data : null;
            // The header update is launched as its own coroutine, not awaited, so it runs
            // alongside the count request.
            AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, new UpdateMineInfo(userInfoResponse, this.activity, null), 3);
            // With no user, no counts are requested and the count views keep what they showed.
            if (userInfoResponse == null) {
                return Unit.INSTANCE;
            }
            // Set to 2 before the call so a resume after suspension lands on the count handling
            // below.
            this.label = 2;
            obj = ((BloodPressureRepository) AppGlobals.getKoin().get(JvmClassMappingKt.getKotlinClass(BloodPressureRepository.class), null, null)).getTotalCount(this);
            if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return obj;
            }
        }
        // A failed count response leaves both counts untouched.
        if (obj instanceof ApiSuccess) {
            TotalCountResponse count = (TotalCountResponse) ((ApiSuccess) obj).data;
            FragmentMineBinding binding = this.activity.binding;
            binding.tvBloodPressureCount.setText(String.valueOf(count.bp_count));
            binding.tvBloodSugarCount.setText(String.valueOf(count.bs_count));
        }
        return Unit.INSTANCE;
    }
}
