/*
 * Two small text helpers: one appends a value and a separator to a builder, the other wraps text
 * in spans.
 */
package app.health.text;

import android.text.SpannableString;
import android.text.Spanned;

public abstract class StringUtils {

    /**
     * Returns the builder's whole text, not only the new part; with "a," in the builder,
     * appendField(sb, "b", ',') returns "a,b,".
     */
    public static String appendField(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    // The text with every span laid over all of it
    public static SpannableString withSpans(CharSequence charSequence, Object[] spans) {
        SpannableString spannableString = new SpannableString(charSequence);
        for (Object span : spans) {
            // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either end later is not covered by
            // the span.
            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
