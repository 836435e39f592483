/*
 * Makes a stretch of text clickable: a tap runs the stored ClickCallback, and drawing paints the
 * span in a fixed color with no underline and a transparent background.
 */
package app.health.dialog;

import app.health.callback.ClickCallback;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickableSpan extends ClickableSpan {

    public final int color;

    public final ClickCallback action;

    public ActionClickableSpan(ClickCallback clickCallback, int i) {
        this.color = i;
        this.action = clickCallback;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        this.action.invoke();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The base call applies the default link styling first, so the color, underline and
        // background lines after it must stay after it or they would be overwritten.
        super.updateDrawState(textPaint);

        textPaint.setColor(color);

        textPaint.setUnderlineText(false);

        //设置背景颜色透明
        textPaint.bgColor = Color.TRANSPARENT;
    }
}
