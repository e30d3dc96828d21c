/*
 * Queries payment accounts, the account-center web address, approved bank cards and per-account
 * balances, and sends each reply to a different view interface. The presenter works with any
 * BaseNetView. onSuccess casts the view to ElcContract.BalanceView, PayTypeView, ElcView or
 * BankCardListView according to the URL, so a screen must implement the interface that matches
 * each request it makes.
 */
package com.example.shendu.presenter;

import android.content.Context;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BankListBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.ElcAccountBean;
import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.bean.PayBankBean;
import com.example.shendu.bean.PayTypeBean;
import com.example.shendu.contract.ElcContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.List;

import okhttp3.Headers;

public class ElcPresenter<V extends BaseNetView> extends BasePresenter<V> implements ElcContract.Presenter {

    @Override
    public void getSellerPayType() {
        HttpUtil.getRequest("https://api.platform.example/api/platform/corp/paymentAccountList", null, this);
    }

    @Override
    public void getElcWeb(Context context) {
        // The request carries the device user agent from MMKVUtil as its User-Agent header.
        HttpUtil.getRequest("https://api.platform.example/api/platform/corp/userCenterUrl", Headers.of("User-Agent", MMKVUtil.getUserAgent(context)), null, null, this);
    }

    @Override
    public void getPassedList() {
        HttpUtil.getRequest("https://api.platform.example/api/platform/corp/passedBankCardList", null, this);
    }

    /**
     * 查看余额
     */
    @Override
    public void queryBalance(int accountId) {
        // The account id goes into the path and, as a string, into the request code, so the
        // balance reply can be tied back to its account.
        HttpUtil.getRequest("https://api.platform.example/api/platform/corp/paymentAccountFund/" + accountId, null, String.valueOf(accountId), this);
    }

    @Override
    public void onSuccess(String url, String method, BaseBean baseBean, String requestCode) {
        super.onSuccess(url, method, baseBean, requestCode);
        // Balance URLs end in the account id, so they are matched by prefix. requestCode is the
        // account id string, passed back alongside the bean.
        if (url.startsWith("https://api.platform.example/api/platform/corp/paymentAccountFund/")) {
            ElcBankBean bean = JsonUtil.fromBaseData(baseBean, ElcBankBean.class);
            ((ElcContract.BalanceView) getView()).onBalance(requestCode, bean);
        } else {
            switch (url) {
                case "https://api.platform.example/api/platform/corp/paymentAccountList":
                    //所有账户
                    List<PayTypeBean> list = JsonUtil.fromJsonList(baseBean, PayTypeBean.class);
                    // Each account entry's paymentChannel picks the pair of status fields it
                    // fills: 1 sets the Zfyl pair, 2 Zfbx, 3 Zfll, 4 Zfhlb and 5 Zfzb. Channels
                    // outside 1 to 5 are skipped. A later entry for the same channel overwrites an
                    // earlier one.
                    ElcContract.PayTypeView payTypeView = (ElcContract.PayTypeView) getView();
                    PayBankBean payBankBean = new PayBankBean();
                    // With a null list the view is still called, receiving null and an empty
                    // PayBankBean.
                    if (list != null) {
                        for (PayTypeBean bean : list) {
                            int type = bean.getPaymentChannel();
                            switch (type) {
                                case 1:
                                    payBankBean.setZfylStatus(bean.getAccountStatus());
                                    payBankBean.setZfylBanStatus(bean.getBanStatus());
                                    break;
                                case 2:
                                    payBankBean.setZfbxStatus(bean.getAccountStatus());
                                    payBankBean.setZfbxBanStatus(bean.getBanStatus());
                                    break;
                                case 3:
                                    payBankBean.setZfllStatus(bean.getAccountStatus());
                                    payBankBean.setZfllBanStatus(bean.getBanStatus());
                                    break;
                                case 4:
                                    payBankBean.setZfhlbStatus(bean.getAccountStatus());
                                    payBankBean.setZfhlbBanStatus(bean.getBanStatus());
                                    break;
                                case 5:
                                    payBankBean.setZfzbStatus(bean.getAccountStatus());
                                    payBankBean.setZfzbBanStatus(bean.getBanStatus());
                                    break;
                            }
                        }
                    }
                    payTypeView.onPayType(list, payBankBean);
                    break;
                case "https://api.platform.example/api/platform/corp/userCenterUrl":
                    //电子账户中心地址
                    ElcAccountBean bean = new ElcAccountBean();
                    // The data is turned into text with String.valueOf. When the data is null the
                    // url is left unset, but the bean is still delivered.
                    if (baseBean.getData() != null) {
                        bean.setUrl(String.valueOf(baseBean.getData()));
                    }
                    ((ElcContract.ElcView) getView()).onElcAccount(bean);
                    break;
                // Approved cards are parsed as BankListBean items and handed to onList without
                // filtering.
                case "https://api.platform.example/api/platform/corp/passedBankCardList":
                    //已通过的银行卡
                    List<BankListBean> bankList = JsonUtil.fromJsonList(baseBean, BankListBean.class);
                    ((ElcContract.BankCardListView) getView()).onList(bankList);
                    break;
            }
        }
    }

}
