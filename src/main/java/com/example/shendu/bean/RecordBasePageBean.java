/*
 * Generic page wrapper: paging counters with a list of records whose element type T is set by the
 * user.
 */
package com.example.shendu.bean;

import java.util.List;

import lombok.Data;

@Data
public class RecordBasePageBean<T> {

    private int total;
    private int size;
    private int pages;
    private int current;
    private List<T> records;

}
