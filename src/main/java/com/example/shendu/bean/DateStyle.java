/*
 * Named date patterns. Each constant carries its pattern string in value, e.g. YYYY_MM_DD gives
 * "yyyy-MM-dd".
 */
package com.example.shendu.bean;

/**
 * 日期格式，value为SimpleDateFormat的格式
 */
public enum DateStyle {
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
    MM_DD_HH_MM_SS("MM-dd HH:mm:ss");

    public String value;

    DateStyle(String value) {
        this.value = value;
    }
}
