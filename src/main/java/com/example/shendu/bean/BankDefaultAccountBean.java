/*
 * Serializable Lombok data holder linking a payment channel to a trader's bank card id.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class BankDefaultAccountBean implements Serializable {
    private String id;
    private String paymentChannel;
    private String traderCorpBankCardId;
}
