/*
 * Lists the send records for one policy. The policy number, supplier code and order source come
 * from the launching Intent and are read again on every load. requestRecords posts the first two
 * as JSON to a URL chosen by the order source. onCreate builds the list and its adapter before the
 * first load, because the load callback calls notifyDataSetChanged on that adapter. Swipe refresh
 * and retry both reload the whole list, and only a swipe ends with a success toast.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.RefreshListBinding4;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.PolicyRecordAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ElectronicInsuranceMessageContentRequstBean;
import cn.cynovan.icom.insurance.network.bean.MsgElectronicpolicyRecordResponse;

import com.blankj.utilcode.util.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

public class SMSOrderHistoryActivity extends BindingActivity {

    /**
     * Assigned in loadRecords and read by requestRecords to choose the URL, so requestRecords
     * relies on loadRecords having run at least once.
     */
    private String orderFrom;
    private String policyNo;
    private String supplierCode;
    private ElectronicInsuranceMessageContentRequstBean requestBean;

    /**
     * This list is cleared and refilled in place and never reassigned. It is the same object that
     * initRecyclerView hands to PolicyRecordAdapter.
     */
    List records = new ArrayList<>();
    private PolicyRecordAdapter messageAdapter;

    /**
     * Set only by swipe refresh and cleared after the success toast. A failed refresh leaves it
     * set, so the toast appears on the next successful load instead.
     */
    boolean refreshing;

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("发送记录", "", "", R.drawable.ic_title_back, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_order_history);
        // The adapter must exist before loadRecords, since its success callback calls
        // messageAdapter.notifyDataSetChanged.
        initRecyclerView();

        loadRecords();

        ((RefreshListBinding4) contentBinding).refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                loadRecords();
            }
        });
    }

    /**
     * 加载短信记录
     */
    private void loadRecords() {
        // The extras are read again on every load, and requestBean is rebuilt each time from
        // supplier code and policy number only.
        orderFrom = getIntent().getStringExtra("orderFrom");
        policyNo = getIntent().getStringExtra("policyNo");
        supplierCode = getIntent().getStringExtra("supplierCode");
        requestBean = new ElectronicInsuranceMessageContentRequstBean();
        requestBean.setSupplierCode(supplierCode);
        requestBean.setPolicyNo(policyNo);
        //重置加载更多状态
        ((RefreshListBinding4) contentBinding).recyclerView.setNoMore(false);

        requestRecords(new ApiCallback<MsgElectronicpolicyRecordResponse>() {
            @Override
            public void onError(Response<MsgElectronicpolicyRecordResponse> response) {
                super.onError(response);
                stopRefreshing();
            }

            @Override
            public void onSuccess(Response<MsgElectronicpolicyRecordResponse> response) {
                stopRefreshing();
                if (refreshing) {
                    ToastUtils.showLong("刷新成功");
                    refreshing = false;
                }
                showContent();
                // Records are cleared before the success flag is checked, so a reply whose
                // isSuccess is false leaves an empty list.
                records.clear();
                if (response.body().getIsSuccess()) {
                    if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                        records.addAll(response.body().getData());
                        // A full reply of fewer than 10 records, for example 6, closes load more,
                        // and an empty reply closes it as well.
                        if (response.body().getData().size() < 10) {
                            ((RefreshListBinding4) contentBinding).recyclerView.setNoMore(true);
                        }
                    } else {
                        ((RefreshListBinding4) contentBinding).recyclerView.setNoMore(true);
                    }
                }
                // The redraw runs in every success case, including the cleared, empty one.
                messageAdapter.notifyDataSetChanged();
            }
        }, requestBean);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RefreshListBinding4) contentBinding).recyclerView.setLayoutManager(layoutManager);
        // 取消下拉刷新
        ((RefreshListBinding4) contentBinding).recyclerView.setPullRefreshEnabled(false);
        // 取消加载更多：记录查询不分页，一次返回全部记录
        ((RefreshListBinding4) contentBinding).recyclerView.setLoadingMoreEnabled(false);
        ((RefreshListBinding4) contentBinding).recyclerView.setHasFixedSize(true);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        ((RefreshListBinding4) contentBinding).recyclerView.setItemAnimator(itemAnimator);

        // 消息列表
        messageAdapter = new PolicyRecordAdapter(this, records);
        ((RefreshListBinding4) contentBinding).recyclerView.setAdapter(messageAdapter);

        ((RefreshListBinding4) contentBinding).recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Load more resends requestBean as the last loadRecords built it and appends
                // everything returned. A reply whose isSuccess is false, or whose data is null,
                // closes load more.
                requestRecords(new ApiCallback<MsgElectronicpolicyRecordResponse>() {
                    @Override
                    public void onError(Response<MsgElectronicpolicyRecordResponse> response) {
                        super.onError(response);
                        ((RefreshListBinding4) contentBinding).recyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onSuccess(Response<MsgElectronicpolicyRecordResponse> response) {
                        ((RefreshListBinding4) contentBinding).recyclerView.loadMoreComplete();
                        if (response.body().getIsSuccess()) {
                            if (response.body() != null && response.body().getData() != null) {
                                records.addAll(response.body().getData());
                                messageAdapter.notifyDataSetChanged();
                            } else {
                                ((RefreshListBinding4) contentBinding).recyclerView.setNoMore(true);
                            }
                        } else {
                            ((RefreshListBinding4) contentBinding).recyclerView.setNoMore(true);
                        }
                    }
                }, requestBean);
            }
        });
    }

    @Override
    public String getPageName() {
        return SMSOrderHistoryActivity.class.getName();
    }

    @Override
	protected void onRetry(){
		super.onRetry();
        ((RefreshListBinding4) contentBinding).refreshLayout.setRefreshing(true);
        loadRecords();
	}

    /**
     * 请求发送记录数据
     * @param listener 回调
     * @param bean 请求参数
     */
    public void requestRecords(final ApiCallback<MsgElectronicpolicyRecordResponse> listener, ElectronicInsuranceMessageContentRequstBean bean){
        // The request body is the Gson JSON of the given bean, and the URL depends on the
        // orderFrom field as it is at call time.
        OkGo.<MsgElectronicpolicyRecordResponse> post(ApiUrls.getInstance().getElectronicPolicyRecordUrl(orderFrom))
                .upJson(new Gson().toJson(bean))
                .execute(new JsonCallback<MsgElectronicpolicyRecordResponse>() {

                    @Override
                    public void onError(Response<MsgElectronicpolicyRecordResponse> response) {
                        super.onError(response);
                        // The shared JSON callback's own error handling runs first, then the
                        // caller is told. Success is passed straight on.
                        listener.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<MsgElectronicpolicyRecordResponse> response) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * 停止刷新
     */
    public void stopRefreshing() {
        // The layout is checked for null before the spinner state is read, and it is only switched
        // off when it is showing.
        if (((RefreshListBinding4) contentBinding).refreshLayout!= null && ((RefreshListBinding4) contentBinding).refreshLayout.isRefreshing()) {
            ((RefreshListBinding4) contentBinding).refreshLayout.setRefreshing(false);
        }
    }
}
