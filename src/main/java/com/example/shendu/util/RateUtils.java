/*
 * Converts between the two ways a discount is quoted, a deduction per 100,000 and an annual rate
 * on a 360-day year, using decimal-string arithmetic through MoneyUtil. discountByRate derives the
 * per-100,000 deduction and then reuses discountByLakh for the amount and rate.
 */
package com.example.shendu.util;

import android.text.TextUtils;

import com.example.shendu.bean.RateInfoBean;

public class RateUtils {
    /**
     * 根据每十万扣息计算年化利率和贴现金额
     * @param amount 金额
     * @param lakhRate 每十万扣息
     * @param day 天数
     * @return 年化利率，贴现金额，每十万扣息
     */
    public static RateInfoBean discountByLakh(String amount, String lakhRate, int day) {
        String days = String.valueOf(day);
        String disAmount = MoneyUtil.divNoneScale(MoneyUtil.mulNoneScale(amount, lakhRate), "100000");
        String amt = MoneyUtil.sub(2, amount, disAmount);
        // "360"+"00" gives "36000", that is 360 days times 100 for a percentage. For example,
        // amount 100000, lakhRate 1000 and day 360 give disAmount 1000, amt 99000.00 and rate
        // 1000×36000/100000/360 = 1.0000.
        String rate = MoneyUtil.div(4, MoneyUtil.mulNoneScale(disAmount, "360" + "00"), amount, days);
        return new RateInfoBean(rate, amt, lakhRate);
    }

    /**
     * 根据年化利率（不包含管理费）计算贴现率
     * @param amount 金额
     * @param yearRate 年化利率（不包含管理费）
     * @param day 天数
     * @param discountServiceRate 管理费率，不知道传0
     * @return 年化利率，贴现金额，每十万扣息
     */
    public static RateInfoBean discountByRate(String amount, String yearRate, int day, String discountServiceRate) {
        yearRate = TextUtils.isEmpty(yearRate) ? "0" : yearRate;
        String days = String.valueOf(day);
        String mgtRate = TextUtils.isEmpty(discountServiceRate) ? "0" : discountServiceRate;
        // For example, amount 100000, day 360, yearRate 1 and fee 0 give 100000×360×1/36000 =
        // 1000, then ×100000/100000 = 1000.00. The fee is added after rounding, so the returned
        // rate includes it.
        String lakhRate = MoneyUtil.add(MoneyUtil.div(2, MoneyUtil.mulNoneScale(MoneyUtil.divNoneScale(MoneyUtil.mulNoneScale(amount, days, yearRate), "36000"), "100000"), amount), mgtRate);
        RateInfoBean bean = discountByLakh(amount, lakhRate, day);
        return new RateInfoBean(bean.getYearRate(), bean.getDiscountAmt(), lakhRate);
    }

}
