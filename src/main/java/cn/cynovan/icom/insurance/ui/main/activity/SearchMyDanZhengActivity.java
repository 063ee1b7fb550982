/*
 * Shows a searchable, paged list of the agent's documents ("单证"), filtered by insurance company
 * and document state. onCreate builds the request and list, then loadCompanies fetches the company
 * options, the state options and finally page one through refreshList. Picker choices are held in
 * the state and supplierCode fields and are copied into searchRequest only when the confirm button
 * is pressed. Scrolling to the end fetches later pages and appends them to records, and pulling
 * the refresh layout reloads page one. The static stateList is shared with the static binding
 * adapter that turns state codes into display names.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.JsonMapperHolder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.SimpleListAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.DanZhengCompanyRespBean;
import cn.cynovan.icom.insurance.network.bean.DanZhengStateRespBean;
import cn.cynovan.icom.insurance.network.bean.SearchMyDanZhengReqBean;
import cn.cynovan.icom.insurance.network.bean.certify.MyDanZhengInfo;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.ToastHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.SearchMyDanZhengBindingBase;
import com.bigkoo.pickerview.OptionsPickerView;

public class SearchMyDanZhengActivity extends BindingActivity {


    /**
     * Holds every filter and the current page number for both the first-page and load-more
     * requests; it is also handed to the layout binding in onCreate.
     */
    public SearchMyDanZhengReqBean searchRequest;
    /**
     * Latest state-list response; the confirm branch copies its data back into stateList.
     */
    private DanZhengStateRespBean stateResp;
    private SimpleListAdapter adapter;
    /**
     * Static so the static setStateName binding adapter can read it; it stays null until the state
     * list has loaded.
     */
    private static ArrayList stateList;
    /**
     * Picker selections waiting to be applied; an empty string means no filter on that field.
     */
    private String state="";
    private String supplierCode = "";
    /**
     * Company names and codes are parallel lists, so the same picker index reads both; index 0
     * holds the placeholder pair filled in by loadCompanies.
     */
    ArrayList companyNames = new ArrayList();
    ArrayList companyCodes = new ArrayList();
    ArrayList stateNames = new ArrayList();
    ArrayList stateCodes = new ArrayList();
    /**
     * Passed to the adapter at creation; each change below is followed by notifyDataSetChanged.
     */
    List records = new ArrayList<>();
    /**
     * Set by refreshWithToast so that only a pull-to-refresh shows the success toast.
     */
    boolean pullRefreshing = false;
    private final ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            // Reset clears every filter, then reloads companies, states and page one through
            // onRetry.
            if (view.getId() == R.id.reset_button) {
                clearFilterFields();
                onRetry();
            } else if (view.getId() == R.id.confirm_button) {
                // Only here do the picker selections reach the request, so picking without
                // confirming changes nothing.
                searchRequest.setState(state);
                searchRequest.setSupplierCode(supplierCode);
                stateList = stateResp.getData();
                refreshList();
            } else if (view.getId() == R.id.endNoLabel ) {
                // The picker shows whatever companyNames holds at click time, which is empty until
                // loadCompanies succeeds.
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(SearchMyDanZhengActivity.this, this::selectCompany).build();
                pvOptions.setPicker(companyNames);
                pvOptions.show();

            } else if (view.getId() == R.id.statusLabel) {

                OptionsPickerView pvOptions = new OptionsPickerView.Builder(SearchMyDanZhengActivity.this, this::selectState).build();
                pvOptions.setPicker(stateNames);
                pvOptions.show();

            }
        }

        /*
         * 保险公司选择器
         * */
        private void selectCompany(int op1, int op2, int op3, View view) {
            ((SearchMyDanZhengBindingBase)contentBinding).endNoLabel.setText((String) companyNames.get(op1));
            // The "请选择" placeholder at index 0 clears the filter instead of sending its "000"
            // code. For example, with names [请选择, A, B] and codes [000, a, b], op1 = 2 sets
            // supplierCode to b.
            if(companyNames.get(op1).equals("请选择")) {
                supplierCode = "";
            } else {
                supplierCode = (String) companyCodes.get(op1);
            }
        }
        /*
         * 单证状态选择器
         * */
        private void selectState(int op1, int op2, int op3,View view) {
            ((SearchMyDanZhengBindingBase)contentBinding).statusLabel.setText((String) stateNames.get(op1));
            // The "全部" entry at index 0 means all states, so it maps to an empty state rather than
            // "000".
            if(stateNames.get(op1).equals("全部")) {
                state = "";
            } else {
                state = (String) stateCodes.get(op1);
            }
        }
    };


    /**
     * Binding adapter that only ever hides a view and never makes one visible. Code 1 needs "4" in
     * the user's auth id and code 3 needs "7"; other codes and an empty auth id leave the view as
     * it is.
     */
    @BindingAdapter("hideIfNoAuth")
    public static void hideIfNoAuth(View view, int code) {
        String authId = AppUtils.getCurrentUser().getAuth_id();
        if (!TextUtils.isEmpty(authId)) {
            // This is a substring match, so an auth id such as "14" also counts as containing "4".
            if (authId.contains("4")) {
                //show
            } else {
                //hide
                if (code == 1) {
                    view.setVisibility(View.GONE);
                }
            }

            if (authId.contains("7")) {
                //show
            } else {
                //hide
                if (code == 3) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Runs the startup chain: companies first, then states, then refreshList. Either failure shows
     * the error view, and no list is requested.
     */
    private void loadCompanies() {
        OkGo.<DanZhengCompanyRespBean>post(ApiUrls.getInstance().getInsuranceCompanyUrl())
                .execute(new JsonCallback<DanZhengCompanyRespBean>() {
                    @Override
                    public void onError(Response<DanZhengCompanyRespBean> response) {
                        super.onError(response);
                        ToastUtils.showShort("保险公司获取失败,请重试");
                        showError();
                    }

                    @Override
                    public void onSuccess(Response<DanZhengCompanyRespBean> response) {
                        // The lists are cleared and refilled on each success, so a retry does not
                        // duplicate entries.
                        companyNames.clear();
                        companyNames.add("请选择");
                        companyCodes.clear();
                        companyCodes.add("000");

                        // The unchecked cast assumes getData returns a list of company DataBean
                        // items.
                        for (DanZhengCompanyRespBean.DataBean item : (List<DanZhengCompanyRespBean.DataBean>) response.body().getData()) {
                            companyNames.add(item.getSupplierName());
                            companyCodes.add(item.getSupplierCode());
                        }
                        //再获取状态
                        OkGo.<DanZhengStateRespBean>post(ApiUrls.getInstance().getCertifyStateListUrl())
                                .execute(new JsonCallback<DanZhengStateRespBean>() {
                                    @Override
                                    public void onError(Response<DanZhengStateRespBean> response) {
                                        // A failed state request leaves the company lists filled,
                                        // shows the error view and loads no list.
                                        ToastUtils.showShort("状态获取失败,请重试");
                                        super.onError(response);
                                        showError();
                                    }

                                    @Override
                                    public void onSuccess(Response<DanZhengStateRespBean> response) {
                                        // showContent is called before the lists are rebuilt,
                                        // which replaces the error view left by any earlier
                                        // failure.
                                        showContent();
                                        stateCodes.clear();
                                        stateNames.clear();
                                        stateResp = response.body();
                                        // Publishing the list here lets setStateName resolve codes
                                        // for the first page loaded just below.
                                        stateList = stateResp.getData();
                                        stateNames.add("全部");
                                        stateCodes.add("000");
                                        for (DanZhengStateRespBean.DataBean item : stateResp.getData()) {

                                            stateNames.add(item.getCodename());
                                            stateCodes.add(item.getCode());
                                        }
                                        refreshList();
                                    }
                                });
                    }
                });
    }


    /**
     * Turns off the list's own pull-to-refresh because refreshLayout handles that gesture; the
     * list only does load-more paging.
     */
    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((SearchMyDanZhengBindingBase)contentBinding).listView.setLayoutManager(layoutManager);
        ((SearchMyDanZhengBindingBase)contentBinding).listView.setPullRefreshEnabled(false);
        ((SearchMyDanZhengBindingBase)contentBinding).listView.setHasFixedSize(true); // 元素固定大小
        ((SearchMyDanZhengBindingBase)contentBinding).listView.setLoadingMoreEnabled(true);  // 上拉加载
        ((SearchMyDanZhengBindingBase)contentBinding).listView.setEmptyView(((SearchMyDanZhengBindingBase)contentBinding).titleView);
        ((SearchMyDanZhengBindingBase)contentBinding).listView.setItemAnimator(new DefaultItemAnimator());
        ((SearchMyDanZhengBindingBase)contentBinding).listView.setAdapter(adapter);
        ((SearchMyDanZhengBindingBase)contentBinding).listView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // 加载更多
                int pageNo = searchRequest.getPageNo();
                searchRequest.setPageNo(pageNo + 1);
                OkGo.<LzyResponse<MyDanZhengInfo>>post(ApiUrls.getInstance().getDocumentsUrl())
                        .upJson(JsonMapperHolder.getMapper().toJson(searchRequest))
                        .execute(new JsonCallback<LzyResponse<MyDanZhengInfo>>() {

                            @Override
                            public void onError(Response<LzyResponse<MyDanZhengInfo>> response) {
                                super.onError(response);
                                ((SearchMyDanZhengBindingBase)contentBinding).listView.loadMoreComplete();
                                ToastHelper.instance.show("获取数据失败");
                            }

                            @Override
                            public void onSuccess(Response<LzyResponse<MyDanZhengInfo>> response) {
                                ((SearchMyDanZhengBindingBase)contentBinding).listView.loadMoreComplete();
                                // A missing or empty page marks the end of the list, and load-more
                                // stops until refreshList calls setNoMore(false).
                                if (response.body() == null ||
                                        response.body().data == null ||
                                        response.body().data.getEvenTables() == null ||
                                        response.body().data.getEvenTables().isEmpty()) {
                                    ((SearchMyDanZhengBindingBase)contentBinding).listView.setNoMore(true);
                                } else {
                                    // Later pages are appended after the records already shown.
                                    records.addAll(response.body().data.getEvenTables());
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
            }
        });
    }

    /**
     * Always fetches page one with the current request. The results replace records, and the list
     * scrolls back to the top.
     */
    private void refreshList() {
        ((SearchMyDanZhengBindingBase)contentBinding).refreshLayout.setRefreshing(true);
        // Resetting to page one keeps load-more counting from the fresh result.
        searchRequest.setPageNo(1);
        ((SearchMyDanZhengBindingBase)contentBinding).listView.setNoMore(false);
        OkGo.<LzyResponse<MyDanZhengInfo>>post(ApiUrls.getInstance().getDocumentsUrl())
                .upJson(JsonMapperHolder.getMapper().toJson(searchRequest))
                .execute(new JsonCallback<LzyResponse<MyDanZhengInfo>>() {

                    @Override
                    public void onError(Response<LzyResponse<MyDanZhengInfo>> response) {
                        super.onError(response);
                        // A message is shown only when an exception is present; the spinner is
                        // stopped in both cases.
                        if (response.getException() != null) {
                            ToastHelper.instance.show(response.getException().getMessage());
                        }
                        stopRefreshing();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<MyDanZhengInfo>> response) {
                        showContent();
                        stopRefreshing();
                        if (pullRefreshing) {
                            ToastUtils.showLong("刷新成功");
                            pullRefreshing = false;
                        }
                        // An unsuccessful body only shows its error message; the code below still
                        // clears records and fills them from whatever data the body holds.
                        if (!response.body().isSuccess()) {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }
                        showContent();
                        // Records are cleared before new data is added, so a response with no data
                        // leaves an empty list.
                        records.clear();
                        if (response.body() != null &&
                                response.body().data != null &&
                                response.body().data.getEvenTables() != null ) {
                            records.addAll(response.body().data.getEvenTables());
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        ((SearchMyDanZhengBindingBase)contentBinding).listView.scrollToPosition(0);
                    }
                });
    }

    /**
     * Used only by the refresh layout's pull gesture, so only that path shows "刷新成功".
     */
    private void refreshWithToast() {
        pullRefreshing = true;
        refreshList();
    }

    /**
     * Resets both the pending picker values and the matching request fields, including the start
     * and end numbers, and clears the two labels' text and tags.
     */
    private void clearFilterFields() {
        supplierCode = "";
        state = "";
        searchRequest.setEndNo("");
        searchRequest.setStartNo("");
        searchRequest.setState("");
        searchRequest.setSupplierCode("");
        ((SearchMyDanZhengBindingBase)contentBinding).endNoLabel.setText(null);
        ((SearchMyDanZhengBindingBase)contentBinding).endNoLabel.setTag(null);
        ((SearchMyDanZhengBindingBase)contentBinding).statusLabel.setText(null);
        ((SearchMyDanZhengBindingBase)contentBinding).statusLabel.setTag(null);
    }

    /**
     * Formats a millisecond timestamp as date and time in the device's default time zone, prefixed
     * with "操作时间: ".
     */
    @BindingAdapter("operatetime")
    public static void setOperateTime(TextView textView, long operatetime) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // calls.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = formatter.format(new Date(operatetime));
        str = "操作时间: " + str;
        textView.setText(str);
    }

    /**
     * Looks up the display name for a state code in the shared stateList.
     */
    @BindingAdapter("state_name")
    public static void setStateName(TextView textView, String state_code) {
        // Before the state list loads, the text is left unchanged.
        if (stateList == null) {
            return;
        }
        DanZhengStateRespBean.DataBean item;
        Iterator<DanZhengStateRespBean.DataBean> iterator = stateList.iterator();
        // The loop runs over the whole list, so if codes repeat the last match wins; with no match
        // the text is left as it was.
        while (iterator.hasNext()) {
            item = iterator.next();
            if (TextUtils.equals(state_code, item.getCode())) {
                textView.setText(item.getCodename());
            }
        }
    }

    @Override
    protected void onRetry() {
        // Shows the spinner and restarts the whole company, state and list chain.
        super.onRetry();
        ((SearchMyDanZhengBindingBase)contentBinding).refreshLayout.setRefreshing(true);
        loadCompanies();
    }

    public void stopRefreshing() {
        // Checks first so that it only turns off a spinner that is running.
        if (((SearchMyDanZhengBindingBase)contentBinding).refreshLayout.isRefreshing()) {
            ((SearchMyDanZhengBindingBase)contentBinding).refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loadCompanies starts the asynchronous chain; its list request uses searchRequest, which
        // is created on the next lines.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_my_dan_zheng);
        loadCompanies();
        searchRequest = new SearchMyDanZhengReqBean();
        searchRequest.setCurAgentCode(AccountUtils.getAgentCode());
        searchRequest.setPageNo(1);
        ((SearchMyDanZhengBindingBase)contentBinding).searchButton.setOnClickListener(clickListener);
        ((SearchMyDanZhengBindingBase)contentBinding).resetButton.setOnClickListener(clickListener);
        ((SearchMyDanZhengBindingBase)contentBinding).endNoLabel.setOnClickListener(clickListener);
        ((SearchMyDanZhengBindingBase)contentBinding).statusLabel.setOnClickListener(clickListener);
        ((SearchMyDanZhengBindingBase)contentBinding).setSearchReq(searchRequest);
        // The adapter must exist before initList, which attaches it to the list.
        adapter = new SimpleListAdapter(this,records);
        ((SearchMyDanZhengBindingBase)contentBinding).refreshLayout.setOnRefreshListener(() -> refreshWithToast());
        initList();
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public String getPageName() {
        // Returns the fully qualified class name as the page name.
        return SearchMyDanZhengActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // Builds the title bar with the title "我的单证" and the back icon.
        TitleBarModel model = new TitleBarModel("我的单证","","", R.drawable.bar_back,0);
        return model;
    }
}
