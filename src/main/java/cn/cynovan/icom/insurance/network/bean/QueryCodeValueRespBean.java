/*
 * Code-value dictionary lookup result; data lists the entries returned for one dictionary.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

/**
 * 码值查询结果（性别、政治面貌、学历、民族等字典）。
 */
public class QueryCodeValueRespBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One dictionary entry, pairing a code with its display text codeName.
     */
    public static class DataBean {
        private String code;
        private String codeName;

        public String getCode() {
            return code;
        }

        public String getCodeName() {
            return codeName;
        }
    }
}
