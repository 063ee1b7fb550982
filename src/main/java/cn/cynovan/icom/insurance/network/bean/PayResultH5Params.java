/*
 * Wraps an InfoBean together with a flag that starts as "success". The only constructor takes the
 * InfoBean, so each instance gets its info at creation, and either field can be replaced later
 * through its setter.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.io.Serializable;

/**
 * @des 支付H5交互参数
 */
public class PayResultH5Params {
    private String flag = "success";
    private InfoBean info;

    /**
     * Stores the given reference as it is; a null argument is accepted and leaves info null.
     */
    public PayResultH5Params(InfoBean info) {
        this.info = info;
    }

    public String getFlag() {
        return flag;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Unlike its outer class, this class is Serializable. The no-argument constructor sets
     * browserType to "ANDROID", while the three-argument constructor stores whatever browserType
     * it receives, including null.
     */
    public static class InfoBean implements Serializable {
        /**
         * Neither constructor sets this field, so it stays null until setBluetoothPrinting is
         * called.
         */
        private String bluetoothPrinting;
        private String browserType;

        private String orderId;
        private String productId;

        public InfoBean() {
            browserType = "ANDROID";
        }

        public InfoBean(String orderId, String productId, String browserType) {
            this.orderId = orderId;
            this.productId = productId;
            this.browserType = browserType;
        }

        public String getBluetoothPrinting() {
            return bluetoothPrinting;
        }

        public String getBrowserType() {
            return browserType;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getProductId() {
            return productId;
        }

        public void setBluetoothPrinting(String bluetoothPrinting) {
            this.bluetoothPrinting = bluetoothPrinting;
        }

        public void setBrowserType(String browserType) {
            this.browserType = browserType;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
