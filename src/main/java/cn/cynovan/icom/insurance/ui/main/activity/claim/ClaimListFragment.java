/*
 * Shows the agent's claim projects in a list filtered by one of three query types chosen in a
 * spinner. onActivityCreated builds the request bean with the agent code and type "03" and binds
 * it. It then creates the adapter over claimList, wires the spinner and list, and makes the first
 * load. Each load serializes the request bean with Gson and posts it; on success it clears and
 * refills claimList and then notifies the adapter. Spinner changes, swipe-to-refresh, resume and
 * retry all reload through loadClaimList.
 */
package cn.cynovan.icom.insurance.ui.main.activity.claim;

import com.google.gson.Gson;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ApiCallback;
import app.base.BindingFragment;
import app.base.TitleBarModel;

import app.databinding.ClaimListBinding3;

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

import java.util.ArrayList;
import java.util.List;

public class ClaimListFragment extends BindingFragment<ClaimListBinding3> {
    private ClaimListAdapter2 adapter;
    private ClaimListReqBean reqBean;
    /**
     * Passed to the adapter's constructor in onActivityCreated; loadClaimList clears and refills
     * this same object rather than assigning a new one.
     */
    private List claimList = new ArrayList();

    /**
     * 获取状态列表
     */
    private void initQueryTypeSpinner() {

        // Entries are in display order, not code order: positions 0, 1 and 2 stand for query types
        // "03", "05" and "04", and both switches below rely on that mapping.
        List<String> statusList = new ArrayList<>();

        statusList.add("公估勘查");//03
        statusList.add("索赔资料审核");//05
        statusList.add("公估报告上传");//04

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.my_spinner_item, statusList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.statusSpinner.setAdapter(adapter);

        // The initial query type "03" selects position 0, the spinner's first entry.
        switch (reqBean.getQueryType()) {
            case "03":
                binding.statusSpinner.setSelection(0);
                break;
            case "04":
                binding.statusSpinner.setSelection(2);
                break;
            case "05":
                binding.statusSpinner.setSelection(1);
                break;
        }
        binding.statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Inverse of the mapping above. A position outside 0–2 leaves the query type
                // unchanged, but the list still reloads.
                switch (position) {
                    case 0:
                        reqBean.setQueryType("03");
                        break;
                    case 1:
                        reqBean.setQueryType("05");
                        break;
                    case 2:
                        reqBean.setQueryType("04");
                        break;
                }
                loadClaimList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_claim_list;
    }

    private void initRecyclerView() {
        // Swipe-to-refresh is the only refresh gesture, because the XRecyclerView's own pull
        // refresh is switched off below.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadClaimList();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadingMoreEnabled(true);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Load-more fetches nothing, since the request carries no page; it only calls
                // reset() to end the loading state the footer started.
                binding.recyclerView.reset();
            }
        });

    }

    public void loadClaimList() {

        // The refresh indicator is turned on here and turned off in both onSuccess and onError.
        binding.refreshLayout.setRefreshing(true);
        //json化数据
        Gson converter = new Gson();
        String json = converter.toJson(reqBean);

        OkGo.<LzyResponse<ClaimListRespBean>>post(ApiUrls.getInstance().getQueryProjectListUrl())
                .upJson(json)
                .execute(new JsonCallback<LzyResponse<ClaimListRespBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ClaimListRespBean>> response) {
                        binding.refreshLayout.setRefreshing(false);
                        ClaimListRespBean respBean = response.body().data;
                        List<ClaimListRespBean.ClaimProjectsBean> claimList = respBean.getClaimProjects();

                        // The list is cleared before the null/empty check, so an empty or missing
                        // project list leaves the screen empty instead of keeping the previous
                        // results.
                        getClaimList().clear();
                        if (claimList != null && claimList.size() > 0) {
                            getClaimList().addAll(claimList);
                        }
                        getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<LzyResponse<ClaimListRespBean>> response) {
                        super.onError(response);
                        binding.refreshLayout.setRefreshing(false);
                        // The failed response is passed to an ApiCallback's onError; only onError
                        // is used, so its onSuccess is left empty.
                        new ApiCallback() {
                            @Override
                            public void onSuccess(Response response) {

                            }
                        }.onError(response);
                    }
                });

    }

    private List getClaimList() {
        return claimList;
    }

    private ClaimListAdapter2 getAdapter() {
        return adapter;
    }

    @Override
    public String getPageName() {
        // The page name is the inherited eventPrefix followed by the class's fully qualified name.
        return eventPrefix + ClaimListFragment.class.getName();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();

        // The bean must exist before initQueryTypeSpinner, which reads its query type, and before
        // the adapter, which is given it.
        reqBean = new ClaimListReqBean();
        reqBean.setAgentCode(AccountUtils.getAgentCode());
        // "03" starts as the query type, the spinner's first entry, so the loads made before the
        // spinner's first selection ask for the list it shows; the listener then keeps it in step.
        reqBean.setQueryType("03");
        binding.setClaimListReq(reqBean);

        adapter = new ClaimListAdapter2(claimList, reqBean, getActivity());
        initQueryTypeSpinner();
        initRecyclerView();
        loadClaimList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume; on first display this follows the load already started in
        // onActivityCreated.
        loadClaimList();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel(
                "公估管理", "", "",
                R.drawable.ic_title_back,
                0
        );
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        loadClaimList();
    }

}
