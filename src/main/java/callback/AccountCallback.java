/*
 * Every method has a default, so an implementation may override any subset. Overriding onSuccess
 * or onError stops the forwarding to the second pair.
 */
package callback;

import cn.cynovan.icom.insurance.network.bean.account.LoginUser;

/**
 * 用户信息拉取结果回调；onSuccess/onError 默认转给 onUserLoaded/onFailure，实现其中一组即可
 */
public interface AccountCallback {

    default void onSuccess(LoginUser user) {
        onUserLoaded(user);
    }

    default void onError(String code, String message) {
        onFailure(code, message);
    }

    /**
     * Empty by default, so a result with no override is ignored.
     */
    default void onUserLoaded(LoginUser user) {
    }

    default void onFailure(String code, String message) {
    }
}
