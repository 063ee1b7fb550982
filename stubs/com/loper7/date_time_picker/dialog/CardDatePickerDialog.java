/*
 * Unlike the library's bottom-sheet dialog with wheel pickers, which can also pick hours and
 * minutes, this builds a centred AlertDialog once, in build(), so setters called afterwards change
 * nothing shown.
 */
package com.loper7.date_time_picker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for loper7 DateTimePicker's CardDatePickerDialog (published on JitPack only, not on
 * Maven Central): a dialog with Android's DatePicker for year, month and day inside the min/max
 * range; the choose button hands the picked day (00:00) to the listener in milliseconds. The look
 * options (back-to-now, focus info, labels, background model) are taken and not drawn.
 */
public class CardDatePickerDialog {

    private final AlertDialog dialog;

    private CardDatePickerDialog(Builder builder) {
        DatePicker picker = new DatePicker(builder.context);
        if (builder.maxTime > 0) {
            picker.setMaxDate(builder.maxTime);
        }
        if (builder.minTime > 0 && (builder.maxTime <= 0 || builder.minTime <= builder.maxTime)) {
            picker.setMinDate(builder.minTime);
        }
        Calendar day = Calendar.getInstance();
        if (builder.defaultTime > 0) {
            day.setTimeInMillis(builder.defaultTime);
        }
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton(builder.chooseText, (d, which) -> {
                    if (builder.onChoose != null) {
                        Calendar chosen = Calendar.getInstance();
                        chosen.clear();
                        chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        builder.onChoose.invoke(chosen.getTimeInMillis());
                    }
                })
                .create();
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private long defaultTime;
        private long minTime;
        private long maxTime;
        private int[] displayType = {0, 1, 2};
        private String chooseText = "确定";
        private Function1<Long, Unit> onChoose;
        private boolean backNow;
        private boolean focusDateInfo;
        private boolean dateLabel;
        private int backGroundModel;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder showBackNow(boolean show) {
            this.backNow = show;
            return this;
        }

        public Builder showFocusDateInfo(boolean show) {
            this.focusDateInfo = show;
            return this;
        }

        public Builder showDateLabel(boolean show) {
            this.dateLabel = show;
            return this;
        }

        public Builder setBackGroundModel(int model) {
            this.backGroundModel = model;
            return this;
        }

        public Builder setDefaultTime(long millis) {
            this.defaultTime = millis;
            return this;
        }

        public Builder setMinTime(long millis) {
            this.minTime = millis;
            return this;
        }

        public Builder setMaxTime(long millis) {
            this.maxTime = millis;
            return this;
        }

        /** 0 year, 1 month, 2 day; the stand-in always shows those three. */
        public Builder setDisplayType(int... types) {
            this.displayType = types;
            return this;
        }

        public Builder setOnChoose(String text, Function1<Long, Unit> listener) {
            this.chooseText = text;
            this.onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
