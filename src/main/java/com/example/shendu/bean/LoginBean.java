/*
 * Login response holder; Lombok @Data generates accessors for the token and user.
 */
package com.example.shendu.bean;

import lombok.Data;

/**
 *  登录成功返回bean
 */
@Data
public class LoginBean {
    private String token;
    private LoginUserBean loginUser;
}
