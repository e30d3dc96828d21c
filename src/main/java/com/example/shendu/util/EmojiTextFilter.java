/*
 * Removes code points in a fixed set of ranges from an editable text after each change, rewriting
 * the text only when something was dropped.
 */
package com.example.shendu.util;

import android.text.Editable;

/**
 * 过滤输入框中的表情符号
 */
public class EmojiTextFilter extends MyTextWatcher {

    @Override
    public void afterTextChanged(Editable s) {
        StringBuilder sb = new StringBuilder(s.length());
        // Works on code points, so a character stored as a surrogate pair is kept or dropped
        // whole; e.g. "a" plus one dropped two-char code point has length 3, the rebuilt text
        // length 1, so the text is replaced.
        s.toString().codePoints().filter(cp -> !isEmoji(cp)).forEach(sb::appendCodePoint);
        // Replacing calls this watcher again, which then finds nothing left to drop.
        if (sb.length() != s.length()) {
            s.replace(0, s.length(), sb);
        }
    }

    /**
     * True for the listed code-point ranges and three single code points.
     */
    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2300 && cp <= 0x23FF) || (cp >= 0x2B00 && cp <= 0x2BFF)
                || cp == 0xFE0F || cp == 0x200D || cp == 0x20E3;
    }
}
