/*
 * Builds a pay-code request: an outer object whose key, source and version strings start at fixed
 * defaults, wrapping a DataBean that describes the payment. Field initializers run before either
 * constructor body, so both the no-argument constructor and the DataBean constructor keep those
 * defaults unless a setter replaces them.
 */
package cn.cynovan.icom.insurance.network.bean;

public class GetPayCodeBean {

    private String key = "PAY_KEY";
    private String source = "app";
    private String version = "1.0";
    private DataBean data;

    public GetPayCodeBean() {
    }

    public GetPayCodeBean(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public String getKey() {
        return key;
    }

    public String getSource() {
        return source;
    }

    public String getVersion() {
        return version;
    }

    public void setData(DataBean dataBean) {
        this.data = dataBean;
    }

    public void setKey(String str) {
        this.key = str;
    }

    public void setSource(String str) {
        this.source = str;
    }

    public void setVersion(String str) {
        this.version = str;
    }

    public static class DataBean {
        /**
         * payChoo and payType also start with fixed values that no constructor overrides; only
         * their setters change them.
         */
        private String payChoo = "scancode";
        private String payType = "wechatpay";

        private String body;
        private String isA;
        private String out_trade_no;
        private String product_id;
        /**
         * Held as a String; no unit conversion or formatting happens in this class.
         */
        private String total_fee;
        private String productCode;

        public DataBean() {
        }

        /**
         * The parameter order is body, out_trade_no, product_id, isA, total_fee, which differs
         * from the field order, so swapping the last two arguments puts the total_fee value into
         * isA. productCode is not set here and stays null.
         */
        public DataBean(String body, String out_trade_no, String product_id, String isA, String total_fee) {
            this.body = body;
            this.out_trade_no = out_trade_no;
            this.product_id = product_id;
            this.isA = isA;
            this.total_fee = total_fee;
        }

        public String getBody() {
            return body;
        }

        public String getIsA() {
            return isA;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getPayChoo() {
            return payChoo;
        }

        public String getPayType() {
            return payType;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setBody(String str) {
            this.body = str;
        }

        public void setIsA(String str) {
            this.isA = str;
        }

        public void setOut_trade_no(String str) {
            this.out_trade_no = str;
        }

        public void setPayChoo(String str) {
            this.payChoo = str;
        }

        public void setPayType(String str) {
            this.payType = str;
        }

        public void setProductCode(String str) {
            this.productCode = str;
        }

        public void setProduct_id(String str) {
            this.product_id = str;
        }

        public void setTotal_fee(String str) {
            this.total_fee = str;
        }
    }
}
