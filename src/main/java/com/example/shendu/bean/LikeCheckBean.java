/*
 * Holds three checkbox selections as integer lists, each read through a hand-written getter that
 * takes the place of the Lombok-generated one.
 */
package com.example.shendu.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 描述:复选框
 * 列表首元素为null时按未设置处理，getter返回null
 */
@Data
public class LikeCheckBean implements Serializable {
    private List<Integer> draftType;//自己的品种类型0银行承兑，12城商行银票
    private List<Integer> defectType;//瑕疵0 1 2 3 4 5
    private List<Integer> payChannel;//0线上转账A0 1通汇宝A1 2线上A01


    public List<Integer> getDraftType() {
        // Only the first element is checked: [null, 1] returns null, while an empty list, [0] or
        // [1, null] comes back unchanged.
        if (draftType != null && draftType.size()>0 && draftType.get(0)==null){
            return null;
        }
        return draftType;
    }

    public List<Integer> getDefectType() {
        if (defectType != null && defectType.size()>0 && defectType.get(0)==null){
            return null;
        }
        return defectType;
    }

    public List<Integer> getPayChannel() {
        if (payChannel != null && payChannel.size()>0 && payChannel.get(0)==null){
            return null;
        }
        return payChannel;
    }
}
