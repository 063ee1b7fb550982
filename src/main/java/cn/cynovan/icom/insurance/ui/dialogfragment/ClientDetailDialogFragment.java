/*
 * Shows a bottom dialog listing the detail records behind one ClientInfo entry, fetched from the
 * statistics details URL in pages of 50. onCreate picks a header row and a query type from the
 * client's type, and onCreateView builds the list and calls refreshData for page 1. Scrolling to
 * the last item then calls loadMoreData for the next page. The page counter and the loading flag
 * are shared by these entry points and the response handlers, which bind rows and clear the flag.
 * Agent-level accounts receive records wrapped in a MyClientBean, while other accounts receive a
 * bare list.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ClientDetailBinding2;
import app.util.FragmentUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.LoadMoreAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.MyClientBean;
import cn.cynovan.icom.insurance.network.param.QueryClientDetailParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.PrefsHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import com.google.gson.Gson;

import leak.LeakWatcherHolder;

import java.util.ArrayList;
import java.util.List;

import model.ClientDetailInfo;
import model.ClientInfo;

/**
 * 客户明细
 */
public class ClientDetailDialogFragment extends DialogFragment {

    private ClientDetailBinding2 binding;

    /**
     * Read from the "client_info" argument that newInstance stores.
     */
    private ClientInfo clientInfo;
    /**
     * Column titles drawn above the list as a row of type 0; data rows use type 1.
     */
    private ClientDetailInfo header;

    private LoadMoreAdapter adapter;  //列表适配器
    private LinearLayoutManager layoutManager;  //列表布局

    /**
     * Sent as the query type, "1" for client type 1 and "2" for every other type.
     */
    private String queryType;
    /**
     * One-based page number. It is raised before a load-more and lowered again when that load
     * fails.
     */
    private int page;
    private boolean loading;

    /**
     * loading变量是用来标记：有没有正在加载客户明细，如果true的话，就代表正在加载中，反之
     */

    private void loadDetails() {
        // Both branches post the same body: user id, queryType, page and a page size of 50. They
        // differ only in the response shape they parse.
        if (PrefsHelper.isAgentLevel()) {
            ((PostRequest) OkGo.post(ApiUrls.getInstance().getStatisticalDetailsUrl())
                    .upJson(new Gson().toJson(new QueryClientDetailParams(AccountUtils.getUserId(), queryType, page, 50))))
                    .execute(new JsonCallback<EnnResponse<MyClientBean>>() {
                        @Override
                        public void onError(Response<EnnResponse<MyClientBean>> response) {
                            // When FragmentUtils reports the fragment as unavailable, the response
                            // is dropped without touching views, page or loading.
                            if (FragmentUtils.isUnavailable(ClientDetailDialogFragment.this))
                                return;
                            super.onError(response);

                            // Only a failed first page shows the error and binds an empty list.
                            // The page is then lowered so the next load asks for the same page
                            // again. For example, a failed page 3 leaves page at 2, and the next
                            // scroll requests 3; a failed page 1 leaves 0, and load-more then
                            // requests page 1 and replaces the rows.
                            if (page == 1) {
                                ToastUtils.showLong(response.message());
                                bindRecords(null);
                            }

                            page--;
                            loading = false;
                        }

                        @Override
                        public void onSuccess(Response<EnnResponse<MyClientBean>> response) {

                            if (FragmentUtils.isUnavailable(ClientDetailDialogFragment.this))
                                return;
                            List<MyClientBean.Detail> records = null;
                            // A null data field skips binding, so the rows already shown stay as
                            // they are.
                            if (response.body().data != null) {
                                records = response.body().data.getRecords();
                                bindRecords(records);
                            }
                            loading = false;
                        }
                    });
        } else {
            ((PostRequest) OkGo.post(ApiUrls.getInstance().getStatisticalDetailsUrl())
                    .upJson(new Gson().toJson(new QueryClientDetailParams(AccountUtils.getUserId(), queryType, page, 50))))
                    .execute(new JsonCallback<EnnResponse<List<MyClientBean.Detail>>>() {
                        @Override
                        public void onError(Response<EnnResponse<List<MyClientBean.Detail>>> response) {
                            if (FragmentUtils.isUnavailable(ClientDetailDialogFragment.this))
                                return;
                            super.onError(response);

                            if (page == 1) {
                                ToastUtils.showLong(response.message());
                                bindRecords(null);
                            }

                            page--;
                            loading = false;
                        }

                        @Override
                        public void onSuccess(Response<EnnResponse<List<MyClientBean.Detail>>> response) {

                            if (FragmentUtils.isUnavailable(ClientDetailDialogFragment.this))
                                return;
                            List<MyClientBean.Detail> records;
                            // The list is bound even when null, because bindRecords turns null
                            // into no rows.
                            records = response.body().data;
                            bindRecords(records);
                            loading = false;
                        }
                    });
        }
    }


    private void loadMoreData() {     //当我点击滑到底部加载更多得时候

        // Returns while a request is running, so scroll events during a load do not skip pages.
        if (loading) return;    //loading默认是false,先进访问。

        page++;    //滑到底部就需要加载更多，这个page自增1

        // Set before the request so that the scroll listener's loading check blocks further calls
        // until a handler clears it.
        loading = true;

        loadDetails();

    }

    private void bindRecords(List<MyClientBean.Detail> records) {
        // Replace is true only for page 1 or lower, such as page 0 after a failed first load;
        // later pages pass false.
        boolean replace = page <= 1;

        List<ClientDetailInfo> infos = new ArrayList<>();
        if (records != null) {
            for (MyClientBean.Detail record : records) {
                // Each record becomes a type-1 row with order time, user name and product name, in
                // the order the server returned them.
                infos.add(new ClientDetailInfo(1, record.getOrderTime(), record.getUserName(), record.getProductName()));
            }
        }
        adapter.setData(infos, replace);

    }

    private void refreshData() {

        // A refresh requested during any load is dropped rather than queued.
        if (loading)
            return;

        page = 1;
        loading = true;

        loadDetails();
    }


    /**
     * Stores the info as a Serializable under "client_info", the key that onCreate reads back.
     */
    public static ClientDetailDialogFragment newInstance(@NonNull ClientInfo info) {
        ClientDetailDialogFragment fragment = new ClientDetailDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("client_info", info);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        if (args != null) {

            clientInfo = (ClientInfo) args.getSerializable("client_info");

            // Type 1 uses one header text for the product column and query type "1"; any other
            // type uses a different header and "2".
            if (clientInfo.getType() == 1) {

                header = new ClientDetailInfo(0, "\u65f6\u95f4", "\u7528\u6237\u59d3\u540d", "\u9886\u53d6\u4ea7\u54c1");

                queryType = "1";

            } else {

                header = new ClientDetailInfo(0, "\u65f6\u95f4", "\u7528\u6237\u59d3\u540d", "\u8d2d\u4e70\u4ea7\u54c1");

                queryType = "2";

            }

        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.client_detail2, container, false);

        // Title is the client's label followed by a fixed suffix.
        binding.titleText.setText(clientInfo.getLabel() + "\u660e\u7ec6");

        binding.iconImage.setOnClickListener(view -> onCloseClick(view));

        //标题列表
        if (header != null)
            binding.detailItem.bindData(header);

        // A fresh adapter and layout manager are made for each view, and refreshData below then
        // loads page 1.
        adapter = new LoadMoreAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext());

        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滑动到底部时自动加载更多
                if (!adapter.isNoMore() && !loading &&
                        layoutManager.findLastVisibleItemPosition() > (adapter.getItemCount() - 2)) {
                    // Runs only while the adapter has more to load and no request is running, and
                    // only once the last item is visible. For example, with 50 items, position 49
                    // is greater than 48 and triggers, while 48 does not.
                    loadMoreData();
                }
            }
        });

        //数据加载
        refreshData();

        // Back press and outside touches cannot close the dialog, so the close icon is the user's
        // way out.
        setCancelable(false);

        // Registers the root layout with the watcher from LeakWatcherHolder.
        LeakWatcherHolder.Companion.getInstance().watch(binding.rootLayout);

        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Skipped when there is no dialog. Otherwise the dialog spans the full width, and for
        // example a display 2000 pixels high gives a 1460-pixel-high dialog.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景

            // ✅ 设置为底部弹出
            window.setGravity(Gravity.BOTTOM);
            // 宽度全屏，固定高度（屏幕高度的 73%）
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (getResources().getDisplayMetrics().heightPixels * 0.73f));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the dialog when no client info was read from the arguments.
        if (clientInfo == null) {
            dismissAllowingStateLoss();
        }
    }

    private void onCloseClick(View view) {
        // Bound to iconImage in onCreateView.
        dismissAllowingStateLoss();
    }
}
