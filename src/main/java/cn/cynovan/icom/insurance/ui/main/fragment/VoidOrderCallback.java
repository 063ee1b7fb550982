/*
 * Handles a reply for the controller's fragment: on success it shows a "作废成功" snackbar and reloads
 * that fragment's list 200 ms later.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import com.blankj.utilcode.util.SnackbarUtils;

import app.base.ApiCallback;
import app.databinding.ForOperateListBinding;

import cn.cynovan.icom.insurance.network.response.LzyResponse;

import com.lzy.okgo.model.Response;

class VoidOrderCallback extends ApiCallback {
    final Order_ForOperateFragment.ForOpeOrderController controller;

    VoidOrderCallback(Order_ForOperateFragment.ForOpeOrderController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Response response) {
        // Only a successful LzyResponse reaches the message and the reload.
        if (((LzyResponse) response.body()).isResponseSuccess()) {
            SnackbarUtils.with(controller.fragment.getView())
                    .setMessage("作废成功")
                    .show();
            ((ForOperateListBinding) controller.fragment.binding).listView.postDelayed(this::refreshList, 200);
        }
    }

    /**
     * Reloads the orders, unchecks the checkbox, redraws waitAdapter and scrolls the list back to
     * the top.
     */
    private void refreshList() {
        controller.fragment.loadOrders();
        ((ForOperateListBinding) controller.fragment.binding).checkBox.setChecked(false);
        controller.fragment.waitAdapter.notifyDataSetChanged();
        ((ForOperateListBinding) controller.fragment.binding).listView.scrollToPosition(0);
    }
}
