/*
 * Data holder, with Lombok accessors, for an account bank's name and its bank number.
 */
package com.example.shendu.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AcceptorBean {
    /**
     * 开户行名称
     */
    private String bankName;
    /**
     * 开户行联行号
     */
    private String bankNo;
}
