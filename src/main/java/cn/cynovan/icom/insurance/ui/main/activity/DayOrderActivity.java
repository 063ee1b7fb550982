/*
 * Lists the orders created today for the signed-in agent, ten per page. onCreate fills one shared
 * request with fixed paging and today's date range. load(page) posts that request and either
 * replaces the list (page 1) or appends to it (later pages). Pull-to-refresh on the outer refresh
 * layout reloads page 1, and the recycler's load-more asks for pageNo + 1. pageNo moves only when
 * a page arrives, so after a failed load the same next page is requested again. The inner adapter
 * draws the shared orders list.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.OrderOperateItemBinding;
import app.databinding.RefreshRecyclerBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;

/**
 * 日报：今日创建的订单（历史订单查询，创建日期起止均为今天），下拉刷新、上拉加载更多。
 */
public class DayOrderActivity extends BindingActivity<RefreshRecyclerBinding> {
    /**
     * This is the page size sent to the server and also the limit used to detect the last page.
     */
    private static final int PAGE_SIZE = 10;
    private final List<OrderResponseList.WaitOperateOrderInfosBean> orders = new ArrayList<>();
    /**
     * One request object is reused by every load; between calls only its page number changes.
     */
    private final ForOpeRequestBean request = new ForOpeRequestBean("");
    private final OrderAdapter adapter = new OrderAdapter();
    /**
     * The last page loaded successfully; it starts at 1.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_order);
        showContent();
        request.setIsPage("2");
        request.setPageSize(String.valueOf(PAGE_SIZE));
        request.setOperatorId("");
        // Today's date in yyyy-MM-dd fills both the start and the end, so the query covers one
        // day. The date is computed once, when the screen opens.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        request.setCreate_date_start(today);
        request.setCreate_date_end(today);
        request.setMemberId(AccountUtils.getAgentCode());

        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The recycler's own pull-to-refresh is off because the surrounding refresh layout handles
        // it, which is why its onRefresh below is empty.
        contentBinding.recyclerView.setPullRefreshEnabled(false);
        contentBinding.recyclerView.setLoadingMoreEnabled(true);
        contentBinding.recyclerView.setEmptyView(contentBinding.emptyText);
        contentBinding.recyclerView.setAdapter(adapter);
        contentBinding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                load(pageNo + 1);
            }
        });
        contentBinding.refreshLayout.setOnRefreshListener(() -> load(1));
        // Shows the spinner for the first page-1 load.
        contentBinding.refreshLayout.setRefreshing(true);
        load(1);
    }

    private void load(int page) {
        request.setPageNo(String.valueOf(page));
        // The agent code is sent twice: in the URL path and as memberId in the body.
        OkGo.<LzyResponse<OrderResponseList>>post(ApiUrls.getInstance().getUnfinishedOrderUrl() + "/" + AccountUtils.getAgentCode())
                .upJson(GsonUtils.toJson(request))
                .execute(new JsonCallback<LzyResponse<OrderResponseList>>() {
                    @Override
                    public void onError(Response<LzyResponse<OrderResponseList>> response) {
                        super.onError(response);
                        finishLoading();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<OrderResponseList>> response) {
                        // Skips all view updates once the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        finishLoading();
                        // A missing body or missing data is treated as an empty page.
                        List<OrderResponseList.WaitOperateOrderInfosBean> list = response.body() != null && response.body().data != null
                                ? response.body().data.getWaitOperateOrderInfos() : null;
                        pageNo = page;
                        // Page 1 replaces the list and resets the end-of-list flag that an earlier
                        // short page may have set.
                        if (page == 1) {
                            orders.clear();
                            contentBinding.recyclerView.setNoMore(false);
                        }
                        if (list != null) {
                            orders.addAll(list);
                        }
                        // A short page ends paging. With PAGE_SIZE 10, a page of 7 items, or a
                        // null list, sets noMore, and load-more stops.
                        if (list == null || list.size() < PAGE_SIZE) {
                            contentBinding.recyclerView.setNoMore(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Stops both indicators, since either one may have started the load.
     */
    private void finishLoading() {
        contentBinding.refreshLayout.setRefreshing(false);
        contentBinding.recyclerView.loadMoreComplete();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        return DayOrderActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("日报", "", "", R.drawable.ic_title_back, 0);
    }

    /**
     * Binds each row to orders by position using data binding. The view holder is an empty
     * anonymous subclass because the binding is looked up again from itemView.
     */
    private class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            OrderOperateItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.wait_operate_order, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OrderOperateItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            if (binding != null) {
                // executePendingBindings applies the new order right away, so a recycled row does
                // not keep the previous item's values until the next frame.
                binding.setOrderInfo(orders.get(position));
                binding.executePendingBindings();
            }
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }
    }
}
