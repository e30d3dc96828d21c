/*
 * Serializable record of one saved search, with Lombok generating accessors; its search conditions
 * are kept as one raw string.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 描述:我的常用Bean
 */
@Data
public class LikeBean implements Serializable {
    private static final long serialVersionUID = -1120759775459077397L;
    private String id;
    private int priority;
    private String searchName;
    private String searchConditionValue;//需要解析成LikeDataBean

}
