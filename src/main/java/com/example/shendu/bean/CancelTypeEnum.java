/*
 * Maps numeric cancellation codes to their reason texts, and getValue looks up a text by its code.
 */
package com.example.shendu.bean;

public enum CancelTypeEnum {
    pbzh(1, "票不在户"),
    gch(2, "挂错户"),
    xcyh(3, "选错银行"),
    zjwt(5, "资金问题"),
    bxyl(6, "不想要了"),
    pmxxbf(7, "票面信息不符"),
    xcmsbf(8, "瑕疵描述不符"),
    bsssbf(9, "背书手数不符"),
    edm(10, "额度满"),
    wywt(11, "网银系统等问题无法签收"),
    bszyh(12, "背书自有户"),
    other(13, "其他"),
    cswzf(14, "超时未支付"),
    cswbs(15, "超时未背书"),
    cswqs(16, "超时未签收"),
    bcp(17, "不出票"),
    cswqr(19, "持票方超时未确认");

    public int type;
    public String value;

    CancelTypeEnum(int type, String value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Scans the constants in declaration order and returns the text of the first one whose type
     * matches. A code that no constant uses, such as 4 or 18, returns an empty string, not null.
     */
    public static String getValue(int type) {
        for (CancelTypeEnum cte : values()) {
            if (cte.type == type) {
                return cte.value;
            }
        }
        return "";
    }

}
