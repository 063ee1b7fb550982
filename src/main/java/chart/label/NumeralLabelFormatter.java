/*
 * Formats row labels by casting the value to Integer and passing it to NumeralUtils.toNumeral; a
 * non-Integer value throws ClassCastException.
 */
package chart.label;

import utils.NumeralUtils;

/**
 * 绘制行列文字，支持自定义格式
 * 
 */
public class NumeralLabelFormatter extends BaseIndexLabelRenderer {

    @Override
    public String format(Object value) {
        return toNumeral((Integer) value);
    }

    public String toNumeral(Integer value) {
        return NumeralUtils.toNumeral(value);
    }

}
