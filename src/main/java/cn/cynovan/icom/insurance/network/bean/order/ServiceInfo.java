/*
 * Describes one service item with a name, state, time window and usage counts, all as Strings,
 * through final pass-through getters and setters. It implements Serializable without declaring
 * serialVersionUID, so the JVM derives one from the class shape, and adding or renaming a field
 * changes it and breaks reading instances serialized earlier.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.io.Serializable;

public final class ServiceInfo implements Serializable {
    /**
     * residualNum, totalNum and useNum are stored separately; nothing keeps residual equal to
     * total minus used, so total "5", used "2" and residual "2" are kept as given.
     */
    private String residualNum;
    /**
     * The start, end and time fields are unparsed text, so no check ties the end to the start.
     */
    private String serviceItemEndTime;
    private String serviceItemName;
    private String serviceItemStartTime;
    /**
     * serviceItemState accepts any String; no set of states is enforced here.
     */
    private String serviceItemState;
    private String serviceItemTime;
    private String totalNum;
    private String useNum;

    public final String getResidualNum() {
        return this.residualNum;
    }

    public final String getServiceItemEndTime() {
        return this.serviceItemEndTime;
    }

    public final String getServiceItemName() {
        return this.serviceItemName;
    }

    public final String getServiceItemStartTime() {
        return this.serviceItemStartTime;
    }

    public final String getServiceItemState() {
        return this.serviceItemState;
    }

    public final String getServiceItemTime() {
        return this.serviceItemTime;
    }

    public final String getTotalNum() {
        return this.totalNum;
    }

    public final String getUseNum() {
        return this.useNum;
    }

    public final void setResidualNum(String residualNum) {
        this.residualNum = residualNum;
    }

    public final void setServiceItemEndTime(String serviceItemEndTime) {
        this.serviceItemEndTime = serviceItemEndTime;
    }

    public final void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    public final void setServiceItemStartTime(String serviceItemStartTime) {
        this.serviceItemStartTime = serviceItemStartTime;
    }

    public final void setServiceItemState(String serviceItemState) {
        this.serviceItemState = serviceItemState;
    }

    public final void setServiceItemTime(String serviceItemTime) {
        this.serviceItemTime = serviceItemTime;
    }

    public final void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public final void setUseNum(String useNum) {
        this.useNum = useNum;
    }
}
