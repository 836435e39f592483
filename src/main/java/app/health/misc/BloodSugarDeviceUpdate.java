/*
 * Coroutine body that switches the blood-sugar device screen into its no-device state and then
 * chooses between offering a reconnect button and showing the final no-device panel. The choice
 * depends on the activity's shared retryCount compared with maxRetryCount, and retryCount is
 * raised on each retry offer, so repeated runs move the screen from retry offers to the panel.
 * Nothing in the body suspends, so one invokeSuspend call does all the work.
 */
package app.health.misc;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBloodSugarDeviceBinding;
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import shape.ShapeBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BloodSugarDeviceUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodSugarDeviceActivity activity;

    public BloodSugarDeviceUpdate(BloodSugarDeviceActivity bloodSugarDeviceActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = bloodSugarDeviceActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BloodSugarDeviceUpdate(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create and runs it at once, with Unit as the
        // resumed value.
        return ((BloodSugarDeviceUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // d_2.throwOnFailure is called on the resumed value before any view is touched.
        com.bumptech.glide.d_2.throwOnFailure(obj);
        ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding = this.activity.mDataBinding;
        // A null binding means the activity has not set it up, and that path throws
        // UninitializedPropertyAccessException instead of updating views.
        if (activityBloodSugarDeviceBinding != null) {
            activityBloodSugarDeviceBinding.ivDeviceStatus.setImageResource(R.drawable.ic_no_device);
            activityBloodSugarDeviceBinding.tvDeviceStatus.setText("暂无可用设备");
            LinearLayout linearLayout = activityBloodSugarDeviceBinding.llLoadingDot;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llLoadingDot");
            linearLayout.setVisibility(View.GONE);
            BloodSugarDeviceActivity deviceActivity = this.activity;
            int retryCount = deviceActivity.retryCount;
            LinearLayout linearLayout2 = activityBloodSugarDeviceBinding.llBsNoDevice;
            ShapeTextView shapeTextView = activityBloodSugarDeviceBinding.stvBsDeviceConnect;
            // Example with maxRetryCount 3: the first three runs see retryCount 0, 1 and 2, so
            // they show the reconnect button and raise the count to 3. The fourth and later runs
            // hide the button and show the no-device panel.
            if (retryCount >= deviceActivity.maxRetryCount) {
                Intrinsics.checkNotNullExpressionValue(shapeTextView, "stvBsDeviceConnect");
                shapeTextView.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "llBsNoDevice");
                linearLayout2.setVisibility(View.VISIBLE);
            } else {
                shapeTextView.setText("重新连接");
                // The fill colour is set on the view's shape builder, and the builder is then
                // applied to the view again. Either step is skipped when the view has no builder.
                ShapeBuilder shapeBuilder = shapeTextView.getShapeBuilder();
                if (shapeBuilder != null) {
                    shapeBuilder.solidColor = Color.parseColor("#3EC2AE");
                }
                ShapeBuilder shapeBuilder2 = shapeTextView.getShapeBuilder();
                if (shapeBuilder2 != null) {
                    shapeBuilder2.applyTo(shapeTextView);
                }
                shapeTextView.setEnabled(true);
                Intrinsics.checkNotNullExpressionValue(shapeTextView, "stvBsDeviceConnect");
                shapeTextView.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "llBsNoDevice");
                linearLayout2.setVisibility(View.GONE);
                deviceActivity.retryCount++;
            }
            // The binding itself is returned as the coroutine's result rather than Unit.
            return activityBloodSugarDeviceBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }
}
