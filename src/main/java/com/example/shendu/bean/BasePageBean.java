/*
 * Holds one page of rows together with the paging counters sent beside it.
 */
package com.example.shendu.bean;

import java.util.List;

import lombok.Data;

@Data
public class BasePageBean<T> {
    private int totalRecord;
    private int pageSize;
    private int totalPage;
    private int pageNum;
    private List<T> rowList;
}
