/*
 * Carries a pushed message's integer status and role codes, with Lombok accessors.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class PushData
{
    /**
     * 消息类型
     */
    private int msgType;
    /**
     * 订单的状态
     */
    private int orderStatus;
    /**
     * 成交的状态
     */
    private int transactionStatus;
    /**
     * 商家角色
     */
    private int role;
    /**
     * 议价的状态
     */
    private int bargainStatus;

    /**
     * 角色为 2 时表示卖方
     */
    public boolean isSeller()
    {
        // Any other role, including the default 0, gives false.
        return role == 2;
    }

}
