/*
 * Holds one caller-supplied string in a public, mutable field.
 */
package cn.cynovan.icom.insurance.network.param;

public class AESStringParams {
    public String aesString;

    public AESStringParams(String aesString) {
        this.aesString = aesString;
    }
}
