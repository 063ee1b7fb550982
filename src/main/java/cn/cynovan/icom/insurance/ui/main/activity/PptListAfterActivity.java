/*
 * Shows a paged list of offline trainings for the current agent. Two request beans drive it.
 * listRequest, built in onCreate, stays at page 1 and serves the first load, pull-to-refresh,
 * onRetry and every onActivityResult, each of which replaces the list. The request captured in
 * initRecyclerView serves load-more, which appends pages of 10. Both go through fetchTrainingList,
 * which posts the bean as JSON under a loading dialog and forwards the result to an ApiCallback;
 * trainingList is shared by both paths and the adapter.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.PptListAfterBinding;
import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.OfflineTrainingAdapter;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.network.bean.OfflineTrainingListResponseBean;
import cn.cynovan.icom.insurance.network.bean.RequestTrainingContentListBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下培训
 */
public class PptListAfterActivity extends BindingActivity {

    private OfflineTrainingAdapter adapter;
    /**
     * Set only by pullRefresh, so a successful reload shows the refresh toast once and then clears
     * it.
     */
    boolean refreshing;
    /**
     * Passed to the adapter when it is created. Reloads clear it and load-more appends to it, and
     * its size sets the next page number.
     */
    List trainingList = new ArrayList();
    RequestTrainingContentListBean listRequest;


    /**
     * Takes any ApiCallback: onError runs the DialogCallback's own handling before forwarding, and
     * onSuccess forwards directly.
     */
    private void fetchTrainingList(ApiCallback apiCallback, RequestTrainingContentListBean request) {

        OkGo.<LzyResponse<OfflineTrainingListResponseBean>>post(ApiUrls.getInstance().getOfflineTrainingUrl())
                .upJson(new Gson().toJson(request))
                .execute(new DialogCallback<LzyResponse<OfflineTrainingListResponseBean>>(this, "获取数据中") {
                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        apiCallback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response response) {

                        apiCallback.onSuccess(response);

                    }


                });


    }


    private void initRecyclerView() {

        // Only load-more uses this bean. Its member id is set once here, whereas reloadList sets
        // the member id on listRequest before each reload.
        final RequestTrainingContentListBean request = new RequestTrainingContentListBean();
        request.setMemberId(AccountUtils.getAgentCode());
        request.setPageNo(1);
        request.setPageSize(10);

        // Refresh comes only from the surrounding refreshLayout, so the recycler's own
        // pull-to-refresh is off and its onRefresh is empty. Load-more stays on, and titleView
        // serves as the empty view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((PptListAfterBinding)contentBinding).recyclerView.setLayoutManager(layoutManager);
        ((PptListAfterBinding)contentBinding).recyclerView.setPullRefreshEnabled(false);

        ((PptListAfterBinding)contentBinding).recyclerView.setHasFixedSize(true);
        ((PptListAfterBinding)contentBinding).recyclerView.setLoadingMoreEnabled(true);
        ((PptListAfterBinding)contentBinding).recyclerView.setEmptyView(((PptListAfterBinding)contentBinding).titleView);
        ((PptListAfterBinding)contentBinding).recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Created before onCreate calls reloadList, so the first load's notifyDataSetChanged
        // reaches it.
        adapter = new OfflineTrainingAdapter(trainingList);
        ((PptListAfterBinding)contentBinding).recyclerView.setAdapter(adapter);

        ((PptListAfterBinding)contentBinding).recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            // loads the next page
            @Override
            public void onLoadMore() {

                // Each load-more requests the page after the items already shown, so a reload of
                // the first page starts the count again.
                request.setPageNo((trainingList.size() + 9) / 10 + 1);
                // Example for the page number set above: 10 items give (10 + 9) / 10 + 1 = 2, 15
                // items give 24 / 10 + 1 = 3, and an empty list gives page 1.
                request.setTrainType("线下培训");
                fetchTrainingList(new ApiCallback() {
                    @Override
                    public void onError(Response response) {
                        // Only the loading footer is reset; the list and the no-more state stay as
                        // they were.
                        super.onError(response);
                        ((PptListAfterBinding)contentBinding).recyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onSuccess(Response response) {

                        ((PptListAfterBinding)contentBinding).recyclerView.loadMoreComplete();

                        // loadMoreComplete runs first so the footer resets whatever the body
                        // holds. A failed response, a null list or a page of fewer than 10 items
                        // turns load-more off until reloadList turns it back on.
                        if (((LzyResponse<OfflineTrainingListResponseBean>) response.body()).isResponseSuccess()) {
                            if (((LzyResponse<OfflineTrainingListResponseBean>) response.body()).data.getList() != null) {
                                trainingList.addAll(((LzyResponse<OfflineTrainingListResponseBean>) response.body()).data.getList());
                                getAdapter().notifyDataSetChanged();

                                if (((LzyResponse<OfflineTrainingListResponseBean>) response.body()).data.getList().size() < 10) {
                                    ((PptListAfterBinding)contentBinding).recyclerView.setNoMore(true);
                                }

                            } else {
                                ((PptListAfterBinding)contentBinding).recyclerView.setNoMore(true);
                            }

                        } else {

                            ((PptListAfterBinding)contentBinding).recyclerView.setNoMore(true);

                        }


                    }
                }, request);
            }
        });

    }


    private void reloadList(){

        // Read again on each reload so the current agent code is sent, and setNoMore(false) next
        // lets load-more resume after an earlier last page.
        listRequest.setMemberId(AccountUtils.getAgentCode());

        ((PptListAfterBinding)contentBinding).recyclerView.setNoMore(false);

        fetchTrainingList(new ApiCallback() {

            @Override
            public void onError(Response response) {
                super.onError(response);

            }

            @Override
            public void onSuccess(Response response) {

                finishRefresh();
                if (refreshing) {
                    ToastUtils.showLong("刷新成功");
                    refreshing = false;
                }

                showContent();

                // The list is cleared even when the response reports failure, so an unsuccessful
                // reply leaves the list empty.
                trainingList.clear();

                if (((LzyResponse<OfflineTrainingListResponseBean>) response.body()).isResponseSuccess()) {
                    if (((LzyResponse<OfflineTrainingListResponseBean>) response.body()).data.getList() != null
                            && ((LzyResponse<OfflineTrainingListResponseBean>) response.body()).data.getList().size() > 0) {
                        trainingList.addAll(((LzyResponse<OfflineTrainingListResponseBean>) response.body()).data.getList());
                    }
                }

                if (getAdapter() != null) {
                    getAdapter().notifyDataSetChanged();
                }

                ((PptListAfterBinding)contentBinding).recyclerView.scrollToPosition(0);
            }
        }, listRequest);
    }

    private void pullRefresh() {
        refreshing = true;
        reloadList();
    }

    /**
     * Stops the refreshLayout spinner if it is showing, whether a pull or onRetry started it.
     */
    private void finishRefresh() {
        if (((PptListAfterBinding)contentBinding).refreshLayout.isRefreshing()) {
            ((PptListAfterBinding)contentBinding).refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();

        ((PptListAfterBinding)contentBinding).refreshLayout.setRefreshing(true);
        // The spinner is shown before the reload, and finishRefresh in the success path hides it
        // again.
        reloadList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every returning result, whatever its request or result code, reloads the list through
        // onRetry.
        onRetry();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pptlist_after);

        showContent();

        ((PptListAfterBinding)contentBinding).setActivity(this);

        // listRequest must exist before reloadList below, and its page stays at 1, so every reload
        // fetches the first page.
        listRequest = new RequestTrainingContentListBean();

        listRequest.setPageNo(1);
        listRequest.setPageSize(10);
        listRequest.setTrainType("线下培训");

        initRecyclerView();

        reloadList();

        ((PptListAfterBinding)contentBinding).refreshLayout.setOnRefreshListener(this::pullRefresh);

    }

    private OfflineTrainingAdapter getAdapter() {
        return adapter;
    }


    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);

        finish();
    }


    @Override
    public String getPageName() {
        return PptListAfterActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("线下培训", "", "", R.drawable.ic_title_back, 0);
    }
}
