package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart's AxisBase: range, labels and lines of an axis.
 */
public abstract class AxisBase extends ComponentBase {

    private IAxisValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean centerAxisLabels;
    private int labelCount = 6;
    private boolean customAxisMin;
    private boolean customAxisMax;
    private float axisMinimum;
    private float axisMaximum;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /**
     * Returns null until a formatter is set, unlike the library, whose getter then builds and
     * returns a default axis formatter.
     */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** Label text for value v: the formatter's, or the number itself. */
    public String getFormattedLabel(float v) {
        // Takes the axis value itself, unlike the library's getFormattedLabel, which takes an
        // index into the axis's computed label entries.
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(v, this);
        }
        return Utils.formatNumber(v, Math.abs(v - Math.round(v)) < 1e-4 ? 0 : 1, true);
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public float getGranularity() {
        return granularity;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        this.labelCount = Math.max(2, Math.min(25, count));
    }

    public boolean isAxisMinCustom() {
        return customAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return customAxisMax;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.customAxisMin = true;
        this.axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        this.customAxisMax = true;
        this.axisMaximum = max;
    }
}
