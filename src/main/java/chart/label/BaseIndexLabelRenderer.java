/*
 * Draws a row's number centred in its header box, leaving the text itself to each subclass's
 * format method from IFormat.
 */
package chart.label;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.utils.DrawUtils;

/**
 * 绘制行列文字，支持自定义格式,如 1,2,3
 * 
 */
public abstract class BaseIndexLabelRenderer implements IndexLabelRenderer {

    @Override
    public void draw(Canvas c, int rowIndex, Rect header, TableConfig tableConfig) {
        // 绘制第i行序号
        Paint textPaint = tableConfig.getPaint();
        // Zoom is capped at 1, so the label shrinks when the table is zoomed out but never grows.
        // For example, zoom 0.5 halves the paint's current text size.
        float indexTextSize = tableConfig.getZoom() > 1 ? 1 : tableConfig.getZoom();
        textPaint.setTextSize(textPaint.getTextSize()
            * indexTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 绘制文字
        String text = format(Integer.valueOf(rowIndex + 1));
        // rowIndex is zero-based, so row 0 is shown as format(1). x is the box centre because the
        // paint aligns CENTER, and y is a baseline that DrawUtils derives from the box centre.
        float xPos = header.centerX();
        float yPos = DrawUtils.getTextCenterY(header.centerY(), textPaint);
        c.drawText(text, xPos, yPos, textPaint);
    }

}
