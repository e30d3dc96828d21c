/*
 * Holds an image URL and key, mapped to JSON by Jackson.
 */
package com.example.shendu.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class UploadImageBean {

    @JsonProperty("imgUrl")
    private String imgUrl;

    private String key;
}
