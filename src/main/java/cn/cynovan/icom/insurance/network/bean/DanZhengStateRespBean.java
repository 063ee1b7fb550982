/*
 * Read-only response whose data is a list of code and codename pairs. getData returns the stored
 * list itself, so changes made to it show in this bean.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.ArrayList;

/**
 * 单证状态字典（code / codename）。
 */
public class DanZhengStateRespBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String codename;

        public String getCode() {
            return code;
        }

        public String getCodename() {
            return codename;
        }
    }
}
