/*
 * Carries one page of orders together with total count, page size, page count and current page.
 */
package com.example.shendu.bean;

import java.util.List;

import lombok.Data;

/**
 * 分页数据结构
 */
@Data
public class OrderPageBean {

    private int totalCount;
    private int pageSize;
    private int totalPage;
    private int currPage;
    private List<OrderBean> list;
}
