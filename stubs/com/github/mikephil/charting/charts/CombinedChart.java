package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's CombinedChart (jitpack only). Draws the bar and line data on its
 * Canvas: axes with labels from their formatters, grid lines, bars, a line with circles, value
 * texts and the legend. No zoom, drag or tap highlight.
 */
public class CombinedChart extends Chart {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CombinedData data;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightPerDragEnabled = true;

    private float xMin;
    private float xMax;
    private float xInterval;
    private float yMin;
    private float yMax;
    private float rMin;
    private float rMax;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(CombinedData data) {
        this.data = data;
        invalidate();
    }

    public CombinedData getData() {
        return data;
    }

    public BarData getBarData() {
        return data == null ? null : data.getBarData();
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    private List<DataSet<? extends Entry>> allSets() {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        if (data != null && data.getBarData() != null) {
            sets.addAll(data.getBarData().getDataSets());
        }
        if (data != null && data.getLineData() != null) {
            sets.addAll(data.getLineData().getDataSets());
        }
        return sets;
    }

    private void calcRanges() {
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float halfBar = data != null && data.getBarData() != null ? data.getBarData().getBarWidth() / 2f : 0f;
        for (DataSet<? extends Entry> set : allSets()) {
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
            for (Entry e : set.getValues()) {
                float pad = e instanceof BarEntry ? halfBar : 0f;
                minX = Math.min(minX, e.getX() - pad);
                maxX = Math.max(maxX, e.getX() + pad);
                range[0] = Math.min(range[0], e.getY());
                range[1] = Math.max(range[1], e.getY());
            }
        }
        if (minX > maxX) {
            minX = 0;
            maxX = 1;
        }
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : minX;
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : maxX;
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        // an axis without its own data sets follows the other one
        if (left[0] > left[1]) {
            left = right;
        }
        if (right[0] > right[1]) {
            right = left;
        }
        float[] l = axisRange(axisLeft, left);
        float[] r = axisRange(axisRight, right);
        yMin = l[0];
        yMax = l[1];
        rMin = r[0];
        rMax = r[1];
    }

    private static float[] axisRange(YAxis axis, float[] dataRange) {
        float min = dataRange[0] > dataRange[1] ? 0 : dataRange[0];
        float max = dataRange[0] > dataRange[1] ? 1 : dataRange[1];
        float range = Math.abs(max - min) == 0 ? 1 : Math.abs(max - min);
        // The space below the data is fixed here at 10% of the range, whereas MPAndroidChart's
        // YAxis takes it from its space-bottom setting, which only defaults to 10%.
        min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - range * 0.1f;
        max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + range * axis.getSpaceTop() / 100f;
        if (max <= min) {
            max = min + 1;
        }
        return new float[]{min, max};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ranges are worked out again on every draw, so entries changed after setData show on the
        // next invalidate; MPAndroidChart works them out only in setData or notifyDataSetChanged.
        calcRanges();
        float density = getResources().getDisplayMetrics().density;
        float textSize = 10 * density;
        paint.setTextSize(textSize);

        float legendHeight = mLegend.isEnabled() ? textSize * 2 : 0;
        float labelWidth = 0;
        for (float v : ticks(yMin, yMax, axisLeft.getLabelCount())) {
            labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.getFormattedLabel(v)));
        }
        float rightLabelWidth = 0;
        for (float v : ticks(rMin, rMax, axisRight.getLabelCount())) {
            rightLabelWidth = Math.max(rightLabelWidth, paint.measureText(axisRight.getFormattedLabel(v)));
        }
        List<Float> xTicks = xTicks();
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float xLabelHeight = textSize;
        for (float v : xTicks) {
            float w = paint.measureText(xAxis.getFormattedLabel(v));
            xLabelHeight = Math.max(xLabelHeight, (float) (Math.abs(w * Math.sin(angle)) + textSize * Math.abs(Math.cos(angle))));
        }
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? labelWidth + 8 * density : 8 * density);
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? rightLabelWidth + 8 * density : 8 * density);
        boolean legendTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float top = getPaddingTop() + 8 * density + (legendTop ? legendHeight : 0);
        float bottom = getHeight() - getPaddingBottom() - (legendTop ? 0 : legendHeight)
                - (xAxis.isEnabled() ? xLabelHeight + 6 * density : 0);
        if (right <= left || bottom <= top) {
            return;
        }
        viewPortHandler.setChartDimens(left, top, right, bottom);

        drawYAxis(canvas, axisLeft, yMin, yMax, left, top, bottom, true);
        drawYAxis(canvas, axisRight, rMin, rMax, right, top, bottom, false);
        drawXAxis(canvas, xTicks, left, right, bottom, angle);
        drawBars(canvas, left, right, top, bottom);
        drawLines(canvas, left, right, top, bottom);
        if (mLegend.isEnabled()) {
            drawLegend(canvas, legendTop ? getPaddingTop() + textSize * 1.5f : getHeight() - getPaddingBottom() - textSize * 0.5f);
        }
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            paint.setColor(mDescription.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), right, bottom - 4 * density, paint);
        }
    }

    /**
     * Ticks come in count equal steps from min to max, so a count of 5 on 0..100 gives 0, 25, 50,
     * 75, 100. MPAndroidChart instead rounds the step to a neat value and may show another number
     * of labels, unless labels are forced.
     */
    private static List<Float> ticks(float min, float max, int count) {
        List<Float> list = new ArrayList<>();
        float step = (max - min) / Math.max(1, count - 1);
        for (int i = 0; i < count; i++) {
            list.add(min + i * step);
        }
        return list;
    }

    private List<Float> xTicks() {
        List<Float> list = new ArrayList<>();
        float interval = (xMax - xMin) / Math.max(1, xAxis.getLabelCount());
        if (xAxis.isGranularityEnabled() && interval < xAxis.getGranularity()) {
            interval = xAxis.getGranularity();
        }
        if (interval <= 0) {
            return list;
        }
        if (xAxis.isGranularityEnabled()) {
            interval = (float) Math.ceil(interval / xAxis.getGranularity()) * xAxis.getGranularity();
        }
        xInterval = interval;
        for (double v = Math.ceil(xMin / interval) * interval; v <= xMax + 1e-4 && list.size() < 100; v += interval) {
            list.add((float) v);
        }
        return list;
    }

    private float px(float x, float left, float right) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private static float py(float y, float min, float max, float top, float bottom) {
        return bottom - (y - min) / (max - min) * (bottom - top);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float min, float max, float x, float top, float bottom, boolean isLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        paint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float gap = 4 * getResources().getDisplayMetrics().density;
        for (float v : ticks(min, max, axis.getLabelCount())) {
            float y = py(v, min, max, top, bottom);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.rgb(220, 220, 220));
                canvas.drawLine(viewPortHandler.left, y, viewPortHandler.right, y, paint);
            }
            paint.setColor(axis.getTextColor());
            canvas.drawText(axis.getFormattedLabel(v), isLeft ? x - gap : x + gap, y + paint.getTextSize() / 3, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(x, top, x, bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, List<Float> xTicks, float left, float right, float bottom, double angle) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        for (float v : xTicks) {
            float x = px(v, left, right);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.rgb(220, 220, 220));
                canvas.drawLine(x, viewPortHandler.top, x, bottom, paint);
            }
            // centred labels sit half an interval on, as in the library; those past the end are not drawn
            x = xAxis.isCenterAxisLabelsEnabled() ? px(v + xInterval / 2, left, right) : x;
            if (x > right + 1) continue;
            paint.setColor(xAxis.getTextColor());
            String label = xAxis.getFormattedLabel(v);
            float y = bottom + paint.getTextSize() + 2;
            if (angle != 0) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.save();
                canvas.rotate(-xAxis.getLabelRotationAngle(), x, bottom + 4);
                canvas.drawText(label, x, bottom + 4 + paint.getTextSize() / 3, paint);
                canvas.restore();
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, x, y, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
    }

    private void drawBars(Canvas canvas, float left, float right, float top, float bottom) {
        BarData barData = getBarData();
        if (barData == null) {
            return;
        }
        float half = barData.getBarWidth() / 2f;
        int index = 0;
        for (BarDataSet set : barData.getDataSets()) {
            boolean onLeft = set.getAxisDependency() == YAxis.AxisDependency.LEFT;
            float min = onLeft ? yMin : rMin;
            float max = onLeft ? yMax : rMax;
            for (BarEntry e : set.getValues()) {
                float x1 = px(e.getX() - half, left, right);
                float x2 = px(e.getX() + half, left, right);
                float base = py(Math.max(min, Math.min(max, 0)), min, max, top, bottom);
                float y = py(e.getY(), min, max, top, bottom);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawRect(x1, Math.min(y, base), x2, Math.max(y, base), paint);
                drawValue(canvas, set, e, index, (x1 + x2) / 2, y - 4);
            }
            index++;
        }
    }

    private void drawLines(Canvas canvas, float left, float right, float top, float bottom) {
        if (data == null || data.getLineData() == null) {
            return;
        }
        int index = 0;
        for (LineDataSet set : data.getLineData().getDataSets()) {
            boolean onLeft = set.getAxisDependency() == YAxis.AxisDependency.LEFT;
            float min = onLeft ? yMin : rMin;
            float max = onLeft ? yMax : rMax;
            Path path = new Path();
            float prevX = 0;
            float prevY = 0;
            List<Entry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                float x = px(values.get(i).getX(), left, right);
                float y = py(values.get(i).getY(), min, max, top, bottom);
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float cx = (prevX + x) / 2;
                    path.cubicTo(cx, prevY, cx, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : values) {
                float x = px(e.getX(), left, right);
                float y = py(e.getY(), min, max, top, bottom);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * getResources().getDisplayMetrics().density, paint);
                drawValue(canvas, set, e, index, x, y - set.getCircleRadius() * 2);
            }
            index++;
        }
    }

    private void drawValue(Canvas canvas, DataSet<? extends Entry> set, Entry e, int index, float x, float y) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        String text = set.getValueFormatter().getFormattedValue(e.getY(), e, index, viewPortHandler);
        if (text == null || text.isEmpty()) {
            return;
        }
        float size = paint.getTextSize();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity / 2f);
        canvas.drawText(text, x, y, paint);
        paint.setTextSize(size);
    }

    private void drawLegend(Canvas canvas, float baseline) {
        List<DataSet<? extends Entry>> sets = allSets();
        float box = paint.getTextSize();
        float gap = box / 2;
        float total = 0;
        for (DataSet<? extends Entry> set : sets) {
            total += box + gap + paint.measureText(set.getLabel() == null ? "" : set.getLabel()) + box;
        }
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - total) / 2;
                break;
            case RIGHT:
                x = getWidth() - getPaddingRight() - total;
                break;
            default:
                x = getPaddingLeft();
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        for (DataSet<? extends Entry> set : sets) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - box * 0.8f, x + box * 0.8f, baseline, paint);
            x += box + gap;
            paint.setColor(mLegend.getTextColor());
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + box;
        }
    }
}
