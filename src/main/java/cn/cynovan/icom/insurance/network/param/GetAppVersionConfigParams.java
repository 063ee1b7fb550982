/*
 * Parameter object with one preset client-type field and no way to change it.
 */
package cn.cynovan.icom.insurance.network.param;

public class GetAppVersionConfigParams {

    // 客户端类型  1 安卓
    private String osKind = "1";
}
