/*
 * Lombok data holder for real-name and ID card details.
 */
package com.example.shendu.bean;

import lombok.Data;

/**
 * 实名信息
 */
@Data
public class RealInfoBean {
    private String realName;
    /**
     * Starts at 1, not the int default 0, until a setter overwrites it.
     */
    private int sex=1;
    private String idCard;
    private String idCardStartDate;
    private String idCardEndDate;
    private int idCardLongTerm;
}
