/*
 * Holds one payment option shown to the user (an icon resource id, a display text and a way code)
 * and compares instances by value on all three.
 */
package app.analytics;

import java.util.Objects;

/**
 * 支付方式数据类
 * @param icon 支付方式图标资源ID
 * @param text 支付方式名称
 * @param way 支付方式标识
 */
public final class PayWayInfo {
    /**
     * No member changes these fields after the constructor sets them.
     */
    private int icon;
    private String text;
    private String way;

    public PayWayInfo(int icon, String text, String way) {
        this.icon = icon;
        this.text = text;
        this.way = way;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getText() {
        return this.text;
    }

    public final String getWay() {
        return this.way;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayWayInfo)) {
            return false;
        }
        PayWayInfo payWayInfo = (PayWayInfo) other;
        if (this.icon != payWayInfo.icon) {
            return false;
        }
        if (!Objects.equals(this.text, payWayInfo.text)) {
            return false;
        }
        if (!Objects.equals(this.way, payWayInfo.way)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines icon, text and way with the usual 31 multiplier, matching the fields that
        // equals compares, so equal instances get equal hash codes.
        return (((this.icon * 31) + this.text.hashCode()) * 31) + this.way.hashCode();
    }

    @Override
    public String toString() {
        return "PayWayInfo(icon=" + this.icon + ", text=" + this.text + ", way=" + this.way + ")";
    }
}
