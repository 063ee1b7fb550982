/*
 * Hosts three tabs in a ViewPager (order search, renewal list and clue list) and routes search
 * requests, activity results and events to them. initTabs builds the child fragments in a fixed
 * order: index 0 is order search, 1 is renewal and 2 is clue. It runs before created is set,
 * because applyRequest and the title button index into that list. A request that arrives earlier
 * is parked in pendingRequest and handed to the clue fragment while the tabs are built. The search
 * button opens a search screen through the current child's result launcher, EventBus unread-clue
 * events drive the clue badge, and time spent on tabs is measured from tabStartTime and reported
 * through DataPointUtils.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.analytics.DataPointTracker;
import app.databinding.TabPagerBinding2;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.PagerFragmentAdapter;
import cn.cynovan.icom.insurance.network.bean.ClueUnReadEvent;
import cn.cynovan.icom.insurance.ui.main.activity.SearchClueActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SearchOrderActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SearchRenewalActivity;
import cn.cynovan.icom.insurance.utils.DataPointUtils;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import model.SearchHistory;

/**
 * 订单查询、待续保、线索保单三个tab的容器
 */
public class OrderTabFragment extends BindingFragment<TabPagerBinding2> {
    /**
     * Child fragments in tab order; the list is raw, so each use casts to the concrete type
     * expected at that index.
     */
    private List fragments;
    /**
     * Becomes true only after initTabs has run; applyRequest uses it to choose between acting now
     * and parking the request.
     */
    private boolean created = false;
    private PagerFragmentAdapter pagerAdapter;
    private SearchHistory pendingRequest;     // 如果页面没有创建的话传进来的数据
    /**
     * Updated by onPageSelected, and by applyRequest before creation; initTabs opens this tab, and
     * the hidden-page report reads the fragment at this index.
     */
    private int selectedTab;  // 选择的tab

    @Override
    public int getLayoutRes() {
        return R.layout.tab_pager;
    }

    /**
     * Shows the clue tab with the given filter. Once created, it switches to index 2 and applies
     * the filter to that fragment at once; the size and null checks skip the filter if the list is
     * shorter. Before creation it only records tab 2 and the request for initTabs, so a second
     * early call replaces the first request.
     */
    public void applyRequest(SearchHistory p) {
        if (created) {
            selectTab(2);
            if (fragments != null && fragments.size() > 2 && fragments.get(2) != null) {
                RenewalListFragment renewalListFragment = (RenewalListFragment) fragments.get(2);
                renewalListFragment.applyFilterHistory(p);
            }
        } else {
            selectedTab = 2;
            pendingRequest = p;
        }
    }

    private void selectTab(int position) {
        binding.tabLayout.setCurrentTab(position);
    }

    @Override
    public String getPageName() {
        return eventPrefix + "cn.cynovan.icom.insurance.ui.main.fragment.OrderTabFragment";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        initTabs();
        created = true;
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result only to the fragment of the visible tab; before initTabs there is no
        // adapter and the result is dropped.
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getItem(binding.tabLayout.getCurrentTab());
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Runs on the main thread because it changes views. A positive count shows the badge with that
     * number (a count of 3 shows "3"); a null event, zero or a negative count hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClueUnReadEvent(ClueUnReadEvent event) {
        if (event != null && event.getCount() > 0) {
            binding.clueBadge.setVisibility(View.VISIBLE);
            binding.clueBadge.setText(String.valueOf(event.getCount()));
        } else {
            binding.clueBadge.setVisibility(View.GONE);
        }
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration, so the fragment stops receiving unread events once
        // destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected TitleBarModel createHeader() {
        // Title bar with the page title and a search icon on the right.
        return new TitleBarModel("订单查询", null, null, 0, R.drawable.actionbar_icon_search);
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        Intent intent;
        String origin;
        ActivityResultLauncher<Intent> activityResultLauncher;
        if (binding.tabLayout.getCurrentTab() == 0) {
            if (pagerAdapter == null)
                return;
            intent = new Intent(getActivity(), SearchOrderActivity.class);
            Fragment item = pagerAdapter.getItem(0);
            if (item instanceof OrderSearchFragment) {
                OrderSearchFragment orderFragment = (OrderSearchFragment) pagerAdapter.getItem(0);
                intent.putExtra("search_his_request", ((OrderSearchFragment) pagerAdapter.getItem(0)).getSearchRequest());
                origin = "搜索订单";
                intent.putExtra("origin", origin);
                activityResultLauncher = orderFragment.resultLauncher;
                if (activityResultLauncher == null) {
                    DataPointTracker.Companion.reportSearchOrderException(getPageName());
                } else {
                    activityResultLauncher.launch(intent);
                }
            }
        } else if (binding.tabLayout.getCurrentTab() == 1) {
            if (pagerAdapter == null)
                return;
            intent = new Intent(getActivity(), SearchRenewalActivity.class);
            Fragment item = pagerAdapter.getItem(1);
            if (item instanceof RenewalListFragment) {
                RenewalListFragment renewalFragment = (RenewalListFragment) pagerAdapter.getItem(1);
                intent.putExtra("search_his_request", ((RenewalListFragment) pagerAdapter.getItem(1)).getSearchRequestBean());
                origin = "搜索待续保订单";
                intent.putExtra("origin", origin);
                activityResultLauncher = renewalFragment.activityResultLauncher;
                if (activityResultLauncher == null) {
                    DataPointTracker.Companion.reportSearchOrderException(getPageName());
                } else {
                    activityResultLauncher.launch(intent);
                }
            }

        } else if (binding.tabLayout.getCurrentTab() == 2) {
            if (pagerAdapter == null)
                return;
            // Tab 2 holds the clue list, which is also a RenewalListFragment, so it is checked and
            // cast the same way as tab 1.
            intent = new Intent(getActivity(), SearchClueActivity.class);
            Fragment item = pagerAdapter.getItem(2);
            if (item instanceof RenewalListFragment) {
                RenewalListFragment renewalListFragment = (RenewalListFragment) item;
                intent.putExtra("search_his_request", ((RenewalListFragment) pagerAdapter.getItem(2)).getSearchRequestBean());
                origin = "搜索线索保单";
                intent.putExtra("origin", origin);
                activityResultLauncher = renewalListFragment.activityResultLauncher;
                if (activityResultLauncher == null) {
                    DataPointTracker.Companion.reportSearchOrderException(getPageName());
                } else {
                    activityResultLauncher.launch(intent);
                }
            }
        }
    }

    /**
     * Start of the current timing window in milliseconds; it is reset when the page becomes
     * visible and after each tab switch.
     */
    private long tabStartTime;

    @Override
    public void onPageVisibilityChanged(boolean visible) {
        super.onPageVisibilityChanged(visible);
        if (visible) {
            tabStartTime = System.currentTimeMillis();
        } else {
            if (fragments != null && fragments.size() > 0) {
                DataPointUtils.reportTimeOnPage(((BindingFragment) fragments.get(selectedTab)).getPageName(), System.currentTimeMillis() - tabStartTime);
            }
        }
    }

    private void initTabs() {
        // 订单查询
        if (fragments == null) {
            fragments = new ArrayList();
        } else {
            // A rebuild reuses the list but drops the old children, so indexes 0 to 2 stay aligned
            // with tabName.
            fragments.clear();
        }
        fragments.add(new OrderSearchFragment());

        // 待续保
        RenewalListFragment fragment = RenewalListFragment.newInstance(RenewalListFragment.RenewalStatus.RENEWAL);
        fragments.add(fragment);

        // 线索保单
        RenewalListFragment clusterFragment = RenewalListFragment.newInstance(RenewalListFragment.RenewalStatus.CLUE);
        fragments.add(clusterFragment);
        // A request parked by applyRequest before creation goes to the clue fragment and is then
        // cleared, so it is applied once.
        if (pendingRequest != null) {
            clusterFragment.applyFilterHistory(pendingRequest);
            pendingRequest = null;
        }

        String[] tabName = new String[]{"订单查询", "待续保", "线索保单"};
        pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager(), fragments, tabName);
        // A limit of 2 with three pages keeps off-screen children alive instead of destroying them
        // when tabs change.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // Set before the listener is attached, so opening on a parked tab reports no duration.
        binding.viewPager.setCurrentItem(selectedTab);   // 设置显示的tab
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
                reportTabDuration(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Selecting tab 0 charges the elapsed window to the renewal fragment (index 1); any other
     * selection charges it to the order search fragment (index 0). For example, moving from tab 0
     * to tab 2 after 8000 ms reports 8000 ms for the order search page, then restarts the window.
     */
    private void reportTabDuration(int position) {
        BindingFragment lastTabFragment;
        LogUtils.d("tab select changed: " + position);
        if (position == 0) {
            // 订单tab 统计 待续保 停留时长
            lastTabFragment = ((BindingFragment) fragments.get(1));
        } else {
            // 其他tab 统计 订单查询 停留时长
            lastTabFragment = ((BindingFragment) fragments.get(0));
        }
        DataPointUtils.reportTimeOnPage(lastTabFragment.getPageName(), System.currentTimeMillis() - tabStartTime);
        tabStartTime = System.currentTimeMillis();
    }
}
