/*
 * Four integer day values with Lombok accessors, each 0 when never set.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class BillTermBean {

    private int interestDay3;
    private int interestDay6;
    private int interestDay9;
    private int interestDay12;

}
