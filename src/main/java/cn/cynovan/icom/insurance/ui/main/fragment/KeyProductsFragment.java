/*
 * Shows the key-products tab: a banner carousel, a three-tab drop-down filter, a search box and a
 * product list, with every request sent through KeyProductsController. onActivityCreated sets
 * things up in a fixed order: collect options, banner, filter menu, first product load, refresh
 * and search. The shared InsFilterBean carries the request parameters, and the single productList
 * bean holds whatever the adapter shows. The first load appends into productList and creates the
 * adapter, while loadProducts handles every later reload by resetting paging, clearing the list
 * and notifying that adapter. The collected-only choice lives in two places: showCollectedOnly,
 * used by the first load and by load-more, and the third tab's title, which is the one
 * loadProducts reads.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import com.google.gson.Gson;

import com.blankj.utilcode.util.SPUtils;

import app.AppContext;

import app.util.FragmentUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ApiCallback;
import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.ItemStatusBinding;
import app.databinding.KeyProductsBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.H5UrlBuilder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.InsuranceFilterAdapter;
import cn.cynovan.icom.insurance.adapter.ProductListAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.BannerInfoBean;
import cn.cynovan.icom.insurance.network.bean.BannerListData;
import cn.cynovan.icom.insurance.network.bean.H5Params;
import cn.cynovan.icom.insurance.network.bean.InsFilterBean;
import cn.cynovan.icom.insurance.network.bean.ItemsFilterBean;
import cn.cynovan.icom.insurance.network.bean.ProductListBean;
import cn.cynovan.icom.insurance.network.bean.SaveEquipmentInfoReqBean;
import cn.cynovan.icom.insurance.network.bean.account.BannerRenewalXubaoInfo;
import cn.cynovan.icom.insurance.network.param.AgentParams;
import cn.cynovan.icom.insurance.network.param.datapoint.CommonDataPointParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.contentCenter.ContentCenterActivity;
import cn.cynovan.icom.insurance.ui.main.controller.KeyProductsController;
import cn.cynovan.icom.insurance.ui.webview.WebViewActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.BannerNavigator;
import cn.cynovan.icom.insurance.utils.DataPointUtils;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import com.youth.banner.adapter.BannerAdapter;

import com.baiiu.filter.interfaces.OnFilterDoneListener;

public class KeyProductsFragment extends BindingFragment<KeyProductsBinding> {

    /**
     * Built with this fragment, bound to the layout in onActivityCreated and handed to
     * ProductListAdapter, so list items reach the same controller as the fragment's own requests.
     */
    private final KeyProductsController controller = new KeyProductsController(this);

    /**
     * Request parameters shared by every product-list call. The menu, search, refresh and paging
     * each change fields here before calling the controller, and any field left unchanged carries
     * over into later requests.
     */
    private final InsFilterBean filter = new InsFilterBean();

    /**
     * The adapter is built over this one bean. Later loads replace or extend the list inside it
     * rather than replacing the bean.
     */
    private final ProductListBean productList = new ProductListBean();

    private InsuranceFilterAdapter menuAdapter;

    private ProductListAdapter productAdapter;
    /**
     * Reused buffer for collected items in loadProducts, cleared at each reload and installed as
     * productList's list when the third tab reads "已收藏".
     */
    private List collectedList = new ArrayList<ProductListBean.ProductListInfosBean>();
    /**
     * Overwritten in onActivityCreated before anything reads it. It drives the first load's
     * filtering, the third tab's starting title and the filtering of load-more pages.
     */
    private boolean showCollectedOnly = true;
    /**
     * The two options for the third filter tab: code "0" with title "全部", and code "1" with title
     * "已收藏". onFilterDone treats any code other than "0" as collected-only.
     */
    ArrayList collectFilters = new ArrayList<ItemsFilterBean.FiltersBean.FinsCllBean>();

    @Override
    public int getLayoutRes() {
        return R.layout.key_products;
    }

    @Override
    public String getPageName() {
        return eventPrefix + "cn.cynovan.icom.insurance.ui.main.fragment.KeyProductsFragment";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Binding the controller first lets layout expressions use it before any data arrives.
        binding.setController(controller);

        // Added before initFilterMenu runs, so the list is already filled when the filter response
        // is patched with it.
        collectFilters.add(new ItemsFilterBean.FiltersBean.FinsCllBean("0", "全部"));
        collectFilters.add(new ItemsFilterBean.FiltersBean.FinsCllBean("1", "已收藏"));

        // "isFirstIn" is read with a default of true, so the very first run gives
        // showCollectedOnly false and shows all products. The flag is then stored as false, so
        // every later creation starts in collected-only mode.
        showCollectedOnly = !SPUtils.getInstance().getBoolean("isFirstIn", true);
        SPUtils.getInstance().put("isFirstIn", false);

        // An empty list lets the first-load callback add items without a null check.
        productList.setProductListInfos(new ArrayList<>());

        // Set once here; every product request afterwards carries the agent code.
        filter.setSalespersonCode(cn.cynovan.icom.insurance.utils.AccountUtils.getAgentCode());


        // initFilterMenu reads showCollectedOnly for the third title, and initProductList sends
        // the first request, so both must run after the flag is set above.
        initBanner();
        initFilterMenu();
        initProductList();
        initRefresh();
        initSearch();

        // With loading more turned off, the list shows what a single request returns. The
        // onLoadMore handler in initProductList runs only if loading more is turned on again.
        binding.productRecyclerView.setLoadingMoreEnabled(false);

        // During a drag the state change fires first, moving MainActivity's index from 0 to 1 and
        // showing the button. The following onScrolled calls move it back to 0 and hide the
        // button, and the final change to idle shows it again, so the button is hidden only while
        // the list moves.
        binding.productRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (((MainActivity) requireActivity()).getSelectedIndex() == 1) {
                    ((MainActivity) requireActivity()).setSelectedIndex(0);
                    ((MainActivity) requireActivity()).setFloatingButtonVisible(false);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (((MainActivity) requireActivity()).getSelectedIndex() == 0) {
                    ((MainActivity) requireActivity()).setSelectedIndex(1);
                    ((MainActivity) requireActivity()).setFloatingButtonVisible(true);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // bannerView is assigned only in initBanner, so the check covers a fragment destroyed
        // before its views were set up.
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view restarts banner autoplay and retries the product load if the error
        // view is still visible. Being hidden stops autoplay.
        if (!hidden) {
            bannerView.start();

            if (errorView.getVisibility() == View.VISIBLE) {
                onRetry();
            }
        } else {
            bannerView.stop();
        }
    }

    @Override
    protected TitleBarModel createHeader() {
        // The two clicks on this bar are handled by onTitleLeftClick, which opens the content
        // center, and onTitleRightClick, which opens the cash desk page.
        return new TitleBarModel(getString(R.string.key_products),
                "内容中心",
                "", 0, R.drawable.ic_header_support);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry drops the search keyword only. Supplier, category and the collected tab stay as
        // they were for the reload.
        binding.searchEditText.setText("");
        filter.setRiskName("");
        loadProducts();
    }


    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        startActivity(new Intent(requireActivity(), ContentCenterActivity.class));
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        // A click event is reported before navigation. H5Params carries the agent code and three
        // empty strings, and is serialised to JSON and then URL-encoded so it fits as a single
        // value in the cash-desk URL.
        DataPointUtils.reportClick("c1c9b3ba-f782-11ec-b51d-52540142041a", KeyProductsFragment.class.getName());
        H5Params h5Params = new H5Params(cn.cynovan.icom.insurance.utils.AccountUtils.getAgentCode(), "", "", "");
        WebViewActivity.launch(requireActivity(), H5UrlBuilder.cashDeskUrl(URLEncoder.encode(GsonUtils.toJson(h5Params))));
    }

    private void stopRefresh() {
        // Only clears the spinner when it is showing. Both loadProducts callbacks use it, whether
        // the reload came from a swipe, a search or an empty-view tap.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private Banner bannerView;

    private void initBanner() {
        // Inflated without attaching, then inserted as child 2 of contentLayout so the banner sits
        // after the first two children in the layout.
        bannerView = (Banner) LayoutInflater.from(getContext()).inflate(R.layout.banner_view, binding.contentLayout, false);

        binding.contentLayout.addView(bannerView, 2);

        bannerView.setIndicator(new CircleIndicator(getActivity()));

        // The callback returns early once the fragment is detached, and a body or data that is
        // null leaves the banner without an adapter.
        controller.loadBanner(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                if (!isAdded()) return;
                if (response.body() != null && ((cn.cynovan.icom.insurance.network.response.EnnResponse) response.body()).data != null) {
                    showBanners((BannerListData) ((cn.cynovan.icom.insurance.network.response.EnnResponse) response.body()).data);
                }
            }
        });
    }

    private void showBanners(BannerListData data) {
        // Pages come from the advertising list. Because holders are recycled, both branches of
        // onBindView set contentGroup's visibility so a reused page never keeps the other type's
        // text.
        bannerView.setAdapter(new BannerAdapter<BannerInfoBean, BannerViewHolder>(data.getAdvertisingList()) {
            @Override
            public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                // item_main_banner has a merge root: its views go into a frame that fills the page.
                FrameLayout frame = new FrameLayout(parent.getContext());
                frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ItemStatusBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_main_banner, frame, true);
                return new BannerViewHolder(itemBinding, frame);
            }

            @Override
            public void onBindView(BannerViewHolder holder, BannerInfoBean data, int position, int size) {
                // Jump type "7" pages are drawn from BannerRenewalXubaoInfo: a greeting with the
                // agent name, a customer count, and a cycle-day and rate line over a fixed icon.
                // Other types hide that text and load bannerUrl into the same icon with Glide.
                if ("7".equals(data.getJumpType())) {
                    BannerRenewalXubaoInfo bannerRenewalXubaoInfo = data.getBannerRenewalXubaoInfo();
                    holder.getBinding().amountView.setText("Hi " + bannerRenewalXubaoInfo.getAgentName() + "：");
                    holder.getBinding().remarkView.setText(bannerRenewalXubaoInfo.getCustomerCount() + "个");
                    holder.getBinding().dateView.setText(bannerRenewalXubaoInfo.getDealPolicyCycleDay() + "天内最高成单率达" + bannerRenewalXubaoInfo.getDealPolicyRate());
                    holder.getBinding().statusIcon.setImageResource(R.drawable.icon_renewal_xubao_bannerview);
                    holder.getBinding().contentGroup.setVisibility(View.VISIBLE);
                } else {
                    holder.getBinding().contentGroup.setVisibility(View.GONE);
                    try {
                        // Any exception from the image load is printed, and the page is left
                        // without an image instead of failing the bind.
                        com.bumptech.glide.Glide.with(getActivity()).
                                load(data.getBannerUrl()).into(holder.getBinding().statusIcon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).addBannerLifecycleObserver(getActivity()).//添加生命周期观察者
                setIndicator(new CircleIndicator(getActivity())).
                setOnBannerListener((bean, position) -> onBannerClick((BannerInfoBean) bean, position)).start();
    }


    private void initFilterMenu() {

        // Tab 0 shows the risk title, tab 1 the categories title, and tab 2 starts from
        // showCollectedOnly.
        String[] titles = new String[]{
                getString(R.string.risk), getString(R.string.title_filter_categories), showCollectedOnly ? "已收藏" : "全部"};

        OnFilterDoneListener listener = new OnFilterDoneListener() {
            @Override
            public void onFilterDone(int position, String title, String code) {
                // The chosen title goes onto the tab before loadProducts runs, because
                // loadProducts decides collected-only from this title. For example, picking code
                // "1" on tab 2 sets the title to "已收藏" and showCollectedOnly to true, so later
                // loads keep only "Y" items.
                binding.dropDownMenu.setPositionIndicatorText(position, title);
                binding.dropDownMenu.close();

                if (position == 0) {
                    // Tab 0 is titled risk but stores its code as the supplier code.
                    filter.setSupplierCode(code);
                } else if (position == 1) {
                    filter.setCategoryId(code);
                } else if (position == 2) {
                    showCollectedOnly = !TextUtils.equals(code, "0");
                }

                loadProducts();
            }
        };

        controller.loadFilters(new ApiCallback() {
            @Override
            public void onError(Response response) {
                super.onError(response);

            }

            @Override
            public void onSuccess(Response response) {
                // The collect options are injected as cllComs before the adapter is built, so tab
                // 2 lists them next to the server's options. On an error, or a null body or data,
                // the menu gets no adapter.
                if (response.body() != null && ((LzyResponse) response.body()).data != null) {
                    ((ItemsFilterBean) ((LzyResponse) response.body()).data).getFilters().setCllComs(collectFilters);

                    menuAdapter = new InsuranceFilterAdapter(AppContext.getContext(),
                            titles, listener, (ItemsFilterBean) ((LzyResponse) response.body()).data);


                    binding.dropDownMenu.setMenuAdapter(menuAdapter);
                }

            }
        });
    }


    private void initProductList() {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);

        // Pull refresh is off because the SwipeRefreshLayout around the list handles refreshing.
        // The empty view shows whenever the adapter has no items.
        binding.productRecyclerView.setLayoutManager(layoutManager);
        binding.productRecyclerView.setPullRefreshEnabled(false);
        binding.productRecyclerView.setHasFixedSize(true);
        binding.productRecyclerView.setEmptyView(binding.emptyView);
        // 保持动画
        binding.productRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Callback for the first load only. It appends into productList and creates the adapter,
        // while every later reload goes through loadProducts.
        ApiCallback callback2 = new ApiCallback() {
            @Override
            public void onError(Response response) {
                super.onError(response);
                if (!isAdded()) return;
            }

            @Override
            public void onSuccess(Response response) {
                if (!isAdded()) return;

                // Content is shown as soon as a response arrives, even one without data.
                showContent();

                if (response.body() != null && ((LzyResponse) response.body()).data != null) {

                    if (((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos() != null) {
                        // The full list is stored as JSON under "product_list" before
                        // collected-only filtering, so the stored copy holds every product on the
                        // page.
                        SPUtils.getInstance().put("product_list", new Gson().toJson(((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos()));

                    }

                    try {
                        // The first load follows showCollectedOnly, so the tab title is set to
                        // match; the menu may not exist yet if filters have not loaded, hence the
                        // catch.
                        binding.dropDownMenu.setPositionIndicatorText(2, showCollectedOnly ? "已收藏" : "全部");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    if (response.body() != null && ((LzyResponse) response.body()).data != null && ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos() != null) {
                        for (ProductListBean.ProductListInfosBean productListInfosBean : ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos()) {
                            // "Y" marks a product the agent has collected; others are dropped from
                            // this first page when only collected products are shown.
                            if (!showCollectedOnly || TextUtils.equals("Y", productListInfosBean.getCollnetStatus())) {
                                productList.getProductListInfos().add(productListInfosBean);
                            }
                        }

                        // When the filter keeps nothing, a tap on the empty view sets tab 2 to
                        // "全部", shows the spinner and reloads after 200 ms. loadProducts then
                        // reads that title and shows every product.
                        if (productList.getProductListInfos().size()==0){
                            binding.emptyView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    binding.dropDownMenu.setPositionIndicatorText(2, "全部");
                                    binding.swipeRefreshLayout.setRefreshing(true);
                                    binding.dropDownMenu.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadProducts();
                                        }
                                    }, 200);

                                }
                            });
                        }


                    } else {
                        // A response with no list marks the end, so no more pages are requested.
                        binding.productRecyclerView.setNoMore(true);
                    }
                    // The adapter is created only here, on a first load with data. loadProducts
                    // notifies an existing adapter but never creates one.
                    productAdapter = new ProductListAdapter(productList, controller);
                    binding.productRecyclerView.setAdapter(productAdapter);
                }

            }
        };
        // The first request uses whatever page number the filter starts with.
        controller.loadProductList(callback2,filter
        );

        // Registers the device for push by pairing the agent code with the push registration ID.
        // The response is not acted on, and errors are ignored.
        SaveEquipmentInfoReqBean saveEquipmentInfoReqBean = new SaveEquipmentInfoReqBean();
        saveEquipmentInfoReqBean.setAgentCode(AccountUtils.getAgentCode());
        saveEquipmentInfoReqBean.setRegId(JPushInterface.getRegistrationID(AppContext.getContext()));

        Log.d("RegistrationID","RegistrationID: "+JPushInterface.getRegistrationID(AppContext.getContext()));

        controller.saveEquipmentInfo(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                ((LzyResponse) response.body()).isResponseSuccess();
            }

            @Override
            public void onError(Response response) {
            }
        },saveEquipmentInfoReqBean);



        binding.productRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // pageNo must hold a decimal integer here, since parseInt throws on anything else.
                // For example, "2" is stored as "3" before the request, and an error puts back "2"
                // so a retry asks for the same page.
                int page = Integer.parseInt(filter.getPageNo()) + 1;
                filter.setPageNo(String.valueOf(page));
                controller.loadProductList(new ApiCallback() {
                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        filter.setPageNo(String.valueOf(page - 1));
                        binding.productRecyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onSuccess(Response response) {
                        if (!isAdded()) return;
                        binding.productRecyclerView.loadMoreComplete();

                        // In collected mode only "Y" items from the page are added. A page that
                        // adds nothing still calls notifyDataSetChanged and does not count as the
                        // end; only a missing list does.
                        if (showCollectedOnly) {
                            if (response.body() != null && ((LzyResponse) response.body()).data != null
                                    && ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos() != null) {

                                for (ProductListBean.ProductListInfosBean productListInfosBean : ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos()) {
                                    if (TextUtils.equals("Y", productListInfosBean.getCollnetStatus())) {
                                        productList.getProductListInfos().add(productListInfosBean);
                                    }
                                }
                                productAdapter.notifyDataSetChanged();
                            } else {
                                binding.productRecyclerView.setNoMore(true);
                            }

                        } else {
                            if (response.body() != null && ((LzyResponse) response.body()).data != null && ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos() != null) {
                                // In all mode the whole page is appended after the items already
                                // shown.
                                productList.getProductListInfos().addAll(((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos());
                                productAdapter.notifyDataSetChanged();
                            } else {
                                binding.productRecyclerView.setNoMore(true);
                            }
                        }
                    }
                }, filter);
            }
        });
    }

    private void initRefresh() {
        // A swipe clears the keyword and reloads with the current supplier, category and collected
        // tab.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.searchEditText.setText("");
                filter.setRiskName("");
                loadProducts();
            }
        });
    }


    private void initSearch() {
        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An editor action with no KeyEvent attached, or a key-down event, starts a
                // search; returning false leaves default handling in place.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {

                    // Setting refreshing from code shows the spinner without calling the refresh
                    // listener. This matters because that listener clears the search text that is
                    // about to be used.
                    binding.swipeRefreshLayout.setRefreshing(true);

                    // The typed text becomes riskName. loadProducts resets the page, so the search
                    // starts from the first results.
                    filter.setRiskName(v.getText().toString());

                    loadProducts();
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) AppContext.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is closed with the search field's window token once the search
                    // is sent.
                    imm.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
                }
                return false;
            }
        });
    }

    // 广告图

    private void onBannerClick(BannerInfoBean data, int position) {
        // Builds the analytics payload from the agent code, page position, product id and jump
        // type, plus the fixed channel and ad-position codes that are passed again to
        // BannerNavigator below.
        CommonDataPointParams productDetailClickParams = CommonDataPointParams.Companion.newInstance(
                        AccountUtils.getAgentCode())
                .setParamPosition(String.valueOf(position)).setParamProductId(data.getProductId());
        productDetailClickParams.setJumpType(data.getJumpType());
        productDetailClickParams.setChannelCode("XABXYDD");
        productDetailClickParams.setAdPositionCode("LBTGGW");
        DataPointUtils.reportClickWithExtra("a6a7b713-5337-11ed-b51d-52540142041a", KeyProductsFragment.class.getName(), productDetailClickParams);
        ((PostRequest) OkGo.post(ApiUrls.getInstance().getCheckAgentUrl())
                .upJson(GsonUtils.toJson(new AgentParams())))
                .execute(new JsonCallback<cn.cynovan.icom.insurance.network.response.EnnResponse<Object>>() {
                    @Override
                    public void onError(Response<cn.cynovan.icom.insurance.network.response.EnnResponse<Object>> response) {
                        super.onError(response);
                        if (FragmentUtils.isUnavailable(KeyProductsFragment.this)) {
                            return;
                        }
                        ToastUtils.showShort(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<cn.cynovan.icom.insurance.network.response.EnnResponse<Object>> response) {
                        if (FragmentUtils.isUnavailable(KeyProductsFragment.this)) {
                            return;
                        }
                        BannerNavigator.instance.openBanner(KeyProductsFragment.this.requireActivity(), data, "0", "XABXYDD", "LBTGGW");
                    }
                });
    }


    private void loadProducts() {

        // An empty page number resets paging, and clearing no-more lets a new result set page
        // again.
        filter.setPageNo("");
        binding.productRecyclerView.setNoMore(false);
        ApiCallback callback2 = new ApiCallback() {
            @Override
            public void onError(Response response) {
                // Errors stop the spinner but keep the list that was already shown.
                super.onError(response);

                if (!isAdded()) {
                    return;
                }
                stopRefresh();
            }

            @Override
            public void onSuccess(Response response) {

                if (!isAdded()) return;
                showContent();

                // The current list is cleared before the response is checked. If it is
                // collectedList from an earlier collected load, that buffer is emptied too.
                if (productList.getProductListInfos() != null)
                    productList.getProductListInfos().clear();

                if (response.body() == null || ((LzyResponse) response.body()).data == null)
                    return;

                stopRefresh();
                // A response without a list shows an empty list and ends paging.
                if (((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos() == null) {
                    binding.productRecyclerView.setNoMore(true);
                    if (productAdapter != null) productAdapter.notifyDataSetChanged();
                    return;
                }
                collectedList.clear();
                final boolean[] isShowCollected = {false};
                try {
                    // The third tab's title, not showCollectedOnly, chooses the mode here. If the
                    // menu is not ready and this throws, the code falls back to showing all
                    // products.
                    isShowCollected[0] = TextUtils.equals(binding.dropDownMenu.getTabTitle(2),"已收藏");
                } catch (Exception ignored) {}

                // For example, a page of A "Y", B "N" and C "Y" leaves productList showing A and C
                // through collectedList.
                if (isShowCollected[0]) {
                    for (ProductListBean.ProductListInfosBean productListInfosBean : ((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos()) {
                        if (TextUtils.equals(productListInfosBean.getCollnetStatus(), "Y")) {
                            collectedList.add(productListInfosBean);
                        }
                        productList.setProductListInfos(collectedList);
                    }
                if (productList.getProductListInfos().size()==0){
                    binding.emptyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Same reset as on the first load: tab 2 becomes "全部", the spinner
                            // shows and a reload runs after 200 ms, so the next pass reads "全部"
                            // and keeps every item.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        binding.dropDownMenu.setPositionIndicatorText(2, "全部");
                                        binding.swipeRefreshLayout.setRefreshing(true);
                                        binding.dropDownMenu.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadProducts();
                                            }
                                        }, 200);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });


                        }
                    });
                }
                } else {
                    // In all mode the response list becomes productList's list directly.
                    productList.setProductListInfos(((ProductListBean) ((LzyResponse) response.body()).data).getProductListInfos());
                }


                if (productAdapter != null) {
                    // The list is scrolled to the top because the reload replaces the items that
                    // were there.
                    productAdapter.notifyDataSetChanged();
                    binding.productRecyclerView.scrollToPosition(0);
                }

                // Fewer than 10 items, counted after collected filtering, is treated as the last
                // page. For example, 7 kept items set no-more.
                if (productList.getProductListInfos().size() < 10) {
                    binding.productRecyclerView.setNoMore(true);
                }
            }
        };
        controller.loadProductList(callback2,filter
        );
    }

    /**
     * One banner page: the item_main_banner binding and the frame holding its views.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ItemStatusBinding binding;

        /**
         * itemView is the frame built in onCreateHolder. The binding is kept so onBindView reaches
         * the item's views directly.
         */
        BannerViewHolder(ItemStatusBinding binding, View itemView) {
            super(itemView);
            this.binding = binding;
        }

        ItemStatusBinding getBinding() {
            return binding;
        }
    }
}
