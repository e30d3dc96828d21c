/*
 * Serializable order data whose accessors Lombok generates, plus hand-written getters that derive
 * display values. The front image falls back to the first image URL. The payment channel falls
 * back to a string built from the pay flags of draftOrderPay. Flaw text comes from
 * CViewUtil.appendFlaw on defects. Lombok skips a getter whose name is already written, so
 * getPaymentChannel replaces the plain field getter.
 */
package com.example.shendu.bean;

import android.text.TextUtils;

import com.example.shendu.util.CViewUtil;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OrderBaseBean implements Serializable {
    protected boolean margin;//是否支持买家保证金
    protected boolean needVoucher;//是否需要补充凭证
    protected boolean agentOrder;//是否是代订单
    protected boolean serialDraft;//是否系列票
    protected boolean discernTag;//是否需要鉴票
    protected boolean fastTrade;//是否极速交易
    protected boolean orderReceiveMargin;//接单免保证金
    protected String marginAmount;
    protected double marginBalanceAmount;//剩余保证金余额
    private double sellerMarginAmount;
    protected boolean bargaining;//是否议价
    protected OrderPayTypeBean draftOrderPay;//商票支持的出票方
    protected List<String> imageUrls;//商票的图片
    protected boolean radarType;//快速交易
    protected FlawBean defects;//商票的瑕疵
    protected String bargainingLimit;
    protected String lakhFee;
    protected String annualInterest;
    protected String frontImageUrl;//商票正面图片
    protected String paymentChannel;
    protected String draftJson;
    private boolean showSellerConfirm;//买家下单时在是否展示卖家保证金签编页面

    /**
     * 获取正面
     */
    public String getFrontImg() {
        // An empty frontImageUrl with null or empty imageUrls falls through and returns
        // frontImageUrl as it is.
        if (TextUtils.isEmpty(frontImageUrl)) {
            if (imageUrls != null && imageUrls.size() > 0) {
                return imageUrls.get(0);
            }
        }
        return frontImageUrl;
    }

    public String getPayType() {
        if (draftOrderPay == null) {
            return "";
        }
        // Codes are joined in a fixed order with no separator; for example, if only Helipay and
        // Zbankpay are accepted, the result is zfhlb.type followed by zfzb.type.
        String con = "";
        if (draftOrderPay.isAcceptYillionpay()) {
            con += PayTypeEnum.zfyl.type;
        }
        if (draftOrderPay.isAcceptHelipay()) {
            con += PayTypeEnum.zfhlb.type;
        }
        if (draftOrderPay.isAcceptLianlianpay()) {
            con += PayTypeEnum.zfll.type;
        }
        if (draftOrderPay.isAcceptAipay()) {
            con += PayTypeEnum.zfbx.type;
        }
        if (draftOrderPay.isAcceptZbankpay()) {
            con += PayTypeEnum.zfzb.type;
        }

        return con;
    }

    public String getPaymentChannel() {
        if (TextUtils.isEmpty(paymentChannel)) {
            return getPayType();
        } else {
            return paymentChannel;
        }
    }


    public String getFlaw() {
        // Returns an empty string without calling CViewUtil when there are no defects.
        if (defects == null) {
            return "";
        }
        return CViewUtil.appendFlaw(defects, false);
    }

    /**
     * Reads the showSellerConfirm flag; Lombok still generates isShowSellerConfirm as well.
     */
    public boolean isBuyerMargin() {
        return showSellerConfirm;
    }
}
