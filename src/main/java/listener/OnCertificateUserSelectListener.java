/*
 * Lets a caller implement only onSelect. The default onCertificateSelected forwards each selection
 * to it, so the listener works anywhere a CertificateCallback is expected.
 */
package listener;

import callback.CertificateCallback;
import cn.cynovan.icom.insurance.network.bean.order.QueryCertificateUserInfo;

/**
 * 录单页选择证件用户的回调：实现 onSelect 即可，作为 CertificateCallback 交给列表适配器。
 */
public interface OnCertificateUserSelectListener extends CertificateCallback {
    void onSelect(QueryCertificateUserInfo userInfo);

    @Override
    default void onCertificateSelected(QueryCertificateUserInfo userInfo) {
        onSelect(userInfo);
    }
}
