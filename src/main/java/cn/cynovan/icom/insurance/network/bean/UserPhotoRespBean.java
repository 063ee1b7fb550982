/*
 * Response whose data string holds either a photo address or a delete-result message.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 证件照/毕业照的地址或删除结果提示。
 */
public class UserPhotoRespBean {
    private String data;

    public String getData() {
        return data;
    }
}
