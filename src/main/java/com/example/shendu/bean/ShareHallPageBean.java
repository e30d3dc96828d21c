/*
 * Page of HallListEntity items with total count, page size, page count and current page number.
 */
package com.example.shendu.bean;

import java.util.List;

import lombok.Data;

@Data
public class ShareHallPageBean {

    /**
     * totalCount : 3
     * pageSize : 10
     * totalPage : 1
     * currPage : 1
     */

    private int totalCount;
    private int pageSize;
    private int totalPage;
    private int currPage;
    /**
     * In the sample, 3 items at 10 per page give one page.
     */
    private List<HallListEntity> list;
}
