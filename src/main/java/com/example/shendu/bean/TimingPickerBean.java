/*
 * Picker item whose displayed text is data followed directly by unit with no separator. For
 * example, "30" and "min" display as "30min".
 */
package com.example.shendu.bean;

import com.contrarywind.interfaces.IPickerViewData;

import lombok.Data;

@Data
public class TimingPickerBean implements IPickerViewData {

    private String data;
    private String unit;

    public TimingPickerBean(String data, String unit) {
        this.data = data;
        this.unit = unit;
    }

    @Override
    public String getPickerViewText() {
        return data + unit;
    }
}
