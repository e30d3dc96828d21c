/*
 * Pairs each payment channel with a string code and a display label, and offers linear lookups in
 * both directions that return null when nothing matches.
 */
package com.example.shendu.bean;

public enum PayTypeEnum
{

    zfyl("1", "智付亿联"),
    zfhlb("4", "智付合利宝"),
    zfll("3", "智付连连"),
    zfbx("2", "智付百信"),
    zfzb("5", "智付众邦"),
    zphlb("6", "智票合利宝"),
    sqf("9", "票++商企付"),;

    public String type;
    public String value;

    PayTypeEnum(String type, String value)
    {
        this.type = type;
        this.value = value;
    }

    /**
     * Compares labels exactly; a null or unknown label returns null.
     */
    public static String getType(String value)
    {
        for (PayTypeEnum o : PayTypeEnum.values()) {
            if (o.value.equals(value)) {
                return o.type;
            }
        }
        return null;
    }
    /**
     * Same scan keyed on the code string.
     */
    public static String getValue(String type)
    {
        for (PayTypeEnum o : PayTypeEnum.values()) {
            if (o.type.equals(type)) {
                return o.value;
            }
        }
        return null;
    }

}
