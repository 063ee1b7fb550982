/*
 * Wraps a file type string in a public, mutable field.
 */
package cn.cynovan.icom.insurance.network.param;

public class GetFileUrlParams {
    public String fileType;

    public GetFileUrlParams(String fileType) {
        this.fileType = fileType;
    }
}
