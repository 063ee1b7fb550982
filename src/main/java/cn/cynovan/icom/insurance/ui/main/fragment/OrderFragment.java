/*
 * Order screen that shows two child pages, pending orders and all orders, in a tabbed view pager
 * built 100 ms after the activity is created. The search icon on the right of the title bar opens
 * a search screen for the current tab, passing that page's current filter, and waits for a result
 * under request code 111 or 333. Results that arrive here are passed on to the child pages, which
 * keep their own state.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.SlidingTabBinding3;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.PagerFragmentAdapter;
import cn.cynovan.icom.insurance.ui.main.activity.SearchForOpeActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SearchHisActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单页面
 */
public class OrderFragment extends BindingFragment<SlidingTabBinding3> {

    /**
     * Created in createHeader and returned by getTitleBar; null before the header is built.
     */
    private TitleBarModel titleBar;
    private PagerFragmentAdapter pagerAdapter;
    /**
     * Kept in fields so onActivityResult can reach the children; both stay null until setupPager
     * runs.
     */
    private Order_ForOperateFragment operateFragment;
    private Order_HisFragment hisFragment;

    private void setupPager() {


        final List<Fragment> pageList = new ArrayList<>();

        operateFragment = new Order_ForOperateFragment();

        pageList.add(operateFragment);

        hisFragment = new Order_HisFragment();

        pageList.add(hisFragment);

        // Titles follow the order of pageList: tab 0 is the pending page and tab 1 is the
        // all-orders page.
        pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager(), pageList, new String[]{"未完成订单", "全部订单"});

        binding.viewPager.setAdapter(pagerAdapter);

        binding.tabLayout.setViewPager(binding.viewPager);

        showContent();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sliding_tab3;
    }

    public TitleBarModel getTitleBar() {
        return titleBar;
    }

    @Override
    public String getPageName() {
        return eventPrefix + "cn.cynovan.icom.insurance.ui.main.fragment.OrderFragment";
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        new Handler(Looper.getMainLooper()).postDelayed(() -> setupPager(), 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //将结果转发给子Fragment
        if (null != this.pagerAdapter) {
            // The result first goes through the adapter to the current tab's page, then to each
            // stored child; every step checks for null because setupPager runs late.
            this.pagerAdapter.getItem(binding.tabLayout.getCurrentTab()).onActivityResult(requestCode, resultCode, data);
        }
        if(null!=operateFragment){
            this.operateFragment.onActivityResult(requestCode, resultCode, data);
        }
        if(null!=hisFragment){
            this.hisFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected TitleBarModel createHeader() {

        // Only a right-hand search icon is set, and that icon is what triggers onTitleRightClick.
        titleBar = new TitleBarModel("个人订单",
                null,
                null,
                0,
                R.drawable.search_normal
        );

        return titleBar;
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        //左按钮
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);

        //跳转到查询界面
        switch (binding.tabLayout.getCurrentTab()) {

            // Tab 0 launches only if adapter item 0 is an Order_ForOperateFragment; its filter
            // goes out as "search_for_ope_request" with request code 111.
            case 0:
                //待处理订单的查询
                //注意查询条件传递过去，方便查询
                Intent nfinishint = new Intent(getActivity(), SearchForOpeActivity.class);
                if (pagerAdapter.getItem(0) instanceof Order_ForOperateFragment) {
                    nfinishint.putExtra("search_for_ope_request", ((Order_ForOperateFragment) pagerAdapter.getItem(0)).getFilterRequest());
                    startActivityForResult(nfinishint, 111);
                }

                break;

            case 1:
                //全部订单的查询

                Intent finishint = new Intent(getActivity(), SearchHisActivity.class);

                // Tab 1 works the same way: the search request goes out as "search_his_request"
                // with request code 333.
                if (pagerAdapter.getItem(1) instanceof Order_HisFragment) {
                    finishint.putExtra("search_his_request", ((Order_HisFragment) pagerAdapter.getItem(1)).getSearchRequest());
                    startActivityForResult(finishint, 333);
                }

                break;

            // Any other tab index does nothing.
            default:
                break;
        }

    }

}
