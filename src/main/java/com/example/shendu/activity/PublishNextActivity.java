/*
 * Second step of publishing a bill. It collects the payment channel, the flaw choice and the
 * endorsement count, writes them into the PublishBean from the previous step, and passes it on to
 * PublishActivity. The page listens on the event bus and closes when publish_success arrives.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.PublishBean;
import com.example.shendu.databinding.ActivityPublishNextBinding;

/**
 * 发布票据第二步：背书手数、瑕疵和支付渠道，填好后带着PublishBean去PublishActivity报价发布
 */
public class PublishNextActivity extends BaseNoPresenterActivity<ActivityPublishNextBinding> implements View.OnClickListener {

    private PublishBean publishBean;

    @Override
    protected ActivityPublishNextBinding getLayoutView() {
        return ActivityPublishNextBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        publishBean = (PublishBean) bundle.getSerializable("data");
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.payTypeView.initNetData();
        mBinding.btnNext.setOnClickListener(this);
        mBinding.btnPre.setOnClickListener(this);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Closing on publish_success keeps this page from reappearing after publishing.
        if ("publish_success".equals(eventCenter.getEventMsg())) {
            finishView();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_pre) {
            finishView();
        } else if (v.getId() == R.id.btn_next) {
            String payType = mBinding.payTypeView.getData();
            // The channel is checked before the flaw; the first empty one shows its toast and
            // stops. If both are empty, only the channel toast appears.
            if (TextUtils.isEmpty(payType)) {
                showToast("请选择支付渠道");
                return;
            }
            String flaw = mBinding.flawView.getData();
            if (TextUtils.isEmpty(flaw)) {
                showToast("请选择瑕疵情况");
                return;
            }
            publishBean.setPayType(payType);
            publishBean.setFlaw(flaw);
            // The endorsement count is taken as typed, with no check; it may be empty.
            publishBean.setEndorseCount(mBinding.etCount.getTextStr());
            Bundle bundle = new Bundle();
            // The same bean, now filled in, goes to PublishActivity under the "data" key.
            bundle.putSerializable("data", publishBean);
            goActivity(PublishActivity.class, bundle);
        }
    }
}
