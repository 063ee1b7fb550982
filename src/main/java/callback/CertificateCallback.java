/*
 * Has one abstract method, so callers can pass a lambda or method reference.
 */
package callback;

import cn.cynovan.icom.insurance.network.bean.order.QueryCertificateUserInfo;

/**
 * 证件号下的用户列表中选中一位用户时回调。
 */
public interface CertificateCallback {
    void onCertificateSelected(QueryCertificateUserInfo userInfo);
}
