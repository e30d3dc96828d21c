/*
 * Shows the price-inquiry result for a draft passed in through the launching bundle. getBundle
 * stores the draft, title and type. onCreate reads draftBean right after super.onCreate, so it
 * depends on getBundle having run by then. With type 1 the page uses BsAskAdapter and askBsDraft,
 * and bsAskResult fills the list. Any other type uses AskAdapter and askDraft, and askResult fills
 * the list. Only the AskAdapter list lets rows expand and collapse.
 */
package com.example.shendu.activity.ask;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.AskAdapter;
import com.example.shendu.adapter.BsAskAdapter;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.AskResultBean;
import com.example.shendu.bean.BsAskBean;
import com.example.shendu.bean.DraftBean;
import com.example.shendu.contract.AskContract;
import com.example.shendu.databinding.ActivityAskResultBinding;
import com.example.shendu.presenter.AskPresenter;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.widget.recycler.LinearDecoration;

import java.util.List;

public class AskResultActivity extends BaseActivity<AskContract.View, AskPresenter, ActivityAskResultBinding>
        implements AskContract.View, OnItemChildClickListener {

    private AskAdapter mAdapter;
    private BsAskAdapter bsAdapter;
    private DraftBean draftBean;
    private int mType;

    @Override
    protected ActivityAskResultBinding getLayoutView() {
        return ActivityAskResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AskPresenter createPresenter() {
        return new AskPresenter();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        draftBean = (DraftBean) bundle.getSerializable("data");
        mBinding.titleBar.setTitle(bundle.getString("title"));
        mType = bundle.getInt("type");
        // The acceptor account and drawer bank rows are made visible only here, so they appear
        // only for type 1.
        if (mType == 1) {
            mBinding.tvTip.setText("温馨提示：APP仅支持查询价格，若您需要申请贴现服务，请去pc端【商票直融】操作");
            // An empty account or bank name is shown as "--" rather than as a blank field.
            mBinding.tvAcceptanceAccount.setText(TextUtils.isEmpty(draftBean.getAccepterAccount()) ? "--" : draftBean.getAccepterAccount());
            mBinding.tvDrawerBank.setText(!TextUtils.isEmpty(draftBean.getDrawerBankName()) ? draftBean.getDrawerBankName() : "--");

            mBinding.tvAcceptanceAccount.setVisibility(View.VISIBLE);
            mBinding.titleAcceptanceAccount.setVisibility(View.VISIBLE);
            mBinding.tvDrawerBank.setVisibility(View.VISIBLE);
            mBinding.titleDrawerBank.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.askName.setText(draftBean.getName());
        mBinding.askAmt.setText(MoneyUtil.moneyFormatUnitWAN(draftBean.getAmt()));
        mBinding.askDate.setText(draftBean.getDate());
        // A draft with no number also shows "--".
        mBinding.askNo.setText(TextUtils.isEmpty(draftBean.getDraftNo()) ? "--" : draftBean.getDraftNo());

        // The spacing decoration is added once, before either adapter is chosen, so both list
        // modes share it.
        mBinding.recyclerView.addItemDecoration(new LinearDecoration(10));
        if (mType == 1) {
            bsAdapter = new BsAskAdapter();
            // The adapter already exists when the request goes out, so bsAskResult always has an
            // adapter to fill.
            mPresenter.askBsDraft(draftBean);
            mBinding.recyclerView.setAdapter(bsAdapter);
        } else {
            mAdapter = new AskAdapter(mContext);
            // Only this adapter gets the child-click listener, so expanding rows works only in the
            // non-type-1 list.
            mAdapter.setOnItemChildClickListener(this);
            mPresenter.askDraft(draftBean);
            mBinding.recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Flips the item's expand flag and redraws that one row, so only that row changes height.
        if (view.getId() == R.id.ivExpand) {
            AskResultBean item = mAdapter.getItem(position);
            item.setExpand(!item.isExpand());
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void askResult(List<AskResultBean> list) {
        // setNewInstance replaces the whole list with the result instead of appending to it.
        mAdapter.setNewInstance(list);
    }

    @Override
    public void bsAskResult(List<BsAskBean> list) {
        bsAdapter.setNewInstance(list);
    }

    public void onClick(View view) {
        // The retry button just closes this page through finishView.
        if (view.getId() == R.id.btn_retry) {
            finishView();
        }
    }
}
