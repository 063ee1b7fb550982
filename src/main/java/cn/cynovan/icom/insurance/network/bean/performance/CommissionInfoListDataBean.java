/*
 * One page of commission records plus paging counts; get and size treat a null pageData as empty,
 * but get still throws for an out-of-range index when the list exists.
 */
package cn.cynovan.icom.insurance.network.bean.performance;

import java.io.Serializable;
import java.util.ArrayList;

public class CommissionInfoListDataBean implements Serializable {
    public ArrayList<CommissionInfoBean> pageData;
    public int pageNo;
    public int pageSize;
    public int totalCount;

    public CommissionInfoBean get(int index) {
        return (pageData == null) ? null : pageData.get(index);
    }

    public int size() {
        return (pageData == null) ? 0 : pageData.size();
    }
}
