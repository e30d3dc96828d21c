/*
 * Serializable record of one province and city entry for a trader, with Lombok accessors.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AreaBlackBean implements Serializable {
    private String id;//主键
    private String traderCorpId;
    private String provinceName;//省
    private String provinceCode;//编码
    private String cityName;//市
    private String cityCode;//编码
    private long createdAt;

    /**
     * Null names read as empty strings so they can be shown directly; id and codes may still be
     * null.
     */
    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }
}
