/*
 * Shows paged withdrawal records inside an InComeActivity, using BaseListFragment for paging and
 * the recycler view. The type from newInstance picks between two paths in initData:
 * MineIncomeView.TYPE_ZFBX shows the empty state with no request, and any other type calls
 * withdrawRecord with the pay type taken from PayTypeEnum.zfyl. onList appends each page; when the
 * list has no rows after appending, it stretches the empty view to the space below the activity's
 * app bar.
 */
package com.example.shendu.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.shendu.R;
import com.example.shendu.activity.InComeActivity;
import com.example.shendu.adapter.WithdrawRecordAdapter;
import com.example.shendu.base.BaseListFragment;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.bean.WithdrawRecordBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.LayoutRecyclerViewBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.widget.MineIncomeView;
import com.example.shendu.widget.recycler.FooterLinearDecoration;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.List;

public class WithdrawRecordFragment extends BaseListFragment<WithdrawRecordAdapter,
        ListContract.View<WithdrawRecordBean>, ListPresenter<WithdrawRecordBean>, LayoutRecyclerViewBinding>
        implements ListContract.View<WithdrawRecordBean> {

    private int type;

    public static WithdrawRecordFragment newInstance(int type) {
        WithdrawRecordFragment fragment = new WithdrawRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected LayoutRecyclerViewBinding getLayoutView() {
        return LayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    protected WithdrawRecordAdapter initAdapter() {
        return new WithdrawRecordAdapter();
    }

    @Override
    protected ListPresenter<WithdrawRecordBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        type = bundle.getInt("type");
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // The footer decoration is added after the base setup, on the recycler view of the freshly
        // inflated binding.
        mBinding.recyclerView.addItemDecoration(new FooterLinearDecoration(10));
    }

    @Override
    protected void initData() {
        // Only TYPE_ZFBX is handled differently; every other type sends the same pay type.
        if (type == MineIncomeView.TYPE_ZFBX) {
            mAdapter.showEmpty();
        } else {
            // PayTypeEnum.zfyl.type is a string parsed as int; a non-numeric value throws
            // NumberFormatException here.
            mPresenter.withdrawRecord(Integer.parseInt(PayTypeEnum.zfyl.type), page);
        }
    }

    @Override
    public void onList(String msg, List<WithdrawRecordBean> list) {
        // The size check below runs after appending, so the empty layout is resized only when no
        // page has returned any rows.
        mAdapter.addData(list);
        if (mAdapter.getData().size() == 0 && mAdapter.getEmptyLayout() != null) {
            LinearLayout view = (LinearLayout) mAdapter.getEmptyLayout().
                    findViewById(R.id.emptyView);
            if (view != null) {
                // Requires the host to be an InComeActivity; any other activity fails this cast.
                InComeActivity activity = (InComeActivity) getActivity();
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                // For example, a 1600 px coordinator with a 400 px app bar gives an empty view
                // 1200 px tall.
                lp.height = activity.getBinding().coordinator.getHeight()
                        - activity.getBinding().appBarLayout.getHeight();
            }
        }
    }
}
