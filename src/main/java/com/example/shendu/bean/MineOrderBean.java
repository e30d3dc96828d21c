/*
 * A labelled entry with an image int and a type.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class MineOrderBean {

    private String name;

    private int num;

    //图片
    private int img;

    private int type;

    public MineOrderBean(String name, int img, int type) {
        this.name = name;
        this.img = img;
        this.type = type;
    }
}
