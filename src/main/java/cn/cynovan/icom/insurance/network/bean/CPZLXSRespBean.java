/*
 * Holds one row of figures as plain strings: a name and a no, eight numbered product_num values,
 * eight matching product_pre values, and the two totals sum_num and sum_pre. Callers fill it
 * through the setters and read it through the getters. There is no constructor logic, validation
 * or shared state, so every field stays null until its setter runs.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * Every value, including the counts and totals, is a String. Any arithmetic or sorting by value
 * needs parsing by the caller, and a null or non-numeric string has to be handled there.
 */
public class CPZLXSRespBean {
    private String name;
    private String no;
    /**
     * Slots run from 1 to 8 with no array behind them, so adding a ninth slot means a new field,
     * getter and setter, as the V2 row class does for slots 9 and 10.
     */
    private String product_num_1;
    private String product_num_2;
    private String product_num_3;
    private String product_num_4;
    private String product_num_5;
    private String product_num_6;
    private String product_num_7;
    private String product_num_8;

    /**
     * Each product_pre_N pairs with product_num_N only by its suffix; nothing in the class ties
     * the two together or checks that both are set.
     */
    private String product_pre_1;
    private String product_pre_2;
    private String product_pre_3;
    private String product_pre_4;
    private String product_pre_5;
    private String product_pre_6;
    private String product_pre_7;
    private String product_pre_8;

    /**
     * The totals are stored, not derived: no method here adds up the eight product_num or
     * product_pre fields, so sum_num and sum_pre can disagree with them if the source data does.
     */
    private String sum_num;
    private String sum_pre;

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getProduct_num_1() {
        return product_num_1;
    }

    public String getProduct_num_2() {
        return product_num_2;
    }

    public String getProduct_num_3() {
        return product_num_3;
    }

    public String getProduct_num_4() {
        return product_num_4;
    }

    public String getProduct_num_5() {
        return product_num_5;
    }

    public String getProduct_num_6() {
        return product_num_6;
    }

    public String getProduct_num_7() {
        return product_num_7;
    }

    public String getProduct_num_8() {
        return product_num_8;
    }

    public String getProduct_pre_1() {
        return product_pre_1;
    }

    public String getProduct_pre_2() {
        return product_pre_2;
    }

    public String getProduct_pre_3() {
        return product_pre_3;
    }

    public String getProduct_pre_4() {
        return product_pre_4;
    }

    public String getProduct_pre_5() {
        return product_pre_5;
    }

    public String getProduct_pre_6() {
        return product_pre_6;
    }

    public String getProduct_pre_7() {
        return product_pre_7;
    }

    public String getProduct_pre_8() {
        return product_pre_8;
    }

    public String getSum_num() {
        return sum_num;
    }

    public String getSum_pre() {
        return sum_pre;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setProduct_num_1(String product_num_1) {
        this.product_num_1 = product_num_1;
    }

    public void setProduct_num_2(String product_num_2) {
        this.product_num_2 = product_num_2;
    }

    public void setProduct_num_3(String product_num_3) {
        this.product_num_3 = product_num_3;
    }

    public void setProduct_num_4(String product_num_4) {
        this.product_num_4 = product_num_4;
    }

    public void setProduct_num_5(String product_num_5) {
        this.product_num_5 = product_num_5;
    }

    public void setProduct_num_6(String product_num_6) {
        this.product_num_6 = product_num_6;
    }

    public void setProduct_num_7(String product_num_7) {
        this.product_num_7 = product_num_7;
    }

    public void setProduct_num_8(String product_num_8) {
        this.product_num_8 = product_num_8;
    }

    public void setProduct_pre_1(String product_pre_1) {
        this.product_pre_1 = product_pre_1;
    }

    public void setProduct_pre_2(String product_pre_2) {
        this.product_pre_2 = product_pre_2;
    }

    public void setProduct_pre_3(String product_pre_3) {
        this.product_pre_3 = product_pre_3;
    }

    public void setProduct_pre_4(String product_pre_4) {
        this.product_pre_4 = product_pre_4;
    }

    public void setProduct_pre_5(String product_pre_5) {
        this.product_pre_5 = product_pre_5;
    }

    public void setProduct_pre_6(String product_pre_6) {
        this.product_pre_6 = product_pre_6;
    }

    public void setProduct_pre_7(String product_pre_7) {
        this.product_pre_7 = product_pre_7;
    }

    public void setProduct_pre_8(String product_pre_8) {
        this.product_pre_8 = product_pre_8;
    }

    public void setSum_num(String sum_num) {
        this.sum_num = sum_num;
    }

    public void setSum_pre(String sum_pre) {
        this.sum_pre = sum_pre;
    }
}
