/*
 * Holds three strings, Error, RequestType and state, behind plain getters and setters with no
 * checks or defaults, so unset fields read as null.
 */
package cn.cynovan.icom.insurance.network.bean;

public class UploadUserPhotoRespBean {
    private String Error;

    private String RequestType;

    private String state;

    public String getError() {
        return Error;
    }

    public String getRequestType() {
        return RequestType;
    }

    public String getState() {
        return state;
    }

    /**
     * The parameter shadows the field, so this. is needed to assign it.
     */
    public void setError(String Error) {
        this.Error = Error;
    }

    public void setRequestType(String RequestType) {
        this.RequestType = RequestType;
    }

    public void setState(String state) {
        this.state = state;
    }
}
