/*
 * Gathers many account and order actions into two Presenters whose methods are all void.
 * AreaConfigView, on BaseSuccessView, is the only View declared, and its List<AreaConfigBean>
 * matches SuccessPresenter.areaConfig by type. Several flows are split into a code step, which
 * takes a screen binding plus a SendVcTimerUtil, and a submit step, which takes the binding alone.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.bean.AreaConfigBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.TimingBean;
import com.example.shendu.databinding.ActivityChangePhoneBinding;
import com.example.shendu.databinding.ActivityChangePwdBinding;
import com.example.shendu.databinding.ActivityForgetBinding;
import com.example.shendu.databinding.ActivityMsgLoginBinding;
import com.example.shendu.databinding.ActivityReceiveBinding;
import com.example.shendu.util.SendVcTimerUtil;

import java.util.List;
import java.util.Map;

public class NormalContract {

    public interface AreaConfigView extends BaseSuccessView {

        void onAreaConfig(List<AreaConfigBean> areaConfigs);

    }

    public interface Presenter {

        void forgetPwd(ActivityForgetBinding binding);

        /**
         * Takes the same ActivityForgetBinding as forgetPwd, plus the SendVcTimerUtil.
         */
        void forgetPwdCode(ActivityForgetBinding binding, SendVcTimerUtil sendVcTimerUtil);

        /**
         * Unlike the other code steps, takes a plain phone string and an isRegister flag instead
         * of a screen binding.
         */
        void receiveCode(String phone, SendVcTimerUtil sendVcTimerUtil, boolean isRegister);

        void receiveOrder(ActivityReceiveBinding binding, String id);

        /**
         * register and registerCode also take ActivityForgetBinding, so registration shares that
         * screen binding with forgetPwd.
         */
        void register(ActivityForgetBinding binding);

        void registerCode(ActivityForgetBinding binding, SendVcTimerUtil sendVcTimerUtil);

        void changePhoneCode(ActivityChangePhoneBinding binding, SendVcTimerUtil sendVcTimerUtil);

        void changePhone(ActivityChangePhoneBinding binding);

        void changePwdCode(ActivityChangePwdBinding binding, SendVcTimerUtil sendVcTimerUtil);

        void changePwd(ActivityChangePwdBinding binding);

        /**
         * Builds an area blacklist entry from an int type, a key, an int id and a remark;
         * deleteAreaBlack removes one by an id string.
         */
        void saveAreaBlack(int type, String key, int id, String remark);

        void deleteAreaBlack(String id);

        void msgLoginCode(ActivityMsgLoginBinding binding, SendVcTimerUtil sendVcTimerUtil);

        void saveOrderTiming(List<TimingBean> timingBeans);

        void confirmOrder(String id);

        void publish(Map<String, Object> map);

        void rePublish(Map<String, Object> map);

        void remindOrder(String id);

        void batchRepublish(String ids, boolean isHallReport);

        void sellNow(String id);

        void pay(String id, String payMethod);

        void batchPay(String orderId);

        void changeTarget(String id, String changeTargetId);

        void endorseOrder(String id);

        /**
         * Takes a List of ids, whereas deleteOrder, batchRepublish and batchSign take their ids as
         * one String.
         */
        void batchOffOrder(List<String> ids);

        void deleteOrder(boolean isBatch, String ids);

        void batchSign(String ids, String voiceCode);

        void changeEndorseAccount(String id, String changeAccountId);

        void breakApply(String id, String remark, List<String> filePath);

    }

    /**
     * Declares ten void requests; only areaConfig has a matching callback in this contract.
     */
    public interface SuccessPresenter {

        void deleteBlackPerson(String id);

        void addBlackPerson(boolean isBlack, String id);

        void queryBlackPerson(String id);

        void readMsg(String id);

        void buyContactProduct(Map<String, Object> map);

        /**
         * Takes the whole OrderBean rather than an id, plus a float star count, a remark, image
         * paths and an isAnonymous flag.
         */
        void ratingOrder(OrderBean order, float starCount, String evRemark, List<String> imagePath, boolean isAnonymous);

        void areaConfig();

        void qrLogin(String code);

        void qrConfirm(String code);

        void yjRegister();

    }

}
