/*
 * Serializable record of who cancelled an order, their type and their note.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderCancelBean implements Serializable {
    private int cancelParty;//取消方
    private int cancelType;//取消方类型
    private String cancelMsg;//取消方备注信息
}
