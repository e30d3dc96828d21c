/*
 * Shows an article list under four tabs, each tied to a notice type: position 0 to type 4, 1 to 1,
 * 2 to 2 and 3 to 7. Selecting a tab stores its type in mType and refreshes; initData then passes
 * mType to the adapter and asks NoticePresenter for that type's page, and onNotice appends the
 * rows. switchToTab can run before the view exists: it stores the type, and initLabels applies it
 * once the tabs are built. A tap opens NewsPaperActivity for type 7 and ArticleActivity with a
 * title for the other types.
 */
package com.example.shendu.fragment.main;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.R;
import com.example.shendu.activity.NewsPaperActivity;
import com.example.shendu.activity.webview.ArticleActivity;
import com.example.shendu.adapter.HomeArticleAdapter;
import com.example.shendu.base.BaseListFragment;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.contract.NoticeContract;
import com.example.shendu.databinding.FragmentClassroomBinding;
import com.example.shendu.presenter.NoticePresenter;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import java.util.List;

public class ClassroomFragment extends BaseListFragment<HomeArticleAdapter, NoticeContract.View,
        NoticePresenter, FragmentClassroomBinding> implements NoticeContract.View {

    /**
     * Starts at 4, the type of tab 0, so a fresh fragment opens the first tab unless switchToTab
     * sets another type first.
     */
    private int mType = 4;

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected HomeArticleAdapter initAdapter() {
        return new HomeArticleAdapter(R.layout.item_article);
    }

    @Override
    protected FragmentClassroomBinding getLayoutView() {
        return FragmentClassroomBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-applies the white status bar with light styling each time the fragment is shown
            // again.
            UltimateBarX.with(this).fitWindow(true).colorRes(R.color.white)
                    .light(true).applyStatusBar();
        }
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        initLabels();
        mAdapter.setOnItemClickListener(this);
    }

    private void initLabels() {
        String[] array = new String[]{"深度益课堂", "平台公告", "平台资讯", "深度早报"};
        mBinding.tabLayout.setTitles(array);
        mBinding.tabLayout.setViewPager(null);
        // The listener is attached before switchToTab, so a selection made there reaches
        // onTabSelected and loads that type.
        mBinding.tabLayout.addOnTabSelectedListener(tabListener);
        // Always true for the default of 4; only a zero or negative type set through switchToTab
        // skips the initial selection.
        if (mType > 0) {
            switchToTab(mType);
        }
    }

    /**
     * The type is stored before the null check so a call made before the view is created is still
     * applied later by initLabels.
     */
    public void switchToTab(int type) {
        this.mType = type;
        if (mBinding == null) return;
        // Posting defers the selection until the tab layout has handled its pending work, so
        // getTabAt finds the tabs just added.
        mBinding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // map the notice type back to its tab position
                int mType;
                // Maps type to tab position: 2 to 2, 1 to 1, 7 to 3, and any other value,
                // including 4, to 0; e.g. switchToTab(7) selects tab 3. The local name hides the
                // field, hence the qualified read.
                switch (ClassroomFragment.this.mType) {
                    case 2:
                        mType = 2;
                        break;
                    case 1:
                        mType = 1;
                        break;
                    case 7:
                        mType = 3;
                        break;
                    default:
                        mType = 0;
                        break;
                }
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(mType));
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter is told the current type before the request so the rows render for that tab.
        mAdapter.setType(mType);
        mPresenter.getNoticeList(mType, page);
    }

    @Override
    public void onNotice(String msg, List<NoticeBean> list) {
        mAdapter.addData(list);
    }

    private TabLayout.OnTabSelectedListener tabListener =
            new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    // Inverse of the mapping in switchToTab; a position outside 0 to 3 leaves
                    // mType unchanged.
                    switch (position) {
                        case 1:
                            mType = 1;
                            break;
                        case 2:
                            mType = 2;
                            break;
                        case 3:
                            mType = 7;
                            break;
                        case 0:
                            mType = 4;
                            break;
                    }
                    // Reloads the list for the newly stored type.
                    onRefresh();
                    // Reports click event 87 with the selected tab's title.
                    UmengUtil.clickEvent(87, tab.getText().toString());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        NoticeBean item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        // Type 7 passes the row's id and position to NewsPaperActivity; every other type passes
        // id, type and a title to ArticleActivity.
        if (mType == 7) {
            UmengUtil.clickEvent(2, "列表");
            bundle.putInt("position", position);
            goActivity(NewsPaperActivity.class, bundle);
        } else {
            bundle.putInt("type", mType);
            // Types other than 1, 2 and 4 open ArticleActivity with no title extra.
            switch (mType) {
                case 2:
                    UmengUtil.clickEvent(67, "平台咨询列表");
                    bundle.putString("title", "资讯详情");
                    break;
                case 1:
                    // Event 9 is reported only for the first row.
                    if (position == 0) {
                        UmengUtil.clickEvent(9, "公告列表");
                    }
                    bundle.putString("title", "公告详情");
                    break;
                case 4:
                    bundle.putString("title", "深度益课堂");
                    UmengUtil.clickEvent(39);
                    break;
            }
            goActivity(ArticleActivity.class, bundle);
        }
    }

    @Override
    protected boolean collectPage() {
        return true;
    }
}
