package signin;

import android.content.Context;

/**
 * Stand-in for the WeChat sign-in SDK (a sign-in service, so a plain stand-in): it hands no
 * sign-in to the WeChat app, it only answers why the sign-in did not start.
 */
public final class WeChatSignIn {

    public static String login(Context context) {
        if (context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm") == null) {
            return "您还未安装微信客户端";
        }
        return "当前版本不支持微信登录";
    }
}
