/*
 * Holds a pass flag and an integer failure type, with Lombok-generated accessors.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class BsCheckBean {

    private boolean pass;
    private int failType;

}
