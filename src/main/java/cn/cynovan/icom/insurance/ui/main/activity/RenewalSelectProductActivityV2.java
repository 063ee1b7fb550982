/*
 * Shows the products a salesperson can pick for a renewal, with a three-tab filter menu for
 * supplier, category and collected-or-all above a product list. onCreate builds the controller
 * first, since the filter and product setup both request data through it. It also writes the
 * current user's agent code into the shared InsFilterBean that every product request sends. Filter
 * picks, swipe refresh and retry all edit that bean and go through loadFirstPage, which replaces
 * the list contents. The load-more listener bumps the page number in the same bean and appends,
 * and the collectedOnly flag decides whether each response is cut down to items whose collection
 * status is "Y".
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import com.blankj.utilcode.util.SPUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.RenewalProductsBaseBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.InsuranceFilterAdapter;
import cn.cynovan.icom.insurance.adapter.ProductListAdapter2;
import cn.cynovan.icom.insurance.network.bean.InsFilterBean;
import cn.cynovan.icom.insurance.network.bean.ItemsFilterBean;
import cn.cynovan.icom.insurance.network.bean.OrderRenewalSearchResponse;
import cn.cynovan.icom.insurance.network.bean.ProductListBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.main.controller.RenewalSelectProductsControllerV2;
import cn.cynovan.icom.insurance.utils.AppUtils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;
import com.google.gson.Gson;
import com.baiiu.filter.interfaces.OnFilterDoneListener;

public class RenewalSelectProductActivityV2 extends BindingActivity {


    /**
     * controller
     */
    private RenewalSelectProductsControllerV2 controller;

    /**
     * 筛选菜单
     */
    private InsuranceFilterAdapter filterMenuAdapter;

    /**
     * 产品列表
     */
    private ProductListAdapter2 productAdapter;

    /**
     * 查询产品信息
     */
    InsFilterBean filter = new InsFilterBean();


    /**
     * 产品列表
     */
    ProductListBean productList = new ProductListBean();

    /**
     * 是否显示已收藏的
     */
    private boolean collectedOnly = true;
    /**
     * 已经收藏的产品列表
     */
    private List<ProductListBean.ProductListInfosBean> collectedProducts = new ArrayList<ProductListBean.ProductListInfosBean>();
    /**
     * Options for the third filter tab: code "0" is all and "1" is collected. onCreate fills this
     * list, and the filter load puts this same list object into the response in place of the
     * server's collection options.
     */
    ArrayList<ItemsFilterBean.FiltersBean.FinsCllBean> filterOptions = new ArrayList<ItemsFilterBean.FiltersBean.FinsCllBean>();

    /**
     * 入口方法
     *
     * @param context      上下文
     * @param typeButton   区分类型
     * @param orderFrom    订单来源
     * @param waitContinueDTO 待续保信息
     */
    public static void start(Activity context, String typeButton, OrderRenewalSearchResponse.WaitContinueDTO waitContinueDTO,String orderFrom) {
        // The three values go in as extras under their own parameter names, and the new screen
        // starts on top of the given activity.
        Intent intent = new Intent(context, RenewalSelectProductActivityV2.class);
        intent.putExtra("typeButton", typeButton);
        intent.putExtra("waitContinueDTO", waitContinueDTO);
        intent.putExtra("orderFrom", orderFrom);
        context.startActivity(intent);
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }
    @Override
	protected void onRetry(){
		super.onRetry();
        // Retry drops only the risk name search term and keeps supplier, category and the
        // collected flag, then reloads from page one.
        filter.setRiskName("");
        loadFirstPage();
	}
    @Override
    protected TitleBarModel createHeader() {
        // 需要显示标题栏.
        return new TitleBarModel("选择续保产品", "", "", R.drawable.ic_title_back, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is handed the controller once that field is assigned.
        setContentView(R.layout.activity_renewal_select_product_two);

        // 初始化controller
        controller = new RenewalSelectProductsControllerV2(this);
        ((RenewalProductsBaseBinding) contentBinding).setController(controller);
        // The item list starts empty so the first load in initProductList can add to it directly,
        // without clearing or null checks.
        productList.setProductListInfos(new ArrayList<ProductListBean.ProductListInfosBean>());

        LoginUser user = AppUtils.getCurrentUser();
        // The agent code is set once here and is then sent with every product request, since all
        // of them pass this same filter bean.
        filter.setSalespersonCode(user.getAgentCode());

        // initFilterMenu and initProductList each start a request straight away, so the controller
        // must be assigned above before these calls.
        initFilterMenu();
        initProductList();
        initRefreshListener();
        // These options are added after initFilterMenu has started its request. The filter success
        // callback passes this same list object, so the menu gets whatever entries the list holds
        // when that callback runs.
        filterOptions.add(new ItemsFilterBean.FiltersBean.FinsCllBean("0", "全部"));
        filterOptions.add(new ItemsFilterBean.FiltersBean.FinsCllBean("1", "已收藏"));
		((RenewalProductsBaseBinding) contentBinding).recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

    }
    @Override
    public String getPageName() {
        return RenewalSelectProductActivityV2.class.getName();
    }

    /**
     * 初始化筛选菜单
     */
    private void initFilterMenu() {
        String collectionName = "";
        // The third tab title follows collectedOnly, which starts true, so the menu first reads
        // 已收藏.
        if (collectedOnly) {
            collectionName = "已收藏";
        } else {
            collectionName = "全部";
        }

        String[] titles = new String[]{getString(R.string.filter_company), getString(R.string.filter_category), collectionName};
        OnFilterDoneListener listener = new OnFilterDoneListener() {

            @Override
            public void onFilterDone(int tabPosition, String text, String code) {
                ((RenewalProductsBaseBinding) contentBinding).filterMenu.setPositionIndicatorText(tabPosition, text);
                ((RenewalProductsBaseBinding) contentBinding).filterMenu.close();

                // The tab index picks which filter field the chosen code fills: 0 sets the
                // supplier code and 1 sets the category id.
                if (tabPosition == 0) {
                    filter.setSupplierCode(code);
                } else if (tabPosition == 1) {
                    filter.setCategoryId(code);
                } else if (tabPosition == 2) {
                    // Tab 2 codes come from filterOptions: "0" turns collectedOnly off, and "1" or
                    // any other code turns it on.
                    collectedOnly = !TextUtils.equals(code, "0");
                }

                // Every pick, on any tab, reloads from page one with the updated filter.
                loadFirstPage();
            }
        };

        controller.loadFilters(new ApiCallback<LzyResponse<ItemsFilterBean>>() {
            @Override
            public void onError(Response<LzyResponse<ItemsFilterBean>> response) {
                super.onError(response);
                showError();
            }

            @Override
            public void onSuccess(Response<LzyResponse<ItemsFilterBean>> response) {
                if (response.body() != null && response.body().data != null) {
                    // The server's collection options are replaced by the local two-entry list
                    // before the adapter is built. If the body or its data is null, no menu
                    // adapter is set and the menu stays empty.
                    response.body().data.getFilters().setCllComs(filterOptions);
                    // 设置菜单
                    filterMenuAdapter = new InsuranceFilterAdapter(AppContext.getContext(), titles, listener, response.body().data);
                    ((RenewalProductsBaseBinding) contentBinding).filterMenu.setMenuAdapter(filterMenuAdapter);
                }
            }
        });
    }

    /**
     * 初始化产品列表
     */
    private void initProductList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RenewalProductsBaseBinding) contentBinding).recyclerView.setLayoutManager(layoutManager);
        // 取消下拉刷新
        ((RenewalProductsBaseBinding) contentBinding).recyclerView.setPullRefreshEnabled(false);
        ((RenewalProductsBaseBinding) contentBinding).recyclerView.setHasFixedSize(true);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        ((RenewalProductsBaseBinding) contentBinding).recyclerView.setItemAnimator(itemAnimator);

        // 发起请求
        controller.loadProducts(new ApiCallback<LzyResponse<ProductListBean>>() {
            @Override
            public void onError(Response<LzyResponse<ProductListBean>> response) {
                super.onError(response);
                showError();
            }

            @Override
            public void onSuccess(Response<LzyResponse<ProductListBean>> response) {
                showContent();
                // 设置列表信息
                if (response.body() != null && response.body().data != null) {
                    if (response.body() != null && response.body().data != null && response.body().data.getProductListInfos() != null) {
                        // The full product list is cached as JSON under "product_list" before any
                        // collected-only filtering, so the cache holds every product of the reply.
                        SPUtils.getInstance().put("product_list", new Gson().toJson(response.body().data.getProductListInfos()));
                    }
                    if (collectedOnly) {
                        if (response.body() != null && response.body().data != null && response.body().data.getProductListInfos() != null) {
                            for (ProductListBean.ProductListInfosBean pInfo : response.body().data.getProductListInfos()) {

                                if (TextUtils.equals("Y", pInfo.getCollnetStatus())) {
                                    // Items are added onto the list that onCreate left empty; this
                                    // path never clears it first.
                                    productList.getProductListInfos().add(pInfo);
                                }

                            }
                            // If nothing is collected, the list falls back to all products, and
                            // the tab title is switched to all after 200 ms. The flag
                            // collectedOnly is cleared as well, so later pages and reloads show
                            // all products.
                            if (productList.getProductListInfos().size() == 0 ) {
                                collectedOnly = false;
                                productList.getProductListInfos().addAll(response.body().data.getProductListInfos());
                                ((RenewalProductsBaseBinding) contentBinding).filterMenu.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    ((RenewalProductsBaseBinding) contentBinding).filterMenu.setPositionIndicatorText(2, "全部");
                                                }catch (Exception e){
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    }
                                }, 200);
                            }
                        } else {
                            ((RenewalProductsBaseBinding) contentBinding).recyclerView.setNoMore(true);
                        }

                    } else {
                        if (response.body() != null && response.body().data != null && response.body().data.getProductListInfos() != null) {
                            // When collectedOnly is off, the whole reply is appended as is.
                            productList.getProductListInfos().addAll(response.body().data.getProductListInfos());
                        } else {
                            // 为真则不允许加载更多
                            ((RenewalProductsBaseBinding) contentBinding).recyclerView.setNoMore(true);
                        }
                    }

					// A new adapter is built on each initial load. Load more reuses this instance
					// or the one loadFirstPage creates, so load more will crash on
					// notifyDataSetChanged if neither has run.
					productAdapter = new ProductListAdapter2(productList, controller);

                    ((RenewalProductsBaseBinding) contentBinding).recyclerView.setAdapter(productAdapter);
                }
            }
        }, filter);

        ((RenewalProductsBaseBinding) contentBinding).recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {




            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page number is kept as a string in the filter. For example, "2" is parsed,
                // raised to 3 and stored back as "3" before the request goes out with the same
                // filter.
                int pageNo = Integer.parseInt(filter.getPageNo());
                pageNo++;
                filter.setPageNo(String.valueOf(pageNo));

                // 发起请求
                controller.loadProducts(new ApiCallback<LzyResponse<ProductListBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<ProductListBean>> response) {
                        super.onError(response);
                        ((RenewalProductsBaseBinding) contentBinding).recyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ProductListBean>> response) {
                        ((RenewalProductsBaseBinding) contentBinding).recyclerView.loadMoreComplete();

                        // 设置列表信息
							if (collectedOnly) {
                                // Each later page is filtered the same way as the first. A page
                                // with no "Y" items still triggers a redraw and leaves load more
                                // open.
                                if (response.body() != null && response.body().data != null && response.body().data.getProductListInfos() != null) {
                                    for (ProductListBean.ProductListInfosBean pInfo : response.body().data.getProductListInfos()) {

                                        if (TextUtils.equals("Y", pInfo.getCollnetStatus())) {
                                            productList.getProductListInfos().add(pInfo);
                                        }
                                    }
									productAdapter.notifyDataSetChanged();
                                } else {
                                    // 为真则不允许加载更多
                                    ((RenewalProductsBaseBinding) contentBinding).recyclerView.setNoMore(true);
                                }

                            } else {
                                if (response.body() != null && response.body().data != null && response.body().data.getProductListInfos() != null) {
                                    productList.getProductListInfos().addAll(response.body().data.getProductListInfos());
                                    // Appends the whole page when collectedOnly is off; only a
                                    // null list, not an empty one, closes load more.
                                    productAdapter.notifyDataSetChanged();
                                } else {
                                    // 为真则不允许加载更多
                                    ((RenewalProductsBaseBinding) contentBinding).recyclerView.setNoMore(true);
                                }
                            }



                    }
                }, filter);

            }
        });
    }

    /**
     * 初始化下拉刷新监听事件
     */
    private void initRefreshListener() {
        ((RenewalProductsBaseBinding) contentBinding).refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                filter.setRiskName("");
                loadFirstPage();
            }
        });
    }

    /**
     * 加载第一页数据
     */
    private void loadFirstPage() {
        // 设置列表起始位置
        filter.setPageNo("");
        //重置加载更多状态
        ((RenewalProductsBaseBinding) contentBinding).recyclerView.setNoMore(false);


        // 发起请求
        controller.loadProducts(new ApiCallback<LzyResponse<ProductListBean>>() {
            @Override
            public void onError(Response<LzyResponse<ProductListBean>> response) {
                super.onError(response);
                showError();
                stopRefreshing();
            }

            @Override
            public void onSuccess(Response<LzyResponse<ProductListBean>> response) {
                // The content view is restored on any success, even one whose body has no product
                // list.
                showContent();
                // The old items are cleared before the new ones are put in. When the body or its
                // product list is null the list stays empty, and the refresh spinner is stopped.
                if (productList.getProductListInfos() != null) {
                    productList.getProductListInfos().clear();
                }

                // 设置列表信息
                if (response.body() != null && response.body().data != null
                        && response.body().data.getProductListInfos() != null) {
                    // The spinner is stopped on both branches, so a swipe refresh always ends once
                    // a reply arrives.
                    stopRefreshing();
                    collectedProducts.clear();
                    // Unlike initProductList, there is no fallback to all products here. If
                    // nothing is marked "Y", the list stays empty and collectedOnly stays true.
                    if (collectedOnly) {
                        // setProductListInfos runs once per item, but the same list is set each
                        // time, so the end result is the same.
                        for (ProductListBean.ProductListInfosBean pInfo : response.body().data.getProductListInfos()) {
                            // If the reply list is empty, the loop body never runs and productList
                            // keeps its old list object, which was cleared above.
                            if (TextUtils.equals(pInfo.getCollnetStatus(), "Y")) {
                                collectedProducts.add(pInfo);

                            }

                            productList.setProductListInfos(collectedProducts);
                        }

                    } else {
                        // productList now holds the reply's own list object, so later load-more
                        // appends go into that object.
                        productList.setProductListInfos(response.body().data.getProductListInfos());
                    }

                    // If initProductList's first request did not succeed, the adapter is created
                    // here.
                    if (productAdapter == null) {
                        productAdapter = new ProductListAdapter2(productList, controller);
                        ((RenewalProductsBaseBinding) contentBinding).recyclerView.setAdapter(productAdapter);
                    }
                    // The redraw and the jump to the top run on every successful reload, including
                    // when the adapter was just created.
                    productAdapter.notifyDataSetChanged();
                    (((RenewalProductsBaseBinding) contentBinding).recyclerView).scrollToPosition(0);
                    // The size check comes after filtering. For example, 20 products with 7 marked
                    // "Y" leave 7 items, which is under 10, so load more is closed.
                    if (productList.getProductListInfos().size() < 10) {
                        ((RenewalProductsBaseBinding) contentBinding).recyclerView.setNoMore(true);
                    }
                } else {
                    stopRefreshing();
                    // The list was already cleared above, so an existing adapter is told to redraw
                    // it empty.
                    if (productAdapter != null) {
                        productAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, filter);

    }

    /**
     * 停止刷新
     */
    private void stopRefreshing() {
        // The spinner is turned off only when it is showing, so this can be called from any load
        // result.
        if (((RenewalProductsBaseBinding) contentBinding).refreshLayout.isRefreshing()) {
            ((RenewalProductsBaseBinding) contentBinding).refreshLayout.setRefreshing(false);
        }
    }

}
