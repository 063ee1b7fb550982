/*
 * Minimal response holding only an error object and a success flag. It can be turned into an
 * LzyResponse for code that expects that type.
 */
package cn.cynovan.icom.insurance.network.response;

import java.io.Serializable;

public class SimpleResponse implements Serializable {

    private static final long serialVersionUID = -1477609349345966116L;

    public ErrorObj error;

    public boolean success;

    /**
     * Copies only error and success. The new LzyResponse has null data, code, message and info,
     * and setSuccess sets both of its success flags.
     */
    public LzyResponse toLzyResponse() {
        LzyResponse simpleResponse = new LzyResponse();
        simpleResponse.setError(error);
        simpleResponse.setSuccess(success);
        return simpleResponse;
    }
}
