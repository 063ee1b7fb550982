/*
 * Shows an order search list in a swipe-refresh recycler. It queries a paged order endpoint with
 * one shared request bean and appends pages as the user scrolls. refreshOrders resets to page 1
 * and refills the list, and the load-more listener asks for the next page; both go through
 * queryOrders. queryOrders refuses a request whose conditions are all empty and, once a result
 * arrives, asks a grey-list endpoint which returned orders the adapter should mark as risky. The
 * search screen, opened from the title bar, hands back a new request, and the list is refreshed
 * the next time this page becomes visible; the count-and-amount line comes from the page response
 * or from a throttled separate request.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import com.google.gson.Gson;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DataPointTracker;
import app.base.ApiCallback;
import app.base.BindingFragment;
import app.base.TitleBarModel;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.databinding.SwipeRecyclerBinding;
import app.util.FragmentUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.SearchOrderAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.OrderSearchRequstBean;
import cn.cynovan.icom.insurance.network.bean.OrderSearchResponse;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.bean.order.GreyList;
import cn.cynovan.icom.insurance.network.bean.order.GreyListInfoBean;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SearchOrderActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.PrefsHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchFragment extends BindingFragment<SwipeRecyclerBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.swipe_recycler;
    }

    /**
     * Raw list shared by reference with the adapter built in onActivityCreated, so each change
     * here must be followed by notifyDataSetChanged before the rows show it.
     */
    private final List orders = new ArrayList<>();
    private SearchOrderAdapter adapter;

    /**
     * Current search conditions and page number. Refresh and load-more read it, handleSearchResult
     * replaces it wholesale, and the search screen receives it as its starting point.
     */
    private OrderSearchRequstBean searchRequest = new OrderSearchRequstBean();
    /**
     * Set when the search screen returns a new request and cleared in onPageVisibilityChanged,
     * which then runs the refresh.
     */
    private boolean historyChanged;

    /**
     * Requests only the count-and-amount summary for queryRequest and shows it through
     * updateSummary; the list is untouched. A call inside the throttle window returns without a
     * request, so a caller that needs a fresh summary must zero lastQueryTime first, as
     * onPageVisibilityChanged does.
     */
    public void fetchOrders(OrderSearchRequstBean queryRequest) {
        // the summary is requested at most once every two minutes
        long now = System.currentTimeMillis();
        // The window is 2 * 60 * 1000 = 120000 ms. A first call (lastQueryTime 0) goes through,
        // and a call 90000 ms later returns here. The time is stamped before the request is sent,
        // so a failed request still starts the window.
        if (lastQueryTime == 0 || now - lastQueryTime > 2 * 60 * 1000) {
            lastQueryTime = now;
        } else {
            return;
        }
        OkGo.<LzyResponse<OrderSearchResponse>>post(ApiUrls.getInstance().getOrderInfoPageSumUrl() + "/" + AccountUtils.getAgentCode())
                .upJson(new Gson().toJson(queryRequest))
                .execute(new JsonCallback<LzyResponse<OrderSearchResponse>>() {
                    @Override
                    public void onError(Response<LzyResponse<OrderSearchResponse>> response) {
                        // Errors get only JsonCallback's own handling, and the summary keeps its
                        // previous text.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<OrderSearchResponse>> response) {
                        if (response.body() != null && response.body().data != null) {
                            updateSummary(response.body().data);
                        } else {
                            // A missing body or data resets the summary to a zero count.
                            updateSummary(null);
                        }
                    }
                });
    }

    /**
     * Builds the status text for one order row and writes it through the order_status format
     * string. A surrender result replaces the pay and underwriting parts. Otherwise the pay part
     * is always present, and an underwriting part is added for the three listed app statuses. A
     * refund part is appended in either case, and TIME_OUT replaces everything. Example:
     * PAY_SUCCESS, ACPTINSD_SUCCESS and REFUNT_SUCCESS give "已支付 已承保 已退款"; an unlisted app status
     * without PAY_SUCCESS gives "未支付 " with its trailing space.
     */
    public static void setStatusText(TextView textView, OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean order) {
        String status = "";
        if (TextUtils.equals(order.getApp_status(), "SURRENDER_SUCCESS")) {
            status = "退保成功";
        } else if (TextUtils.equals(order.getApp_status(), "SURRENDER_FAILURE")) {
            status = "退保失败";
        } else {
            if (TextUtils.equals(order.getPay_status(), "PAY_SUCCESS")) {
                status += "已支付 ";
            } else {
                status += "未支付 ";
            }
            if (TextUtils.equals(order.getApp_status(), "ACPTINSD_SUCCESS")) {
                status += "已承保";
            } else if (TextUtils.equals(order.getApp_status(), "UNINSURED")) {
                status += "未承保";
            } else if (TextUtils.equals(order.getApp_status(), "ACPTINSD_FAILURE")) {
                // ACPTINSD_FAILURE shows the same text as UNINSURED.
                status += "未承保";
            }

        }
        if(TextUtils.equals(order.getIsrefund(), "REFUNT_SUCCESS")){
            status += " 已退款";
        } else if(TextUtils.equals(order.getIsrefund(), "NOT_REFUNDABLE")){
            status += " 未退款";
        }
        // This check comes last, so a timed-out order shows only "已失效", whatever pay or refund
        // text was appended before it.
        if (TextUtils.equals(order.getApp_status(), "TIME_OUT")) {
            status = "已失效";
        }
        textView.setText(String.format(AppUtils.getString(R.string.order_status), status));

    }

    /**
     * Start time of the last summary request sent by fetchOrders. 0 means none yet, which always
     * lets the next call through.
     */
    private long lastQueryTime = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();

        // initialize components
        adapter = new SearchOrderAdapter(OrderSearchFragment.this, orders);
        // initRecyclerView hands the adapter built just above to the list view, so that assignment
        // has to come first.
        initRecyclerView();

        // load data
        loadData();
        // Pulling the swipe layout goes through manualRefresh, so a successful result shows a
        // toast.
        binding.refreshLayout.setOnRefreshListener(this::manualRefresh);
        // renewalType is one of the sixteen conditions queryOrders checks, and an empty value
        // counts as unset there.
        searchRequest.setRenewalType("");

        // Ties the host's selected index and floating button to scrolling. Any scroll movement
        // hides the button (index 1 to 0), and the next scroll-state change shows it again (index
        // 0 to 1). The host activity must be MainActivity, or these casts fail.
        binding.listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int selectedIndex = ((MainActivity) requireActivity()).getSelectedIndex();
                if (selectedIndex == 0) {
                    ((MainActivity) requireActivity()).setSelectedIndex(1);
                    ((MainActivity) requireActivity()).setFloatingButtonVisible(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int selectedIndex = ((MainActivity) requireActivity()).getSelectedIndex();
                if (selectedIndex == 1) {
                    ((MainActivity) requireActivity()).setSelectedIndex(0);
                    ((MainActivity) requireActivity()).setFloatingButtonVisible(false);
                }
            }
        });
    }

    /**
     * Posts request to the order page endpoint under the current agent code and passes the raw
     * response to callback. If all sixteen conditions are empty, it shows a toast, stops the
     * spinner and returns without calling callback at all, so neither the caller's onSuccess nor
     * its onError runs.
     */
    private void queryOrders(ApiCallback callback, OrderSearchRequstBean request) {
        if (TextUtils.isEmpty(request.getAddress()) && TextUtils.isEmpty(request.getAgentName())
                && TextUtils.isEmpty(request.getCertificate_number()) && TextUtils.isEmpty(request.getCreate_date_end())
                && TextUtils.isEmpty(request.getCreate_date_state()) && TextUtils.isEmpty(request.getEffective_date_end())
                && TextUtils.isEmpty(request.getEffective_date_state()) && TextUtils.isEmpty(request.getExpiry_date_end())
                && TextUtils.isEmpty(request.getExpiry_date_state()) && TextUtils.isEmpty(request.getGas_user_id())
                && TextUtils.isEmpty(request.getName()) && TextUtils.isEmpty(request.getPayState())
                && TextUtils.isEmpty(request.getPhone_number()) && TextUtils.isEmpty(request.getPolicy_no())
                && TextUtils.isEmpty(request.getProduct_name()) && TextUtils.isEmpty(request.getRenewalType())) {
            ToastUtils.showShort("查询条件不能全部为空");
            stopRefreshing();
            return;
        }
        OkGo.<LzyResponse<OrderSearchResponse>>post(ApiUrls.getInstance().getOrderInfoPageSumUrl() + "/" + AccountUtils.getAgentCode())
                .upJson(new Gson().toJson(request))
                .execute(new JsonCallback<LzyResponse<OrderSearchResponse>>() {
                    @Override
                    public void onError(Response<LzyResponse<OrderSearchResponse>> response) {
                        super.onError(response);
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<OrderSearchResponse>> response) {
                        // The caller's callback runs first, so the rows are filled before the
                        // grey-list flags arrive; the risk marking reaches the adapter later
                        // through requestGreyOrders.
                        callback.onSuccess(response);
                        if (response.body() == null || response.body().data == null
                                || response.body().data.getOrderInfo() == null) {
                            // Without an order list there is nothing to check against the grey
                            // list.
                            return;
                        }
                        List<OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean> rspOrderEnquiries = response.body().data.getOrderInfo().getRspOrderEnquiries();
                        if (rspOrderEnquiries != null && rspOrderEnquiries.size() > 0) {
                            // look up which of the returned orders are grey-listed
                            ArrayList<String> orderIds = new ArrayList<>();
                            for (OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean bean : rspOrderEnquiries) {
                                // Orders with an empty id are left out of the lookup.
                                if (!TextUtils.isEmpty(bean.getOrder_id())) {
                                    orderIds.add(bean.getOrder_id());
                                }
                            }
                            requestGreyOrders(orderIds);
                        }
                    }
                });
    }

    /**
     * Reloads page 1 with the user's agent group and replaces the whole list. The list is cleared
     * only on success, so a failed refresh keeps the old rows behind the error view. For
     * non-agent-level users the summary comes straight from this response. At agent level it goes
     * through fetchOrders, so it can stay unchanged inside the two-minute window.
     */
    private void refreshOrders() {
        binding.refreshLayout.setRefreshing(true);
        // Clears the end-of-list flag set by an earlier load-more, so paging can resume from page
        // 2.
        binding.listView.setNoMore(false);

        LoginUser currentUser = AppUtils.getCurrentUser();
        searchRequest.setAgentGroup(currentUser.getAgentGroup());
        searchRequest.setPageNo(1);
        queryOrders(new ApiCallback() {
            @Override
            public void onError(Response response) {
                super.onError(response);
                stopRefreshing();
                showError();
            }

            @Override
            public void onSuccess(Response response) {
                stopRefreshing();
                // The flag set by manualRefresh is consumed here, so only a pull-started refresh
                // shows the toast, and only once.
                if (manualRefresh) {
                    ToastUtils.showLong("刷新成功");
                    manualRefresh = false;
                }
                // reset
                showContent();
                orders.clear();
                if (response.body() != null && ((LzyResponse<OrderSearchResponse>) response.body()).data != null) {
                    OrderSearchResponse searchResponse = ((LzyResponse<OrderSearchResponse>) response.body()).data;

                    // getOrderInfo may be null, as in queryOrders; the list then stays empty.
                    List<OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean> rspOrderEnquiries = searchResponse.getOrderInfo() == null ? null : searchResponse.getOrderInfo().getRspOrderEnquiries();
                    if (rspOrderEnquiries != null) {
                        orders.addAll(rspOrderEnquiries);
                    }
                    // update summary
                    if (!PrefsHelper.isAgentLevel()) {
                        updateSummary(((LzyResponse<OrderSearchResponse>) response.body()).data);
                    } else {
                        fetchOrders(searchRequest);
                    }
                } else {
                    // A missing body or data leaves the list empty and shows a zero count.
                    updateSummary(null);
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Returns to the top because every row has just been replaced.
                binding.listView.scrollToPosition(0);
            }
        }, searchRequest);
    }

    /**
     * Configures the XRecyclerView. Its own pull-to-refresh is off, leaving refresh to
     * refreshLayout, while load-more stays on and drives paging. titleText is shown while the list
     * is empty.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setPullRefreshEnabled(false);
        binding.listView.setHasFixedSize(true);
        binding.listView.setLoadingMoreEnabled(true);
        binding.listView.setEmptyView(binding.titleText);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.setAdapter(adapter);
        binding.listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // Left empty: pull refresh on this view is disabled, and refreshing goes through
            // refreshLayout.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                    // pageNo is advanced before the request and rolled back on error, so a
                    // failed page is asked for again on the next load-more.
                    int pageNo = searchRequest.getPageNo();
                    searchRequest.setPageNo(pageNo + 1);
                queryOrders(new ApiCallback() {
                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        // pageNo is the value captured before the increment; for example, a failed
                        // request for page 4 rolls back to 3.
                        searchRequest.setPageNo(pageNo);
                        binding.listView.loadMoreComplete();
                    }

                    @Override
                    public void onSuccess(Response response) {
                        // Called before the branch, so the load-more footer stops whether or not
                        // the page had rows.
                        binding.listView.loadMoreComplete();
                        if (response.body() != null && ((LzyResponse<OrderSearchResponse>) response.body()).data != null &&
                                ((LzyResponse<OrderSearchResponse>) response.body()).data.getOrderInfo() != null &&
                                ((LzyResponse<OrderSearchResponse>) response.body()).data.getOrderInfo().getRspOrderEnquiries() != null &&
                                ((LzyResponse<OrderSearchResponse>) response.body()).data.getOrderInfo().getRspOrderEnquiries().size() > 0) {
                            for (OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean bean : ((LzyResponse<OrderSearchResponse>) response.body()).data.getOrderInfo().getRspOrderEnquiries()) {
                                // Rows already in the list are skipped, and this depends on how
                                // the bean class defines equals.
                                if (!orders.contains(bean)) {
                                    orders.add(bean);
                                }
                            }
                            // The summary line is rewritten from this page's response in the same
                            // format updateSummary uses, with an empty money value shown as "0".
                            binding.countView.setText(
                                    String.format(AppUtils.getString(R.string.order_count_and_amount),
                                            String.valueOf(((LzyResponse<OrderSearchResponse>) response.body()).data.getOrderInfo().getOrdersCount()),
                                            TextUtils.isEmpty(((LzyResponse<OrderSearchResponse>) response.body()).data.getOrderInfo().getMoney()) ? "0" : ((LzyResponse<OrderSearchResponse>) response.body()).data.getOrderInfo().getMoney()));
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // no more items
                            binding.listView.setNoMore(true);
                        }
                    }
                }, searchRequest);
            }
        });
    }

    /**
     * Package-visible flag meaning the current refresh was started by the pull gesture;
     * refreshOrders clears it after the next successful response.
     */
    boolean manualRefresh = false;

    private void manualRefresh() {
        manualRefresh = true;
        refreshOrders();
    }

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        binding.refreshLayout.setRefreshing(true);
        // A retry from the error view reloads page 1 with the current conditions.
        refreshOrders();
    }

    public void stopRefreshing() {
        // Switches the spinner off only when it is on. It is called from the refresh callbacks and
        // from the empty-conditions branch of queryOrders.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        Intent intent = new Intent(getActivity(), SearchOrderActivity.class);
        // The current conditions go to the search screen under "search_his_request", the same key
        // handleSearchResult reads back.
        intent.putExtra("search_his_request", searchRequest);
        intent.putExtra("origin", "搜索订单");
        // Launched through resultLauncher, registered in onCreate; results are handled by
        // handleSearchResult.
        resultLauncher.launch(intent);
    }

    /**
     * Assigned in onCreate, so it is null before that, and onTitleRightClick depends on onCreate
     * having run.
     */
    public ActivityResultLauncher resultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult must be called while the fragment is being created, before it
        // is started, so the registration cannot move into the click handler.
        resultLauncher = registerForActivityResult(new StartActivityForResult(), this::handleSearchResult);
    }

    private void handleSearchResult(ActivityResult result) {
        // 303: the search screen returned a new search request
        if (result.getResultCode() == 303) {
            // A 303 result without an Intent is ignored, and the old conditions stay.
            if (result.getData() == null) {
                return;
            }
            // The returned request replaces the old one wholesale and is reported to the tracker
            // as JSON. No query runs here; historyChanged defers it until the page is visible.
            searchRequest = result.getData().getParcelableExtra("search_his_request");
            DataPointTracker.Companion.reportSearchOrder(getPageName(), GsonUtils.toJson(searchRequest));
            historyChanged = true;
        }
    }

    public OrderSearchRequstBean getSearchRequest() {
        return searchRequest;
    }

    /**
     * Writes the count-and-amount line. A null response or missing order info shows the plain
     * count format with "0". Any exception falls back to the same zero text. Example: ordersCount
     * 12 with an empty money value shows count 12 and amount "0".
     */
    public void updateSummary(OrderSearchResponse searchResponse) {
        try {
            if (searchResponse != null && searchResponse.getOrderInfo() != null) {
                OrderSearchResponse.OrderInfoBean orderInfo = searchResponse.getOrderInfo();
                String amount = TextUtils.isEmpty(orderInfo.getMoney()) ? "0" : orderInfo.getMoney();
                String count = String.valueOf(orderInfo.getOrdersCount());
                binding.countView.setText(String.format(AppUtils.getString(R.string.order_count_and_amount), count, amount));
            } else {
                binding.countView.setText(String.format(AppUtils.getString(R.string.order_count), "0"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.countView.setText(String.format(AppUtils.getString(R.string.order_count), "0"));
        }

    }

    @Override
    public void onPageVisibilityChanged(boolean isVisible) {
        super.onPageVisibilityChanged(isVisible);
        if (isVisible) {
            if (historyChanged) {
                historyChanged = false;
                // Zeroing lastQueryTime lets the agent-level fetchOrders call inside refreshOrders
                // skip the two-minute throttle. updateSummary(null) shows zero until the new
                // numbers arrive.
                lastQueryTime = 0;
                updateSummary(null);
                refreshOrders();
            }
        }
    }

    @Override
    public String getPageName() {
        // The page name is the base class's eventPrefix followed by the fully qualified class
        // name; handleSearchResult reports the search under it.
        return eventPrefix + "cn.cynovan.icom.insurance.ui.main.fragment.OrderSearchFragment";
    }

    /**
     * Posts the ids as a JSON array to the batch grey-list endpoint and hands the ids flagged "Y"
     * to the adapter as risk orders. Each early return leaves the adapter unchanged, and errors
     * get only JsonCallback's own handling.
     */
    private void requestGreyOrders(ArrayList<String> orderIds) {
        if (orderIds == null || orderIds.isEmpty()) {
            return;
        }
        OkGo.<EnnResponse<GreyList>>post(ApiUrls.getInstance().getSearchBatchGreyListUrl())
                .upJson(GsonUtils.toJson(orderIds))
                .execute(new JsonCallback<EnnResponse<GreyList>>() {
                    @Override
                    public void onError(Response<EnnResponse<GreyList>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<EnnResponse<GreyList>> response) {
                        // The reply can arrive after the fragment is gone, so this stops when
                        // FragmentUtils reports it unavailable, before the adapter is touched.
                        if(FragmentUtils.isUnavailable(OrderSearchFragment.this)){
                            return;
                        }
                        if (response == null || response.body() == null) {
                            return;
                        }
                       GreyList greyList = response.body().data;
                        if (greyList == null || greyList.isEmpty()) {
                            return;
                        }
                        ArrayList<String> list = new ArrayList<>();
                        for(GreyListInfoBean bean : greyList){
                            // Only an exact "Y" counts; any other flag, null included, leaves the
                            // order unmarked.
                            if(TextUtils.equals("Y", bean.getGreyFlag())){
                                list.add(bean.getOrderId());
                            }
                        }
                        if (list.isEmpty()) {
                            return;
                        }
                        adapter.addRiskOrderIds(list);
                    }
                });
    }
}
