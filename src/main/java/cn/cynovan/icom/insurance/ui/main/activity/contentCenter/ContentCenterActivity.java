/*
 * Content centre screen that runs in one of three modes set by the "contentCenterType" extra:
 * INDEX (the default), COLLECT or SEARCH. onCreate reads the extras, then sets up adapters,
 * listeners and the first load, in that order. In INDEX and COLLECT modes the selected category
 * and label form the query body, and the category response starts the list's refresh. In SEARCH
 * mode the side lists are hidden and the search key is sent instead. Refresh and load-more set
 * pageNum and call loadContentList, which empties the list on page 1 and appends on later pages.
 * Static accessors take the activity as an argument so the callbacks can reach its private state.
 */
package cn.cynovan.icom.insurance.ui.main.activity.contentCenter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import content.ContentCategoryAdapter;
import content.ContentLabelAdapter;
import content.ContentListAdapter;

import app.databinding.DraggableListBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.H5UrlBuilder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ContentCenterCategoryBean;
import cn.cynovan.icom.insurance.network.bean.ContentCenterLabelBean;
import cn.cynovan.icom.insurance.network.bean.ContentCenterListBean;
import cn.cynovan.icom.insurance.network.response.ScrmResponse;
import cn.cynovan.icom.insurance.ui.webview.WebViewActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.bin.david.form.utils.DensityUtils;

public final class ContentCenterActivity extends BindingActivity {
    /**
     * Mode string ("INDEX", "COLLECT" or "SEARCH"). It selects the title, the endpoint, the shape
     * of the query body, whether the search entry shows and whether the title's right action does
     * anything.
     */
    private String contentType = "";
    private String searchKey = "";
    private ContentCategoryAdapter categoryAdapter;
    private ContentLabelAdapter labelAdapter;
    private ContentListAdapter contentAdapter;
    /**
     * 1-based page sent with each query; reset to 1 on refresh and incremented on load-more before
     * the request is made.
     */
    private int pageNum = 1;
    /**
     * Both the requested page size and the threshold for setNoMore: a page with fewer than 20
     * items ends paging.
     */
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("contentCenterType");
        // A missing extra falls back to "INDEX"; a missing search key becomes "".
        contentType = type != null ? type : "INDEX";
        String key = getIntent().getStringExtra("searchKey");
        searchKey = key != null ? key : "";
        setContentView(R.layout.activity_content_center);
        showContent();
        // Adapters are created before bindListeners, which skips the item-click wiring for a null
        // adapter, and before the first load fills them.
        initAdapters();
        bindListeners();
        loadInitialData();
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        // The right action opens the collection list only in INDEX mode; the other modes ignore
        // it.
        if (Intrinsics.areEqual(contentType, "INDEX")) {
            openCollectPage();
        }
    }

    private void openLeadsPage() {
        WebViewActivity.launchWithTitle(
                this,
                H5UrlBuilder.myClueUrl(),
                "我的线索",
                false
        );
    }

    /**
     * Opens another instance of this activity in COLLECT mode, so collections reuse the same list,
     * paging and endpoint selection.
     */
    private void openCollectPage() {
        Intent intent = new Intent(this, ContentCenterActivity.class);
        intent.putExtra("contentCenterType", "COLLECT");
        startActivity(intent);
    }

    private void openSearchHistory() {
        startActivity(new Intent(this, ContentCenterSearchHistoryActivity.class));
    }

    private void initAdapters() {
        // Seeds the category list with a local first entry ("推荐", id "0"); loadCategories later
        // appends the server's categories after it with addData.
        ContentCenterCategoryBean pushCategory = new ContentCenterCategoryBean("推荐", "0", true);
        categoryAdapter = new ContentCategoryAdapter();
        categoryAdapter.submitList(CollectionsKt.mutableListOf(new ContentCenterCategoryBean[]{pushCategory}));
        labelAdapter = new ContentLabelAdapter();
        contentAdapter = new ContentListAdapter();
        ((DraggableListBinding) contentBinding).listView.setAdapter(categoryAdapter);
        ((DraggableListBinding) contentBinding).sideListView.setAdapter(labelAdapter);
        ((DraggableListBinding) contentBinding).xListView.setAdapter(contentAdapter);
        ((DraggableListBinding) contentBinding).xListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again at page 1, so page-1 handling in loadContentList replaces
                // the list.
                pageNum = 1;
                refreshContent(ContentCenterActivity.this);
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request, so buildQueryParams sends the next
                // page's number.
                pageNum = pageNum + 1;
                refreshContent(ContentCenterActivity.this);
            }
        });
    }

    private void bindListeners() {
        ((DraggableListBinding) contentBinding).badgeView.setOnClickListener(view -> onBackClicked(ContentCenterActivity.this, view));
        ((DraggableListBinding) contentBinding).rightLayout.setOnClickListener(view -> onCloseClicked(ContentCenterActivity.this, view));
        ((DraggableListBinding) contentBinding).draggableLayout.setOnClickListener(view -> onLeadsClicked(ContentCenterActivity.this, view));
        titleBinding.searchView.setOnClickListener(view -> onSearchClicked(ContentCenterActivity.this, view));
        // the title bar's search entry, which the shared title layout keeps hidden
        titleBinding.searchView.setVisibility(Intrinsics.areEqual(contentType, "INDEX") ? View.VISIBLE : View.GONE);
        // Item clicks select the tapped entry and reload the content list from the top.
        if (labelAdapter != null) {
            labelAdapter.setOnItemClickListener((adapter, view, position) -> onLabelItemClick(ContentCenterActivity.this, adapter, view, position));
        }
        if (categoryAdapter != null) {
            categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryItemClick(ContentCenterActivity.this, adapter, view, position));
        }
        ((DraggableListBinding) contentBinding).xListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, newState);
                // The offsets are converted from dp to pixels on every state change. When
                // scrolling stops, the draggable layout is re-aligned with 80 dp and 60 dp and
                // shown at full opacity. While dragging, it is resized with 60 dp for both
                // arguments and drawn at half opacity. SCROLL_STATE_SETTLING matches no case and
                // changes nothing.
                int left = DensityUtils.dp2px(getApplicationContext(), 80.0F);
                int top = DensityUtils.dp2px(getApplicationContext(), 60.0F);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:// 静止
                        ((DraggableListBinding) getBinding(ContentCenterActivity.this)).draggableLayout.alignBottomRight(left, top);
                        ((DraggableListBinding) getBinding(ContentCenterActivity.this)).draggableLayout.setAlpha(1.0F);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:// 拖动
                        ((DraggableListBinding) getBinding(ContentCenterActivity.this)).draggableLayout.resizeWidth(top, top);
                        ((DraggableListBinding) getBinding(ContentCenterActivity.this)).draggableLayout.setAlpha(0.5F);
                        break;
                }
            }
        });
    }

    /**
     * Each static handler takes the activity as an explicit first argument; Kotlin's
     * checkNotNullParameter throws if any checked argument is null.
     */
    private static final void onBackClicked(ContentCenterActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    /**
     * The close layout finishes the activity just as the back badge does.
     */
    private static final void onCloseClicked(ContentCenterActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    private static final void onLeadsClicked(ContentCenterActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openLeadsPage();
    }

    private static final void onSearchClicked(ContentCenterActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openSearchHistory();
    }

    /**
     * Selecting a label changes the materialType that buildQueryParams reads. Scrolling to the top
     * and calling refresh() then runs the refresh path, which resets pageNum to 1 and reloads.
     */
    private static final void onLabelItemClick(ContentCenterActivity activity, x2.BaseRecyclerAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        if (activity.labelAdapter != null) {
            activity.labelAdapter.selectLabel(position);
        }
        ((DraggableListBinding) activity.contentBinding).xListView.scrollToPosition(0);
        ((DraggableListBinding) activity.contentBinding).xListView.refresh();
    }

    /**
     * Same sequence for categories: the selected category's id becomes the category field of the
     * next query.
     */
    private static final void onCategoryItemClick(ContentCenterActivity activity, x2.BaseRecyclerAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        if (activity.categoryAdapter != null) {
            activity.categoryAdapter.selectCategory(position);
        }
        ((DraggableListBinding) activity.contentBinding).xListView.scrollToPosition(0);
        ((DraggableListBinding) activity.contentBinding).xListView.refresh();
    }

    private void loadInitialData() {
        if (Intrinsics.areEqual(contentType, "SEARCH")) {
            // Passes 8, the value of View.GONE, to setContentVisibility. It then shows the close
            // layout, hides both side lists, and loads results at once, since there are no
            // categories to wait for.
            setContentVisibility(8);
            ((DraggableListBinding) contentBinding).rightLayout.setVisibility(View.VISIBLE);
            ((DraggableListBinding) contentBinding).listView.setVisibility(View.GONE);
            ((DraggableListBinding) contentBinding).sideListView.setVisibility(View.GONE);
            loadContentList();
        } else {
            // Categories arrive asynchronously; their success handler calls refresh() on the list to
            // load content once they are set.
            loadCategories();
            loadLabels();
        }
    }

    private void loadCategories() {
        String url = ApiUrls.getInstance().getContentCategoryListUrl();
        // The category request body is the JSON object {"status":1}.
        Map params = MapsKt.mapOf(
                TuplesKt.to("status", 1)
        );
        OkGo.<ScrmResponse<List<ContentCenterCategoryBean>>>post(url)
                .upJson(GsonUtils.toJson(params))
                .execute(new JsonCallback<ScrmResponse<List<ContentCenterCategoryBean>>>() {
                    @Override
                    public void onSuccess(Response response) {
                        // A response arriving after the activity is finishing or destroyed is
                        // dropped before any view is touched.
                        if (!isFinishing() && !isDestroyed()) {
                            // The body is checked level by level. Whatever it holds, the list
                            // refresh at the end still runs, so content loads with the seeded
                            // category even when no categories come back.
                            if (response != null) {
                                ScrmResponse<List<ContentCenterCategoryBean>> body = (ScrmResponse) response.body();
                                if (body != null) {
                                    List categories = body.data;
                                    if (categories != null) {
                                        if (!categories.isEmpty()) {
                                            x2.BaseRecyclerAdapter adapter = getCategoryAdapter(ContentCenterActivity.this);
                                            if (adapter != null) {
                                                adapter.addData(categories);
                                            }
                                        }
                                    }
                                }
                            }
                            ((DraggableListBinding) getBinding(ContentCenterActivity.this)).xListView.refresh();
                        }
                    }

                    // Category errors are ignored and no refresh is started, so the content list
                    // stays empty until the user refreshes or taps a category or label.
                    @Override
                    public void onError(Response response) {
                    }
                });
    }

    private void loadContentList() {
        Map params = buildQueryParams();
        OkGo.<ScrmResponse<ContentCenterListBean>>post(getListUrl())
                .upJson(GsonUtils.toJson(params))
                .execute(new JsonCallback<ScrmResponse<ContentCenterListBean>>() {
                    @Override
                    public void onSuccess(Response<ScrmResponse<ContentCenterListBean>> response) {
                        if (!isFinishing() && !isDestroyed()) {
                            ((DraggableListBinding) getBinding(ContentCenterActivity.this)).xListView.reset();
                            if (getPageNum(ContentCenterActivity.this) == 1) {
                                x2.BaseRecyclerAdapter adapter = getContentAdapter(ContentCenterActivity.this);
                                if (adapter != null) {
                                    adapter.submitList(new ArrayList<>());
                                }
                            }
                            if (response != null) {
                                ScrmResponse<ContentCenterListBean> body = (ScrmResponse) response.body();
                                if (body != null) {
                                    ContentCenterListBean result = body.data;
                                    if (result != null) {
                                        List contentList = result.getList();
                                        if (contentList != null) {
                                            x2.BaseRecyclerAdapter adapter = getContentAdapter(ContentCenterActivity.this);
                                            if (adapter != null) {
                                                adapter.addData(contentList);
                                            }
                                        }
                                        XRecyclerView view = ((DraggableListBinding) getBinding(ContentCenterActivity.this)).xListView;
                                        List list2 = result.getList();
                                        // No more pages when the returned page is shorter than
                                        // pageSize: with pageSize 20, 20 items keeps load-more on
                                        // and 7 items turns it off. A null list counts as 0.
                                        int size = list2 != null ? list2.size() : 0;
                                        view.setNoMore(size < getPageSize(ContentCenterActivity.this));
                                    }
                                }
                            }
                            // toolbarLayout is shown (0, View.VISIBLE) only when the content
                            // adapter ends with zero items, and hidden (8, View.GONE) otherwise.
                            View toolbarLayout = ((DraggableListBinding) getBinding(ContentCenterActivity.this)).toolbarLayout;
                            x2.BaseRecyclerAdapter adapter = getContentAdapter(ContentCenterActivity.this);
                            toolbarLayout.setVisibility(adapter != null && adapter.getItemCount() == 0 ? 0 : 8);
                        }
                    }

                    // On error only the loading state is reset; the current items and pageNum stay
                    // as they are.
                    @Override
                    public void onError(Response<ScrmResponse<ContentCenterListBean>> response) {
                        ((DraggableListBinding) getBinding(ContentCenterActivity.this)).xListView.reset();
                    }
                });
    }

    private void loadLabels() {
        // Labels are built locally rather than fetched, and submitList replaces whatever the label
        // adapter held.
        List labels = new ArrayList();
        labels.add(new ContentCenterLabelBean("全部", 100, true));
        labels.add(new ContentCenterLabelBean("文章", 7, false));
        labels.add(new ContentCenterLabelBean("视频", 9, false));
        labels.add(new ContentCenterLabelBean("海报", 8, false));
        x2.BaseRecyclerAdapter adapter = labelAdapter;
        if (adapter != null) {
            adapter.submitList(labels);
        }
    }

    /**
     * SEARCH mode sends a flat body with paging, the agent code as employeeId and the search key.
     * Other modes nest the filters as {pageNum, pageSize, queryBean:{category, materialType}}.
     * There a missing category becomes "", and materialType stays null when no label is selected.
     */
    private Map buildQueryParams() {
        if (Intrinsics.areEqual(contentType, "SEARCH")) {
            return MapsKt.mapOf(
                    TuplesKt.to("pageNum", pageNum),
                    TuplesKt.to("pageSize", pageSize),
                    TuplesKt.to("employeeId", AccountUtils.getAgentCode()),
                    TuplesKt.to("searchKey", searchKey)
            );
        }
        ContentCenterCategoryBean currentCategory = null;
        if (categoryAdapter != null) {
            currentCategory = categoryAdapter.getSelectedCategory();
        }
        String category = currentCategory != null ? currentCategory.getId() : null;
        if (category == null) {
            category = "";
        }
        Integer materialType = null;
        if (labelAdapter != null) {
            ContentCenterLabelBean currentLabel = labelAdapter.getSelectedLabel();
            if (currentLabel != null) {
                materialType = currentLabel.getValue();
            }
        }
        Map queryBean = MapsKt.mapOf(
                TuplesKt.to("category", category),
                TuplesKt.to("materialType", materialType)
        );
        return MapsKt.mapOf(
                TuplesKt.to("pageNum", pageNum),
                TuplesKt.to("pageSize", pageSize),
                TuplesKt.to("queryBean", queryBean)
        );
    }

    /**
     * COLLECT and SEARCH each have their own endpoint; INDEX and any other type use the
     * content-list endpoint. checkNotNullExpressionValue throws if a getter returns null.
     */
    private String getListUrl() {
        String type = contentType;
        String url;
        if (Intrinsics.areEqual(type, "COLLECT")) {
            url = ApiUrls.getInstance().getContentCollectListUrl();
            Intrinsics.checkNotNullExpressionValue(url, "{\n            APIConstan…_COLLECT_LIST()\n        }");
        } else if (Intrinsics.areEqual(type, "SEARCH")) {
            url = ApiUrls.getInstance().getContentSearchUrl();
            Intrinsics.checkNotNullExpressionValue(url, "{\n            APIConstan…CENTER_SEARCH()\n        }");
        } else {
            url = ApiUrls.getInstance().getContentSearchPageUrl();
            Intrinsics.checkNotNullExpressionValue(url, "{\n            APIConstan…T_CENTER_LIST()\n        }");
        }
        return url;
    }

    @Override
    public String getPageName() {
        String name = ContentCenterActivity.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "ContentCenterActivity::class.java.name");
        return name;
    }

    @Override
    protected TitleBarModel createHeader() {
        String type = contentType;
        // SEARCH mode and any unknown type get an empty title.
        String title = Intrinsics.areEqual(type, "INDEX") ? "内容中心" : Intrinsics.areEqual(type, "COLLECT") ? "我的收藏" : "";
        return new TitleBarModel(title, "", "", R.drawable.ic_title_back, 0);

    }

    /**
     * Static accessors give the anonymous callbacks and lambdas access to the activity's private
     * state through an explicit activity argument.
     */
    public static final ViewDataBinding getBinding(ContentCenterActivity activity) {
        return activity.contentBinding;
    }

    public static final ContentCategoryAdapter getCategoryAdapter(ContentCenterActivity activity) {
        return activity.categoryAdapter;
    }

    public static final ContentListAdapter getContentAdapter(ContentCenterActivity activity) {
        return activity.contentAdapter;
    }

    public static final int getPageNum(ContentCenterActivity activity) {
        return activity.pageNum;
    }

    public static final int getPageSize(ContentCenterActivity activity) {
        return activity.pageSize;
    }


    /**
     * Shared entry point used by the refresh and load-more listeners to run loadContentList.
     */
    public static final void refreshContent(ContentCenterActivity activity) {
        activity.loadContentList();
    }

    public static final void setPageNum(ContentCenterActivity activity, int i) {

        activity.pageNum = i;
    }
}
