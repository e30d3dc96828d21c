/*
 * Maps numeric order-status codes to display labels and back by scanning the constants in turn;
 * several codes share one label, so the two lookups are not inverses.
 */
package com.example.shendu.bean;

public enum DraftStatusEnum {
    DSH(0, "待审核"),
    DSH1(8, "待审核"),
    DSJ(9, "待上架"),
    DJD(10, "待接单"),
    DQR(20, "待确认"),
    KKZ(15, "扣款中"),
    KKZ1(25, "扣款中"),
    DZF(30, "待支付"),
    DBS(31, "待背书"),
    DQS(32, "待签收"),
    JYZ(33, "校验中"),
    DDWC(40, "订单完成"),
    DDXJ(50, "订单下架"),
    DDSB(51, "订单失败"),
    DDSB1(52, "订单失败"),
    QXZ(53, "取消中"),
    QXZ1(54, "取消中");

    public int status;
    public String value;

    DraftStatusEnum(int status, String value) {
        this.status = status;
        this.value = value;
    }

    /**
     * Returns the code of the first constant in declaration order whose label equals value, so the
     * label shared by DSH and DSH1 yields 0, never 8; a null or unmatched value gives -1.
     */
    public static int getStatus(String value) {
        for (DraftStatusEnum statusEnum : values()) {
            if (statusEnum.value.equals(value)) {
                return statusEnum.status;
            }
        }
        return -1;
    }

    /**
     * Codes are all distinct, so at most one constant matches; an unknown code such as 99 returns
     * null.
     */
    public static String getValue(int status) {
        for (DraftStatusEnum statusEnum : values()) {
            if (statusEnum.status == status) {
                return statusEnum.value;
            }
        }
        return null;
    }
}
