/*
 * Timeline entry made of an int type and a time string; Lombok generates the accessors.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class TimelineBean {

    private int type;
    private String time;

}
