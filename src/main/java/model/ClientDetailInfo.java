/*
 * Immutable table row whose type marks it as header or data; title, subtitle and detail fill the
 * three columns from left to right.
 */
package model;

/**
 * 客户明细的一行：type 0 为表头，1 为数据行；三列为时间、用户姓名、产品。
 */
public class ClientDetailInfo {
    /**
     * The constructor accepts any int, and nothing here limits type to 0 or 1.
     */
    private final int type;
    private final String title;
    private final String subtitle;
    private final String detail;

    public ClientDetailInfo(int type, String title, String subtitle, String detail) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDetail() {
        return detail;
    }
}
