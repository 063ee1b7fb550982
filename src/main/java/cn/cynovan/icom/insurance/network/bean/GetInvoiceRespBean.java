/*
 * Wraps an invoice call result: a success boolean, an error typed as Object so its shape is not
 * fixed here, and a DataBean holding two strings. The success and error fields are declared after
 * the methods that use them, which Java allows.
 */
package cn.cynovan.icom.insurance.network.bean;

public class GetInvoiceRespBean {

    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public Object getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private boolean success;
    private Object error;

    public static class DataBean {

        private String massage;
        private String result;

        public String getMassage() {
            return massage;
        }

        public String getResult() {
            return result;
        }

        public void setMassage(String massage) {
            this.massage = massage;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
