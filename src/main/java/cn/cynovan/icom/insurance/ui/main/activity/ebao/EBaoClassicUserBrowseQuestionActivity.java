/*
 * Shows the current user's browsed questions, ten per page. loadFirstPage resets the shared
 * requestBean to page 1 and rebuilds the list, while the XRecyclerView load-more callback advances
 * the page, appends rows, and steps the page back if the call fails. Swipe refresh and retry both
 * go through loadFirstPage, and a flag separates a user refresh so that only it shows a success
 * toast. Tapping a row opens the detail screen with request code 200.
 */
package cn.cynovan.icom.insurance.ui.main.activity.ebao;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.ClaimListBindingBase;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.QaHeaderAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.QueryUserBrowseQuestionRequestBean;
import cn.cynovan.icom.insurance.network.bean.qa.QAInfo;
import cn.cynovan.icom.insurance.network.bean.qa.QAInfoList;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.utils.AccountUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class EBaoClassicUserBrowseQuestionActivity extends BindingActivity {
    //搜索
    private QaHeaderAdapter resultAdapter  ;
    /**
     * Shared with QaHeaderAdapter; it is only cleared or appended in place and then followed by
     * notifyDataSetChanged.
     */
    private List resultList = new ArrayList<>();
    /**
     * Set only by onRefreshRequested and cleared on the next successful first-page load, so the
     * initial load and onRetry never show the refresh toast.
     */
    private boolean refreshing = false;
    /**
     * Holds the page number across load-more calls; it is created in onCreate before
     * initRecyclerView and loadFirstPage, which both read it.
     */
    private QueryUserBrowseQuestionRequestBean requestBean  ;
    /**
     * Posts requestBean to the user-browse URL and forwards the result to the given ApiCallback,
     * running JsonCallback's own error handling first.
     */
    private void fetchBrowseQuestions(final ApiCallback listener, QueryUserBrowseQuestionRequestBean requestBean){
        OkGo.<LzyResponseV2<QAInfoList>>post( ApiUrls.getInstance().getUserBrowseQuestionUrl())
                .upJson(GsonUtils.toJson(requestBean))
                .execute(new JsonCallback<LzyResponseV2<QAInfoList>>() {
                    @Override
                    public void onError(Response<LzyResponseV2<QAInfoList>> response) {
                        super.onError(response);
                        listener.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<QAInfoList>> responseV) {
                        listener.onSuccess(responseV);
                    }
                });
    }




    /**
     * Restarts paging: page 1, the current user, and a page size of 10. It also turns load-more
     * back on before the request.
     */
    private void loadFirstPage() {
        requestBean.setPageNo(1);
        requestBean.setBrowseUser(AccountUtils.getCurrentUser());
        requestBean.setPageSize(10);

        ((ClaimListBindingBase) contentBinding).recyclerView.setNoMore(false);
        fetchBrowseQuestions(new ApiCallback() {
            @Override
            public void onError(Response response) {
                // On failure it stops the spinner, switches to the error state, and toasts the
                // exception message.
                super.onError(response);
                stopRefreshIndicator();
                showError();
                ToastUtils.showShort(response.getException().getMessage());
            }
            @Override
            public void onSuccess(Response response) {
                    stopRefreshIndicator();
                    if (refreshing) {
                        ToastUtils.showLong("刷新成功");
                        refreshing = false;
                    }
                    /* 刷新contentFrame成功状态 */
                    showContent();
                    // The old rows are dropped before the new page is read, so a null or empty
                    // answer leaves an empty list and the empty view.
                    resultList.clear();

                    QAInfoList dataList=  (QAInfoList)((LzyResponseV2)response.body()).data;
                    if( dataList != null &&  dataList.size()> 0){
                        resultList.addAll(dataList);
                        // A short page means the end: for example, 7 items is fewer than the page
                        // size of 10, so load-more is turned off, while exactly 10 leaves it on.
                        if(dataList.size()<10){
                            ((ClaimListBindingBase) contentBinding).recyclerView.setNoMore(true);
                        }
                    }
                    resultAdapter.notifyDataSetChanged();
            }
        }, requestBean);
    }

    /**
     * Sets up the single list. XRecyclerView's own pull refresh is disabled and its onRefresh does
     * nothing, because refreshing comes from swipeRefresh; contentLayout is shown when the list is
     * empty.
     */
    private void initRecyclerView() {
        // 浏览记录列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ClaimListBindingBase) contentBinding).recyclerView.setLayoutManager(manager);
        ((ClaimListBindingBase) contentBinding).recyclerView.setPullRefreshEnabled(false);
        ((ClaimListBindingBase) contentBinding).recyclerView.setHasFixedSize(true);
        ((ClaimListBindingBase) contentBinding).recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((ClaimListBindingBase) contentBinding).recyclerView.setEmptyView(((ClaimListBindingBase) contentBinding).contentLayout);
        resultAdapter = new QaHeaderAdapter(this,resultList);
        ((ClaimListBindingBase) contentBinding).recyclerView.setAdapter(resultAdapter);
        ((ClaimListBindingBase) contentBinding).recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page advances before the request so that the serialized bean asks for the
                // next page; for example, page 1 becomes 2.
                int currentPageNo = requestBean.getPageNo();
                requestBean.setPageNo(currentPageNo+1);
                fetchBrowseQuestions(new ApiCallback() {
                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        
                        // Steps the page back after a failure, for example from 2 to 1, so the
                        // next scroll asks for page 2 again.
                        int currentPageNo = requestBean.getPageNo();
                        requestBean.setPageNo(currentPageNo-1);

                        ((ClaimListBindingBase) contentBinding).recyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onSuccess(Response response) {
                        ((ClaimListBindingBase) contentBinding).recyclerView.loadMoreComplete();
                        QAInfoList dataList=  (QAInfoList)((LzyResponseV2)response.body()).data;

                        // Rows are appended only when the page has data; load-more is switched off
                        // when the page is null or holds fewer than 10 items.
                        if( dataList != null && dataList.size()> 0) {
                            resultList.addAll(dataList);
                            resultAdapter.notifyDataSetChanged();
                        }
                        ((ClaimListBindingBase) contentBinding).recyclerView.setNoMore(dataList == null || dataList.size()<10);
                    }
                },requestBean);
            }
        });
    }

    /**
     * Marks the load as a user refresh so the success toast appears, then reloads from page 1.
     */
    private void onRefreshRequested() {
        refreshing = true;
        loadFirstPage();
    }
    private void onQuestionPicked( QAInfo info) {
        // Opens the detail screen with request code 200 and false; this activity does not override
        // onActivityResult, so any result is not handled here.
        EBaoClassicSearchDetailActivity.launchForResult(this, info, false, 200);
    }
    /**
     * Stops the swipe spinner only if the view exists and is currently spinning.
     */
    private void stopRefreshIndicator() {
        if (((ClaimListBindingBase) contentBinding).swipeRefresh != null && ((ClaimListBindingBase) contentBinding).swipeRefresh.isRefreshing()) {
            ((ClaimListBindingBase) contentBinding).swipeRefresh.setRefreshing( false);
        }
    }

    /**
     * Shows the swipe spinner while page 1 reloads after an error; refreshing stays false, so no
     * toast is shown.
     */
    @Override  protected void onRetry() {
        super.onRetry();
        ((ClaimListBindingBase) contentBinding).swipeRefresh.setRefreshing(true);
        loadFirstPage();
    }
    /**
     * requestBean is created before initRecyclerView and loadFirstPage, both of which read it. The
     * refresh and row-tap listeners are attached after the first request is started.
     */
    @Override  protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  setContentView(R.layout.claim_list_base);
        requestBean = new QueryUserBrowseQuestionRequestBean();
        initRecyclerView();
        loadFirstPage();
        ((ClaimListBindingBase) contentBinding).swipeRefresh.setOnRefreshListener(() -> onRefreshRequested());
        resultAdapter.setListener((qa) -> onQuestionPicked(qa));
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);finish();
    }


    @Override  public String getPageName() {
        return   EBaoClassicUserBrowseQuestionActivity.class.getName();
    }

    @Override  protected TitleBarModel createHeader() {
        return new TitleBarModel("浏览记录", "", "", R.drawable.fanhui, 0);
    }
}
