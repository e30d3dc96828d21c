/*
 * Does money arithmetic on decimal strings: each input passes through big, which turns null, blank
 * or unparseable text into zero, and results return as plain strings without exponent notation.
 * Methods differ in rounding: some keep BigDecimal's exact scale, some round HALF_UP to a given
 * scale, and plain also strips trailing zeros. Unit helpers convert between yuan and units of one
 * hundred or ten thousand by exact division or multiplication.
 */
package com.example.shendu.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * 金额计算与格式化，金额均为字符串，用BigDecimal计算；空值或无法解析的值按0计
 */
public class MoneyUtil {

    private static final int DEF_SCALE = 2;
    private static final BigDecimal HUNDRED = new BigDecimal(100);
    private static final BigDecimal WAN = new BigDecimal(10000);
    /**
     * 保证金为票面金额的万分之一，最高1000
     */
    private static final BigDecimal MARGIN_MAX = new BigDecimal(1000);

    /**
     * Trims before parsing; null (NullPointerException from trim) and bad text such as "12a" both
     * become 0.
     */
    private static BigDecimal big(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * stripTrailingZeros alone can yield an exponent form, e.g. 100 becomes 1E+2; toPlainString
     * prints it back as 100.
     */
    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    public static String add(String v1, String v2) {
        // Keeps the larger input scale: "1.10" + "2" gives "3.10".
        return big(v1).add(big(v2)).toPlainString();
    }

    public static String sub(String v1, String v2) {
        return big(v1).subtract(big(v2)).toPlainString();
    }

    public static String sub(int scale, String v1, String v2) {
        // Rounds HALF_UP to scale, e.g. scale 1 of "5" - "1.25" = 3.75 gives "3.8".
        return big(v1).subtract(big(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String mul(String v1, String v2) {
        return mul(DEF_SCALE, v1, v2);
    }

    public static String mul(int scale, String v1, String v2) {
        // Rounds the exact product HALF_UP, e.g. "1.005" × "1" at scale 2 gives "1.01".
        return big(v1).multiply(big(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 连乘，不保留位数
     */
    public static String mulNoneScale(String... values) {
        // Starts from one, so no arguments give "1"; each factor multiplies in exactly, with no
        // rounding.
        BigDecimal result = BigDecimal.ONE;
        for (String value : values) {
            result = result.multiply(big(value));
        }
        return result.toPlainString();
    }

    public static String div(String v1, String v2) {
        return div(DEF_SCALE, v1, v2);
    }

    /**
     * v1依次除以divisors，结果保留scale位小数
     */
    public static String div(int scale, String v1, String... divisors) {
        BigDecimal result = big(v1);
        for (String divisor : divisors) {
            BigDecimal d = big(divisor);
            // A zero divisor turns the running result into 0 rather than throwing, and later
            // divisors keep it 0; otherwise each step keeps 34 significant digits.
            result = d.signum() == 0 ? BigDecimal.ZERO : result.divide(d, MathContext.DECIMAL128);
        }
        // Final HALF_UP rounding, e.g. div(2, "10", "3") is 3.333… and becomes "3.33".
        return result.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 除法，不保留位数（除不尽时取34位有效数字）
     */
    public static String divNoneScale(String v1, String v2) {
        // DECIMAL128 caps a non-terminating quotient at 34 significant digits instead of throwing
        // ArithmeticException.
        return big(v1).divide(big(v2), MathContext.DECIMAL128).toPlainString();
    }

    public static String divHundred(String value) {
        // Exact division; dividing by 100 always terminates, e.g. "12345" gives "123.45".
        return big(value).divide(HUNDRED).toPlainString();
    }

    public static String divHundredUnit(String value) {
        return plain(big(value).divide(HUNDRED)) + "百";
    }

    /**
     * 元转万元，如1005000 -> 100.5
     */
    public static String divWan(String value) {
        // Exact division by 10000, then trailing zeros are stripped.
        return plain(big(value).divide(WAN));
    }

    public static String divWanUnit(String value) {
        return divWan(value) + "万";
    }

    /**
     * 万元转元，如100.5 -> 1005000
     */
    public static String mulWan(String value) {
        return plain(big(value).multiply(WAN));
    }

    /**
     * 最多两位小数，去掉末尾的0，如12.50 -> 12.5
     */
    public static String moneyFormat(String value) {
        return moneyFormat(big(value));
    }

    public static String moneyFormat(BigDecimal value) {
        // Rounds to two places first, then strips zeros, so 10.00 gives "10" and 12.345 gives
        // "12.35".
        return plain(value.setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * 固定两位小数，如10 -> 10.00
     */
    public static String moneyFormatZero(String value) {
        return moneyFormatZero(big(value));
    }

    public static String moneyFormatZero(double value) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 instead of its long
        // binary expansion.
        return moneyFormatZero(BigDecimal.valueOf(value));
    }

    public static String moneyFormatZero(BigDecimal value) {
        // Keeps exactly two decimals even when they are zeros.
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String moneyFormat2Zero(String value) {
        return moneyFormatZero(value);
    }

    public static String moneyFormat4Zero(String value) {
        return doubleFormat(value, 4);
    }

    public static String moneyFormatUnit(String value) {
        return moneyFormat(value) + "元";
    }

    /**
     * 以万为单位的金额加"万"，如100.0005 -> 100.0005万
     */
    public static String moneyFormatUnitWAN(String value) {
        // No rounding: every decimal place except trailing zeros is kept.
        return plain(big(value)) + "万";
    }

    public static String marginFormatUnit(String value) {
        return moneyFormat(value) + "米";
    }

    public static String doubleFormat(String value, int scale) {
        return big(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 百分比保留两位小数，如98.5 -> 98.50%
     */
    public static String formatRateTo2(float rate) {
        // Goes through the float's string form, so 98.5f becomes 98.5 before rounding to two
        // places.
        return new BigDecimal(String.valueOf(rate)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    /**
     * 票面金额（元）对应冻结的保证金：万分之一，最高1000
     */
    public static String calculateMargin(String draftAmount) {
        // One ten-thousandth of the face amount, capped at 1000, then rounded to two places:
        // 5,000,000 gives 500, while 20,000,000 gives 2000 and is capped to 1000.
        return moneyFormat(big(draftAmount).divide(WAN).min(MARGIN_MAX));
    }

    /**
     * v1是否大于v2
     */
    public static boolean isBigger(String v1, String v2) {
        // Unparseable text counts as 0, so isBigger("abc", "-1") is true.
        return big(v1).compareTo(big(v2)) > 0;
    }

    public static boolean isBigger(String v1, double v2) {
        return big(v1).compareTo(BigDecimal.valueOf(v2)) > 0;
    }
}
