/*
 * Runs a grey-list check for an insurance order and reports through a ResultListener whether the
 * flow may continue. checkGreyInsure skips the network when the order id is empty. Otherwise it
 * sends a GET with the order id, agent code and search type, and on success passes the response's
 * OrderBean through handleOrderBean to showGreyDialogIfNeeded. Only a result whose isGrey() is
 * true shows GreyUserDialog, and the user's choice then becomes the answer via GreyDialogListener.
 * An empty id, missing data, a non-grey result or a failed request all answer true.
 */
package cn.cynovan.icom.insurance.utils.order;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.util.FragmentUtils;
import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.OrderBean;
import cn.cynovan.icom.insurance.network.bean.order.UserGreyResult;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.dialogfragment.GreyUserDialog;
import cn.cynovan.icom.insurance.ui.dialogfragment.OnChoiceListener;
import cn.cynovan.icom.insurance.utils.AccountUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public final class InsuranceUtils {
  /**
   * Shared instance; the private constructor leaves this as the only way to reach the checks.
   */
  public static final InsuranceUtils instance = new InsuranceUtils();

  private InsuranceUtils() {
  }

  private void handleOrderBean(Fragment fragment, OrderBean orderBean, InsuranceUtils.ResultListener resultListener) {
    UserGreyResult userGreyResult = orderBean == null ? null : orderBean.userGreySearchRes;
    showGreyDialogIfNeeded(fragment, userGreyResult, resultListener);
  }

  private void showGreyDialogIfNeeded(Fragment fragment, UserGreyResult userGreyResult, ResultListener resultListener) {
    // With no grey data there is nothing to warn about, so the caller proceeds.
    if (userGreyResult == null) {
      resultListener.onResult(true);
    } else if (userGreyResult.isGrey()) {
      OnChoiceListener ol = new GreyDialogListener(resultListener);
      GreyUserDialog dialog = GreyUserDialog.factory.newInstance(userGreyResult, ol);
      // The answer waits until the user picks in the dialog; requireActivity throws if the
      // fragment has no activity.
      dialog.show(fragment.requireActivity().getSupportFragmentManager(), "TAG_GREY_USER");
    } else {
      resultListener.onResult(true);
    }
  }

  /**
   * 投保时执行接口判断灰名单
   *
   * @param fragment   fragment
   * @param orderId    订单id
   * @param ackKey     接口key
   * @param resultListener 决定是否继续回调
   */
  public void checkGreyInsure(Fragment fragment, String orderId, String ackKey, ResultListener resultListener) {
      if (TextUtils.isEmpty(orderId)) {
          resultListener.onResult(true);
      } else {
        GetRequest<LzyResponse<OrderBean>> request = OkGo.<LzyResponse<OrderBean>>get(ApiUrls.getInstance().getDesensitizationAckUrl(ackKey))
          .params("orderId", orderId, new boolean[0])
          .params("memberId", AccountUtils.getAgentCode(), new boolean[0])
          .params("searchGreyType", "01", new boolean[0]);
        request.execute(new JsonCallback<LzyResponse<OrderBean>>() {
          @Override
          public void onError(Response<LzyResponse<OrderBean>> response) {
            // If the fragment is no longer usable, this returns without calling the listener, so
            // the caller gets no answer at all.
            if (FragmentUtils.isUnavailable(fragment)) {
              return;
            }

            super.onError(response);
            // A failed request does not block the order: after the base error handling it answers
            // true.
            resultListener.onResult(true);
          }

          @Override
          public void onSuccess(Response<LzyResponse<OrderBean>> response) {
            if (FragmentUtils.isUnavailable(fragment)) {
              return;
            }

            LzyResponse<OrderBean> resp = response.body();
            OrderBean orderBean = resp == null ? null : resp.data;
            handleOrderBean(fragment, orderBean, resultListener);
          }
        });
      }
  }

  public interface ResultListener {
    void onResult(boolean goto_);
  }

  /** 结果回调写成 callback(isNext) 的形式。 */
  public abstract static class GreyAction implements ResultListener {
    public abstract void callback(boolean isNext);

    @Override
    public final void onResult(boolean goto_) {
      callback(goto_);
    }
  }
}
