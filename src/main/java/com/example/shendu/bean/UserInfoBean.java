/*
 * Carries only a password value, with Lombok-generated getter and setter.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class UserInfoBean {

    private String password;
}
