/*
 * Formats row labels as plain decimal numbers, so the renderer's row 0 is drawn as "1".
 */
package chart.label;

/**
 * 绘制行列文字，支持自定义格式,如 1,2,3
 * 
 */
public class PlainLabelFormatter extends BaseIndexLabelRenderer {

    @Override
    public String format(Object value) {
        return toPlainString((Integer) value);
    }

    public String toPlainString(Integer value) {
        return String.valueOf(value);
    }

}
