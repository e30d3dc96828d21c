// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder extends BasePickerBuilder<TimePickerBuilder> {
    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    TimePickerBuilder self() {
        return this;
    }

    /** Flags for year, month, day, hour, minute, second: which wheels are shown. */
    public TimePickerBuilder setType(boolean[] type) {
        config.type = type;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        config.startDate = startDate;
        config.endDate = endDate;
        return this;
    }

    /** The date the wheels open on. */
    public TimePickerBuilder setDate(Calendar date) {
        config.date = date;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, config);
    }
}
