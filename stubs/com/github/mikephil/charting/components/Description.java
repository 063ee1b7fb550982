package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description: text drawn in the chart's lower right corner.
 */
public class Description extends ComponentBase {

    /**
     * Empty by default, unlike MPAndroidChart, whose default text is "Description Label".
     */
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
