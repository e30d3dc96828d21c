/*
 * Holds temporary storage credentials read from JSON: token, key pair, expiry, bucket and
 * endpoint, with Lombok accessors.
 */
package com.example.shendu.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class SpbStsBean{

    @JsonProperty("securityToken")
    private String securityToken;
    @JsonProperty("accessKeySecret")
    private String accessKeySecret;
    @JsonProperty("accessKeyId")
    private String accessKeyId;
    /**
     * Expiration stays a String; nothing here parses it or compares it with sysTime.
     */
    @JsonProperty("expiration")
    private String expiration;
    @JsonProperty("bucketName")
    private String bucketName;//bucket name
    @JsonProperty("endPoint")
    private String endPoint;//endpoint
    @JsonProperty("sysTime")
    private Long sysTime;//获取到时的系统时间
}
