/*
 * Holds one row of string values: a name and a no, then three groups whose members share the
 * suffixes qt, rh, sc and yyt. The order_ and pre_ groups also carry a _sum field, and the ratio_
 * group does not. Every field is a plain string with a getter, a setter and no default, so unset
 * values read as null. Any arithmetic on these values needs parsing outside this class.
 */
package cn.cynovan.icom.insurance.network.bean;

public class YGSXGXRespBean {
    private String name;
    private String no;

    /**
     * The order_ fields are plain strings, so order_sum is stored as given and is not computed
     * from order_qt, order_rh, order_sc and order_yyt; e.g. setting those four leaves order_sum
     * null until it is set itself.
     */
    private String order_qt;
    private String order_rh;
    private String order_sc;
    private String order_sum;
    private String order_yyt;

    private String pre_qt;
    private String pre_rh;
    private String pre_sc;
    private String pre_sum;
    private String pre_yyt;

    /**
     * Unlike the two groups above, ratio_ has no _sum field, so code that walks the suffixes must
     * handle sum only for order_ and pre_.
     */
    private String ratio_qt;
    private String ratio_rh;
    private String ratio_sc;
    private String ratio_yyt;

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getOrder_qt() {
        return order_qt;
    }

    public String getOrder_rh() {
        return order_rh;
    }

    public String getOrder_sc() {
        return order_sc;
    }

    public String getOrder_sum() {
        return order_sum;
    }

    public String getOrder_yyt() {
        return order_yyt;
    }

    public String getPre_qt() {
        return pre_qt;
    }

    public String getPre_rh() {
        return pre_rh;
    }

    public String getPre_sc() {
        return pre_sc;
    }

    public String getPre_sum() {
        return pre_sum;
    }

    public String getPre_yyt() {
        return pre_yyt;
    }

    public String getRatio_qt() {
        return ratio_qt;
    }

    public String getRatio_rh() {
        return ratio_rh;
    }

    public String getRatio_sc() {
        return ratio_sc;
    }

    public String getRatio_yyt() {
        return ratio_yyt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOrder_qt(String order_qt) {
        this.order_qt = order_qt;
    }

    public void setOrder_rh(String order_rh) {
        this.order_rh = order_rh;
    }

    public void setOrder_sc(String order_sc) {
        this.order_sc = order_sc;
    }

    public void setOrder_sum(String order_sum) {
        this.order_sum = order_sum;
    }

    public void setOrder_yyt(String order_yyt) {
        this.order_yyt = order_yyt;
    }

    public void setPre_qt(String pre_qt) {
        this.pre_qt = pre_qt;
    }

    public void setPre_rh(String pre_rh) {
        this.pre_rh = pre_rh;
    }

    public void setPre_sc(String pre_sc) {
        this.pre_sc = pre_sc;
    }

    public void setPre_sum(String pre_sum) {
        this.pre_sum = pre_sum;
    }

    public void setPre_yyt(String pre_yyt) {
        this.pre_yyt = pre_yyt;
    }

    public void setRatio_qt(String ratio_qt) {
        this.ratio_qt = ratio_qt;
    }

    public void setRatio_rh(String ratio_rh) {
        this.ratio_rh = ratio_rh;
    }

    public void setRatio_sc(String ratio_sc) {
        this.ratio_sc = ratio_sc;
    }

    public void setRatio_yyt(String ratio_yyt) {
        this.ratio_yyt = ratio_yyt;
    }
}
