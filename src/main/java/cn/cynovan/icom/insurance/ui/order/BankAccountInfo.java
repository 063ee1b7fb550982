/*
 * Holds four string values with plain getters and setters and no checks; each field starts as null
 * and any value, null included, is stored as given.
 */
package cn.cynovan.icom.insurance.ui.order;

/**
 * 录单页记下的单证号段：accountNo 为起始号、accountName 为截止号，bankName 为是否可手输（"Y"），
 * flag 随风控校验上送。
 */
public class BankAccountInfo {
    private String accountNo;
    private String accountName;
    private String bankName;
    private String flag;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
