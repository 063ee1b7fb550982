/*
 * Lets the user narrow a house address level by level (city, street, community, building, unit,
 * room) in a bottom dialog, then search matching houses and pass the chosen one to a callback.
 * Each tab click goes through switchSearchType, which copies params into selectParams, opens the
 * picker (inputView4 plus resultList bound to selectAdapter) and refetches options as the user
 * types. Picking an option writes it into params and blanks finer levels. The search button
 * validates params and posts a paged query through requestHouses, and the scroll listener pages on
 * through loadMore. The loading flag, isLastPage and resultCallback coordinate these paths so one
 * page request runs at a time and responses from older requests are dropped.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment.order;

import app.insurance.adapter.HouseAdapter;
import app.insurance.adapter.HouseClickListener;
import app.insurance.adapter.OptionAdapter;
import app.insurance.adapter.OptionClickListener;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.order.HouseInfo;
import cn.cynovan.icom.insurance.network.bean.order.HouseSearchEleData;
import cn.cynovan.icom.insurance.network.bean.order.HouseSearchResult;
import cn.cynovan.icom.insurance.network.bean.order.HouseSearchResultData;
import cn.cynovan.icom.insurance.network.param.order.QueryHouseSearchParams;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.ToastHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import app.databinding.HouseSearchBinding;

import java.util.ArrayList;
import java.util.Objects;

import listener.HouseSelectCallback;
import watcher.FieldTextWatcher;

import leak.LeakWatcherHolder;

import app.util.FragmentUtils;
import app.util.ScreenUtils;

/**
 * Built through newInstance, which sets both fields and arguments. onCreate restores from
 * arguments only while params is still null, which happens when the system recreates the fragment.
 */
public final class HouseInfoSearchDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView; every helper below dereferences it, so none of them may run before the
     * view exists.
     */
    private HouseSearchBinding viewBinding;

    /**
     * Held only in memory, not in the arguments Bundle, so after system recreation it is null and
     * the house click handler skips the notification.
     */
    private HouseSelectCallback callback;

    // 产品类型
    private String productType = "1";
    /**
     * Passed to both ApiUrls getters to choose the endpoints for option lookups and for house
     * results.
     */
    private String searchSource;
    /**
     * The committed search criteria: bound to the layout, filled by onOptionSelected and the text
     * inputs, and its pageNo is the paging cursor for requestHouses.
     */
    private QueryHouseSearchParams params;
    /**
     * Height in pixels; onStart uses it only when it is large enough, otherwise it falls back to
     * 90% of the screen.
     */
    private int dialogHeight;
    private OptionAdapter selectAdapter;
    private HouseAdapter resultAdapter;
    /**
     * Scratch copy of params used only for option lookups, so typing in the picker leaves the real
     * criteria untouched until an option is picked.
     */
    private QueryHouseSearchParams selectParams;
    /**
     * True while a result page request is in flight; it blocks validateAndSearch and loadMore from
     * starting another one and is cleared only by the current callback.
     */
    private boolean loading;
    // true once a page with fewer than 20 results has arrived
    private boolean isLastPage = true;
    /**
     * The callback of the newest result request; each callback compares itself with this field so
     * responses from superseded requests change nothing.
     */
    private JsonCallback<LzyResponse<HouseSearchResultData>> resultCallback;
    private LinearLayoutManager layoutManager;
    public static final Companion Companion = new Companion();

    /**
     * Hides the keyboard before hiding the input, while it still has focus.
     */
    private void hideSearchPanels() {
        AppUtils.hideKeyboard(this.viewBinding.inputView4.getInputView());
        // Hiding both the result area and the picker input returns to the criteria form, after
        // which isPanelHidden reports true.
        this.viewBinding.resultGroup.setVisibility(View.GONE);
        this.viewBinding.inputView4.setVisibility(View.GONE);
    }

    /**
     * Copies the four free-text inputs into params, then requires a city and at least one
     * narrowing criterion before starting a fresh search at page 1.
     */
    private void validateAndSearch() {
        this.params.setName_last(this.viewBinding.inputView7.getInputText());
        this.params.setVstelle(this.viewBinding.inputView6.getInputText());
        this.params.setPartner(this.viewBinding.inputView9.getInputText());
        this.params.setIdnumber(this.viewBinding.idNumberInput.getInputText());
        // City is mandatory: with an empty city1 a toast says the city cannot be empty and no
        // request is made.
        if (TextUtils.isEmpty(this.params.getCity1())) {
            ToastHelper.INSTANCE.show("城市不能为空");

            return;
        }

        // Rejects only when every alternative is empty: no street, not both community (str_suppl1)
        // and building (str_suppl3), and no name, vstelle, partner or ID number. Example: city
        // plus community alone is rejected; city plus community plus building passes; city plus an
        // ID number passes. The toast says any of partner, property number, ID or name can stand
        // in for community and building.
        if (TextUtils.isEmpty(this.params.getStreet()) && (TextUtils.isEmpty(this.params.getStr_suppl1()) || TextUtils.isEmpty(this.params.getStr_suppl3())) && TextUtils.isEmpty(this.params.getName_last()) && TextUtils.isEmpty(this.params.getVstelle()) && TextUtils.isEmpty(this.params.getPartner()) && TextUtils.isEmpty(this.params.getIdnumber())) {
            ToastHelper.INSTANCE.show("填写业务合作伙伴、房产号、身份证、姓名任意一项的情况下，可以不选择小区和楼栋");

            return;
        }

        // A new search is ignored while a page is loading. Otherwise isLastPage is set back to
        // true so paging stays off until the first page shows a full page.
        if (!this.loading) {
            this.loading = true;
            this.isLastPage = true;
            this.params.setPageNo(1);
            this.requestHouses(this.params);
        }

    }

    /**
     * Posts the given criteria as JSON to the cascading endpoint and fills selectAdapter with the
     * returned strings; a missing or empty list is passed as null. Unlike requestHouses there is
     * no in-flight or newest-request check, so each response updates the list when it arrives.
     */
    private void requestSelectOptions(QueryHouseSearchParams params) {
        ((PostRequest) OkGo.post(ApiUrls.getInstance().getHouseAppntCascadingUrl(this.searchSource)).upJson(GsonUtils.toJson(params))).execute(new JsonCallback<LzyResponse<HouseSearchEleData>>() {
            @Override
            public void onError(Response<LzyResponse<HouseSearchEleData>> response) {
                // Responses arriving after the fragment is no longer usable are dropped, on both
                // the error and the success path.
                if (!FragmentUtils.isUnavailable(HouseInfoSearchDialogFragment.this)) {
                    super.onError(response);
                    ToastUtils.showShort(response.getException().getMessage());
                }

            }

            @Override
            public void onSuccess(Response<LzyResponse<HouseSearchEleData>> response) {
                if (FragmentUtils.isUnavailable(HouseInfoSearchDialogFragment.this)) {
                    return;
                }

                LzyResponse<HouseSearchEleData> body = response.body();
                ArrayList<String> cascadingStrs = null;
                if (body != null && body.data != null) {
                    cascadingStrs = body.data.getCascadingStrs();
                }

                if (cascadingStrs != null && !cascadingStrs.isEmpty()) {
                    HouseInfoSearchDialogFragment.this.selectAdapter.addItems(cascadingStrs, true);
                } else {
                    HouseInfoSearchDialogFragment.this.selectAdapter.addItems(null, true);
                }
            }
        });
    }

    /**
     * The picker is treated as closed when inputView4 is GONE. This also gates paging in the
     * scroll listener.
     */
    private boolean isPanelHidden() {
        return this.viewBinding.inputView4.getVisibility() == View.GONE;
    }

    /**
     * Advances pageNo before the request; the error path and non-success path step it back so the
     * same page is asked for again.
     */
    private void loadMore() {
        if (!this.loading) {
            this.loading = true;
            this.params.setPageNo(this.params.getPageNo() + 1);
            this.requestHouses(this.params);
        }

    }

    /**
     * Dismisses the whole dialog whenever inputView4 is GONE, which holds on the criteria form and
     * on the result list alike; only with the option picker open does it just close the panels.
     */
    private void handleBack() {
        if (this.isPanelHidden()) {
            this.dismissAllowingStateLoss();
        } else {
            this.hideSearchPanels();
        }

    }

    private static void onRoomTabClicked(HouseInfoSearchDialogFragment fragment, View it) {
        fragment.switchSearchType("5");
    }

    private static void onSearchButtonClicked(HouseInfoSearchDialogFragment fragment, View it) {
        fragment.validateAndSearch();
    }

    /**
     * Rebinding resultList to resultAdapter switches the shared RecyclerView away from the option
     * list. A new callback is stored in resultCallback before the request runs, so only this
     * request's callback passes the equality checks below.
     */
    private void requestHouses(QueryHouseSearchParams searchParams) {
        this.viewBinding.resultList.setAdapter(this.resultAdapter);
        this.resultCallback = new JsonCallback<LzyResponse<HouseSearchResultData>>() {
            @Override
            public void onError(Response<LzyResponse<HouseSearchResultData>> response) {
                // only the most recent request may update the state
                if (!FragmentUtils.isUnavailable(HouseInfoSearchDialogFragment.this) && Objects.equals(HouseInfoSearchDialogFragment.this.resultCallback, this)) {
                    HouseInfoSearchDialogFragment.this.loading = false;
                    // A failed later page undoes loadMore's increment: a failure while loading
                    // page 3 sets pageNo back to 2, so the next scroll asks for page 3 again. Page
                    // 1 is left as is.
                    if (searchParams.getPageNo() > 1) {
                        searchParams.setPageNo(searchParams.getPageNo() - 1);
                    }

                    ToastUtils.showShort(response.getException().getMessage());
                }

            }

            @Override
            public void onSuccess(Response<LzyResponse<HouseSearchResultData>> response) {
                if (FragmentUtils.isUnavailable(HouseInfoSearchDialogFragment.this) || !Objects.equals(HouseInfoSearchDialogFragment.this.resultCallback, this)) {
                    return;
                }

                // Cleared before any body checks so every path below re-enables searching and
                // paging.
                HouseInfoSearchDialogFragment.this.loading = false;
                LzyResponse<HouseSearchResultData> body = response.body();
                // A null body on page 1 calls handleBack, which dismisses the dialog when the
                // picker is closed; on later pages nothing else changes.
                if (body == null) {
                    if (searchParams.getPageNo() == 1) {
                        HouseInfoSearchDialogFragment.this.handleBack();
                    }
                    return;
                }

                if (body.isResponseSuccess()) {
                    HouseSearchResultData data = body.data;
                    HouseSearchResult appnt;
                    ArrayList<HouseInfo> infos;
                    // Houses come from data, then getAppnt, then houseinfos; a null anywhere in
                    // that chain counts as no results.
                    if (data != null && (appnt = data.getGetAppnt()) != null) {
                        infos = appnt.getHouseinfos();
                    } else {
                        infos = null;
                    }

                    // A page of 20 keeps paging on and fewer marks the last page: 20 houses leave
                    // isLastPage false, 7 set it true. showResults runs first so inputView4 is
                    // GONE and the scroll listener may page. The second argument to addItems is
                    // true only for page 1.
                    if (infos != null && infos.size() > 0) {
                        HouseInfoSearchDialogFragment.this.isLastPage = infos.size() < 20;
                        HouseInfoSearchDialogFragment.this.showResults();
                        HouseInfoSearchDialogFragment.this.resultAdapter.addItems(infos, searchParams.getPageNo() == 1);
                    } else if (searchParams.getPageNo() == 1) {
                        HouseInfoSearchDialogFragment.this.handleBack();
                    } else {
                        HouseInfoSearchDialogFragment.this.isLastPage = true;
                    }
                } else if (searchParams.getPageNo() == 1) {
                    HouseInfoSearchDialogFragment.this.handleBack();
                } else {
                    searchParams.setPageNo(searchParams.getPageNo() - 1);
                }
            }
        };
        ((PostRequest) OkGo.post(ApiUrls.getInstance().getAppntMxUrl(this.searchSource)).upJson(GsonUtils.toJson(searchParams))).execute(this.resultCallback);
    }

    /**
     * The picker input is hidden so isPanelHidden reports true and paging is enabled.
     */
    private void showResults() {
        // resultGroup holds the list shared with the picker; hiding inputView4 is what tells the
        // rest of the class the picker is closed.
        this.viewBinding.resultGroup.setVisibility(View.VISIBLE);
        this.viewBinding.inputView4.setVisibility(View.GONE);
    }

    /**
     * Opens the picker for one level: the tab handlers pass "1" city, "6" street, "2" community,
     * "3" building, "4" unit, "5" room. params is cloned so lookups use the current coarser
     * choices, the option list is emptied and bound to resultList, and a page size of 10000 asks
     * for all options at once.
     */
    private void switchSearchType(String searchingType) {
        this.selectParams = this.params.clone();
        this.selectAdapter.addItems(new ArrayList<>(), true);
        this.viewBinding.resultList.setAdapter(this.selectAdapter);
        this.selectParams.setPageSize(10000);
        // Stored in params so onOptionSelected knows which field a pick fills, and in selectParams
        // so the options endpoint receives it.
        this.params.setSearchingType(searchingType);
        this.selectParams.setSearchingType(searchingType);
        this.viewBinding.divider.setOnClickListener(view -> onEmptyClick(view));
        // The old watcher is removed before clearing the input so setContent("") does not fire the
        // previous level's watcher and a stray lookup.
        this.viewBinding.inputView4.removeTextWatcher();
        this.viewBinding.inputView4.setContent("");
        // The watcher keeps the type it was built with; each edit writes the typed text into the
        // matching selectParams field and refetches options. Any other type writes nothing but
        // still refetches.
        this.viewBinding.inputView4.setTextWatcher(new FieldTextWatcher(searchingType) {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable != null ? editable.toString() : null;
                if (text == null) {
                    text = "";
                }

                switch (this.getType()) {
                    case "1":
                        HouseInfoSearchDialogFragment.this.selectParams.setCity1(text);
                        break;
                    case "2":
                        HouseInfoSearchDialogFragment.this.selectParams.setStr_suppl1(text);
                        break;
                    case "3":
                        HouseInfoSearchDialogFragment.this.selectParams.setStr_suppl3(text);
                        break;
                    case "4":
                        HouseInfoSearchDialogFragment.this.selectParams.setStr_erg2(text);
                        break;
                    case "5":
                        HouseInfoSearchDialogFragment.this.selectParams.setRoomnumber(text);
                        break;
                    case "6":
                        HouseInfoSearchDialogFragment.this.selectParams.setStreet(text);
                        break;
                    default:
                        break;
                }

                HouseInfoSearchDialogFragment.this.requestSelectOptions(HouseInfoSearchDialogFragment.this.selectParams);
            }
        });
        // The chosen level and every finer one are nulled in selectParams, so options are scoped
        // by the coarser choices only. Example: building ("3") keeps city, street and community
        // but drops building, unit and room. Street ("6") clears street and below but keeps the
        // city. Unit and room inputs are disabled, so those levels can only be picked from the
        // list.
        switch (searchingType) {
            case "1":
                this.viewBinding.inputView4.setInputEnabled(true).setTitle("所在城市");
                this.selectParams.setCity1(null);
                this.selectParams.setStreet(null);
                this.selectParams.setStr_suppl1(null);
                this.selectParams.setStr_suppl3(null);
                this.selectParams.setStr_erg2(null);
                this.selectParams.setRoomnumber(null);
                break;
            case "2":
                this.viewBinding.inputView4.setInputEnabled(true).setTitle("所在小区");
                this.selectParams.setStr_suppl1(null);
                this.selectParams.setStr_suppl3(null);
                this.selectParams.setStr_erg2(null);
                this.selectParams.setRoomnumber(null);
                break;
            case "3":
                this.viewBinding.inputView4.setInputEnabled(true).setTitle("所在楼栋");
                this.selectParams.setStr_suppl3(null);
                this.selectParams.setStr_erg2(null);
                this.selectParams.setRoomnumber(null);
                break;
            case "4":
                this.viewBinding.inputView4.setInputEnabled(false).setTitle("所在单元");
                this.selectParams.setStr_erg2(null);
                this.selectParams.setRoomnumber(null);
                break;
            case "5":
                this.viewBinding.inputView4.setInputEnabled(false).setTitle("所在房间号");
                this.selectParams.setRoomnumber(null);
                break;
            case "6":
                this.viewBinding.inputView4.setInputEnabled(true).setTitle("所在街道");
                this.selectParams.setStreet(null);
                this.selectParams.setStr_suppl1(null);
                this.selectParams.setStr_suppl3(null);
                this.selectParams.setStr_erg2(null);
                this.selectParams.setRoomnumber(null);
                break;
            default:
                break;
        }

        // The first lookup uses the reset criteria, so options appear before any typing; then the
        // picker is shown.
        this.requestSelectOptions(this.selectParams);
        this.viewBinding.resultGroup.setVisibility(View.VISIBLE);
        this.viewBinding.inputView4.setVisibility(View.VISIBLE);
    }

    // consumes clicks so they don't reach the views underneath
    private static void onEmptyClick(View view) {
    }

    /**
     * Writes a picked option into params for the current searchingType and mirrors it in that
     * level's tab view. A position of 0 or less clears the level by turning content into "". When
     * the value changes, every finer level is blanked in params and on screen: picking a different
     * community clears building, unit and room but keeps city and street.
     */
    public final void onOptionSelected(String content, int position) {
        String searchingType = this.params.getSearchingType();
        // With no searchingType no picker has been opened, so there is no field to fill.
        if (searchingType == null) {
            return;
        }

        switch (searchingType) {
            case "1":
                if (position <= 0) {
                    content = "";
                }
                // Hierarchy used for clearing is city, street, community, building, unit, room: a
                // new city blanks all five finer levels. Picking the same city again clears
                // nothing.
                if (!Objects.equals(this.params.getCity1(), content)) {
                    this.params.setStreet("");
                    this.params.setStr_suppl1("");
                    this.params.setStr_suppl3("");
                    this.params.setStr_erg2("");
                    this.params.setRoomnumber("");
                    this.viewBinding.streetView.setContent("");
                    this.viewBinding.communityView.setContent("");
                    this.viewBinding.buildingView.setContent("");
                    this.viewBinding.unitView.setContent("");
                    this.viewBinding.roomView.setContent("");
                }
                this.params.setCity1(content);
                this.viewBinding.cityView.setContent(content);
                // The chosen city, empty when cleared, is stored in preferences under
                // cache_house_search_city.
                PrefsHelper.putString("cache_house_search_city", content);
                break;
            case "2":
                if (position <= 0) {
                    content = "";
                }
                if (!Objects.equals(this.params.getStr_suppl1(), content)) {
                    this.params.setStr_suppl3("");
                    this.params.setStr_erg2("");
                    this.params.setRoomnumber("");
                    this.viewBinding.buildingView.setContent("");
                    this.viewBinding.unitView.setContent("");
                    this.viewBinding.roomView.setContent("");
                }
                this.params.setStr_suppl1(content);
                this.viewBinding.communityView.setContent(content);
                break;
            case "3":
                if (position <= 0) {
                    content = "";
                }
                if (!Objects.equals(this.params.getStr_suppl3(), content)) {
                    this.params.setStr_erg2("");
                    this.params.setRoomnumber("");
                    this.viewBinding.unitView.setContent("");
                    this.viewBinding.roomView.setContent("");
                }
                this.params.setStr_suppl3(content);
                this.viewBinding.buildingView.setContent(content);
                break;
            case "4":
                if (position <= 0) {
                    content = "";
                }
                if (!Objects.equals(this.params.getStr_erg2(), content)) {
                    this.params.setRoomnumber("");
                    this.viewBinding.roomView.setContent("");
                }
                this.params.setStr_erg2(content);
                this.viewBinding.unitView.setContent(content);
                break;
            case "5":
                // Room is the finest level, so nothing below it needs clearing.
                if (position <= 0) {
                    content = "";
                }
                this.params.setRoomnumber(content);
                this.viewBinding.roomView.setContent(content);
                break;
            case "6":
                if (position <= 0) {
                    content = "";
                }
                if (!Objects.equals(this.params.getStreet(), content)) {
                    this.params.setStr_suppl1("");
                    this.params.setStr_suppl3("");
                    this.params.setStr_erg2("");
                    this.params.setRoomnumber("");
                    this.viewBinding.communityView.setContent("");
                    this.viewBinding.buildingView.setContent("");
                    this.viewBinding.unitView.setContent("");
                    this.viewBinding.roomView.setContent("");
                }
                this.params.setStreet(content);
                this.viewBinding.streetView.setContent(content);
                break;
            default:
                break;
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    public final void setCallback(HouseSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * When created through newInstance, params, dialogHeight and searchSource already hold the
     * caller's values and are kept; they are read from arguments only when params is null.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // String.valueOf on a missing key yields the text "null" rather than null, so
            // productType is never null.
            this.productType = String.valueOf(requireArguments().getString("product_type"));
            if (this.params == null) {
                this.params = GsonUtils.fromJson(requireArguments().getString("query_params"), QueryHouseSearchParams.class);
                this.dialogHeight = requireArguments().getInt("dialog_height");
                this.searchSource = requireArguments().getString("search_source");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        this.viewBinding = (HouseSearchBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_house_info_search, group, false);
        // The layout is bound to the same params object the methods mutate, so bound views read
        // the current criteria.
        this.viewBinding.setParams(this.params);
        this.viewBinding.closeButton.setOnClickListener(view -> onCloseClicked(this, view));
        this.viewBinding.hintGroup.setVisibility(View.GONE);
        this.viewBinding.backButton.setOnClickListener(view -> onBackClicked(this, view));
        this.viewBinding.cityView.setOnClickListener(view -> onCityTabClicked(this, view));
        this.viewBinding.streetView.setOnClickListener(view -> onStreetTabClicked(this, view));
        this.viewBinding.communityView.setOnClickListener(view -> onCommunityTabClicked(this, view));
        this.viewBinding.buildingView.setOnClickListener(view -> onBuildingTabClicked(this, view));
        this.viewBinding.unitView.setOnClickListener(view -> onUnitTabClicked(this, view));
        this.viewBinding.roomView.setOnClickListener(view -> onRoomTabClicked(this, view));
        this.viewBinding.searchButton.setOnClickListener(view -> onSearchButtonClicked(this, view));
        // Choosing an option first closes the picker, then stores the choice.
        this.selectAdapter = new OptionAdapter(requireContext(), new OptionClickListener() {
            @Override
            public void onSelect(String content, int position) {
                HouseInfoSearchDialogFragment.this.hideSearchPanels();
                HouseInfoSearchDialogFragment.this.onOptionSelected(content, position);
            }
        });
        // Results are showing with inputView4 GONE, so the handleBack after notifying the callback
        // dismisses the dialog.
        this.resultAdapter = new HouseAdapter(requireContext(), new HouseClickListener() {
            @Override
            public void onSelect(HouseInfo houseInfo, int position) {
                HouseSelectCallback houseSelectCallback = HouseInfoSearchDialogFragment.this.callback;
                if (houseSelectCallback != null) {
                    houseSelectCallback.onHouseSelected(houseInfo);
                }
                HouseInfoSearchDialogFragment.this.handleBack();
            }
        });
        this.layoutManager = new LinearLayoutManager(requireContext());
        this.viewBinding.resultList.setLayoutManager(this.layoutManager);
        this.viewBinding.resultList.clearOnScrollListeners();
        this.viewBinding.resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page when the result list is scrolled near its end
                if (HouseInfoSearchDialogFragment.this.isPanelHidden()
                        && !HouseInfoSearchDialogFragment.this.isLastPage
                        && !HouseInfoSearchDialogFragment.this.loading) {
                    // With 20 items at positions 0 to 19, the next page loads once the last
                    // visible position exceeds 18, that is when the final row appears.
                    int lastVisiblePosition = HouseInfoSearchDialogFragment.this.layoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition > HouseInfoSearchDialogFragment.this.resultAdapter.getItemCount() - 2) {
                        HouseInfoSearchDialogFragment.this.loadMore();
                    }
                }
            }
        });
        LeakWatcherHolder.Companion.getInstance().watch(this.viewBinding.clRoot);
        return this.viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            Window window = dialog.getWindow();
            // Transparent background, anchored to the bottom (80 is Gravity.BOTTOM), full width
            // (-1 is MATCH_PARENT), with 0.6 dim behind it.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(80);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            int height = this.dialogHeight;
            // a preset height is used only when it exceeds 3/4 of the screen
            if (height > 0 && height > getResources().getDisplayMetrics().heightPixels * 3 / 4) {
                attributes.height = this.dialogHeight;
            } else {
                int defaultHeight = requireContext().getResources().getDisplayMetrics().heightPixels * 9 / 10;
                attributes.height = defaultHeight < 1 ? (int) ScreenUtils.dp2px(getContext(), 400) : defaultHeight;
            }
            attributes.dimAmount = 0.6F;
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Sets the product type on the binding once the view exists; onCreate has already read it
        // from arguments.
        this.viewBinding.setProductType(this.productType);
    }

    private static void onCloseClicked(HouseInfoSearchDialogFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    private static void onBackClicked(HouseInfoSearchDialogFragment fragment, View view) {
        fragment.handleBack();
    }

    private static void onCityTabClicked(HouseInfoSearchDialogFragment fragment, View view) {
        fragment.switchSearchType("1");
    }

    private static void onStreetTabClicked(HouseInfoSearchDialogFragment fragment, View view) {
        fragment.switchSearchType("6");
    }

    private static void onCommunityTabClicked(HouseInfoSearchDialogFragment fragment, View view) {
        fragment.switchSearchType("2");
    }

    private static void onBuildingTabClicked(HouseInfoSearchDialogFragment fragment, View view) {
        fragment.switchSearchType("3");
    }

    private static void onUnitTabClicked(HouseInfoSearchDialogFragment fragment, View view) {
        fragment.switchSearchType("4");
    }

    /** The static form Kotlin callers use: they cannot reach the Companion field past the class of that name. */
    public static HouseInfoSearchDialogFragment newInstance(String commCalcKind, QueryHouseSearchParams queryParams, int dialogHeight, String searchSource, HouseSelectCallback callback) {
        return Companion.newInstance(commCalcKind, queryParams, dialogHeight, searchSource, callback);
    }

    /**
     * Holds the factory; the private constructor leaves the static Companion field as the only
     * instance.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * The product type, params, height and source go into the arguments Bundle, so they
         * survive recreation. The callback is held in a plain field.
         */
        public final HouseInfoSearchDialogFragment newInstance(String commCalcKind, QueryHouseSearchParams queryParams, int dialogHeight, String searchSource, HouseSelectCallback callback) {
            HouseInfoSearchDialogFragment fragment = new HouseInfoSearchDialogFragment();
            fragment.setCallback(callback);
            // params is the caller's own object, so changes made in the dialog show up in the
            // caller's instance; after recreation the fragment works on a copy parsed from the
            // JSON argument.
            fragment.params = queryParams;
            fragment.dialogHeight = dialogHeight;
            fragment.searchSource = searchSource;
            Bundle args = new Bundle();
            args.putString("product_type", commCalcKind);
            args.putString("query_params", GsonUtils.toJson(queryParams));
            args.putInt("dialog_height", dialogHeight);
            args.putString("search_source", searchSource);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
