/*
 * Shows the user's margin balances and a paged list of margin records filtered by a record type.
 * The base presenter, MarginPresenter, loads the balances, which arrive in onMargin. A second
 * presenter, listPresenter, loads the records, which arrive in onList. Picking a label changes
 * mType and refreshes. onRefresh passes mType to the adapter and fetches the balances again, and
 * initData asks for the current page of records of that type. The page refreshes on every
 * onResume, so balances are current again after the user comes back from the withdraw or recharge
 * pages.
 */
package com.example.shendu.activity.margin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.adapter.MarginAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.LabelPair;
import com.example.shendu.bean.MarginBean;
import com.example.shendu.bean.MarginRecordBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.databinding.ActivityMarginBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.MarginPresenter;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的保证金页面
 */
public class MarginActivity
        extends BaseListActivity<MarginAdapter, MarginContract.View, MarginPresenter<MarginContract.View>, ActivityMarginBinding>
        implements MarginContract.View, ListContract.View<MarginRecordBean> {
    private MarginBean marginBean;

    /**
     * Records need a second presenter because the base class holds only one. This one is attached
     * to the view in createPresenter.
     */
    private ListPresenter<MarginRecordBean> listPresenter = new ListPresenter<>();
    private List<LabelPair<Integer, String>> labelList = new ArrayList<>();
    /**
     * Defaults to 1, the key of the first label, so the first load shows that record type.
     */
    private int mType = 1;
    private LabelsView.OnLabelSelectChangeListener labelListener = new LabelsView.OnLabelSelectChangeListener() {
        @Override
        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
            // Checking isPressed lets only a user's tap on a label trigger a reload; selections
            // made in code are ignored.
            if (isSelect && label.isPressed()) {
                // The position maps straight into labelList because setLabels was given this same
                // list, in the same order.
                mType = labelList.get(position).getKey();
                onRefresh();
            }
        }
    };

    @Override
    protected ActivityMarginBinding getLayoutView() {
        return ActivityMarginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MarginPresenter<MarginContract.View> createPresenter() {
        // Attached here, while the main presenter is created, so the record presenter is bound
        // before any data is requested.
        listPresenter.attachView(this);
        return new MarginPresenter<>();
    }

    @Override
    protected MarginAdapter initAdapter() {
        return new MarginAdapter();
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress dialog stays up until onMargin dismisses it.
        showProgress();
        mBinding.titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "深度米使用规则");
                // The rule page is handed to WebViewActivity as an HTML image snippet, with type
                // 1.
                bundle.putString("data", "<img style=\"height:auto; width:100%\" src=\"https://cdn.app.example/static/shenduBihu/web/sdm-rule-0929.png\"/>");
                bundle.putInt("type", 1);
                goActivity(WebViewActivity.class, bundle);
            }
        });

        // Keys 1 to 4 are the record types sent to marginRecord; the text values are only used as
        // label captions.
        labelList.add(new LabelPair<>(1, "冻结米"));
        labelList.add(new LabelPair<>(2, "充值米"));
        labelList.add(new LabelPair<>(3, "赠送米"));
        labelList.add(new LabelPair<>(4, "奖励米"));
        mBinding.labelsView.setLabels(labelList, new LabelsView.LabelTextProvider<LabelPair<Integer, String>>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, LabelPair<Integer, String> data) {
                return data.getValue();
            }
        });
        mBinding.labelsView.setOnLabelSelectChangeListener(labelListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The adapter gets the type before the reload so rows are drawn for the type being
        // fetched.
        mAdapter.setType(mType);
        mPresenter.getMargin();
    }

    @Override
    protected void initData() {
        // Fetches page number "page" of records of the selected type, for example type 2 and page
        // 1.
        listPresenter.marginRecord(mType, page);
    }

    /**
     * 成功获取到保证金信息
     */
    @Override
    public void onMargin(MarginBean bean) {
        dismissProgress();
        // Kept so the withdraw button can tell whether the balances have loaded.
        marginBean = bean;

        mBinding.tvAvailable.setText(MoneyUtil.moneyFormat(bean.getBalanceAmt()));
        mBinding.tvCharge.setText(MoneyUtil.moneyFormat(bean.getRechargeAmt()));
        mBinding.tvGiven.setText(MoneyUtil.moneyFormat(bean.getGivingAmt()));
        mBinding.tvReward.setText(MoneyUtil.moneyFormat(bean.getRewardAmt()));
        mBinding.tvFreeze.setText(MoneyUtil.moneyFormat(bean.getFrozenAmt()));
    }

    /**
     * 保证金记录
     */
    @Override
    public void onList(String url, List<MarginRecordBean> data) {
        // addData appends, so each page of records is added after the ones already shown.
        mAdapter.addData(data);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnReceive) {
            UmengUtil.clickEvent(57);
            // The click is still counted, but withdrawing is blocked until onMargin has stored the
            // balances.
            if (marginBean == null) {
                return;
            }
            goActivity(MarginWithdrawActivity.class);
        } else if (view.getId() == R.id.btnRecharge) {
            UmengUtil.clickEvent(95);
            goActivity(MarginRechargeActivity.class);
        }
    }

}
