/*
 * Lombok @Data supplies accessors, equals, hashCode and toString for these user fields.
 */
package com.example.shendu.bean;

import lombok.Data;

/**
 *  loginBean 实体类
 */
@Data
public class LoginUserBean {
    private String id;
    /**
     * 公司ID
     */
    private String corpId;
    private String corpName;
    private String mobile;
    private String zfTradeMobile;
    private String corpInviteCode;
    /**
     * Primitive int, so it defaults to 0 when never set.
     */
    private int corpStatus;
}
