/*
 * Fragment form of the paged order list, holding one order type that it sends with each page
 * request. OrderListFragmentFactory.create stores the type under "order_type" in the arguments,
 * onCreate reads it back, and onViewCreated builds the list, its scroll listener and the request
 * params before loading page 1. Pages are posted as JSON to the Jkb order-list URL; the current
 * page moves before each request and is moved back when a later page fails, and the loading flag
 * keeps requests from overlapping. Scrolling near the end of the list can ask for the next page.
 */
package cn.cynovan.icom.insurance.ui.order;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.DetailListBinding;
import app.insurance.adapter.FragmentOrderListAdapter;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.order.Jiakb2OrderListData;
import cn.cynovan.icom.insurance.network.param.order.GetJiakbOrderListParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public final class Jiakb2OrderListFragment extends BindingFragment {
    /**
     * Factory that callers use to make instances with their order type already in the arguments.
     */
    public static final OrderListFragmentFactory Companion = new OrderListFragmentFactory((DefaultConstructorMarker)null);
    /**
     * The 3 is only a starting value: onCreate overwrites it, and getInt yields 0 if the arguments
     * lack "order_type".
     */
    private int orderType = 3;
    private FragmentOrderListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private GetJiakbOrderListParams requestParams;
    /**
     * True from sending a page request until either callback runs; requestOrders ignores calls
     * made while it is set.
     */
    private boolean loading;

    /**
     * The marker is ignored; the factory builds instances through this constructor.
     */
    public Jiakb2OrderListFragment(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Example: after pages 1 to 5 a refresh sends page 1, while a load-more sends page 6; if page
     * 6 fails, onError sets the counter back to 5.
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

        PostRequest<EnnResponse<Jiakb2OrderListData>> request = (PostRequest) ((PostRequest)OkGo.post(ApiUrls.getInstance().getOrderDetailListOfJkbUrl())).upJson(GsonUtils.toJson(this.requestParams));
        request.execute(new JsonCallback<EnnResponse<Jiakb2OrderListData>>() {
            public void onSuccess(Response<EnnResponse<Jiakb2OrderListData>> response) {

                Jiakb2OrderListFragment.this.showContent();
                Jiakb2OrderListFragment.this.loading = false;
                Intrinsics.checkNotNull(response);
                EnnResponse<Jiakb2OrderListData> bean = response.body();
                Jiakb2OrderListData datas = bean.data;

                FragmentOrderListAdapter listAdapter = Jiakb2OrderListFragment.this.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }

                // With a page size of 20, a reply of 20 rows leaves more pages possible and 19
                // rows mark the end; null data always marks the end.
                boolean isFirstPage = Jiakb2OrderListFragment.this.requestParams.getCurrentPage() == 1;
                boolean noMore;
                if (datas != null) {
                    noMore = datas.size() < Jiakb2OrderListFragment.this.requestParams.getPageSize();
                } else {
                    noMore = true;
                }
                listAdapter.setData(datas, isFirstPage, noMore);
                // The divider shows only for an empty first page (null data or no rows); every
                // other result hides it.
                if (Jiakb2OrderListFragment.this.requestParams.getCurrentPage() == 1 && (datas == null || datas.size() < 1)) {
                    ((DetailListBinding) Jiakb2OrderListFragment.this.binding).dividerView.setVisibility(View.VISIBLE);
                } else {
                    ((DetailListBinding) Jiakb2OrderListFragment.this.binding).dividerView.setVisibility(View.GONE);
                }

            }

            public void onError(Response<EnnResponse<Jiakb2OrderListData>> response) {
                super.onError(response);
                Jiakb2OrderListFragment.this.loading = false;
                // A failed first page switches to the error view, whose retry reloads from page 1;
                // a failed later page only rolls the counter back.
                if (Jiakb2OrderListFragment.this.requestParams.getCurrentPage() == 1) {
                    Jiakb2OrderListFragment.this.showError();
                } else {
                    GetJiakbOrderListParams params = Jiakb2OrderListFragment.this.requestParams;
                    params.setCurrentPage(params.getCurrentPage() - 1);
                }

            }
        });
    }

    /**
     * Restarts from page 1, unless a load is already running, in which case the call is dropped.
     */
    private final void refresh() {
        this.requestOrders(true);
    }

    /**
     * Layout for this fragment; the code below reads its binding as DetailListBinding.
     */
    public int getLayoutRes() {
        return R.layout.app_fragment_order_list;
    }

    public String getPageName() {
        String name = Companion.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, "Jiakb2OrderListFragment.javaClass.name");
        return name;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from the factory.
        this.orderType = this.requireArguments().getInt("order_type");
    }


    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The list parts and requestParams are built anew with each view, so a recreated view
        // starts again from page 1 of the same order type.
        this.layoutManager = new LinearLayoutManager(this.requireActivity());
        ((DetailListBinding) this.binding).itemList.setLayoutManager(this.layoutManager);
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        this.adapter = new FragmentOrderListAdapter(activity);
        ((DetailListBinding) this.binding).itemList.setAdapter(this.adapter);
        ((DetailListBinding) this.binding).itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                FragmentOrderListAdapter listAdapter = Jiakb2OrderListFragment.this.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }

                if (!listAdapter.getHasMore()) {
                    if (!Jiakb2OrderListFragment.this.loading) {
                        LinearLayoutManager manager = Jiakb2OrderListFragment.this.layoutManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        }
                        int lastVisible = manager.findLastVisibleItemPosition();
                        listAdapter = Jiakb2OrderListFragment.this.adapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        }

                        // Example: with 15 items, a last visible position of 12 gives 15 >= 15 and
                        // requests the next page; at 11 it gives 14 and nothing happens.
                        if (lastVisible + 3 >= listAdapter.getItemCount()) {
                            Jiakb2OrderListFragment.this.requestOrders(false);
                        }
                    }

                }
            }
        });

        // The type read in onCreate goes into the params here, since onCreate runs before
        // onViewCreated.
        int orderType = this.orderType;
        this.requestParams = new GetJiakbOrderListParams(orderType);
        this.refresh();
    }

    /**
     * Returns no title bar model for this fragment.
     */
    protected TitleBarModel createHeader() {
        return null;
    }

    /**
     * Retry from the error view reloads from page 1.
     */
    protected void onRetry() {
        super.onRetry();
        this.refresh();
    }

    /**
     * Public no-argument constructor, which the framework uses when it recreates the fragment with
     * its saved arguments.
     */
    public Jiakb2OrderListFragment() {
    }

    /**
     * Jiakb2OrderListFragment 的工厂
     * <p>
     * 统一创建 Fragment 实例。
     */
    public static final class OrderListFragmentFactory {

        public OrderListFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 创建一个指定orderType的Jiakb2OrderListFragment。
         * 已经自动将orderType写入arguments。
         */
        public final Jiakb2OrderListFragment create(int orderType) {
            // Goes through the marker constructor, so the orderType field keeps its default until
            // onCreate reads the argument back.
            Jiakb2OrderListFragment fragment = new Jiakb2OrderListFragment((DefaultConstructorMarker)null);
            Bundle args = new Bundle();
            args.putInt("order_type", orderType);
            fragment.setArguments(args);
            return fragment;
        }

        private OrderListFragmentFactory() {
        }
    }
}
