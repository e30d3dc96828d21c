/*
 * Agent corp name and invite code, plus a selection flag for lists; Lombok generates the
 * accessors.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class TargetPersonBean {

    private String agentCorpName;
    private String agentCorpInviteCode;
    private boolean checked;//列表中是否选中

}
