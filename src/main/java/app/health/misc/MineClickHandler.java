/*
 * Activity counterpart of the profile-tab listener: the type picks the destination. Web pages open
 * through BrowserLauncher with a URL built at tap time, and native screens open through explicit
 * Intents from the host MineActivity.
 */
package app.health.misc;

import android.content.Intent;
import android.view.View;

import app.health.common.BrowserLauncher;

import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.ui.activity.CalendarBPActivity;
import com.ralterix.android.health.ui.activity.CalendarBSActivity;
import com.ralterix.android.health.ui.activity.MineActivity;
import com.ralterix.android.health.ui.activity.SettingActivity;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;

import globals.AppGlobals;
import kotlin.jvm.JvmClassMappingKt;

/**
 * The profile screen's entries: 1 info row (login when needed), 2 contact service, 3 settings,
 * 4 feedback, 5 about, 6 VIP, 7 BP records, 8 BS records.
 */
public final class MineClickHandler implements View.OnClickListener {
    public final int type;
    public final MineActivity activity;

    public MineClickHandler(MineActivity mineActivity, int i) {
        this.type = i;
        this.activity = mineActivity;
    }

    // A page of the settings with the channel appended, as MineFragment builds it
    public static String url(String key) {
        // Both lookups go to the global Koin on every call; nothing is cached between taps.
        VasdollyChannelProvider provider = AppGlobals.getKoin().get(JvmClassMappingKt.getKotlinClass(VasdollyChannelProvider.class), null, null);
        // The property is cast to String and the channel is appended with no separator, so
        // property value P and channel C give PC. If the property is absent, Koin returns null and
        // the concat call throws.
        return ((String) AppGlobals.getKoin().getProperty(key)).concat(provider.getChannel());
    }

    @Override
    public final void onClick(View view) {
        MineActivity mineActivity = this.activity;
        switch (this.type) {
            case 1:
                MineActivity.navigateToLoginIfNeeded(mineActivity);
                return;
            case 2:
                BrowserLauncher.open(mineActivity, url("serviceUrl"), "联系客服");
                return;
            case 3:
                mineActivity.startActivity(new Intent(mineActivity, SettingActivity.class));
                return;
            // Feedback reuses the service page URL and differs only in title.
            case 4:
                BrowserLauncher.open(mineActivity, url("serviceUrl"), "意见反馈");
                return;
            case 5:
                BrowserLauncher.open(mineActivity, url("thirdPartyInfoUrl"), "关于我们");
                return;
            case 6:
                mineActivity.startActivity(new Intent(mineActivity, VipBenefitsActivity.class));
                return;
            case 7:
                mineActivity.startActivity(new Intent(mineActivity, CalendarBPActivity.class));
                return;
            // Any type outside 1 to 7 opens the BS calendar.
            default:
                mineActivity.startActivity(new Intent(mineActivity, CalendarBSActivity.class));
        }
    }
}
