/*
 * Shows an agent's orders that still need an action (void, pay, insure or modify), lets the user
 * pick them, and drives each action through HTTP calls, pay dialogs and H5 pages. loadOrders fills
 * either the flat waitOrders list or the grouped prePayLists, and the inner ForOpeOrderController
 * routes taps from rows and the bottom button. A pay action goes from submitBatchRequest through
 * checkAgentPay to the insurer route, a cashier dialog built from server config, or a fixed
 * chooser. From there it reaches the WeChat or Alipay SDK, a scan page or a share page. The
 * mutable orderFrom field is set from the chosen orders before each request, because every
 * endpoint URL is built from it. Results come back through the Alipay Handler, EventBus PayEvents
 * or activity results with request code 333, and each one ends in a fresh loadOrders.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import com.google.gson.Gson;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SnackbarUtils;

import app.AppContext;

import app.util.DeviceInfo;
import app.util.FragmentUtils;

import startup.InitHelper;

import app.base.ApiCallback;
import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.ForOperateListBinding;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.H5UrlBuilder;
import cn.cynovan.icom.insurance.JsonMapperHolder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.ForOperateAdapter;
import cn.cynovan.icom.insurance.adapter.OperateMenuAdapter;
import cn.cynovan.icom.insurance.adapter.PrePayOrderAdapter;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.BatchNoBean;
import cn.cynovan.icom.insurance.network.bean.BlueToothPrintSlipResp;
import cn.cynovan.icom.insurance.network.bean.BlueToothPrintingResp;
import cn.cynovan.icom.insurance.network.bean.ConfigCashierBusDTO;
import cn.cynovan.icom.insurance.network.bean.ConfigCashierPayDTO;
import cn.cynovan.icom.insurance.network.bean.DoPayOrderBizReq;
import cn.cynovan.icom.insurance.network.bean.DoPayReqBean;
import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;
import cn.cynovan.icom.insurance.network.bean.GetPayCodeBean;
import cn.cynovan.icom.insurance.network.bean.ModifyOrderBean;
import cn.cynovan.icom.insurance.network.bean.OrderCountBean;
import cn.cynovan.icom.insurance.network.bean.OrderIdsBean;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList.OrderInfoPrePayLists;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList.WaitOperateOrderInfosBean;
import cn.cynovan.icom.insurance.network.bean.PayCashierReqBean;
import cn.cynovan.icom.insurance.network.bean.PayCashierResBean;
import cn.cynovan.icom.insurance.network.bean.PayCodeResponseBean;
import cn.cynovan.icom.insurance.network.bean.PayEvent;
import cn.cynovan.icom.insurance.network.bean.PayH5ParamsNew;
import cn.cynovan.icom.insurance.network.bean.RequestBatchNoBean;
import cn.cynovan.icom.insurance.network.bean.UpOrderPicParamsBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.bean.order.CreateOrderResultBean;
import cn.cynovan.icom.insurance.network.bean.order.InsPayConfigBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.ui.dialogfragment.DeleteElectronicOrderDialogFragment;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ScanYeePayActivity;
import cn.cynovan.icom.insurance.ui.main.activity.bluetooth.util.BtService;
import cn.cynovan.icom.insurance.ui.main.activity.bluetooth.util.SearchBluetoothActivity;
import cn.cynovan.icom.insurance.ui.order.PaperOrderInsPayActivity;
import cn.cynovan.icom.insurance.ui.webview.WebViewActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.ToastHelper;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.MessageEvent;

/**
 * onStart creates controller, wxApi and both adapters, and the other methods use them without null
 * checks, so list actions assume onStart has run at least once.
 */
@SuppressLint({"SimpleDateFormat", "NotifyDataSetChanged"})
public class Order_ForOperateFragment extends BindingFragment<ForOperateListBinding> implements AdapterView.OnItemClickListener {

    // WeChat SDK handle, rebuilt in every onStart; each WeChat pay path hands a PayReq to it
    // through sendReq.
    private IWXAPI wxApi;
    // Set only by a pull-to-refresh, so the next successful loadOrders shows one '刷新成功' toast and
    // then clears the flag.
    boolean showRefreshToast;
    // Outcome of the last loadOrders: true after an error, false after a success; loadData reads
    // it to keep the error state on screen.
    private boolean loadFailed;
    // Pay batch or pay order number of the payment in progress; printBluetoothTicket sends it as
    // orderIds when it fetches ticket data.
    private String payOrderNo;
    // First record of the latest ticket data, kept in a field because the nested slip callback
    // needs it to build the print Intent.
    private BlueToothPrintingResp.Data printData;
    // Created again in each onStart and passed to both adapters and the binding, so rows and
    // buttons call back into the same instance.
    private ForOpeOrderController controller;
    /**
     * 列表数据适配器
     */
    ForOperateAdapter waitAdapter;
    // Adapter of secondListView over prePayLists; loadOrders shows either this list or the flat
    // one, never both.
    private PrePayOrderAdapter prePayAdapter;
    // Progress dialog shown while the WeChat client opens; onPayEvent and onStop dismiss it.
    private ProgressDialog wechatLaunchDialog;
    // Drop-down of action types, built lazily on the first filter click and reused afterwards.
    private PopupWindow filterPopup;
    // Prepay id of the latest WeChat request; onPayEvent ignores any PayEvent carrying a different
    // prepay id.
    private String prepayId;
    // Adapter of the filter popup rows; it tracks which row is checked for onFilterItemSelected.
    private OperateMenuAdapter popupAdapter;
    /**
     * 查询列表的请求参数
     */
    private ForOpeRequestBean requestBean = new ForOpeRequestBean("1");
    // True until onStart has run the first loadOrders; later starts skip the automatic load and
    // rely on refresh, filters and activity results.
    public boolean firstLoad = true;
    // Rows of the flat list with refunded orders removed; the list object is final because
    // ForOperateAdapter holds it, so it is cleared and refilled, never replaced.
    private final List<WaitOperateOrderInfosBean> waitOrders = new ArrayList<>();
    // Groups of the grouped list; like waitOrders it is refilled in place because
    // PrePayOrderAdapter holds this object.
    private final List<OrderInfoPrePayLists> prePayLists = new ArrayList<>();
    // Ids of the selected flat rows, rebuilt by collectSelectedOrderIds or collectExpiredOrders
    // right before an action; findOrderFrom reads its first entry, requests receive this list, and
    // cancelOrders clears it.
    private final List<String> selectedOrderIds = new ArrayList<>();
    // Source tag of the orders being acted on; every ApiUrls call takes it, so each action assigns
    // it before its first request.
    private String orderFrom = "";
    // Empty-view labels indexed by filter position: 0 void, 1 pay, 2 insure, 3 modify;
    // initDoTypeView appends them.
    private final List<String> operateLabels = new ArrayList<>();
    // Bound to the layout in onStart; updateOrderCount writes the formatted count and total into
    // it.
    OrderCountBean orderCount = new OrderCountBean();
    // Mirrors the select-all box so that onStart can restore its state.
    public boolean allSelected = false;
    public UpOrderPicParamsBean upPicParams = new UpOrderPicParamsBean();
    // Receives the Alipay result Message posted from the pay thread and hands it to
    // handlePayResult.
    private final Handler handler;
    //蓝牙打印机
    List<BlueToothPrintingResp.Data> printDataList;

    // The Handler is built here, so it binds to the looper of the thread that creates the
    // fragment; payWithAlipaySdk relies on this to bring its result back to that thread. Order
    // source "1" is set before any query uses the bean.
    public Order_ForOperateFragment() {
        handler = new Handler(this::handlePayResult);
        printDataList = new ArrayList<>();
        requestBean.setOrderSource("1");
    }

    /*
     * 获取当前日期的前6天日期
     */
    private String getDateSixDaysAgo() {
        // Calendar.add moves back six days and rolls over month and year boundaries; paired with
        // getTodayDate as the end, the default range covers seven calendar days inclusive.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.DAY_OF_MONTH, -6);
        return dateFormat.format(cal.getTime());
    }

    /*
     * 获取当天的日期
     */
    private String getTodayDate() {
        // Uses the same yyyy-MM-dd pattern as the start date, so both bounds reach the server in
        // one format.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); // 定义日期格式
        return sdf.format(date);
    }

    // Resolves the source from the first selected id only, looking in the flat rows first and then
    // in every group. An empty selection, or an id found in neither list, gives an empty string.
    // paySelected, insureSelected and cancelSelected run warnMixedOrderFrom first, so one source
    // stands for the whole batch.
    private String findOrderFrom() {
        if (selectedOrderIds.isEmpty()) {
            return "";
        }
        for (WaitOperateOrderInfosBean singleOrderInfo : waitOrders) {
            if (TextUtils.equals(singleOrderInfo.getOrderId(), selectedOrderIds.get(0))) {
                return singleOrderInfo.getOrderFrom();
            }
        }
        for (OrderInfoPrePayLists orderInfoPrePayLists : prePayLists) {
            // Groups without a single-order list are skipped rather than dereferenced.
            if (orderInfoPrePayLists.getSingleOrderInfos() != null) {
                for (OrderInfoPrePayLists.SingleOrderInfosBean singleOrderInfo : orderInfoPrePayLists.getSingleOrderInfos()) {
                    if (TextUtils.equals(singleOrderInfo.getOrderId(), selectedOrderIds.get(0))) {
                        return singleOrderInfo.getOrderFrom();
                    }
                }
            }
        }
        return "";
    }

    // Opens the paper-order pay screen for the batch's first order, product id and product name
    // only, with the batch total from getShowPremium as the premium.
    private void showPaperOrderPay(RequestBatchNoBean requestBatchNoBean) {
        RequestBatchNoBean.DataBean dataBean = requestBatchNoBean.getData();
        // Each first element falls back to empty text when its list is empty, so an empty id list
        // still launches with "".
        String oIn = AppUtils.isListEmpty(dataBean.getOrderIds()) ? "" : dataBean.getOrderIds().get(0);
        String pId = AppUtils.isListEmpty(dataBean.getProductIds()) ? "" : dataBean.getProductIds().get(0);
        String pName = AppUtils.isListEmpty(dataBean.getProductNames()) ? "" : dataBean.getProductNames().get(0);
        ArrayList<String> oInList = new ArrayList<>();
        // Only the first order id goes into the result bean, even when the batch holds more.
        oInList.add(oIn);
        CreateOrderResultBean bean = new CreateOrderResultBean();
        bean.setOrderIds(oInList);
        PaperOrderInsPayActivity.Launcher.launch(requireActivity(), pId, pName, dataBean.getShowPremium(), orderFrom, bean);
    }

    // Maps the codes from showPayChooser to a pay flow; an empty code returns at once, and an
    // unknown code matches no case and does nothing.
    private void payByWay(String payPpw, RequestBatchNoBean requestBatchNoBean) {
        if (TextUtils.isEmpty(payPpw)) {
            return;
        }

        switch (payPpw) {
            case "alipay":
                payByAlipay(requestBatchNoBean);
                break;
            case "wechat":
                //判断微信客户端支付
                if (DeviceInfo.isWeChatInstalled(AppContext.getContext(), "YOUR_WECHAT_APP_ID")) {
                    payByWechat(requestBatchNoBean);
                } else {
                    SnackbarUtils.with(getView()).setMessage("请先安装微信APP").showWarning();
                }
                break;
            case "scan":
                //商户扫码支付
                payByScanCode(requestBatchNoBean);
                break;
            case "wechat_share":
                // 判断是否微信分享支付
                payByWechatShare(requestBatchNoBean);
                break;
        }

    }

    // Dispatches on a server pay channel code from showCashierPayDialog. payCodeBean is null only
    // on the FriendPay path, which requestDoPay routes here without a request and which reads
    // nothing from the bean; every other case dereferences it.
    private void handlePayCodeResult(String payPpw, RequestBatchNoBean requestBatchNoBean, PayCodeResponseBean payCodeBean) {
        // The pay order number is kept only when the bean carries one, so a FriendPay call leaves
        // the previous value in place.
        if (payCodeBean != null && payCodeBean.getPayOrderNo() != null)
            payOrderNo = payCodeBean.getPayOrderNo();
        switch (payPpw) {
            case "WxApp":
            case "WxAppV3":
                // The signed fields from the server are copied into the SDK request unchanged;
                // prepayId is stored afterwards so that onPayEvent can match the callback to this
                // request.
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.nonceStr = payCodeBean.getNoncestr();
                req.partnerId = payCodeBean.getPartnerid();
                req.prepayId = payCodeBean.getPrepayid();
                req.packageValue = payCodeBean.getPackageValue();
                req.timeStamp = payCodeBean.getTimestamp();
                req.sign = payCodeBean.getSign();
                wxApi.sendReq(req);

                prepayId = payCodeBean.getPrepayid();
                wechatLaunchDialog = new ProgressDialog(getActivity());
                wechatLaunchDialog.setMessage("请稍等 ,正在调启动微信");
                wechatLaunchDialog.show();

                break;

            case "AlipayApp":
                payWithAlipaySdk(payCodeBean.getAlipayResponse());
                break;

            case "WeiBaoNative":
                // AgentInfo gets the pay order number and the first order id, so getOrderIds()
                // must hold at least one id on this path.
                AgentInfo info = new AgentInfo();
                info.setFirst(payOrderNo);
                info.setSecond(requestBatchNoBean.getData().getOrderIds().get(0));
                openScanPay(payCodeBean.getCodeUrl(), info, requestBatchNoBean);

                break;

            case "FriendPay":
                payByFriend(requestBatchNoBean);

                break;
            default:
                break;
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerViews() {

        // Both lists get the same setup. Pull refresh inside the lists is off because
        // refreshLayout calls onPullRefresh, and load-more only resets the footer because
        // loadOrders already fetches up to 1000 rows in one page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setPullRefreshEnabled(false);
        binding.listView.setHasFixedSize(true);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.setAdapter(waitAdapter);
        binding.listView.setLoadingMoreEnabled(true);
        binding.listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // No next page exists; reset just clears the load-more footer state.
                binding.listView.reset();
            }
        });


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        binding.secondListView.setLayoutManager(layoutManager2);
        binding.secondListView.setPullRefreshEnabled(false);
        binding.secondListView.setHasFixedSize(true);
        binding.secondListView.setItemAnimator(new DefaultItemAnimator());
        binding.secondListView.setAdapter(prePayAdapter);
        binding.secondListView.setLoadingMoreEnabled(true);
        binding.secondListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                binding.secondListView.reset();
            }
        });
        // The layout reaches the listeners through this controller, so the binding has to be
        // refreshed each time onStart builds a new one.
        binding.setController(controller);
    }

    // Labels go in at fixed indices 0 to 3, which onFilterItemSelected and the doType check below
    // rely on.
    private void initDoTypeView() {
        operateLabels.add("作废");
        operateLabels.add("支付");
        operateLabels.add("承保");
        operateLabels.add("修改");


        // An empty doType leaves the empty-view text alone. doType "6" shows label 0 (void), and
        // "1" to "3" index the list directly; any other value would throw from parseInt or get.
        if (!TextUtils.isEmpty(requestBean.getDoType())) {
            int position = Integer.parseInt(requestBean.getDoType());
            if (position == 6) {
                binding.emptyView.setText(operateLabels.get(0));
            } else
                binding.emptyView.setText(operateLabels.get(position));
        }

        // Taps on the filter bar open the action-type drop-down.
        binding.filterLayout.setOnClickListener(this::onFilterClick);

    }

    // Posts a unified insurer-pay request for the first order only. A success body opens the
    // paper-order pay screen with the same batch; a failure body shows its status message, and a
    // network error shows the exception message.
    private void submitHbipOrder(RequestBatchNoBean requestBatchNoBean) {
        RequestBatchNoBean.DataBean dataBean = requestBatchNoBean.getData();
        String firstOrderId = AppUtils.isListEmpty(dataBean.getOrderIds()) ? "" : dataBean.getOrderIds().get(0);
        Map<String, String> request = new HashMap<>();
        request.put("insOptType", "HBIP");
        request.put("payChoo", "81");
        request.put("orderId", firstOrderId);

        // The progress dialog is hidden on both outcomes, but only while the fragment is still
        // attached.
        showProgress();
        ((PostRequest) OkGo.post(ApiUrls.getInstance().getInsPayUnifiedUrl(orderFrom)).upJson(new Gson().toJson(request))).execute(new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                // Drops the callback once the fragment is detached, before any view or dialog is
                // touched.
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                super.onError(response);
                dismissProgress();
                if (response.getException() != null) {
                    ToastHelper.instance.show(response.getException().getMessage());
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                dismissProgress();
                // A null body does nothing after the progress dialog is hidden.
                if (response.body() != null && response.body().isResponseSuccess()) {
                    showPaperOrderPay(requestBatchNoBean);
                } else if (response.body() != null) {
                    ToastHelper.instance.show(response.body().getStatusMessage());
                }
            }
        });
    }

    // Passes true only when the filter is the default pay type ("1") and applicant, product, order
    // id and create date are all empty, that is, when no search is active.
    private void updateFilterEnabled(ForOpeRequestBean bean) {
        setFilterActive(TextUtils.equals(bean.getDoType(), "1") && isEmptyText(bean.getApplicantName()) && isEmptyText(bean.getProductName())
                && isEmptyText(bean.getOrderId()) && isEmptyText(bean.getCreate_date()));
    }

    private void payWithAlipayResultUnusedGuard() {
    }

    // Reads resultStatus from the map that PayTask.payV2 returned; a missing status throws from
    // requireNonNull. Only 9000 counts as success: it posts PayEvent 111, prints a ticket when the
    // user's Bluetooth printing flag is "Y", and reloads. Every other code shows its warning and
    // reloads too. Returning false lets the Handler go on to its own handleMessage.
    private boolean handlePayResult(Message msg) {
        String resultStatus = (String) ((HashMap) msg.obj).get("resultStatus");
        Objects.requireNonNull(resultStatus);
        String tip;
        switch (resultStatus) {
            case "4000":
                tip = "订单支付失败";
                break;
            case "5000":
                tip = "重复请求";
                break;
            case "6001":
                tip = "用户中途取消";
                break;
            case "6002":
                tip = "网络连接出错";
                break;
            case "6004":
                tip = "正在处理中...";
                break;
            case "8000":
                tip = "支付正在处理中";
                break;
            case "9000":
                SnackbarUtils.with(getView()).setMessage("支付成功").showSuccess();
                // Tells other EventBus subscribers that payment succeeded; this fragment's own
                // onPayEvent then returns early unless the event's prepay id matches prepayId.
                EventBus.getDefault().post(new PayEvent(111, null));
                com.blankj.utilcode.util.LogUtils.e("支付宝支付成功回调");
                if (AppUtils.getCurrentUser().getBluetoothPrinting().equals("Y"))
                    printBluetoothTicket();

                loadOrders();
                return false;
            default:
                tip = "其它支付错误";
                break;
        }
        SnackbarUtils.with(getView()).setMessage(tip).showWarning();
        // Failed, cancelled and pending outcomes all reload, so the list shows the server's
        // current state.
        loadOrders();
        return false;
    }

    // Clears select-all before reloading, because loadOrders replaces every row.
    private void onPullRefresh() {
        showRefreshToast = true;
        binding.checkBox.setChecked(false);
        loadOrders();
    }

    // which is the tapped index into payWays, the same array the dialog showed, so it leads back
    // to the label and then to that label's code.
    private void onPayWayPicked(Map<String, String> codeMap, String[] payWays, RequestBatchNoBean requestBatchNoBean, DialogInterface dialog, int which) {
        payByWay(codeMap.get(payWays[which]), requestBatchNoBean);
    }

    // Makes the popup behave as a single choice: every row is cleared, the tapped radio is toggled
    // unless it was already the selected index, and its state is stored. Position 0 becomes doType
    // "6" (void) and positions 1 to 3 are used as they are, so position 2 gives doType "2"
    // (insure). Counts are reset, onRetry reloads, and the empty text follows the same position.
    private void onFilterItemSelected(AdapterView<?> parent, View view, int position, long viewId) {
        // The row view's tag holds the ItemHolder, which is how the radio of the tapped row is
        // reached.
        OperateMenuAdapter.ItemHolder holder = (OperateMenuAdapter.ItemHolder) view.getTag();

        // 首先取消所有
        popupAdapter.resetChecked();
        // 然后设置选中
        if (position != popupAdapter.getSelectedIndex()) {
            holder.radio.toggle();
        }
        popupAdapter.setChecked(position, holder.radio.isChecked());
        if (position == 0) {
            requestBean.setDoType(String.valueOf(6));
        } else {
            requestBean.setDoType(String.valueOf(position));
        }

        binding.setRequest(requestBean);

        // The totals are zeroed at once so that stale numbers do not show while the new query
        // runs.
        updateOrderCount(0, "0");
        onRetry();
        binding.emptyView.setText(operateLabels.get(position));
        dismissFilterPopup();
    }

    // Also used as the popup's own dismiss listener.
    private void dismissFilterPopup() {
        filterPopup.dismiss();
    }

    /**
     * 蓝牙打印
     */
    private void printBluetoothTicket() {

        // Fetches ticket data for payOrderNo and prints only the first record. With no known
        // Bluetooth address it opens the printer search screen and prints nothing. Otherwise it
        // fetches the slip and hands printData to BtService. An empty data list makes get(0)
        // throw.
        requestBluetoothPrinting(new ApiCallback() {

            @Override
            public void onError(Response response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                super.onError(response);

            }

            @Override

            public void onSuccess(Response response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                if (((BlueToothPrintingResp) response.body()).isSuccess()) {
                    printDataList.clear();
                    printDataList.addAll(((BlueToothPrintingResp) response.body()).getData());
                    printData = printDataList.get(0);
                    // InitHelper.bluetoothAddress holds the connected printer; empty means no
                    // printer has been paired yet.
                    if (TextUtils.isEmpty(InitHelper.bluetoothAddress)) {
                        ToastUtils.showShort("请连接蓝牙...");
                        requireActivity().startActivity(new Intent(getActivity(), SearchBluetoothActivity.class));
                    } else {
                        // querySource is both the query parameter name and the selector: when it
                        // equals "orderId" the record's order id is sent, otherwise its pay batch
                        // id.
                        requestBluetoothSlip(new ApiCallback() {
                            @Override
                            public void onSuccess(Response response) {
                                if (!((BlueToothPrintSlipResp) response.body()).isSuccess()) {
                                    ToastUtils.showShort(((BlueToothPrintSlipResp) response.body()).getError().getMessage());
                                } else {
                                    Intent intent = new Intent(getActivity(), BtService.class);
                                    intent.setAction("action_print_test");
                                    intent.putExtra("printData", printData);
                                    requireActivity().startService(intent);

                                }
                            }
                        }, printData.getQuerySource(), printData.getQuerySource().equals("orderId") ? printData.getOrderId() : printData.getPaybatchId());
                    }

                } else {
                    ToastUtils.showShort(((BlueToothPrintingResp) response.body()).getError());
                }
            }
        }, payOrderNo);
    }

    /**
     * 查询收银台支付方式配置
     */
    private void requestPayCashier(boolean isCbOrder, RequestBatchNoBean requestBatchNoBean) {
        // Posts an empty request for the cashier configuration and opens a pay dialog for each
        // business channel entry whose code is XAEBAPP. A failed or empty response shows nothing
        // beyond the default error handling.
        PayCashierReqBean p = new PayCashierReqBean();

        ((PostRequest) OkGo.post(ApiUrls.getInstance().getCashierConfigUrl(orderFrom)).upJson(new Gson().toJson(p))).execute(new JsonCallback<LzyResponse<PayCashierResBean>>() {
            @Override
            public void onError(Response<LzyResponse<PayCashierResBean>> response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<PayCashierResBean>> response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                if (response.body() != null && response.body().isResponseSuccess() && response.body().data != null) {
                    // Each matching entry opens its own dialog with that entry's pay channel list.
                    for (ConfigCashierBusDTO busDTO : response.body().data.getQueryConfigCashierBusDTOList()) {
                        if (TextUtils.equals(busDTO.getBusinessChannelCode(), "XAEBAPP")) {
                            showCashierPayDialog(isCbOrder, requestBatchNoBean, busDTO.getQueryConfigCashierPayDTOList());
                        }
                    }
                }
            }
        });
    }

    // Shows a progress dialog, queries the pay configuration of one product, and calls callback
    // only on a success body. A failure body just hides the progress, so the calling flow stops
    // there without a message.
    private void queryPayConfig(String productCode, ApiCallback callback) {
        Map<String, String> req = new HashMap<>();
        req.put("productCode", productCode);
        showProgress();
        ((PostRequest) OkGo.post(ApiUrls.getInstance().getInsPayQueryOneUrl(orderFrom)).upJson(new Gson().toJson(req))).execute(new JsonCallback<LzyResponse<InsPayConfigBean>>() {
            @Override
            public void onError(Response<LzyResponse<InsPayConfigBean>> response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                super.onError(response);
                dismissProgress();
                if (response.getException() != null) {
                    ToastHelper.instance.show(response.getException().getMessage());
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<InsPayConfigBean>> response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                dismissProgress();
                if (response.body() != null && response.body().isResponseSuccess()) {
                    callback.onSuccess(response);
                }
            }
        });
    }

    // FriendPay skips the network and goes straight to handlePayCodeResult. Any other channel
    // posts one DoPayOrderBizReq per order id with a fixed member id, the value "001" and channel
    // XAEBAPP, then hands the returned pay data to handlePayCodeResult under the same channel
    // code.
    private void requestDoPay(String payChoo, RequestBatchNoBean requestBatchNoBean) {

        if (TextUtils.equals(payChoo, "FriendPay")) {
            handlePayCodeResult(payChoo, requestBatchNoBean, null);
            return;
        }
        // The request carries every order id of the batch, not only the first.
        List<DoPayOrderBizReq> doPayOrderBizReqs = new ArrayList<>();
        for (String id : requestBatchNoBean.getData().getOrderIds()) {
            doPayOrderBizReqs.add(new DoPayOrderBizReq(id));
        }
        String memberId = "9991000012";
        DoPayReqBean doPayReqBean = new DoPayReqBean(payChoo, doPayOrderBizReqs, memberId, "001", "XAEBAPP");

        String endpoint = ApiUrls.getInstance().getDopayUrl(orderFrom);
        ((PostRequest) OkGo.post(endpoint).upJson(new Gson().toJson(doPayReqBean))).execute(new JsonCallback<LzyResponse<PayCodeResponseBean>>() {
            @Override
            public void onError(Response<LzyResponse<PayCodeResponseBean>> response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<PayCodeResponseBean>> response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                // A null body is ignored, and a failure body shows the server's status message.
                if (response.body() != null) {
                    if (response.body().isResponseSuccess()) {
                        PayCodeResponseBean payCodeBean = response.body().data;
                        handlePayCodeResult(payChoo, requestBatchNoBean, payCodeBean);
                    } else {
                        ToastHelper.instance.show(response.body().getStatusMessage());
                    }
                }
            }
        });
    }

    /**
     * 统计订单数量
     *
     * @param count
     * @param money
     */
    private void updateOrderCount(int count, String money) {
        // Formats through string resources; the try absorbs getString throwing while the fragment
        // is not attached. Called with 2 and "150.5", it fills count_about with 2 and
        // total_money_2 with "150.5". The pair 0 and "0" is the reset state used before every
        // load.
        try {
            orderCount.setCount(String.format(getString(R.string.count_about), count));
            orderCount.setTotalMoney(String.format(getString(R.string.total_money_2), money));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Builds the text in order: the surrender result, or else payment plus insurance state; then
    // the refund state; then TIME_OUT replaces everything. PAY_SUCCESS, ACPTINSD_SUCCESS and
    // REFUNT_SUCCESS give "已支付 已承保 已退款", and any TIME_OUT order gives "已失效". The method is public
    // static, so it needs no fragment instance.
    public static void setOrderStatusText(TextView textView, WaitOperateOrderInfosBean item) {
        String result = "";
        if (TextUtils.equals(item.getAppStatus(), "SURRENDER_SUCCESS")) {
            result += "退保成功";
        } else if (TextUtils.equals(item.getAppStatus(), "SURRENDER_FAILURE")) {
            result += "退保失败";
        } else {
            if (TextUtils.equals(item.getPayStatus(), "PAY_SUCCESS"))
                result += "已支付 ";
            else
                result += "未支付 ";
            // ACPTINSD_FAILURE shows the same "未承保" as UNINSURED, and any other app status adds no
            // insurance text.
            if (TextUtils.equals(item.getAppStatus(), "ACPTINSD_SUCCESS")) {
                result += "已承保";
            } else if (TextUtils.equals(item.getAppStatus(), "UNINSURED")) {
                result += "未承保";
            } else if (TextUtils.equals(item.getAppStatus(), "ACPTINSD_FAILURE")) {
                result += "未承保";

            }
        }

        // Refund text is added after a surrender result as well, with a leading space.
        if (TextUtils.equals(item.getIsrefund(), "REFUNT_SUCCESS")) {
            result += " 已退款";
        } else if (TextUtils.equals(item.getIsrefund(), "NOT_REFUNDABLE")) {
            result += " 未退款";
        }

        if (TextUtils.equals(item.getAppStatus(), "TIME_OUT")) {//失效
            result = ("已失效");
        }

        textView.setText(String.format(AppUtils.getString(R.string.order_status_2), result));
    }

    // Uses the same doType codes as the filter: 6 void, 1 pay, 2 insure, 3 modify; any other value
    // clears the text. actionListener dispatches on exactly these strings.
    public static void setDoTypeText(TextView textView, ForOpeRequestBean item) {
        String result = "";
        if (TextUtils.equals(item.getDoType(), "6")) {
            result = ("作废");
        } else if (TextUtils.equals(item.getDoType(), "1")) {
            result = ("支付");
        } else if (TextUtils.equals(item.getDoType(), "2")) {
            result = ("承保");
        } else if (TextUtils.equals(item.getDoType(), "3")) {
            result = ("修改");
        }

        textView.setText(result);
    }

    private void chooseCashierPayment(boolean isCbOrder, RequestBatchNoBean requestBatchNoBean) {
        // Agent-level users on non-V1 orders get the server-configured cashier; all other users,
        // and every V1 order, get the fixed chooser.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(orderFrom, "V1")) {
            requestPayCashier(isCbOrder, requestBatchNoBean);
        } else {
            showPayChooser(isCbOrder, requestBatchNoBean);
        }
    }

    //选择支付方式
    private void showPayChooser(boolean isCbOrder, RequestBatchNoBean requestBatchNoBean) {
        // Builds the labels and a label-to-code map side by side. With isCbOrder false the scan
        // option is inserted first, giving scan, WeChat share, WeChat client, Alipay, so tapping
        // index 0 yields "scan". With isCbOrder true, index 0 is WeChat share.
        List<String> payNameList = new ArrayList<>();
        Map<String, String> codeMap = new HashMap<>();

        payNameList.add("微信分享支付");

        codeMap.put("微信分享支付", "wechat_share");

        payNameList.add("微信客户端支付");

        codeMap.put("微信客户端支付", "wechat");
        payNameList.add("支付宝支付");

        codeMap.put("支付宝支付", "alipay");
        // Scan pay is offered only when the batch needs no electronic-order handling.
        if (!isCbOrder) {
            payNameList.add(0, "扫码支付（支持微信、支付宝）");
            codeMap.put("扫码支付（支持微信、支付宝）", "scan");
        }
        String[] payWays = payNameList.toArray(new String[0]);
        DialogUtils.showListDialog(getActivity(), "选择支付方式", payWays, "取消", (dialog, which) -> onPayWayPicked(codeMap, payWays, requestBatchNoBean, dialog, which)).create().show();

    }

    // Lists only channels flagged "Y" and skips WeiBaoNative when isCbOrder is true. A channel
    // name seen twice keeps the later code in the map. The picked code goes straight to
    // requestDoPay, and a null config list gives an empty dialog.
    private void showCashierPayDialog(boolean isCbOrder, RequestBatchNoBean requestBatchNoBean, List<ConfigCashierPayDTO> configCashierPayDTOList) {
        List<String> payNameList = new ArrayList<>();
        Map<String, String> codeMap = new HashMap<>();
        if (configCashierPayDTOList != null) {
            for (ConfigCashierPayDTO payDTO : configCashierPayDTOList) {
                if (TextUtils.equals(payDTO.getShowFlag(), "Y")) {
                    if (TextUtils.equals(payDTO.getPayChannelCode(), "WeiBaoNative")) {
                        if (isCbOrder) {
                            continue;
                        }
                        payNameList.add(payDTO.getPayChannelName());
                        codeMap.put(payDTO.getPayChannelName(), payDTO.getPayChannelCode());
                    } else {
                        payNameList.add(payDTO.getPayChannelName());
                        codeMap.put(payDTO.getPayChannelName(), payDTO.getPayChannelCode());
                    }
                }
            }
        }
        String[] payWays = payNameList.toArray(new String[0]);
        DialogUtils.showListDialog(getActivity(), "选择支付方式", payWays, "取消", (dialog, which) -> requestDoPay(codeMap.get(payWays[which]), requestBatchNoBean)).create().show();
    }

    private void onFilterClick(View v) {
        showFilterPopup();
    }

    // Builds the popup on the first call only, so its width is the toolbar width at that moment.
    // The background drawable together with outside-touchable lets a tap outside close it.
    private void showFilterPopup() {
        if (filterPopup == null) {
            ListView listView = new ListView(getContext());
            popupAdapter = new OperateMenuAdapter(getContext());
            listView.setAdapter(popupAdapter);
            listView.setItemsCanFocus(false);
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            listView.setDividerHeight(0);
            listView.setDivider(null);
            listView.setOnItemClickListener(this::onFilterItemSelected);
            filterPopup = new PopupWindow(listView, binding.toolbarLayout.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            filterPopup.setOnDismissListener(this::dismissFilterPopup);
            filterPopup.setOutsideTouchable(true);
            filterPopup.setBackgroundDrawable(new BitmapDrawable());
            filterPopup.setFocusable(true);

        }
        filterPopup.showAsDropDown(binding.toolbarLayout, 0, 0);
    }

    // Requests a pay batch for app-mode WeChat pay. A batch the server reports as PAYING reuses
    // its stored pay result to launch WeChat. Otherwise the batch number becomes payOrderNo and a
    // pay code is requested for it before launching. Both paths store prepayId and show the launch
    // dialog, so onPayEvent can match the result.
    private void payByWechat(RequestBatchNoBean requestBatchNoBean) {
        // payChoo and payMethod are written into the caller's bean before it is serialized, so the
        // batch request carries them.
        requestBatchNoBean.getData().setPayChoo("app");
        requestBatchNoBean.getData().setPayMethod("wechatpay");
        requestBatchNo(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                if (((LzyResponse<BatchNoBean>) response.body()).isResponseSuccess()) {
                    if (((LzyResponse<BatchNoBean>) response.body()).data.getPayState() != null && ((LzyResponse<BatchNoBean>) response.body()).data.getPayState().equals("PAYING")) {
                        PayCodeResponseBean res = ((LzyResponse<BatchNoBean>) response.body()).data.getPayRes();
                        PayReq req = new PayReq();
                        req.appId = "YOUR_WECHAT_APP_ID";
                        req.nonceStr = res.getNonce_str();
                        req.partnerId = "YOUR_WECHAT_PARTNER_ID";
                        req.prepayId = res.getPrepay_id();
                        // Partner id and package value are fixed here, unlike handlePayCodeResult,
                        // which takes both from the server.
                        req.packageValue = "Sign=WXPay";
                        req.timeStamp = res.getTimestamp();
                        req.sign = res.getSign();
                        wxApi.sendReq(req);

                        prepayId = res.getPrepay_id();
                        wechatLaunchDialog = new ProgressDialog(getActivity());
                        wechatLaunchDialog.setMessage("请稍等 ,正在调启动微信");
                        wechatLaunchDialog.show();
                    } else {
                        // Only this branch records payOrderNo, which printBluetoothTicket later
                        // uses as the order ids to print.
                        payOrderNo = ((LzyResponse<BatchNoBean>) response.body()).data.getPayBatch();
                        GetPayCodeBean getPayCodeBean = new GetPayCodeBean(new GetPayCodeBean.DataBean());
                        getPayCodeBean.getData().setBody("示例平台-批量支付");
                        getPayCodeBean.getData().setIsA("Y");
                        getPayCodeBean.getData().setPayChoo("app");
                        getPayCodeBean.getData().setPayType("wechatpay");
                        getPayCodeBean.getData().setOut_trade_no(((LzyResponse<BatchNoBean>) response.body()).data.getPayBatch());
                        getPayCodeBean.getData().setProduct_id("");

                        requestPayCode(new ApiCallback() {
                            @Override
                            public void onSuccess(Response response) {
                                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                                    return;
                                }
                                // A missing body or data does nothing, so no WeChat launch and no
                                // dialog follow.
                                if (response.body() != null && ((LzyResponse<PayCodeResponseBean>) response.body()).data != null) {
                                    PayCodeResponseBean res = ((LzyResponse<PayCodeResponseBean>) response.body()).data;
                                    PayReq req = new PayReq();
                                    req.appId = "YOUR_WECHAT_APP_ID";
                                    req.nonceStr = res.getNonce_str();
                                    req.partnerId = "YOUR_WECHAT_PARTNER_ID";
                                    req.prepayId = res.getPrepay_id();
                                    req.packageValue = "Sign=WXPay";
                                    req.timeStamp = res.getTimestamp();
                                    req.sign = res.getSign();
                                    wxApi.sendReq(req);

                                    prepayId = res.getPrepay_id();
                                    wechatLaunchDialog = new ProgressDialog(getActivity());
                                    wechatLaunchDialog.setMessage("请稍等 ,正在调启动微信");
                                    wechatLaunchDialog.show();
                                }
                            }
                        }, getPayCodeBean);
                    }
                } else {
                    ToastUtils.showShort(((LzyResponse<BatchNoBean>) response.body()).getStatusMessage());
                }
            }
        }, requestBatchNoBean);
    }

    //微信分享支付
    private void payByWechatShare(RequestBatchNoBean requestBatchNoBean) {
        // Requests a wap-mode batch, then opens the share H5 page with URL-encoded JSON holding
        // the amount, agent code and batch number. A PAYING batch also carries its earlier pay
        // result and body. Request code 333 makes onActivityResult reload on return.
        requestBatchNoBean.getData().setPayChoo("wap");
        requestBatchNoBean.getData().setPayMethod("wechatpay");
        requestBatchNo(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                if (((LzyResponse<BatchNoBean>) response.body()).isResponseSuccess()) {
                    //into WebViewActivity

                    BatchNoBean batchNoBean = ((LzyResponse<BatchNoBean>) response.body()).data;
                    String total = batchNoBean.getTotal();
                    PayH5ParamsNew paramsNew = new PayH5ParamsNew();

                    // Only a PAYING batch passes its stored pay result on; a new batch sends the
                    // default body instead.
                    if (batchNoBean.getPayState() != null && batchNoBean.getPayState().equals("PAYING")) {
                        paramsNew.setBody(batchNoBean.getPayRes().getBody());
                        paramsNew.setAmount(total);
                        paramsNew.setMemberId(AccountUtils.getAgentCode());
                        paramsNew.setOrderIds(((LzyResponse<BatchNoBean>) response.body()).data.getPayBatch());
                        paramsNew.setPeriodCounts("0");
                        paramsNew.setPayRes(batchNoBean.getPayRes());
                    } else {
                        paramsNew.setBody("示例平台");
                        paramsNew.setAmount(total);
                        paramsNew.setMemberId(AccountUtils.getAgentCode());
                        paramsNew.setOrderIds(((LzyResponse<BatchNoBean>) response.body()).data.getPayBatch());
                        paramsNew.setPeriodCounts("0");
                    }
                    paramsNew.setPayState(batchNoBean.getPayState());
                    WebViewActivity.launchForResult(requireActivity(), H5UrlBuilder.shareUrl(URLEncoder.encode(com.blankj.utilcode.util.GsonUtils.toJson(paramsNew)), orderFrom), 333);
                } else {
                    ToastUtils.showShort(((LzyResponse<BatchNoBean>) response.body()).getStatusMessage());
                }
            }
        }, requestBatchNoBean);
    }

    //商户扫码支付
    private void payByScanCode(RequestBatchNoBean requestBatchNoBean) {
        // Requests a scan-code batch. A PAYING batch reuses its stored URL; otherwise a pay code
        // for the batch total is requested first. Both paths open ScanYeePayActivity with
        // AgentInfo holding the batch number.
        requestBatchNoBean.getData().setPayChoo("scancode");
        requestBatchNoBean.getData().setPayMethod("yeepay");
        requestBatchNo(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                if (((LzyResponse<BatchNoBean>) response.body()).isResponseSuccess()) {
                    String payBatch = ((LzyResponse<BatchNoBean>) response.body()).data.getPayBatch();
                    AgentInfo info = new AgentInfo();
                    info.setFirst(payBatch);
                    // The stored pay result is reused so that no second pay code is requested for
                    // a batch already being paid.
                    if (((LzyResponse<BatchNoBean>) response.body()).data.getPayState() != null && ((LzyResponse<BatchNoBean>) response.body()).data.getPayState().equals("PAYING")) {
                        PayCodeResponseBean codeBean = ((LzyResponse<BatchNoBean>) response.body()).data.getPayRes();
                        openScanPay(codeBean.getUrl(), info, requestBatchNoBean);
                    } else {
                        GetPayCodeBean getPayCodeBean = new GetPayCodeBean(new GetPayCodeBean.DataBean());
                        getPayCodeBean.getData().setIsA("Y");
                        getPayCodeBean.getData().setOut_trade_no(((LzyResponse<BatchNoBean>) response.body()).data.getPayBatch());
                        getPayCodeBean.getData().setProduct_id("");
                        String total = ((LzyResponse<BatchNoBean>) response.body()).data.getTotal();
                        getPayCodeBean.getData().setTotal_fee(total);
                        getPayCodeBean.getData().setPayChoo("scancode");
                        getPayCodeBean.getData().setPayType("yeepay");

                        requestPayCode(new ApiCallback() {
                            @Override
                            public void onSuccess(Response response) {
                                if (response.body() != null && ((LzyResponse<PayCodeResponseBean>) response.body()).data != null) {
                                    openScanPay(((LzyResponse<PayCodeResponseBean>) response.body()).data.getUrl(), info, requestBatchNoBean);
                                }
                            }
                        }, getPayCodeBean);

                    }
                } else {
                    ToastUtils.showShort(((LzyResponse<BatchNoBean>) response.body()).getStatusMessage());
                }
            }
        }, requestBatchNoBean);
    }

    // Dismisses the launch dialog for every event, then acts only on the one for the latest
    // prepayId. Codes follow the WeChat SDK: -2 cancelled, -1 failed, 0 succeeded. Success may
    // print a ticket, and each handled code reloads the orders when its dialog closes; any other
    // code is ignored.
    private void onPayEvent(PayEvent event) {
        if (wechatLaunchDialog != null && wechatLaunchDialog.isShowing()) {
            wechatLaunchDialog.dismiss();
        }
        // An event from another request, or a PayEvent posted without a prepay id, stops here.
        if (!TextUtils.equals(prepayId, event.getPrepayID())) {
            return;
        }
        int errCode = event.getErrCode();
        if (errCode == -2) {
            DialogUtils.showTitleDialogWithCancelFlag(getActivity(), "", "支付被取消", false).setOnDismissListener(dialog -> loadOrders()).show();
            if (wechatLaunchDialog != null && wechatLaunchDialog.isShowing()) {
                wechatLaunchDialog.dismiss();
            }
        } else if (errCode == -1) {
            DialogUtils.showTitleDialogWithCancelFlag(getActivity(), "", "支付失败", false).setOnDismissListener(dialog -> loadOrders()).show();
        } else if (errCode == 0) {
            if (AppUtils.getCurrentUser().getBluetoothPrinting().equals("Y")) {
                printBluetoothTicket();
            }
            DialogUtils.showTitleDialogWithCancelFlag(getActivity(), "", "支付成功", false).setOnDismissListener(dialog -> loadOrders()).show();
        }
    }

    /**
     * 选中的订单同时来自 V1 和 V3 时拦截批量操作
     */
    private boolean warnMixedOrderFrom() {
        // Blocks the action when the selection holds both V1 and V3 orders, since findOrderFrom
        // then picks one source for the whole batch. Orders with any other source are ignored
        // here. The warning lists only the V1 ids, and the method returns true so the caller
        // stops.
        List<String> v1Orders = new ArrayList<>();
        List<String> v3Orders = new ArrayList<>();
        for (WaitOperateOrderInfosBean order : waitOrders) {
            if (order.getIsSelected()) {
                if (TextUtils.equals(order.getOrderFrom(), "V1")) {
                    v1Orders.add(order.getOrderId());
                    continue;
                }
                if (TextUtils.equals(order.getOrderFrom(), "V3")) {
                    v3Orders.add(order.getOrderId());
                }
            }
        }
        if (!v1Orders.isEmpty() && !v3Orders.isEmpty()) {
            String msg = "以下订单号数据存在差异。请单独处理或排除后处理。\n（" + String.join(",\n", v1Orders) + "）";
            DialogUtils.showTitleDialog(getContext(), "批量操作警告!", msg).show();
            return true;
        }
        return false;
    }

    /**
     * @param isCbOrder 包含电子保单的订单
     * @param list      电子保单的订单号
     */
    private void submitBatchRequest(boolean isCbOrder, List<String> list, RequestBatchNoBean requestBatchNoBean) {

        // When the batch has electronic orders, their ids are checked first and checkAgentPay runs
        // only on success. Otherwise checkAgentPay runs at once with isCbOrder forced to false.
        if (!list.isEmpty()) {
            String endpoint = ApiUrls.getInstance().getCheckElectronicUrl(orderFrom);
            ((PostRequest) OkGo.post(endpoint).upJson(JsonMapperHolder.getMapper().toJson(list))).execute(new JsonCallback<LzyResponse<String>>() {
                @Override
                public void onError(Response<LzyResponse<String>> response) {
                    super.onError(response);

                    // A throwaway ApiCallback is built only to apply its default onError handling
                    // to this response.
                    new ApiCallback() {
                        @Override
                        public void onSuccess(Response response) {
                        }
                    }.onError(response);
                }

                @Override
                public void onSuccess(Response<LzyResponse<String>> response) {
                    checkAgentPay(isCbOrder, requestBatchNoBean);
                }
            });
        } else {
            checkAgentPay(false, requestBatchNoBean);
        }

    }

    /**
     * @param orderList    含电子保单的
     * @param singleList   这个参数用来判断单笔订单的
     * @param order
     * @param singleOrder  这个参数用来判断退保记录的
     * @param checkOrderId
     * @return 有续保代扣单时，不能进行批量操作
     */
    private boolean warnDeductOrders(List<WaitOperateOrderInfosBean> orderList, List<OrderInfoPrePayLists.SingleOrderInfosBean> singleList, WaitOperateOrderInfosBean order, OrderInfoPrePayLists.SingleOrderInfosBean singleOrder, String checkOrderId) {
        // Collects auto-deduct renewal orders from each given source: only the selected rows of
        // orderList, every entry of singleList, the two single orders, and checkOrderId whenever
        // it is non-empty (deleteElectronicOrder checks the flag first). Any hit shows one dialog
        // listing the ids and returns true so the caller stops. Null arguments are skipped, so
        // callers pass only the source they have.
        List<String> deductOrders = new ArrayList<>();
        if (orderList != null) {
            for (WaitOperateOrderInfosBean order1 : orderList) {
                if (order1.getIsSelected() && TextUtils.equals(order1.getIsDeductType(), "Y")) {
                    deductOrders.add(order1.getOrderId());
                }
            }
        }
        if (singleList != null) {
            for (OrderInfoPrePayLists.SingleOrderInfosBean order1 : singleList) {
                if (TextUtils.equals(order1.getIsDeductType(), "Y")) {
                    deductOrders.add(order1.getOrderId());
                }
            }
        }
        if (order != null && TextUtils.equals(order.getIsDeductType(), "Y")) {
            deductOrders.add(order.getOrderId());
        }
        if (singleOrder != null && TextUtils.equals(singleOrder.getIsDeductType(), "Y")) {
            deductOrders.add(singleOrder.getOrderId());
        }
        if (!TextUtils.isEmpty(checkOrderId)) {
            deductOrders.add(checkOrderId);
        }
        if (!deductOrders.isEmpty()) {
            String msg = "以下订单为续保代扣自动生成订单，暂无法操作！\n（" + String.join(",\n", deductOrders) + "）";
            DialogUtils.showTitleDialog(getContext(), "操作警告!", msg).show();
            return true;
        }
        return false;
    }

    // Asks the server whether the order may change, and only then opens the modification H5 page
    // for the product with agent code and order id as URL-encoded JSON; a refusal shows the
    // server's status message.
    private void modifyOrder(String orderId, String productId) {
        requestDeleteCheck(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                if (((LzyResponseV2) response.body()).isResponseSuccess()) {
                    ModifyOrderBean modifyOrderBean = new ModifyOrderBean(AccountUtils.getAgentCode(), orderId);
                    WebViewActivity.launch(requireActivity(), H5UrlBuilder.orderModificationUrl(productId, URLEncoder.encode(com.blankj.utilcode.util.GsonUtils.toJson(modifyOrderBean)), orderFrom));
                } else {
                    ToastUtils.showShort(((LzyResponseV2) response.body()).getStatusMessage());
                }
            }
        }, orderId);
    }

    // Chooses the pay route from the first product's config: insPayFlag "Y" goes to
    // submitHbipOrder, and anything else, including missing data, goes to chooseCashierPayment. An
    // empty product list queries with an empty code.
    private void checkAgentPay(boolean isCbOrder, RequestBatchNoBean requestBatchNoBean) {
        String prodId = requestBatchNoBean.getData().getProductIds().isEmpty() ? "" : requestBatchNoBean.getData().getProductIds().get(0);
        queryPayConfig(prodId, new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                if (response.body() != null && ((LzyResponse<InsPayConfigBean>) response.body()).data != null && TextUtils.equals(((LzyResponse<InsPayConfigBean>) response.body()).data.getInsPayFlag(), "Y")) {
                    submitHbipOrder(requestBatchNoBean);
                } else {
                    chooseCashierPayment(isCbOrder, requestBatchNoBean);
                }
            }
        });
    }

    // Sums the totals of the batch's orders from whichever list is visible and opens the share H5
    // page, with the ids as one comma-joined string. The amount is the double's default text:
    // totals "100" and "50.5" give "150.5", while "100" alone gives "100.0".
    private void payByFriend(RequestBatchNoBean requestBatchNoBean) {

        List<String> ids = requestBatchNoBean.getData().getOrderIds();

        double pay = 0;
        // Visibility tells which list the batch came from, because loadOrders shows exactly one of
        // them.
        if (binding.listView.getVisibility() == View.VISIBLE) {
            for (WaitOperateOrderInfosBean infosBean : waitOrders) {
                if (ids.contains(infosBean.getOrderId())) {
                    pay = pay + Double.parseDouble(infosBean.getOrderTotal());
                }
            }
        } else {
            for (OrderInfoPrePayLists orderInfoPrePayLists : prePayLists) {
                for (OrderInfoPrePayLists.SingleOrderInfosBean bean1 : orderInfoPrePayLists.getSingleOrderInfos()) {
                    if (ids.contains(bean1.getOrderId())) {
                        pay = pay + Double.parseDouble(bean1.getOrderTotal());
                    }
                }
            }
        }

        // into WebViewActivity
        PayH5ParamsNew params = new PayH5ParamsNew();
        params.setBody("示例平台");

        params.setAmount(pay + "");
        params.setMemberId(AccountUtils.getAgentCode());
        params.setOrderIds(String.join(",", ids));
        params.setPeriodCounts("0");
        WebViewActivity.launchForResult(requireActivity(), H5UrlBuilder.shareUrl(URLEncoder.encode(com.blankj.utilcode.util.GsonUtils.toJson(params)), orderFrom), 333);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.for_operate_list;
    }

    // Posts the batch request as JSON behind a loading dialog and forwards both outcomes to
    // callback only while the fragment is attached; the callers then cast response.body() to
    // LzyResponse<BatchNoBean>.
    public void requestBatchNo(ApiCallback callback, RequestBatchNoBean requestBatchNoBean) {

        ((PostRequest) OkGo.post(ApiUrls.getInstance().getBatchPayUrl(orderFrom)).upJson(new Gson().toJson(requestBatchNoBean)))
                .execute(new DialogCallback<LzyResponse<BatchNoBean>>(getActivity(), "加载中...") {
                    @Override
                    public void onError(Response<LzyResponse<BatchNoBean>> response) {
                        if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                            return;
                        }
                        super.onError(response);
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<BatchNoBean>> response) {
                        if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                            return;
                        }
                        callback.onSuccess(response);
                    }
                });
    }

    // Returns the live request object, so a caller's changes reach the next loadOrders.
    public ForOpeRequestBean getFilterRequest() {
        return requestBean;
    }

    // Uses the same dopay endpoint as requestDoPay, but with a GetPayCodeBean body built by the
    // older pay flows.
    public void requestPayCode(ApiCallback callback, GetPayCodeBean getPayCodeBean) {

        ((PostRequest) OkGo.post(ApiUrls.getInstance().getDopayUrl(orderFrom)).upJson(new Gson().toJson(getPayCodeBean)))
                .execute(new DialogCallback<LzyResponse<PayCodeResponseBean>>(getActivity(), "加载中...") {
                    @Override
                    public void onError(Response<LzyResponse<PayCodeResponseBean>> response) {
                        if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                            return;
                        }
                        super.onError(response);
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<PayCodeResponseBean>> response) {
                        if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                            return;
                        }
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * 获取蓝牙打印小票
     *
     * @param callback
     */
    public void requestBluetoothSlip(ApiCallback callback, String querySource, String orderId) {

        ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.getInstance().getInsuranceSlipPrintUrl(orderFrom)).params(querySource, orderId)).params("memberId", AccountUtils.getAgentCode()))
                .execute(new JsonCallback<BlueToothPrintSlipResp>() {
                    @Override
                    public void onError(Response<BlueToothPrintSlipResp> response) {
                        if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                            return;
                        }
                        super.onError(response);
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<BlueToothPrintSlipResp> response) {
                        if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                            return;
                        }
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * 获取蓝牙打印小票数据
     *
     * @param callback
     */
    public void requestBluetoothPrinting(ApiCallback callback, String orderIds) {

        ((GetRequest) OkGo.get(ApiUrls.getInstance().getInsuranceSlipQueryDataUrl(orderFrom)).params("orderIds", orderIds))
                .execute(new JsonCallback<BlueToothPrintingResp>() {
                    @Override
                    public void onError(Response<BlueToothPrintingResp> response) {
                        if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                            return;
                        }
                        super.onError(response);
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<BlueToothPrintingResp> response) {
                        if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                            return;
                        }
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * 拉取页面数据
     */
    public void loadOrders() {

        // Returns early once the fragment is detached. Resets the totals, fills member and
        // operator ids from the current user, asks for up to 1000 rows in one page, and tells both
        // lists there are no more pages before querying through the controller.
        if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
            return;
        }

        updateOrderCount(0, "0");
        LoginUser user = AppUtils.getCurrentUser();

        requestBean.setMemberId(user.getAgentCode());
        requestBean.setOperatorId(user.getAgentCode());
        // An empty page number with a page size of 1000 loads everything at once, which is why
        // load-more only resets its footer.
        requestBean.setPageNo("");
        requestBean.setPageSize("1000");
        binding.listView.setNoMore(true);
        binding.secondListView.setNoMore(true);
        controller.queryOrders(new ApiCallback() {
            @Override
            public void onError(Response response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                super.onError(response);
                updateOrderCount(0, "0");
                stopRefreshing();
                showError();
                loadFailed = true;
            }

            @Override
            public void onSuccess(Response response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }

                showContent();

                stopRefreshing();
                if (showRefreshToast) {
                    ToastUtils.showLong("刷新成功");
                    showRefreshToast = false;
                }
                loadFailed = false;

                // isPayBatchFlag "Y" fills waitOrders and shows the select controls; any other
                // value fills prePayLists and hides them. Count and total cover the kept orders:
                // flat rows with totals "100" and "50.5" give count 2 and money "150.5", and in
                // the grouped case every single order in every group counts. A non-numeric total
                // throws from parseDouble.
                if (response.body() != null && ((LzyResponse<OrderResponseList>) response.body()).data != null) {
                    OrderResponseList orderResponse = ((LzyResponse<OrderResponseList>) response.body()).data;
                    double payTotal = 0;
                    if (TextUtils.equals(orderResponse.getIsPayBatchFlag(), "Y")) {
                        waitOrders.clear();
                        binding.listView.setVisibility(View.VISIBLE);
                        binding.secondListView.setVisibility(View.GONE);
                        if (orderResponse.getWaitOperateOrderInfos() != null && orderResponse.getWaitOperateOrderInfos().size() > 0) {
                            binding.checkBox.setEnabled(true);
                            for (WaitOperateOrderInfosBean bean : orderResponse.getWaitOperateOrderInfos()) {
                                // Refunded orders are dropped here, so they count in neither the
                                // list nor the totals.
                                if (!TextUtils.equals(bean.getIsrefund(), "REFUNT_SUCCESS")) {
                                    waitOrders.add(bean);
                                }
                            }
                            if (orderResponse.getWaitOperateOrderInfos().size() < 10) {
                                binding.listView.setNoMore(true);
                            }
                        }
                        for (WaitOperateOrderInfosBean bean : waitOrders) {
                            payTotal += Double.parseDouble(bean.getOrderTotal());
                        }

                        updateOrderCount(waitOrders.size(), String.valueOf(payTotal));
                        binding.searchButton.setVisibility(View.VISIBLE);
                        binding.checkBox.setVisibility(View.VISIBLE);
                    } else {
                        // size counts single orders across all groups, not the number of groups.
                        int size = 0;
                        prePayLists.clear();
                        binding.listView.setVisibility(View.GONE);
                        binding.secondListView.setVisibility(View.VISIBLE);
                        List<OrderInfoPrePayLists> prePays = orderResponse.getOrderInfoPrePayLists();
                        if (prePays != null && prePays.size() > 0) {
                            binding.checkBox.setEnabled(true);
                            prePayLists.addAll(prePays);
                            if (prePays.size() < 10) {
                                binding.secondListView.setNoMore(true);
                            }
                        }
                        for (OrderInfoPrePayLists preOrder : prePayLists) {
                            if (preOrder.getSingleOrderInfos() != null && preOrder.getSingleOrderInfos().size() > 0) {
                                for (OrderInfoPrePayLists.SingleOrderInfosBean singleOrder : preOrder.getSingleOrderInfos()) {
                                    size++;
                                    payTotal += Double.parseDouble(singleOrder.getOrderTotal());
                                }
                            }
                        }
                        updateOrderCount(size, String.valueOf(payTotal));
                        binding.searchButton.setVisibility(View.GONE);
                        binding.checkBox.setVisibility(View.GONE);
                    }

                    // Every successful load leaves the action button inactive and gray, so a new
                    // selection is needed before acting.
                    binding.searchButton.setActivated(false);
                    binding.searchButton.setBackground(AppUtils.getDrawable(R.drawable.shape_gray_15dp_view_bg));
                }

                // Both adapters are notified and scrolled to the top, since either list may have
                // changed.
                if (waitAdapter != null) {
                    waitAdapter.notifyDataSetChanged();
                    binding.listView.scrollToPosition(0);
                }
                if (prePayAdapter != null) {
                    prePayAdapter.notifyDataSetChanged();
                    binding.secondListView.scrollToPosition(0);
                }
            }
        }, requestBean);
    }

    boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    @Override
    public String getPageName() {
        // eventPrefix is inherited from BindingFragment and prefixes the class name.
        return eventPrefix + "cn.cynovan.icom.insurance.ui.main.fragment.Order_ForOperateFragment";
    }

    // Only stops the spinner when it is running.
    public void stopRefreshing() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    // Requests an app-mode Alipay batch, and the batch number always becomes payOrderNo for ticket
    // printing. A PAYING batch reuses its stored order string; otherwise a pay code is requested
    // and its order string goes to payWithAlipaySdk. An empty or missing string shows '订单信息为空'
    // instead.
    void payByAlipay(RequestBatchNoBean requestBatchNoBean) {
        requestBatchNoBean.getData().setPayChoo("app");
        requestBatchNoBean.getData().setPayMethod("alipay");
        requestBatchNo(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                if (((LzyResponse<BatchNoBean>) response.body()).isResponseSuccess()) {
                    if (((LzyResponse<BatchNoBean>) response.body()).data.getPayState() != null && ((LzyResponse<BatchNoBean>) response.body()).data.getPayState().equals("PAYING")) {
                        PayCodeResponseBean res = ((LzyResponse<BatchNoBean>) response.body()).data.getPayRes();
                        payOrderNo = ((LzyResponse<BatchNoBean>) response.body()).data.getPayBatch();
                        payWithAlipaySdk(res.getAlipay_response());

                    } else {
                        payOrderNo = ((LzyResponse<BatchNoBean>) response.body()).data.getPayBatch();
                        GetPayCodeBean getPayCodeBean = new GetPayCodeBean(new GetPayCodeBean.DataBean());
                        getPayCodeBean.getData().setBody("示例平台-批量支付");
                        getPayCodeBean.getData().setIsA("Y");
                        getPayCodeBean.getData().setPayChoo("app");
                        getPayCodeBean.getData().setPayType("alipay");
                        getPayCodeBean.getData().setOut_trade_no(((LzyResponse<BatchNoBean>) response.body()).data.getPayBatch());
                        getPayCodeBean.getData().setProduct_id("");

                        requestPayCode(new ApiCallback() {
                            @Override
                            public void onSuccess(Response response) {
                                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                                    return;
                                }
                                if (response.body() != null && ((LzyResponse<PayCodeResponseBean>) response.body()).data != null) {
                                    if (!TextUtils.isEmpty(((LzyResponse<PayCodeResponseBean>) response.body()).data.getAlipay_response()))
                                        payWithAlipaySdk(((LzyResponse<PayCodeResponseBean>) response.body()).data.getAlipay_response());
                                    else
                                        SnackbarUtils.with(getView()).setMessage("订单信息为空").showWarning();

                                } else
                                    SnackbarUtils.with(getView()).setMessage("订单信息为空").showWarning();
                            }
                        }, getPayCodeBean);
                    }
                } else {
                    ToastUtils.showShort(((LzyResponse<BatchNoBean>) response.body()).getStatusMessage());
                }
            }
        }, requestBatchNoBean);
    }

    // Posts the order ids to the batch endpoint from getRequestBatchCbUrl, with the agent code
    // appended to the path; cancelOrders calls it for insureSelected.
    public void requestCancelOrders(ApiCallback callback, List orderList) {
        String apiUrl = ApiUrls.getInstance().getRequestBatchCbUrl(orderFrom) + "/" + AccountUtils.getAgentCode();
        ((PostRequest) OkGo.post(apiUrl).upJson(new Gson().toJson(orderList)))
                .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onError(Response<LzyResponse<String>> response) {
                        if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                            return;
                        }
                        super.onError(response);
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                            return;
                        }
                        callback.onSuccess(response);
                    }
                });
    }

    // Code 111 with result 101 brings a new filter from the search screen: it replaces
    // requestBean, updates the filter state and reloads with select-all cleared; a missing extra
    // throws from requireNonNull. Code 333 is used by every H5, share and scan launch here and
    // simply reloads.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == 101 && data != null) {
            requestBean = data.getParcelableExtra("search_for_ope_request");
            Objects.requireNonNull(requestBean);
            updateFilterEnabled(requestBean);
            binding.setRequest(requestBean);
            binding.checkBox.setChecked(false);
            loadOrders();
        }
        if (requestCode == 333) {
            loadOrders();
        }
    }

    // Paired with the registration in onStart, so PayEvents still arrive while the fragment is
    // stopped but not yet destroyed.
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Delivered on the main thread, so onPayEvent can touch dialogs and views directly.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEvent event) {
        onPayEvent(event);
    }

    // A product search elsewhere posts this event id; the list reloads with the current filter.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getWhat() == R.id.search_product_event) {
            loadOrders();
        }
    }

    // Runs on every start, not just once: it registers EventBus if needed, rebuilds the
    // controller, WeChat handle and both adapters over the same lists, resets the date range to
    // the last seven days, and wires the views again. controller must exist before loadOrders, and
    // the dates are set before it because the bean is serialized when the request is sent. Only
    // the first start loads automatically.
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Restores select-all from the field, because the view may have been rebuilt.
        binding.checkBox.setChecked(allSelected);

        controller = new ForOpeOrderController();
        // The query date is cleared, so only the create date range filters the query.
        requestBean.setQueryDate("");
        binding.setOrderCount(orderCount);
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        binding.setRequest(requestBean);

        //初始化数据源
        waitAdapter = new ForOperateAdapter(this, waitOrders, controller, requestBean);

        prePayAdapter = new PrePayOrderAdapter(this, prePayLists, controller, requestBean);

        // Recomputed on each start, so a date change while the app runs moves the range forward.
        String startDate = getDateSixDaysAgo();
        String endDate = getTodayDate();


        requestBean.setCreate_date_start(startDate);
        requestBean.setCreate_date_end(endDate);
        // On later starts with fewer than 10 rows, the footer is told there is nothing more to
        // load.
        if (!firstLoad && waitOrders.size() < 10) {
            binding.listView.setNoMore(true);
        }

        //第一次访问页面的时候初始化数据
        if (firstLoad) {
            // The spinner is turned on here; stopRefreshing turns it off when the query returns.
            binding.refreshLayout.setRefreshing(true);
            loadOrders();
            firstLoad = false;
        }

        // Runs after the first load starts; loadOrders checks the adapters for null before
        // notifying, and they already exist by then.
        initRecyclerViews();

        binding.refreshLayout.setOnRefreshListener(this::onPullRefresh);
        loadData();
        initDoTypeView();

        // Any scroll state change shows MainActivity's floating button and sets index 1, while any
        // movement hides it and sets index 0. Each change is applied only when the index differs.
        // The cast requires the host activity to be MainActivity.
        binding.listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (((MainActivity) requireActivity()).getSelectedIndex() == 0) {
                    ((MainActivity) requireActivity()).setSelectedIndex(1);
                    ((MainActivity) requireActivity()).setFloatingButtonVisible(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (((MainActivity) requireActivity()).getSelectedIndex() == 1) {
                    ((MainActivity) requireActivity()).setSelectedIndex(0);
                    ((MainActivity) requireActivity()).setFloatingButtonVisible(false);
                }
            }
        });
        // Same toggling for the grouped list.
        binding.secondListView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (((MainActivity) requireActivity()).getSelectedIndex() == 0) {
                    ((MainActivity) requireActivity()).setSelectedIndex(1);
                    ((MainActivity) requireActivity()).setFloatingButtonVisible(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (((MainActivity) requireActivity()).getSelectedIndex() == 1) {
                    ((MainActivity) requireActivity()).setSelectedIndex(0);
                    ((MainActivity) requireActivity()).setFloatingButtonVisible(false);
                }
            }
        });
    }

    // Dismisses the WeChat launch dialog when the fragment stops, such as while the WeChat client
    // is in front; the try absorbs a dismiss on a window that is already gone.
    @Override
    public void onStop() {
        super.onStop();
        try {
            if (wechatLaunchDialog != null)
                wechatLaunchDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Posts the ids and, on a success body, shows a processing notice and reloads 200 ms later
    // with select-all cleared. The passed list is cleared when any response arrives;
    // insureSelected passes selectedOrderIds itself, so that shared list is emptied too.
    void cancelOrders(final List<String> orderIds) {
        requestCancelOrders(new ApiCallback() {
            private void refreshAfterCancel() {
                loadOrders();
                binding.checkBox.setChecked(false);
                waitAdapter.notifyDataSetChanged();
                binding.listView.scrollToPosition(0);
            }

            @Override
            public void onError(Response response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                super.onError(response);
                ToastUtils.showLong("操作失败");
                orderIds.clear();
            }

            @Override
            public void onSuccess(Response response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                orderIds.clear();
                if (response.body() != null && ((LzyResponse) response.body()).isResponseSuccess()) {
                    SnackbarUtils.with(getView()).setMessage("正在处理中......\n稍后请到全部订单查看是否承保").showSuccess();
                    // The refresh runs 200 ms later on the list view's handler, and only after a
                    // success body.
                    binding.listView.postDelayed(this::refreshAfterCancel, 200L);
                }
            }
        }, orderIds);
    }

    // No title bar of its own; setFilterActive updates the title bar of the parent OrderFragment
    // instead.
    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    // Shows the error state again after the base load when the last fetch failed, so the failure
    // is not hidden.
    @Override
    protected void loadData() {
        super.loadData();
        if (loadFailed) {
            showError();
        }
    }

    public void setFilterActive(boolean active) {
        // Only the title bar of the OrderFragment parent (the host of the tabs) is updated, and the
        // icon is the same whatever the argument.
        if (getParentFragment() instanceof OrderFragment) {
            ((OrderFragment) getParentFragment()).getTitleBar().setRightIcon(R.drawable.ic_title_search);
        }
    }

    // Shows the spinner and reloads; onFilterItemSelected also calls it after changing doType.
    @Override
    protected void onRetry() {
        super.onRetry();
        binding.refreshLayout.setRefreshing(true);
        loadOrders();
    }

    // payV2 blocks until the Alipay flow ends, so it runs on a new thread; its result map goes
    // back as msg.obj to handler, which calls handlePayResult on the handler's thread. The true
    // argument makes the SDK show its own loading view.
    public void payWithAlipaySdk(final String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask task = new PayTask(getActivity());
            Map<String, String> result = task.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            handler.sendMessage(msg);
        };
        Thread thread = new Thread(payRunnable);
        thread.start();
    }

    public void openScanPay(String codeUrl, AgentInfo agentInfo, RequestBatchNoBean requestBatchNoBean) {
        // All product ids and names are joined with commas into AgentInfo when present, then the
        // scan screen opens with request code 333 so the list reloads when it returns.
        if (requestBatchNoBean.getData().getProductIds() != null && !requestBatchNoBean.getData().getProductIds().isEmpty()) {
            agentInfo.setThird(String.join(",", requestBatchNoBean.getData().getProductIds()));
        }
        if (requestBatchNoBean.getData().getProductNames() != null && !requestBatchNoBean.getData().getProductNames().isEmpty()) {
            agentInfo.setFourth(String.join(",", requestBatchNoBean.getData().getProductNames()));
        }
        ScanYeePayActivity.start(requireActivity(), codeUrl, agentInfo, orderFrom, 333);
    }

    /**
     * 校验订单是否可修改
     */
    public void requestDeleteCheck(ApiCallback callback, String orderId) {
        // Posts the order id behind a loading dialog; modifyOrder reads the body as LzyResponseV2
        // and opens the editor only on success.
        Map<String, String> body = new HashMap<>();
        body.put("orderId", orderId);
        ((PostRequest) OkGo.post(ApiUrls.getInstance().getCheckUpdateOrderUrl(orderFrom)).upJson(new Gson().toJson(body))).execute(new DialogCallback<LzyResponseV2<Object>>(getActivity(), "加载中...") {
            @Override
            public void onError(Response<LzyResponseV2<Object>> response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                super.onError(response);
                callback.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponseV2<Object>> response) {
                if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                    return;
                }
                callback.onSuccess(response);
            }
        });
    }

    // Refreshes the parent title bar each time this tab becomes visible.
    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        updateFilterEnabled(requestBean);
    }

    // Required by OnItemClickListener; the filter popup uses onFilterItemSelected instead.
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    // Holds the listeners bound into the rows and buttons. Being an inner class, it reads and
    // changes the fragment's lists, selection, orderFrom and views directly, and its queryOrders
    // is the fetch that loadOrders calls.
    public class ForOpeOrderController {

        // The fragment this controller serves; VoidOrderCallback reaches the list through it.
        final Order_ForOperateFragment fragment = Order_ForOperateFragment.this;

        /**
         * Only switches the select-all label between '全选' and '取消'; the selection itself is
         * applied in clickListener.
         */
        public CompoundButton.OnCheckedChangeListener checkChangeListener = (buttonView, isChecked) -> updateSelectAllText(buttonView, isChecked);

        /**
         * Handles the select-all box and each row box. Select-all marks every flat row, shows the
         * count and total of all rows, and activates the action button unless doType is "3", where
         * modify accepts one order only.
         */
        public View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.check_box) {
                    boolean newChecked;
                    if (v instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) v;
                        newChecked = checkBox.isChecked();
                    } else {
                        // A click that does not come from a CheckBox counts as unchecking
                        // everything.
                        newChecked = false;
                    }
                    allSelected = newChecked;
                    double payTotal = 0;
                    for (WaitOperateOrderInfosBean bean : waitOrders) {
                        bean.setIsSelected(newChecked);
                        // The total covers every row whatever the new state, so deselecting all
                        // still shows the full count and total.
                        payTotal += Double.parseDouble(bean.getOrderTotal());
                        if (waitAdapter != null) {
                            waitAdapter.notifyDataSetChanged();
                            binding.listView.scrollToPosition(0);
                        }
                    }

                    updateOrderCount(waitOrders.size(), String.valueOf(payTotal));

                    if (newChecked) {
                        if (TextUtils.equals(requestBean.getDoType(), "3")) {
                            binding.searchButton.setActivated(false);
                            binding.searchButton.setBackground(AppUtils.getDrawable(R.drawable.shape_gray_15dp_view_bg));
                        } else {
                            binding.searchButton.setActivated(true);
                            binding.searchButton.setBackground(AppUtils.getDrawable(R.drawable.shape_blue_15dp_view_bg));
                        }

                    } else {
                        binding.searchButton.setActivated(false);
                        binding.searchButton.setBackground(AppUtils.getDrawable(R.drawable.shape_gray_15dp_view_bg));
                    }
                } else if (id == R.id.order_check_box) {
                    // Recounts the selection from the rows. With three rows and one selected in
                    // doType "3", the button becomes active; with two selected it becomes
                    // inactive; outside doType "3" any selection activates it. With nothing
                    // selected, the count falls back to all rows' count and total.
                    double payTotal = 0;
                    int size = 0;
                    for (WaitOperateOrderInfosBean bean : waitOrders) {
                        if (bean.getIsSelected()) {
                            payTotal += Double.parseDouble(bean.getOrderTotal());
                            size++;
                        }
                    }

                    updateOrderCount(size, String.valueOf(payTotal));
                    if (size == 0 && payTotal == 0) {
                        double payTotal1 = 0;
                        for (WaitOperateOrderInfosBean b : waitOrders) {
                            payTotal1 += Double.parseDouble(b.getOrderTotal());
                        }
                        updateOrderCount(waitOrders.size(), String.valueOf(payTotal1));
                    }
                    // Select-all ticks when every row is selected; with an empty list 0 equals 0,
                    // so it ticks then too.
                    if (size == waitOrders.size()) {
                        allSelected = true;
                        binding.checkBox.setChecked(true);
                    } else {
                        allSelected = false;
                        binding.checkBox.setChecked(false);
                    }
                    if (size > 0) {
                        if (TextUtils.equals(requestBean.getDoType(), "3")) {
                            if (size == 1) {
                                binding.searchButton.setActivated(true);
                                binding.searchButton.setBackground(AppUtils.getDrawable(R.drawable.shape_blue_15dp_view_bg));
                            } else {
                                binding.searchButton.setActivated(false);
                                binding.searchButton.setBackground(AppUtils.getDrawable(R.drawable.shape_gray_15dp_view_bg));
                            }
                        } else {
                            binding.searchButton.setActivated(true);
                            binding.searchButton.setBackground(AppUtils.getDrawable(R.drawable.shape_blue_15dp_view_bg));
                        }
                    } else {
                        binding.searchButton.setActivated(false);
                        binding.searchButton.setBackground(AppUtils.getDrawable(R.drawable.shape_gray_15dp_view_bg));
                    }
                }

            }
        };

        //点击变量
        public ThrottledClickListener actionListener = new ThrottledClickListener() {
            // Routes row and bottom-button taps by view id; the row buttons read their order from
            // view tags.
            @Override
            protected void onThrottledClick(View v) {
                int id = v.getId();
                if (id == R.id.modify_order) {//修改订单
                    modifyWaitOrder(v);
                } else if (id == R.id.delete_order) {//删除电子保单
                    deleteElectronicOrder(v);
                } else if (id == R.id.search_button) {
                    // An inactive button explains why: in doType "3" with more than one selection,
                    // batch modify is refused; otherwise the user is asked to pick orders.
                    if (!binding.searchButton.isActivated()) {
                        if (TextUtils.equals(requestBean.getDoType(), "3")) {
                            int selectCount = 0;
                            for (WaitOperateOrderInfosBean infosBean : waitOrders) {
                                if (infosBean.getIsSelected()) {
                                    selectCount++;
                                }
                            }
                            if (selectCount > 1) {
                                SnackbarUtils.with(getView()).setMessage("暂不支持批量修改").showWarning();
                            } else {
                                SnackbarUtils.with(getView()).setMessage("请选择订单").showWarning();
                            }
                        } else {
                            SnackbarUtils.with(getView()).setMessage("请选择订单").showWarning();
                        }

                        return;
                    }
                    //---分别是作废，支付，承保，修改的处理---
                    if (v instanceof Button) {
                        // Dispatches on the button's visible text, so these cases must match the
                        // labels setDoTypeText produces.
                        String btnTitle = ((Button) v).getText().toString();
                        switch (btnTitle) {//作废，支付，承保，修改
                            case "作废":
                                cancelSelected();
                                break;
                            case "支付":
                                paySelected();
                                break;
                            case "承保":
                                insureSelected();
                                break;
                            case "修改":
                                modifySelected();
                                break;
                            default:
                                break;
                        }
                    }
                } else if (id == R.id.pay_prepay_button) {
                    payPrePayGroup(v);
                } else if (id == R.id.delete_prepay_button) {
                    // Grouped rows keep the order in the main tag and the agent-payment flag and
                    // total under id-keyed tags; String.valueOf turns a missing tag into the text
                    // "null".
                    OrderInfoPrePayLists.SingleOrderInfosBean order = (OrderInfoPrePayLists.SingleOrderInfosBean) v.getTag();
                    if (warnDeductOrders(null, null, null, order, null)) {
                        return;
                    }
                    orderFrom = order.getOrderFrom();
                    openDeleteWebPage(String.valueOf(v.getTag(R.id.checkAgentPayment)), order.getOrderId(), String.valueOf(v.getTag(R.id.field_total_price)));
                } else if (id == R.id.delete_order_button) {
                    WaitOperateOrderInfosBean order = (WaitOperateOrderInfosBean) v.getTag();
                    if (warnDeductOrders(null, null, order, null, null)) {
                        return;
                    }
                    orderFrom = order.getOrderFrom();
                    openDeleteWebPage(order.getIsAgentPayment(), order.getOrderId(), order.getOrderTotal());
                }
            }
        };

        /**
         * Filled by collectExpiredOrders with selected orders whose effective date fails
         * isExpired; the 倒签 warnings list them.
         */
        List<WaitOperateOrderInfosBean> expiredOrders = new ArrayList<>();

        // 修改
        private void modifySelected() {
            // Takes the last selected row as the target. With no selection it stays null, so this
            // relies on the button being active, which in doType "3" means exactly one selection.
            // Signed electronic orders and products paid through the insurer cashier are refused;
            // otherwise modifyOrder checks with the server and opens the editor.
            WaitOperateOrderInfosBean target = null;
            int selectedCount = 0;
            for (WaitOperateOrderInfosBean order : waitOrders) {
                if (order.getIsSelected()) {
                    selectedCount++;
                    target = order;
                }
            }
            if (selectedCount > 1) {
                SnackbarUtils.with(getView()).setMessage("暂不支持批量修改").showWarning();
                return;
            }

            // Every selected row is checked for auto-deduct, not only the target.
            if (warnDeductOrders(waitOrders, null, null, null, null)) {
                return;
            }
            if (TextUtils.equals(target.getCertifyType(), "01") && TextUtils.equals(target.getSignatureFlag(), "Y")) {
                ToastUtils.showShort("含有电子单证且已签名的保单不支持订单修改");
                return;
            }
            orderFrom = target.getOrderFrom();

            String foundOrderId = target.getOrderId();
            String foundProdId = target.getProductId();
            // The id and product are copied into locals before the async query, so the callback
            // uses the target found here.
            queryPayConfig(foundProdId, new ApiCallback() {
                @Override
                public void onSuccess(Response response) {
                    if (response.body() != null && ((LzyResponse<InsPayConfigBean>) response.body()).data != null && TextUtils.equals(((LzyResponse<InsPayConfigBean>) response.body()).data.getInsPayFlag(), "Y")) {
                        SnackbarUtils.with(getView()).setMessage("该订单对应产品为保险公司收银台支付产品，暂不支持修改订单，请作废重新录单").showWarning();
                        return;
                    }
                    modifyOrder(foundOrderId, foundProdId);
                }
            });
        }

        //支付
        private void paySelected() {
            // Only single-order pay is allowed: a second selection stops with a warning. After the
            // mixed-source, auto-deduct and effective-date checks, it gathers the selected order's
            // product, name, total and electronic ids, then builds the batch from
            // selectedOrderIds, which collectExpiredOrders has just filled. isCbOrder is passed as
            // false; electronic ids still go through the check in submitBatchRequest.
            int selectedCount = 0;
            for (WaitOperateOrderInfosBean order : waitOrders) {
                if (order.getIsSelected()) {
                    selectedCount++;
                    if (selectedCount > 1) {
                        DialogUtils.showTitleDialog(getContext(), "警告!", "批量支付功能已下线，请选择单笔订单后发起支付").show();
                        return;
                    }
                }
            }
            if (warnMixedOrderFrom()) {
                return;
            }
            if (warnDeductOrders(waitOrders, null, null, null, null)) {
                return;
            }
            // collectExpiredOrders must run before the batch is built, because it also rebuilds
            // selectedOrderIds.
            if (collectExpiredOrders()) {
                StringBuilder sb = new StringBuilder();
                for (WaitOperateOrderInfosBean order : expiredOrders) {
                    sb.append(order.getOrderId()).append(order.getApplicantName()).append(";\n");
                }
                DialogUtils.showTitleDialog(getContext(), "倒签警告!", sb.toString()).show();
                return;
            }
            List<String> cbOrderList = new ArrayList<>();
            List<String> productList = new ArrayList<>();
            List<String> productNameList = new ArrayList<>();
            double payTotal = 0d;
            for (WaitOperateOrderInfosBean order : waitOrders) {
                if (order.getIsSelected()) {
                    if (TextUtils.equals(order.getCertifyType(), "01")) {
                        cbOrderList.add(order.getOrderId());
                    }
                    productList.add(AppUtils.emptyIfNull(order.getProductId()));
                    productNameList.add(AppUtils.emptyIfNull(order.getProductName()));
                    payTotal = payTotal + AppUtils.parseDoubleSafe(order.getOrderTotal());
                }
            }
            // orderFrom is set after the checks and before submitBatchRequest, whose first request
            // builds its URL from it.
            orderFrom = findOrderFrom();
            RequestBatchNoBean batchBean = new RequestBatchNoBean();
            RequestBatchNoBean.DataBean dataBean = new RequestBatchNoBean.DataBean();
            dataBean.setProductIds(productList);
            dataBean.setProductNames(productNameList);
            dataBean.setShowPremium(payTotal + "");
            dataBean.setOrderIds(selectedOrderIds);
            batchBean.setData(dataBean);
            submitBatchRequest(false, cbOrderList, batchBean);
        }

        //承保
        private void insureSelected() {
            // Checks the source mix and effective dates (which also fills selectedOrderIds), sets
            // orderFrom from the first selection, and sends the ids through cancelOrders. No
            // auto-deduct check runs on this path.
            if (warnMixedOrderFrom()) {
                return;
            }
            if (collectExpiredOrders()) {
                StringBuilder sb = new StringBuilder();
                for (WaitOperateOrderInfosBean order : expiredOrders) {
                    sb.append(order.getOrderId()).append("-").append(order.getApplicantName()).append(";\n");
                }
                DialogUtils.showTitleDialog(getContext(), "倒签警告!", sb.toString()).show();
                return;
            }
            orderFrom = findOrderFrom();
            cancelOrders(selectedOrderIds);
        }

        //作废
        private void cancelSelected() {
            // After the source and auto-deduct checks, asks for confirmation; ids and orderFrom
            // are gathered only on confirm, so they reflect the selection at that moment. The
            // result is only shown as a toast, and this path does not reload the list.
            if (warnMixedOrderFrom()) {
                return;
            }
            //校验是否有续保代扣的订单，有的话拦截
            if (warnDeductOrders(waitOrders, null, null, null, null)) {
                return;
            }
            DialogUtils.showConfirmDialog(getContext(), "确认作废订单?", (dialog, which) -> {
                collectSelectedOrderIds();
                orderFrom = findOrderFrom();
                requestCancelOrderIds(new ApiCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                            return;
                        }
                        if (((LzyResponse) response.body()).isResponseSuccess()) {
                            ToastUtils.showShort("作废成功");
                        } else {
                            ToastUtils.showShort(((LzyResponse) response.body()).getStatusMessage());
                        }
                    }
                }, selectedOrderIds);
            }).show();
        }

        /**
         * Wraps the ids with the agent code as memberId in OrderIdsBean and posts it to the batch
         * delete endpoint.
         */
        private void requestCancelOrderIds(ApiCallback callback, List orderList) {
            OrderIdsBean orderIdsBean = new OrderIdsBean();
            orderIdsBean.setMemberId(AccountUtils.getAgentCode());
            orderIdsBean.setOrderIds(orderList);

            ((PostRequest) OkGo.post(ApiUrls.getInstance().getOrderBatchDeleteUrl(orderFrom)).upJson(new Gson().toJson(orderIdsBean))).execute(new JsonCallback<LzyResponse<String>>() {
                @Override
                public void onError(Response<LzyResponse<String>> response) {
                    if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                        return;
                    }
                    super.onError(response);
                    callback.onError(response);
                }

                @Override
                public void onSuccess(Response<LzyResponse<String>> response) {
                    if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                        return;
                    }
                    callback.onSuccess(response);
                }
            });
        }

        /**
         * Posts a one-element id list to the electronic H5 check endpoint behind an untitled
         * loading dialog; openDeleteWebPage opens a page only on a success body.
         */
        private void checkDeleteOrderHbip(ApiCallback callback, String orderId) {
            List<String> orderList = new ArrayList<>();
            orderList.add(orderId);
            ((PostRequest) OkGo.post(ApiUrls.getInstance().getCheckElectronicH5Url(orderFrom) + "?").upJson(new Gson().toJson(orderList)))
                    .execute(new DialogCallback<LzyResponse<Object>>(getActivity(), "") {
                        @Override
                        public void onError(Response<LzyResponse<Object>> response) {
                            if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                                return;
                            }
                            super.onError(response);
                            callback.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                                return;
                            }
                            callback.onSuccess(response);
                        }
                    });
        }

        private boolean isExpired(String dateString) {
            Date effectiveDate = TimeUtils.string2Date(dateString, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
            // Parses the yyyy-MM-dd text to the start of that day and returns true when that
            // instant is at or after AppUtils.getMidnightMillis().
            long diff = effectiveDate.getTime() - AppUtils.getMidnightMillis();
            return diff >= 0;
        }

        private static void updateSelectAllText(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                buttonView.setText("取消");
            } else {
                buttonView.setText("全选");
            }
        }

        /**
         * Rebuilds the shared id list from flat rows only; grouped orders are never collected
         * here.
         */
        private void collectSelectedOrderIds() {
            selectedOrderIds.clear();
            if (!waitOrders.isEmpty()) {
                for (WaitOperateOrderInfosBean order : waitOrders) {
                    if (order.getIsSelected()) {
                        selectedOrderIds.add(order.getOrderId());
                    }
                }
            }
        }

        /**
         * Rebuilds selectedOrderIds and expiredOrders in one pass: every selected row goes into
         * the ids, and a selected row whose effective date fails isExpired also goes into
         * expiredOrders. paySelected and insureSelected depend on the ids it fills.
         */
        private boolean collectExpiredOrders() {
            selectedOrderIds.clear();
            expiredOrders.clear();
            if (waitOrders.size() > 0) {
                for (WaitOperateOrderInfosBean order : waitOrders) {
                    if (order.getIsSelected()) {
                        selectedOrderIds.add(order.getOrderId());
                        if (!isExpired(order.getEffectiveDate())) {
                            expiredOrders.add(order);
                        }
                    }
                }
            }
            return false;
        }

        /**
         * Reads product id, order id, deduct flag and source from id-keyed view tags; a missing
         * product or order tag becomes the text "null". An auto-deduct order is blocked. Otherwise
         * any existing 'DeleteOrder' dialog is removed at once before a new one is shown, so only
         * one is open at a time.
         */
        private void deleteElectronicOrder(View view) {
            // 订单信息通过视图标签传入
            String productId = String.valueOf(view.getTag(R.id.field_phone_number));
            String orderId = String.valueOf(view.getTag(R.id.field_order));
            Object deductFlag = view.getTag(R.id.field_isDeductType);
            // A missing source tag gives an empty orderFrom, which the dialog and its requests
            // then use.
            orderFrom = view.getTag(R.id.field_order_from) != null ? String.valueOf(view.getTag(R.id.field_order_from)) : "";
            if (deductFlag != null && String.valueOf(deductFlag).equals("Y")
                    && warnDeductOrders(null, null, null, null, orderId)) {
                return;
            }
            FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
            // commitNow removes the old dialog before show runs, so the new one is not found under
            // the same tag and dropped.
            DeleteElectronicOrderDialogFragment fragment = (DeleteElectronicOrderDialogFragment) supportFragmentManager.findFragmentByTag("DeleteOrder");
            if (fragment != null) {
                fragment.dismissAllowingStateLoss();
                supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
            DeleteElectronicOrderDialogFragment.newInstance(productId, orderId, orderFrom)
                    .show(requireActivity().getSupportFragmentManager(), "DeleteOrder");
        }

        /**
         * 校验后打开电子保单相关H5页面
         *
         * @param isAgentPayment
         * @param orderId
         * @param orderTotal
         */
        private void openDeleteWebPage(String isAgentPayment, String orderId, String orderTotal) {
            // Opens a page only after the server check passes: agent-paid orders go to the pay
            // guide with their total, all others to the signature QR page. Request code 333
            // reloads the list on return.
            checkDeleteOrderHbip(new ApiCallback() {
                @Override
                public void onSuccess(Response response) {
                    if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                        return;
                    }
                    if (((LzyResponse) response.body()).isResponseSuccess()) {
                        if (TextUtils.equals(isAgentPayment, "Y")) {
                            WebViewActivity.launchForResult(requireActivity(), H5UrlBuilder.payGuideUrl(orderId, AccountUtils.getAgentCode(), orderTotal, orderFrom), 333);
                        } else {
                            WebViewActivity.launchForResult(requireActivity(), H5UrlBuilder.signatureQrCodeUrl(orderId, AccountUtils.getAgentCode(), orderFrom), 333);
                        }
                    } else {
                        ToastUtils.showLong(((LzyResponse) response.body()).getStatusMessage());
                    }
                }
            }, orderId);

        }

        /**
         * Row-level modify for the single tagged order, checked in this order: signed electronic
         * order, auto-deduct, then the insurer cashier config.
         */
        private void modifyWaitOrder(View v) {
            //修改订单
            WaitOperateOrderInfosBean order = (WaitOperateOrderInfosBean) v.getTag();
            if (TextUtils.equals(order.getCertifyType(), "01") && TextUtils.equals(order.getSignatureFlag(), "Y")) {
                ToastUtils.showShort("含有电子单证且已签名的保单不支持订单修改");
                return;
            }
            if (warnDeductOrders(null, null, order, null, null)) {
                return;
            }
            orderFrom = order.getOrderFrom();

            queryPayConfig(order.getProductId(), new ApiCallback() {
                @Override
                public void onSuccess(Response response) {
                    if (response.body() != null && ((LzyResponse<InsPayConfigBean>) response.body()).data != null && TextUtils.equals(((LzyResponse<InsPayConfigBean>) response.body()).data.getInsPayFlag(), "Y")) {
                        SnackbarUtils.with(getView()).setMessage("该订单对应产品为保险公司收银台支付产品，暂不支持修改订单，请作废重新录单").showWarning();
                        return;
                    }
                    modifyOrder(order.getOrderId(), order.getProductId());
                }
            });
        }

        /**
         * Pays a whole group: every order id goes into the batch and the total is their sum. The
         * product id and name lists are replaced on each pass, so they end up holding the last
         * order's values; orderFrom comes from the first order. isCbOrder is true only when the
         * group has electronic orders and is agent-paid. An empty group does nothing.
         */
        private void payPrePayGroup(View view) {
            if (view.getTag() instanceof OrderInfoPrePayLists) {
                OrderInfoPrePayLists prePay = (OrderInfoPrePayLists) view.getTag();
                if (warnDeductOrders(null, prePay.getSingleOrderInfos(), null, null, null)) {
                    return;
                }
                RequestBatchNoBean batchBean = new RequestBatchNoBean();
                RequestBatchNoBean.DataBean dataBean = new RequestBatchNoBean.DataBean();
                List<String> orderList = new ArrayList<>();
                List<String> cbOrderList = new ArrayList<>();
                // An empty group returns without any request or message.
                if (!prePay.getSingleOrderInfos().isEmpty()) {
                    double payTotal = 0;
                    for (OrderInfoPrePayLists.SingleOrderInfosBean order : prePay.getSingleOrderInfos()) {
                        orderList.add(order.getOrderId());

                        if (TextUtils.equals(order.getCertifyType(), "01")) {
                            cbOrderList.add(order.getOrderId());
                        }
                        dataBean.setProductIds(Collections.singletonList(AppUtils.emptyIfNull(order.getProductId())));
                        dataBean.setProductNames(Collections.singletonList(AppUtils.emptyIfNull(order.getProductName())));
                        payTotal += AppUtils.parseDoubleSafe(order.getOrderTotal());
                    }
                    dataBean.setShowPremium(payTotal + "");
                    dataBean.setOrderIds(orderList);
                    batchBean.setData(dataBean);
                    orderFrom = prePay.getSingleOrderInfos().get(0).getOrderFrom();
                    submitBatchRequest(!cbOrderList.isEmpty() && TextUtils.equals(prePay.getIsAgentPayment(), "Y"), cbOrderList, batchBean);
                }
            }
        }

        /**
         * doType "0" is sent as "1" and restored right after: Gson serializes the bean inside
         * upJson before execute, so the request carries "1" while the shared bean, bound to the
         * layout and adapters, keeps "0".
         */
        public void queryOrders(ApiCallback callback, ForOpeRequestBean bean) {
            String doType = bean.getDoType();
            if (TextUtils.equals(bean.getDoType(), "0")) {
                bean.setDoType("1");
            }
            ((PostRequest) OkGo.post(ApiUrls.getInstance().getWaitOperateOrderUrl() + "/" + AccountUtils.getAgentCode())
                    .upJson(new Gson().toJson(bean))).execute(new JsonCallback<LzyResponse<OrderResponseList>>() {
                @Override
                public void onError(Response<LzyResponse<OrderResponseList>> response) {
                    if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                        return;
                    }
                    super.onError(response);
                    callback.onError(response);
                }

                @Override
                public void onSuccess(Response<LzyResponse<OrderResponseList>> response) {
                    if (FragmentUtils.isUnavailable(Order_ForOperateFragment.this)) {
                        return;
                    }
                    callback.onSuccess(response);
                }
            });
            if (TextUtils.equals(doType, "0")) {
                bean.setDoType("0");
            }
        }
    }
}
