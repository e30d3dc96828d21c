/*
 * Holds a random number, a key and contact entries, with Lombok accessors.
 */
package com.example.shendu.bean;

import java.util.List;

import lombok.Data;

@Data
public class ShareKeyBean {
    //随机数

    private String randomNum;
    //密钥
    private String chargeKey;
    //手机号
    private List<OrderContactBean> mobileList;

}
