// Stand-in for the LabelsView library (com.donkingliang.labels), not served by any registry: only the members this app calls.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A wrapping flow of text labels, one TextView child per data item, selectable by tap according
 * to the select type and the maximum. Every change of a label's selection, by tap or by
 * setSelects, is reported to the select-change listener; clearAllSelect clears silently.
 * <p>
 * From a layout it reads these attributes by name (declare them in the app's attrs.xml):
 * selectType (none / single / single_irrevocably / multi, or that ordinal), maxSelect,
 * labelTextColor and labelBackground (resource references).
 */
public class LabelsView extends ViewGroup {
    private final List<Object> labels = new ArrayList<>();
    /**
     * The word and line gaps are fixed at 8dp here; the library reads them from its wordMargin and
     * lineMargin attributes.
     */
    private final int wordMargin;
    private final int lineMargin;
    private SelectType selectType = SelectType.SINGLE;
    private int maxSelect = Integer.MAX_VALUE;
    private ColorStateList textColor;
    private int backgroundRes;
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;
    private int lines;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wordMargin = dp(8);
        lineMargin = dp(8);
        textColor = new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {-android.R.attr.state_enabled}, {}},
                new int[]{0xFFFFFFFF, 0xFFBBBBBB, 0xFF333333});
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            readAttribute(context, attrs, i);
        }
    }

    private void readAttribute(Context context, AttributeSet attrs, int i) {
        switch (attrs.getAttributeName(i)) {
            case "selectType":
                String value = attrs.getAttributeValue(i);
                for (SelectType type : SelectType.values()) {
                    if (type.name().equalsIgnoreCase(value) || String.valueOf(type.ordinal()).equals(value)) {
                        selectType = type;
                    }
                }
                break;
            case "maxSelect":
                // A maxSelect of 0 here lets MULTI select nothing, whereas in the library 0 means
                // no limit.
                maxSelect = attrs.getAttributeIntValue(i, maxSelect);
                break;
            case "labelTextColor":
                int colorRes = attrs.getAttributeResourceValue(i, 0);
                textColor = colorRes != 0 ? ContextCompat.getColorStateList(context, colorRes)
                        : ColorStateList.valueOf(attrs.getAttributeIntValue(i, 0xFF333333));
                break;
            case "labelBackground":
                backgroundRes = attrs.getAttributeResourceValue(i, 0);
                break;
            default:
                break;
        }
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    /** Replaces the labels; the provider gives each one's text. Only SINGLE_IRREVOCABLY selects one (the first) afterwards. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        this.labels.clear();
        if (labels == null) {
            return;
        }
        this.labels.addAll(labels);
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            // The text size and padding are fixed here; the library takes them from its
            // labelTextSize and label padding attributes.
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setPadding(dp(12), dp(6), dp(12), dp(6));
            label.setTextColor(textColor);
            label.setBackground(newBackground());
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            int position = i;
            label.setOnClickListener(v -> onLabelClicked(position));
            addView(label);
        }
        if (selectType == SelectType.SINGLE_IRREVOCABLY) {
            setSelects(0);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return new ArrayList<>((List<T>) labels);
    }

    public void setSelects(List<Integer> positions) {
        int[] array = new int[positions == null ? 0 : positions.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = positions.get(i);
        }
        setSelects(array);
    }

    /** Selects exactly these labels, within the select type and the maximum. */
    public void setSelects(int... positions) {
        boolean[] target = new boolean[getChildCount()];
        int allowed = selectType == SelectType.NONE ? 0
                : selectType == SelectType.MULTI ? maxSelect : 1;
        int count = 0;
        for (int position : positions) {
            if (position >= 0 && position < target.length && !target[position] && count < allowed) {
                target[position] = true;
                count++;
            }
        }
        apply(target);
    }

    /** Positions of the selected labels, in order; a new list the caller may change. */
    public List<Integer> getSelectLabels() {
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                selected.add(i);
            }
        }
        return selected;
    }

    /** The data items of the selected labels, in order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> selected = new ArrayList<>();
        for (int position : getSelectLabels()) {
            selected.add((T) labels.get(position));
        }
        return selected;
    }

    /** Deselects every label without telling the select-change listener. */
    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    /** How many labels MULTI lets the user select. */
    public void setMaxSelect(int maxSelect) {
        this.maxSelect = Math.max(0, maxSelect);
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        if (selectType == SelectType.NONE) {
            clearAllSelect();
        }
    }

    public void setLabelTextColor(int color) {
        textColor = ColorStateList.valueOf(color);
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(textColor);
        }
    }

    public void setLabelBackgroundResource(int resId) {
        backgroundRes = resId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackground(newBackground());
        }
    }

    /** How many rows the labels took at the last measure. */
    public int getLines() {
        return lines;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    private void onLabelClicked(int position) {
        TextView label = (TextView) getChildAt(position);
        if (clickListener != null) {
            clickListener.onLabelClick(label, labels.get(position), position);
            if (getChildAt(position) != label) {
                return; // the click listener replaced the labels
            }
        }
        boolean selected = label.isSelected();
        List<Integer> target = getSelectLabels();
        switch (selectType) {
            case SINGLE:
                target = selected ? Collections.emptyList() : Collections.singletonList(position);
                break;
            case SINGLE_IRREVOCABLY:
                target = Collections.singletonList(position);
                break;
            case MULTI:
                if (selected) {
                    target.remove(Integer.valueOf(position));
                } else if (target.size() < maxSelect) {
                    target.add(position);
                }
                break;
            default:
                return;
        }
        boolean[] states = new boolean[getChildCount()];
        for (int i : target) {
            states[i] = true;
        }
        apply(states);
    }

    /**
     * Sets all states first, then reports each change (deselections before selections), so a
     * listener always sees the finished selection. A report is skipped if a listener has
     * meanwhile changed that label again.
     */
    private void apply(boolean[] target) {
        List<Integer> deselected = new ArrayList<>();
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < target.length; i++) {
            if (getChildAt(i).isSelected() != target[i]) {
                getChildAt(i).setSelected(target[i]);
                (target[i] ? selected : deselected).add(i);
            }
        }
        report(deselected, false);
        report(selected, true);
    }

    private void report(List<Integer> positions, boolean isSelect) {
        for (int i : positions) {
            if (selectChangeListener != null && i < getChildCount()
                    && getChildAt(i).isSelected() == isSelect) {
                selectChangeListener.onLabelSelectChange((TextView) getChildAt(i), labels.get(i), isSelect, i);
            }
        }
    }

    private Drawable newBackground() {
        if (backgroundRes != 0) {
            return ContextCompat.getDrawable(getContext(), backgroundRes);
        }
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, rounded(0xFFE64340));
        background.addState(new int[]{}, rounded(0xFFF2F2F2));
        return background;
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(4));
        return drawable;
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                y += lineHeight + lineMargin;
                x = 0;
                lineHeight = 0;
            }
            if (x == 0) {
                lines++;
            }
            usedWidth = Math.max(usedWidth, x + child.getMeasuredWidth());
            x += child.getMeasuredWidth() + wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight + lineMargin;
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public enum SelectType {
        /** Labels can't be selected; taps only reach the click listener. */
        NONE,
        /** One label at most; tapping the selected one deselects it. */
        SINGLE,
        /** One label at most; tapping the selected one keeps it. */
        SINGLE_IRREVOCABLY,
        /** Any number up to the maximum. */
        MULTI
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
