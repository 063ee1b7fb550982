/*
 * Holds one page of renewal-search results. dataCount carries the total reported by the server,
 * and dataList holds only the current page's entries, so the two can differ. Each WaitContinueDTO
 * is read-only apart from its clue info, which the caller can attach or replace afterwards. Both
 * classes implement Serializable so a result or a single entry can travel in an Intent extra.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.io.Serializable;
import java.util.List;

import cn.cynovan.icom.insurance.network.bean.order.OrderCluesInfo;

/**
 * 待续保订单查询结果：总数与当前页的待续保订单。
 */
public class OrderRenewalSearchResponse implements Serializable {
    /**
     * Total number of matching orders across all pages, not the size of dataList.
     */
    private int dataCount;
    /**
     * May be null when the response omits the list, so callers should check before iterating.
     */
    private List<WaitContinueDTO> dataList;

    public int getDataCount() {
        return dataCount;
    }

    public List<WaitContinueDTO> getDataList() {
        return dataList;
    }

    /**
     * 一条待续保订单；作为 Serializable 放进 Intent。
     */
    public static class WaitContinueDTO implements Serializable {
        private String orderId;
        private String orgOrderId;
        private String innerContNo;
        private String policyNo;
        private String waitType;
        private String waitTypeName;
        private String productId;
        private String productName;
        private String insCompanyCode;
        private String comCode;
        private String orderFrom;
        private String agentName;
        private String holderName;
        private String holderPhoneNumber;
        /**
         * A separate, already-masked copy of the holder's phone, kept next to the full number in
         * holderPhoneNumber so a screen can show one or the other.
         */
        private String desensitizationPhone;
        private String holderAddress;
        private String effectiveDate;
        private String expiryDate;
        private String haveService;
        /**
         * The only primitive flag here: it defaults to false when absent, while the string flags
         * around it stay null.
         */
        private boolean hasClaim;
        private String messageFlag;
        private String sendFlag;
        private String orgFlag;
        private String orderLockStatus;
        private String clueFollowState;
        private String nowFollowAgentCode;
        private String nowFollowAgentName;
        private String disturbingStatus;
        private String disturbingMarkerAgentCode;
        private String disturbingMarkerAgentName;
        private String disturbTime;
        private String disturbingRemark;
        /**
         * The only field with a setter, so it can be filled or replaced after the entry is built;
         * the others have getters only and are filled from the payload's fields.
         */
        private OrderCluesInfo cluesInfo;

        public String getOrderId() {
            return orderId;
        }

        public String getOrgOrderId() {
            return orgOrderId;
        }

        public String getInnerContNo() {
            return innerContNo;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public String getWaitType() {
            return waitType;
        }

        public String getWaitTypeName() {
            return waitTypeName;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getInsCompanyCode() {
            return insCompanyCode;
        }

        public String getComCode() {
            return comCode;
        }

        public String getOrderFrom() {
            return orderFrom;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getHolderName() {
            return holderName;
        }

        public String getHolderPhoneNumber() {
            return holderPhoneNumber;
        }

        public String getDesensitizationPhone() {
            return desensitizationPhone;
        }

        public String getHolderAddress() {
            return holderAddress;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getHaveService() {
            return haveService;
        }

        public boolean isHasClaim() {
            return hasClaim;
        }

        public String getMessageFlag() {
            return messageFlag;
        }

        public String getSendFlag() {
            return sendFlag;
        }

        public String getOrgFlag() {
            return orgFlag;
        }

        public String getOrderLockStatus() {
            return orderLockStatus;
        }

        public String getClueFollowState() {
            return clueFollowState;
        }

        public String getNowFollowAgentCode() {
            return nowFollowAgentCode;
        }

        public String getNowFollowAgentName() {
            return nowFollowAgentName;
        }

        public String getDisturbingStatus() {
            return disturbingStatus;
        }

        public String getDisturbingMarkerAgentCode() {
            return disturbingMarkerAgentCode;
        }

        public String getDisturbingMarkerAgentName() {
            return disturbingMarkerAgentName;
        }

        public String getDisturbTime() {
            return disturbTime;
        }

        public String getDisturbingRemark() {
            return disturbingRemark;
        }

        /**
         * Null until the server sends it or setCluesInfo assigns one.
         */
        public OrderCluesInfo getCluesInfo() {
            return cluesInfo;
        }

        public void setCluesInfo(OrderCluesInfo cluesInfo) {
            this.cluesInfo = cluesInfo;
        }
    }
}
