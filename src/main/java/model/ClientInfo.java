/*
 * Immutable summary for one client category. The constructor sets all seven fields once and only
 * getters follow, so changed counts need a new instance. Every field is written when an instance
 * is serialized.
 */
package model;

import java.io.Serializable;

/**
 * 我的客户页的一类客户汇总：type 1 领取客户、2 购买客户；两个数值为今日新增与累计。
 */
public class ClientInfo implements Serializable {
    private final int type;
    private final String label;
    /**
     * A plain int with no resource check; 0 is accepted as it is.
     */
    private final int iconRes;
    private final String title;
    private final int firstValue;
    private final int secondValue;
    /**
     * Only stored and returned here; nothing in this class derives it from the two counts.
     */
    private final boolean badgeShown;

    public ClientInfo(int type, String label, int iconRes, String title, int firstValue, int secondValue, boolean badgeShown) {
        this.type = type;
        this.label = label;
        this.iconRes = iconRes;
        this.title = title;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.badgeShown = badgeShown;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public boolean isBadgeShown() {
        return badgeShown;
    }
}
