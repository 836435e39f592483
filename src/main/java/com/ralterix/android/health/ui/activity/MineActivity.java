/*
 * Builds the user's personal screen from FragmentMineBinding. createContentView inflates and
 * stores the binding, and initView attaches MineClickHandler instances to each entry, pads the top
 * bar below the status bar and loads a banner into flAd. All handlers share one class and differ
 * only by the number passed with this, so a new entry needs a number of its own. showAd and hideAd
 * switch the banner container on and off, loadData starts MineLoadTask in the activity's lifecycle
 * scope, and navigateToLoginIfNeeded reads the login flag from the user data store.
 */
package com.ralterix.android.health.ui.activity;

import app.health.misc.LazyProvider;
import app.health.misc.MineLoadTask;
import app.health.misc.MineClickHandler;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import ads.AdManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import globals.AppGlobals;

public final class MineActivity extends BaseActivity {
    public static final int $stable;
    public FragmentMineBinding binding;
    /**
     * Resolved once, under a lock, on first use; navigateToLoginIfNeeded casts it to
     * UserDataStoreImpl.
     */
    public final Lazy userDataStore;

    static {
        $stable = 0;
    }

    public MineActivity() {
        this.userDataStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 10));
    }

    // Opens the login screen unless the stored flag is explicitly false; returns whether it did so.
    public static final boolean navigateToLoginIfNeeded(MineActivity activity) {
        Boolean b = ((UserDataStoreImpl) activity.userDataStore.getValue()).needLogin();
        if (b != null && !b.booleanValue()) {
            return false;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
        return true;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final View createContentView() {
        // Inflated with no parent. The ScrollView root becomes the content view, and the binding
        // is kept for initView, showAd and hideAd.
        FragmentMineBinding inflate = FragmentMineBinding.inflate(getLayoutInflater(), null);
        this.binding = inflate;
        ScrollView b = inflate.rootView;
        Intrinsics.checkNotNullExpressionValue(b, "getRoot(...)");
        return b;
    }

    @Override
    public final void initImmersionBar() {
        // Dark status bar icons, applied when init is called.
        ImmersionBar j = ImmersionBar.with(this);
        j.statusBarDarkFont(true);
        j.init();
    }

    @Override
    public final void initView() {
        super.initView();
        // binding is set only in createContentView; if that has not run, this throws.
        FragmentMineBinding fragmentMineBinding = this.binding;
        if (fragmentMineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeTextView btnVip = fragmentMineBinding.btnVip;
        Intrinsics.checkNotNullExpressionValue(btnVip, "btnVip");
        btnVip.setOnClickListener(new MineClickHandler(this, 6));
        LinearLayout llInfo = fragmentMineBinding.llInfo;
        Intrinsics.checkNotNullExpressionValue(llInfo, "llInfo");
        llInfo.setOnClickListener(new MineClickHandler(this, 1));
        // The top padding equals the status bar height and the other paddings are set to 0, so the
        // top bar clears the status bar.
        int h = ImmersionBar.getStatusBarHeight(this);
        fragmentMineBinding.topBar.setPadding(0, h, 0, 0);

        TextView tvContactService = fragmentMineBinding.tvContactService;
        Intrinsics.checkNotNullExpressionValue(tvContactService, "tvContactService");
        tvContactService.setOnClickListener(new MineClickHandler(this, 2));
        TextView tvAccountSetting = fragmentMineBinding.tvAccountSetting;
        Intrinsics.checkNotNullExpressionValue(tvAccountSetting, "tvAccountSetting");
        tvAccountSetting.setOnClickListener(new MineClickHandler(this, 3));

        TextView tvFeedBack = fragmentMineBinding.tvFeedBack;
        Intrinsics.checkNotNullExpressionValue(tvFeedBack, "tvFeedBack");
        tvFeedBack.setOnClickListener(new MineClickHandler(this, 4));
        TextView tvAbout = fragmentMineBinding.tvAboutUs;
        Intrinsics.checkNotNullExpressionValue(tvAbout, "tvAboutUs");
        tvAbout.setOnClickListener(new MineClickHandler(this, 5));

        ShapeRelativeLayout rlBloodPressure = fragmentMineBinding.rlBloodPressure;
        Intrinsics.checkNotNullExpressionValue(rlBloodPressure, "rlBloodPressure");
        rlBloodPressure.setOnClickListener(new MineClickHandler(this, 7));

        ShapeRelativeLayout rlBloodSugar = fragmentMineBinding.rlBloodSugar;
        Intrinsics.checkNotNullExpressionValue(rlBloodSugar, "rlBloodSugar");
        rlBloodSugar.setOnClickListener(new MineClickHandler(this, 8));
        FragmentMineBinding fragmentMineBinding2 = this.binding;
        if (fragmentMineBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentMineBinding2.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // This is the same call that showAd makes, so a banner is requested as soon as the view is
        // set up.
        AdManager.loadBanner(this, flAd, null, 28);
    }

    @Override
    public final void showAd() {
        FragmentMineBinding fragmentMineBinding = this.binding;
        if (fragmentMineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentMineBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // Made visible before the load, so the new ad has room to appear.
        flAd.setVisibility(View.VISIBLE);
        FragmentMineBinding fragmentMineBinding2 = this.binding;
        if (fragmentMineBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd2 = fragmentMineBinding2.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd2, "flAd");
        AdManager.loadBanner(this, flAd2, null, 28);
    }

    @Override
    public final void hideAd() {
        FragmentMineBinding fragmentMineBinding = this.binding;
        if (fragmentMineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentMineBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // The container is hidden first and then emptied, so the loaded banner view is dropped
        // rather than only hidden, and showAd loads a fresh one.
        flAd.setVisibility(View.GONE);
        FragmentMineBinding fragmentMineBinding2 = this.binding;
        if (fragmentMineBinding2 != null) {
            fragmentMineBinding2.flAd.removeAllViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    @Override
    public final void loadData() {
        // The lifecycle scope cancels the task when the activity is destroyed.
        AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new MineLoadTask(this, null), 3);
    }
}
