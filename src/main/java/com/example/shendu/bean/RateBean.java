/*
 * Lombok data holder for a single user rating with its score, label, text and time.
 */
package com.example.shendu.bean;

import lombok.Data;

/**
 * 用户评价
 */
@Data
public class RateBean {
    private float evaluateFraction;
    private String evaluateLabel;
    private String evaluateContent;
    private String evaluateTime;
}
