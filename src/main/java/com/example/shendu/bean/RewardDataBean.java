/*
 * One reward entry: id, dates, balance, rate and gain are all strings, and only gainStatus is an
 * int.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class RewardDataBean {

    /**
     * id : 1770867209732001794
     * earningsDate : 2024-03-22
     * gainDate : 2024-03-22 23:59:59
     * balance : 0.00
     * rate : 0.0000
     * gain : 0.00
     * gainStatus : 0
     */

    private String id;
    /**
     * Dates stay text; per the sample, earningsDate is a day and gainDate adds a time of day.
     */
    private String earningsDate;
    private String gainDate;
    private String balance;
    private String rate;
    private String gain;
    private int gainStatus;
}
