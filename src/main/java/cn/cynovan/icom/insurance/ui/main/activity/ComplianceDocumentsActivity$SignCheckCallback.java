package cn.cynovan.icom.insurance.ui.main.activity;

import cn.cynovan.icom.insurance.network.bean.ComplianceDocumentsDataBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;

import callback.AccountCallback;

/**
 * 根据用户的签署状态决定弹出协议还是直接打开文件
 */
public final class ComplianceDocumentsActivity$SignCheckCallback implements AccountCallback{
    /**
     * Shows the protocol only when the user's matching flag is exactly "N"; any other value,
     * including null, opens the document.
     */
    final ComplianceDocumentsDataBean bean;
    final ComplianceDocumentsActivity activity;
    ComplianceDocumentsActivity$SignCheckCallback(ComplianceDocumentsDataBean bean, ComplianceDocumentsActivity activity) {
        this.bean = bean;
        this.activity = activity;
    }

    /**
     * A failed lookup leaves the tap with no visible result.
     */
    @Override
    public void onError(String errorCode, String errorMessage) {
        // 获取用户信息失败时不做处理
    }

    @Override
    public void onSuccess(LoginUser userInfo) {
        String fileType = bean.getFileType();
        // Types not listed in the switch fall through without any action.
        if (fileType != null) {

            switch (fileType) {
                case "DOC0020":
                    if ("N".equals(userInfo.getIsSignLetter())) {
                        ComplianceDocumentsActivity.showProtocolFor(activity, bean);
                        break;
                    } else {
                        ComplianceDocumentsActivity.openDocumentFor(activity, bean);
                        break;
                    }
                case "DOC0021":
                    if ("N".equals(userInfo.getIsSignIntegrityLetter())) {
                        ComplianceDocumentsActivity.showProtocolFor(activity, bean);
                        break;
                    } else {
                        ComplianceDocumentsActivity.openDocumentFor(activity, bean);
                        break;
                    }
                case "DOC0022":
                    if ("N".equals(userInfo.getIsSignInternetLetter())) {
                        ComplianceDocumentsActivity.showProtocolFor(activity, bean);
                        break;
                    } else {
                        ComplianceDocumentsActivity.openDocumentFor(activity, bean);
                        break;
                    }
                case "DOC0023":
                    if ("N".equals(userInfo.getIsSignProposalLetter())) {
                        ComplianceDocumentsActivity.showProtocolFor(activity, bean);
                        break;
                    } else {
                        ComplianceDocumentsActivity.openDocumentFor(activity, bean);
                        break;
                    }
            }
        }
    }
}
