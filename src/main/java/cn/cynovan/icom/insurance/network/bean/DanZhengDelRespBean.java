/*
 * Response with a data part and an error part, both read-only. The data part holds a single result
 * string, kept as text rather than a boolean.
 */
package cn.cynovan.icom.insurance.network.bean;

import cn.cynovan.icom.insurance.network.response.ErrorObj;

/**
 * 单证上缴/遗失登记的结果。
 */
public class DanZhengDelRespBean {
    private DataBean data;
    private ErrorObj error;

    public DataBean getData() {
        return data;
    }

    public ErrorObj getError() {
        return error;
    }

    public static class DataBean {
        private String resultSuccess;

        public String getResultSuccess() {
            return resultSuccess;
        }
    }
}
