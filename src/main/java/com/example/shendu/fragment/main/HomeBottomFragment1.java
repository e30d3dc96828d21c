/*
 * Shows a home-page list of deal prices filtered by an amount choice and a day choice, with a
 * footer of articles. onViewCreate builds the header with two sort labels, the footer article list
 * and both adapters. initData sends the current price and day positions to the presenter, which
 * answers through onData. Tapping a label opens one shared popup list, and picking an entry stores
 * its position and fetches again. A login event restores both filters to their defaults, and
 * CViewUtil.isHomeLite switches between a vertical article layout without a header and a
 * horizontal one with it.
 */
package com.example.shendu.fragment.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shendu.R;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.webview.ArticleActivity;
import com.example.shendu.adapter.HomeArticleAdapter;
import com.example.shendu.adapter.HomeBottomAdapter1;
import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.HomeDealPriceBean;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.contract.HomeBottomContract;
import com.example.shendu.databinding.LayoutRecyclerViewBinding;
import com.example.shendu.presenter.HomeBottomPresenter1;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.recycler.HomeArticleDecoration;
import com.example.shendu.widget.recycler.LinearDecoration;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.Arrays;
import java.util.List;

public class HomeBottomFragment1 extends BaseFragment<HomeBottomContract.View, HomeBottomPresenter1, LayoutRecyclerViewBinding> implements HomeBottomContract.View, View.OnClickListener {
    
    /**
     * Default position for both filters; it is index 2, whose labels are shown at start, so the
     * arrays behind amtList and dayList need at least three entries.
     */
    private static final String DEFAULT_VALUE = "2";
    
    private HomeBottomAdapter1 mAdapter = new HomeBottomAdapter1();
    private TextView tvAmt, tvDay;
    
    private List<String> amtList;
    
    private List<String> dayList;
    
    // Selected positions in amtList / dayList, sent to the presenter
    private String day = DEFAULT_VALUE;
    private String price = DEFAULT_VALUE;
    private PopupWindow popupWindow;
    /**
     * Built once along with the popup and reused for both lists; its data is swapped to the list
     * of whichever label was tapped.
     */
    private BaseQuickAdapter<String, BaseViewHolder> sortAdapter;
    /**
     * Label whose popup is open; the selection highlight and the item-click handler both read it
     * to know which filter is changing.
     */
    private TextView tvCurrent;
    private HomeArticleAdapter articleAdapter;
    
    @Override
    protected LayoutRecyclerViewBinding getLayoutView() {
        return LayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }
    
    @Override
    protected HomeBottomPresenter1 createPresenter() {
        return new HomeBottomPresenter1();
    }
    
    @Override
    protected void onViewCreate() {
        View headerView = View.inflate(mContext, R.layout.header_home_bottom1, null);
        amtList = Arrays.asList(getResources().getStringArray(R.array.home_amt_list));
        dayList = Arrays.asList(getResources().getStringArray(R.array.home_date_list));
        
        tvAmt = headerView.findViewById(R.id.sort_amt);
        tvDay = headerView.findViewById(R.id.sort_day);
        // Labels start at index 2 to match DEFAULT_VALUE, so the visible text and the positions
        // sent to the presenter stay in step.
        tvAmt.setText(amtList.get(2));
        tvDay.setText(dayList.get(2));
        tvAmt.setOnClickListener(this);
        tvDay.setOnClickListener(this);
        mAdapter = new HomeBottomAdapter1();
        // In lite mode the header with the sort labels is left out, so the filters stay at their
        // defaults.
        if (!CViewUtil.isHomeLite()){
            mAdapter.addHeaderView(headerView);
        }
        
        View footerView = View.inflate(mContext, R.layout.view_home_article, null);
        mAdapter.addFooterView(footerView);
        mBinding.recyclerView.setAdapter(mAdapter);
        
        footerView.findViewById(R.id.btnMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the tap, then asks the host to switch to the article list; mContext must be
                // a MainActivity or the cast throws.
                UmengUtil.clickEvent(66);
                ((MainActivity) mContext).toArticleList();
            }
        });
        
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        RecyclerView mArticleRecycler = footerView.findViewById(R.id.recyclerView);
        // Lite mode stacks articles vertically with spacing; otherwise they scroll in a horizontal
        // row 80dp high, and the cast below needs the recycler's parent to be a ConstraintLayout.
        if (CViewUtil.isHomeLite()) {
            mArticleRecycler.addItemDecoration(new LinearDecoration(8, true));
        } else {
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mArticleRecycler.getLayoutParams();
            params.height = CViewUtil.dp2px(mContext, 80);
            mArticleRecycler.addItemDecoration(new HomeArticleDecoration(mContext, 8));
        }
        mArticleRecycler.setLayoutManager(manager);
        // Ensures articleAdapter exists before it is attached here; onArticle fills it later.
        initAdapter();
        mArticleRecycler.setAdapter(articleAdapter);
        
        // Only the non-lite layout fetches prices here; the lite layout just drops the footer
        // title's top margin.
        if (!CViewUtil.isHomeLite()) {
            initData();
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) footerView.findViewById(R.id.title).getLayoutParams();
            params.topMargin = 0;
        }
    }
    
    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // After login, reset and refetch only if a filter was changed; e.g. price "0" and day "2"
        // both become "2" with labels back at index 2, while both already "2" does nothing.
        if ("login_success".equals(eventCenter.getEventMsg())) {
            if (!DEFAULT_VALUE.equals(price) || !DEFAULT_VALUE.equals(day)) {
                price = DEFAULT_VALUE;
                day = DEFAULT_VALUE;
                tvAmt.setText(amtList.get(2));
                tvDay.setText(dayList.get(2));
                initData();
            }
        }
    }
    
    /**
     * Calls initAdapter first so articles can arrive before the adapter was created, then replaces
     * its whole list.
     */
    public void onArticle(List<NoticeBean> list) {
        initAdapter();
        articleAdapter.setNewInstance(list);
    }
    
    /**
     * Runs its body once: the adapter and its click listener are created on the first call, with a
     * vertical or horizontal item layout matching the article list.
     */
    private void initAdapter() {
        if (articleAdapter == null) {
            int layoutId = CViewUtil.isHomeLite() ? R.layout.item_home_article_vertical : R.layout.item_home_article;
            articleAdapter = new HomeArticleAdapter(layoutId);
            articleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Opens ArticleActivity with a fixed title and the tapped article's id as
                    // extras.
                    UmengUtil.clickEvent(67, "首页");
                    NoticeBean item = articleAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "资讯详情");
                    bundle.putString("id", item.getId());
                    goActivity(ArticleActivity.class, bundle);
                }
            });
        }
    }
    
    @Override
    protected boolean bindEventBus() {
        return true;
    }
    
    @Override
    protected void initData() {
        super.initData();
        // price and day are list positions as strings, e.g. "2" for the third entry of each array.
        mPresenter.getData(price, day);
    }
    
    @Override
    public void onData(List<HomeDealPriceBean> list) {
        
        mAdapter.setNewInstance(list);
    }
    
    /**
     * The popup is created only on the first label tap, hence the null check.
     */
    public void closePopup() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }
    
    private void showSortListPopup(TextView view, List<String> mSortsList) {
        // A tap on either label while the popup shows only closes it, so switching to the other
        // list takes a second tap.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        tvCurrent = view;
        // The first call builds the view, divider, adapter and window; later calls only swap the
        // adapter's data to the tapped list.
        if (popupWindow == null) {
            View mSortView = View.inflate(mContext, R.layout.pop_home, null);
            MyRecyclerView recyclerView = mSortView.findViewById(R.id.recyclerView);
            
            Drawable divBg = ContextCompat.getDrawable(requireContext(), R.drawable.shape_hall_item_div_bg);
            if (divBg != null) {
                DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
                divider.setDrawable(divBg);
                recyclerView.addItemDecoration(divider);
            }
            
            sortAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sort_list, mSortsList) {
                @Override
                protected void convert(BaseViewHolder holder, String s) {
                    // An entry is highlighted when its text equals the current label, marking the
                    // active choice.
                    holder.getView(R.id.tv_popup_sort_content).setSelected(s.equals(tvCurrent.getText().toString()));
                    holder.setText(R.id.tv_popup_sort_content, s);
                }
            };
            sortAdapter.setOnItemClickListener((dataAdapter, mV, dataPosition) -> {
                // The popup closes before the login check, so a logged-out user sees a toast while
                // label and filter stay unchanged.
                popupWindow.dismiss();
                
                if (!isLogin()) {
                    ToastUtil.showToast("请登录后查看");
                    return;
                }
                tvCurrent.setText(sortAdapter.getData().get(dataPosition));
                // Comparing label identity picks the filter to update; the position is stored as a
                // string, e.g. tapping the first amount entry sets price to "0".
                if (tvCurrent == tvAmt) {
                    price = dataPosition + "";
                } else if (tvCurrent == tvDay) {
                    day = dataPosition + "";
                }
    
                initData();
            });
            recyclerView.setAdapter(sortAdapter);
            
            // Width comes from a dimension resource and height wraps the list; showAsDropDown
            // below anchors it under the tapped label.
            popupWindow = new PopupWindow(mSortView, getResources().getDimensionPixelOffset(R.dimen.home_sort_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            sortAdapter.setNewInstance(mSortsList);
            sortAdapter.notifyDataSetChanged();
        }
        popupWindow.showAsDropDown(view, 0, 0);
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sort_amt) {
            showSortListPopup(tvAmt, amtList);
        } else if (v.getId() == R.id.sort_day) {
            showSortListPopup(tvDay, dayList);
        }
    }
}
