/*
 * Marker for an MPAndroidChart chart: on each highlight it writes the entry's y value, with no
 * decimals and with thousands separators, into its text view, then lets the base class refresh.
 * The offset puts the marker's bottom centre on the highlighted point, so a 100 by 40 marker is
 * shifted by (-50, -40).
 */
package cn.cynovan.icom.insurance.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;

import cn.cynovan.icom.insurance.R;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {
    private final TextView contentText;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentText = findViewById(R.id.contact_phone_tv);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        contentText.setText(Utils.formatNumber(entry.getY(), 0, true) );
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
