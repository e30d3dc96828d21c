/*
 * Builds a small View hierarchy: ElcView extends BalanceView, so its implementer handles onBalance
 * as well as onElcAccount. PayTypeView and BankCardListView stand apart on BaseNetView. The
 * Presenter's four requests are void, only getElcWeb takes a Context, and queryBalance takes a
 * page index.
 */
package com.example.shendu.contract;

import android.content.Context;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BankListBean;
import com.example.shendu.bean.ElcAccountBean;
import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.bean.PayBankBean;
import com.example.shendu.bean.PayTypeBean;

import java.util.List;

public class ElcContract {

    public interface BalanceView extends BaseView {

        void onBalance(String balance, ElcBankBean bankBean);

    }

    public interface ElcView extends BalanceView {

        void onElcAccount(ElcAccountBean elcAccountBean);

    }

    public interface PayTypeView extends BaseNetView {

        /**
         * Delivers the pay-type list together with one PayBankBean in a single call.
         */
        void onPayType(List<PayTypeBean> typeBeans, PayBankBean bankBean);

    }

    public interface BankCardListView extends BaseNetView {

        void onList(List<BankListBean> list);

    }

    public interface Presenter {

        void queryBalance(int pageIndex);

        void getPassedList();

        void getElcWeb(Context context);

        void getSellerPayType();

    }

}
