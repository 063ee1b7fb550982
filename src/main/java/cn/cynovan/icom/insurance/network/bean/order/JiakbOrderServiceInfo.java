/*
 * Holds one service-order record, made of order, policy, service, status and stakeholder strings
 * plus a list of ServiceInfo entries, with plain accessors and no logic. It implements
 * Serializable so an instance can be written whole into a byte stream. All fields start as null
 * and nothing is validated.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape. Adding or changing
 * members changes that value, and copies serialized before the change then fail to deserialize.
 */
public final class JiakbOrderServiceInfo implements Serializable {
    private String bazaarOrderId;
    private String expiryDate;
    /**
     * The ServiceInfo entries sit in an ArrayList that is stored by reference and may be null when
     * no list was set.
     */
    private ArrayList<ServiceInfo> list;
    private String mobileBy;
    private String policyNo;
    private String serviceCode;
    private String serviceName;
    private String stakeholderCertificateNo;
    private String stakeholderCertificateType;
    private String stakeholderMobile;
    private String stakeholderName;
    private String status;

    public final String getBazaarOrderId() {
        return this.bazaarOrderId;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    /**
     * Returns the stored list object itself, so adding or removing entries through it changes this
     * record directly.
     */
    public final ArrayList<ServiceInfo> getList() {
        return this.list;
    }

    public final String getMobileBy() {
        return this.mobileBy;
    }

    public final String getPolicyNo() {
        return this.policyNo;
    }

    public final String getServiceCode() {
        return this.serviceCode;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final String getStakeholderCertificateNo() {
        return this.stakeholderCertificateNo;
    }

    public final String getStakeholderCertificateType() {
        return this.stakeholderCertificateType;
    }

    public final String getStakeholderMobile() {
        return this.stakeholderMobile;
    }

    public final String getStakeholderName() {
        return this.stakeholderName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setBazaarOrderId(String bazaarOrderId) {
        this.bazaarOrderId = bazaarOrderId;
    }

    public final void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getList().
     */
    public final void setList(ArrayList<ServiceInfo> list) {
        this.list = list;
    }

    public final void setMobileBy(String mobileBy) {
        this.mobileBy = mobileBy;
    }

    public final void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public final void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public final void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public final void setStakeholderCertificateNo(String stakeholderCertificateNo) {
        this.stakeholderCertificateNo = stakeholderCertificateNo;
    }

    public final void setStakeholderCertificateType(String stakeholderCertificateType) {
        this.stakeholderCertificateType = stakeholderCertificateType;
    }

    public final void setStakeholderMobile(String stakeholderMobile) {
        this.stakeholderMobile = stakeholderMobile;
    }

    public final void setStakeholderName(String stakeholderName) {
        this.stakeholderName = stakeholderName;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
