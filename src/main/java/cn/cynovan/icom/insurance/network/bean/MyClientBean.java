/*
 * Models the client-list response as three summary groups and a list of client records. Each Info
 * group pairs today and total counts with one Detail holding an order time, a product name and a
 * user name, while records holds any number of Details. Detail serves both uses, so a change to
 * its fields affects the groups and the list together.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

/**
 * 我的客户列表查询 接口 resp
 */
public class MyClientBean {

    /**
     * followers : {"details":{"orderTime":"string","productName":"string","userName":"string"},"today":0,"total":0}
     * receivers : {"details":{"orderTime":"string","productName":"string","userName":"string"},"today":0,"total":0}
     * records : [{"orderTime":"string","productName":"string","userName":"string"}]
     * turnovers : {"details":{"orderTime":"string","productName":"string","userName":"string"},"today":0,"total":0}
     */

    private Info followers;
    /**
     * followers, receivers and turnovers all use the same Info type, and no code here relates one
     * group to another.
     */
    private Info receivers;
    private Info turnovers;
    /**
     * A list of Detail entries, whereas each Info holds just one Detail in details.
     */
    private List<Detail> records;

    public Info getFollowers() {
        return followers;
    }

    public Info getReceivers() {
        return receivers;
    }

    public List<Detail> getRecords() {
        return records;
    }

    public Info getTurnovers() {
        return turnovers;
    }

    public void setFollowers(Info followers) {
        this.followers = followers;
    }

    public void setReceivers(Info receivers) {
        this.receivers = receivers;
    }

    public void setRecords(List<Detail> records) {
        this.records = records;
    }

    public void setTurnovers(Info turnovers) {
        this.turnovers = turnovers;
    }

    public static class Info {
        /**
         * details : {"orderTime":"string","productName":"string","userName":"string"}
         * today : 0
         * total : 0
         */

        private Detail details;
        /**
         * int counts default to 0, so a missing count cannot be told apart from a real zero.
         */
        private int today;
        private int total;

        public Detail getDetails() {
            return details;
        }

        public int getToday() {
            return today;
        }

        public int getTotal() {
            return total;
        }

        public void setDetails(Detail details) {
            this.details = details;
        }

        public void setToday(int today) {
            this.today = today;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }



    /**
     * Static nested class, so it can be created on its own and used by both Info.details and
     * records.
     */
    public static class Detail {
        /**
         * orderTime : string
         * productName : string
         * userName : string
         */
        private String orderTime;
        private String productName;
        private String userName;

        public String getOrderTime() {
            return orderTime;
        }

        public String getProductName() {
            return productName;
        }

        public String getUserName() {
            return userName;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

}
