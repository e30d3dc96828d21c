/*
 * Lombok data holder for an account reply's message, URL and status string.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class ElcAccountBean {
    private String message;
    private String url;
    private String status;
}
