package cn.cynovan.icom.insurance.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;

import cn.cynovan.icom.insurance.R;

import e3.m_2;

import g3.d_2;

import l3.h_2;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {
    private final TextView contentText;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentText = findViewById(R.id.contact_phone_tv);
    }

    @Override
    public void b(m_2 entry, d_2 highlight) {
        // Shows the entry value with zero decimals.
        contentText.setText(h_2.h(entry.d(), 0, true) );
        super.b(entry, highlight);
    }

    @Override
    public l3.d_2 getOffset() {
        // Centers the marker horizontally over the point and puts it above the point by its full
        // height.
        return new l3.d_2(-(getWidth() / 2), -getHeight());
    }
}
