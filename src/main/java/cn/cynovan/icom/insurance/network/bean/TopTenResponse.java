/*
 * Plain holder for two strings, a date and a name, with getters and setters. Nothing here is
 * observable, and both fields start as null.
 */
package cn.cynovan.icom.insurance.network.bean;

public class TopTenResponse {

    private String comDate;
    private String comName;

    public String getComDate() {
        return comDate;
    }

    public String getComName() {
        return comName;
    }

    public void setComDate(String comDate) {
        this.comDate = comDate;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }
}
