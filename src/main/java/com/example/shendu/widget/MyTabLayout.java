/*
 * Builds TabLayout tabs from a title array and marks the selected title bold by reaching each
 * tab's inner TextView through reflection. setTitles keeps those TextViews in tabList in tab
 * order. changeTitle selects a tab, sets its title bold and sets the rest to normal. setViewPager
 * links tab selection to a ViewPager2, or to changeTitle when no pager is given.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MyTabLayout extends TabLayout {

    /**
     * Holds the title views indexed like the tabs; it is cleared and refilled by each setTitles
     * call.
     */
    private List<TextView> tabList = new ArrayList<>();

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setTitles(String[] titles) {
        tabList.clear();
        for (int i = 0; i < titles.length; i++) {
            Tab tab = newTab().setText(titles[i]);
            TextView fieldTv = getFieldTv(tab.view);
            if (i == 0) {
                // Only the first title starts bold, matching the tab that TabLayout selects when
                // the first tab is added.
                fieldTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            addTab(tab);
            tabList.add(fieldTv);
        }
    }

    public void setViewPager(ViewPager2 viewPager) {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // With a pager, a tab click only moves the pager, and the bold title is not
                // changed here.
                if (viewPager != null) {
                    viewPager.setCurrentItem(tab.getPosition());
                } else {
                    changeTitle(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public void changeTitle(int position) {
        Tab tabAt = getTabAt(position);
        tabAt.select();
        // For example, position 2 of four tabs bolds title 2 and sets titles 0, 1 and 3 to normal.
        for (int i = 0; i < tabList.size(); i++) {
            TextView tabTitle = tabList.get(i);
            if (position == i) {
                tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    public static TextView getFieldTv(final TabView tabInstance) {
        TextView tvView = null;
        Field tabViewtf = null;
        try {
            // Reads TabLayout.TabView's private textView field. If the field is missing or
            // unreadable, the stack trace is printed and null is returned.
            tabViewtf = TabView.class.getDeclaredField("textView");
            tabViewtf.setAccessible(true);
            tvView = (TextView) tabViewtf.get(tabInstance);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return tvView;
    }
}
