/*
 * Serializable openId and unionId holder with an int bind flag that isBind reads as true only when
 * 1.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WxInfoBean implements Serializable {

    private static final long serialVersionUID = 2635861809419922971L;

    private String openId;

    private String unionId;

    private int isBind;

    public WxInfoBean() {
    }

    public boolean isBind(){
        return isBind == 1;
    }
}
