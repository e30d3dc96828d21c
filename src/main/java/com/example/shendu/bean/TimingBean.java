/*
 * Lombok-backed schedule row for one weekday. modified and modifiedOpen are separate flags that
 * mark an edited time and an edited switch.
 */
package com.example.shendu.bean;

import lombok.Data;

/**
 * 每周某天的自动上下架时间
 */
@Data
public class TimingBean {

    private int week;
    private String upExecutionTime;//HH:mm:ss
    private String downExecutionTime;//HH:mm:ss
    private int configStatus;//1开启
    private boolean modified;//时间已修改
    private boolean modifiedOpen;//开关已修改

}
