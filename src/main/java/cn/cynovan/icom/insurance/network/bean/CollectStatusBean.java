/*
 * Holds one collnetStatus string, which is null until set, with no other state or logic.
 */
package cn.cynovan.icom.insurance.network.bean;

public class CollectStatusBean {

    private String collnetStatus;

    public String getCollnetStatus() {
        return collnetStatus;
    }

    public void setCollnetStatus(String collnetStatus) {
        this.collnetStatus = collnetStatus;
    }
}
