/*
 * Pairs a payment channel type with its name, filled through the all-args constructor.
 */
package com.example.shendu.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PayChannelBean {
    private String type;
    private String name;
}
