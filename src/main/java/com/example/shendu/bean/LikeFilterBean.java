/*
 * Holds four table filter flags as boxed Integers, each null until it is assigned.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 描述:表格筛选条件
 */
@Data
public class LikeFilterBean implements Serializable {
    private Integer amountMultiplier;//是否合单
    private Integer fastTrade;//是否快速交易
    private Integer discernTag;//是否识别过向
    private Integer areaTag;//是否区域
}
