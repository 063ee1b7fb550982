package cn.cynovan.icom.insurance.network.bean;

public class PwdValidBean {

    /**
     * 是否无效密码 1密码-无效
     */

    public String passwordflag;

    /**
     * 密码是否无效
     * @return true-密码无效； false--密码有效
     */
    public boolean isPwdInvalid() {
        // Only the exact string "1" means invalid; null or any other value counts as valid.
        return "1".equals(passwordflag);
    }

}
