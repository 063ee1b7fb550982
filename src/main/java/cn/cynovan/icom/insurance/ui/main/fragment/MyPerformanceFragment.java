/*
 * Builds an agent's performance screen from several independent POST requests, each binding its
 * own part of the data-binding layout as its response arrives. The first time the activity is
 * created, it requests cycle achievements, the recommendation, the commission total, a data-board
 * total and the first commission page, without waiting on one another. The commission list is
 * fetched 50 rows per page into a RecyclerView adapter, and the first page also fills up to three
 * preview rows whose container heights are resized to fit. The fields page, loading and
 * loadingMore are shared by the first-page load, the scroll-triggered load-more and the error path
 * that steps page back. Every callback returns early once the fragment is no longer added, so late
 * responses never touch the binding.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import com.google.gson.Gson;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.adapter.PerformanceListAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.performance.AchieveCycleBean;
import cn.cynovan.icom.insurance.network.bean.performance.CommissionInfoListDataBean;
import cn.cynovan.icom.insurance.network.bean.performance.CommissionTotalDataBean;
import cn.cynovan.icom.insurance.network.bean.performance.DaikouTotalDataBean;
import cn.cynovan.icom.insurance.network.bean.performance.MyPerformanceIRecommend;
import cn.cynovan.icom.insurance.network.param.AgentParams;
import cn.cynovan.icom.insurance.network.param.GetCommissionListDataParams;
import cn.cynovan.icom.insurance.network.param.GetCycleAchieveDataParams;
import cn.cynovan.icom.insurance.network.param.GetDaikouDataParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.GsonUtils;
import cn.cynovan.icom.insurance.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import app.base.ApiCallback;
import app.base.BindingFragment;
import app.base.TitleBarModel;

import app.databinding.PerformanceCommissionBinding;

public class MyPerformanceFragment extends BindingFragment<PerformanceCommissionBinding> {

    private PerformanceListAdapter adapter;
    /**
     * One-based number of the commission page last requested: set to 1 by loadFirstPage, advanced
     * by loadMoreData before the request, and stepped back by one when a request fails so the next
     * scroll asks for the same page again.
     */
    private int page;
    private LinearLayoutManager layoutManager;
    /**
     * The loading flag guards the first page and loadingMore guards later pages;
     * bindCommissionList clears both, and both the success and the error paths call it.
     */
    private boolean loading;
    private boolean loadingMore;
    /**
     * Lets loadInitialData run only on the first onActivityCreated of this instance, so recreating
     * the view does not fire every request again.
     */
    private boolean firstLoad = true;
    /**
     * Set after any commission list response succeeds; the "more" icon reveals the group view only
     * once this is true.
     */
    private boolean refreshed;

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.performance_commission;
    }

    private void loadInitialData() {
        // Zeroed here, but loadFirstPage sets it to 1 before the list request body is built.
        page = 0;

        GetCycleAchieveDataParams params = new GetCycleAchieveDataParams();
        params.setMemberId(AccountUtils.getAgentCode());
        // Only a result of exactly four entries is bound, with indexes 0, 1, 2 and 3 going to the
        // first, fourth, second and third cycle slots respectively; any other size leaves the
        // cycle bindings as they were.
        requestCycleAchieve(new ApiCallback() {
            @Override
            public void onError(Response response) {
                if (!isAdded()) {
                    return;
                }

                super.onError(response);
                MyPerformanceFragment.this.showError();
            }

            @Override
            public void onSuccess(Response response) {
                if (!isAdded()) {
                    return;
                }

                showContent();

                // The raw Response from ApiCallback is cast back to the LzyResponse holding a list
                // of AchieveCycleBean, which is the type requestCycleAchieve requests.
                if (response.body() != null && ((LzyResponse<?>) response.body()).data != null) {
                    List<AchieveCycleBean> result = (List<AchieveCycleBean>) ((LzyResponse<?>) response.body()).data;

                    if (result.size() == 4) {
                        binding.setCycleFirst(result.get(0));
                        binding.setCycleFourth(result.get(1));
                        binding.setCycleSecond(result.get(2));
                        binding.setCycleThird(result.get(3));
                    }
                }
            }
        }, params);

        // These requests are fired back to back without waiting, so their responses can land in
        // any order; none depends on another's result.
        requestRecommend();
        requestCommissionTotal();

        requestDaikouTotal();
        loadFirstPage();
    }

    private void loadFirstPage() {
        // A repeated call while the first page is still in flight is ignored until
        // bindCommissionList clears the flag.
        if (loading) {
            return;
        }

        loading = true;

        page = 1;
        requestCommissionList();
    }

    private void loadMoreData() {
        if (loadingMore) {
            return;
        }

        loadingMore = true;

        // The page is advanced before the request is sent; if it fails, the onError path in
        // requestCommissionList subtracts the one back.
        page = page + 1;
        requestCommissionList();
    }

    private void hideEmptyView() {
        // Hides the group view that the "more" icon reveals; called when the group itself is
        // clicked.
        binding.group.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        binding.group.setVisibility(View.VISIBLE);
    }

    private void bindCommissionTotal(CommissionTotalDataBean data, boolean success) {
        if (success) {
            binding.setCommissionTotal(data);
        } else {
            // On failure an empty bean is bound, so the view shows a new bean's defaults instead
            // of stale totals.
            binding.setCommissionTotal(new CommissionTotalDataBean());
        }
    }

    private void bindCommissionList(CommissionInfoListDataBean data, boolean success) {
        // Previews and row heights are redrawn only for page 1; later pages only append through
        // the adapter.
        boolean isFirstPage = page == 1;

        if (isFirstPage) {
            int count = 0;

            if (success && data != null) {
                // count is 0 on failure or null data, otherwise the page size capped at three,
                // e.g. 50 rows gives 3 and 2 rows gives 2.
                count = Math.min(data.size(), 3);
            }

            int N = 0;
            int M = 0;

            // Every preview view is hidden first and re-shown by count, so a shorter refresh
            // leaves no stale rows visible.
            binding.valueText18.setVisibility(View.GONE);
            binding.commissionItemA.setVisibility(View.GONE);
            binding.dividerD.setVisibility(View.GONE);
            binding.commissionItemB.setVisibility(View.GONE);
            binding.dividerF.setVisibility(View.GONE);
            binding.commissionItemC.setVisibility(View.GONE);

            // Each preview row beyond the first adds 41 units of height
            if (count == 0) {
                // Zero rows use the same heights as one row, because valueText18 takes the single
                // row's slot when the list is empty.
                N = 158;
                M = 41;
            } else if (count == 1) {
                N = 158;
                M = 41;
            } else if (count == 2) {
                N = 199;
                M = 82;
            } else if (count == 3) {
                // For three rows, N = 158 + 2 × 41 = 240 and M = 3 × 41 = 123.
                N = 240;
                M = 123;
            }

            // unit is the pixel size of one x1 dimension; each height is multiplied by it and
            // truncated to int, e.g. 240 units at 1.5 px gives 360 px.
            float unit = getResources().getDimension(R.dimen.x1);

            ViewGroup.LayoutParams layoutParams = binding.iconN.getLayoutParams();
            layoutParams.height = (int) (N * unit);

            layoutParams = binding.commissionItemsLayout.getLayoutParams();
            layoutParams.height = (int) (M * unit);

            if (count == 0) {
                binding.valueText18.setVisibility(View.VISIBLE);
            }

            if (count > 0) {
                // data is non-null here, because count only exceeds 0 when the response succeeded
                // with data.
                binding.commissionItemA.setVisibility(View.VISIBLE);
                binding.commissionItemA.setNormalStyle();
                binding.commissionItemA.setDesensitizationData(data.get(0));
            }

            if (count > 1) {
                binding.dividerD.setVisibility(View.VISIBLE);
                binding.commissionItemB.setVisibility(View.VISIBLE);
                binding.commissionItemB.setNormalStyle();
                binding.commissionItemB.setDesensitizationData(data.get(1));
            }

            if (count > 2) {
                binding.dividerF.setVisibility(View.VISIBLE);
                binding.commissionItemC.setVisibility(View.VISIBLE);
                binding.commissionItemC.setNormalStyle();
                binding.commissionItemC.setDesensitizationData(data.get(2));
            }
        }

        // The last argument tells the adapter more pages may follow: true only when data is
        // non-null and holds at least 50 rows, the page size the request asks for. A short or
        // failed page ends paging.
        adapter.updateData(data == null ? null : data.pageData, isFirstPage, !(data == null || data.size() < 50));

        // Both flags are cleared whatever the outcome, so the scroll listener can trigger another
        // request.
        loading = false;
        loadingMore = false;
    }

    private void requestCycleAchieve(final ApiCallback apiCallback, final GetCycleAchieveDataParams body) {
        // The agent code goes into the URL path as well as the body's memberId.
        OkGo.<LzyResponse<List<AchieveCycleBean>>>post(ApiUrls.getInstance().getMyPerformanceUrl() + "/" + AccountUtils.getAgentCode())
                .upJson(new Gson().toJson(body))
                .execute(new JsonCallback<LzyResponse<List<AchieveCycleBean>>>() {
                    @Override
                    public void onSuccess(final Response<LzyResponse<List<AchieveCycleBean>>> response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<AchieveCycleBean>>> response) {
                        super.onError(response);
                        apiCallback.onError(response);
                    }
                });
    }

    public void requestCommissionList() {
        // The header of commissionItemD is shown again on every page request.
        binding.commissionItemD.showHeader();

        OkGo.<LzyResponseV2<CommissionInfoListDataBean>>post(ApiUrls.getInstance().getIndirectDetailDataUrl())
                .upJson(GsonUtils.toJson(new GetCommissionListDataParams(AccountUtils.getAgentCode(), page, 50)))
                .execute(new JsonCallback<LzyResponseV2<CommissionInfoListDataBean>>() {
                    @Override
                    public void onSuccess(final com.lzy.okgo.model.Response<LzyResponseV2<CommissionInfoListDataBean>> response) {
                        if (!isAdded()) {
                            return;
                        }

                        refreshed = true;
                        // The success flag lets an unsuccessful body count as no rows for the
                        // previews, while the adapter still receives whatever pageData the body
                        // holds.
                        bindCommissionList(response.body().data, response.body().isResponseSuccess());
                    }

                    @Override
                    public void onError(Response<LzyResponseV2<CommissionInfoListDataBean>> response) {
                        if (!isAdded()) {
                            return;
                        }

                        super.onError(response);

                        // A failed first page clears the previews and stops paging; page then
                        // drops to 0, so a later loadMoreData asks for page 1 again and is treated
                        // as the first page.
                        bindCommissionList(null, false);
                        page = page - 1;
                    }
                });
    }

    public void requestCommissionTotal() {
        OkGo.<LzyResponseV2<CommissionTotalDataBean>>post(ApiUrls.getInstance().getIndirectTotalDataUrl())
                .upJson(new Gson().toJson(new AgentParams()))
                .execute(new JsonCallback<LzyResponseV2<CommissionTotalDataBean>>() {
                    @Override
                    public void onSuccess(final Response<LzyResponseV2<CommissionTotalDataBean>> response) {
                        if (!isAdded()) {
                            return;
                        }

                        // The body's data and success flag are handed straight to
                        // bindCommissionTotal, which binds an empty bean when the flag is false.
                        bindCommissionTotal(response.body().data, response.body().isResponseSuccess());
                    }

                    @Override
                    public void onError(Response<LzyResponseV2<CommissionTotalDataBean>> response) {
                        if (!isAdded()) {
                            return;
                        }

                        super.onError(response);

                        bindCommissionTotal(null, false);
                    }
                });
    }

    private void bindDaikouTotal(DaikouTotalDataBean data, boolean success) {
        // A null result is replaced by a new bean, so setDaikouTotal always receives an object.
        if (data == null) {
            data = new DaikouTotalDataBean();
        }

        binding.setDaikouTotal(data);

        // The four year and month count texts fall back to "0" when getXbdk returns null.
        if (data.getXbdk() != null) {
            binding.valueText43.setText(data.getXbdk().getXbdkShixuContNumYear());
            binding.valueText42.setText(data.getXbdk().getXbdkShixuBaofNumYearApp());

            binding.valueText03.setText(data.getXbdk().getXbdkShixuContNumMonth());
            binding.valueText02.setText(data.getXbdk().getXbdkShixuBaofNumMonthApp());
        } else {
            binding.valueText43.setText("0");
            binding.valueText42.setText("0");

            binding.valueText03.setText("0");
            binding.valueText02.setText("0");
        }
    }

    public void requestDaikouTotal() {
        OkGo.<EnnResponse<DaikouTotalDataBean>>post(ApiUrls.getInstance().getDataboardPageInfoUrl())
                .upJson(GsonUtils.toJson(new GetDaikouDataParams(AccountUtils.getAgentCode(), "10")))
                .execute(new JsonCallback<EnnResponse<DaikouTotalDataBean>>() {
                    @Override
                    public void onSuccess(final Response<EnnResponse<DaikouTotalDataBean>> response) {
                        if (!isAdded()) {
                            return;
                        }

                        // The data and success flag are passed together; on failure
                        // bindDaikouTotal is called with null.
                        bindDaikouTotal(response.body().data, response.body().isSuccess());
                    }

                    @Override
                    public void onError(Response<EnnResponse<DaikouTotalDataBean>> response) {
                        if (!isAdded()) {
                            return;
                        }

                        super.onError(response);
                        bindDaikouTotal(null, false);
                    }
                });
    }

    public void requestRecommend() {
        OkGo.<MyPerformanceIRecommend>post(ApiUrls.getInstance().getRecommendQueryUrl())
                .upJson(GsonUtils.toJson(new AgentParams()))
                .execute(new JsonCallback<MyPerformanceIRecommend>() {
                    @Override
                    public void onSuccess(Response<MyPerformanceIRecommend> response) {
                        if (!isAdded()) {
                            return;
                        }

                        // The recommendation is bound only when a body exists; an error leaves the
                        // previously bound value on screen.
                        if (response.body() != null) {
                            binding.setRecommend(response.body().getData());
                        }
                    }

                    @Override
                    public void onError(Response<MyPerformanceIRecommend> response) {
                        if (!isAdded()) {
                            return;
                        }

                        super.onError(response);
                    }
                });
    }

    @Override
    public String getPageName() {
        // eventPrefix comes from the base class and is joined with this class's full name.
        return eventPrefix + MyPerformanceFragment.class.getName();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (firstLoad) {
            // The requests start before the adapter exists; OkGo delivers callbacks on the main
            // thread after this method returns, so the adapter is in place when bindCommissionList
            // calls updateData.
            loadInitialData();
            firstLoad = false;
        }

        // The adapter is kept across view recreation so loaded rows survive; the layout manager is
        // rebuilt each time because it belongs to the new RecyclerView.
        if (adapter == null) {
            adapter = new PerformanceListAdapter(getActivity());
        }

        {
            layoutManager = new LinearLayoutManager(getActivity());
            binding.recyclerList.setLayoutManager(layoutManager);
        }

        binding.recyclerList.setAdapter(adapter);

        binding.setClickHandler(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // The "more" icon shows the group only after a list response has arrived; tapping
                // the group hides it again.
                if (v.getId() == cn.cynovan.icom.insurance.R.id.icon_more_coll) {
                    if (refreshed) {
                        showEmptyView();
                    }
                } else if (v.getId() == cn.cynovan.icom.insurance.R.id.group) {
                    hideEmptyView();
                }
            }
        });

        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // No new page is requested while either request flag is set, or while
                // adapter.isLoading() returns false.
                if (loading) {
                    return;
                }

                if (loadingMore) {
                    return;
                }

                if (!adapter.isLoading()) {
                    return;
                }

                // Loads the next page once the last item is visible, e.g. 50 items with the last
                // visible position at 49 gives 49 + 1 >= 50.
                if (layoutManager.findLastVisibleItemPosition() + 1 >= adapter.getItemCount()) {
                    loadMoreData();
                }
            }
        });

        // The header of commissionItemE is shown once each time the view is created.
        binding.commissionItemE.showHeader();
    }
}
