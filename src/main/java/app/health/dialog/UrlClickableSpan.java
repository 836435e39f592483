/*
 * Clickable span that opens url, with an optional title, through BrowserLauncher using the tapped
 * view's context, and draws its text in color with no underline.
 */
package app.health.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.health.common.BrowserLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class UrlClickableSpan extends ClickableSpan {

    public final String url;

    public final int color;

    public final String title;

    public UrlClickableSpan(String str, int i, String str2) {
        super();
        // Only url is checked for null; title is passed to BrowserLauncher as given, null
        // included.
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
        this.color = i;
        this.title = str2;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        BrowserLauncher.open(context, this.url, this.title);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Unlike ActionClickableSpan, this span leaves the paint's background color unchanged.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.color);
        textPaint.setUnderlineText(false);
    }
}
