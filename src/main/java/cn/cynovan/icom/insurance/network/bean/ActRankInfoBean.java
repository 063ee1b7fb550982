/*
 * One ranking row made of four public strings and no behaviour.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 排行榜条目
 */
public class ActRankInfoBean {
    /**
     * Parameters come in the order province, agentName, rn, num, while assignments are in a
     * different order; each still goes to its same-named field.
     */
    public ActRankInfoBean(String province, String agentName, String rn, String num) {
        this.province = province;
        this.agentName = agentName;
        this.num = num;
        this.rn = rn;
    }

    public String agentName;
    public String num;

    public String province;
    public String rn;
}
