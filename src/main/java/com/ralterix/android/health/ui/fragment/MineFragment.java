/*
 * Runs the personal "mine" page. It resolves repositories and a user data store lazily through
 * Koin, builds four channel-tagged web URLs during construction, and shows user info, record
 * counts and a banner ad. initData starts MineLoadUserInfoTask on the fragment lifecycle scope,
 * and a BloodPressureSugarEvent reruns it; TotalCountEvent posts update the blood pressure and
 * blood sugar counts on the main thread. Each clickable entry gets a MineClickListener with its
 * own code, and checkLoginAndRedirect opens LoginActivity when the store reports a login is
 * needed.
 */
package com.ralterix.android.health.ui.fragment;

import actions.MineClickListener;
import actions.MineFetchTotalCountTask;
import actions.MineLazyInit;
import actions.MineLoadUserInfoTask;

import events.BloodPressureSugarEvent;
import events.TotalCountEvent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.ui.activity.LoginActivity;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import ads.AdManager;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import store.UserDataStore;

import globals.AppGlobals;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * 我的
 */
public final class MineFragment extends BaseFragment implements KoinComponent {

    public FragmentMineBinding mDataBinding;


    public static final int ADDED_SWITCH_FLAG = 0;

    public final Lazy bloodPressureRepository;
    public final Lazy userInfoRepository;
    public final Lazy themeRepository;
    public final Lazy configRepository;
    public final Lazy userDataStore;
    public final String serviceUrl;
    public final String policyUrl;
    public final String collectUserInfoUrl;
    public final String thirdPartyInfoUrl;

    /**
     * Each lazy wraps a MineLazyInit with its own code; SYNCHRONIZED mode creates each value once
     * even if first accessed from several threads. The channel provider is forced at once by the
     * URL fields below, so Koin must already be running when this fragment is constructed.
     */
    public MineFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        LazyKt.lazy(mode, new MineLazyInit(this, 20));
        bloodPressureRepository = LazyKt.lazy(mode, new MineLazyInit(this, 21));
        userInfoRepository = LazyKt.lazy(mode, new MineLazyInit(this, 22));
        themeRepository = LazyKt.lazy(mode, new MineLazyInit(this, 23));
        LazyKt.lazy(mode, new MineLazyInit(this, 24));
        configRepository = LazyKt.lazy(mode, new MineLazyInit(this, 25));
        userDataStore = LazyKt.lazy(mode, new MineLazyInit(this, 26));
        Lazy vasdollyChannelProvider = LazyKt.lazy(mode, new MineLazyInit(this, 27));
        // Each URL is the Koin property string with the channel appended, so a property value P
        // and channel C give PC; all four reads share one provider instance because the lazy
        // caches it.
        serviceUrl = ((String) AppGlobals.getKoin().getProperty("serviceUrl"))
                .concat(((VasdollyChannelProvider) vasdollyChannelProvider.getValue()).getChannel());
        policyUrl = ((String) AppGlobals.getKoin().getProperty("policyUrl"))
                .concat(((VasdollyChannelProvider) vasdollyChannelProvider.getValue()).getChannel());
        collectUserInfoUrl = ((String) AppGlobals.getKoin().getProperty("collectUserInfoUrl"))
                .concat(((VasdollyChannelProvider) vasdollyChannelProvider.getValue()).getChannel());
        thirdPartyInfoUrl = ((String) AppGlobals.getKoin().getProperty("thirdPartyInfoUrl"))
                .concat(((VasdollyChannelProvider) vasdollyChannelProvider.getValue()).getChannel());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * KoinComponent hook that points this fragment's Koin lookups at the global instance held by
     * AppGlobals.
     */
    @Override
    public final Koin getKoin() {
        return AppGlobals.getKoin();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        mDataBinding = FragmentMineBinding.inflate(layoutInflater, viewGroup);
        return mDataBinding.rootView;
    }

    @Override
    public final void initData() {
        // Uses the fragment's lifecycle scope, not the view's, so the task survives view
        // recreation and is cancelled only when the fragment is destroyed.
        AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new MineLoadUserInfoTask(this, null), 3);
    }

    public final UserDataStore getUserDataStore() {
        return (UserDataStore) userDataStore.getValue();
    }

    @Override
    public final boolean isEventEnabled() {
        return true;
    }

    @Override
    public final boolean isImmersive() {
        return true;
    }

    @Override
    public final void loadAd() {
        AdManager.loadBanner(requireActivity(), mDataBinding.flAd, null, 28);
    }

    @Override
    public final void showAd() {
        mDataBinding.flAd.setVisibility(View.VISIBLE);
        // A banner is loaded every time the container is shown, because hideAd removes the
        // previous one.
        AdManager.loadBanner(requireActivity(), mDataBinding.flAd, null, 28);
    }

    @Override
    public final void hideAd() {
        mDataBinding.flAd.setVisibility(View.GONE);
        mDataBinding.flAd.removeAllViews();
    }
    /**
     * 登录状态判断
     */
    public static final boolean checkLoginAndRedirect(MineFragment fragment) {
        boolean redirected = false;
        // The store is cast to UserDataStoreImpl to call needLogin, and a null result is treated
        // like true: null or true starts LoginActivity and returns true, while false returns false
        // with no navigation.
        Boolean bVal = ((UserDataStoreImpl) fragment.getUserDataStore()).needLogin();
        if (bVal == null || bVal.booleanValue()) {
            redirected = true;
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
        }
        return redirected;
    }

    /**
     * Takes the fragment explicitly; each call builds a new scope that no lifecycle owns, so the
     * task runs independently of the fragment's state.
     */
    public static final void fetchTotalCount(MineFragment fragment) {
        // Unlike initData, this runs in a scope built from Dispatchers.IO rather than the
        // fragment's lifecycle scope.
        AppGlobals.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new MineFetchTotalCountTask(fragment, null), 3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        // Reruns the same user-info load as initData; as a MAIN-mode subscriber it is invoked on
        // the main thread.
        initData();
    }
    @Override
    public final void initListeners() {
        // 设置点击事件监听
        mDataBinding.llInfo.setOnClickListener(new MineClickListener(this, 14));

        mDataBinding.tvContactService.setOnClickListener(new MineClickListener(this, 16));

        mDataBinding.tvAccountSetting.setOnClickListener(new MineClickListener(this, 17));

        mDataBinding.tvFeedBack.setOnClickListener(new MineClickListener(this, 18));

        mDataBinding.tvAboutUs.setOnClickListener(new MineClickListener(this, 19));

        mDataBinding.btnVip.setOnClickListener(new MineClickListener(this, 20));

        mDataBinding.rlBloodPressure.setOnClickListener(new MineClickListener(this, 21));

        mDataBinding.rlBloodSugar.setOnClickListener(new MineClickListener(this, 23));

        View root = mDataBinding.rootView;
        // The terms and privacy rows are looked up by ID with null checks instead of through the
        // binding, so if the layout lacks either row it simply gets no listener.
        View llTerms = root.findViewById(R.id.llTerms);
        if (llTerms != null) {
            llTerms.setOnClickListener(new MineClickListener(this, 24));
        }
        View llPrivacyPolicy = root.findViewById(R.id.llPrivacyPolicy);
        if (llPrivacyPolicy != null) {
            llPrivacyPolicy.setOnClickListener(new MineClickListener(this, 25));
        }
    }

    @Override
    public final void onResume() {

        super.onResume();

        // Runs on every resume, so light status-bar text is applied again after returning from a
        // screen that changed it.
        ImmersionBar with = ImmersionBar.with(this);
        with.statusBarDarkFont(false);
        with.init();
    }
    /**
     * 刷新统计数据
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshTotalCountEvent(TotalCountEvent event) {
        // A null event is ignored, and a negative count leaves its TextView unchanged, so
        // bloodPressureCount 3 with bloodSugarCount -1 updates only the blood pressure text, to 3.
        if (event != null) {
            int bloodPressureCount = event.bloodPressureCount;
            if (bloodPressureCount >= 0) {
                mDataBinding.tvBloodPressureCount.setText(String.valueOf(bloodPressureCount));
            }
            int bloodSugarCount = event.bloodSugarCount;
            if (bloodSugarCount >= 0) {
                mDataBinding.tvBloodSugarCount.setText(String.valueOf(bloodSugarCount));
            }
        }
    }
}
