/*
 * Supplies ViewPager2 pages from a list of fragment instances built up front. The single-argument
 * constructor fills the list with three home bottom fragments; the others use the caller's list.
 */
package com.example.shendu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.shendu.fragment.main.HomeBottomFragment1;
import com.example.shendu.fragment.main.HomeBottomFragment2;
import com.example.shendu.fragment.main.HomeBottomFragment3;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentStateAdapter {

    /**
     * Holds ready-made instances; createFragment returns the stored object for a position instead
     * of building a new one.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    public TabAdapter(Fragment fragmentActivity) {
        super(fragmentActivity);
        fragmentList.add(new HomeBottomFragment1());
        fragmentList.add(new HomeBottomFragment2());
        fragmentList.add(new HomeBottomFragment3());
    }

    public TabAdapter(Fragment fragmentActivity, List<Fragment> fragmentList) {
        super(fragmentActivity);
        // The caller's list is kept by reference, so later changes to it change the page count and
        // the pages.
        this.fragmentList = fragmentList;
    }
    public TabAdapter(FragmentActivity fragmentActivity, List<Fragment> fragmentList) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
    }

    /**
     * Assumes index 0 holds a HomeBottomFragment1; a custom list with another fragment there
     * throws ClassCastException, and an empty list throws IndexOutOfBoundsException.
     */
    public HomeBottomFragment1 getBottom1() {
        return (HomeBottomFragment1) fragmentList.get(0);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
