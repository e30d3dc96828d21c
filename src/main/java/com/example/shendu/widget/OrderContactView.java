/*
 * Shows an order's contact details and, for buyers, runs the pay-to-view flow. setOrderNo must be
 * called first so that orderNo and the buyer or seller layout are set. getContactInfo then asks
 * ContactPresenter for the contacts, and onContactList either fills the banner or, on an empty
 * list, opens BuyContactDialog. A confirmed purchase goes through NormalSuccessPresenter, and
 * onSubmitSuccess for the purchase endpoint closes the confirm dialog and calls getContactInfo
 * again, so a successful buy ends with the contacts on screen. The presenter and progress dialog
 * are created on the first fetch and shared by later fetches and callbacks.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.adapter.BannerContactAdapter;
import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.bean.ContactProductBean;
import com.example.shendu.bean.OrderContactBean;
import com.example.shendu.bean.ShareOrderBean;
import com.example.shendu.contract.ContactContract;
import com.example.shendu.databinding.ViewOrderContactBinding;
import com.example.shendu.presenter.ContactPresenter;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.util.SpanUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.dialog.BuyContactDialog;
import com.example.shendu.widget.progress.MyProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系方式view
 */
public class OrderContactView extends LinearLayout implements View.OnClickListener, ContactContract.View,BaseSuccessView {
    private Context mContext;
    /**
     * Order sent to getOrderContact; it stays null until setOrderNo runs.
     */
    private String orderNo;
    /**
     * Created together with the presenter in getContactInfo; both network callbacks dismiss it, so
     * they rely on a fetch having started first.
     */
    private MyProgressDialog mpd;
    private ContactPresenter presenter;
    /**
     * Confirm dialog built by the latest product selection; onSubmitSuccess only acts while it is
     * set.
     */
    private DialogUtils buyDialog;
    /**
     * Public so host screens can reach the inflated children directly.
     */
    public ViewOrderContactBinding mBinding;
    public void setContactInfoListener(ContactInfoListener contactInfoListener) {
        this.contactInfoListener = contactInfoListener;
    }

    /**
     * Notified only after contacts have actually been shown.
     */
    private ContactInfoListener contactInfoListener;

    public OrderContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflates into this view itself, so the binding covers the layout's children directly.
        View view = inflate(context, R.layout.view_order_contact, this);
        mBinding = ViewOrderContactBinding.bind(view);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        // The same normal_margin padding is applied on all four sides.
        int padding = context.getResources().getDimensionPixelOffset(R.dimen.normal_margin);
        setPadding(padding, padding, padding, padding);
        // The button starts a fetch, and the two arrows page the contact banner.
        mBinding.btn.setOnClickListener(this);
        mBinding.contactLeft.setOnClickListener(this);
        mBinding.contactRight.setOnClickListener(this);

    }

    /**
     * Buyers get the slide bar with the button hidden, while sellers only get the tip text.
     */
    public void setOrderNo(String orderNo, boolean isBuyer) {
        this.orderNo = orderNo;
        if (isBuyer) {
            mBinding.slideBar.setVisibility(VISIBLE);
            mBinding.btn.setVisibility(GONE);
        } else {
            mBinding.tvTip.setVisibility(VISIBLE);
        }

    }

    /**
     * 显示卖家未设置联系方式的提示
     */
    public void showSellerNoContact() {
        mBinding.tvSellerTip.setVisibility(VISIBLE);
        mBinding.tvTip.setVisibility(VISIBLE);
        mBinding.tvTip.setText("可在PC端【用户设置】设置联系方式");
    }

    /**
     * 显示电话和二维码
     *
     * @param dataList contact list
     */
    private void showMobileAndQr(List<OrderContactBean> dataList) {
        // Builds one banner page per contact, copying only the mobile and the contact url into
        // ShareOrderBean; a new adapter replaces any earlier one.
        mBinding.viewInfo.setVisibility(VISIBLE);
        List<ShareOrderBean> bl = new ArrayList<>();
        for (OrderContactBean bean : dataList) {
            ShareOrderBean bb = new ShareOrderBean();
            bb.setMobile(bean.getMobile());
            bb.setUrl(bean.getContactUrl());
            bl.add(bb);
        }
        BannerContactAdapter adapter = new BannerContactAdapter(bl);
        mBinding.contactBanner.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn) {
            //查看联系方式
            getContactInfo();
        } else if(v.getId()==R.id.contactLeft){
            int cur = mBinding.contactBanner.getCurrentItem();
            if(cur>=0){
                mBinding.contactBanner.setCurrentItem(cur-1);
            }
        }else if(v.getId()==R.id.contactRight){
            int cur = mBinding.contactBanner.getCurrentItem();
            // The right arrow stops at the last page: with 3 items and the current item at 2, 2 is
            // not below 2, so nothing moves.
            if(cur<mBinding.contactBanner.getItemCount()-1){
                mBinding.contactBanner.setCurrentItem(cur+1);
            }
        }
    }

    /**
     * 获取联系方式，联系方式为空时需要先进行购买
     */
    public void getContactInfo() {
        if (CheckUtil.checkNotNull(mBinding.slideBar)) {
            return;
        }
        // The first call creates and attaches the presenter and the progress dialog; later calls
        // reuse both.
        if (presenter == null) {
            presenter = new ContactPresenter();
            presenter.attachView(this);
            mpd = new MyProgressDialog(mContext);
        }
        mpd.showProgress();
        // The result comes back through onContactList or onNetError, and both close the progress
        // dialog.
        presenter.getOrderContact(orderNo);
    }

    @Override
    public void onNetError(String url, int errorCode, String msg,String body) {
        mpd.dismiss();
        // Only the server message is shown; no retry is made.
        ToastUtil.showToast(msg);
    }

    @Override
    public void onContactList(List<OrderContactBean> dataList) {
        mpd.dismiss();
        // A null or empty list means the contact has not been bought yet, so the purchase flow
        // starts instead of showing anything.
        if (dataList == null || dataList.size() == 0) {
            buyContactProduct();
        } else {
            //显示联系方式
            mBinding.slideBar.setVisibility(GONE);
            mBinding.btn.setVisibility(GONE);
            showMobileAndQr(dataList);
            // The listener fires only on this branch, after the banner has been filled.
            if (contactInfoListener != null) {
                contactInfoListener.onSuccess();
            }
        }
    }

    /**
     * Opens the product chooser; choosing a product builds a new confirm dialog in buyDialog,
     * whose contents depend on whether the product needs a verification code.
     */
    private void buyContactProduct() {
        BuyContactDialog dialog = new BuyContactDialog(mContext, new BuyContactDialog.OnSelectProductListener() {
            @Override
            public void onSelect(ContactProductBean bean) {
                //购买联系产品
                buyDialog = new DialogUtils();
                buyDialog.wrapHeight(mContext, R.layout.dialog_by_contact_confirm);
                buyDialog.setCancelId(R.id.btn_cancel);
                CodeEditText code = buyDialog.getView().findViewById(R.id.etCode);
                code.setType(4);
                TextView btnConfirm = buyDialog.getView().findViewById(R.id.btn_confirm);
                // The confirm color follows the code length: below 6 characters it uses the fixed
                // inactive color, and at 6 or more it uses primary_red, so typing the sixth
                // character turns it red.
                code.getEditText().addTextChangedListener(new MyTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        String content = s.toString();
                        if (content.length() < 6) {
                            btnConfirm.setTextColor(Color.parseColor("#66000000"));
                        } else {
                            btnConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.primary_red));
                        }
                    }
                });
                // Verified products start with an inactive confirm button and show the price in 米
                // with the user's masked mobile; other products hide the amount, phone and code
                // and show a deduction prompt instead.
                if (bean.isNeedVerify()) {
                    btnConfirm.setTextColor(Color.parseColor("#66000000"));
                    TextView tvAmt = buyDialog.getView().findViewById(R.id.tvAmt);
                    String price = bean.getProductAmt() + "米";
                    tvAmt.setText(SpanUtil.colorBoldSpan(ContextCompat.getColor(mContext, R.color.primary_red), "实付金额：" + price, price));
                    TextView tvPhone = buyDialog.getView().findViewById(R.id.tvPhone);
                    tvPhone.setText("手机号码：" + CViewUtil.phoneMosaic(MMKVUtil.getUserMobile()));
                } else {
                    buyDialog.getView().findViewById(R.id.tvAmt).setVisibility(View.GONE);
                    buyDialog.getView().findViewById(R.id.tvPhone).setVisibility(View.GONE);
                    code.setVisibility(View.GONE);
                    TextView noVerify = buyDialog.getView().findViewById(R.id.tvAmtNoVerify);
                    noVerify.setVisibility(View.VISIBLE);
                    String price = bean.getProductAmt() + "深度米";
                    noVerify.setText(SpanUtil.colorBoldSpan(ContextCompat.getColor(mContext, R.color.primary_red), "将扣除" + price + "，确定查看？", price));
                }
                buyDialog.getView().findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For a verified product, a code shorter than 6 characters makes the tap
                        // do nothing; the request carries code (verified only), buyCount,
                        // productType and needCode as 1 or 0.
                        Map<String, Object> map = new HashMap<>(10);
                        if (bean.isNeedVerify()) {
                            String codeStr = code.getCode();
                            if (codeStr.length() < 6) {
                                return;
                            }
                            map.put("code", codeStr);
                        }
                        map.put("buyCount", bean.getProductCount());
                        map.put("productType", bean.getProductType());
                        map.put("needCode", bean.isNeedVerify() ? 1 : 0);
                        // Reports back to this view's onSubmitSuccess, which closes the dialog and
                        // fetches the contacts again.
                        NormalSuccessPresenter presenter =new NormalSuccessPresenter(OrderContactView.this);
                        presenter.buyContactProduct(map);
                    }
                });

            }
        });
        dialog.show();
    }

    @Override
    public void onSubmitSuccess(String url, String msg) {
        // Only the purchase endpoint is handled; fetching again after a buy lets onContactList
        // show the contacts, or reopen the purchase flow if the list is still empty.
        if ("https://api.orderhub.example/api/platform/order/view/pay".equals(url)) {
            if(buyDialog!=null) {
                //购买联系方式成功
                buyDialog.closeDialog();
                //再次调用查看联系方式
                getContactInfo();
            }
        }

    }

    public interface ContactInfoListener {
        void onSuccess();
    }
}
