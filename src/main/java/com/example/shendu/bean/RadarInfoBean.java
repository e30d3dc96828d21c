/*
 * Lombok-generated data holder for one draft's radar scan record, with every count and day value
 * kept as a string rather than a number.
 */
package com.example.shendu.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 雷达信息
 */
@Data
public class RadarInfoBean {
    private String id;
    private String draftId;
    private String draftNo;
    private String radarScanningId;
    private String faceKeyWords;
    private String endorseKeyWords;
    /**
     * Keeps the JSON key "dFlaw"; without it Jackson would name the field from the getter getDFlaw
     * and lower-case the leading letters.
     */
    @JsonProperty("dFlaw")
    private String dFlaw;
    private String issueDailyNoMoreThanNums;
    private String noMoreThanNums;
    private String noMoreThanTodayNums;
    private String recentDays;
    private String recentDaysNoMoreThanNums;
}
