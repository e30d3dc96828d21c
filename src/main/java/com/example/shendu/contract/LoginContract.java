/*
 * CheckView extends no base and reports only onCheck(isRegistered); msgLogin takes the whole
 * message-login screen binding rather than plain values.
 */
package com.example.shendu.contract;

import com.example.shendu.databinding.ActivityMsgLoginBinding;

public class LoginContract {

    public interface CheckView {
        void onCheck(boolean isRegistered);
    }

    public interface Presenter {


        void wxLogin(String code);

        void login(String phone, String pwd);

        void checkRegister(String phone);

        void msgLogin(ActivityMsgLoginBinding binding);

    }

}
