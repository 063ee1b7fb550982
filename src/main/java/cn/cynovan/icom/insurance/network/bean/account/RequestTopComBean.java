/*
 * Request body whose data, key, source and version are all preset and have no accessors, so a
 * reflective serializer sends these defaults unchanged.
 */
package cn.cynovan.icom.insurance.network.bean.account;

public class RequestTopComBean {

    /**
     * data : {"inComCode":"1"}
     * key : ACCOUNT_KEY
     * source : app
     * version : 1.0
     */

    private DataBean data = new DataBean();
    private String key = "ACCOUNT_KEY";
    private String source = "app";
    private String version = "1.0";


    public static class DataBean {

        private String inComCode = "1";
    }
}
