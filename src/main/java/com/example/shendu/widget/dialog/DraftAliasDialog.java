/*
 * Bottom-sheet fragment for picking drawer aliases from a list of labels. Callers call setList
 * before showing. onCreateView binds the buttons, caps the selection at 3 minus the number of
 * default entries, and loads the labels. onViewStateRestored then reselects entries whose labels
 * match selectData. Confirm passes the chosen labels to the listener, and every click dismisses.
 */
package com.example.shendu.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.example.shendu.R;
import com.example.shendu.bean.DraftAliasBean;
import com.example.shendu.databinding.DialogDraftAliasBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 出票人别名
 */
public class DraftAliasDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private List<DraftAliasBean> list;
    private DialogDraftAliasBinding mBinding;
    /**
     * selectData holds labels to preselect; defaultData only reduces how many more may be chosen.
     */
    private List<String> selectData, defaultData;

    public void setSelectLister(OnSelectLister selectLister) {
        this.selectLister = selectLister;
    }

    private OnSelectLister selectLister;

    public interface OnSelectLister {
        /**
         * 结果
         */
        void onResult(List<String> data);
    }

    public DialogDraftAliasBinding getBinding() {
        return mBinding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_draft_alias, container);
        mBinding = DialogDraftAliasBinding.bind(view);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        int size = defaultData == null ? 0 : defaultData.size();
        // Example: two default entries leave room for one further selection.
        mBinding.labelsView.setMaxSelect(3 - size);
        initLabels();
        return view;
    }

    public void setList(List<DraftAliasBean> list, List<String> selectData, List<String> defaultData) {
        this.list = list;
        this.selectData = selectData;
        this.defaultData = defaultData;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    private void initLabels() {
        // A null or empty list sets no labels and leaves emptyView as the layout defines it.
        if (list != null && list.size() > 0) {
            mBinding.emptyView.setVisibility(View.GONE);
            // Each label is limited to one line and shows the bean's label text.
            mBinding.labelsView.setLabels(list, (label, position, data) -> {
                label.setMaxLines(1);
                return data.getLabel();
            });
            // Clears any selection so that the selection applied in onViewStateRestored comes only
            // from selectData.
            mBinding.labelsView.clearAllSelect();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the labels already exist when the matching indexes are
        // applied. A label shared by several list entries selects all of them.
        super.onViewStateRestored(savedInstanceState);
        //设置已选的项目
        List<Integer> selects = new ArrayList<>();
        if (selectData != null && list != null) {
            for (String selectItem : selectData) {
                for (int i = 0; i < list.size(); i++) {
                    if (selectItem.equals(list.get(i).getLabel())) {
                        selects.add(i);
                    }
                }
            }
        }
        mBinding.labelsView.setSelects(selects);
    }

    /**
     * Needs the view to exist, since mBinding is only assigned in onCreateView.
     */
    public void clearData() {
        mBinding.emptyView.setVisibility(View.VISIBLE);
        mBinding.labelsView.setLabels(new ArrayList<>());
    }

    @Override
    public void onClick(View v) {
        // Cancel, or confirm with no listener set, dismisses without reporting a result.
        if (v.getId() == R.id.btnConfirm && selectLister != null) {
            List<DraftAliasBean> mDatas = mBinding.labelsView.getSelectLabelDatas();
            List<String> datas = new ArrayList<>();
            for (DraftAliasBean draftAliasBean : mDatas) {
                datas.add(draftAliasBean.getLabel());
            }
            selectLister.onResult(datas);
        }
        dismiss();
    }

}
