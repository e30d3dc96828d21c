/*
 * Lets the user turn exchangeable margin meters into a red-packet product, and lists earlier
 * withdraw records below that. Loading is a chain of calls: getMargin stores the margin in
 * onMargin, which then requests the price list, and onDetail builds the price labels from it.
 * onDetail checks each price against the stored margin, so it depends on this order. An exchange
 * request, whether new or resumed from a list row, ends in onExchange. onExchange opens a QR
 * dialog with a save action and a pickup countdown. The field current carries the clicked row into
 * that countdown, and the base list presenter pages the records.
 */
package com.example.shendu.activity.margin;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.MarginWithdrawAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.MarginBean;
import com.example.shendu.bean.MarginExchangeBean;
import com.example.shendu.bean.MarginPriceBean;
import com.example.shendu.bean.MarginWithdrawRecordBean;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.databinding.ActivityMarginWithdrawBinding;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.MarginPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.FileUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.SpanUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.example.shendu.widget.recycler.TopLinearDecoration;
import com.permissionx.guolindev.PermissionX;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 提取保证金
 */
public class MarginWithdrawActivity extends BaseListActivity<MarginWithdrawAdapter, ListContract.View<MarginWithdrawRecordBean>,
        ListPresenter<MarginWithdrawRecordBean>, ActivityMarginWithdrawBinding>
        implements MarginContract.View, ListContract.View<MarginWithdrawRecordBean>, DetailContract.View<List<MarginPriceBean>>,
        MarginContract.ExchangeView, OnItemChildClickListener {

    /**
     * Loads the list of exchangeable prices; its result arrives in onDetail.
     */
    private DetailPresenter<List<MarginPriceBean>> detailPresenter = new DetailPresenter<>();
    /**
     * Sends new or resumed exchange requests; results arrive in onExchange.
     */
    private MarginPresenter<MarginContract.ExchangeView> exchangePresenter = new MarginPresenter<>();
    /**
     * Fetches the margin balance through onMargin and sends exchange cancellations.
     */
    private MarginPresenter<MarginContract.View> marginPresenter = new MarginPresenter<>();
    private DialogUtils dialogUtils = new DialogUtils();
    /**
     * Set in onMargin and read by the label callback in onDetail, so prices can be compared with
     * the exchangeable reward.
     */
    private MarginBean marginBean;
    /**
     * At most one countdown runs at a time. Any earlier timer is cancelled before a new one is
     * made, and again on dialog dismiss and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * The adapter position of the row whose pickup was requested, or -1 for a new exchange.
     * onExchange reads it to choose where the countdown starts.
     */
    private int current = -1;

    @Override
    protected ActivityMarginWithdrawBinding getLayoutView() {
        return ActivityMarginWithdrawBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        mBinding.recyclerView.addItemDecoration(new TopLinearDecoration(10, true));
        return mBinding.recyclerView;
    }

    @Override
    protected MarginWithdrawAdapter initAdapter() {
        return new MarginWithdrawAdapter();
    }

    @Override
    protected ListPresenter<MarginWithdrawRecordBean> createPresenter() {
        // The three helper presenters are attached here, so this activity receives their
        // callbacks, while the returned list presenter serves as mPresenter.
        detailPresenter.attachView(this);
        exchangePresenter.attachView(this);
        marginPresenter.attachView(this);
        return new ListPresenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter.setOnItemChildClickListener(this);
        // This progress indicator stays up until onDetail, at the end of the margin-then-prices
        // chain.
        showProgress();
        marginPresenter.getMargin();
        mBinding.marginLabel.setOnLabelSelectChangeListener((label, data, selected, position) -> calculate());
        // Runs once before any label is selected, so both amounts start from a price of "0".
        calculate();
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("MARGIN_COUNT_ZERO".equals(eventCenter.getEventMsg())) {
            // Posting onto the RecyclerView's queue runs the refresh after the current event
            // handling returns, on the main thread.
            mBinding.recyclerView.post(this::onRefresh);
        }
    }

    /**
     * Fills in the cost of the first selected label and the meters it yields. That value is the
     * price times 0.925 through MoneyUtil.mul, truncated to two decimals with RoundingMode.DOWN.
     * For example, 9.2575 becomes 9.25, never 9.26.
     */
    private void calculate() {
        List<MarginPriceBean> dataList = mBinding.marginLabel.getSelectLabelDatas();
        String price = dataList.size() == 0 ? "0" : dataList.get(0).getPrice();
        String money = MoneyUtil.moneyFormatZero(price);
        String amt = MoneyUtil.moneyFormatZero(new BigDecimal(MoneyUtil.mul(6, price, "0.925")).setScale(2, RoundingMode.DOWN));
        int color = ContextCompat.getColor(mContext, R.color.primary_red);
        mBinding.tvUse.setText(SpanUtil.colorSpan(color, money + "米", money));
        mBinding.tvResult.setText(SpanUtil.colorSpan(color, amt + "米", amt));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refetching the margin also rebuilds the price labels through onMargin and onDetail, so
        // balance-based enabling stays current.
        marginPresenter.getMargin();
    }

    @Override
    protected void initData() {
        mPresenter.marginWithdrawRecord(page);
    }

    @Override
    public void onList(String tag, List<MarginWithdrawRecordBean> dataList) {
        // Each page is appended, so the base class has to clear the adapter when it refreshes.
        mAdapter.addData(dataList);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnReceive) {
            UmengUtil.clickEvent(58);
            List<MarginPriceBean> dataList = mBinding.marginLabel.getSelectLabelDatas();
            if (dataList.size() == 0) {
                showToast("请选择要兑换的红包");
                return;
            }
            MarginPriceBean marginPriceBean = dataList.get(0);
            showProgress();
            // Resets the row marker so onExchange uses the server's remaining seconds instead of a
            // row's creation time.
            current = -1;
            exchangePresenter.exchange(marginPriceBean.getMarketProductId());
        }
    }

    @Override
    public void onDetail(String tag, List<MarginPriceBean> data) {
        dismissProgress();
        if (data == null) {
            return;
        }
        mBinding.marginLabel.setLabels(data, (label, position, data1) -> {
            // A price above the exchangeable reward disables its label, so it cannot be selected.
            // Equal amounts stay enabled.
            if (MoneyUtil.isBigger(data1.getPrice(), marginBean.getExchangeReward())) {
                label.setEnabled(false);
            }
            return MoneyUtil.moneyFormat(data1.getPrice());
        });
    }

    @Override
    public void onExchange(String url, MarginExchangeBean dataBean) {
        dismissProgress();
        // Only a response from the new-exchange endpoint reloads the balance and list. A resumed
        // pickup just shows the dialog.
        if ("https://api.trade-platform.example/api/platform/margin/exchange".equals(url)) {
            onRefresh();
        }
        // Any dialog already open is closed first, because dialogUtils holds one dialog at a time.
        dialogUtils.closeDialog();
        dialogUtils.wrapHeight(mContext, R.layout.dialog_exchange);
        ImageView iv = dialogUtils.getView().findViewById(R.id.ivCode);
        Glide.with(mContext).asBitmap()
                .load(dataBean.getUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        iv.setImageBitmap(resource);
                        dialogUtils.getView().findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveImage(resource);
                            }
                        });
                        iv.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                saveImage(resource);
                                // Returning false leaves the long click unconsumed, so other
                                // handlers still receive it.
                                return false;
                            }
                        });
                    }
                });
        dialogUtils.setCancelId(R.id.btnClose);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Long ms = null;
        // For a resumed row, the remaining time is creation time plus five minutes minus now. A
        // row created two minutes ago gets 180000 ms. Otherwise the server's getLastSecond, in
        // seconds, is used.
        if (current > -1) {
            MarginWithdrawRecordBean bean = mAdapter.getItem(current);
            ms = bean.getCreateTime() + 5 * 60 * 1000 - System.currentTimeMillis();
            // Cleared after use, so a later new exchange does not reuse this row.
            current = -1;
        }
        TextView tvTimer = dialogUtils.getView().findViewById(R.id.tvTimer);
        countDownTimer = new CountDownTimer(ms == null ? dataBean.getLastSecond() * 1000 : ms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText("领取倒计时：" + MarginWithdrawAdapter.calculateTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
        // Dismissing the dialog stops the countdown, so it no longer updates the dialog's text
        // view.
        dialogUtils.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        });
    }

    private void saveImage(Bitmap bitmap) {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // API 29 and above take FileUtil.saveBitmap, and older versions take
                        // saveImageToGallery. The toast follows either call, once both permissions
                        // are granted.
                        if (Build.VERSION.SDK_INT >= 29) {
                            FileUtil.saveBitmap(mContext, bitmap);
                        } else {
                            FileUtil.saveImageToGallery(mContext, bitmap);
                        }
                        showToast("已保存到您的相册");
                    } else {
                        showToast("需要获取存储权限");
                    }
                });
    }

    @Override
    public void onMargin(MarginBean dataBean) {
        marginBean = dataBean;
        mBinding.tvExchange.setText("可兑换米  " + MoneyUtil.moneyFormatZero(dataBean.getExchangeReward()) + "米");
        // Prices are requested only after marginBean is set, which the label callback in onDetail
        // needs.
        detailPresenter.marginPrice();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MarginWithdrawRecordBean bean = mAdapter.getItem(position);
        if (view.getId() == R.id.btnReceive) {
            UmengUtil.clickEvent(59);
            showProgress();
            // Remembers the row, so onExchange can count down from that record's creation time.
            current = position;
            exchangePresenter.exchangeData(bean.getMarketExchangeOrderId());
        } else if (view.getId() == R.id.btnCancel) {
            UmengUtil.clickEvent(60);
            dialogUtils.closeDialog();
            dialogUtils.confirmDialog(mContext, "取消兑换", "", view1 -> {
                dialogUtils.closeDialog();
                showProgress();
                marginPresenter.exchangeCancel(bean.getMarketExchangeOrderId());
            });
            TextView tvContent = dialogUtils.getView().findViewById(R.id.tv_content);
            tvContent.setTextSize(15);
            tvContent.setLineSpacing(CViewUtil.dp2px(mContext, 5), 1);

            String money = MoneyUtil.moneyFormatZero(bean.getOriginalAmt());
            String prefix = "将返还深度米：" + money + "米";
            String suffix = "\n您确定要取消兑换吗？";
            String content = prefix + suffix;
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(content);
            // The offset 7 is the length of the fixed prefix "将返还深度米：", so the red span covers
            // just the amount. For "10.00" that is characters 7 to 12.
            ssbuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.primary_red)), 7, 7 + money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The question line, from the end of the prefix to the end of the text, is shown at 14
            // dp, since the second argument marks the size as dip.
            ssbuilder.setSpan(new AbsoluteSizeSpan(14, true), prefix.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(ssbuilder);
        }
    }

    @Override
    public void onSubmitSuccess(String tag, String msg) {
        super.onSubmitSuccess(tag, msg);
        // After any submit success from the base class, the balance, prices and list are reloaded.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mAdapter != null) {
            // The adapter runs its own row timers, which are stopped here together with the dialog
            // countdown.
            mAdapter.finishTimer();
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    public void onNetError(String url, int code, String msg, String tag) {
        // Errors from the new-exchange endpoint close the progress and show the server message
        // here. All other errors go to the base handler.
        if ("https://api.trade-platform.example/api/platform/margin/exchange".equals(url)) {
            dismissProgress();
            showToast(msg);
        } else {
            super.onNetError(url, code, msg, tag);
        }
    }
}
