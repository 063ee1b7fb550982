/*
 * Shows several rank tables for the logged-in user, each held in its own list and adapter inside a
 * collapsible section. loadAllRanks sends five POST requests to the same endpoint through the
 * inner controller; only the logoCode differs. Each successful response replaces its list's
 * contents in place and notifies the list's adapter. Only the "complex" request switches the page
 * between its content and error states. After each success, a short delayed task expands one
 * section chosen by the user's role. Clicks handled by the controller keep only the chosen section
 * open. The static visibility helper maps role and rank type to a visibility value.
 */
package cn.cynovan.icom.insurance.ui.rank;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.MyRankBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.ComplexRankAdapter;
import cn.cynovan.icom.insurance.adapter.OrganizationNumberRankAdapter;
import cn.cynovan.icom.insurance.adapter.OrganizationPremiumRankAdapter;
import cn.cynovan.icom.insurance.adapter.PersonalRankAdapter;
import cn.cynovan.icom.insurance.adapter.ProductRankAdapter;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.network.bean.RankBean;
import cn.cynovan.icom.insurance.network.bean.RankRequestBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.github.aakira.expandablelayout.ExpandableWeightLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的排名Activity
 * 显示不同类型的排名信息，包括综合排名、组织排名、个人排名等
 */
public class MyRankActivity extends BindingActivity {
    
    /**
     * Must be set before loadAllRanks runs, because requestRankList sends every request through
     * it. It is also bound into the layout in onCreate.
     */
    private MyRankController controller;
    /**
     * Read once in onCreate. Its agent code becomes member_id in each rank request, and the field
     * is left unset when no user is logged in.
     */
    private LoginUser loginUser;
    
    // RecyclerView适配器
    private ComplexRankAdapter complexAdapter;
    /**
     * Like complexAdapter, each adapter wraps the matching list field below. requestRankList
     * compares adapter references to decide which response drives the page state.
     */
    private OrganizationPremiumRankAdapter organizationPremiumAdapter;
    private OrganizationNumberRankAdapter organizationNumberAdapter;
    private PersonalRankAdapter personalAdapter;
    private ProductRankAdapter productAdapter;

    // 数据列表
    List complexRanks = new ArrayList<>();
    /**
     * The adapters are built on these exact list instances. Responses must update the lists with
     * clear/addAll instead of assigning new lists, or the adapters would keep showing the old
     * data.
     */
    List organizationPremiumRanks = new ArrayList<>();
    List organizationNumberRanks = new ArrayList<>();
    List personalRanks = new ArrayList<>();
    List productRanks = new ArrayList<>();
    
    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("\u6211\u7684\u6392\u540d", "", "", R.drawable.ic_back_blue, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_rank);
        // Created before the binding and before loadAllRanks, since both read it.
        controller = new MyRankController();
        ((MyRankBinding) contentBinding).setController(controller);
        loginUser = AppUtils.getCurrentUser();
        
        // 初始化RecyclerView和适配器
        setupRecyclerView(((MyRankBinding) contentBinding).rankListView);
        // Each adapter is created before loadAllRanks, so requestRankList receives non-null
        // adapters and the identity check against complexAdapter can match.
        complexAdapter = new ComplexRankAdapter(complexRanks);
        ((MyRankBinding) contentBinding).rankListView.setAdapter(complexAdapter);
        
        setupRecyclerView(((MyRankBinding) contentBinding).listFour);
        organizationPremiumAdapter = new OrganizationPremiumRankAdapter(organizationPremiumRanks);
        ((MyRankBinding) contentBinding).listFour.setAdapter(organizationPremiumAdapter);
        
        setupRecyclerView(((MyRankBinding) contentBinding).listThree);
        organizationNumberAdapter = new OrganizationNumberRankAdapter(organizationNumberRanks);
        ((MyRankBinding) contentBinding).listThree.setAdapter(organizationNumberAdapter);
        
        setupRecyclerView(((MyRankBinding) contentBinding).listFive);
        personalAdapter = new PersonalRankAdapter(personalRanks);
        ((MyRankBinding) contentBinding).listFive.setAdapter(personalAdapter);
        
        setupRecyclerView(((MyRankBinding) contentBinding).listTwo);
        productAdapter = new ProductRankAdapter(productRanks);
        ((MyRankBinding) contentBinding).listTwo.setAdapter(productAdapter);

        // The user is bound after the requests are sent. The responses arrive asynchronously in
        // callbacks.
        loadAllRanks();
        ((MyRankBinding) contentBinding).setUser(AppUtils.getCurrentUser());
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Reloads all five tables, not just the one that failed.
        loadAllRanks();
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView(XRecyclerView rv) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh is turned off, so loadAllRanks, run from onCreate and onRetry, is the
        // only way data reloads.
        rv.setPullRefreshEnabled(false);
        rv.setHasFixedSize(true);
        rv.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 展开选中的排名布局
     */
    private void expandSelectedLayout(ExpandableWeightLayout expandableLayout) {
        // Visits all four sections in turn, so exactly the chosen section ends up expanded. For
        // example, choosing expandableThree collapses One, expands Three, collapses Four and
        // collapses Two.
        updateExpandState(expandableLayout, ((MyRankBinding) contentBinding).expandableOne);
        updateExpandState(expandableLayout, ((MyRankBinding) contentBinding).expandableThree);
        updateExpandState(expandableLayout, ((MyRankBinding) contentBinding).expandableFour);
        updateExpandState(expandableLayout, ((MyRankBinding) contentBinding).expandableTwo);
    }

    /**
     * 更新展开状态
     */
    private void updateExpandState(ExpandableWeightLayout expandableLayout, ExpandableWeightLayout targetLayout) {
        // The chosen layout is compared by reference. The chosen one is expanded only if not
        // already open, and every other one is told to collapse whatever its current state.
        if (expandableLayout == targetLayout) {
            if (!targetLayout.isExpanded()) {
                targetLayout.expand();
            }
        } else {
            targetLayout.collapse();
        }
    }

    /**
     * 按排名类型和当前角色分支（各分支均无操作）
     */
    public static void checkRankAccess(ExpandableWeightLayout layout, String rankType) {
        // Reads the role first, so the current user and the role id must both be non-null: a
        // switch on a null String throws NullPointerException.
        String role = AppUtils.getCurrentUser().getRole_id();
        switch (rankType) {
            case "\u7efc\u5408\u6392\u540d":
                switch (role) {
                    case "1":
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                }
                break;
            case "\u7ec4\u7ec7\u6392\u540d":
                switch (role) {
                    case "1":
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                }
                break;
            case "\u4e2a\u4eba\u6392\u540d":
                switch (role) {
                    case "1":
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                }
                break;
            case "\u7ec4\u7ec7\u4ea7\u54c1\u6392\u540d":
                switch (role) {
                    case "1":
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                }
                break;
        }
    }

    /**
     * 根据角色设置排名可见性
     */
    public static void setRankVisibility(RelativeLayout layout, String rankType) {
        // Same precondition as checkRankAccess: the current user and the role id must be non-null.
        // A role or rank type that matches no case leaves the layout's visibility untouched.
        String role = AppUtils.getCurrentUser().getRole_id();
        // In case order, role "1" sees only the third rank type; role "2" sees the second and
        // fourth; role "3" sees the first, second and fourth.
        switch (rankType) {
            case "\u7efc\u5408\u6392\u540d":
                switch (role) {
                    case "1":
                        layout.setVisibility(View.GONE);
                        break;
                    case "2":
                        layout.setVisibility(View.GONE);
                        break;
                    case "3":
                        layout.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case "\u7ec4\u7ec7\u6392\u540d":
                switch (role) {
                    case "1":
                        layout.setVisibility(View.GONE);
                        break;
                    case "2":
                        layout.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        layout.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case "\u4e2a\u4eba\u6392\u540d":
                switch (role) {
                    case "1":
                        layout.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        layout.setVisibility(View.GONE);
                        break;
                    case "3":
                        layout.setVisibility(View.GONE);
                        break;
                }
                break;
            case "\u7ec4\u7ec7\u4ea7\u54c1\u6392\u540d":
                switch (role) {
                    case "1":
                        layout.setVisibility(View.GONE);
                        break;
                    case "2":
                        layout.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        layout.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }

    /**
     * 加载所有排名数据
     */
    private void loadAllRanks() {
        // The five requests are sent together and may finish in any order. Only the "complex"
        // request controls the content and error state.
        requestRankList(complexRanks, complexAdapter, "complex");
        requestRankList(organizationPremiumRanks, organizationPremiumAdapter, "organizationPremium");
        requestRankList(organizationNumberRanks, organizationNumberAdapter, "organizationNumber");
        requestRankList(personalRanks, personalAdapter, "personal");
        requestRankList(productRanks, productAdapter, "product");
    }

    /**
     * 请求排名列表数据
     */
    private void requestRankList(List list, RecyclerView.Adapter adapter, String logoCode) {
        RankRequestBean rankRequestBean = new RankRequestBean();
        // With no logged-in user, member_id is left unset and the request is still sent.
        if (loginUser != null) {
            rankRequestBean.setMember_id(loginUser.getAgentCode());
        }
        rankRequestBean.setLogoCode(logoCode);
        controller.postRankRequest(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                // A response with no body or no data leaves the list and adapter untouched, and it
                // neither shows content nor schedules the role-based expansion.
                if (response.body() != null && ((LzyResponse) response.body()).data != null) {
                    List responseData = (List) ((LzyResponse) response.body()).data;
                    list.clear();
                    list.addAll(responseData);
                    
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    
                    // Only the "complex" table switches the page out of its loading state. The
                    // other tables fill in silently.
                    if (adapter == complexAdapter) {
                        showContent();
                    }
                    
                    ((MyRankBinding) contentBinding).rankListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Re-reads the current user at run time instead of using loginUser,
                            // and does nothing if there is no user. A null role id would still
                            // throw in the switch below.
                            LoginUser currentUser = AppUtils.getCurrentUser();
                            if (currentUser == null) {
                                return;
                            }
                            // The role picks the section: "1" opens expandableFour, "2" opens
                            // expandableThree, "3" opens expandableOne, and any other role opens
                            // nothing.
                            switch (currentUser.getRole_id()) {
                                case "1":
                                    ((MyRankBinding) contentBinding).expandableFour.setExpanded(true);
                                    break;
                                case "2":
                                    ((MyRankBinding) contentBinding).expandableThree.setExpanded(true);
                                    break;
                                case "3":
                                    ((MyRankBinding) contentBinding).expandableOne.setExpanded(true);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, 200L);
                }
            }

            @Override
            public void onError(Response response) {
                // The superclass handler runs first. Failures of the four secondary tables change
                // no page state here.
                super.onError(response);
                if (adapter == complexAdapter) {
                    showError();
                }
            }
        }, rankRequestBean);
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        // Closes the screen after the base title-bar handling has run.
        finish();
    }

    @Override
    public String getPageName() {
        return MyRankActivity.class.getName();
    }

    /**
     * MyRankActivity控制器
     */
    public class MyRankController {
        
        /**
         * 发送排名请求
         */
        public void postRankRequest(final ApiCallback listener, RankRequestBean requestBody) {
            // Sends the request bean as a JSON body built with Gson, and expects an LzyResponse
            // whose data is a list of RankBean.
            OkGo.<LzyResponse<List<RankBean>>>post(ApiUrls.getInstance().getPolicySortUrl())
                .upJson(new Gson().toJson(requestBody))
                .execute(new DialogCallback<LzyResponse<List<RankBean>>>(MyRankActivity.this, "\u52a0\u8f7d\u4e2d...") {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<RankBean>>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<RankBean>>> response) {
                        // The base DialogCallback error handling runs before the caller's onError.
                        super.onError(response);
                        listener.onError(response);
                    }
                });
        }

        /**
         * 点击监听器
         */
        public ThrottledClickListener clickListener = new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                switch (v.getId()) {
                    case R.id.expandableOne:
                        // Passing the bound layout, not the clicked view, is what lets
                        // updateExpandState's reference comparison find the chosen section.
                        expandSelectedLayout(((MyRankBinding) contentBinding).expandableOne);
                        break;
                    case R.id.expandableTwo:
                        expandSelectedLayout(((MyRankBinding) contentBinding).expandableTwo);
                        break;
                    case R.id.expandableThree:
                        expandSelectedLayout(((MyRankBinding) contentBinding).expandableThree);
                        break;
                    case R.id.expandableFour:
                        expandSelectedLayout(((MyRankBinding) contentBinding).expandableFour);
                        break;
                }
            }
        };
    }
}
