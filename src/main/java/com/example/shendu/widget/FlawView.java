/*
 * Lets the user pick flaws from a LabelsView filled from the flaw_list array, with a free-text box
 * tied to the "其他" label. In edit mode the shared listener keeps label 0 exclusive of the others.
 * For some positions it opens a FlawDialog, and the dialog's result replaces that label's text
 * through setLabelByContent. Picking "其他" enables the text box. setData turns a comma-separated
 * string back into labels and selections, either editable or read-only with the matching labels
 * highlighted. setDisableData shows a given list as read-only. getData turns the selection back
 * into the same comma-separated form, or returns the stored read-only string.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.databinding.ViewFlawBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.widget.dialog.FlawDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FlawView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private FlawDialog flawDialog;
    /**
     * Holds the index of the label that opened the dialog. The listener sets it before the dialog
     * is shown, and setLabelByContent reads it to know which label to replace.
     */
    private Integer cp;
    private ViewFlawBinding mBinding;
    private String flaws;// 禁用数据的缺陷

    public FlawView(Context context) {
        super(context);
    }

    public FlawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        View view = View.inflate(context, R.layout.view_flaw, this);
        mBinding = ViewFlawBinding.bind(view);

        String[] flawList = context.getResources().getStringArray(R.array.flaw_list);
        mBinding.flawLabels.setLabels(Arrays.asList(flawList));
        // This same listener object is removed and re-added around programmatic setLabels and
        // setSelects calls. That keeps those updates from opening dialogs or changing the
        // selection.
        mBinding.flawLabels.setOnLabelSelectChangeListener(listener);

        mBinding.etFlaw.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                if (s.toString().length() > 0) {// 如果输入"其他"缺陷的文字，取消第一个标签的选择
                    List<Integer> selectLabels = mBinding.flawLabels.getSelectLabels();
                    if (selectLabels.contains(0)) {
                        selectLabels.remove(0);
                    }
                    // The edited selection list is applied back so that typed "其他" text stands
                    // alone from label 0.
                    mBinding.flawLabels.setSelects(selectLabels);
                }
            }
        });
        CViewUtil.noSpecialEt(mBinding.etFlaw);
    }

    // 禁用模式下设置数据
    public void setDisableData(String flaws) {
        // Empty or null input leaves the view unchanged and flaws still null, so getData keeps
        // reading the live selection.
        if (TextUtils.isEmpty(flaws)) return;
        // Once flaws is set, getData returns this string as it is and ignores the labels.
        this.flaws = flaws;
        String[] flawList = flaws.split(",");
        mBinding.flawLabels.setLabels(Arrays.asList(flawList));
        // SelectType.NONE makes the labels unselectable. Every given flaw gets the accent look,
        // since all of them are shown as present.
        mBinding.flawLabels.setSelectType(LabelsView.SelectType.NONE);
        mBinding.flawLabels.setLabelBackgroundResource(R.drawable.label_bg_accent);
        mBinding.flawLabels.setLabelTextColor(ContextCompat.getColor(getContext(), R.color.text_accent_color));

        mBinding.etFlaw.setVisibility(GONE);
    }

    public void setData(String data, boolean editMode) {
        if (TextUtils.isEmpty(data)) return;
        // The listener is removed while the labels are rebuilt so setSelects below does not fire
        // the dialog logic. It is added back only in edit mode.
        mBinding.flawLabels.setOnLabelSelectChangeListener(null);
        // Entries are either a plain name, a name followed by detail in brackets, or "其他" followed
        // by free text in brackets.
        String[] flaw = data.split(",");
        List<String> labels = new ArrayList<>();
        List<Integer> selects = new ArrayList<>();
        Collections.addAll(labels, mContext.getResources().getStringArray(R.array.flaw_list));
        for (String s : flaw) {
            int index;
            // Example: "A(x)" with A at index 2 of flaw_list gives substring "A" and index 2. The
            // label is replaced by "A x" and index 2 is selected. "其他(abc)" puts "abc" into the
            // text box and selects the "其他" index.
            if (s.contains("(")) {
                String substring = s.substring(0, s.indexOf("("));
                index = labels.indexOf(substring);
                if (substring.equals("其他")) {// 有其他缺陷
                    String content = s.replace("其他(", "").replace(")", "");
                    mBinding.etFlaw.setEnabled(true);
                    mBinding.etFlaw.setText(content);
                } else {// 自定义缺陷，不包含其他
                    String replace = s.replace("(", " ").replace(")", "");
                    // If the name is not in flaw_list, index is -1 and the entry is skipped.
                    if (index >= 0) {
                        labels.remove(index);
                        labels.add(index, replace);
                    }
                }
            } else {
                // A plain entry must match a flaw_list name exactly, otherwise indexOf gives -1
                // and it is dropped. An entry containing "其他" also enables the text box.
                if (s.contains("其他")) {
                    mBinding.etFlaw.setEnabled(true);
                }
                index = labels.indexOf(s);
            }
            if (index >= 0) {
                selects.add(index);
            }
        }

        if (editMode) {// 是否编辑模式
            mBinding.flawLabels.setLabels(labels);
            mBinding.flawLabels.setSelects(selects);
            mBinding.flawLabels.setOnLabelSelectChangeListener(listener);
        } else {
            // In read-only mode the raw input is stored, so getData returns exactly what was
            // passed in.
            this.flaws = data;
            mBinding.flawLabels.setSelectType(LabelsView.SelectType.NONE);
            // The provider highlights a label when the text before its first space starts some
            // input entry; for example, "A x" gives "A", which matches "A(x)". Labels with no
            // match are disabled.
            mBinding.flawLabels.setLabels(labels, new LabelsView.LabelTextProvider<String>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, String data) {
                    for (String s : flaw) {
                        if (s.startsWith(data.split(" ")[0])) {
                            label.setBackgroundResource(R.drawable.label_bg_accent);
                            label.setTextColor(ContextCompat.getColor(getContext(), R.color.text_accent_color));
                            return data;
                        }
                    }
                    label.setEnabled(false);
                    return data;
                }
            });

            // The text box stays disabled in read-only mode, even when the "其他" text was filled in
            // above.
            mBinding.etFlaw.setEnabled(false);
        }
    }

    public String getData() {
        if (flaws != null) return flaws;

        StringBuilder result = new StringBuilder();
        List<Object> selectLabels = mBinding.flawLabels.getSelectLabelDatas();
        // An empty selection returns "" early. Without it, the trailing-comma trim would call
        // substring(0, -1).
        if (selectLabels.size() == 0) return "";
        // "其他" is removed and added back at the end with the typed text. Example: selections "其他"
        // and "A x" with text "abc" give "A(x),其他(abc)".
        if (selectLabels.contains("其他") && !TextUtils.isEmpty(mBinding.etFlaw.getText().toString().trim())) {
            selectLabels.remove("其他");
            selectLabels.add("其他(" + mBinding.etFlaw.getText().toString().trim() + ")");
        }
        for (Object selectLabel : selectLabels) {
            // A label that contains a space came from a dialog or from setData. Only its first two
            // space-separated parts are written, so "A x y" becomes "A(x)".
            String[] split = ((String) selectLabel).split(" ");
            if (split.length == 1) {// 非自定义缺陷
                result.append(selectLabel);
            } else {// 自定义缺陷
                result.append(split[0]).append("(").append(split[1]).append(")");
            }
            result.append(",");
        }
        // This drops the single trailing comma added after the last entry.
        return result.toString().substring(0, result.length() - 1);
    }

    @Override
    public void onClick(View v) {
        // textView35 keeps only the dialog content before its first space, while textView36 uses
        // the full content. Both paths go through setLabelByContent, which also dismisses the
        // dialog.
        if(v.getId()==R.id.textView35){
            setLabelByContent(flawDialog.getContent().split(" ")[0]);
            flawDialog.dismiss();
        }else if(v.getId()==R.id.textView36){
            setLabelByContent(flawDialog.getContent());
        }
    }


    /**
     * Replaces the label at cp with content and keeps the current selection indices. The listener
     * is removed meanwhile. cp must already have been set by the listener, since a null cp would
     * fail when unboxed.
     */
    private void setLabelByContent(String content){
        mBinding.flawLabels.setOnLabelSelectChangeListener(null);
        List<String> labels = mBinding.flawLabels.getLabels();
        List<String> labels1 = new ArrayList<>(labels);
        ArrayList<Integer> selects = new ArrayList<>(mBinding.flawLabels.getSelectLabels());
        labels1.remove((int) cp);
        labels1.add(cp, content);
        mBinding.flawLabels.setLabels(labels1);
        mBinding.flawLabels.setSelects(selects);
        mBinding.flawLabels.setOnLabelSelectChangeListener(listener);
        flawDialog.dismiss();
    }

    /**
     * Selecting label 0 leaves only label 0 selected. Selecting another label removes label 0 from
     * the selection. Positions 1, 3, 4, 5 and 7 open a FlawDialog first, but if a dialog is
     * already showing the method returns right away. In that case it skips both the label-0
     * removal and the "其他" handling.
     */
    private LabelsView.OnLabelSelectChangeListener listener = new LabelsView.OnLabelSelectChangeListener() {
        @Override
        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
            if(isSelect){
                if(position==0){
                    mBinding.flawLabels.setSelects(0);
                }else{
                    if(position==1 || position==7 || position==3 || position==4|| position==5){
                        cp = position;
                        if(flawDialog!=null&&flawDialog.isShowing())return;
                        flawDialog = new FlawDialog(mContext,data.toString());
                        flawDialog.getRootView().textView35.setOnClickListener(FlawView.this);
                        flawDialog.getRootView().textView36.setOnClickListener(FlawView.this);
                        flawDialog.show();
                    }
                    List<Integer> selectLabels = mBinding.flawLabels.getSelectLabels();
                    if (selectLabels.contains(0)) {
                        selectLabels.remove(0);
                    }
                    mBinding.flawLabels.setSelects(selectLabels);

                    if (data.toString().equals("其他")){
                        mBinding.etFlaw.setEnabled(true);
                    }
                }
            }else{
                // Deselecting "其他" disables the text box but leaves its text in place.
                if (data.toString().equals("其他")) {
                    mBinding.etFlaw.setEnabled(false);
                }
            }
        }
    };
}
