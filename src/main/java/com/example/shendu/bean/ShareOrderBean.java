/*
 * Holds share-order fields on top of BaseBean; Lombok's generated equality also calls BaseBean's
 * equals and hashCode.
 */
package com.example.shendu.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ShareOrderBean extends BaseBean {

    //时间戳
    private String timestamp;
    //随机数
    private String randomNum;
    //手机号
    private String mobile;
    //链接
    private String url;

    /**
     * Returns an empty string instead of null.
     */
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }
}
