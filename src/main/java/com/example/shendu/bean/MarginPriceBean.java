/*
 * Describes one product with its price, which is kept as text.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class MarginPriceBean {
    private String  marketProductId; // 商品id
    private String name; // 商品名称
    private String price;
    /**
     * Boxed, so it stays null when unset.
     */
    private Integer productType; // 商品类型
}
