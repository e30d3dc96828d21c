/*
 * Update info with int version numbers. lowestVersion marks the threshold below which the update
 * is forced.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class UpdateBean {

    private int version;
    private int lowestVersion;//低于此版本强制更新
    private String downloadUrl;
    private String content;

}
