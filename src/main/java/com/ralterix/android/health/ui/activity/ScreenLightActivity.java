/*
 * Shows a full-screen light. One image area's background switches between an on colour and an off
 * colour, and a switch button and an off button swap visibility with it. createContentView builds
 * the binding, and initView colours the status bar, sets up ImmersionBar and attaches
 * ScreenLightClickHandler with selectors 0, 1 and 2 to the back, switch and off views. The static
 * toggleLight keeps the state in isLightOn and applies it to the binding.
 */
package com.ralterix.android.health.ui.activity;

import app.health.misc.ScreenLightClickHandler;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityScreenLightBinding;
import com.ralterix.android.health.ui.BaseActivity;

import shared.ActivityCompanion;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenLightActivity extends BaseActivity {

    public static final ActivityCompanion companion = new ActivityCompanion(28, 0);
    public ActivityScreenLightBinding binding;
    /**
     * Starts false, which matches the off colour that initView gives the status bar; only
     * toggleLight changes it.
     */
    public boolean isLightOn;

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final View createContentView() {
        // Inflated with no parent. i tracks the ID being checked, so the exception names the first
        // missing view. tv_disclaimer and tv_light must exist but are not kept in the binding.
        View inflate = getLayoutInflater().inflate(R.layout.activity_screen_light, null, false);
        int i = R.id.btn_back;
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(inflate, R.id.btn_back);
        if (appCompatImageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.iv_light_switch;
            ShapeTextView shapeTextView = ViewBindings.findChildViewById(inflate, R.id.iv_light_switch);
            if (shapeTextView != null) {
                i = R.id.iv_pic_light_on;
                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.iv_pic_light_on);
                if (imageView != null) {
                    i = R.id.tv_disclaimer;
                    if (ViewBindings.findChildViewById(inflate, R.id.tv_disclaimer) != null) {
                        i = R.id.tv_light;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.tv_light)) != null) {
                            i = R.id.tv_light_off;
                            ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(inflate, R.id.tv_light_off);
                            if (shapeTextView2 != null) {
                                this.binding = new ActivityScreenLightBinding(constraintLayout, appCompatImageView, shapeTextView, imageView, shapeTextView2);
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView() {
        super.initView();
        ImmersionBar j = ImmersionBar.with(this);
        // Light status bar icons, chosen to sit on the off colour that is set next.
        j.statusBarDarkFont(false);
        j.statusBarColor(R.color.screen_light_off);
        ActivityScreenLightBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView ivPicLightOn = binding.ivPicLightOn;
        // ImmersionBar adds the status bar height to this view, so its content stays clear of the
        // status bar on this full-screen page.
        j.titleBar(ivPicLightOn);
        // init applies the settings made above, so it must come after all of them.
        j.init();
        // The binding is read again and kept in binding2, and all three click listeners use it.
        ActivityScreenLightBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        AppCompatImageView appCompatImageView = binding2.btnBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "btnBack");
        // Selector 0 goes to the back button, 1 to the switch and 2 to the off button, and each
        // handler receives this activity.
        appCompatImageView.setOnClickListener(new ScreenLightClickHandler(this, 0));

        ShapeTextView ivLightSwitch = binding2.ivLightSwitch;
        Intrinsics.checkNotNullExpressionValue(ivLightSwitch, "ivLightSwitch");
        ivLightSwitch.setOnClickListener(new ScreenLightClickHandler(this, 1));

        ShapeTextView tvLightOff = binding2.tvLightOff;
        Intrinsics.checkNotNullExpressionValue(tvLightOff, "tvLightOff");
        tvLightOff.setOnClickListener(new ScreenLightClickHandler(this, 2));
    }

    /**
     * The flag is flipped before the test, so the branch applies the new state. After every call
     * exactly one of ivLightSwitch and tvLightOff is visible. A null
     * binding ends in an exception before the flag changes.
     */
    public static final void toggleLight(ScreenLightActivity activity) {
        ActivityScreenLightBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        activity.isLightOn = !activity.isLightOn;
        if (activity.isLightOn) {
            binding.ivPicLightOn.setBackgroundResource(R.color.screen_light_on);
            binding.ivLightSwitch.setVisibility(View.GONE);
            binding.tvLightOff.setVisibility(View.VISIBLE);
        } else {
            binding.ivPicLightOn.setBackgroundResource(R.color.screen_light_off);
            binding.ivLightSwitch.setVisibility(View.VISIBLE);
            binding.tvLightOff.setVisibility(View.GONE);
        }
    }
}
