/*
 * Lists the areas on the blacklist and lets the user add or remove one. The list presenter from
 * createPresenter loads the blacklist in initData, and results arrive in onList. normalPresenter
 * is attached to this view and handles saving and deleting entries. onCreate requests the area
 * config behind a progress dialog; onAreaConfig fills provinceList and cityList off the UI thread,
 * then builds the province/city picker that the add button shows. Successful saves or deletes
 * reach onSubmitSuccess, which refreshes the list.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.AreaAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.AreaBlackBean;
import com.example.shendu.bean.AreaConfigBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.NormalContract;
import com.example.shendu.databinding.ActivityAreaSettingBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AreaSettingActivity extends BaseListActivity<AreaAdapter, ListContract.View<AreaBlackBean>, ListPresenter<AreaBlackBean>, ActivityAreaSettingBinding>
        implements ListContract.View<AreaBlackBean>, NormalContract.AreaConfigView, OnItemChildClickListener {
    /**
     * Stays null until onAreaConfig builds it, and onClick ignores the add button until then.
     */
    private OptionsPickerView<AreaConfigBean> pickerView;

    /**
     * cityList.get(i) holds the cities of provinceList.get(i); the two lists grow in step and feed
     * the picker's first and second columns.
     */
    List<AreaConfigBean> provinceList=new ArrayList<>();
    List<List<AreaConfigBean>> cityList=new ArrayList<>();
    NormalPresenter normalPresenter;
    private DialogUtils dialogUtils;

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected AreaAdapter initAdapter() {
        return new AreaAdapter();
    }

    @Override
    protected ActivityAreaSettingBinding getLayoutView() {
        return ActivityAreaSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<AreaBlackBean> createPresenter() {
        // A second presenter, separate from the list presenter returned below, handles deleting
        // and saving blacklist entries.
        normalPresenter = new NormalPresenter();
        normalPresenter.attachView(this);
        return new ListPresenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter.setOnItemChildClickListener(this);
        showProgress();
        new NormalSuccessPresenter(this).areaConfig();
        // The progress started above is made non-cancelable, so it stays up until onAreaConfig
        // calls dismissProgress once the picker exists.
        mpd.setCancelable(false);
    }

    @Override
    protected void initData() {
        mPresenter.areaBlackList();
    }

    @Override
    public void onList(String url, List<AreaBlackBean> data) {
        // Appends the page, and loadMoreEnd marks the list as fully loaded so no further paging is
        // requested.
        mAdapter.addData(data);
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnAdd && pickerView != null) {
            pickerView.show();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.ivDelete) {
            // The entry is captured at tap time, so the later confirmation deletes that entry's
            // id.
            AreaBlackBean areaBlackBean = mAdapter.getItem(position);
            // Created once and reused for every delete confirmation.
            if (dialogUtils == null) {
                dialogUtils = new DialogUtils();
            }
            dialogUtils.confirmDialog(mContext, "提示",
                    "是否将该地区从黑名单移除?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showProgress();
                            dialogUtils.closeDialog();
                            normalPresenter.deleteAreaBlack(areaBlackBean.getId());
                        }
                    });
        }
    }

    @Override
    public void onAreaConfig(List<AreaConfigBean> areaConfigBeans) {
        // Only the first config response is used; while provinceList has entries, later calls
        // return so the lists are not filled twice.
        if (provinceList.size() > 0) {
            return;
        }
        // The lists are filled on a background thread, and the picker is then built on the UI
        // thread via runOnUiThread.
        new Thread(()->{
        for (AreaConfigBean divisionBean : areaConfigBeans) {
            provinceList.add(divisionBean);
            List<AreaConfigBean> cityBeans=new ArrayList<>();
            // A province with null children still gets an empty city list, which keeps the indexes
            // of provinceList and cityList aligned.
            if (divisionBean.getChildren() != null) {
                // 转换为省和市
                cityBeans.addAll(divisionBean.getChildren());
            }
            cityList.add(cityBeans);
        }
        runOnUiThread(()->{
            pickerView = CViewUtil.getNormalPicker(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    AreaConfigBean province = provinceList.get(options1);
                    // options2 indexes that province's city list. A province with no cities leaves
                    // this list empty, and then nothing is saved.
                    List<AreaConfigBean> cities = cityList.get(options1);
                    if (cities.isEmpty()) {
                        return;
                    }
                    // For example, options1 = 2 and options2 = 0 pick the first city of the third
                    // province.
                    AreaConfigBean city = cities.get(options2);
                    showProgress();
                    // Both the value and the label of the province and the city are sent.
                    normalPresenter.saveAreaBlack(province.getValue(), province.getLabel(), city.getValue(), city.getLabel());
                }
            });
            pickerView.setPicker(provinceList, cityList);
            dismissProgress();
        });
        }).start();
    }

    @Override
    public void onSubmitSuccess(String url, String msg) {
        super.onSubmitSuccess(url, msg);
        // Reloads the list, so a saved or deleted area shows at once.
        onRefresh();
    }

    @Override
    public void onNetError(String url, int statusCode, String responseString, String errorMessage) {
        // Errors from the blacklist list request get the base handling; errors from any other
        // request (config, save, delete) just dismiss progress and toast the raw response string.
        if ("https://api.trade.example/api/platform/corp/areaBlackConfig/list".equals(url)) {
            super.onNetError(url, statusCode, responseString, errorMessage);
        } else {
            dismissProgress();
            showToast(responseString);
        }
    }

}
