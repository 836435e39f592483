package com.bumptech.glide;

import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;

/**
 * Spannable text and external storage helpers.
 */
public abstract class e {

    // The text with every span laid over all of it
    public static SpannableString p(CharSequence charSequence, Object[] spans) {
        SpannableString spannableString = new SpannableString(charSequence);
        for (Object span : spans) {
            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static boolean e() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
