/*
 * Shows the agent's order history with filters, paging and pull-to-refresh, plus per-order
 * actions: the electronic policy SMS, Bluetooth voucher printing, the claims notice and the health
 * sync. One mutable queryRequest carries every filter, date range and page number. Filter menus,
 * date buttons, search results and events change it and then call loadOrders, which restarts at
 * page 1, while load-more moves the page forward. Each page that is returned starts a grey-list
 * lookup that marks risk orders in the adapter. Printing runs in this order: permission request,
 * adapter check, voucher fetch, confirm dialog, slip fetch, and finally BtService, with printData
 * set by the voucher dialog and read by the later steps.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SnackbarUtils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ApiCallback;
import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.OpeRequestFilterBinding;
import app.util.FragmentUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.BlueToothHistoryAdapter;
import cn.cynovan.icom.insurance.adapter.HisOrderAdapter;
import cn.cynovan.icom.insurance.adapter.PolicyStatusFilterAdapter;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.ApiManager;
import cn.cynovan.icom.insurance.network.bean.BlueToothHistoryResp;
import cn.cynovan.icom.insurance.network.bean.BlueToothPrintSlipResp;
import cn.cynovan.icom.insurance.network.bean.BlueToothPrintingResp;
import cn.cynovan.icom.insurance.network.bean.ElectronicInsuranceMessageContentRequstBean;
import cn.cynovan.icom.insurance.network.bean.ElectronicInsuranceMessageContentResponse;
import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;
import cn.cynovan.icom.insurance.network.bean.InvoiceEvent;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.network.bean.PayEvent;
import cn.cynovan.icom.insurance.network.bean.SendMsgHisOrderContentReqBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.bean.claims.ClaimsDetailsReqBean;
import cn.cynovan.icom.insurance.network.bean.order.GreyList;
import cn.cynovan.icom.insurance.network.bean.order.GreyListInfoBean;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.ui.dialogfragment.MessageDialog;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SMSOrderHistoryActivity;
import cn.cynovan.icom.insurance.ui.main.activity.bluetooth.util.BtService;
import cn.cynovan.icom.insurance.ui.main.activity.bluetooth.util.SearchBluetoothActivity;
import cn.cynovan.icom.insurance.ui.popup.TopMsgPopup;
import cn.cynovan.icom.insurance.ui.popup.order.ClaimsDetailsPopup;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AesUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.permissionx.guolindev.PermissionX;
import storage.PermissionSettings;
import printer.BluetoothEvent;
import printer.BoundDeviceStore;
import bluetooth.BluetoothUtils;
import startup.InitHelper;
import leak.LeakWatcherHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on BindingFragment for the binding, showContent/showError and the onRetry, loadData and
 * onUserVisible hooks overridden below.
 */
public class Order_HisFragment extends BindingFragment<OpeRequestFilterBinding> {
    /**
     * Shared by reference with orderAdapter: loadOrders clears and refills it, load-more appends
     * to it, and each change is followed by notifyDataSetChanged so the list on screen matches.
     */
    private final ArrayList<OrderResponseList.WaitOperateOrderInfosBean> orders = new ArrayList<>();
    /**
     * The query sent for every page. It is rebuilt in onActivityCreated, replaced by a search
     * result in onActivityResult, and edited in place by filters, date buttons and paging.
     */
    private ForOpeRequestBean queryRequest;
    //是否第一次初始化数据
    private boolean firstLoad = true;
    private HisOrderAdapter orderAdapter;
    private HisOrderController orderController;
    /**
     * Holds only the latest progress dialog; each fetch replaces it, so a callback dismisses
     * whichever dialog is current when it runs.
     */
    private ProgressDialog requestProgressDialog;

    /**
     * Set in onAttach when the user may print over Bluetooth; the same flag decides whether
     * onDetach unregisters the receiver and whether onStop cancels discovery.
     */
    private boolean bluetoothPrinting;

    /**
     * Looked up lazily from BluetoothAdapter.getDefaultAdapter() in startBluetoothPrint or
     * onAdapterStateChanged; stays null on a device without Bluetooth, which startBluetoothPrint
     * reports with a toast.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * First voucher of the latest voucher query. showPrintDialog sets it, onPrintConfirm reads its
     * querySource and ids, and fetchPrintSlip hands it to BtService.
     */
    private BlueToothPrintingResp.Data printData;

    /**
     * Reused buffers for the print and history dialogs, cleared and refilled on each response.
     */
    private List<BlueToothPrintingResp.Data> printList = new ArrayList<>();

    private List<BlueToothHistoryResp.Data> historyList = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.ope_request_filter;
    }

    @Override
    protected TitleBarModel createHeader() { return null; }

    /**
     * Set only by onDeviceFound for a bonded device that matches the stored bound address;
     * onPrintConfirm accepts it in place of a stored InitHelper.bluetoothAddress.
     */
    private boolean bluetoothConnected = false;

    @Override
    protected void onRetry() {
        super.onRetry();
        binding.swipeRefresh.setRefreshing(true);
        loadOrders();
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showContent();
        orderController = new HisOrderController();
        // Defaults: isPage "2", page size 10, which matches the 10-item last-page check in
        // loadOrders, and queryDate "3", the value onQueryDateChanged gives radioButton3.
        queryRequest = new ForOpeRequestBean("");
        queryRequest.setIsPage("2");
        queryRequest.setPageSize("10");
        queryRequest.setOperatorId("");
        queryRequest.setQueryDate("3");

        orderAdapter = new HisOrderAdapter(orderController, orders);
        // When the view is rebuilt after the first load, the kept orders list is reused, and fewer
        // than 10 items means the last page was already reached; for example, 7 kept orders turn
        // load-more off.
        if (!firstLoad && orders.size() < 10) {
            binding.recyclerView.setNoMore(true);
        }
        // Only the first creation fetches; clearing firstLoad makes a recreated view reuse orders
        // instead of reloading.
        if (firstLoad) {
            binding.swipeRefresh.setRefreshing(true);
            loadOrders();
            firstLoad = false;
        }

        // loadOrders only sends a request, and its callback arrives later, after this call has
        // attached orderAdapter to the list.
        setupRecyclerView();
        // Runs the base loadData and then puts the error view back if the last page-1 load failed.
        loadData();

        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);

        setupFilterMenu();
        setupDateRadioGroup();

        binding.setOpeRequest(queryRequest);

        // Switches MainActivity's selected index and floating button: any scroll movement while
        // the index is 1 sets 0 and hides the button, and a scroll-state change while it is 0 sets
        // 1 and shows it. The isAdded checks matter because requireActivity throws once the
        // fragment is detached.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!isAdded()) {
                    return;
                }
                MainActivity activity = (MainActivity) requireActivity();
                if (activity.getSelectedIndex() == 0) {
                    MainActivity activity2 = (MainActivity) requireActivity();
                    activity2.setSelectedIndex(1);
                    MainActivity activity3 = (MainActivity) requireActivity();
                    activity3.setFloatingButtonVisible(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isAdded()) {
                    return;
                }
                MainActivity activity = (MainActivity) requireActivity();
                if (activity.getSelectedIndex() == 1) {
                    MainActivity activity2 = (MainActivity) requireActivity();
                    activity2.setSelectedIndex(0);
                    MainActivity activity3 = (MainActivity) requireActivity();
                    activity3.setFloatingButtonVisible(false);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 333 comes back from the search screen. Result 303 with data carries a whole
        // replacement ForOpeRequestBean under search_his_request, so the earlier filters and
        // paging are dropped.
        if (requestCode == 333) {
            if (resultCode == 303 && data != null) {
                queryRequest = data.getParcelableExtra("search_his_request");
                applyFilterRequest(queryRequest);
                binding.setOpeRequest(queryRequest);
            }
        }
        // Any return for request 333 reloads from page 1, whether or not a new query arrived.
        if (requestCode == 333) {
            loadOrders();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //判断该账户是否有蓝牙打印的权限
        if (AppUtils.getCurrentUser() != null && AppUtils.getCurrentUser().getBluetoothPrinting().equals("Y")) {
            // Needs a logged-in user; with none, no receiver is registered and bluetoothPrinting
            // stays false for the fragment's lifetime.
            bluetoothPrinting = true;
            //注册广播
            BluetoothUtils.registerReceiver(bluetoothReceiver, getActivity());
        }
    }

    /**
     * 查询订单
     */
    public class HisOrderController {

        /**
         * Posts the query as JSON to the unfinished-order URL, suffixed with "/" and the agent
         * code. A doType of "0" is sent as "1": the field is changed before toJson serializes the
         * body and restored right after execute, so the server sees "1" while the caller's object
         * keeps "0". On success the listener runs first, then the page's order ids go to
         * checkGreyOrders.
         */
        public void queryOrders(final ApiCallback<LzyResponse<OrderResponseList>> listener,
                                ForOpeRequestBean request) {
            String doType = request.getDoType();
            if (TextUtils.equals(request.getDoType(), "0")) {
                request.setDoType("1");
            }
            ((PostRequest) OkGo.post(ApiUrls.getInstance().getUnfinishedOrderUrl() + "/" + AccountUtils.getAgentCode())
                    .upJson(GsonUtils.toJson(request)))
                    .execute(new JsonCallback<LzyResponse<OrderResponseList>>(){
                        @Override
                        public void onError(Response<LzyResponse<OrderResponseList>> response) {
                            super.onError(response);
                            listener.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<OrderResponseList>> response) {
                            listener.onSuccess(response);
                            // The grey-list lookup runs only when the page has at least one order,
                            // and blank ids are skipped; for example, 10 orders with 2 blank ids
                            // send 8 ids.
                            if(response != null && response.body() != null && response.body().data != null ){
                                List<OrderResponseList.WaitOperateOrderInfosBean> list = response.body().data.getWaitOperateOrderInfos();
                                if(list != null && list.size() > 0){
                                    ArrayList<String> ids = new ArrayList<>();
                                    for (OrderResponseList.WaitOperateOrderInfosBean waitOperateOrderInfosBean : list) {
                                        if(!TextUtils.isEmpty(waitOperateOrderInfosBean.getOrderId())){
                                            ids.add(waitOperateOrderInfosBean.getOrderId());
                                        }
                                    }
                                    //从后台接口查询风控订单
                                    checkGreyOrders(ids);
                                }
                            }
                        }
                    });

            // The body was serialized above, so restoring the value here changes only the local
            // object and not what was sent.
            if (TextUtils.equals(doType, "0")) {
                request.setDoType("0");
            }
        }

        /**
         * Attached to the adapter's item buttons, and each button's tag must hold its
         * WaitOperateOrderInfosBean; dispatch is by view id.
         */
        public ThrottledClickListener clickListener = new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                switch (v.getId()) {
                    //保单
                    case R.id.btn_elec_insurance:
                        OrderResponseList.WaitOperateOrderInfosBean waitContinueDTO = (OrderResponseList.WaitOperateOrderInfosBean) v.getTag();
                        requestMessageContent(waitContinueDTO);
                        break;
                    // Starts the Bluetooth print flow for this order, beginning with the
                    // permission and adapter checks.
                    case R.id.btn_reprint_voucher:
                        OrderResponseList.WaitOperateOrderInfosBean waitContinueDTO2 = (OrderResponseList.WaitOperateOrderInfosBean) v.getTag();
                        startBluetoothPrint(waitContinueDTO2);
                        break;
                    case R.id.btn_event_claim:
                        //通知理赔
                        OrderResponseList.WaitOperateOrderInfosBean bean = (OrderResponseList.WaitOperateOrderInfosBean) v.getTag();
                        // The claims lookup is keyed by policy number, supplier code and applicant
                        // name and is shown in ClaimsDetailsPopup.
                        ClaimsDetailsReqBean reqBean = new ClaimsDetailsReqBean(bean.getPolicyNo(), bean.getSupplierCode(), bean.getApplicantName());
                        ClaimsDetailsPopup.Companion.show(requireActivity(), reqBean);
                        break;
                    case R.id.btn_health_sync:
                        //同步
                        if (v.getTag() instanceof OrderResponseList.WaitOperateOrderInfosBean) {
                            // The sync runs only after the user confirms in a MessageDialog; the
                            // tag is read again inside onConfirm, after the confirmation.
                            MessageDialog.factory
                                    .newInstance(getString(R.string.health_sync_title),
                                            new MessageDialog.OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    OrderResponseList.WaitOperateOrderInfosBean bean1 = (OrderResponseList.WaitOperateOrderInfosBean) v.getTag();
                                                    ApiManager.Companion.syncOrderToHealthService(
                                                            bean1.getOrderId(),
                                                            bean1.getProductId(),
                                                            bean1.getProductName(),
                                                            bean1.getOrderFrom(),
                                                            new DialogCallback<EnnResponse<Boolean>>(
                                                                    requireActivity(), "正在同步，请稍后") {
                                                                @Override
                                                                public void onError(Response<EnnResponse<Boolean>> response) {
                                                                    super.onError(response);
                                                                    // The confirm dialog and request can outlive the
                                                                    // fragment, so results are dropped once it is
                                                                    // detached.
                                                                    if (getActivity() == null || !isAdded()) {
                                                                        return;
                                                                    }
                                                                    ToastUtils.showShort(response.getException().getMessage());
                                                                }

                                                                @Override
                                                                public void onSuccess(Response<EnnResponse<Boolean>> response) {
                                                                    if (getActivity() == null || !isAdded()) {
                                                                        return;
                                                                    }
                                                                    ToastUtils.showShort(response.body().getMessage());
                                                                }
                                                            });
                                                }
                                            })
                                    .show(requireActivity().getSupportFragmentManager(), "TAG");
                        }
                        break;


                }
            }

        };
    }

    /**
     * Passes the parent a flag that is true only when all eight filter fields are empty; a null
     * request, as after a search result without the extra, does nothing.
     */
    private void applyFilterRequest(ForOpeRequestBean request) {
        if (request == null) {
            return;
        }
        updateParentState(TextUtils.isEmpty(request.getPayStatus())
                && TextUtils.isEmpty(request.getPayMethod())
                && TextUtils.isEmpty(request.getAppStatus())
                && TextUtils.isEmpty(request.getProductName())
                && TextUtils.isEmpty(request.getApplicantName())
                && TextUtils.isEmpty(request.getOrderTotal())
                && TextUtils.isEmpty(request.getApplicantAddress())
                && TextUtils.isEmpty(request.getOrderId()));
    }

    /**
     * 从第一页重新加载订单
     */
    private void loadOrders() {
        // Resets the shown count to 0 and the page to "1", takes memberId from the current user's
        // agent code, and turns load-more back on before sending. It needs a logged-in user.
        binding.tvOrderCount.setText(String.format(AppUtils.getString(R.string.order_count_format), 0));
        binding.swipeRefresh.setRefreshing(true);
        LoginUser user = AppUtils.getCurrentUser();
        queryRequest.setPageNo("1");
        queryRequest.setMemberId(user.getAgentCode());
        binding.recyclerView.setNoMore(false);
        orderController.queryOrders(new ApiCallback<LzyResponse<OrderResponseList>>() {
            @Override
            public void onError(Response<LzyResponse<OrderResponseList>> response) {
                // A failed load shows the error view and sets needsReload so that loadData keeps
                // the error view showing.
                super.onError(response);
                stopRefreshing();
                showError();
                needsReload = true;
            }

            @Override
            public void onSuccess(Response<LzyResponse<OrderResponseList>> response) {
                showContent();
                needsReload = false;
                stopRefreshing();
                // The success toast appears only for a pull-to-refresh, which set
                // refreshToastShown in onRefresh; it is cleared after one toast.
                if (refreshToastShown) {
                    ToastUtils.showLong("刷新成功");
                    refreshToastShown = false;
                }
                // The list is replaced on every success, so an empty result clears the screen; the
                // count is updated only when a list is present, otherwise it stays at the 0 set
                // above.
                orders.clear();
                List<OrderResponseList.WaitOperateOrderInfosBean> list = response.body().data.getWaitOperateOrderInfos();
                if (list != null) {
                    orders.addAll(list);
                    // Fewer items than the page size of 10 means there is no further page: 10
                    // items keep load-more on, 9 turn it off.
                    if (list.size() < 10) {
                        binding.recyclerView.setNoMore(true);
                    }
                    binding.tvOrderCount.setText(String.format(AppUtils.getString(R.string.order_count_format),
                            response.body().data.getOrdersCount()));
                }
                if (orderAdapter != null) {
                    orderAdapter.notifyDataSetChanged();
                    // Scrolls back to the top because the list now starts again from page 1.
                    binding.recyclerView.scrollToPosition(0);
                }
            }
        }, queryRequest);
    }

    /**
     * The three menu columns are pay method, pay status and underwriting status; the adapter
     * reports the column position and the chosen label to onFilterSelected.
     */
    private void setupFilterMenu() {
        String[] headers = {"支付方式", "支付状态", "承保状态"};
        binding.dropDownMenu.setMenuAdapter(new PolicyStatusFilterAdapter(getActivity(), headers,
                (position, option, optionText) -> onFilterSelected(position, option, optionText)));
    }

    /**
     * Pull-to-refresh is off on the list itself and goes through swipeRefresh, so the list's own
     * onRefresh callback below does nothing.
     */
    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // An empty pageNo counts as page 1, so the first load-more asks for page 2. The
                // page is advanced before the request and is rolled back on error.
                int index = !TextUtils.isEmpty(queryRequest.getPageNo()) ? Integer.parseInt(queryRequest.getPageNo()) : 1;
                queryRequest.setPageNo(String.valueOf(index + 1));
                orderController.queryOrders(new ApiCallback<LzyResponse<OrderResponseList>>() {
                    @Override
                    public void onError(Response<LzyResponse<OrderResponseList>> response) {
                        super.onError(response);
                        queryRequest.setPageNo(String.valueOf(index));
                        binding.recyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<OrderResponseList>> response) {
                        // Items already present, as judged by the bean's equals, are skipped, so
                        // overlapping pages add no duplicate rows. A null body, data or list ends
                        // paging; an empty list adds nothing and leaves load-more on.
                        binding.recyclerView.loadMoreComplete();
                        if (response.body() != null && response.body().data != null && response.body().data.getWaitOperateOrderInfos() != null) {
                            for (OrderResponseList.WaitOperateOrderInfosBean waitContinueBean : response.body().data.getWaitOperateOrderInfos()) {
                                if (!orders.contains(waitContinueBean)) {
                                    orders.add(waitContinueBean);
                                }
                            }
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            binding.recyclerView.setNoMore(true);
                        }

                    }
                }, queryRequest);
            }
        });
    }

    private void setupDateRadioGroup() {
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onQueryDateChanged(group, checkedId));
    }

    /**
     * Receives PermissionX's result. A denial only shows a toast, and ensureBluetoothReady and
     * fetchPrintVoucher still run; ensureBluetoothReady's early returns end only its own checks.
     */
    private void onBluetoothPermissionResult(TopMsgPopup popup,
                                             OrderResponseList.WaitOperateOrderInfosBean waitContinueDTO,
                                             boolean allGranted,
                                             List<String> grantedPermissions,
                                             List<String> deniedPermissions) {
        popup.dismiss();
        if (!allGranted) {
            ToastUtils.showLong("该功能需要你授予开启蓝牙的权限，才能正常使用。");
        }
        ensureBluetoothReady();
        fetchPrintVoucher(waitContinueDTO);
    }

    /**
     * position picks the menu column (0 pay method, 1 pay status, 2 underwriting status) and
     * option is the label text. Each label maps to the code sent to the server, for example 微信 to
     * "WECHAT". An "(全部)" label clears the field, and an unmatched label leaves it unchanged.
     * Every selection reloads from page 1.
     */
    private void onFilterSelected(int position, String option, String optionText) {
        binding.dropDownMenu.setPositionIndicatorText(position, option);
        binding.dropDownMenu.close();
        if (position == 0) {
            switch (option) {
                case "支付方式(全部)":
                    queryRequest.setPayMethod("");
                    break;
                case "保险公司收银台支付":
                    queryRequest.setPayMethod("INSPAY");
                    break;
                case "微信":
                    queryRequest.setPayMethod("WECHAT");
                    break;
                case "免费":
                    queryRequest.setPayMethod("FEE");
                    break;
                case "支付宝":
                    queryRequest.setPayMethod("ALIPAY");
                    break;
                case "现金":
                    queryRequest.setPayMethod("CASH");
                    break;
                case "微保":
                    queryRequest.setPayMethod("WEIBAO");
                    break;
            }
        } else if (position == 1) {
            switch (option) {
                case "支付状态(全部)":
                    queryRequest.setPayStatus("");
                    break;
                case "未支付":
                    queryRequest.setPayStatus("1");
                    break;
                case "支付成功":
                    queryRequest.setPayStatus("2");
                    break;
            }
        } else if (position == 2) {
            switch (option) {
                case "承保状态(全部)":
                    queryRequest.setAppStatus("");
                    break;
                case "未承保":
                    queryRequest.setAppStatus("1");
                    break;
                case "承保成功":
                    queryRequest.setAppStatus("2");
                    break;
                case "退保成功":
                    queryRequest.setAppStatus("3");
                    break;
            }
        }

        loadOrders();
    }

    /**
     * The four date buttons map to queryDate "1", "2", "3" or an empty string; an unknown id
     * leaves the value unchanged but still reloads.
     */
    private void onQueryDateChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radioButton1) {
            queryRequest.setQueryDate("1");
        } else if (checkedId == R.id.radioButton2) {
            queryRequest.setQueryDate("2");
        } else if (checkedId == R.id.radioButton3) {
            queryRequest.setQueryDate("3");
        } else if (checkedId == R.id.radioButton4) {
            queryRequest.setQueryDate("");
        }

        loadOrders();
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (needsReload) {
            showError();
        }
    }

    /**
     * Set by a failed page-1 load and cleared by a successful one; read by loadData.
     */
    private boolean needsReload;

    /**
     * Set by pull-to-refresh so the next successful load shows one toast; after a failure it stays
     * set until a load succeeds.
     */
    private boolean refreshToastShown;
    private void onRefresh() {
        refreshToastShown = true;
        loadOrders();
    }
    //弹出框 重新打印凭证


    private static void cancelPrintDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses the voucher dialog and fetches this order's earlier print records instead of
     * printing.
     */
    private void onReprintClick(AlertDialog dialog,
                                OrderResponseList.WaitOperateOrderInfosBean waitContinueDTO,
                                View view) {
        dialog.dismiss();
        fetchPrintHistory(waitContinueDTO);
    }

    private static void closePrintDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Needs either a stored InitHelper.bluetoothAddress or bluetoothConnected; with neither, it
     * opens SearchBluetoothActivity. An adapter in STATE_OFF is switched on and the user has to
     * confirm again. In STATE_ON a connection is started first; in a transitional state the slip
     * is fetched without connecting. bluetoothAdapter was set earlier by startBluetoothPrint.
     */
    private void onPrintConfirm(AlertDialog dialog,
                                OrderResponseList.WaitOperateOrderInfosBean waitContinueDTO,
                                View view) {
        dialog.dismiss();
        if ((TextUtils.isEmpty(InitHelper.bluetoothAddress)) && (!bluetoothConnected)){
            ToastUtils.showShort("请连接蓝牙...");

            startActivity(new Intent(getActivity(), SearchBluetoothActivity.class));

            return;
        }else if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF){
            BluetoothUtils.enableAdapter(bluetoothAdapter);

            ToastUtils.showShort("蓝牙被关闭请打开...");

            return;
        }else if(bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON){
            connectBluetooth();
        }

        // querySource names both the query parameter and the id to send: "orderId" sends the order
        // id, and any other value sends the pay batch id under that name. For example, querySource
        // "orderId" requests ?orderId=<order id>&memberId=<agent code>.
        fetchPrintSlip(printData.getQuerySource(),
                printData.getQuerySource().equals("orderId") ? printData.getOrderId() : printData.getPaybatchId(), waitContinueDTO.getOrderFrom());
    }

    private static void closeHistoryDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void cancelSendDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void closeSendDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Both the supplier code and the policy number are required; if either is empty, a snackbar on
     * the view's root says so and nothing opens. orderFrom is passed as an empty string when it is
     * null.
     */
    private static void openSmsOrderHistory(AlertDialog dialog, OrderResponseList.WaitOperateOrderInfosBean bean, View view) {
        dialog.dismiss();
        String supplierCode = bean.getSupplierCode();
        String policyNo = bean.getPolicyNo();
        if (TextUtils.isEmpty(supplierCode)) {
            SnackbarUtils.with(view.getRootView()).setMessage("保险公司编码为空").show();
            return;
        }
        if (TextUtils.isEmpty(policyNo)) {
            SnackbarUtils.with(view.getRootView()).setMessage("保单号为空").show();
            return;
        }
        Intent intent = new Intent(view.getContext(), SMSOrderHistoryActivity.class);
        intent.putExtra("supplierCode", supplierCode);
        intent.putExtra("policyNo", policyNo);
        intent.putExtra("orderFrom", AppUtils.emptyIfNull(bean.getOrderFrom()));
        view.getContext().startActivity(intent);
    }

    /**
     * Posts the id list as a JSON array to the batch grey-list URL and passes the ids whose
     * greyFlag is "Y" to orderAdapter.addRiskIds; for example, 8 ids with 2 flagged add those 2.
     * An error, an empty answer or no flagged ids change nothing.
     */
    private void checkGreyOrders(ArrayList<String> mutableList  ){
        if(mutableList != null && !mutableList.isEmpty()){
            //从后台接口查询风控订单
            ((PostRequest) OkGo.post(ApiUrls.getInstance().getSearchBatchGreyListUrl())
                    .upJson(GsonUtils.toJson(mutableList)))
                    .execute(new JsonCallback<EnnResponse<GreyList>>() {
                        @Override
                        public void onError(Response<EnnResponse<GreyList>> response) {
                            super.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<EnnResponse<GreyList>> response) {
                            // The answer can arrive after the fragment is gone, and orderAdapter
                            // is not touched then.
                            if (FragmentUtils.isUnavailable(Order_HisFragment.this)) {
                                return;
                            }
                            if( response == null
                                    || response.body() == null
                                    || response.body().data == null
                                    || response.body().data.isEmpty() ){
                                return;
                            }
                            ArrayList<String> riskIds = new ArrayList<>();
                            for (GreyListInfoBean greyListInfoBean : response.body().data) {
                                if (TextUtils.equals("Y", greyListInfoBean.getGreyFlag())) {
                                    riskIds.add(greyListInfoBean.getOrderId());
                                }
                            }

                            if (riskIds.isEmpty()) {
                                return;
                            }
                            orderAdapter.addRiskIds(riskIds);
                        }

                    });
        }
    }

    /**
     * Returns the live query object rather than a copy, so a caller's changes affect the next
     * load.
     */
    public ForOpeRequestBean getSearchRequest() {
        return queryRequest;
    }

    /**
     * 获取蓝牙打印凭证
     *
     * @param waitContinueDTOItem 订单
     */
    //查询打印凭证信息
    private void fetchPrintVoucher(OrderResponseList.WaitOperateOrderInfosBean waitContinueDTOItem) {
        // Sends a GET with the order id as orderIds to a URL chosen by orderFrom. A successful
        // body opens showPrintDialog with the voucher list; otherwise its error text is toasted.
        requestProgressDialog = DialogUtils.createProgressDialogCancelable(requireActivity(), "正在获取打印凭证...", false);
        requestProgressDialog.show();
        ((GetRequest) OkGo.get(ApiUrls.getInstance().getInsuranceSlipQueryDataUrl(waitContinueDTOItem.getOrderFrom()))
                .params("orderIds", waitContinueDTOItem.getOrderId()))
                .execute(new JsonCallback<BlueToothPrintingResp>() {
                    @Override
                    public void onError(Response<BlueToothPrintingResp> response) {
                        if (FragmentUtils.isUnavailable(Order_HisFragment.this)) {
                            return;
                        }
                        requestProgressDialog.dismiss();
                        super.onError(response);
                        ToastUtils.showShort(response.message());

                    }

                    @Override
                    public void onSuccess(Response<BlueToothPrintingResp> response) {
                        if (FragmentUtils.isUnavailable(Order_HisFragment.this)) {
                            return;
                        }
                        requestProgressDialog.dismiss();
                        if (response.body().isSuccess()) {
                            showPrintDialog(waitContinueDTOItem, response.body().getData());
                        } else {
                            ToastUtils.showShort(response.body().getError());
                        }
                    }
                });
    }

    //查询电子保单短信内容
    private void requestMessageContent(OrderResponseList.WaitOperateOrderInfosBean waitContinueDTO) {
        // 电子保单详情
        ElectronicInsuranceMessageContentRequstBean bean = new ElectronicInsuranceMessageContentRequstBean();
        bean.setPolicyNo(waitContinueDTO.getPolicyNo());
        bean.setSupplierCode(waitContinueDTO.getSupplierCode());

        // 正在获取电子保单短信内容
        requestProgressDialog = DialogUtils.createProgressDialogCancelable(requireActivity(), "正在获取电子保单短信内容...", false);
        requestProgressDialog.show();

        // The body is a JSON object with supplierCode followed by policyNo; LinkedHashMap keeps
        // that insertion order when Gson serializes it.
        Map<String, String> body = new LinkedHashMap<>();
        body.put("supplierCode", waitContinueDTO.getSupplierCode());
        body.put("policyNo", waitContinueDTO.getPolicyNo());

        ((PostRequest) OkGo.post(ApiUrls.getInstance().getElectronicMessageContentUrl(waitContinueDTO.getOrderFrom()))
                .upJson(GsonUtils.toJson(body)))
                .execute(new JsonCallback<LzyResponseV2<ElectronicInsuranceMessageContentResponse>>() {
                    @Override
                    public void onError(Response<LzyResponseV2<ElectronicInsuranceMessageContentResponse>> response) {
                        if (FragmentUtils.isUnavailable(Order_HisFragment.this)) {
                            return;
                        }
                        super.onError(response);
                        requestProgressDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<ElectronicInsuranceMessageContentResponse>> response) {
                        if (FragmentUtils.isUnavailable(Order_HisFragment.this)) {
                            return;
                        }
                        requestProgressDialog.dismiss();
                        // An unsuccessful body toasts its info text; otherwise the returned
                        // message content opens the send dialog, where the phone number can still
                        // be edited.
                        if (!response.body().isResponseSuccess()) {
                            ToastUtils.showShort(response.body().getInfo());
                        } else {
                            // 弹出对话框
                            String messageContent = response.body().data.getMessageContent();
                            showSendMessageDialog(waitContinueDTO, messageContent);
                        }
                    }
                });


    }

    //获取打印单据，成功后启动打印服务
    public void fetchPrintSlip(String type, String id, String orderFrom) {
        ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.getInstance().getInsuranceSlipPrintUrl(orderFrom)).params(type, id))
                .params("memberId", AccountUtils.getAgentCode()))
                .execute(new JsonCallback<BlueToothPrintSlipResp>() {
                    @Override
                    public void onError(Response<BlueToothPrintSlipResp> response) {
                        if (FragmentUtils.isUnavailable(Order_HisFragment.this)) {
                            return;
                        }
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<BlueToothPrintSlipResp> response) {
                        if (FragmentUtils.isUnavailable(Order_HisFragment.this)) {
                            return;
                        }

                        if(response.body().isSuccess()){
                            Intent intent = new Intent(getActivity(), BtService.class);

                            intent.setAction("action_print_test");

                            intent.putExtra("printData", printData);

                            requireActivity().startService(intent);
                        }else{
                            ToastUtils.showShort(response.body().getError().getMessage());

                        }
                    }
                });

    }

    //查询历史打印数据
    private void fetchPrintHistory(OrderResponseList.WaitOperateOrderInfosBean waitContinueDTOItem) {
        // Sends a GET for this order's earlier print records, by orderId, to a URL chosen by
        // orderFrom, and lists the records in showPrintHistoryDialog.
        requestProgressDialog = DialogUtils.createProgressDialogCancelable(requireActivity(), "正在获取历史打印数据...", false);
        requestProgressDialog.show();
        ((GetRequest) OkGo.get(ApiUrls.getInstance().getInsuranceSlipPrintDateUrl(waitContinueDTOItem.getOrderFrom())).params("orderId", waitContinueDTOItem.getOrderId()))
                .execute(new JsonCallback<BlueToothHistoryResp>() {
                    @Override
                    public void onError(Response<BlueToothHistoryResp> response) {
                        if (FragmentUtils.isUnavailable(Order_HisFragment.this)) {
                            return;
                        }
                        requestProgressDialog.dismiss();
                        super.onError(response);
                        ToastUtils.showShort(response.message());
                    }

                    @Override
                    public void onSuccess(Response<BlueToothHistoryResp> response) {
                        if (FragmentUtils.isUnavailable(Order_HisFragment.this)) {
                            return;
                        }
                        requestProgressDialog.dismiss();
                        if (response.body().isSuccess()) {
                            showPrintHistoryDialog(response.body().getData());
                        } else {
                            ToastUtils.showShort(response.body().getError());
                        }
                    }
                });
    }

    private void connectBluetooth() {
        // Skipped when the fragment is detached or when BluetoothUtils.isConnectable rejects the
        // adapter; otherwise BluetoothUtils.connect starts the connection with the activity as
        // context.
        if (!isAdded()) {
            return;
        }
        if (!BluetoothUtils.isConnectable(bluetoothAdapter)) {
            return;
        }
        BluetoothUtils.connect(requireActivity(), bluetoothAdapter);
    }




    //蓝牙广播接收器
    protected BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered in onAttach only for users with printing enabled. Each known action goes
            // to its handler; the discovery and pairing-request handlers are empty, so only state,
            // found and bond events have any effect.
            if (intent == null) {
                return;
            }

            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {//蓝牙发现开始
                onDiscoveryStarted(intent);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {//蓝牙发现结束
                onDiscoveryFinished(intent);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {//蓝牙状态改变
                onAdapterStateChanged(intent);
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {//找到设备
                onDeviceFound(intent);
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {//设备配对状态改变
                onBondStateChanged(intent);
            } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {//设备配对请求
                onPairingRequest(intent);
            }
        }
    };

    /**
     * Whenever a state broadcast finds the adapter disabled and in STATE_OFF, it is switched back
     * on, provided the fragment is attached and the current user still has printing "Y". The
     * adapter is looked up lazily here as well.
     */
    public void onAdapterStateChanged(Intent paramIntent) {
        if (!this.isAdded()) {
            return;
        }
        //判断该账户是否有蓝牙打印的权限
        if (!AppUtils.getCurrentUser().getBluetoothPrinting().equals("Y")) {
            return;
        }
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (bluetoothAdapter == null) {
            return;
        }
        //蓝牙已关闭,自动去打开
        if (!bluetoothAdapter.isEnabled() && bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
            BluetoothUtils.enableAdapter(bluetoothAdapter);
        }
    }

    /**
     * No action on discovery start, discovery finish or pairing requests.
     */
    public void onDiscoveryStarted(Intent paramIntent) {

    }

    public void onDiscoveryFinished(Intent paramIntent) {
    }

    public void onPairingRequest(Intent paramIntent) {

    }

    //配对状态
    public void onBondStateChanged(Intent intent) {
        // The cases are the Android bond-state values BOND_NONE (10), BOND_BONDING (11) and
        // BOND_BONDED (12); only a completed bond saves the device as the bound printer.
        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        switch (BluetoothUtils.getBondState(bluetoothDevice)) {
            case 10:
                Log.d("BlueToothTestActivity", "取消配对");
                break;
            case 11:
                Log.d("BlueToothTestActivity", "正在配对......");
                break;
            case 12:
                Log.d("BlueToothTestActivity", "完成配对");
                saveBoundDevice(bluetoothDevice);
                break;
            default:
                break;
        }
    }

    /**
     * Compares bonded devices seen during discovery with the stored bound address. name is reused
     * to hold the device address when a name exists, or a placeholder when it does not. A matching
     * bonded device sets bluetoothConnected; any other bonded device clears the flag and erases
     * the stored address. Devices that are not bonded change nothing.
     */
    public void onDeviceFound(Intent intent) {
        if (!isAdded()) {
            return;
        }
        String address = BoundDeviceStore.getBoundAddress(requireActivity());
        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if ((bluetoothAdapter == null) || (bluetoothDevice == null)) {
            return;
        }
        String name = BluetoothUtils.getDeviceName(bluetoothDevice);
        if (name == null) {
            name = "未知设备";
        } else {
            name = bluetoothDevice.getAddress();
        }

        if (BluetoothUtils.getBondState(bluetoothDevice) == BluetoothDevice.BOND_BONDED) {
            if (name.equals(address)) {
                bluetoothConnected = true;
            } else {
                bluetoothConnected = false;
                BoundDeviceStore.saveBoundAddress(requireActivity(), "");
            }
        }
    }

    /**
     * Checks run in order: attached, user printing "Y", then an adapter present; each failed check
     * after the first ends the flow with a toast. A top popup then explains the permissions while
     * PermissionX requests the list from PermissionSettings; the flow continues in
     * onBluetoothPermissionResult, which dismisses the popup.
     */
    private void startBluetoothPrint(OrderResponseList.WaitOperateOrderInfosBean waitContinueDTO) {
        if (!this.isAdded()) {
            return;
        }
        if (!AppUtils.getCurrentUser().getBluetoothPrinting().equals("Y")) {
            ToastUtils.showShort("你还没有蓝牙打印权限！");
            return;
        }

        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (bluetoothAdapter == null) {
            ToastUtils.showShort("该设备没有蓝牙模块");
            return;
        }
        TopMsgPopup popup = TopMsgPopup.Companion.show(requireActivity(),
                "示例App需要访问定位权限，以便搜索附件的蓝牙设备；\n需要访问蓝牙权限，以便使用打印纸质凭证服务");
        // 权限申请结果返回后再检查蓝牙并查询打印信息
        PermissionX.init(requireActivity())
                .permissions(PermissionSettings.getInstance().getPermissions())
                .request((allGranted, grantedPermissions, deniedPermissions) ->
                        onBluetoothPermissionResult(popup, waitContinueDTO, allGranted, grantedPermissions, deniedPermissions));
    }

    /**
     * A disabled adapter in STATE_OFF is asked to turn on and the checks go on; a disabled adapter
     * in any other state only gets a toast. Next, a missing stored bound address is reported, and
     * a stored name is shown. It only informs the user, and the caller fetches the voucher either
     * way.
     */
    private void ensureBluetoothReady() {
        if (!bluetoothAdapter.isEnabled()) {
            if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
                BluetoothUtils.enableAdapter(bluetoothAdapter);
            } else {
                ToastUtils.showShort("蓝牙未打开");
                return;
            }
        }
        String boundAddress = BoundDeviceStore.getBoundAddress(requireActivity().getApplicationContext());
        if (TextUtils.isEmpty(boundAddress)) {
            ToastUtils.showShort("尚未绑定蓝牙设备");
            return;
        }
        String boundName = BoundDeviceStore.getBoundName(requireActivity().getApplicationContext());
        if (!TextUtils.isEmpty(boundName)) {
            ToastUtils.showShort("已绑定蓝牙：" + boundName);
        }
    }

    /**
     * Saves the address and name through BoundDeviceStore; onDeviceFound and ensureBluetoothReady
     * read them back later.
     */
    private void saveBoundDevice(BluetoothDevice bluetoothDevice) {
        if (!isAdded()) {
            return;
        }
        BoundDeviceStore.saveBoundAddress(requireActivity(), bluetoothDevice.getAddress());
        BoundDeviceStore.saveBoundName(requireActivity(), BluetoothUtils.getDeviceName(bluetoothDevice));
    }


    //显示历史打印数据
    private void showPrintHistoryDialog(List<BlueToothHistoryResp.Data> list) {
        // Copies the records into historyList, trims each printDate, and shows them in an
        // XRecyclerView with paging off; tv_empty is shown when there are no records.
        if (this.historyList == null) {
            this.historyList = new ArrayList<>();
        } else {
            historyList.clear();
        }
        historyList.addAll(list);
        for (int i = 0; i < historyList.size(); i++) {
            //去掉打印日期末尾两个字符
            historyList.get(i).setPrintDate(historyList.get(i).getPrintDate().substring(0, historyList.get(i).getPrintDate().length() - 2));
        }

        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, which becomes the dialog's view; findViewById still reaches the
        // children.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_blue_tooth_history, new FrameLayout(getActivity()));
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(dialogView).create();

        XRecyclerView rv = dialogView.findViewById(R.id.rv_blue_tooth);

        TextView emptyTv = dialogView.findViewById(R.id.tv_empty);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setPullRefreshEnabled(false);
        rv.setHasFixedSize(true);
        rv.setLoadingMoreEnabled(false);
        //如果没有数据，加载空View
        rv.setEmptyView(emptyTv);
        rv.setItemAnimator(new DefaultItemAnimator());

        RecyclerView.Adapter mAdapter = new BlueToothHistoryAdapter(getActivity(), historyList);
        rv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> closeHistoryDialog(dialog, v));

        dialog.show();
    }


    /**
     * 显示发送短信对话框。
     *
     * @param waitContinueDTO 订单
     * @param messageContent  短信内容
     */
    private void showSendMessageDialog(OrderResponseList.WaitOperateOrderInfosBean waitContinueDTO,
                                       String messageContent) {

        // Built before the dialog opens. afterTextChanged keeps its phone number in step with the
        // edit field, and sendId is a random UUID with hyphens removed, 32 hex characters.
        SendMsgHisOrderContentReqBean sendMsgHisOrderContentReqBean = new SendMsgHisOrderContentReqBean();
        sendMsgHisOrderContentReqBean.setPhoneNumber(waitContinueDTO.getPhoneNumber());
        sendMsgHisOrderContentReqBean.setPolicyNo(waitContinueDTO.getPolicyNo());
        sendMsgHisOrderContentReqBean.setSupplierCode(waitContinueDTO.getSupplierCode());
        sendMsgHisOrderContentReqBean.setSengContent(messageContent);
        sendMsgHisOrderContentReqBean.setSendId(UUID.randomUUID().toString().replaceAll("-", ""));
        sendMsgHisOrderContentReqBean.setOperator(AccountUtils.getAgentCode());

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_send_history_order_sms, new FrameLayout(getActivity()));
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(dialogView).create();

        FrameLayout rootFl = dialogView.findViewById(R.id.ddl);

        // Registers the dialog's root with the leak watcher from LeakWatcherHolder.
        LeakWatcherHolder.INSTANCE.get().watch(rootFl);

        // 获取对应控件
        // 客户姓名
        TextView customerName = dialogView.findViewById(R.id.tv_sms_customer_name);
        customerName.setText(waitContinueDTO.getApplicantName());

        // 手机号（可编辑）
        EditText mobileNo = dialogView.findViewById(R.id.et_sms_phone_num);

        Button sure = dialogView.findViewById(R.id.btn_sms_ok);

        mobileNo.setText(waitContinueDTO.getPhoneNumber());
        //将光标移至文字末尾
        mobileNo.setSelection(mobileNo.getText().toString().length());
        mobileNo.requestFocus();
        // 注意此处为addTextChangedListener
        mobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // Styling by length: 1 to 10 characters give red text and the icon_alway_ensure
                // button; exactly 11 restores the normal colour and icon_ensure; 0 or more than 11
                // set only icon_alway_ensure and keep the last text colour.
                if (text.length() > 0 && text.length() < 11) {
                    mobileNo.setTextColor(getResources().getColor(R.color.red));
                    sure.setBackground(getResources().getDrawable(R.drawable.icon_alway_ensure));
                } else if (text.length() == 11) {
                    mobileNo.setTextColor(getResources().getColor(R.color.dialog_content_text_color));
                    sure.setBackground(getResources().getDrawable(R.drawable.icon_ensure));
                } else {
                    sure.setBackground(getResources().getDrawable(R.drawable.icon_alway_ensure));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged with trimmed text, so its styling is the one that
                // stays; for example, 11 digits with a trailing space count as 11 here. It also
                // stores the trimmed number in the request bean that is sent.
                String text = s.toString().trim();
                sendMsgHisOrderContentReqBean.setPhoneNumber(text);
                if (text.length() > 0 && text.length() < 11) {
                    mobileNo.setTextColor(getResources().getColor(R.color.red));
                    sure.setBackground(getResources().getDrawable(R.drawable.icon_alway_ensure));
                } else if (text.length() == 11) {
                    mobileNo.setTextColor(getResources().getColor(R.color.dialog_content_text_color));
                    sure.setBackground(getResources().getDrawable(R.drawable.icon_ensure));
                } else {
                    sure.setBackground(getResources().getDrawable(R.drawable.icon_alway_ensure));
                }
            }
        });

        // 发送内容
        TextView smsContent = dialogView.findViewById(R.id.tv_open_remark);
        smsContent.setText(messageContent);

        // 取消
        View cancel = dialogView.findViewById(R.id.btn_sms_cancel);
        // 关闭
        View close = dialogView.findViewById(R.id.btn_sms_close);
        //短信历史
        View smsHistory = dialogView.findViewById(R.id.tv_sms_history);

        cancel.setOnClickListener(v -> cancelSendDialog(dialog, v));

        // 关闭
        close.setOnClickListener(v -> closeSendDialog(dialog, v));

        // Closes this dialog and opens the SMS history for the same order.
        smsHistory.setOnClickListener(v -> openSmsOrderHistory(dialog, waitContinueDTO, v));


        // 发送短信
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so an empty, short or malformed number ends
                // this attempt after its toast.
                dialog.dismiss();
                if (TextUtils.isEmpty(sendMsgHisOrderContentReqBean.getPhoneNumber())) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                } else {
                    if (sendMsgHisOrderContentReqBean.getPhoneNumber().length() < 11 && sendMsgHisOrderContentReqBean.getPhoneNumber().length() > 0) {
                        ToastUtils.showShort("请输入11位的手机号码");
                        return;
                    }
                    // Accepts exactly 11 digits: a leading 1, a two-digit prefix from the listed
                    // ranges, then eight more digits.
                    boolean isMobile = RegexUtils.isMatch("^1(3[0-9]|4[01456879]|5[0-35-9]|6[2567]|7[0-8]|8[0-9]|9[0-35-9])\\d{8}$", sendMsgHisOrderContentReqBean.getPhoneNumber());
                    if (!isMobile) {//手机号格式错误
                        mobileNo.setText("");
                        ToastUtils.showLong("手机号格式错误");
                        return;
                    }
                }

                ((PostRequest) OkGo.post(ApiUrls.getInstance().getElectronicSendMsgUrl(waitContinueDTO.getOrderFrom()))
                        .upJson("{\"aesString\":\"" + AesUtils.encryptWithDefaultKey(GsonUtils.toJson(sendMsgHisOrderContentReqBean, SendMsgHisOrderContentReqBean.class)) + "\"}"))
                        .execute(new JsonCallback<LzyResponseV2<Object>>() {
                            @Override
                            public void onFinish() {
                                super.onFinish();
                            }

                            @Override
                            public void onSuccess(Response<LzyResponseV2<Object>> response) {
                                ToastUtils.showShort(response.body().getInfo());
                            }
                        });
            }
        });
        dialog.show();
    }

    /**
     * Only the first entry is shown and printed; an empty list opens no dialog. It also sets
     * printData, which onPrintConfirm and fetchPrintSlip rely on.
     */
    private void showPrintDialog(OrderResponseList.WaitOperateOrderInfosBean waitContinueDTO, List<BlueToothPrintingResp.Data> list) {
        if (this.printList == null) {
            this.printList = new ArrayList<>();
        } else {
            printList.clear();
        }
        printList.addAll(list);
        if (printList.isEmpty()) {
            ToastUtils.showShort("暂无打印凭证");
            return;
        }
        printData = printList.get(0);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_blue_tooth_print, new FrameLayout(getActivity()));
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(dialogView).create();

        FrameLayout root = dialogView.findViewById(R.id.ddl);
        LeakWatcherHolder.INSTANCE.get().watch(root);

        // 客户姓名
        TextView customerName = dialogView.findViewById(R.id.tv_customer_name);

        // 产品名称
        TextView relationship = dialogView.findViewById(R.id.tv_relationship);

        // 金额
        TextView phoneNum = dialogView.findViewById(R.id.tv_phone_num);

        customerName.setText(printList.get(0).getCustomerName());

        relationship.setText(printList.get(0).getProductName());

        // The amount shown depends on querySource: "orderId" shows productPrice, and any other
        // source shows totalOrder.
        if (printList.get(0).getQuerySource().equals("orderId")) {
            phoneNum.setText("" + printList.get(0).getProductPrice());
        } else {
            phoneNum.setText("" + printList.get(0).getTotalOrder());
        }

        // 取消
        View cancel = dialogView.findViewById(R.id.btn_cancel);
        // 关闭
        View close = dialogView.findViewById(R.id.btn_close);
        // 确认打印
        View sure = dialogView.findViewById(R.id.btn_ok);
        // 历史打印记录
        View resend = dialogView.findViewById(R.id.btn_resend);


        // 关闭
        close.setOnClickListener(v -> closePrintDialog(dialog, v));

        // 确认
        sure.setOnClickListener(v -> onPrintConfirm(dialog, waitContinueDTO, v));

        // 取消
        cancel.setOnClickListener(v -> cancelPrintDialog(dialog, v));

        // Reprint closes this dialog and lists the order's earlier print records.
        resend.setOnClickListener(v -> onReprintClick(dialog, waitContinueDTO, v));
        dialog.show();

    }

    /**
     * 刷新结束
     */
    public void stopRefreshing() {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    public void updateParentState(boolean isInitState) {
        // Sets icon_find on the title bar of the parent OrderFragment; under any other parent
        // nothing happens.
        if (getParentFragment() instanceof OrderFragment) {
            ((OrderFragment) getParentFragment()).getTitleBar().setRightIcon(R.drawable.icon_find);
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Each time the page becomes visible, the parent's title bar is refreshed from the current
        // query.
        applyFilterRequest(queryRequest);
    }

    @Override
    public String getPageName() {
        return eventPrefix + Order_HisFragment.class.getName();
    }

    @Override
    public void onDestroy() {
        // EventBus registration lasts from onStart to onDestroy; onStop does not unregister, so
        // pay, invoice and Bluetooth events still reach a stopped fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEvent event) {
        // Reloads page 1 only once queryRequest exists; any exception is printed instead of
        // propagating into the event bus.
        try {
            if (queryRequest != null) {
                loadOrders();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvoiceDone(InvoiceEvent event) {
        //发票完成更新界面
        loadOrders();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters only when onAttach registered, which the same bluetoothPrinting flag
        // records.
        if (bluetoothPrinting) {
            BluetoothUtils.unregisterReceiver(bluetoothReceiver, getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects registering the same subscriber twice, and each restart calls onStart
        // again while the earlier registration is still active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any running discovery when the page leaves the screen, if printing is enabled and
        // an adapter was obtained.
        if (isAdded() && bluetoothPrinting && this.bluetoothAdapter != null) {
            BluetoothUtils.cancelDiscovery(this.bluetoothAdapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BluetoothEvent event) {
        // Only events with code 2 appear, as a short toast of their message; other codes are
        // ignored here.
        if (event.code == 2) {
            ToastUtils.showShort(event.message);
        }
    }
}
