/*
 * Plain response holder with a success flag, an error of any type and a nested result. Nothing
 * here is observable.
 */
package cn.cynovan.icom.insurance.network.bean;

public class UnBindProtocolRespBean {

    private DataBean data;
    private Object error;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public Object getError() {
        return error;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so a DataBean can be created without an outer response instance.
     */
    public static class DataBean {

        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
