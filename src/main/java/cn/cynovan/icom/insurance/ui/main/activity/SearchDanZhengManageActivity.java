/*
 * Lets the user filter document records by insurance company and page through the matches. Two
 * lookups run in order: the company list fills the picker, and only after it succeeds is the state
 * list requested, stored in the static stateList for bindStateName, and then the first page is
 * loaded. searchReq is the shared filter and page counter that every page request serialises, and
 * listData is the list shown by the adapter. Confirm, pull-to-refresh and retry all end in
 * loadFirstPage, which starts again at page 1, while load-more appends later pages.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.SearchRequestBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.JsonMapperHolder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.SearchDanZhengManageAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.DanZhengCompanyRespBean;
import cn.cynovan.icom.insurance.network.bean.DanZhengStateRespBean;
import cn.cynovan.icom.insurance.network.bean.SearchMyDanZhengReqBean;
import cn.cynovan.icom.insurance.network.bean.certify.MyDanZhengInfo;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.ToastHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.OptionsPickerView;

public class SearchDanZhengManageActivity extends BindingActivity {

    /**
     * Static so that bindStateName, which is static, can read it; it stays null until a state-list
     * request has succeeded.
     */
    private static ArrayList stateList;
    /**
     * Body of the last successful state-list response; while it is null, confirm reloads both
     * lookup lists.
     */
    private DanZhengStateRespBean stateResp;
    /**
     * Filter sent as JSON with every page request; its page number also tracks which page the next
     * load-more asks for.
     */
    private SearchMyDanZhengReqBean searchReq;
    private SearchDanZhengManageAdapter adapter;
    public String filePath;

    /**
     * Parallel to supplierCodes, one entry per company, with a placeholder first so a picker index
     * selects the matching code in both lists.
     */
    ArrayList supplierNames = new ArrayList<>();
    ArrayList supplierCodes = new ArrayList<>();
    ArrayList stateNames = new ArrayList<>();
    /**
     * Empty means no company filter; it is copied into searchReq only when confirm is pressed, so
     * a picker choice alone starts no request.
     */
    private String supplierCode = "";

    /**
     * The adapter is built on this same list, so it is changed in place and then announced with
     * notifyDataSetChanged rather than replaced.
     */
    List listData = new ArrayList<>();
    /**
     * Set by pull-to-refresh so that only a refresh started by the user shows the success toast;
     * loadFirstPage clears it again.
     */
    boolean pullRefresh = false;

    private final ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            if (v.getId() == R.id.reset_button) {
                resetSearch();
            } else if (v.getId() == R.id.confirm_button) {
                searchReq.setSupplierCode(supplierCode);
                // If the state request never succeeded, the lookup lists are loaded again first;
                // that load fetches the first page once both lists are filled.
                if (stateResp == null) {
                    loadSupplierAndStateData();
                } else {
                    stateList = stateResp.getData();
                    loadFirstPage();
                }
            } else if (v.getId() == R.id.total_text) {
                //条件选择器
                OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(SearchDanZhengManageActivity.this, (options1, option2, options3, v1) -> {
                    ((SearchRequestBinding) contentBinding).totalText.setText((CharSequence) supplierNames.get(options1));
                    // Example: with placeholder plus two companies, picking index 0 clears the
                    // filter, while index 2 takes supplierCodes.get(2), the second company's code.
                    if (supplierNames.get(options1).equals("请选择")) {
                        supplierCode = "";
                    } else {
                        supplierCode = (String) supplierCodes.get(options1);
                    }

                }).setTitleText("保险公司").setSubmitColor(R.color.picker_submit_color).setCancelColor(R.dimen.picker_button_text_size)
                        .build();
                // Passes the names collected by the last successful company request; before one
                // succeeds, the picker has nothing to offer.
                pvNoLinkOptions.setPicker(supplierNames);
                pvNoLinkOptions.show();
            }
        }
    };

    /**
     * Chains the two lookups: the state request is sent only from the company callback, and the
     * first page loads only when both have succeeded, so a failure at either step shows the error
     * view and stops there.
     */
    private void loadSupplierAndStateData() {
        OkGo.<DanZhengCompanyRespBean>post(ApiUrls.getInstance().getInsuranceCompanyUrl()).execute(new JsonCallback<DanZhengCompanyRespBean>() {
            @Override
            public void onSuccess(Response<DanZhengCompanyRespBean> response) {
                // Both lists are cleared before refilling, so a retry does not add the companies
                // twice.
                supplierNames.clear();
                supplierNames.add("请选择");
                supplierCodes.clear();
                supplierCodes.add("000");
                for (DanZhengCompanyRespBean.DataBean bean : response.body().getData()) {
                    supplierNames.add(bean.getSupplierName());
                    supplierCodes.add(bean.getSupplierCode());
                }
                OkGo.<DanZhengStateRespBean>post(ApiUrls.getInstance().getCertifyStateListUrl()).execute(new JsonCallback<DanZhengStateRespBean>() {
                    @Override
                    public void onSuccess(Response<DanZhengStateRespBean> response) {
                        stateNames.clear();
                        // Stored so confirm can tell that the lookups have already completed.
                        stateResp = response.body();
                        showContent();
                        // Assigned before loadFirstPage, so rows drawn from the new page can
                        // already resolve their state names.
                        stateList = stateResp.getData();
                        loadFirstPage();
                    }

                    @Override
                    public void onError(Response<DanZhengStateRespBean> response) {
                        ToastUtils.showShort("状态获取失败,请重试");
                        showError();
                        super.onError(response);
                    }
                });
            }

            @Override
            public void onError(Response<DanZhengCompanyRespBean> response) {
                super.onError(response);
                ToastUtils.showShort("保险公司获取失败,请重试");
                showError();
            }
        });
    }

    /**
     * Pull-to-refresh in the list itself is turned off because the surrounding refreshLayout
     * handles it; the list only loads more pages.
     */
    private void setupListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        //设置排列方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        //设置layoutManager
        ((SearchRequestBinding) contentBinding).recyclerView.setLayoutManager(layoutManager);

        ((SearchRequestBinding) contentBinding).recyclerView.setPullRefreshEnabled(false);

        //设置是否更改固定大小
        ((SearchRequestBinding) contentBinding).recyclerView.setHasFixedSize(true);

        ((SearchRequestBinding) contentBinding).recyclerView.setLoadingMoreEnabled(true);

        ((SearchRequestBinding) contentBinding).recyclerView.setEmptyView(((SearchRequestBinding) contentBinding).title);

        //设置item动画
        ((SearchRequestBinding) contentBinding).recyclerView.setItemAnimator(new DefaultItemAnimator());

        //设置Adapter
        ((SearchRequestBinding) contentBinding).recyclerView.setAdapter(adapter);

        //设置监听
        ((SearchRequestBinding) contentBinding).recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // 没有用到
            }

            @Override
            public void onLoadMore() {
                // The page number goes up before the request, so the first load-more after
                // loadFirstPage asks for page 2.
                int pageNo = searchReq.getPageNo();
                searchReq.setPageNo(pageNo + 1);
                OkGo.<LzyResponse<MyDanZhengInfo>>post(ApiUrls.getInstance().getSameComDocumentsUrl()).upJson(JsonMapperHolder.getMapper().toJson(searchReq)).execute(new JsonCallback<LzyResponse<MyDanZhengInfo>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MyDanZhengInfo>> response) {
                        ((SearchRequestBinding) contentBinding).recyclerView.loadMoreComplete();
                        // An empty or missing page counts as the end: nothing is appended and
                        // load-more is turned off until the next loadFirstPage.
                        if (response.body() != null && response.body().data != null && response.body().data.getEvenTables() != null && !response.body().data.getEvenTables().isEmpty()) {
                            listData.addAll(response.body().data.getEvenTables());
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ((SearchRequestBinding) contentBinding).recyclerView.setNoMore(true);
                        }
                    }
                    @Override
                    public void onError(Response<LzyResponse<MyDanZhengInfo>> response) {
                        super.onError(response);
                        ((SearchRequestBinding) contentBinding).recyclerView.loadMoreComplete();
                        ToastUtils.showShort("获取数据失败");
                    }

                });
            }
        });
    }

    /**
     * Starts a new result set: page 1, load-more turned back on, and on success the old rows are
     * replaced and the list scrolls to the top.
     */
    private void loadFirstPage() {
        ((SearchRequestBinding) contentBinding).refreshLayout.setRefreshing(true);
        searchReq.setPageNo(1);
        ((SearchRequestBinding) contentBinding).recyclerView.setNoMore(false);
        //根据当前的筛选条件重新加载新的数据
        OkGo.<LzyResponse<MyDanZhengInfo>>post(ApiUrls.getInstance().getSameComDocumentsUrl()).upJson(JsonMapperHolder.getMapper().toJson(searchReq)).execute(new JsonCallback<LzyResponse<MyDanZhengInfo>>() {
            @Override
            public void onSuccess(Response<LzyResponse<MyDanZhengInfo>> response) {
                showContent();
                stopRefreshing();
                if (pullRefresh) {
                    ToastUtils.showLong("刷新成功");
                    pullRefresh = false;
                }
                showContent();
                // Cleared before the status is checked, so a failed status also leaves the list
                // empty.
                listData.clear();
                // A missing body is treated like a failed status.
                if (response.body() != null && response.body().isSuccess()) {
                    if (response.body() != null && response.body().data != null && response.body().data.getEvenTables() != null) {
                        listData.addAll(response.body().data.getEvenTables());
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ((SearchRequestBinding) contentBinding).recyclerView.scrollToPosition(0);
                } else {
                    // Shows the server's status message when there is a body, otherwise a generic
                    // failure text.
                    ToastHelper.instance.showToast(response.body() != null ? response.body().getStatusMessage() : "获取数据失败");
                }
            }

            @Override
            public void onError(Response<LzyResponse<MyDanZhengInfo>> response) {
                super.onError(response);
                // Shows the exception message when one is available, and a generic text otherwise.
                if (response != null && response.getException() != null) {
                    ToastHelper.instance.showToast(response.getException().getMessage());
                } else {
                    ToastHelper.instance.showToast("获取数据失败");
                }
                stopRefreshing();
                showContent();
            }
        });
    }

    /**
     * Sets the flag first, so the response handler knows to show the refresh toast.
     */
    private void onPullRefresh() {
        pullRefresh = true;
        loadFirstPage();
    }

    /**
     * Returns the filter to its starting values, with state "00" as set in onCreate, and empties
     * the list without sending a request; the next confirm loads again.
     */
    private void resetSearch() {
        supplierCode = "";
        searchReq.setEndNo("");
        searchReq.setStartNo("");
        searchReq.setState("00");
        searchReq.setSupplierCode("");
        ((SearchRequestBinding) contentBinding).totalText.setText("");
        showContent();
        listData.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ((SearchRequestBinding) contentBinding).recyclerView.scrollToPosition(0);
    }

    /**
     * Needs stateList to be set first, meaning a state-list request has succeeded; if several
     * entries share the code, the last one wins, and with no match the text view is left as it
     * was.
     */
    public static void bindStateName(TextView textView, String stateCode) {
        // 给状态码赋值对应文本内容
        for (DanZhengStateRespBean.DataBean bean : (ArrayList<DanZhengStateRespBean.DataBean>) stateList) {
            if (TextUtils.equals(stateCode, bean.getCode())) {
                textView.setText(bean.getCodename());
            }
        }
    }

    @Override
    public void onRetry() {
        // The spinner is shown, then both lookups run again, which in turn load the first page.
        super.onRetry();
        ((SearchRequestBinding) contentBinding).refreshLayout.setRefreshing(true);
        loadSupplierAndStateData();
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void stopRefreshing() {
        if (((SearchRequestBinding) contentBinding).refreshLayout.isRefreshing()) {
            ((SearchRequestBinding) contentBinding).refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1111 with data present: the "file" extra becomes filePath and
        // is passed to the adapter.
        if (requestCode == 1111 && data != null) {
            filePath = data.getStringExtra("file");
            adapter.loadImage(filePath);
        }
    }

    /**
     * Sets up the page; the lookup requests sent here complete asynchronously, and their success
     * path reaches loadFirstPage, which reads searchReq.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_dan_zheng_manage);

        loadSupplierAndStateData();

        // The default filter holds the agent code from AccountUtils, page 1 and state "00".
        searchReq = new SearchMyDanZhengReqBean();
        searchReq.setCurAgentCode(AccountUtils.getAgentCode());
        searchReq.setPageNo(1);
        searchReq.setState("00");

        ((SearchRequestBinding) contentBinding).confirmButton.setOnClickListener(clickListener);
        ((SearchRequestBinding) contentBinding).resetButton.setOnClickListener(clickListener);
        ((SearchRequestBinding) contentBinding).totalText.setOnClickListener(clickListener);

        ((SearchRequestBinding) contentBinding).setSearchRequest(searchReq);

        ((SearchRequestBinding) contentBinding).refreshLayout.setOnRefreshListener(this::onPullRefresh);

        // Built after setupListView's helpers exist but before it runs, because setupListView
        // attaches this adapter to the list.
        adapter = new SearchDanZhengManageAdapter(this, listData);

        setupListView();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        return SearchDanZhengManageActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("作废遗失", "", "", R.drawable.ic_title_back, 0);
    }
}
