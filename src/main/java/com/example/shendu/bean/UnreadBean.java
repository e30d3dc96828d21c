/*
 * Unread counts split into buyer and seller sides; Lombok generates the accessors.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class UnreadBean {

    private int buyerCount;
    private int sellerCount;

}
