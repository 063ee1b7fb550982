package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DrawUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for SmartTable's table view (com.github.huangyanbin:SmartTable, not on Maven Central).
 * Draws the table title, grouped column headers and one text row per data item on its Canvas,
 * with the config's styles and background formats; dragging scrolls, fixed columns stay at the
 * left edge. Sequence columns and pinch zoom are not drawn.
 */
public class SmartTable<T> extends View {

    private final TableConfig config = new TableConfig();
    private final Paint gridPaint = new Paint();
    private final Rect rect = new Rect();
    private TableData<T> tableData;
    private boolean zoom;
    private float maxZoom = 1;
    private float minZoom = 1;

    private List<Column> leaves = new ArrayList<>();
    private final Map<Column, Integer> widths = new HashMap<>();
    private int titleHeight;
    private int headerRowHeight;
    private int headerLevel;
    private int rowHeight;
    private int tableWidth;
    private int tableHeight;
    private float lastX;
    private float lastY;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridPaint.setColor(Color.parseColor("#e0e0e0"));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1);
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        scrollTo(0, 0);
        measureTable();
        requestLayout();
        invalidate();
    }

    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        this.zoom = zoom;
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
    }

    public boolean isZoom() {
        return zoom;
    }

    private void measureTable() {
        widths.clear();
        leaves = new ArrayList<>();
        if (tableData == null) {
            tableWidth = tableHeight = 0;
            return;
        }
        Paint paint = config.getPaint();
        int hPad = config.getHorizontalPadding();
        int vPad = config.getVerticalPadding();

        config.getTableTitleStyle().fillPaint(paint);
        titleHeight = config.isShowTableTitle() ? DrawUtils.getTextHeight(paint) + 2 * vPad : 0;
        config.getColumnTitleStyle().fillPaint(paint);
        headerRowHeight = DrawUtils.getTextHeight(paint) + 2 * vPad;
        headerLevel = tableData.getColumnLevel();
        config.getContentStyle().fillPaint(paint);
        rowHeight = DrawUtils.getTextHeight(paint) + 2 * vPad;

        leaves = tableData.getChildColumns();
        for (Column leaf : leaves) {
            config.getColumnTitleStyle().fillPaint(paint);
            float w = paint.measureText(leaf.getColumnName());
            config.getContentStyle().fillPaint(paint);
            for (T row : tableData.getT()) {
                w = Math.max(w, paint.measureText(leaf.format(row)));
            }
            widths.put(leaf, (int) w + 2 * hPad);
        }
        config.getColumnTitleStyle().fillPaint(paint);
        for (Column column : tableData.getColumns()) {
            fitParent(column, paint, hPad);
        }
        tableWidth = 0;
        for (Column leaf : leaves) {
            tableWidth += widths.get(leaf);
        }
        if (config.getMinTableWidth() > tableWidth) {
            tableWidth = config.getMinTableWidth();
        }
        tableHeight = titleHeight + headerLevel * headerRowHeight + tableData.getT().size() * rowHeight;
    }

    /** A group header as wide as its children; a longer title widens its last child. */
    private int fitParent(Column column, Paint paint, int hPad) {
        if (!column.isParent()) {
            return widths.get(column);
        }
        int sum = 0;
        Column last = null;
        for (Object child : column.getChildren()) {
            sum += fitParent((Column) child, paint, hPad);
            last = (Column) child;
        }
        int need = (int) paint.measureText(column.getColumnName()) + 2 * hPad;
        if (need > sum && last != null) {
            widenLast(last, need - sum);
            sum = need;
        }
        widths.put(column, sum);
        return sum;
    }

    private void widenLast(Column column, int extra) {
        widths.put(column, widths.get(column) + extra);
        if (column.isParent()) {
            List children = column.getChildren();
            widenLast((Column) children.get(children.size() - 1), extra);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(tableWidth, widthMeasureSpec);
        int height = resolveSize(tableHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** Stretch factor so a narrow table fills the view width. */
    private float stretch() {
        return tableWidth > 0 && tableWidth < getWidth() ? (float) getWidth() / tableWidth : 1f;
    }

    private int widthOf(Column column) {
        return (int) (widths.get(column) * stretch());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        int left = 0;
        int top = 0;
        if (titleHeight > 0) {
            rect.set(0, 0, Math.max(getWidth(), (int) (tableWidth * stretch())), titleHeight);
            rect.offset(getScrollX(), 0);
            drawText(canvas, rect, tableData.getTableName(), config.getTableTitleStyle(), 0);
            top = titleHeight;
        }
        int fixedWidth = 0;
        for (Column column : tableData.getColumns()) {
            drawColumn(canvas, column, left, top, 0);
            left += widthOf(column);
        }
        // fixed top-level columns are drawn again over the scrolled content at the left edge
        int fixedLeft = getScrollX();
        for (Column column : tableData.getColumns()) {
            if (!column.isFixed()) {
                break;
            }
            drawColumn(canvas, column, fixedLeft + fixedWidth, top, 0);
            fixedWidth += widthOf(column);
        }
    }

    private void drawColumn(Canvas canvas, Column column, int left, int top, int level) {
        int width = widthOf(column);
        int rows = column.isParent() ? 1 : headerLevel - level;
        rect.set(left, top, left + width, top + rows * headerRowHeight);
        Paint paint = config.getPaint();
        if (config.getColumnTitleBackground() != null) {
            config.getColumnTitleBackground().drawBackground(canvas, rect, paint);
        }
        ICellBackgroundFormat<Column> titleFormat = config.getColumnCellBackgroundFormat();
        int titleColor = TableConfig.INVALID_COLOR;
        if (titleFormat != null) {
            titleFormat.drawBackground(canvas, rect, column, paint);
            titleColor = titleFormat.getTextColor(column);
        }
        drawText(canvas, rect, column.getColumnName(), config.getColumnTitleStyle(), titleColor);
        canvas.drawRect(rect, gridPaint);
        if (column.isParent()) {
            int childLeft = left;
            for (Object child : column.getChildren()) {
                drawColumn(canvas, (Column) child, childLeft, top + headerRowHeight, level + 1);
                childLeft += widthOf((Column) child);
            }
            return;
        }
        int y = top + rows * headerRowHeight;
        ICellBackgroundFormat<CellInfo> cellFormat = config.getContentCellBackgroundFormat();
        CellInfo<T> cellInfo = new CellInfo<>();
        List<T> data = tableData.getT();
        int col = leaves.indexOf(column);
        for (int row = 0; row < data.size(); row++) {
            rect.set(left, y, left + width, y + rowHeight);
            String value = column.format(data.get(row));
            int textColor = TableConfig.INVALID_COLOR;
            if (cellFormat != null) {
                cellInfo.set(column, data.get(row), value, col, row);
                cellFormat.drawBackground(canvas, rect, cellInfo, paint);
                textColor = cellFormat.getTextColor(cellInfo);
            } else {
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(rect, paint);
            }
            drawText(canvas, rect, value, config.getContentStyle(), textColor);
            canvas.drawRect(rect, gridPaint);
            y += rowHeight;
        }
    }

    private void drawText(Canvas canvas, Rect rect, String text, FontStyle style, int color) {
        Paint paint = config.getPaint();
        style.fillPaint(paint);
        if (color != TableConfig.INVALID_COLOR) {
            paint.setColor(color);
        }
        canvas.drawText(text == null ? "" : text, rect.centerX(),
                DrawUtils.getTextCenterY(rect.centerY(), paint), paint);
    }

    /**
     * Dragging only moves the view's own scroll position while the finger is down. SmartTable's
     * own gesture handling also flings the table after the finger lifts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int maxX = Math.max(0, (int) (tableWidth * stretch()) - getWidth());
                int maxY = Math.max(0, tableHeight - getHeight());
                int x = Math.max(0, Math.min(maxX, getScrollX() + (int) (lastX - event.getX())));
                int y = Math.max(0, Math.min(maxY, getScrollY() + (int) (lastY - event.getY())));
                scrollTo(x, y);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
