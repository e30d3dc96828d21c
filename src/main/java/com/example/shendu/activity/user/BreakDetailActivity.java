/*
 * Read-only detail screen for one breach record. It receives the record, its order and an "other
 * party" flag through the bundle. It shows a countdown while an appeal is still possible, fills
 * the order card, loading the order's front image through OrderPresenter when the order lacks it,
 * and links to the full order and to BreakApplyActivity. It listens for BREAK_APPLY_SUCCESS on the
 * event bus so it closes once an appeal is submitted.
 */
package com.example.shendu.activity.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.activity.PdfActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.adapter.MyOrderAdapter;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.BreakBean;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.ActivityBreakDetailBinding;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.util.glide.ImageLoaderUtil;

public class BreakDetailActivity extends BaseActivity<OrderContract.OrderFrontView, OrderPresenter<OrderContract.OrderFrontView>, ActivityBreakDetailBinding> implements OrderContract.OrderFrontView, View.OnClickListener {

    private BreakBean breakBean;
    private OrderBean orderBean;
    /**
     * True when the record is being viewed by the other party; in that case the appeal button
     * stays hidden even for an available record.
     */
    private boolean isOther;
    /**
     * Created only when a countdown is needed, hence the null check in onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected ActivityBreakDetailBinding getLayoutView() {
        return ActivityBreakDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected OrderPresenter<OrderContract.OrderFrontView> createPresenter() {
        return new OrderPresenter<>();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        breakBean = (BreakBean) bundle.getSerializable("data");
        orderBean = (OrderBean) bundle.getSerializable("identity");
        isOther = bundle.getBoolean("from");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding.titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the fixed agreement PDF, using the title bar's right-hand text as the PDF
                // screen title.
                PdfActivity.newInstance(BreakDetailActivity.this, mBinding.titleBar.getRightTv().getText().toString(), "https://storage.example/hlbUploadFile/template/wyjbzjxy.pdf");
            }
        });

        mBinding.tvStatus.setText(breakBean.getStatusStr());

        if (breakBean.isAvailable()) {
            // getAppealExpireTime is used directly as CountDownTimer's remaining milliseconds, so
            // 90000 gives about 90 one-second ticks before the timer label is hidden; zero or
            // negative shows no timer at all.
            if (breakBean.getAppealExpireTime() > 0) {
                mBinding.tvTimer.setVisibility(View.VISIBLE);
                timer = new CountDownTimer(breakBean.getAppealExpireTime(), 1000) {
                    @Override
                    public void onTick(long l) {
                        mBinding.tvTimer.setText("申诉倒计时：" + MyOrderAdapter.calculateTime(l));
                    }

                    @Override
                    public void onFinish() {
                        mBinding.tvTimer.setVisibility(View.GONE);
                    }
                };
                timer.start();
            }
            if (!isOther) {
                mBinding.btnApply.setVisibility(View.VISIBLE);
            }
        }
        mBinding.tvLevel.setText(breakBean.getLevel());
        mBinding.tvReason.setText(breakBean.getReason());
        mBinding.tvPoint.setText(breakBean.getScore());
        mBinding.tvMargin.setText(breakBean.getMargin());
        mBinding.tvExecute.setText(breakBean.getPunishment());
        mBinding.tvPerson.setText(breakBean.getOperatorName());
        // The breach time is stored as a string and parsed to a long before DateUtil formats it.
        mBinding.tvTime.setText(DateUtil.getNormalDateTime(Long.valueOf(breakBean.getBrokeTime())));

        // Reuses the same callback that the presenter would call, so the order card is filled
        // through one code path.
        onOrderDetail(orderBean);
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("BREAK_APPLY_SUCCESS".equals(eventCenter.getEventMsg())) {
            finishView();
        }
    }

    @Override
    public void onOrderDetail(OrderBean bean) {
        OrderDetailActivity.setOrderInfo(this, mBinding.orderInfo, bean);
        // When the order bean has no front image, the presenter fetches it and calls back
        // onOrderFront; otherwise the existing URL is used directly.
        if (TextUtils.isEmpty(bean.getFrontImg())) {
            mPresenter.getOrderFront(bean);
        } else {
            onOrderFront(bean.getFrontImg());
        }
    }

    @Override
    public void onOrderFront(String url) {
        ImageLoaderUtil.loadRoundResource(mContext, url, mBinding.orderInfo.ivDraft, 5);
        // Stores the URL on the image view as its tag alongside the displayed image.
        mBinding.orderInfo.ivDraft.setTag(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnDetail) {
            // Compares the stored corp id with the record's seller corp id to tell the order
            // detail screen whether the current company is the seller.
            boolean isSelfSell = MMKVUtil.getCorpId().equals(breakBean.getSellerCorpId());
            OrderDetailActivity.goOrderDetail(this, breakBean.getOrderNo(), -1.0, false, isSelfSell);
        } else if (v.getId() == R.id.btnApply) {
            UmengUtil.clickEvent(73, "违约详情");
            Bundle bundle = new Bundle();
            // Passes the record id under "id", the key BreakApplyActivity reads in getBundle.
            bundle.putString("id", breakBean.getId());
            goActivity(BreakApplyActivity.class, bundle);
        }
    }
}
