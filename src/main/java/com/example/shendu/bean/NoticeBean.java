/*
 * Holds one notice's fields with accessors generated by Lombok; the hand-written content getter
 * returns an empty string instead of null.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class NoticeBean {

    private String id;
    private String title;
    private String content;
    private String updateDate;
    private String brief;
    private String cover;
    private String sysUserId;

    public String getContent() {
        return content == null?"":content;
    }
}
