/*
 * Shows one reward list for the type given to newInstance, sized to fit inside an InComeActivity.
 * The adapter is built in the constructor, so it belongs to the fragment instance and outlives
 * each view; onViewCreate attaches it to the new recycler view and calls reward(type). onList
 * replaces the rows, marks load-more as ended and, when the list is empty, stretches the empty
 * view to the space below the activity's app bar. The host must be an InComeActivity or the cast
 * in onList fails.
 */
package com.example.shendu.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.shendu.R;
import com.example.shendu.activity.InComeActivity;
import com.example.shendu.adapter.RewardAdapter;
import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.RewardDataBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.FragmentRewardBinding;
import com.example.shendu.presenter.ListPresenter;

import java.util.List;

public class RewardFragment extends BaseFragment<ListContract.View<RewardDataBean>,
        ListPresenter<RewardDataBean>, FragmentRewardBinding> implements
        ListContract.View<RewardDataBean>, OnLoadMoreListener {

    private int type;
    private RewardAdapter mAdapter;

    public RewardFragment() {
        mAdapter = new RewardAdapter();
    }

    public static RewardFragment newInstance(int type) {
        RewardFragment fragment = new RewardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentRewardBinding getLayoutView() {
        return FragmentRewardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<RewardDataBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        type = bundle.getInt("type");
    }

    @Override
    protected void onViewCreate() {
        mBinding.recyclerView.setAdapter(mAdapter);
        // The load-more listener is set on the kept adapter each time a view is created.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Request is sent each time the view is created; with the kept adapter, results replace
        // existing rows.
        mPresenter.reward(type);
    }

    @Override
    public void onList(String msg, List<RewardDataBean> list) {
        // setList replaces the rows rather than appending them.
        mAdapter.setList(list);
        // Ends load-more after every result, so the list shows no further page.
        mAdapter.getLoadMoreModule().loadMoreEnd();
        // Resizing only happens when there are no rows and the adapter has an empty layout that
        // contains emptyView.
        if (mAdapter.getData().size() == 0 && mAdapter.getEmptyLayout() != null) {
            LinearLayout view = (LinearLayout) mAdapter.getEmptyLayout().
                    findViewById(R.id.emptyView);
            if (view != null) {
                InComeActivity activity = (InComeActivity) getActivity();
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                // The empty view fills the coordinator minus the app bar, e.g. a 1600 px
                // coordinator with a 400 px app bar gives 1200 px.
                lp.height = activity.getBinding().coordinator.getHeight()
                        - activity.getBinding().appBarLayout.getHeight();
            }
        }
    }

    @Override
    public void onLoadMore() {
    }
}
