/*
 * Loads orders page by page into a RecyclerView and, when an order is tapped, fetches its service
 * detail and shows it in a dialog. onViewCreated builds the list, the adapter and a scroll
 * listener, creates the request params at page 1 and loads. fetchOrders and the scroll listener
 * share the page counter in reqParams and the loading flag. The page number moves forward before a
 * request and moves back when a later page fails. A failed first page shows the error state, and a
 * retry reloads from page 1.
 */
package cn.cynovan.icom.insurance.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingFragment;
import app.base.TitleBarModel;

import app.databinding.ClaimDetailBinding2;

import app.util.FragmentUtils;

import app.insurance.adapter.OnOrderClickListener;
import app.insurance.adapter.OrderListAdapter;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.order.JiakbOrderInfo;
import cn.cynovan.icom.insurance.network.bean.order.JiakbOrderListData;
import cn.cynovan.icom.insurance.network.bean.order.JiakbOrderServiceInfo;
import cn.cynovan.icom.insurance.network.param.order.GetJiakbOrderListParams;
import cn.cynovan.icom.insurance.network.param.order.GetJiakbOrderServiceInfoParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.ui.dialogfragment.JiakbServiceInfoDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 家康宝订单列表
 */
public final class JiakbOrderListFragment extends BindingFragment<ClaimDetailBinding2> {
    /**
     * Holds the loaded orders and reports through getHasMore whether another page may exist.
     */
    private OrderListAdapter adapter;
    // 分页参数
    private GetJiakbOrderListParams reqParams;
    /**
     * Kept so that the dialog already open can be dismissed before a new one is shown.
     */
    private JiakbServiceInfoDialog serviceInfoDialog;
    private LinearLayoutManager layoutManager;
    /**
     * Set true before a request and cleared in both callbacks; fetchOrders and the scroll listener
     * both return early while it is set.
     */
    private boolean loading = false; // 是否正在加载

    public static final Factory factory = new Factory();

    /**
     * 显示服务明细
     */
    private void loadServiceInfo(JiakbOrderInfo orderInfo) {
        // 获取服务明细
        String orderId = orderInfo.getOrderId();
        // An order with no id sends no request, so that tap does nothing.
        if (TextUtils.isEmpty(orderId)) return;
        OkGo.<EnnResponse<JiakbOrderServiceInfo>>post(ApiUrls.getInstance().getOrderDetailJkbUrl())
                .upJson(GsonUtils.toJson(new GetJiakbOrderServiceInfoParams(orderId)))
                .execute(new JsonCallback<EnnResponse<JiakbOrderServiceInfo>>() {
                    @Override
                    public void onSuccess(Response<EnnResponse<JiakbOrderServiceInfo>> response) {
                        // 页面已离开或已保存状态时不再弹窗
                        if (FragmentUtils.isUnavailable(JiakbOrderListFragment.this) || isStateSaved()) return;
                        showServiceInfo(response.body().data);
                    }

                    @Override
                    public void onError(Response<EnnResponse<JiakbOrderServiceInfo>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 获取订单
     */
    private synchronized void fetchOrders(boolean isRefresh) {
        if (loading) { // 如果正在加载，直接返回
            return;
        }
        loading = true;

        if (isRefresh) {
            reqParams.setCurrentPage(1);
        } else {
            reqParams.setCurrentPage(reqParams.getCurrentPage() + 1);
        }

        OkGo.<EnnResponse<JiakbOrderListData>>post(ApiUrls.getInstance().getOrderDetailListOfJkbUrl())
                .upJson(GsonUtils.toJson(reqParams))
                .execute(new JsonCallback<EnnResponse<JiakbOrderListData>>() {

                    @Override
                    public void onSuccess(Response<EnnResponse<JiakbOrderListData>> response) {
                        showContent();
                        loading = false; // 加载完成, 重置标志
                        JiakbOrderListData data = response.body().data;
                        // The adapter learns whether this is page 1 and whether the end has been
                        // reached. The end is reached when data is null or shorter than the page
                        // size; with a page size of 10, a reply of 7 rows ends paging.
                        adapter.setData(data, reqParams.getCurrentPage() == 1, data == null || data.size() < reqParams.getPageSize());
                        // The divider view is made visible only when the first page comes back
                        // empty, so it marks an empty list. Any later page hides it.
                        if (reqParams.getCurrentPage() == 1 && (data == null || data.size() < 1)) {
                            binding.divider.setVisibility(View.VISIBLE);
                        } else {
                            binding.divider.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<EnnResponse<JiakbOrderListData>> response) {
                        super.onError(response);
                        loading = false; // 加载失败, 重置标志
                        // 处理错误
                        if (reqParams.getCurrentPage() == 1) {
                            // 第一页请求异常
                            showError();
                        } else {
                            // 回滚页数
                            reqParams.setCurrentPage(reqParams.getCurrentPage() - 1);
                        }
                    }
                });
    }

    private void reload() {
        fetchOrders(true);
    }

    private void showServiceInfo(JiakbOrderServiceInfo serviceInfo) {
        // 重新创建一个弹窗
        if (serviceInfoDialog != null) {
            // Closes the previous dialog so that quick taps do not stack dialogs. Allowing state
            // loss keeps this from failing if state has already been saved.
            serviceInfoDialog.dismissAllowingStateLoss();
        }
        serviceInfoDialog = JiakbServiceInfoDialog.Companion.newInstance(serviceInfo);
        // Shown through the activity's manager under the tag "SERVICE_INFO", not through this
        // fragment's child manager.
        serviceInfoDialog.show(requireActivity().getSupportFragmentManager(), "SERVICE_INFO");
    }

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_jiakb_order_list;
    }

    @Override
    public String getPageName() {
        return factory.getClass().getName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 分页加载
        layoutManager = new LinearLayoutManager(requireActivity());
        binding.list.setLayoutManager(layoutManager);
        adapter = new OrderListAdapter(requireActivity(), new OnOrderClickListener() {
            @Override
            public void onClick(JiakbOrderInfo info) {
                loadServiceInfo(info);
            }
        });
        binding.list.setAdapter(adapter);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 检测已到达最后一条，就不继续请求了
                if (!adapter.getHasMore()) return;
                // 正在加载时不重复请求
                if (loading) return;
                // 接近列表末尾时提前加载下一页
                if ((layoutManager.findLastVisibleItemPosition() + 3) >= adapter.getItemCount()) {
                    fetchOrders(false);
                }
            }
        });
        // reqParams must exist before reload, because fetchOrders reads and changes its page
        // number.
        reqParams = new GetJiakbOrderListParams(1);
        reload();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // A retry always starts again from page 1.
        reload();
    }

    public static final class Factory {
        private Factory() {
        }

        public JiakbOrderListFragment create() {
            return new JiakbOrderListFragment();
        }
    }
}
