/*
 * Drives the discount calculator, reached from the first navigation item while signed in, by
 * typing into its fields and reading the result views. Every asserted figure fits interest =
 * amount × rate × days ÷ 360 plus any per-100,000 charge, with the amount field taken in units of
 * 10,000 yuan. The reset case checks that a missing amount stops the calculation.
 */
package com.example.shendu;

import static com.example.shendu.Robot.*;
import static org.junit.Assert.*;

import android.view.ViewGroup;

import com.example.shendu.activity.CalculatorActivity;
import com.example.shendu.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private CalculatorActivity calc;

    @Before
    public void setUp() throws Exception {
        backend();
        MainActivity main = start();
        signIn(main, account("13900000001", "abc123", true).mobile, "abc123");
        click(((ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(0));
        click(main.findViewById(R.id.tv_calculator));
        calc = follow(CalculatorActivity.class);
    }

    @Test
    public void discountFromAmountRateAndDates() {
        // Worked through: an amount of 100 gives 1,000,000 yuan, and 2025-01-02 to 2025-07-05 is
        // 184 days, plus 2 adjust days, for 186. That gives 1,000,000 × 2% × 186 ÷ 360 = 10333.33
        // interest, 1033.33 per 100,000, and 989666.67 paid out.
        type(calc.findViewById(R.id.et_amt), "100");
        type(calc.findViewById(R.id.et_pamt_date), "2025-01-02");
        type(calc.findViewById(R.id.et_exp_date), "2025-07-05"); // a Saturday: paid on Monday
        waitFor("adjust days", () -> text(calc, R.id.et_change_date).equals("2"));
        type(calc.findViewById(R.id.et_rate), "2");
        click(calc.findViewById(R.id.btn_calculate));
        waitFor("result", () -> !text(calc, R.id.tv_pate_amt).equals("--"));
        assertEquals("186", text(calc, R.id.et_cal_interest)); // 184 days + 2
        assertEquals("1033.33", text(calc, R.id.tv_interest));
        assertEquals("10333.33", text(calc, R.id.tv_paste_interest));
        assertEquals("989666.67", text(calc, R.id.tv_pate_amt));

        // One year from the discount date, with 10 yuan per 100,000 on top.
        click(((ViewGroup) calc.findViewById(R.id.dateLv)).getChildAt(1)); // 一年电票
        waitFor("one year", () -> text(calc, R.id.et_exp_date).equals("2026-01-02") && text(calc, R.id.et_change_date).equals("0"));
        // With 365 days and 10 per 100,000 added: 1,000,000 × 2% × 365 ÷ 360 = 20277.78, plus 10 ×
        // 10 gives 20377.78. Per 100,000 that is 2027.78 + 10 = 2037.78, and the payout is
        // 979622.22.
        type(calc.findViewById(R.id.et_cut), "10");
        click(calc.findViewById(R.id.btn_calculate));
        waitFor("result", () -> text(calc, R.id.et_cal_interest).equals("365"));
        assertEquals("2037.78", text(calc, R.id.tv_interest));
        assertEquals("20377.78", text(calc, R.id.tv_paste_interest));
        assertEquals("979622.22", text(calc, R.id.tv_pate_amt));
    }

    @Test
    public void emptyAmountIsRefused() {
        // Reset clears the amount. Calculating is then refused with a toast, and a second later
        // the result still reads "--", so nothing was computed.
        click(calc.findViewById(R.id.btn_reset));
        type(calc.findViewById(R.id.et_exp_date), "2025-07-02");
        type(calc.findViewById(R.id.et_rate), "2");
        click(calc.findViewById(R.id.btn_calculate));
        assertEquals("请输入票面金额", ShadowToast.getTextOfLatestToast());
        later(1000);
        assertEquals("--", text(calc, R.id.tv_pate_amt));
    }
}
