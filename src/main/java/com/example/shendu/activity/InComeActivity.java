/*
 * Shows one channel's income. The channel "type" and the ElcBankBean "data" read in getBundle feed
 * the header view, and two pages below (reward details and withdraw records, each built for the
 * same type) sit in a ViewPager2 tied to the custom tab layout. The code after super.onCreate
 * reads both fields, so getBundle must already have run.
 */
package com.example.shendu.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.shendu.adapter.TabAdapter;
import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.databinding.ActivityIncomeBinding;
import com.example.shendu.fragment.RewardFragment;
import com.example.shendu.fragment.WithdrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 通道收益：MineIncomeView传入的"type"通道和"data"收益，下方为奖励明细和提现记录
 */
public class InComeActivity extends BaseNoPresenterActivity<ActivityIncomeBinding> {

    private int type;
    private ElcBankBean incomeBean;

    @Override
    protected ActivityIncomeBinding getLayoutView() {
        return ActivityIncomeBinding.inflate(getLayoutInflater());
    }

    public ActivityIncomeBinding getBinding() {
        return mBinding;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        type = bundle.getInt("type");
        // "data" may be missing, so incomeBean can be null; setAmt is then called with null, and
        // only the withdraw total is skipped.
        incomeBean = (ElcBankBean) bundle.getSerializable("data");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.incomeView.setType(type);
        mBinding.incomeView.cantJump();
        mBinding.incomeView.setAmt(incomeBean);
        if (incomeBean != null) {
            mBinding.incomeView.setWithdrawData(incomeBean.getTotalWithdrawAmount());
        }
        List<Fragment> fragmentList = new ArrayList<>();
        // List order fixes the page index: 0 is rewards and 1 is withdraw records, matching the
        // titles array below.
        fragmentList.add(RewardFragment.newInstance(type));
        fragmentList.add(WithdrawRecordFragment.newInstance(type));
        mBinding.viewPager.setAdapter(new TabAdapter(this, fragmentList));
        mBinding.tabLayout.setTitles(new String[]{"奖励明细", "提现记录"});
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
        // A swipe changes the page without a tap on a tab, so this callback updates the tab title
        // to match the new page.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.changeTitle(position);
            }
        });
    }
}
