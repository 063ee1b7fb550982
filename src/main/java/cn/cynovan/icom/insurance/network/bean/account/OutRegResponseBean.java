/*
 * Holds a registration result: the agent's identity, contact, organisation and contract fields
 * plus approveState and a list of roles, each role carrying a list of authorisations. It is a
 * plain bean with no listeners or checks; every getter returns the stored value or reference as
 * set, and anything never set stays null, or 0 for the int ids. Field declarations are scattered
 * between the accessors, which has no effect on behaviour.
 */
package cn.cynovan.icom.insurance.network.bean.account;

import java.util.List;

public class OutRegResponseBean {

    private String agentCode;
    private String agentGroup;
    private String agentCom;
    /**
     * Kept as a string; no values are interpreted here, so callers decide what each state means.
     */
    private String approveState;

    public String getContract_end() {
        return contract_end;
    }

    public void setContract_end(String contract_end) {
        this.contract_end = contract_end;
    }

    public String getContract_start() {
        return contract_start;
    }

    public void setContract_start(String contract_start) {
        this.contract_start = contract_start;
    }

    public String getAgentKind() {
        return agentKind;
    }

    public void setAgentKind(String agentKind) {
        this.agentKind = agentKind;
    }

    public String getManage_range() {
        return manage_range;
    }

    public void setManage_range(String manage_range) {
        this.manage_range = manage_range;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    private String contract_end;
    private String contract_start;
    private String agentKind;
    private String manage_range;
    private String sex;
    private String idno;

    public String getAgentCom() {
        return agentCom;
    }

    public void setAgentCom(String agentCom) {
        this.agentCom = agentCom;
    }

    private String homeAddress;
    private String mobile;
    private String name;
    /**
     * Null until set; getRoles hands back this same list, so changes made through it show up in
     * the bean.
     */
    private List<RolesBean> roles;

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentGroup() {
        return agentGroup;
    }

    public void setAgentGroup(String agentGroup) {
        this.agentGroup = agentGroup;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RolesBean> getRoles() {
        return roles;
    }

    public void setRoles(List<RolesBean> roles) {
        this.roles = roles;
    }

    public String getApproveState() {

        return approveState;
    }

    public void setApproveState(String approveState) {
        this.approveState = approveState;
    }

    /**
     * One role with its id, name and the authorisations that belong to it; a full scan loops over
     * roles and then over each role's auths, either of which is null if never set.
     */
    public static class RolesBean {

        /**
         * Primitive int, so an unset id reads as 0 rather than null.
         */
        private int role_id;
        private String role_name;
        private List<AuthsBean> auths;

        public int getRole_id() {
            return role_id;
        }

        public void setRole_id(int role_id) {
            this.role_id = role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public List<AuthsBean> getAuths() {
            return auths;
        }

        public void setAuths(List<AuthsBean> auths) {
            this.auths = auths;
        }

        /**
         * Leaf of the tree: an authorisation id and name, with an unset id reading as 0.
         */
        public static class AuthsBean {

            private int auth_id;
            private String auth_name;

            public int getAuth_id() {
                return auth_id;
            }

            public void setAuth_id(int auth_id) {
                this.auth_id = auth_id;
            }

            public String getAuth_name() {
                return auth_name;
            }

            public void setAuth_name(String auth_name) {
                this.auth_name = auth_name;
            }
        }
    }
}
