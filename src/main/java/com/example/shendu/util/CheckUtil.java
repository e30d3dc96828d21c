/*
 * Static form-input checks: pattern tests for ID numbers, mobile numbers, Chinese-only and
 * digit-only text, an http scheme prefixer for URLs, and an empty-field scan across several widget
 * types. True means opposite things across these methods: the pattern checks return true when the
 * text matches, but notMobileNo, checkPhone and checkNotNull return true when input is rejected,
 * and the last two also show a toast.
 */
package com.example.shendu.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.shendu.base.BaseView;
import com.example.shendu.widget.CodeEditText;
import com.example.shendu.widget.InfoView;
import com.example.shendu.widget.SlideBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 资料验证类
 */
public class CheckUtil {
    /**
     * A 1 followed by ten digits, eleven in all; String.matches requires the whole string to fit.
     */
    private static final String REGEX_MOBILE = "^[1]\\d{10}";

    /**
     * 校验身份证
     */
    public static boolean checkIdCard(String code) {
        // Eighteen characters: seventeen digits in fixed groups, then a digit or uppercase X;
        // lowercase x fails, and the groups don't check date ranges, so month 13 passes.
        Pattern pattern = Pattern.compile("^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)$");
        Matcher matcher = pattern.matcher(code);
        if (matcher.matches()) {
            return true;
        }

        return false;
    }

    public static boolean notMobileNo(String mobile) {
        return TextUtils.isEmpty(mobile) || !mobile.matches(REGEX_MOBILE);
    }

    /**
     * 校验手机号码
     */
    public static boolean checkPhone(String phoneNo, BaseView view) {
        if (TextUtils.isEmpty(phoneNo)) {
            view.showToast("请输入手机号");
            return true;
        }

        // Only the length is tested here, so eleven letters pass, unlike notMobileNo, which
        // requires a leading 1 and digits.
        if (phoneNo.length() != 11) {
            view.showToast("请输入正确的手机号");
            return true;
        }

        return false;
    }

    /**
     * 校验中文
     */
    public static boolean checkChinese(String str) {
        // The star quantifier lets an empty string match, so "" returns true; checkNumber behaves
        // the same way.
        Pattern pattern = Pattern.compile("^[\\u4e00-\\u9fa5]*$");
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        }

        return false;
    }

    /**
     * 校验纯数字
     */
    public static boolean checkNumber(String str) {
        Pattern pattern = Pattern.compile("^[0-9]*$");
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        }

        return false;
    }

    public static String checkUrl(String webVB) {
        if (webVB != null && !webVB.startsWith("http://") && !webVB.startsWith("https://")) {
            webVB = "http://" + webVB;
        }

        return webVB;
    }

    /**
     * 验证表单控件空格
     *
     * @return true有空格表示已拦截
     */
    public static boolean checkNotNull(View... views) {
        // Views are checked in argument order, and only the first empty one is toasted.
        for (View view : views) {
            String str = "";
            String hint = "";
            // EditText and CheckBox are both TextView subclasses, so they must be tested before
            // the TextView branch or their own handling is never reached.
            if (view instanceof InfoView) {
                str = ((InfoView) view).getTextStr();
                hint = ((InfoView) view).getHint().toString();
            } else if (view instanceof CodeEditText) {
                str = ((CodeEditText)view).getCode();
                hint = ((CodeEditText)view).getEditText().getHint().toString();
            } else if (view instanceof EditText) {
                str = ((EditText) view).getText().toString();
                hint = ((EditText) view).getHint().toString();
            } else if (view instanceof CheckBox) {
                // A checked box counts as filled with "1", and an unchecked one as empty, so its
                // toast asks the user to accept the agreement.
                str = ((CheckBox) view).isChecked() ? "1" : "";
                hint = "请阅读并同意服务协议";
            } else if (view instanceof TextView) {
                str = ((TextView) view).getText().toString();
                // A TextView with no hint set gets an empty hint.
                CharSequence textHint = ((TextView) view).getHint();
                hint = textHint == null ? "" : textHint.toString();
            } else if (view instanceof SlideBar) {
                str = ((SlideBar) view).getText();
                hint = ((SlideBar) view).getHint();
            } else {
                // Views of other types are skipped and never block the form.
                continue;
            }
            // Trimming makes whitespace-only input count as empty.
            if (TextUtils.isEmpty(str.trim())) {
                ToastUtil.showToast(hint);
                return true;
            }
        }

        return false;
    }
}
