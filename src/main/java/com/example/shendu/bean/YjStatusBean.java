/*
 * Wraps one int open status; Lombok @Data generates the getter, setter and equality methods.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class YjStatusBean {
    private int openStatus; // 开通状态
}
