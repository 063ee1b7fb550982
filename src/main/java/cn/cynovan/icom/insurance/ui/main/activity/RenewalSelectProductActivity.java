/*
 * Shows the products a salesperson can pick for a renewal, with a three-column drop-down filter
 * (supplier, category, favourite status) above a list. On create it writes the current user's
 * agent code into a shared filter bean and asks the controller for the filter options and the
 * first product page. Every later query reuses that bean, and the showFavoritesOnly flag decides
 * whether results are cut down to products whose collnetStatus is "Y". The kept results go into
 * the shared productListBean, which the adapter renders. Filter changes, pull-to-refresh and retry
 * all go through loadProducts, which resets the page and replaces the list.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import app.AppContext;
import com.blankj.utilcode.util.SPUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.RenewalFilterBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.InsuranceFilterAdapter;
import cn.cynovan.icom.insurance.adapter.RenewalProductAdapter;
import cn.cynovan.icom.insurance.network.bean.InsFilterBean;
import cn.cynovan.icom.insurance.network.bean.ItemsFilterBean;
import cn.cynovan.icom.insurance.network.bean.ProductListBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.main.controller.RenewalSelectProductsController;
import cn.cynovan.icom.insurance.utils.AppUtils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import com.baiiu.filter.interfaces.OnFilterDoneListener;

/**
 * Keeps one InsFilterBean and one ProductListBean for its whole life: every request sends the
 * first and every adapter renders the second, so results reach the screen by changing these
 * objects in place.
 */
public class RenewalSelectProductActivity extends BindingActivity {
    private InsuranceFilterAdapter filterMenuAdapter;
    private RenewalProductAdapter productAdapter;
    /**
     * Request parameters shared by every product query; filter choices and the page number are
     * written into this object rather than into a fresh request.
     */
    InsFilterBean filterBean = new InsFilterBean();
    /**
     * Backing data for the product adapter; onCreate gives it an empty list so the first load can
     * append into it.
     */
    ProductListBean productListBean = new ProductListBean();
    private RenewalSelectProductsController productsController;
    /**
     * Scratch list that loadProducts fills with favourites and then installs as productListBean's
     * list, so after a favourites-only reload the adapter shows this very list.
     */
    private List selectedProducts = new ArrayList();
    /**
     * Starts true, so the first load tries favourites first and falls back to all products when
     * none are marked.
     */
    private boolean showFavoritesOnly = true; // 收藏状态，true表示只显示已收藏，false表示全部
    /**
     * Options for the third filter column, with ids "0" and "1" that onFilterChanged compares
     * against. It is filled after initFilterMenu has sent its request, but the callback hands this
     * same list object to the filter data, so the items added here are still there.
     */
    ArrayList collectionStatusOptions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renewal_filter);
        // Must exist before initFilterMenu and initProductList run, since both send requests
        // through it.
        productsController = new RenewalSelectProductsController(this);
        ((RenewalFilterBinding) binding).setController(productsController);
        // Gives the list a non-null value so the first load's add and addAll calls have somewhere
        // to write.
        productListBean.setProductListInfos(new ArrayList<>());
        // Assumes a logged-in user; a null result would throw on the next line.
        LoginUser user = AppUtils.getCurrentUser();
        //设置业务员代码
        filterBean.setSalespersonCode(user.getAgentCode());
        // Runs after the salesperson code is set, so the first product query in initProductList
        // already carries it.
        initFilterMenu();
        initProductList();
        initRefreshLayout();
        // 初始化收藏状态选项
        collectionStatusOptions.add(new ItemsFilterBean.FiltersBean.FinsCllBean("0", "全部"));
        collectionStatusOptions.add(new ItemsFilterBean.FiltersBean.FinsCllBean("1", "已收藏")); // 已收藏
        //屏蔽分页控件
        ((RenewalFilterBinding) binding).productList.setLoadingMoreEnabled(false);
    }

    /**
     * Builds the three column titles, with the third reflecting showFavoritesOnly at call time
     * ("已收藏" since it starts true). It then requests the supplier and category options; on success
     * the menu adapter is built from them, and on error the page's error state is shown.
     */
    private void initFilterMenu() {
        // 筛选菜单项
        String collectionText = showFavoritesOnly ? "已收藏" : "全部";
        final String[] titleArray = {getString(R.string.filter_supplier_text), getString(R.string.filter_category_text), collectionText};

        OnFilterDoneListener selectListener = (position, title, id) -> {
            onFilterChanged(position, title, id);
        };
        //获取过滤器中数据 保险公司/保险分类
        productsController.queryFilterItems(new ApiCallback() {
            @Override
            public void onError(Response response) {
                super.onError(response);
                showError();
            }

            @Override
            public void onSuccess(Response response) {
                if (response.body() != null && ((LzyResponse) response.body()).data != null) {
                    InsuranceFilterAdapter filterAdapter;
                    ((ItemsFilterBean) ((LzyResponse) response.body()).data).getFilters().setCllComs(collectionStatusOptions);
                    filterMenuAdapter = filterAdapter = new InsuranceFilterAdapter(AppContext.getContext(), titleArray, selectListener,
                            (ItemsFilterBean) ((LzyResponse) response.body()).data);
                    ((RenewalFilterBinding) binding).filterMenu.setMenuAdapter(filterAdapter);
                }
            }
        });
    }

    /**
     * Sets up a vertical list with pull-to-refresh off and sends the first product query. The
     * loading listener appends further pages to the same list.
     */
    private void initProductList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((RenewalFilterBinding) binding).productList.setLayoutManager(layoutManager);
        ((RenewalFilterBinding) binding).productList.setPullRefreshEnabled(false);
        ((RenewalFilterBinding) binding).productList.setHasFixedSize(true);
        ((RenewalFilterBinding) binding).productList.setItemAnimator(new DefaultItemAnimator());
        productsController.queryProducts(new ApiCallback() {
            @Override
            public void onError(Response response) {
                super.onError(response);
                showError();
            }

            @Override
            public void onSuccess(Response response) {
                showContent();
                if (response.body() != null && ((LzyResponse) response.body()).data != null) {
                    if (response.body() != null && ((LzyResponse) response.body()).data != null
                            && ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos() != null) {
                        // Caches the unfiltered product list as JSON under "product_list"; only
                        // this first load writes the cache, not loadProducts or load-more.
                        SPUtils.getInstance().put("product_list",
                                new Gson().toJson(((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos()));
                    }

                    // 根据收藏状态过滤产品
                    if (showFavoritesOnly) {
                        // 收藏状态：过滤collnetStatus为"Y"的产品
                        if (response.body() != null && ((LzyResponse) response.body()).data != null
                                && ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos() != null) {
                            // Appends only favourites into the initially empty list.
                            for (ProductListBean.ProductListInfosBean product : ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos()) {
                                if (TextUtils.equals("Y", product.getCollnetStatus())) {
                                    productListBean.getProductListInfos().add(product);
                                }
                            }
                            // 如果过滤后没有数据，自动选择"全部"选项
                            if (productListBean.getProductListInfos().size() == 0) {
                                // Fallback example: a response of 5 products with none marked "Y"
                                // leaves the favourites list empty, so all 5 are added instead.
                                productListBean.getProductListInfos().addAll(((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos());
                                // Clearing the flag keeps later load-more and reloads showing all
                                // products, matching the "全部" label set below.
                                showFavoritesOnly = false;
                                // 延迟200毫秒后更新筛选标签
                                ((RenewalFilterBinding) binding).filterMenu.postDelayed(() -> {
                                    runOnUiThread(() -> {
                                        try {
                                            // 直接选择"全部"选项，不触发重新请求
                                            ((RenewalFilterBinding) binding).filterMenu.setPositionIndicatorText(2, "全部");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    });
                                }, 200);
                            }
                        } else {
                            ((RenewalFilterBinding) binding).productList.setNoMore(true);
                        }
                    } else {
                        // 全部状态：显示所有产品
                        if (response.body() != null && ((LzyResponse) response.body()).data != null
                                && ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos() != null) {
                            productListBean.getProductListInfos().addAll(((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos());
                        } else {
                            ((RenewalFilterBinding) binding).productList.setNoMore(true);
                        }
                    }

                    // The adapter is created here on the first successful load, or by loadProducts
                    // if this load failed; later loads reuse it and only notify it of changes.
                    productAdapter = new RenewalProductAdapter(productListBean, productsController);
                    ((RenewalFilterBinding) binding).productList.setAdapter(productAdapter);
                }
            }
        }, filterBean);

        ((RenewalFilterBinding) binding).productList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //No Implementation needed
            }
            @Override
            public void onLoadMore() {
                // Advances the page stored in the shared filter bean, for example "1" becomes "2",
                // and the next query sends it.
                int pageNo = Integer.parseInt(filterBean.getPageNo());
                pageNo = pageNo + 1;
                filterBean.setPageNo(String.valueOf(pageNo));
                //获取产品列表信息
                productsController.queryProducts(new ApiCallback() {
                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        ((RenewalFilterBinding) binding).productList.loadMoreComplete();
                    }

                    @Override
                    public void onSuccess(Response response) {
                        ((RenewalFilterBinding) binding).productList.loadMoreComplete();
                        // 根据收藏状态过滤产品
                        if (showFavoritesOnly) {
                            // 收藏状态：过滤collnetStatus为"Y"的产品
                            if (response.body() != null && ((LzyResponse) response.body()).data != null
                                    && ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos() != null) {
                                for (ProductListBean.ProductListInfosBean product : ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos()) {
                                    if (TextUtils.equals("Y", product.getCollnetStatus())) {
                                        productListBean.getProductListInfos().add(product);
                                    }
                                }
                                // Relies on productAdapter having been created by an earlier
                                // successful load.
                                productAdapter.notifyDataSetChanged();
                            } else {
                                ((RenewalFilterBinding) binding).productList.setNoMore(true);
                            }
                        } else {
                            // 全部状态：显示所有产品
                            if (response.body() != null && ((LzyResponse) response.body()).data != null
                                    && ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos() != null) {
                                productListBean.getProductListInfos().addAll(((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos());
                                // Unfiltered pages are appended whole, after the items already
                                // shown.
                                productAdapter.notifyDataSetChanged();
                            } else {
                                ((RenewalFilterBinding) binding).productList.setNoMore(true);
                            }
                        }
                    }
                }, filterBean);
            }
        });
    }

    /**
     * Pull-to-refresh reloads from the first page with the risk name cleared.
     */
    private void initRefreshLayout() {
        ((RenewalFilterBinding) binding).refreshLayout.setOnRefreshListener(() -> {
            resetRiskNameAndReload();
        });
    }

    /**
     * Updates the tapped column's label, closes the menu and stores the choice in the filter bean
     * before reloading. Example: column 2 with id "1" sets showFavoritesOnly to true; any id other
     * than "0" counts as favourites.
     */
    private void onFilterChanged(int pos, String title, String id) {
        ((RenewalFilterBinding) binding).filterMenu.setPositionIndicatorText(pos, title);
        ((RenewalFilterBinding) binding).filterMenu.close();
        if (pos == 0) {
            //按保险公司筛选
            filterBean.setSupplierCode(id);
        } else if (pos == 1) {
            //按分类筛选
            filterBean.setCategoryId(id);
        } else if (pos == 2) {
            //收藏状态筛选：id="0"表示全部，id="1"表示已收藏
            showFavoritesOnly = !TextUtils.equals(id, "0");
        }

        //handle filter changes, scroll to the point of initial
        loadProducts();
    }

    // 清空险种名称后重新加载
    private void resetRiskNameAndReload() {
        // Clears the risk name so the reload is not narrowed by an earlier name search.
        filterBean.setRiskName("");
        loadProducts();
    }

    // 加载产品
    private void loadProducts() {
        // Blanks the page number and resets the no-more state before querying, so a reload never
        // continues from an earlier page.
        filterBean.setPageNo("");
        ((RenewalFilterBinding) binding).productList.setNoMore(false);
        productsController.queryProducts(new ApiCallback() {
            @Override
            public void onError(Response response) {
                super.onError(response);
                showError();
                stopRefreshing();
            }

            @Override
            public void onSuccess(Response response) {
                showContent();
                if (productListBean.getProductListInfos() != null) {
                    // The old rows are cleared and the adapter told at once, so stale items do not
                    // stay on screen even when the response carries no list.
                    productListBean.getProductListInfos().clear();
                    if (productAdapter != null) {
                        productAdapter.notifyDataSetChanged();
                    }
                }
                if (response.body() != null && ((LzyResponse) response.body()).data != null
                        && ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos() != null) {
                    stopRefreshing();
                    // Emptied first because it may be the list productListBean currently shows.
                    selectedProducts.clear();
                    // 根据收藏状态过滤产品
                    if (showFavoritesOnly) {
                        // 收藏状态：过滤collnetStatus为"Y"的产品
                        for (ProductListBean.ProductListInfosBean infosBean : ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos()) {
                            if (TextUtils.equals(infosBean.getCollnetStatus(), "Y")) {
                                selectedProducts.add(infosBean);
                            }
                            // Installs selectedProducts as the displayed list; the list object is
                            // the same on each pass, so only its contents grow.
                            productListBean.setProductListInfos(selectedProducts);
                        }
                    } else {
                        // 全部状态：显示所有产品
                        productListBean.setProductListInfos(((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos());
                    }
                    // 刷新产品列表
                    if (productAdapter == null) {
                        // Covers the case where the first load in initProductList never created
                        // the adapter.
                        productAdapter = new RenewalProductAdapter(productListBean, productsController);
                        ((RenewalFilterBinding) binding).productList.setAdapter(productAdapter);
                    }
                    productAdapter.notifyDataSetChanged();
                    // 重置滚动位置到初始位置
                    ((RenewalFilterBinding) binding).productList.scrollToPosition(0);
                    // 少于10条时标记没有更多产品
                    if (productListBean.getProductListInfos().size() < 10) {
                        ((RenewalFilterBinding) binding).productList.setNoMore(true);
                    }
                }
            }
        }, filterBean);
    }

    /**
     * Stops the pull-to-refresh spinner only if one is showing.
     */
    private void stopRefreshing() {
        // Refresh complete
        if (((RenewalFilterBinding) binding).refreshLayout.isRefreshing()) {
            ((RenewalFilterBinding) binding).refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Retry after an error reloads the same way as pull-to-refresh: risk name cleared, first page.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        filterBean.setRiskName("");
        loadProducts();
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        // The back arrow in the title bar closes this screen.
        finish();
    }

    @Override
    public String getPageName() {
        // Uses the fully qualified class name as the page name.
        return RenewalSelectProductActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // Title "选择续保产品" with a back-arrow icon on the left.
        return new TitleBarModel("选择续保产品", "", "", R.drawable.ic_baseline_arrow_back_24, 0);
    }
}
