/*
 * Shows two client categories, claimed clients and buying clients, each with today's new count and
 * a running total. loadClients posts the user ID, maps the response into two ClientInfo rows
 * through toInfo, and hands them to ClickableListAdapter. Tapping a row opens
 * ClientDetailDialogFragment for that row. onRetry repeats the request.
 */
package cn.cynovan.icom.insurance.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.RecyclerViewBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.ClickableListAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.MyClientBean;
import cn.cynovan.icom.insurance.network.param.QueryClientInfoParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.ui.dialogfragment.ClientDetailDialogFragment;
import cn.cynovan.icom.insurance.utils.AccountUtils;

import model.ClientInfo;

/**
 * 我的客户：领取客户与购买客户两类的今日新增和累计人数，点一类查看客户明细。
 */
public class MyClientActivity extends BindingActivity<RecyclerViewBinding> {
    /**
     * Created in onCreate, since its click handler needs the activity's fragment manager.
     */
    private ClickableListAdapter adapter;

    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, MyClientActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_client);
        // The row's ClientInfo is passed to the dialog, tagged "client_detail" in the fragment
        // manager.
        adapter = new ClickableListAdapter(this, info ->
                ClientDetailDialogFragment.newInstance(info).show(getSupportFragmentManager(), "client_detail"));
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contentBinding.recyclerView.setAdapter(adapter);
        loadClients();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        loadClients();
    }

    private void loadClients() {
        // Sends the current user ID along with the client type "android".
        OkGo.<EnnResponse<MyClientBean>>post(ApiUrls.getInstance().getStatisticalMyUsersUrl())
                .upJson(GsonUtils.toJson(new QueryClientInfoParams(AccountUtils.getUserId(), "android")))
                .execute(new JsonCallback<EnnResponse<MyClientBean>>() {
                    @Override
                    public void onError(Response<EnnResponse<MyClientBean>> response) {
                        super.onError(response);
                        if (!isFinishing()) {
                            showError();
                        }
                    }

                    @Override
                    public void onSuccess(Response<EnnResponse<MyClientBean>> response) {
                        // Ignores late responses for a closing page.
                        if (isFinishing()) {
                            return;
                        }
                        showContent();
                        MyClientBean data = response.body() != null ? response.body().data : null;
                        List<ClientInfo> items = new ArrayList<>();
                        // With no data, an empty list is set, so any rows from an earlier load are
                        // cleared.
                        if (data != null) {
                            // Fixed order: type 1 claimed clients first, then type 2 buying
                            // clients.
                            items.add(toInfo(1, "领取客户", data.getReceivers()));
                            items.add(toInfo(2, "购买客户", data.getTurnovers()));
                        }
                        adapter.setItems(items);
                    }
                });
    }

    /** type 1 领取客户、2 购买客户；两个数值为今日新增与累计。 */
    private static ClientInfo toInfo(int type, String label, MyClientBean.Info info) {
        // A missing category shows zeros instead of failing: null info gives today 0 and total 0.
        int today = info != null ? info.getToday() : 0;
        int total = info != null ? info.getTotal() : 0;
        // The label is passed in two argument positions; for example, receivers with today 3 and
        // total 40 produce ClientInfo(1, label, 0, label, 3, 40, false).
        return new ClientInfo(type, label, 0, label, today, total, false);
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        return MyClientActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("我的客户", "", "", R.drawable.ic_title_back, 0);
    }
}
