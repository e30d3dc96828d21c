/*
 * Tree node for area picking, holding a label, a numeric code and child nodes; the picker shows
 * the label as its text.
 */
package com.example.shendu.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AreaConfigBean implements IPickerViewData {
    private String label;//省市区
    private int value;//编码
    private List<AreaConfigBean> children;

    @Override
    public String getPickerViewText() {
        return label;
    }
}
