package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's DefaultValueFormatter: the value with a fixed number of
 * decimals.
 */
public class DefaultValueFormatter implements IValueFormatter {

    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Goes through Utils with US symbols, so separators never follow the device locale, unlike
        // the library's DecimalFormat-based formatter.
        return Utils.formatNumber(value, digits, true);
    }
}
