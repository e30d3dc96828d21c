package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 可疑背书 风控项关键词
 */
@Data
public class LikeRiskBean implements Serializable {
    /**
     * 可疑背书背书的次数（背书次数 1
     */
    private String endorseCountMax;
    /***
     * 当日背书次数 2
     */
    private String todayEndorseCountMax;
    /**
     * 每日背书次数
      */
    private String everyDayEndorseCount;
    /***
     * 关联背书方：
     * 两个背书方给予往来
     * 两方中间间隔背书方1
      */
    private String numberOfDaysCountMax;
    /**
     * 天数
     */
    private String numberOfDays;
    /**
     * 背书段
     */
    private String fontKeyWord;
    /***
     * 统计关联背书方 2
     */
    private String endorseKeyWord;
}
