/*
 * Manages a blacklist of trading counterparties in one of two modes, chosen by the boolean "type"
 * extra. getBundle reads the flag, onCreate sets the title, tip and add-button texts to match it,
 * and initData passes it to the list presenter, so the list matches the mode. Adding goes through
 * a BlackPersonView whose callback refreshes the list; deleting asks for confirmation and then
 * calls NormalSuccessPresenter. Successes from the blackConfig endpoints dismiss progress and
 * refresh.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.BlackPersonAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.BlackPersonBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityAreaSettingBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.widget.dialog.BlackPersonView;
import com.example.shendu.widget.dialog.TargetView;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.List;

/**
 * Reuses the area settings layout, whose include holds the refresh layout and recycler view.
 */
public class BlackPersonActivity extends BaseListActivity<BlackPersonAdapter, ListContract.View<BlackPersonBean>, ListPresenter<BlackPersonBean>, ActivityAreaSettingBinding>
        implements ListContract.View<BlackPersonBean>, OnItemChildClickListener {

    private NormalSuccessPresenter normalPresenter;
    /**
     * Taken from the bundle's "type" boolean; false if the key is absent.
     */
    private boolean isSeller;
    private DialogUtils dialogUtils;

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected BlackPersonAdapter initAdapter() {
        return new BlackPersonAdapter();
    }

    @Override
    protected ActivityAreaSettingBinding getLayoutView() {
        return ActivityAreaSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<BlackPersonBean> createPresenter() {
        normalPresenter = new NormalSuccessPresenter(this);
        return new ListPresenter<>();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // onCreate reads isSeller after super.onCreate, so the flag must already be set by then.
        isSeller = bundle.getBoolean("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isSeller) {
            mBinding.titleBar.setTitle("接单方黑名单设置");
            mBinding.tvTip.setText("设置后该接单方看不到你发布的票据");
            mBinding.tvAdd.setText("新增接单方黑名单");
        } else {
            mBinding.titleBar.setTitle("持票方黑名单设置");
            mBinding.tvTip.setText("设置后您无法对该持票方的票据接单");
            mBinding.tvAdd.setText("新增持票方黑名单");
        }
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    protected void initData() {
        mPresenter.personBlackList(isSeller);
    }

    @Override
    public void onList(String url, List<BlackPersonBean> data) {
        // Appends the page and ends load-more, so the whole list comes from one request.
        mAdapter.addData(data);
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnAdd) {
            new BlackPersonView(this, isSeller, new TargetView.OnTargetClick() {
                @Override
                public void onClick(String phone) {
                    // Refreshes only when the dialog reports a non-null phone.
                    if (phone != null) {
                        onRefresh();
                    }
                }
            }).show();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.ivDelete) {
            if (dialogUtils == null) {
                // Created once and reused for every delete confirmation.
                dialogUtils = new DialogUtils();
            }
            dialogUtils.confirmDialog(mContext, "提示",
                    "是否将该交易对手从黑名单中移出？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showProgress();
                            dialogUtils.closeDialog();
                            // The entry is read when the confirm button is tapped, using the
                            // position captured when the delete icon was tapped.
                            BlackPersonBean item = mAdapter.getItem(position);
                            normalPresenter.deleteBlackPerson(item.getId());
                        }
                    });
        }

    }

    @Override
    public void onSubmitSuccess(String url, String msg) {
        super.onSubmitSuccess(url, msg);
        // Only successes from the blackConfig endpoints dismiss progress and refresh; any other
        // success goes only to the base handling.
        if (url.startsWith("https://api.orderhub.example/api/platform/corp/blackConfig/")) {
            dismissProgress();
            onRefresh();
        }
    }
}
