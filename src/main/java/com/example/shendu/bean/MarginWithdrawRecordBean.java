/*
 * Lombok @Data holder for one margin withdrawal record; createTime is a boxed Long and may be
 * null, unlike the int orderStatus.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class MarginWithdrawRecordBean {

    private String marketExchangeOrderId;

    //时间
    private Long createTime;

    //仓库
    private String exchangeNo;

    //状态
    private int orderStatus;

    //状态描述
    private String orderStatusDes;

    //数量
    private String originalAmt;

    //货名
    private String productName;


}
