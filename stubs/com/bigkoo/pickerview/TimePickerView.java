package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView 3.x's TimePickerView (com.contrarywind:Android-PickerView, not
 * on Maven Central): wheels for the year, month, day, hour, minute and second fields the type
 * switches on; 确定 hands the chosen time to the listener.
 */
public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    /**
     * The stub uses platform NumberPicker wheels, not the library's own WheelView, so the wheels
     * look and scroll like the platform widget.
     */
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        applyBar(builder.title, builder.submitColor, builder.cancelColor);
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = new NumberPicker(context);
            final int index = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheel(index, newVal));
            pickers[i] = picker;
            if (builder.type[i]) {
                wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        current.setTimeInMillis(clamp(date.getTimeInMillis()));
        refresh();
    }

    private long clamp(long millis) {
        if (builder.startDate != null && millis < builder.startDate.getTimeInMillis()) {
            return builder.startDate.getTimeInMillis();
        }
        if (builder.endDate != null && millis > builder.endDate.getTimeInMillis()) {
            return builder.endDate.getTimeInMillis();
        }
        return millis;
    }

    private void onWheel(int index, int value) {
        int field = FIELDS[index];
        int day = current.get(Calendar.DAY_OF_MONTH);
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, field == Calendar.MONTH ? value - 1 : value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(field, value);
        }
        current.setTimeInMillis(clamp(current.getTimeInMillis()));
        refresh();
    }

    private void refresh() {
        int startYear = builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900;
        int endYear = builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100;
        set(pickers[0], startYear, endYear, current.get(Calendar.YEAR));
        set(pickers[1], 1, 12, current.get(Calendar.MONTH) + 1);
        set(pickers[2], 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH));
        set(pickers[3], 0, 23, current.get(Calendar.HOUR_OF_DAY));
        set(pickers[4], 0, 59, current.get(Calendar.MINUTE));
        set(pickers[5], 0, 59, current.get(Calendar.SECOND));
    }

    private static void set(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    @Override
    protected void onSubmit() {
        if (builder.listener != null) {
            // fields that are not shown keep their value from the start date, except time of day
            Calendar result = (Calendar) current.clone();
            for (int i = 3; i < 6; i++) {
                if (!builder.type[i]) {
                    result.set(FIELDS[i], 0);
                }
            }
            result.set(Calendar.MILLISECOND, 0);
            builder.listener.onTimeSelect(result.getTime(), clickView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String title;
        private int submitColor;
        private int cancelColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hours, minutes, seconds are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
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

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
