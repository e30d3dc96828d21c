/*
 * getStatus faces the onStatus callback. saveStatus is overloaded: one form takes a single
 * isHallBargaining flag, the other the whole settings-screen binding.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.MessageStatusBean;
import com.example.shendu.databinding.ActivityMsgSettingBinding;

public class MsgSettingContract {

    public interface View extends BaseView {

        void onStatus(MessageStatusBean bean);

    }

    public interface Presenter {

        void getStatus();

        void saveStatus(boolean isHallBargaining);

        void saveStatus(ActivityMsgSettingBinding binding);

    }

}
