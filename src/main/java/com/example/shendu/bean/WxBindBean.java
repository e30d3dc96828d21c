/*
 * Holds bind and follow flags as ints; isBind and isFollow report true only when the flag equals
 * 1.
 */
package com.example.shendu.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WxBindBean extends BaseBean {
    private int isBind;
    private int isFollow;

    public WxBindBean() {
    }

    public boolean isBind(){
        return isBind == 1;
    }

    public boolean isFollow(){
        return isFollow == 1;
    }
}
