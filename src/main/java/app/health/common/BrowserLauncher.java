/*
 * Opens a page in the in-app SimpleBrowserActivity, passing the URL and page title as the url and
 * title extras. The context must be able to start activities, as an Activity can.
 */
package app.health.common;

import android.content.Context;
import android.content.Intent;

import com.ralterix.android.health.ui.SimpleBrowserActivity;

public abstract class BrowserLauncher {

    public static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, SimpleBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
