/*
 * Creates or edits a saved search preference. The launching extras choose the mode: a LikeBean
 * under "data" means edit, which adds a delete action, otherwise a new one is made. "sort" lists
 * priorities already in use and "likeName" lists existing names. Save validates the name, picks
 * the save or update URL, stores likeView's conditions as JSON and sends them through
 * LikePresenter. onSubmitSuccess matches the returned type against those URLs to post a delete
 * event or return RESULT_OK, and close.
 */
package com.example.shendu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.LikeBean;
import com.example.shendu.contract.LikeContract;
import com.example.shendu.databinding.ActivityEditLikeBinding;
import com.example.shendu.presenter.LikePresenter;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 保存偏好
 */
public class EditLikeActivity extends BaseActivity<LikeContract.View, LikePresenter, ActivityEditLikeBinding> implements LikeContract.View {

    /**
     * The preference being edited; null means a new one is being created.
     */
    private LikeBean likeBean;
    /**
     * Priorities already taken, held as strings; used to find the first free priority for a new
     * preference.
     */
    private List<String> sortList;
    /**
     * Existing preference names, used for the duplicate-name check on save.
     */
    private ArrayList<String> likeNames;

    @Override
    protected ActivityEditLikeBinding getLayoutView() {
        return ActivityEditLikeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected LikePresenter createPresenter() {
        return new LikePresenter();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Missing extras leave these fields null, which selects create mode and disables the
        // priority search below.
        likeBean = (LikeBean) bundle.getSerializable("data");
        sortList = bundle.getStringArrayList("sort");
        likeNames = bundle.getStringArrayList("likeName");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edit mode only; create mode keeps the layout's default title and has no delete action.
        if (likeBean != null) {
            mBinding.likeView.setData(likeBean);
            mBinding.etName.setText(likeBean.getSearchName());
            mBinding.titleBar.setTitle("编辑偏好");
            mBinding.titleBar.setRightText("删除");
            mBinding.titleBar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final DialogUtils mDialogUtils = new DialogUtils();
                    mDialogUtils.confirmDialog(mContext, "是否删除该偏好?", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDialogUtils.closeDialog();
                            showProgress();
                            // The outcome arrives in onSubmitSuccess with a type starting with the
                            // delete URL.
                            mPresenter.deleteLike(likeBean.getId());
                        }
                    });
                }
            });
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_reset) {
            mBinding.likeView.reset();
        } else if (id == R.id.btn_save) {
            String name = mBinding.etName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("偏好规则名称不能为空");
                return;
            }
            String url;
            LikeBean saveBean = new LikeBean();
            // A name found in likeNames is rejected unless it is the edited preference's own
            // unchanged name. For example, editing "A" and keeping "A" passes, but renaming it to
            // an existing "B" fails.
            if (likeNames != null && likeNames.size()>0 && likeNames.contains(name)) {
                if (likeBean == null || !likeBean.getSearchName().equals(name)) {
                    ToastUtil.showToast("该规则偏好名称已经存在,请重新输入!");
                    return;
                }
            }

            // Nothing is saved when likeView returns no sort data, and this method shows no
            // message in that case.
            if (mBinding.likeView.getSortData()==null) return;

            if (likeBean == null) {
                //保存
                UmengUtil.clickEvent(24);
                url = "https://api.platform.example/api/platform/demand/search/condition/save";
                saveBean = new LikeBean();
                // A new preference gets the smallest priority from 0 to 99 missing from sortList;
                // for example, ["0","1","3"] gives 2. If sortList is null or holds all hundred
                // values, no priority is set.
                for (int i = 0; i < 100; i++) {
                    if (sortList!=null && !sortList.contains(String.valueOf(i))) {
                        saveBean.setPriority(i);
                        break;
                    }
                }
            } else {
                UmengUtil.clickEvent(25);
                url = "https://api.platform.example/api/platform/demand/search/condition/update";
                // An update keeps the edited preference's id and priority, so only the name and
                // conditions change.
                saveBean.setId(likeBean.getId());
                saveBean.setPriority(likeBean.getPriority());
            }

            saveBean.setSearchName(name);
            String json = JsonUtil.obj2jsonIncludeNull(mBinding.likeView.getLikeDataBean());
            // likeView's condition data travels as a JSON string inside searchConditionValue
            // rather than as separate fields.
            saveBean.setSearchConditionValue(json);

            showProgress();
            mPresenter.saveLike(url,saveBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request codes 8801 and 8802, only an OK result with data passes its "data" string,
        // along with the code, to likeView.setRiskData.
        if (requestCode == 8801 || requestCode == 8802) {
            if (resultCode == RESULT_OK && data != null) {
                mBinding.likeView.setRiskData(requestCode,data.getStringExtra("data"));
            }
        }
    }

    @Override
    public void onSubmitSuccess(String type, String msg) {
        super.onSubmitSuccess(type, msg);
        // Delete results are matched by this URL prefix, while save and update are matched by
        // their exact URLs below.
        if (type.startsWith("https://api.trade.example/api/platform/demand/search/condition/delete/")) {
            // The event carries the removed preference under "delete_like" so EventBus subscribers
            // can react to the deletion.
            EventCenter<LikeBean> mEvent = new EventCenter<>("delete_like", likeBean);
            EventBus.getDefault().post(mEvent);
            ToastUtil.showToast("删除成功!");
            finish();
        } else {
            switch (type) {
                case "https://api.platform.example/api/platform/demand/search/condition/save":
                case "https://api.platform.example/api/platform/demand/search/condition/update":
                    ToastUtil.showToast("保存成功");
                    // RESULT_OK tells the launching screen that a save or update succeeded before
                    // this screen closes.
                    setResult(RESULT_OK);
                    dismissProgress();
                    finish();
                    break;
            }
        }
    }
}
