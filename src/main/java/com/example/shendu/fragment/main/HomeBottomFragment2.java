/*
 * Shows a list under a fixed header and fills it from the presenter as soon as the view is
 * created. onViewCreate attaches the header and adapter, then initData asks the presenter for
 * data, which returns through onData.
 */
package com.example.shendu.fragment.main;

import android.view.View;

import com.example.shendu.R;
import com.example.shendu.adapter.HomeBottomAdapter2;
import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.BsTicketBean;
import com.example.shendu.contract.HomeBottomContract;
import com.example.shendu.databinding.LayoutRecyclerViewBinding;
import com.example.shendu.presenter.HomeBottomPresenter2;

import java.util.List;

public class HomeBottomFragment2 extends BaseFragment<HomeBottomContract.View2, HomeBottomPresenter2, LayoutRecyclerViewBinding> implements HomeBottomContract.View2 {
    
    private HomeBottomAdapter2 mAdapter = new HomeBottomAdapter2();
    
    @Override
    protected LayoutRecyclerViewBinding getLayoutView() {
        return LayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }
    
    @Override
    protected HomeBottomPresenter2 createPresenter() {
        return new HomeBottomPresenter2();
    }
    
    @Override
    protected void onViewCreate() {
        View headerView = View.inflate(mContext, R.layout.header_home_bottom2, null);
        mAdapter = new HomeBottomAdapter2();
        mAdapter.addHeaderView(headerView);
        mBinding.recyclerView.setAdapter(mAdapter);
        initData();
    }
    
    @Override
    protected void initData() {
        super.initData();
        mPresenter.getData();
    }
    
    @Override
    public void onData(List<BsTicketBean> list) {
        // A null or empty result shows the adapter's empty state instead of the list; any other
        // result replaces the whole list.
        if (null == list || list.isEmpty())
            mAdapter.showEmpty();
        else
            mAdapter.setNewInstance(list);
    }
    
}
