/*
 * Five int counters for the notice and pending-order categories, with getters and setters
 * generated by Lombok.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class MessageStatusBean {

    private int textPlatformAnnouncement;//平台公告
    private int textRemindPendingConfirm;//待确认
    private int textRemindPendingPay;//待付款
    private int textRemindPendingEndorse;//待背书
    private int  textRemindPendingSignIn;//待签收
}
