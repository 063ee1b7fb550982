package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView 3.x's OptionsPickerView (com.contrarywind:Android-PickerView,
 * not on Maven Central): one to three linked wheels of options; 确定 hands the chosen indexes to
 * the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    /**
     * Each option level is a platform NumberPicker rather than the library's own WheelView, so its
     * look, scrolling and text sizing follow the platform widget.
     */
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        applyBar(builder.title, builder.submitColor, builder.cancelColor);
        for (int i = 0; i < 3; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setWrapSelectorWheel(false);
            final int level = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheel(level));
            pickers[i] = picker;
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1 = options1Items == null ? new ArrayList<T>() : options1Items;
        this.options2 = options2Items;
        this.options3 = options3Items;
        wheels.removeAllViews();
        int levels = options3Items != null ? 3 : options2Items != null ? 2 : 1;
        for (int i = 0; i < levels; i++) {
            wheels.addView(pickers[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(pickers[0], this.options1, 0);
        onWheel(0);
    }

    public void setSelectOptions(int option1) {
        if (option1 >= 0 && option1 < options1.size()) {
            pickers[0].setValue(option1);
            onWheel(0);
        }
    }

    private void onWheel(int level) {
        int o1 = pickers[0].getValue();
        if (level == 0 && options2 != null) {
            fill(pickers[1], o1 < options2.size() ? options2.get(o1) : null, 0);
        }
        if (level <= 1 && options3 != null) {
            int o2 = pickers[1].getValue();
            List<List<T>> third = o1 < options3.size() ? options3.get(o1) : null;
            fill(pickers[2], third != null && o2 < third.size() ? third.get(o2) : null, 0);
        }
    }

    private static void fill(NumberPicker picker, List<?> items, int selected) {
        int size = items == null ? 0 : items.size();
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, size - 1));
        String[] texts = new String[Math.max(1, size)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(texts);
        picker.setValue(Math.min(selected, Math.max(0, size - 1)));
        picker.setEnabled(size > 0);
    }

    @Override
    protected void onSubmit() {
        if (builder.listener != null && !options1.isEmpty()) {
            builder.listener.onOptionsSelect(pickers[0].getValue(),
                    options2 != null ? pickers[1].getValue() : 0,
                    options3 != null ? pickers[2].getValue() : 0, clickView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int submitColor;
        private int cancelColor;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
