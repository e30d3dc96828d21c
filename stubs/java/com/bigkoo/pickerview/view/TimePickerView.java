// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A bottom dialog with a wheel for each of year, month, day, hour, minute and second that the
 * type flags turn on, kept inside the start/end range. Confirming reports the chosen date.
 */
public class TimePickerView extends PickerDialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final int[] mins = new int[FIELDS.length];
    private final int[] maxs = new int[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, PickerConfig config) {
        super(context, config);
        this.listener = listener;
        start = copy(config.startDate, 1900, 0, 1);
        end = copy(config.endDate, 2100, 11, 31);
        if (config.date != null) {
            date.setTimeInMillis(config.date.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            int index = i;
            wheels[i] = addWheel();
            wheels[i].setVisibility(i < config.type.length && config.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener((wheel, oldIndex, newIndex) -> onPicked(index, newIndex));
        }
    }

    public void setDate(Calendar date) {
        if (date != null) {
            this.date.setTimeInMillis(date.getTimeInMillis());
            if (dialog.isShowing()) {
                onShow();
            }
        }
    }

    public void show() {
        open(null);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    void onShow() {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        // A field is bounded by start/end only while all larger fields equal theirs.
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int value = date.get(field);
            int min = atStart ? start.get(field) : date.getActualMinimum(field);
            int max = atEnd ? end.get(field) : date.getActualMaximum(field);
            if (min != mins[i] || max != maxs[i] || wheels[i].getDisplayedValues() == null) {
                mins[i] = min;
                maxs[i] = max;
                String[] texts = new String[max - min + 1];
                for (int k = 0; k < texts.length; k++) {
                    texts[k] = (field == Calendar.MONTH ? min + k + 1 : min + k) + UNITS[i];
                }
                fill(wheels[i], texts, value - min);
            } else if (wheels[i].getValue() != value - min) {
                wheels[i].setValue(value - min);
            }
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
        }
    }

    private void onPicked(int index, int wheelIndex) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(FIELDS[index], mins[index] + wheelIndex);
        if (FIELDS[index] != Calendar.DAY_OF_MONTH) {
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        onShow();
    }

    @Override
    void onSubmit() {
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), clickView);
        }
    }

    private static Calendar copy(Calendar source, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        if (source != null) {
            calendar.setTimeInMillis(source.getTimeInMillis());
        } else {
            calendar.set(year, month, day);
        }
        return calendar;
    }
}
