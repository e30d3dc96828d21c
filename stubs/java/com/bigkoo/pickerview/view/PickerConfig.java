// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not served by any registry.
// Not an API of its own: the values the builders collect and hand to the picker views.
package com.bigkoo.pickerview.view;

import java.util.Calendar;

public final class PickerConfig {
    public String cancelText = "取消";
    public int cancelColor = 0xFF666666;
    public int submitColor = 0xFF3B7CF5;
    public int titleColor = 0xFF333333;
    public int titleSize = 16;
    /** Colour of the wheel text, 0 for the platform's. */
    public int centerTextColor;
    public boolean alphaGradient = true;

    /** Options picker: the first column's initial index. */
    public int option1;

    /** Time picker: which of year, month, day, hour, minute, second are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
}
