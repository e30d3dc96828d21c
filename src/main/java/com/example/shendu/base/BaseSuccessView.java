/*
 * View callback for a completed submit, adding onSubmitSuccess to BaseNetView.
 */
package com.example.shendu.base;

/**
 * 返回成功的View
 */
public interface BaseSuccessView extends BaseNetView {
    void onSubmitSuccess(String tag,String data);
}
