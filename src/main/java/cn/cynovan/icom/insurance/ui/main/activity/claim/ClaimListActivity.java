/*
 * Lists the logged-in agent's claim projects, filtered by a query type chosen in a two-entry
 * spinner. One request bean starts with the agent code and type "01". The same instance is bound
 * to the layout and handed to the adapter, and it is serialized again on every load, so a spinner
 * change reaches the next request. Loads run on spinner selection, swipe refresh, retry and any
 * activity result, and each one replaces the whole list. The recycler's own pull-refresh is off,
 * and load-more fetches nothing.
 */
package cn.cynovan.icom.insurance.ui.main.activity.claim;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.ClaimListAdapter2;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ClaimListReqBean;
import cn.cynovan.icom.insurance.network.bean.ClaimListRespBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import app.databinding.ClaimListBinding6;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ClaimListActivity extends BindingActivity {
    /**
     * Raw list shared by reference with the adapter; each load clears and refills it in place.
     */
    private List projects = new ArrayList();
    private ClaimListAdapter2 adapter;
    /**
     * The same instance is bound to the layout and passed to the adapter, so changes to its query
     * type are visible to both.
     */
    private ClaimListReqBean request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.claim_list);
        showContent();
        request = new ClaimListReqBean();
        request.setAgentCode(AccountUtils.getAgentCode());
        // "01" corresponds to spinner index 0 and "02" to index 1; both switches below rely on
        // this mapping.
        request.setQueryType("01");
        ((ClaimListBinding6) contentBinding).setClaimListReq(request);

        adapter = new ClaimListAdapter2(projects, request, this);

        // onCreate sends no request itself; loading is left to the spinner listener, refresh,
        // retry and activity results.
        initSpinner();
        initRecycler();
    }

    private void initRecycler() {
        ((ClaimListBinding6) contentBinding).refreshLayout.setOnRefreshListener(this::loadClaimProjects);

        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(RecyclerView.VERTICAL);
        ((ClaimListBinding6) contentBinding).recyclerView.setLayoutManager(linearLayout);
        ((ClaimListBinding6) contentBinding).recyclerView.setPullRefreshEnabled(false);
        ((ClaimListBinding6) contentBinding).recyclerView.setHasFixedSize(true);
        ((ClaimListBinding6) contentBinding).recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((ClaimListBinding6) contentBinding).recyclerView.setAdapter(adapter);
        ((ClaimListBinding6) contentBinding).recyclerView.setLoadingMoreEnabled(true);
        ((ClaimListBinding6) contentBinding).recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            // Load-more only calls reset; no further page is requested.
            @Override
            public void onLoadMore() {
                ((ClaimListBinding6) contentBinding).recyclerView.reset();
            }
        });
    }

    private void initSpinner() {
        List list = new ArrayList();
        list.add("索赔信息录入");
        list.add("索赔资料上传");

        // Two labels: index 0 for entry ("录入") and index 1 for document upload ("上传").
        ArrayAdapter spinnertAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item, list);
        spinnertAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((ClaimListBinding6) contentBinding).statusSpinner.setAdapter(spinnertAdapter);

        String queryType = request.getQueryType();
        // Selects the spinner entry that matches the current query type; any other value leaves
        // the default selection.
        switch (queryType) {
            case "01":
                ((ClaimListBinding6) contentBinding).statusSpinner.setSelection(0);
                break;
            case "02":
                ((ClaimListBinding6) contentBinding).statusSpinner.setSelection(1);
                break;
        }

        ((ClaimListBinding6) contentBinding).statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen index back to the query type before reloading, so the request
                // sent reflects the new selection.
                switch (position) {
                    case 0:
                        request.setQueryType("01");
                        break;
                    case 1:
                        request.setQueryType("02");
                        break;
                }
                loadClaimProjects();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        ((ClaimListBinding6) contentBinding).refreshLayout.setRefreshing(true);
        loadClaimProjects();
    }

    /**
     * Posts the serialized request bean, and both callbacks stop the refresh indicator.
     */
    public void loadClaimProjects() {
        ((ClaimListBinding6) contentBinding).refreshLayout.setRefreshing(true);
        OkGo.<LzyResponse<ClaimListRespBean>>post(ApiUrls.getInstance().getQueryProjectListUrl())
                .upJson(new Gson().toJson(request))
                .execute(new JsonCallback<LzyResponse<ClaimListRespBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<ClaimListRespBean>> response) {
                        super.onError(response);
                        ((ClaimListBinding6) contentBinding).refreshLayout.setRefreshing(false);
                            new ApiCallback() {
                                @Override
                                public void onSuccess(Response response) {

                                }
                            }.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ClaimListRespBean>> response) {
                        ((ClaimListBinding6) contentBinding).refreshLayout.setRefreshing(false);
                        ClaimListRespBean data = response.body().data;
                        List<ClaimListRespBean.ClaimProjectsBean> claimProjects = data.getClaimProjects();
                        // The list is cleared before refilling, so a null or empty result leaves
                        // it empty and the notify removes old rows.
                        projects.clear();
                        if (claimProjects != null && claimProjects.size() > 0)
                            projects.addAll(claimProjects);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any returning activity, whatever the result code.
        loadClaimProjects();
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public String getPageName() {
        return ClaimListActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("索赔管理", "", "", R.mipmap.back, 0);
    }
}
