/*
 * Holds a success flag and an optional nested user record with seven string fields. Each value is
 * stored and returned exactly as given, with no checks or conversions.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * userInfo stays null and success stays false until their setters are called.
 */
public class IComeBean {

    private UserInfoBean userInfo;
    private boolean success;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Every field is a plain string that is null until set. moblie is used as spelled in both its
     * getter and its setter.
     */
    public static class UserInfoBean {

        private String xtId;
        private String name;
        private String realName;
        private String department;
        private String jobTitle;
        private String userId;
        private String moblie;

        public String getDepartment() {
            return department;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getMoblie() {
            return moblie;
        }

        public String getName() {
            return name;
        }

        public String getRealName() {
            return realName;
        }

        public String getUserId() {
            return userId;
        }

        public String getXtId() {
            return xtId;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public void setMoblie(String moblie) {
            this.moblie = moblie;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setXtId(String xtId) {
            this.xtId = xtId;
        }
    }
}
