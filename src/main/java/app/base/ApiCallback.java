/*
 * Base for request callbacks: subclasses must handle success, while onError turns a failed
 * response's exception into a short toast. A NeedShowException shows its own message.
 * HttpException, UnknownHostException and SocketException share one fixed message, and a
 * SocketTimeoutException gets another. Any other exception, or a null response, shows nothing.
 */
package app.base;

import cn.cynovan.icom.insurance.http.NeedShowException;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class ApiCallback<T> {

  public void onError(Response<T> response) {
    if (response != null) {
      try {
        Throwable exception = response.getException();
        if (exception instanceof NeedShowException) {
          ToastUtils.showShort(exception.getMessage());
        } else if (!(exception instanceof HttpException) && !(exception instanceof UnknownHostException) && !(exception instanceof SocketException)) {
          if (exception instanceof SocketTimeoutException) {
            ToastUtils.showShort("网络连接超时");
          }
        } else {
          ToastUtils.showShort("请检查网络连接");
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

  }

  public abstract void onSuccess(Response<T> response);
}
