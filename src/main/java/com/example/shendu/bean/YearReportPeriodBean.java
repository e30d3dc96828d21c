/*
 * Holds a period's start and end dates as strings; Lombok generates the accessors.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class YearReportPeriodBean {

    private String startDate; // 大白话：统计开始日期
    private String endDate; // 大白话：统计结束日期
}
