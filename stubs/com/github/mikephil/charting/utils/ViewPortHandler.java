package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's ViewPortHandler: the chart's content area, handed to value
 * formatters.
 */
public class ViewPortHandler {

    public float left;
    public float top;
    public float right;
    public float bottom;

    public void setChartDimens(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
