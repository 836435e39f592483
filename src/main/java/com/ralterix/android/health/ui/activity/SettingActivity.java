/*
 * Settings screen with a back arrow, a logout entry and an exit button. createContentView checks
 * six child views but binds only tv_exit and tv_logout, and initView pads the included top bar
 * below the status bar and attaches SettingClickHandler with selectors 1, 2 and 3. loadData
 * launches SettingLoadTask in the lifecycle scope, and logout launches LogoutTask in the scope of
 * the LoginViewModel. The three view model fields are lazy and are built on first use.
 */
package com.ralterix.android.health.ui.activity;

import app.health.misc.LazyProvider;
import app.health.misc.SettingLoadTask;
import app.health.misc.SettingClickHandler;
import app.health.misc.LogoutTask;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivitySettingBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.LoginViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import globals.AppGlobals;

public final class SettingActivity extends BaseActivity {
    public static final int $stable;
    public ActivitySettingBinding binding;

    /**
     * Each of these is built under a lock the first time getValue is called.
     */
    public final Lazy primaryViewModel = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new LazyProvider(this, 11)
    );
    public final Lazy secondaryViewModel =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 12));

    public final Lazy loginViewModel =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 13));

    static {
        $stable = 0;
    }

    /**
     * The task runs in the LoginViewModel's scope, so it is cancelled when that view model is
     * cleared and does not stop when this method returns. The task receives the activity.
     */
    public static final void logout(SettingActivity activity) {
        AppGlobals.launch(ViewModelKt.getViewModelScope((LoginViewModel) activity.loginViewModel.getValue()), null, 0,
                new LogoutTask(activity, null), 3);
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final void loadData() {
       // The lifecycle scope cancels this task when the activity is destroyed.
       AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
               new SettingLoadTask(this, null), 3);
    }

    @Override
    public final void initImmersionBar() {
        ImmersionBar j = ImmersionBar.with(this);
        j.statusBarDarkFont(true);
        j.init();
    }

    @Override
    public final View createContentView() {
        // i tracks the ID being checked, so the exception names the first missing view.
        // include_top_bar, iv_app_logo, title_back and tv_setting_title must exist but are not
        // kept; initView later finds two of them with findViewById.
        View inflate = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        int i = R.id.include_top_bar;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.include_top_bar)) != null) {
            i = R.id.iv_app_logo;
            if (((ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.iv_app_logo)) != null) {
                i = R.id.title_back;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.title_back)) != null) {
                    i = R.id.tv_exit;
                    ShapeTextView shapeTextView = ViewBindings.findChildViewById(inflate, R.id.tv_exit);
                    if (shapeTextView != null) {
                        i = R.id.tv_logout;
                        TextView textView = ViewBindings.findChildViewById(inflate, R.id.tv_logout);
                        if (textView != null) {
                            i = R.id.tv_setting_title;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_setting_title)) != null) {
                                this.binding = new ActivitySettingBinding((RelativeLayout) inflate, shapeTextView, textView);
                                RelativeLayout relativeLayout = binding.rootView;
                                Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                                return relativeLayout;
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
        ActivitySettingBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Push the top bar below the status bar.
        View viewById = binding.rootView.findViewById(R.id.include_top_bar);
        int h = ImmersionBar.getStatusBarHeight(this);
        if (viewById != null) {
            // Left, right and bottom padding are kept and only the top is replaced. With a 24 px
            // status bar, for example, a layout top padding of 8 becomes 24, not 32.
            viewById.setPadding(viewById.getPaddingLeft(), h, viewById.getPaddingRight(), viewById.getPaddingBottom());
        }

        ActivitySettingBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // title_back is not in the binding, so it is looked up from the root. The null check skips
        // the listener if the view is absent, even though createContentView has already required
        // it.
        View viewById2 = binding2.rootView.findViewById(R.id.title_back);
        if (viewById2 != null) {
            viewById2.setOnClickListener(new SettingClickHandler(this, 1));
        }
        ActivitySettingBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        TextView tvLogout = binding3.tvLogout;
        Intrinsics.checkNotNullExpressionValue(tvLogout, "tvLogout");
        // Selector 2 goes to logout and 3 to exit, and each handler receives this activity.
        tvLogout.setOnClickListener(new SettingClickHandler(this, 2));

        ShapeTextView tvExit = binding3.tvExit;
        Intrinsics.checkNotNullExpressionValue(tvExit, "tvExit");
        tvExit.setOnClickListener(new SettingClickHandler(this, 3));
    }
}
