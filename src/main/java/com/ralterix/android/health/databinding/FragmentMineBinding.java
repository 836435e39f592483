/*
 * Holds the views of the fragment_mine layout. inflate builds the layout without attaching it, and
 * the constructor resolves every child once by id from the ScrollView root, so callers read final
 * fields afterwards.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

public final class FragmentMineBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ShapeTextView btnVip;
    public final FrameLayout flAd;
    public final ImageView ivAvatar;
    public final ImageView ivVipTag;
    public final LinearLayout llInfo;
    public final ShapeRelativeLayout rlBloodPressure;
    public final ShapeRelativeLayout rlBloodSugar;
    public final LinearLayout topBar;
    public final TextView tvAboutUs;
    public final TextView tvAccountSetting;
    public final TextView tvBloodPressureCount;
    public final TextView tvBloodSugarCount;
    public final TextView tvContactService;
    public final TextView tvFeedBack;
    public final TextView tvNickname;
    public final TextView tvVipAction;
    public final TextView tvVipInfo;

    /**
     * Each lookup uses the generic findViewById, so the cast to the field's type happens at
     * assignment. A layout view of another type throws ClassCastException here, and a missing id
     * leaves the field null.
     */
    public FragmentMineBinding(ScrollView scrollView) {
        this.rootView = scrollView;
        this.btnVip = scrollView.findViewById(R.id.btn_vip);
        this.flAd = scrollView.findViewById(R.id.fl_ad);
        this.ivAvatar = scrollView.findViewById(R.id.iv_avatar);
        this.ivVipTag = scrollView.findViewById(R.id.iv_vip_tag);
        this.llInfo = scrollView.findViewById(R.id.ll_info);
        this.rlBloodPressure = scrollView.findViewById(R.id.rl_blood_pressure);
        this.rlBloodSugar = scrollView.findViewById(R.id.rl_blood_sugar);
        this.topBar = scrollView.findViewById(R.id.top_bar);
        this.tvAboutUs = scrollView.findViewById(R.id.tv_about_us);
        this.tvAccountSetting = scrollView.findViewById(R.id.tv_account_setting);
        this.tvBloodPressureCount = scrollView.findViewById(R.id.tv_blood_pressure_count);
        this.tvBloodSugarCount = scrollView.findViewById(R.id.tv_blood_sugar_count);
        this.tvContactService = scrollView.findViewById(R.id.tv_contact_service);
        this.tvFeedBack = scrollView.findViewById(R.id.tv_feed_back);
        this.tvNickname = scrollView.findViewById(R.id.tv_nickname);
        this.tvVipAction = scrollView.findViewById(R.id.tv_vip_action);
        this.tvVipInfo = scrollView.findViewById(R.id.tv_vip_info);
    }

    public static FragmentMineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing the parent lets the root's layout_ attributes be resolved against it, while
        // false leaves attaching the view to the caller.
        View inflate = layoutInflater.inflate(R.layout.fragment_mine, viewGroup, false);
        // The layout's root element must be a ScrollView, or this cast throws.
        return new FragmentMineBinding((ScrollView) inflate);
    }

    @Override
    public final ScrollView getRoot() {
        return this.rootView;
    }
}
