/*
 * Error callback that presenters use to report a failed request with its tag, code, message and
 * raw response.
 */
package com.example.shendu.base;

public interface BaseNetView {

    void onNetError(String tag, int errorCode, String errorMsg,String data);
}
