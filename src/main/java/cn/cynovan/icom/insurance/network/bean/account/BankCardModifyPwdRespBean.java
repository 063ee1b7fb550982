/*
 * Declares reply fields for a bank-card password change: info, a success flag, data and code.
 */
package cn.cynovan.icom.insurance.network.bean.account;

public class BankCardModifyPwdRespBean {

    private String info;
    private boolean isSuccess;
    private Object data;
    private String code;

}
