package com.example.shendu.bean;

import lombok.Data;

/**
 * Per-status order counts; each field holds a count for one tab, and some fields combine seller
 * and buyer states.
 */
@Data
public class OrderBadgeBean {

    private int all;//全部
    private int sell;//卖-待发布
    private int pend;//卖-待接单
    private int confirm;//卖-待发货
    private int payment;//卖-待签章+买-待签章
    private int endorse;//买-待提货
    private int sign;//卖-待确认+买-待确认
    private int check;//买-审核中
    private int cancel;//已取消
    private int draftDown;//商票已下架
    private int finish;//已签收
    private int fail;//审核失败
}
