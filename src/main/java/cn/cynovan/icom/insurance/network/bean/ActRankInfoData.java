/*
 * Ranking payload made of public strings for one standalone row plus a list of ranking rows.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.ArrayList;

/**
 * 排行榜
 */
public class ActRankInfoData {
    public String rn;
    public String agentName;
    public String num;
    public String rankingListHb;
    public String province;


    /**
     * Null when never assigned.
     */
    public ArrayList<ActRankInfoBean> rankingListResps;
}
