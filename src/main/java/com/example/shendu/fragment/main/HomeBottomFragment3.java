/*
 * Shows one market summary, fetched when the view is created and written into the bound views by
 * onData. It keeps no state of its own: each onData call overwrites every field, so a later call
 * fully replaces the earlier values.
 */
package com.example.shendu.fragment.main;

import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.HomeMarketBean;
import com.example.shendu.contract.HomeBottomContract;
import com.example.shendu.databinding.HomeBottomFragment3Binding;
import com.example.shendu.presenter.HomeBottomPresenter3;
import com.example.shendu.util.MoneyUtil;

public class HomeBottomFragment3 extends BaseFragment<HomeBottomContract.View3, HomeBottomPresenter3, HomeBottomFragment3Binding> implements HomeBottomContract.View3 {
    
    @Override
    protected HomeBottomFragment3Binding getLayoutView() {
        return HomeBottomFragment3Binding.inflate(getLayoutInflater());
    }
    
    @Override
    protected HomeBottomPresenter3 createPresenter() {
        return new HomeBottomPresenter3();
    }
    
    @Override
    protected void onViewCreate() {
        initData();
    }
    
    @Override
    protected void initData() {
        super.initData();
        mPresenter.getData();
    }
    
    @Override
    public void onData(HomeMarketBean bean) {
        
        // Expects a non-null bean; the date is set as-is and the two member counts go through
        // String.valueOf.
        mBinding.textView37.setText(bean.getStsDate());
        mBinding.tvEcds.setText(String.valueOf(bean.getEcdsMemNum()));
        mBinding.tvMember.setText(String.valueOf(bean.getTrxMemNum()));
        
        // hmiv1 to hmiv3 take the daily figures and hmiv4 to hmiv6 the yearly ones, each pairing a
        // count, passed unformatted, with an amount run through MoneyUtil.moneyFormat.
        mBinding.hmiv1.setData("承兑张数/张", bean.getDayAcceptNum(), "承兑金额/亿元", MoneyUtil.moneyFormat(bean.getDayAcceptAmount()));
        mBinding.hmiv2.setData("贴现张数/张", bean.getDayDiscountNum(), "贴现金额/亿元", MoneyUtil.moneyFormat(bean.getDayDiscountAmount()));
        mBinding.hmiv3.setData("交易笔数/笔", bean.getDayTradeNum(), "交易金额/亿元", MoneyUtil.moneyFormat(bean.getDayTradeAmount()));
        // hideLine is called only on the last view of each group of three, hmiv3 here and hmiv6
        // below.
        mBinding.hmiv3.hideLine();
        
        mBinding.hmiv4.setData("承兑张数/张", bean.getYearAcceptNum(), "承兑金额/亿元", MoneyUtil.moneyFormat(bean.getYearAcceptAmount()));
        mBinding.hmiv5.setData("贴现张数/张", bean.getYearDiscountNum(), "贴现金额/亿元", MoneyUtil.moneyFormat(bean.getYearDiscountAmount()));
        mBinding.hmiv6.setData("交易笔数/笔", bean.getYearTradeNum(), "交易金额/亿元", MoneyUtil.moneyFormat(bean.getYearTradeAmount()));
        mBinding.hmiv6.hideLine();
        
    }
}
