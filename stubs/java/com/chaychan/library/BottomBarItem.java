// Stand-in for the BottomBarLayout library (com.chaychan.library), not served by any registry: only the members this app calls.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * One tab of a BottomBarLayout: a vertical, centred container for the tab's icon and text given
 * in the layout. Its selected state passes down to them, so state-list drawables and colours on
 * the children show which tab is current.
 */
public class BottomBarItem extends LinearLayout {

    public BottomBarItem(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's item, this reads no icon or text attributes; the icon and text children
     * come from the layout.
     */
    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }
}
