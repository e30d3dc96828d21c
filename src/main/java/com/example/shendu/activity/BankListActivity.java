/*
 * Shows a list of bank accounts and lets the user copy one account's details as text. The base
 * list activity takes the binding, presenter, recycler view and adapter from the methods below.
 * initData asks the presenter for the bank list, and the result arrives in onList. A click on an
 * item's copy view builds a multi-line block from that item and hands it to CViewUtil.copyStr.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.BankAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.BankListBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityRefreshRecyclerBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.List;

/**
 * @Description 银行
 */
public class BankListActivity extends BaseListActivity<BankAdapter, ListContract.View<BankListBean>,
        ListPresenter<BankListBean>,ActivityRefreshRecyclerBinding> implements ListContract.View<BankListBean>, OnItemChildClickListener {

    @Override
    protected ActivityRefreshRecyclerBinding getLayoutView() {
        return ActivityRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<BankListBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        // Sets the inherited refreshLayout field from the included layout as a side effect, before
        // the recycler view from that same include is returned.
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected BankAdapter initAdapter() {
        return new BankAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("银行账户");
        // Registering this activity routes clicks on child views inside items to onItemChildClick
        // below.
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.bankList();
    }

    @Override
    public void onList(String type, List<BankListBean> dataList) {
        ((BankAdapter)mAdapter).addData(dataList);
        // Load-more is ended straight after this batch is added, so no further page is requested
        // for the bank list.
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the copy view inside an item is handled; other child clicks are ignored.
        if (view.getId() == R.id.tv_copy) {
            BankListBean bean = mAdapter.getItem(position);

            // One labelled line per field, in this order: account name, opening branch, branch
            // code, then account number.
            StringBuilder allAccount = new StringBuilder()
                    .append("户名：").append(bean.getBankAccountName())
                    .append("\n开户行：").append(bean.getBankBranch())
                    .append("\n行号：").append(bean.getBankBranchCode())
                    .append("\n银行账号：").append(bean.getBankAccount());

            CViewUtil.copyStr(mContext,allAccount.toString());
        }
    }
}
