/*
 * InfoView, on BaseSuccessView, receives a WxInfoBean through onOpenId, and IsBindView receives a
 * message plus a WxBindBean. Because bindWx takes that same WxInfoBean type, a bean from onOpenId
 * can be passed straight to it.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.WxBindBean;
import com.example.shendu.bean.WxInfoBean;

public class BindWxContract {

    public interface InfoView extends BaseSuccessView {

        void onOpenId(WxInfoBean infoBean);

    }

    public interface IsBindView extends BaseView {

        void onInfo(String successMsg, WxBindBean infoBean);

    }

    public interface Presenter {

        void getOpenId(String code);

        void sendMsg(String msg);

        void bindWx(WxInfoBean infoBean);

        void checkBind();

        void unBind();

        void checkFollow();

    }

}
