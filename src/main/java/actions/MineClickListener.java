/*
 * Maps each profile-tab tap to a destination chosen by the type fixed at construction. Web pages
 * open through BrowserLauncher with a URL held by the fragment and a title, and native screens
 * start with an explicit Intent from the host activity. The info row defers to the fragment's own
 * login check.
 */
package actions;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.health.common.BrowserLauncher;

import com.ralterix.android.health.ui.activity.CalendarBPActivity;
import com.ralterix.android.health.ui.activity.CalendarBSActivity;
import com.ralterix.android.health.ui.activity.SettingActivity;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.health.ui.fragment.MineFragment;

/**
 * The profile tab's entries: 14 info row (login when needed), 16 contact service, 17 settings,
 * 18 feedback, 19 about, 20 VIP, 21 BP records, 23 BS records, 24 terms, 25 privacy.
 */
public final class MineClickListener implements View.OnClickListener {
    public final int type;
    public final MineFragment fragment;

    public MineClickListener(MineFragment mineFragment, int i) {
        this.type = i;
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        MineFragment mineFragment = this.fragment;
        // requireActivity throws if the fragment is detached, so a tap after detachment fails
        // before any branch runs, even for type 14, which does not use the activity.
        FragmentActivity activity = mineFragment.requireActivity();
        switch (this.type) {
            case 14:
                MineFragment.checkLoginAndRedirect(mineFragment);
                return;
            // Contact service and feedback (18) open the same serviceUrl and differ only in the
            // title shown.
            case 16:
                BrowserLauncher.open(activity, mineFragment.serviceUrl, "联系客服");
                return;
            case 17:
                mineFragment.startActivity(new Intent(activity, SettingActivity.class));
                return;
            case 18:
                BrowserLauncher.open(activity, mineFragment.serviceUrl, "意见反馈");
                return;
            case 19:
                BrowserLauncher.open(activity, mineFragment.thirdPartyInfoUrl, "关于我们");
                return;
            case 20:
                mineFragment.startActivity(new Intent(activity, VipBenefitsActivity.class));
                return;
            case 21:
                mineFragment.startActivity(new Intent(activity, CalendarBPActivity.class));
                return;
            case 23:
                mineFragment.startActivity(new Intent(activity, CalendarBSActivity.class));
                return;
            case 24:
                BrowserLauncher.open(activity, mineFragment.collectUserInfoUrl, "服务条款");
                return;
            // Every type not listed above, including 15 and 22, opens the privacy page, so a new
            // entry needs its own case or it will land here.
            default:
                BrowserLauncher.open(activity, mineFragment.policyUrl, "隐私政策");
        }
    }
}
