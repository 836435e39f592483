package com.ralterix.android.channel.vasdolly;

import globals.AppGlobals;

/**
 * The app's distribution channel, from the `channel` setting.
 */
public final class VasdollyChannelProvider {

    public final String getChannel() {
        return (String) AppGlobals.getKoin().getProperty("channel");
    }
}
