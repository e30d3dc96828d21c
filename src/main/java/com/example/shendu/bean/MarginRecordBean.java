package com.example.shendu.bean;

import lombok.Data;

@Data
public class MarginRecordBean {
    private Long createTime; //:：交易时间戳
    private Integer detailType; //:业务类型
    private String detailTypeDes; //:业务类型描述
    /**
     * Income and expense are doubles while balanceAmt is a string, so mixing them needs parsing
     * and may lose precision.
     */
    private double intoAmt; //:收入金额
    private double outAmt; //:支出金额
    private String balanceAmt; //:保证金余额
}
