/*
 * Holds one page of results from the same search: a total count, a list of
 * MyDanZhengInfo.EvenTablesBean rows and an untyped certifyProvideReturns value. Accessors store
 * and return fields as given, with no copying.
 */
package cn.cynovan.icom.insurance.network.bean;

import cn.cynovan.icom.insurance.network.bean.certify.MyDanZhengInfo;

import java.util.List;

public class SearchMyDanZhengRespBean {

    /**
     * Typed Object so it can hold a value of any shape, which callers must check and cast before
     * use.
     */
    private Object certifyProvideReturns;
    /**
     * Defaults to 0 when never set. It is independent of the list size, so the list can hold fewer
     * rows than total.
     */
    private int total;
    private List<MyDanZhengInfo.EvenTablesBean> evenTables;

    public Object getCertifyProvideReturns() {
        return certifyProvideReturns;
    }

    public int getTotal() {
        return total;
    }

    public List<MyDanZhengInfo.EvenTablesBean> getEvenTables() {
        return evenTables;
    }

    public void setCertifyProvideReturns(Object certifyProvideReturns) {
        this.certifyProvideReturns = certifyProvideReturns;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setEvenTables(List<MyDanZhengInfo.EvenTablesBean> evenTables) {
        this.evenTables = evenTables;
    }
}
