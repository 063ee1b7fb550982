package message.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.SlideListBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.push.SaveNotificationMSGInfoResBean;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.BannerNavigator;
import cn.cynovan.icom.insurance.utils.NewMessageBroadcast;
import cn.cynovan.icom.insurance.utils.NotificationAdapter;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

public class PersonalDayMessageFragment extends BindingFragment<SlideListBinding> {

    private NotificationAdapter adapter;
    private int unreadCount;

    public boolean needsInitialRefresh = true; // 用于控制初始化刷新行为
    boolean refreshToast;
    private ArrayList messages = new ArrayList<>();
    public ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            int id = v.getId();
            if (id == R.id.btnDeleteLeft) {
                //点击未读消息设置已读
                binding.tvRight.setText("0条未读消息");
                if (unreadCount > 0) {
                    AppUtils.markReadByMsgType("1");
                    refreshData();
                } else {
                    ToastUtils.showShort("暂无未读消息");
                }
                adapter.notifyDataSetChanged(); // 刷新列表
            }
        }
    };


    private void bindItemListener() {

        adapter.setItemActionListener(new NotificationAdapter.ItemActionListener() {


            @Override
            public void onView(View v, SaveNotificationMSGInfoResBean bean) {
                AppUtils.markReadById(bean.getNotificationId()); // 标记已读
                refreshData(); // 刷新页面
                updateUnreadText(binding.tvRight, "1"); // 更新未读数量
                BannerNavigator.instance.openPushMessage(requireActivity(), bean);
            }

            @Override
            public void onDelete(View v, SaveNotificationMSGInfoResBean bean) {
                AppUtils.deleteNotification(bean.getNotificationId());// 删除消息
                adapter.notifyDataSetChanged(); // 刷新列表
                refreshData(); // 刷新页面
                updateUnreadText(binding.tvRight, "1"); // 更新未读数量
                binding.recyclerView.closeOpenedItem();//触发关闭
            }

            @Override
            public void onMarkRead(View v, SaveNotificationMSGInfoResBean bean) {
                AppUtils.markReadById(bean.getNotificationId()); // 标记已读
                refreshData(); // 刷新页面
                updateUnreadText(binding.tvRight, "1"); // 更新未读数量
            }
        });
    }


    @SuppressLint("NotifyDataSetChanged")
    private void refreshData() {
        stopRefreshing();
        if (refreshToast) {
            ToastUtils.showShort("刷新成功");
            refreshToast = false;
        }
        showContent(); // 切换到正常页面
        messages.clear();
        messages.addAll(AppUtils.listNotifications("1"));
        LogUtils.d("消息数据：" + AppUtils.listNotifications("1"));

        if (messages.size() > 0 && messages.size() < 10)
            LogUtils.d("listdata=" + "personaldaymessagefragment" + "=" + messages.size()
                    + ((SaveNotificationMSGInfoResBean) messages.get(0)).getMsgTitle());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    // ---------------------------------------------
// 数据绑定  列表渲染  滑动布局渲染
// ---------------------------------------------
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        binding.tvLeft.setOnClickListener(clickListener);
        updateUnreadText(binding.tvRight, "1");


    }

    private void forceRefresh() {
        refreshToast = true;
        refreshData();

    }
    private void initialize() {
        adapter = new NotificationAdapter(getContext(), 0, messages);
        if (needsInitialRefresh) {
            binding.refreshLayout.setRefreshing(true);
            refreshData();
            needsInitialRefresh = false; // 重置标志
        }
        setupRecyclerView();
        refreshData();
        binding.refreshLayout.setOnRefreshListener(this::forceRefresh);
        bindItemListener();


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {//延时加载数据
        super.onActivityCreated(savedInstanceState);

        new Handler(Looper.getMainLooper()).postDelayed(this::initialize, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        NewMessageBroadcast.registerNewMessageReceiver(this::reloadOnResume);
    }

    private void reloadOnResume() {

        refreshData();
        updateUnreadText(binding.tvRight, "1");


    }


    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        binding.refreshLayout.setRefreshing(true);//加载数据转圈布局
        refreshData();

    }

    public void updateUnreadText(TextView tv, String msgType) {
        unreadCount = AppUtils.countUnread(msgType);
        tv.setText(AppUtils.countUnread(msgType) + "条未读消息");
    }

    public void stopRefreshing() {
        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.slide_list;
    }

    @Override
    public String getPageName() {
        return eventPrefix + PersonalDayMessageFragment.class.getName();
    }
}
