package chart.label;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.core.TableConfig;

/**
 * 行列绘制，支持自定义绘制显示
 * 
 */
public interface IndexLabelRenderer extends IFormat {

    /**
     * 绘制行列序号
     * 
     * @param c
     *            canvas 对象
     * @param rowIndex
     *            所在行号
     * @param header
     *            行列表格方框空间
     * @param tableConfig
     *            表格设置信息
     */
    public void draw(Canvas c, int rowIndex, Rect header, TableConfig tableConfig);
}
