/*
 * Shows the seller's electronic accounts as a list of gradient cards, one per payment channel, and
 * opens a web page for the tapped account. On load it asks the presenter for the seller's pay
 * types. onPayType counts the open channels into openAccounts and queries each one's balance.
 * Every onBalance reply stores its data in the shared payTypeBean and lowers the counter, and when
 * the counter reaches zero the adapter is cleared and refilled with five cards in a fixed order.
 * onElcAccount builds a system-account URL from a returned link plus the last chosen accountType.
 */
package com.example.shendu.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.adapter.ElcAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.ElcAccountBean;
import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.bean.PayBankBean;
import com.example.shendu.bean.PayTypeBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.contract.ElcContract;
import com.example.shendu.databinding.ActivityRefreshRecyclerBinding;
import com.example.shendu.presenter.ElcPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.recycler.HeaderDecoration;
import com.example.shendu.widget.recycler.LinearDecoration;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both views of ElcContract and as the click listener for the children of each account
 * card.
 */
public class ElcActivity extends BaseListActivity<ElcAdapter, ElcContract.ElcView, ElcPresenter<ElcContract.ElcView>, ActivityRefreshRecyclerBinding>
        implements ElcContract.ElcView, ElcContract.PayTypeView, OnItemChildClickListener {


    /**
     * Channel code chosen in onItemChildClick; onElcAccount appends it to its URL when it is
     * non-empty, so the value carries over between the two calls.
     */
    private String accountType;
    /**
     * Number of balance replies still awaited: set in onPayType, decremented once per onBalance
     * call.
     */
    private int openAccounts;
    /**
     * Per-channel balance data and statuses, filled in by onBalance and read back when the cards
     * are built.
     */
    private PayBankBean payTypeBean;

    @Override
    protected ElcAdapter initAdapter() {
        return new ElcAdapter();
    }

    @Override
    protected ActivityRefreshRecyclerBinding getLayoutView() {
        return ActivityRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ElcPresenter<ElcContract.ElcView> createPresenter() {
        return new ElcPresenter<>();
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        // Pull-to-refresh is switched off; the list is only filled by the pay-type and balance
        // sequence.
        refreshLayout = mBinding.include.refreshLayout;
        refreshLayout.setEnabled(false);
        return mBinding.include.recyclerView;
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("电子账户");
        mBinding.titleBar.setRightText("规则");
        mBinding.titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "账户渠道对比说明");
                // The page receives inline HTML under "data" with type 1, whereas the account
                // pages below pass a "url" with type 0.
                bundle.putString("data", "<img style=\"height:auto; width:100%\" src=\"https://cdn.app-vendor.example/static/depth/usercenter/sdm-rule-app.png\"/>"
                );
                bundle.putInt("type", 1);
                goActivity(WebViewActivity.class, bundle);
            }
        });
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.addItemDecoration(new HeaderDecoration(15));
        recyclerView.addItemDecoration(new LinearDecoration(15, true));


        // Load-more is off because all five cards are built in one pass.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        // Starts the chain; the presenter reports back through onPayType.
        mPresenter.getSellerPayType();
    }

    @Override
    public void onPayType(List<PayTypeBean> list, PayBankBean bean) {
        // With no bean, an empty PayBankBean is stored and nothing is queried or drawn.
        if (bean == null) {
            payTypeBean = new PayBankBean();
            return;
        } else {
            payTypeBean = bean;
        }
        // Example: three entries with isOpen true give openAccounts 3 and three queryBalance
        // calls, and the list is built on the third onBalance.
        openAccounts = 0;
        List<Integer> accounts = new ArrayList<>();
        if (list != null) {
            for (PayTypeBean payType : list) {
                if (payType.isOpen()) {
                    openAccounts++;
                    // The channel string is parsed with Integer.valueOf, so a non-numeric value
                    // throws NumberFormatException.
                    accounts.add(Integer.valueOf(payType.getPaymentChannel()));
                }
            }
        }
        // With no open channel, one onBalance call with an empty type stores nothing, takes the
        // counter from 0 to -1, and still builds the list.
        if (accounts.size() == 0) {
            onBalance("", null);
        } else {
            for (Integer account : accounts) {
                mPresenter.queryBalance(account);
            }
        }
    }

    @Override
    public void onBalance(String type, ElcBankBean bean) {
        // The type string picks which slot of payTypeBean receives bean; an unmatched type stores
        // nothing but still counts as a reply below.
        if (PayTypeEnum.zfyl.type.equals(type)) {
            payTypeBean.setZfylData(bean);
        } else if (PayTypeEnum.zfll.type.equals(type)) {
            payTypeBean.setZfllData(bean);
        } else if (PayTypeEnum.zfbx.type.equals(type)) {
            payTypeBean.setZfbxData(bean);
        } else if (PayTypeEnum.zfhlb.type.equals(type)) {
            payTypeBean.setZfhlbData(bean);
        } else if (PayTypeEnum.zfzb.type.equals(type)) {
            payTypeBean.setZfzbData(bean);
        }
        // the list is rebuilt once every open channel has reported its balance
        openAccounts--;
        // Using "<= 0" lets the no-channel path, where the counter sits at -1, build the list as
        // well.
        if (openAccounts <= 0) {
            // Clearing first keeps repeated rebuilds from stacking duplicate cards.
            mAdapter.clearAllData();

            // Each card reuses the bean stored in payTypeBean and adds a name, its open and ban
            // status, and a two-colour background; the order of these blocks sets the display
            // order.
            ElcBankBean elcBankBean1 = payTypeBean.getZfylData();
            elcBankBean1.setName("智付亿联");
            elcBankBean1.setStatus(payTypeBean.getZfylStatus());
            elcBankBean1.setBanStatus(payTypeBean.getZfylBanStatus());
            elcBankBean1.setBgDrawable(getBankDrawable(mContext, "#FFE7EBF6", "#FFC9CADF"));
            mAdapter.addData(elcBankBean1);

            ElcBankBean elcBankBean2 = payTypeBean.getZfhlbData();
            elcBankBean2.setName("智付合利宝");
            elcBankBean2.setStatus(payTypeBean.getZfhlbStatus());
            elcBankBean2.setBanStatus(payTypeBean.getZfhlbBanStatus());
            elcBankBean2.setBgDrawable(getBankDrawable(mContext, "#FFF6EFDE", "#FFCAC0A6"));
            mAdapter.addData(elcBankBean2);

            ElcBankBean elcBankBean3 = payTypeBean.getZfllData();
            elcBankBean3.setName(PayTypeEnum.zfll.value);
            elcBankBean3.setStatus(payTypeBean.getZfllStatus());
            elcBankBean3.setBanStatus(payTypeBean.getZfllBanStatus());
            elcBankBean3.setBgDrawable(getBankDrawable(mContext, "#FFFFEBE7", "#FFE8B6AC"));
            mAdapter.addData(elcBankBean3);

            ElcBankBean elcBankBean4 = payTypeBean.getZfbxData();
            elcBankBean4.setName("智付百信");
            elcBankBean4.setStatus(payTypeBean.getZfbxStatus());
            elcBankBean4.setBanStatus(payTypeBean.getZfbxBanStatus());
            elcBankBean4.setBgDrawable(getBankDrawable(mContext, "#FFFAF0E8", "#FFE8BFA5"));
            mAdapter.addData(elcBankBean4);

            ElcBankBean elcBankBean5 = payTypeBean.getZfzbData();
            elcBankBean5.setName("智付众邦");
            elcBankBean5.setStatus(payTypeBean.getZfzbStatus());
            elcBankBean5.setBanStatus(payTypeBean.getZfzbBanStatus());
            elcBankBean5.setBgDrawable(getBankDrawable(mContext, "#FFE7ECF6", "#FFC9CFDF"));
            mAdapter.addData(elcBankBean5);

        }
    }

    /**
     * Builds a top-left to bottom-right gradient between two #AARRGGBB colours, with the corner
     * radius taken from the bank_bg_radius dimension; Color.parseColor throws
     * IllegalArgumentException on a malformed string.
     */
    public static Drawable getBankDrawable(Context context, String strColor1, String strColor2) {
        int[] colors = new int[]{
                Color.parseColor(strColor1),
                Color.parseColor(strColor2)
        };
        GradientDrawable bgDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);//创建drawable
        float radius = context.getResources().getDimension(R.dimen.bank_bg_radius);
        bgDrawable.setCornerRadius(radius);
        return bgDrawable;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps on the tv_account child do anything; other children are ignored.
        if (view.getId() == R.id.tv_account) {
            ElcBankBean bankBean = mAdapter.getItem(position);
            // This channel value gets a local dialog instead of a web page, 145dp converted to
            // pixels through dp2px, and its close button dismisses it.
            if (PayTypeEnum.zphlb.type.equals(bankBean.getPaymentChannel())) {
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.defaultDialog(mContext, R.layout.dialog_bank, CViewUtil.dp2px(mContext, 145));
                View dialogView = dialogUtils.getView();
                dialogView.findViewById(R.id.btn_close).setOnClickListener(v -> dialogUtils.closeDialog());
            } else {
                // Maps the card's channel to the code sent as the "channel" query parameter; if
                // nothing matches, accountType keeps its previous value, which is null on the
                // first tap.
                if (PayTypeEnum.zfyl.type.equals(bankBean.getPaymentChannel())) {
                    accountType = "YILLION";
                } else if (PayTypeEnum.zfhlb.type.equals(bankBean.getPaymentChannel())) {
                    accountType = "HELIPAY";
                } else if (PayTypeEnum.zfll.type.equals(bankBean.getPaymentChannel())) {
                    accountType = "LIANLIANPAY";
                } else if (PayTypeEnum.zfbx.type.equals(bankBean.getPaymentChannel())) {
                    accountType = "AIBANK";
                }else if (PayTypeEnum.zfzb.type.equals(bankBean.getPaymentChannel())) {
                    accountType = "ZBANK";
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "电子账户");
                // Example: for code C the URL is the base from getZfHtml followed by
                // "?name=zpm-ucenter&channel=C".
                bundle.putString("url", CViewUtil.getZfHtml() + "?name=zpm-ucenter&channel=" + accountType);
                bundle.putInt("type", 0);
                goActivity(WebViewActivity.class, bundle);
            }

        }
    }


    @Override
    public void onElcAccount(ElcAccountBean bean) {
        dismissProgress();
        // A null or empty URL only shows an error toast, and no page opens.
        if (TextUtils.isEmpty(bean.getUrl())) {
            ToastUtil.showToast("数据错误,请联系管理员!");
        } else {
            // replace changes every occurrence of "open" to "m", not just the first.
            String result = bean.getUrl().replace("open", "m");
            if (result.contains("&af")) {
                // Cuts the URL at the first "&af", so "x?a=1&af=2&b=3" becomes "x?a=1".
                result = result.substring(0, result.indexOf("&af"));
            }
            String endUrl = result;
            // The channel is added only if a card was tapped earlier in this activity.
            if (!TextUtils.isEmpty(accountType)) {
                endUrl = endUrl + "&channel=" + accountType;
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", "系统账户");
            bundle.putString("url", endUrl);
            bundle.putInt("type", 0);
            goActivity(WebViewActivity.class, bundle);
        }
    }
}
