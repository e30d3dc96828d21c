/*
 * Handles margin top-ups. The user enters an amount, picks a pay type and sees the fee and the net
 * amount, which are recomputed from the rate for that pay type. The base ListPresenter pages the
 * past recharge records. marginPresenter loads the fee rates, places the recharge and polls its
 * result. Startup goes in a fixed order: rechargeFee, then onRechargeFee stores the rates and
 * checks payAli, and that check triggers the radio listener, which picks feeBean and computes the
 * fee. A placed order is kept in rechargeBean. Its URL is opened in a web view or an external app,
 * and its status is checked each time the page resumes. Leaving with an order still open brings up
 * a continue-paying dialog once.
 */
package com.example.shendu.activity.margin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.MarginRechargeAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.MarginRechargeBean;
import com.example.shendu.bean.MarginRechargeFeeBean;
import com.example.shendu.bean.MarginRechargeRecordBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.databinding.ActivityMarginRechargeBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.MarginPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.util.SpanUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.example.shendu.widget.recycler.TopLinearDecoration;
import com.example.shendu.widget.webview.MyWebView;
import com.just.agentweb.WebViewClient;

import java.util.List;

/**
 * 保证金页-充值
 */
public class MarginRechargeActivity
        extends BaseListActivity<MarginRechargeAdapter, ListContract.View<MarginRechargeRecordBean>,
        ListPresenter<MarginRechargeRecordBean>, ActivityMarginRechargeBinding>
        implements ListContract.View<MarginRechargeRecordBean>, MarginContract.RechargeView, OnItemChildClickListener {

    //阿里支付
    public static final int PAY_ALI = 4;
    //微信支付
    public static final int PAY_WX = 5;

    /**
     * This presenter is attached to the page in createPresenter, and its callbacks come back
     * through the RechargeView methods.
     */
    private MarginPresenter<MarginContract.RechargeView> marginPresenter;
    private List<MarginRechargeFeeBean> feeList;
    /**
     * The rate for the selected pay type. It stays null until a fee entry matches, and calculate
     * does nothing while it is null.
     */
    private MarginRechargeFeeBean feeBean;
    /**
     * The order now being paid. Its shown flag records whether the leave prompt has already
     * appeared for it.
     */
    private MarginRechargeBean rechargeBean;
    /**
     * Created lazily, only when the ALI pay path first needs it.
     */
    private MyWebView webView;

    @Override
    protected ActivityMarginRechargeBinding getLayoutView() {
        return ActivityMarginRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<MarginRechargeRecordBean> createPresenter() {
        marginPresenter = new MarginPresenter<>();
        marginPresenter.attachView(this);
        return new ListPresenter<>();
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        mBinding.recyclerView.addItemDecoration(new TopLinearDecoration(10, true));
        return mBinding.recyclerView;
    }

    @Override
    protected MarginRechargeAdapter initAdapter() {
        return new MarginRechargeAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //不能通过点击空白区域隐藏loading框
        mpd.setCanceledOnTouchOutside(false);
        // The progress dialog stays up until onRechargeFee dismisses it.
        showProgress();
        marginPresenter.rechargeFee();
        mBinding.etFee.setBackgroundResource(R.drawable.bg_gray_f2_3);
        mBinding.etActual.setBackgroundResource(R.drawable.bg_gray_f2_3);

        mAdapter.setOnItemChildClickListener(this);
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio changes before the fee list arrives are ignored. onRechargeFee stores the
                // list before it checks a button, so that first check does find rates.
                if (feeList != null) {
                    int currPayType = -1;
                    if (checkedId == R.id.payWx) {
                        currPayType = PAY_WX;
                    } else if (checkedId == R.id.payAli) {
                        currPayType = PAY_ALI;
                    }
                    // The first entry whose payType matches wins. If nothing matches, feeBean
                    // keeps its previous value.
                    for (MarginRechargeFeeBean bean : feeList) {
                        if (currPayType == bean.getPayType()) {
                            feeBean = bean;
                            break;
                        }
                    }
                    calculate();
                }
            }
        });

        // 输入框字符监听
        mBinding.etAmt.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String amt = editable.toString();
                // Clearing the amount resets both outputs to 0.00 instead of computing on an empty
                // string.
                if (TextUtils.isEmpty(amt)) {
                    mBinding.etFee.setText("0.00");
                    mBinding.etActual.setText("0.00");
                } else if (".".equals(amt) || "0".equals(amt) || "0.".equals(amt)) {
                    mBinding.etAmt.setText("");
                    showToast("10元起充");
                } else {
                    calculate();
                }
            }
        });

        mBinding.titleBar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeBean != null && !rechargeBean.isShown()) {
                    showPayAlert();
                } else {
                    finishView();
                }
            }
        });
    }

    /**
     * 方法用于计算充值手续费和实际到账
     */
    private void calculate() {
        if (feeBean != null) {
            String amt = mBinding.etAmt.getTextStr();
            // The fee is the amount times the rate; the net amount is the amount minus that fee.
            // For example, 100 with a fee of 0.60 shows 99.40.
            String fee = MoneyUtil.mul(2, amt, feeBean.getFee());
            mBinding.etFee.setText(fee);
            String actual = MoneyUtil.sub(amt, fee);
            mBinding.etActual.setText(MoneyUtil.moneyFormat2Zero(actual));
        }
    }

    @Override
    protected void initData() {
        mPresenter.marginRechargeList(page);
    }

    @Override
    public void onList(String url, List<MarginRechargeRecordBean> data) {
        mAdapter.addData(data);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnRecharge) {
            UmengUtil.clickEvent(96);
            // The click is counted first, then the page stops when CheckUtil.checkNotNull returns
            // true for the amount field.
            if (CheckUtil.checkNotNull(mBinding.etAmt)) {
                return;
            }
            //充值金额
            String rechargeAmt = mBinding.etAmt.getTextStr();
            // Amounts below 10 or above 20000 are rejected, for example 9.99 or 20000.01, and the
            // field's hint is shown as the message.
            if (MoneyUtil.isBigger("10", rechargeAmt)) {
                showToast(mBinding.etAmt.getHint().toString());
                return;
            }
            if (MoneyUtil.isBigger(rechargeAmt, "20000")) {
                showToast(mBinding.etAmt.getHint().toString());
                return;
            }
            int payType = 0;
            if (mBinding.radioGroup.getCheckedRadioButtonId() == R.id.payWx) {
                if (!CViewUtil.isWxInstall(mContext)) {
                    showToast("请先安装微信");
                    return;
                }
                payType = PAY_WX;
            } else if (mBinding.radioGroup.getCheckedRadioButtonId() == R.id.payAli) {
                if (!CViewUtil.isAliPayInstall(mContext)) {
                    showToast("请先安装支付宝");
                    return;
                }
                // The web view is made before the request so that its page-finished callback can
                // close the progress dialog once the payment page loads.
                if (webView == null) {
                    webView = new MyWebView(mContext);
                    webView.getBuilder().setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            dismissProgress();
                        }
                    });
                }
                payType = PAY_ALI;
            } else {
                showToast("请选择支付方式");
                return;
            }
            // This progress dialog is closed in onRecharge for WX, or when the ALI page finishes
            // loading, or by onNetError if the request fails.
            showProgress();
            marginPresenter.recharge(rechargeAmt, payType);
        }
    }

    /**
     * 充值手续费
     */
    @Override
    public void onRechargeFee(List<MarginRechargeFeeBean> feeList) {
        dismissProgress();
        this.feeList = feeList;

        // Checking the button fires the radio listener, which picks the default rate and runs
        // calculate.
        mBinding.payAli.setChecked(true);
    }

    /**
     * 充值
     */
    @Override
    public void onRecharge(MarginRechargeBean bean) {
        // The order is stored before the payment is opened, so onResume can poll it when the user
        // comes back.
        rechargeBean = bean;
        if (bean.getDictPayType() == PAY_WX) {
            dismissProgress();
        }
        goRecharge(bean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the page while an order exists shows progress and asks for that order's
        // status by its channel serial number.
        if (rechargeBean != null) {
            showProgress();
            marginPresenter.rechargeResult(rechargeBean.getChannelSerialNo());
        }
    }

    /**
     * 充值结果
     */
    @Override
    public void onRechargeResult(MarginRechargeRecordBean bean) {
        dismissProgress();
        // Status 1 only reloads the record list. Status 2 or 3 opens the result page with the
        // record and closes this page. Any other status just hides the progress dialog.
        switch (bean.getStatus()) {
            case 1:
                onRefresh();
                break;
            case 2:
            case 3:
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                goActivityFinish(MarginRechargeResultActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onNetError(String url, int errorCode, String msg, String err) {
        // Errors from the record-list endpoint go to the base list handling. Any other request
        // only hides the progress dialog and shows the server message.
        if ("https://api.trade.example/api/platform/margin/rechargeList".equals(url)) {
            super.onNetError(url, errorCode, msg, err);
        } else {
            dismissProgress();
            showToast(msg);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press with an order whose prompt has not been shown opens the dialog.
        // After that the flag is set, so the next back press leaves.
        if (rechargeBean != null && !rechargeBean.isShown()) {
            showPayAlert();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 方法用于点击返回弹出对话框
     */
    private void showPayAlert() {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.confirmDialog(mContext, "提示", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.closeDialog();
                goRecharge(rechargeBean);
            }
        });
        // The flag is set as soon as the dialog is built, so each order prompts at most once.
        rechargeBean.setShown(true);

        TextView btnConfirm = dialogUtils.getView().findViewById(R.id.btn_confirm);
        btnConfirm.setText("继续支付");

        TextView tvContent = dialogUtils.getView().findViewById(R.id.tv_content);
        // The text "3分钟" in the message is shown in the primary red color.
        tvContent.setText(SpanUtil.colorSpan(ContextCompat.getColor(mContext, R.color.primary_red), "您的订单还未完成支付\n请在3分钟内支付", "3分钟"));

        TextView btnCancel = dialogUtils.getView().findViewById(R.id.btn_cancel);
        btnCancel.setText("确认离开");
        // The cancel button is replaced so that it closes the dialog and then leaves the page.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtils.closeDialog();
                finishView();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.btnPay) {
            UmengUtil.clickEvent(97);
            MarginRechargeRecordBean bean = mAdapter.getItem(position);
            // A record with no URL cannot be paid again, so only a toast is shown.
            if (TextUtils.isEmpty(bean.getUrl())) {
                showToast("充值链接已失效");
            } else {
                //充值链接有效则去继续充值
                MarginRechargeBean rechargeBean = new MarginRechargeBean();
                rechargeBean.setChannelSerialNo(bean.getRechargeNo());
                rechargeBean.setUrl(bean.getUrl());
                rechargeBean.setDictPayType(bean.getDictPayType());
                rechargeBean.setShown(true);

                this.rechargeBean = rechargeBean;
                goRecharge(rechargeBean);
            }
        }
    }

    /**
     * 方法用于去充值
     *
     * @param rechargeBean 充值信息
     */
    private void goRecharge(MarginRechargeBean rechargeBean) {
        // ALI orders load their URL in the in-page web view. WX orders open the URL through an
        // ACTION_VIEW intent. Any other pay type does nothing.
        if (rechargeBean.getDictPayType() == PAY_ALI) {
            // 从充值记录继续支付时网页可能尚未创建
            if (webView == null) {
                webView = new MyWebView(mContext);
                webView.getBuilder().setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        dismissProgress();
                    }
                });
            }
            // Loading the URL here ends, through onPageFinished, the progress dialog shown before
            // the recharge request.
            webView.loadUrl(rechargeBean.getUrl());
        } else if (rechargeBean.getDictPayType() == PAY_WX) {
            // The URL is handed to whichever app handles the view intent. Polling resumes in
            // onResume when the user comes back.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rechargeBean.getUrl()));
            startActivity(intent);
        }
    }
}
