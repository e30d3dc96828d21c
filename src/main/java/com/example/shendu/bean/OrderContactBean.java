/*
 * Holds a contact URL and mobile number, with Lombok-generated accessors.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class OrderContactBean {
    private String contactUrl;
    private String mobile;
}
