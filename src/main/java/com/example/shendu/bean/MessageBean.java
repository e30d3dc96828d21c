/*
 * A message record that adds message fields on top of OrderBean; its title and display text are
 * computed from those fields.
 */
package com.example.shendu.bean;

import android.text.TextUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also compare the inherited OrderBean fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MessageBean extends OrderBean {

    private String id ;

    /**
     * 内容json
     */
    private String bodyJson;

    /**
     * 消息类型
     */
    private int msgType;

    private String msg;

    private String lastSixDraftNo;

    /**
     * 回复状态
     */
    private int auditStatus;

    /**已读状态*/
    private int isRead;


    /**
     * Types 3 and 4 share one title, and any other unlisted value, such as 0 or 5, gets the
     * default title.
     */
    public String getTitle() {
        switch (msgType) {
            case 1:
                return "交易提醒";
            case 2:
                return "意向订单消息";
            case 3:
            case 4:
                return "违约情况";
            case 6:
                return "审核结果提醒";
            default:
                return "交易通知";
        }
    }

    /**
     * Lombok keeps this getter; tail "123456" with msg "paid" gives "票号后6位：123456, paid", and a
     * null or empty tail returns msg unchanged.
     */
    public String getMsg() {
        if (!TextUtils.isEmpty(getLastSixDraftNo())) {
            return "票号后6位：" + getLastSixDraftNo() + ", " + msg;
        }
        return msg;
    }


}
