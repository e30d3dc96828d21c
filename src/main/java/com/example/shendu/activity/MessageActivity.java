/*
 * Shows two MessageFragment pages, types 1 and 2, in a ViewPager2 under a two-title tab bar and
 * keeps the highlighted title in step with the page.
 */
package com.example.shendu.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.shendu.adapter.TabAdapter;
import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.databinding.ActivityMessageBinding;
import com.example.shendu.fragment.MessageFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseNoPresenterActivity<ActivityMessageBinding> {

    @Override
    protected ActivityMessageBinding getLayoutView() {
        return ActivityMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTab();
    }

    private void initTab() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MessageFragment.newInstance(1));
        fragmentList.add(MessageFragment.newInstance(2));
        TabAdapter tabAdapter = new TabAdapter(this, fragmentList);
        mBinding.viewPager.setAdapter(tabAdapter);
        // Titles are given in the same order as fragmentList, so index 0 labels type 1.
        String[] titles = new String[]{"我是持票方", "我是接单方"};
        mBinding.tabLayout.setTitles(titles);
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
        // Each page change, by swipe or otherwise, updates the tab bar's selected title.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.changeTitle(position);
            }
        });
    }
}
