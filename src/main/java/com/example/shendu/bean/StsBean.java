/*
 * Holds upload policy fields; Lombok generates the accessors except getHost.
 */
package com.example.shendu.bean;

import android.text.TextUtils;

import lombok.Data;

@Data
public class StsBean{

    private String policy;
    private String signature;
    private String dir;
    private String host;
    private String accessKeyId;

    /**
     * Returns a null or empty host unchanged; otherwise removes every "-internal", so
     * "x-internal.y" becomes "x.y".
     */
    public String getHost() {
        if(TextUtils.isEmpty( host )){
            return host;
        }
        return host.replace( "-internal","" );
    }
}
