package cn.cynovan.icom.insurance.ui.main.fragment;

import com.google.gson.Gson;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ApiCallback;
import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.RecyclerListBinding5;
import app.util.FragmentUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.ToBeConfirmedAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.OrderBean;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean;
import cn.cynovan.icom.insurance.network.bean.ToBeConInsRequestBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.BannerNavigator;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class Order_ToBeConInsFragment extends BindingFragment<RecyclerListBinding5>{
    private List orders = new ArrayList();
    private ToBeConInsController controller;
    private ToBeConfirmedAdapter adapter;
    private ToBeConInsRequestBean requestBean;
    private boolean initialized = false;//控制器是否初始化

    // 标记是否需要首次加载数据（默认true）
    public boolean needsInitialLoad = true;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order_to_be_con_ins;
    }

    /** 停止刷新状态 */
    public void stopRefreshing() {
        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public String getPageName() {
        return eventPrefix + Order_ToBeConInsFragment.class.getName();
    }

    //页面初始化逻辑，包括视图初始化、数据加载和下拉刷新监听
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //显示页面内容
        showContent();

        //初始化控制器
        controller = new ToBeConInsController();
        initialized = true;
        //初始化数据请求
        requestBean = new ToBeConInsRequestBean();
        adapter = new ToBeConfirmedAdapter(orders, controller);

        // orders is still empty when the view is first built, so this turns load-more off until
        // loadFirstPage re-enables it. If needsInitialLoad is false here, load-more stays off
        // until a pull-to-refresh or search reload.
        if (orders != null && orders.size() < 10) {
            binding.recyclerView.setNoMore(true);
        }

        // 首次加载
        if (needsInitialLoad) {
            // Show the spinner before the request. stopRefreshing clears it on either outcome.
            binding.refreshLayout.setRefreshing(true);
            loadFirstPage();
            // Cleared so that only the first onActivityCreated shows the spinner and triggers the
            // automatic load.
            needsInitialLoad = false;
        }

        setupRecyclerView();

        loadData();

        //下拉刷新监听逻辑，重新请求第一页的数据
        binding.refreshLayout.setOnRefreshListener(() -> {
            loadFirstPage();
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // 重试时重新加载第一页
        binding.refreshLayout.setRefreshing(true);
        loadFirstPage();
    }

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }


    //加载订单列表第一页
    private void loadFirstPage() {
        LoginUser user = AppUtils.getCurrentUser();
        requestBean.setMemberId(user.getAgentCode());
        // Each first-page request resets the shared requestBean to page 1. Later pages read and
        // increment this same field.
        requestBean.setPageNo("1");
        // 重新请求第一页时重置加载更多状态
        binding.recyclerView.setNoMore(false);
        controller.requestOrders(new ApiCallback() {
            @Override
            public void onError(Response response) {
                // Every callback first returns if FragmentUtils reports the fragment unavailable,
                // so binding is not touched once the view is gone.
                if (FragmentUtils.isUnavailable(Order_ToBeConInsFragment.this)) return;
                super.onError(response);
                stopRefreshing();
                showError();
            }

            @Override
            public void onSuccess(Response response) {
                if (FragmentUtils.isUnavailable(Order_ToBeConInsFragment.this)) return;
                showContent();
                stopRefreshing();
                // 清理旧数据，防止数据累积
                orders.clear();
                // All four checks must pass before anything is added. A null body, null data or
                // empty list leaves orders cleared, and the adapter still refreshes to an empty
                // list.
                if (response.body() != null && ((LzyResponse) response.body()).data != null &&
                        ((OrderResponseList) ((LzyResponse) response.body()).data).getWaitOperateOrderInfos() != null &&
            ((OrderResponseList) ((LzyResponse) response.body()).data).getWaitOperateOrderInfos().size() > 0) {
                    orders.addAll(((OrderResponseList) ((LzyResponse) response.body()).data).getWaitOperateOrderInfos());
                    //根据第一次返回的结果判断是否取消加载更多，第一次就已经不满足10条数据就取消加载更多
                    if(((OrderResponseList) ((LzyResponse) response.body()).data).getWaitOperateOrderInfos().size() < 10){
                        binding.recyclerView.setNoMore(true);
                    }
                }
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        },requestBean);
    }

    private void setupRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // 禁用XRecyclerView内置下拉刷新，使用SwipeRefreshLayout替代
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }
            //上拉加载更多
            @Override
            public void onLoadMore() {
                // 请求下一页数据逻辑
                int currentPage = TextUtils.isEmpty(requestBean.getPageNo()) ? 1 : Integer.parseInt(requestBean.getPageNo());
                // The page number is kept as a string in requestBean. An empty value counts as
                // page 1, so "1" becomes "2" before the request is sent.
                requestBean.setPageNo(String.valueOf(currentPage + 1));
                // 加载更多时保持当前的查询条件，不重置搜索参数
                controller.requestOrders(new ApiCallback() {
                    @Override
                    public void onError(Response response) {
                        if (FragmentUtils.isUnavailable(Order_ToBeConInsFragment.this)) return;
                        super.onError(response);
                        // Roll back to the page that last loaded, so the next pull-up asks for the
                        // same page again instead of skipping it.
                        requestBean.setPageNo(String.valueOf(currentPage));
                        binding.recyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onSuccess(Response response) {
                        if (FragmentUtils.isUnavailable(Order_ToBeConInsFragment.this)) return;
                        binding.recyclerView.loadMoreComplete();
                            // 追加新数据到现有列表
                            if (response.body() != null && ((LzyResponse) response.body()).data != null &&
                                    ((OrderResponseList) ((LzyResponse) response.body()).data).getWaitOperateOrderInfos() != null
                            ) {
                                // Appends with no de-duplication. Only a null body, data or list
                                // turns load-more off; an empty list returns with load-more still
                                // on.
                                orders.addAll(((OrderResponseList) ((LzyResponse) response.body()).data).getWaitOperateOrderInfos());
                                adapter.notifyDataSetChanged();
                            } else {
                                // 没有更多数据，设置为不可加载更多
                                binding.recyclerView.setNoMore(true);
                            }
                    }
                },requestBean);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request/result code pair with non-null data triggers a reload. Any other
        // result leaves the list as it is.
        if (requestCode == 222) {
            if (resultCode == 202) {
                if (data != null) {
                    // The search screen's bean replaces the current one, dropping any earlier
                    // criteria. loadFirstPage then sets memberId and resets pageNo to "1" on it.
                    requestBean = data.getParcelableExtra("search_to_be_con_ins_request");
                    // 搜索条件改变时，重新加载第一页（不追加）
                    loadFirstPage();
                }
            }
        }
    }


    public class ToBeConInsController {
        public ThrottledClickListener itemClickListener = new ThrottledClickListener() {

            @Override
            protected void onThrottledClick(View v) {
                if(v.getId() == R.id.iconInfoLayout){
                    if (v.getTag() instanceof OrderResponseList.WaitOperateOrderInfosBean) {
                        OrderResponseList.WaitOperateOrderInfosBean item = (OrderResponseList.WaitOperateOrderInfosBean) v.getTag();
                        // Two chained requests. The order lookup supplies gasUserId, then the
                        // product lookup supplies the insurer code, and only then does the
                        // create-order screen open.
                        OkGo.<LzyResponse<OrderBean>>get(ApiUrls.getInstance().getPlaceOrderAckUrl(item.getOrderFrom())).params("orderId", item.getOrderId(), new boolean[0]).params("memberId", AccountUtils.getAgentCode(), new boolean[0]).execute(new JsonCallback<LzyResponse<OrderBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<OrderBean>> response) {
                        if (FragmentUtils.isUnavailable(Order_ToBeConInsFragment.this)) return;
                        super.onError(response);
                        // A throwaway ApiCallback is used only for its shared onError handling.
                        // Its onSuccess is never called here.
                        new ApiCallback() {
                            @Override
                            public void onSuccess(Response result) {
                            }
                        }.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<OrderBean>> orderResponse) {
                        if (FragmentUtils.isUnavailable(Order_ToBeConInsFragment.this)) return;
                        if (orderResponse.body().data != null && ((OrderBean) orderResponse.body().data).getProperties() != null && ((OrderBean) orderResponse.body().data).getProperties().size() > 0) {
                            // Only the first property's gasUserId is passed on. An order with no
                            // properties opens nothing.
                            String gasUserId = ((OrderBean) orderResponse.body().data).getProperties().get(0).getGasUserId();
        OkGo.<LzyResponse<ProductDetailBean>>get(ApiUrls.getInstance().getProductInfoUrl(item.getOrderFrom()) + item.getProductId() + "/E00").params("version", "1.0", new boolean[0])
                                .execute(new JsonCallback<LzyResponse<ProductDetailBean>>() {
                            @Override
                            public void onError(Response<LzyResponse<ProductDetailBean>> productResponse) {
                                if (FragmentUtils.isUnavailable(Order_ToBeConInsFragment.this)) return;
                                super.onError(productResponse);
                                new ApiCallback() {
                                    @Override
                                    public void onSuccess(Response result) {
                                    }
                                }.onError(productResponse);
                            }

                            @Override
                            public void onSuccess(Response<LzyResponse<ProductDetailBean>> productResponse) {
                                if (FragmentUtils.isUnavailable(Order_ToBeConInsFragment.this)) return;
                                // Stays empty when the product response has no product or code.
                                // The create-order screen is opened either way.
                                String insCompanyCode = "";
                                if (productResponse.body().data != null && productResponse.body().data.getProduct() != null && !TextUtils.isEmpty(productResponse.body().data.getProduct().getInsCompanyCode())) {
                                    insCompanyCode = productResponse.body().data.getProduct().getInsCompanyCode();
                                }
                                    BannerNavigator.instance.openCreateOrder(requireActivity(),
                                            item.getProductId(), insCompanyCode,
                                        item.getOrderId(),
                                        gasUserId, "",
                                            item.getOrderFrom(), 0);
                            }
                        });
                        }
                    }
                });
                    }
                }
            }
        };

        public void requestOrders(final ApiCallback listener,ToBeConInsRequestBean requestBean) {
            // The agent code is appended to the URL, and the whole requestBean is sent as the JSON
            // body.
            OkGo.<LzyResponse<OrderResponseList>>post(ApiUrls.getInstance().getFollowInsuranceOrderInfoUrl() + "/" + AccountUtils.getAgentCode())
                    .upJson(new Gson().toJson(requestBean))
                    .execute(new JsonCallback<LzyResponse<OrderResponseList>>() {
                @Override
                public void onError(Response<LzyResponse<OrderResponseList>> response) {
                    // Neither listener method is called when the fragment is unavailable, so
                    // callers get no callback at all in that case.
                    if (FragmentUtils.isUnavailable(Order_ToBeConInsFragment.this)) return;
                    super.onError(response);
                    listener.onError(response);
                }

                @Override
                public void onSuccess(Response<LzyResponse<OrderResponseList>> response) {
                    if (FragmentUtils.isUnavailable(Order_ToBeConInsFragment.this)) return;
                    listener.onSuccess(response);
                }
            });
        }
    }

}
