// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * A bottom dialog with one wheel per option level (one or two here). The second wheel lists the
 * children of the item chosen on the first. Confirming reports the chosen indexes.
 */
public class OptionsPickerView<T> extends PickerDialog {
    private final OnOptionsSelectListener listener;
    private final NumberPicker first;
    private final NumberPicker second;
    private List<T> items = Collections.emptyList();
    private List<List<T>> subItems;
    private int option1;
    private int option2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, PickerConfig config) {
        super(context, config);
        this.listener = listener;
        option1 = config.option1;
        first = addWheel();
        second = addWheel();
        second.setVisibility(View.GONE);
        first.setOnValueChangedListener((wheel, oldIndex, newIndex) -> {
            option1 = newIndex;
            option2 = 0;
            fillSecond();
        });
        second.setOnValueChangedListener((wheel, oldIndex, newIndex) -> option2 = newIndex);
    }

    public void setPicker(List<T> options) {
        setPicker(options, null);
    }

    public void setPicker(List<T> options, List<List<T>> subOptions) {
        items = options == null ? Collections.emptyList() : options;
        subItems = subOptions;
        second.setVisibility(subOptions == null ? View.GONE : View.VISIBLE);
        if (dialog.isShowing()) {
            onShow();
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        if (dialog.isShowing()) {
            onShow();
        }
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void show() {
        open(null);
    }

    /** Shows the picker; v comes back to the listener, so one listener can serve several views. */
    public void show(View v) {
        open(v);
    }

    @Override
    void onShow() {
        option1 = Math.max(0, Math.min(option1, items.size() - 1));
        fill(first, texts(items), option1);
        fillSecond();
    }

    private void fillSecond() {
        if (subItems == null) {
            return;
        }
        List<T> children = option1 < subItems.size() && subItems.get(option1) != null
                ? subItems.get(option1) : Collections.emptyList();
        option2 = Math.max(0, Math.min(option2, children.size() - 1));
        fill(second, texts(children), option2);
    }

    @Override
    void onSubmit() {
        if (listener != null && !items.isEmpty()) {
            // The third index is always 0, since this stub has at most two wheels; the library
            // also offers a third level and reports its index.
            listener.onOptionsSelect(first.getValue(), subItems == null ? 0 : second.getValue(), 0, clickView);
        }
    }

    private static String[] texts(List<?> list) {
        if (list.isEmpty()) {
            return new String[]{""};
        }
        String[] texts = new String[list.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = list.get(i);
            texts[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }
}
