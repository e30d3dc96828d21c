/*
 * Generic wrapper for a server reply whose payload may sit in data, page, list or withdraws.
 * getCode merges the code and status fields into one int, which isSuccess and isOutToken test, and
 * getMsg returns the first non-empty message.
 */
package com.example.shendu.bean;

import android.text.TextUtils;

import lombok.Data;

@Data
public class BaseBean<T> {
    private Object code;
    private Integer status;
    private int count;
    private T data;
    private T page;
    private T list;
    private T withdraws;
    private String msg;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public T getData() {
        return data;
    }

    public T getPage() {
        return page;
    }

    public T getList() {
        return list;
    }

    public T getWithdraws() {
        return withdraws;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return getCode() == 0 || getCode() == 200;
    }

    /**
     * Code wins over status. For example, code null with status 200 gives 200, so isSuccess is
     * true, while both null give -1.
     */
    public int getCode() {

        if (this.code == null) {
            if (this.status == null)
                return -1;
            return this.status;
        }

        int code = -1;
        if (this.code instanceof Integer) {
            code = (int) this.code;
        } else if (this.code instanceof String) {
            // A non-numeric string makes parseInt throw NumberFormatException, and a code of any
            // other type leaves -1.
            code = Integer.parseInt(this.code.toString());
        }
        return code;
    }

    public String getMsg() {
        String msg = this.msg;
        if (TextUtils.isEmpty(msg))
            msg = this.message;
        if (TextUtils.isEmpty(msg))
            msg = "未知异常";
        return msg;
    }

    /**
     * 用户未登录（token失效）
     */
    public boolean isOutToken() {
        return getCode() == 401 || getCode() == 401;
    }
}
