/*
 * Builds SpannableStringBuilder text that styles substrings found in the text: colorSpan colors
 * keys matched right to left, and the bold, underline and strikethrough variants add one more span
 * at the last occurrence of a single key. wanSpan appends a 万 drawn at 60% size.
 */
package com.example.shendu.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

/**
 * 富文本工具类
 */
public class SpanUtil {

    /**
     * 将text中的keys设为color颜色
     */
    public static SpannableStringBuilder colorSpan(int color, String text, String... keys) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Keys are matched from the end backwards, each one before the next, since the colored
        // parts usually end the text (e.g. "1200/2.5/12" colors the last "12").
        int end = text.length();
        for (int i = keys.length - 1; i >= 0; i--) {
            String key = keys[i];
            if (key == null || key.isEmpty()) continue;
            // Searching no later than end - key.length keeps this match ending where the
            // previously matched key starts. With "1200/2.5/12" and keys "1200", "12": "12" is
            // found at 9, end becomes 9, and "1200" is searched from 5 and found at 0.
            int start = text.lastIndexOf(key, end - key.length());
            // An unmatched key is skipped and end stays put, so the next key searches the same
            // range.
            if (start < 0) continue;
            builder.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            end = start;
        }
        return builder;
    }

    /**
     * 颜色并加粗
     */
    public static SpannableStringBuilder colorBoldSpan(int color, String text, String key) {
        // With a single key, colorSpan and addSpan both land on the key's last occurrence, so the
        // two spans cover the same characters.
        return addSpan(colorSpan(color, text, key), text, key, new StyleSpan(Typeface.BOLD));
    }

    /**
     * 颜色并加下划线
     */
    public static SpannableStringBuilder colorSpanAndUnderLine(int color, String text, String key) {
        return addSpan(colorSpan(color, text, key), text, key, new UnderlineSpan());
    }

    /**
     * 删除线
     */
    public static SpannableStringBuilder deleteLineSpan(String text, String key) {
        return addSpan(new SpannableStringBuilder(text), text, key, new StrikethroughSpan());
    }

    /**
     * 金额后加小号的"万"
     */
    public static SpannableStringBuilder wanSpan(CharSequence amount) {
        SpannableStringBuilder builder = new SpannableStringBuilder(amount).append("万");
        // The span covers only the appended last character.
        builder.setSpan(new RelativeSizeSpan(0.6f), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private static SpannableStringBuilder addSpan(SpannableStringBuilder builder, String text, String key, Object span) {
        // Last occurrence only; when key is absent the text comes back unstyled.
        int start = text.lastIndexOf(key);
        if (start >= 0) {
            builder.setSpan(span, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
