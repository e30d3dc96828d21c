/*
 * Lists the bank accounts bound for one payment channel, page by page. A label row switches the
 * channel, and each row can copy its account details. BaseListActivity drives the loading:
 * initData asks the ListPresenter for the current payType and page, and onList appends each
 * returned page to the adapter. Picking a label stores that label's channel key in payType and
 * calls onRefresh, so the next load uses the new channel.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.adapter.IncomePayAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.IncomePayBean;
import com.example.shendu.bean.LabelPair;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityIncomePayBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收付款账户：按通道分页列出绑定的银行账户
 */
public class IncomePayActivity extends BaseListActivity<IncomePayAdapter, ListContract.View<IncomePayBean>,
        ListPresenter<IncomePayBean>, ActivityIncomePayBinding> implements ListContract.View<IncomePayBean>, OnItemChildClickListener {

    private final List<LabelPair<Integer, String>> labelList = new ArrayList<>();
    /**
     * Starts as the first label's key, matching setSelects(0), so the first load and the
     * highlighted label agree.
     */
    private int payType = Integer.parseInt(PayTypeEnum.zfyl.type);

    @Override
    protected ActivityIncomePayBinding getLayoutView() {
        return ActivityIncomePayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<IncomePayBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        // Also sets the inherited refreshLayout here, so the refresh view and the list both come
        // from the same included layout.
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected IncomePayAdapter initAdapter() {
        return new IncomePayAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Child clicks go to onItemChildClick below, which acts only on the copy button.
        mAdapter.setOnItemChildClickListener(this);
        // 有收益的两个通道，与MineIncomeView一致
        labelList.add(new LabelPair<>(Integer.parseInt(PayTypeEnum.zfyl.type), PayTypeEnum.zfyl.value));
        labelList.add(new LabelPair<>(Integer.parseInt(PayTypeEnum.zfzb.type), PayTypeEnum.zfzb.value));
        mBinding.labelsView.setLabels(labelList, new LabelsView.LabelTextProvider<LabelPair<Integer, String>>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, LabelPair<Integer, String> data) {
                return data.getValue();
            }
        });
        mBinding.labelsView.setSelects(0);
        mBinding.labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // The listener reports a label losing selection as well as one gaining it. Only
                // the gaining one stores its key and reloads, so a switch triggers one refresh.
                if (isSelect) {
                    payType = labelList.get(position).getKey();
                    onRefresh();
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.incomePayAccount(payType, page);
    }

    @Override
    public void onList(String url, List<IncomePayBean> list) {
        // A null page adds nothing, and the rows already shown stay.
        if (list != null) {
            mAdapter.addData(list);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.tv_copy) {
            IncomePayBean bean = mAdapter.getItem(position);
            // Copies four labelled lines: account name, branch bank, bank code and account number,
            // separated by newlines.
            CViewUtil.copyStr(mContext, "户名：" + bean.getCorpName() + "\n开户行：" + bean.getBankChildName()
                    + "\n行号：" + bean.getBankCnaps() + "\n银行账号：" + bean.getAccountNo());
        }
    }
}
