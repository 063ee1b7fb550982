/*
 * Plain holder for a deal type and a serial number, both null until set, with no checks or change
 * notification.
 */
package cn.cynovan.icom.insurance.network.bean;

public class RequestMyRichesListDetailBean {

    private String dealType;
    private String serialNumber;

    public String getDealType() {
        return dealType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
