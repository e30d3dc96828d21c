/*
 * Lets the user pick risk keywords from a list fetched by the presenter and returns them joined
 * with commas. onList turns the fetched beans into labels and preselects those named in the
 * comma-separated "data" extra. The "check all" box and the label view keep each other in step.
 * Confirm returns the selected labels under "data" with RESULT_OK.
 */
package com.example.shendu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.HallRiskKeyBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityHallRiskKeyBinding;
import com.example.shendu.presenter.ListPresenter;

import java.util.ArrayList;
import java.util.List;

public class HallRiskKeyActivity extends BaseActivity<ListContract.View<HallRiskKeyBean>, ListPresenter<HallRiskKeyBean>, ActivityHallRiskKeyBinding>
        implements ListContract.View<HallRiskKeyBean>, CompoundButton.OnCheckedChangeListener {


    /**
     * Comma-separated keywords passed in at launch; an empty string when the extra is absent.
     */
    private String keywords;

    @Override
    protected ActivityHallRiskKeyBinding getLayoutView() {
        return ActivityHallRiskKeyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<HallRiskKeyBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        keywords = extras.getString("data", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.checkAll.setOnCheckedChangeListener(this);
        showProgress();
        mPresenter.hallKey();

        mBinding.labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // The box is ticked only when the selected count equals the label count; since
                // this setChecked is not a press, it does not trigger a select-all or a clear in
                // turn.
                mBinding.checkAll.setChecked(mBinding.labelsView.getSelectLabelDatas().size() == mBinding.labelsView.getLabels().size());
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // only react to the user's own taps, not to programmatic setChecked calls
        if (buttonView.isPressed()) {
            if (isChecked) {
                List<Integer> selects = new ArrayList<>();
                // Selects every label by index, from 0 to size - 1.
                for (int i = 0; i < mBinding.labelsView.getLabels().size(); i++) {
                    selects.add(i);
                }
                mBinding.labelsView.setSelects(selects);
            } else {
                mBinding.labelsView.clearAllSelect();
            }
        }
    }

    @Override
    public void onList(String url, List<HallRiskKeyBean> list) {
        dismissProgress();
        // A null list leaves the labels as they were.
        if (list == null) return;
        List<String> labels = new ArrayList<>();
        for (HallRiskKeyBean bean : list) {
            labels.add(bean.getRiskKeyword());
        }
        mBinding.labelsView.setLabels(labels);
        if (!TextUtils.isEmpty(keywords)) {
            ArrayList<Integer> selects = new ArrayList<>();
            String[] contents = keywords.split(",");
            for (String str : contents) {
                // Matching is exact; with labels [a, b, c], the keywords "c,x,a" select indices
                // [2, 0], and "x" is skipped.
                int index = labels.indexOf(str);
                if (index >= 0) {
                    selects.add(index);
                }
            }
            mBinding.labelsView.setSelects(selects);
        }
    }
    public void onClick(View view) {
        if (view.getId() == R.id.btnCancel) {
            finishView();
        } else if (view.getId() == R.id.btnConfirm) {
            List<String> select = mBinding.labelsView.getSelectLabelDatas();
            Intent intent = new Intent();
            StringBuilder selectKey = new StringBuilder();
            for (String key : select) {
                // A comma goes before every item except the first, so [a, c] gives "a,c" and no
                // selection gives an empty string.
                if (selectKey.length() > 0) {
                    selectKey.append(",");
                }
                selectKey.append(key);
            }
            intent.putExtra("data", selectKey.toString());
            setResult(RESULT_OK, intent);
            finishView();
        }
    }
}
