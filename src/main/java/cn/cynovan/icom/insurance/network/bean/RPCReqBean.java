/*
 * Carries a request's province, region, agent code and table name as plain strings with getters
 * and setters; all start null.
 */
package cn.cynovan.icom.insurance.network.bean;

public class RPCReqBean {

    /**
     * Three field names begin with a capital letter while table does not, and a serializer that
     * reads fields directly emits these exact spellings.
     */
    private String Province;
    private String Region;
    private String AgentCode;
    private String table;

    public String getProvince() {
        return Province;
    }

    public String getRegion() {
        return Region;
    }

    public String getAgentCode() {
        return AgentCode;
    }

    public String getTable() {
        return table;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = AgentCode;
    }

    public void setTable(String table) {
        this.table = table;
    }
}
