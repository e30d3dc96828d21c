/*
 * Declares only a Presenter of six void code requests and checks, with no View in this contract to
 * say where their results go.
 */
package com.example.shendu.contract;

public class CodeContract {

    public interface Presenter {
        //订单详情批量包签获取验证码
        void batchSignCode(String ids, boolean isCheckBs);
        //验证码登录获取验证码
        void msgLoginCode(String phone);
        //验证码登录验证登录
        void verifyMsgLoginCode(String phone, String code);
        //获取明卖助手验证码
        void msgContactProduct();
        //验证验证码来登录账户
        void verifyCode(String phone, String code);
        //获取登录微信二维码
        void wxCode();
    }

}
