/*
 * Shows a paged list of insurance orders, loading each page by posting a JSON-serialized
 * GetJiakbOrderListParams to the Jkb order-list URL. onCreate wires the RecyclerView, its adapter
 * and a scroll listener, creates the params and loads page 1 through refresh; the scroll listener
 * asks for following pages as the user nears the end. requestParams holds the current page number,
 * which is moved before each request and moved back when a later page fails, while the loading
 * flag keeps requests from overlapping.
 */
package cn.cynovan.icom.insurance.ui.order;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.PerformanceListBinding;
import app.insurance.adapter.InsuranceOrderAdapter;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.order.InsuranceOrderListData;
import cn.cynovan.icom.insurance.network.param.order.GetJiakbOrderListParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * Class: InsuranceOrderListActivity<br>
 * Description: 保险明细列表页面
 */

public final class InsuranceOrderListActivity extends BindingActivity {
    /**
     * Launcher that callers use to open this screen; it passes no extras.
     */
    public static final OrderListLauncher Companion = new OrderListLauncher((DefaultConstructorMarker)null);
    private InsuranceOrderAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Created in onCreate before the first request; its current page names the page last asked
     * for, or the previous one after a failed load.
     */
    private GetJiakbOrderListParams requestParams;
    /**
     * Set when a request goes out and cleared in both callbacks; while it is true requestOrders
     * returns at once, so a refresh during a load is dropped rather than queued.
     */
    private boolean loading;

    /**
     * A refresh sets the page to 1; otherwise it advances first, e.g. from page 3 the request asks
     * for page 4, and if that fails the error callback puts it back to 3 so the next scroll asks
     * for 4 again.
     */
    private final synchronized void requestOrders(boolean isRefresh) {
        if (this.loading) {
            return;
        }
        this.loading = true;
        if (isRefresh) {
            this.requestParams.setCurrentPage(1);
        } else {
            GetJiakbOrderListParams requestParams = this.requestParams;
            requestParams.setCurrentPage(requestParams.getCurrentPage() + 1);
        }

        PostRequest<EnnResponse<InsuranceOrderListData>> request = (PostRequest) ((PostRequest)OkGo.post(ApiUrls.getInstance().getOrderDetailListOfJkbUrl())).upJson(GsonUtils.toJson(this.requestParams));
        request.execute(new JsonCallback<EnnResponse<InsuranceOrderListData>>() {
            public void onSuccess(Response<EnnResponse<InsuranceOrderListData>> response) {

                InsuranceOrderListActivity.this.showContent();
                InsuranceOrderListActivity.this.loading = false;
                Intrinsics.checkNotNull(response);
                EnnResponse<InsuranceOrderListData> bean = response.body();
                InsuranceOrderListData datas = bean.data;

                InsuranceOrderAdapter listAdapter = InsuranceOrderListActivity.this.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }

                // With a page size of 10, a reply of 7 rows gives noMore true; exactly 10 gives
                // false, so one more request is still allowed and may come back short or empty.
                boolean isFirstPage = InsuranceOrderListActivity.this.requestParams.getCurrentPage() == 1;
                boolean noMore;
                if (datas != null) {
                    noMore = datas.size() < InsuranceOrderListActivity.this.requestParams.getPageSize();
                } else {
                    noMore = true;
                }
                listAdapter.updateData(datas, isFirstPage, noMore);
                // The divider shows only when the first page is empty (null data or no rows); any
                // other result hides it.
                if (InsuranceOrderListActivity.this.requestParams.getCurrentPage() == 1 && (datas == null || datas.size() < 1)) {
                    ((PerformanceListBinding) InsuranceOrderListActivity.this.contentBinding).divider.setVisibility(View.VISIBLE);
                } else {
                    ((PerformanceListBinding) InsuranceOrderListActivity.this.contentBinding).divider.setVisibility(View.GONE);
                }

            }

            public void onError(Response<EnnResponse<InsuranceOrderListData>> response) {
                super.onError(response);
                InsuranceOrderListActivity.this.loading = false;
                // A failed first page switches to the error view, whose retry reloads from page 1;
                // a failed later page only rolls the counter back.
                if (InsuranceOrderListActivity.this.requestParams.getCurrentPage() == 1) {
                    InsuranceOrderListActivity.this.showError();
                } else {
                    GetJiakbOrderListParams params = InsuranceOrderListActivity.this.requestParams;
                    params.setCurrentPage(params.getCurrentPage() - 1);
                }

            }
        });
    }

    /**
     * Restarts from page 1, unless a load is already running, in which case nothing happens.
     */
    private final void refresh() {
        this.requestOrders(true);
    }

    protected void onRetry() {
        super.onRetry();
        this.refresh();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.app_activity_performance_list);
        // Kept in a field because the scroll listener reads the last visible position from it.
        this.layoutManager = new LinearLayoutManager((Context)this);
        ((PerformanceListBinding)this.contentBinding).listView.setLayoutManager(this.layoutManager);
        this.adapter = new InsuranceOrderAdapter((Context)this);
        ((PerformanceListBinding)this.contentBinding).listView.setAdapter(this.adapter);
        ((PerformanceListBinding)this.contentBinding).listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                InsuranceOrderAdapter listAdapter = InsuranceOrderListActivity.this.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }

                if (!listAdapter.isHasMore()) {
                    if (!InsuranceOrderListActivity.this.loading) {
                        LinearLayoutManager manager = InsuranceOrderListActivity.this.layoutManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        }
                        int lastVisible = manager.findLastVisibleItemPosition();
                        listAdapter = InsuranceOrderListActivity.this.adapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        }

                        // Example: with 20 items, a last visible position of 17 gives 20 >= 20 and
                        // requests the next page; at 16 it gives 19 and nothing happens. The
                        // loading check above keeps repeated scroll events from sending a second
                        // request meanwhile.
                        if (lastVisible + 3 >= listAdapter.getItemCount()) {
                            InsuranceOrderListActivity.this.requestOrders(false);
                        }
                    }

                }
            }
        });
        // Must be set before refresh because requestOrders reads and changes it; 2 goes to the
        // same constructor argument the fragment fills from its order type.
        this.requestParams = new GetJiakbOrderListParams(2);
        this.refresh();
    }

    /**
     * Closes the screen without calling the base handler.
     */
    public void onTitleLeftClick(View view) {
        this.finish();
    }

    public String getPageName() {
        String name = Companion.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, "InsuranceOrderListActivity.javaClass.name");
        return name;
    }

    protected TitleBarModel createHeader() {
        return new TitleBarModel("保险明细", (String)null, (String)null, R.mipmap.app_general_btn_back, 0);
    }


    /**
     * InsuranceOrderListActivity 的 Launcher
     * <p>
     * 提供统一入口方法，便于外部跳转。
     */
    public static final class OrderListLauncher {

        public OrderListLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 启动 InsuranceOrderListActivity。
         */
        public final void launch(Context fromContext) {
            // Throws if fromContext is null; no extras are added to the intent.
            Intrinsics.checkNotNullParameter(fromContext, "fromContext");
            Intent intent = new Intent(fromContext, InsuranceOrderListActivity.class);
            fromContext.startActivity(intent);
        }

        private OrderListLauncher() {
        }
    }

}
