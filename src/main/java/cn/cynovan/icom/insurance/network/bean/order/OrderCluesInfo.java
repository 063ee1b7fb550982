/*
 * Holds the clue data attached to an order: clue type and remaining time, the current follow-up
 * agent, follow records and user-behaviour entries typed by OrderBean, a highlight string, a
 * lapsed-day count, and a group of disturbing-marker fields. It is Serializable, with plain
 * getters and setters for part of its fields.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import cn.cynovan.icom.insurance.network.bean.OrderBean;

import java.io.Serializable;
import java.util.List;

public final class OrderCluesInfo implements Serializable {
    /**
     * clueRemainTime, clueTypeCode, clueTypeName, cluesFollowInfo, followWay and userBehaviorInfo
     * have getters but no setters here. Being private, they can be filled only by code that writes
     * fields directly, such as reflection.
     */
    private String clueRemainTime;
    private String clueTypeCode;
    private String clueTypeName;
    private List<OrderBean.FollowRecord> cluesFollowInfo;
    /**
     * The disturbing fields start as empty strings, while the other reference fields start as
     * null. These five read as "" until a setter stores another value, which may itself be null.
     */
    private String disturbingStatus = "";
    /**
     * 干扰状态标记人
     */
    private String disturbingMarkerAgentCode = "";
    /**
     * 干扰状态标记人
     */
    private String disturbingMarkerAgentName = "";
    /**
     * 标记干扰操作时间
     */
    private String disturbTime = "";

    /**
     * 标记干扰操作备注
     */
    private String disturbingRemark = "";

    /**
     * 标记跟进操作联系客户的渠道
     */
    private String followWay;
    private String highLight;
    /**
     * A primitive int, so an unset count reads as 0 and cannot be told apart from a real zero.
     */
    private int lapsedDateCount;
    private String nowFollowAgentCode;
    private String nowFollowAgentName;
    private List<OrderBean.UserBehaviorInfo> userBehaviorInfo;

    public final String getClueRemainTime() {
        return clueRemainTime;
    }

    public final String getClueTypeCode() {
        return clueTypeCode;
    }

    public final String getClueTypeName() {
        return clueTypeName;
    }

    /**
     * Returns the stored list itself, or null if it was never filled. Changes made through it
     * alter this object.
     */
    public final List<OrderBean.FollowRecord> getCluesFollowInfo() {
        return cluesFollowInfo;
    }

    public final String getDisturbTime() {
        return disturbTime;
    }

    public final String getDisturbingMarkerAgentCode() {
        return disturbingMarkerAgentCode;
    }

    public final String getDisturbingMarkerAgentName() {
        return disturbingMarkerAgentName;
    }

    public final String getDisturbingRemark() {
        return disturbingRemark;
    }

    public final String getDisturbingStatus() {
        return disturbingStatus;
    }

    public final String getFollowWay() {
        return followWay;
    }

    public final String getHighLight() {
        return highLight;
    }

    public final int getLapsedDateCount() {
        return lapsedDateCount;
    }

    public final String getNowFollowAgentCode() {
        return nowFollowAgentCode;
    }

    public final String getNowFollowAgentName() {
        return nowFollowAgentName;
    }

    public final List<OrderBean.UserBehaviorInfo> getUserBehaviorInfo() {
        return userBehaviorInfo;
    }

    public final void setDisturbTime(String disturbTime) {
        this.disturbTime = disturbTime;
    }

    public final void setDisturbingMarkerAgentCode(String disturbingMarkerAgentCode) {
        this.disturbingMarkerAgentCode = disturbingMarkerAgentCode;
    }

    public final void setDisturbingMarkerAgentName(String disturbingMarkerAgentName) {
        this.disturbingMarkerAgentName = disturbingMarkerAgentName;
    }

    public final void setDisturbingRemark(String disturbingRemark) {
        this.disturbingRemark = disturbingRemark;
    }

    public final void setDisturbingStatus(String disturbingStatus) {
        this.disturbingStatus = disturbingStatus;
    }

    public final void setHighLight(String highLight) {
        this.highLight = highLight;
    }

    public final void setLapsedDateCount(int lapsedDateCount) {
        this.lapsedDateCount = lapsedDateCount;
    }

    public final void setNowFollowAgentCode(String nowFollowAgentCode) {
        this.nowFollowAgentCode = nowFollowAgentCode;
    }

    public final void setNowFollowAgentName(String nowFollowAgentName) {
        this.nowFollowAgentName = nowFollowAgentName;
    }
}
