package message.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.SlideListBinding2;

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

public class PersonalBusinessMessageFragment extends BindingFragment<SlideListBinding2> {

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
                LogUtils.d("tvBusinessMessageNumber===");
                // Uses the count cached by updateUnreadText; all type "2" messages are marked read
                // only when some were unread.
                if (unreadCount > 0) {
                    AppUtils.markReadByMsgType("2");
                    refreshData();
                } else {
                    ToastUtils.showShort("暂无未读消息");
                }
                adapter.notifyDataSetChanged(); // 刷新列表
            }
        }
    };

    // ---------------------------------------------
    // 绑定点击事件
    // ---------------------------------------------
    private void bindItemListener() {

        adapter.setItemActionListener(new NotificationAdapter.ItemActionListener() {

            @Override
            public void onView(View v, SaveNotificationMSGInfoResBean bean) {
                // Marked read and reloaded before navigating, so the list and counter already show
                // the read state.
                AppUtils.markReadById(bean.getNotificationId()); // 标记已读
                refreshData(); // 刷新页面
                updateUnreadText(binding.tvRight, "2"); // 更新未读数量
                BannerNavigator.instance.openPushMessage(requireActivity(), bean);
            }

            @Override
            public void onDelete(View v, SaveNotificationMSGInfoResBean bean) {
                AppUtils.deleteNotification(bean.getNotificationId());// 删除消息
                adapter.notifyDataSetChanged(); // 刷新列表
                refreshData(); // 刷新页面
                updateUnreadText(binding.tvRight, "2"); // 更新未读数量
                // Collapses the swiped row after its message has been deleted and the list
                // reloaded.
                binding.recyclerView.closeOpenedItem();//触发关闭

            }


            @Override
            public void onMarkRead(View v, SaveNotificationMSGInfoResBean bean) {
                AppUtils.markReadById(bean.getNotificationId()); // 标记已读
                refreshData(); // 刷新页面
                updateUnreadText(binding.tvRight, "2"); // 更新未读数量

            }
        });
    }

    // ---------------------------------------------
    // 数据绑定 加载数据和刷新
    // ---------------------------------------------
    @SuppressLint("NotifyDataSetChanged")
    private void refreshData() {
        stopRefreshing();
        // Only a pull-to-refresh sets this flag, and it is reset here, so the toast shows once per
        // pull.
        if (refreshToast) {
            ToastUtils.showShort("刷新成功");
            refreshToast = false;
        }
        showContent(); // 切换到正常页面
        // Clear then addAll keeps the very list object handed to the adapter; an empty result
        // simply leaves it empty.
        messages.clear();
        messages.addAll(AppUtils.listNotifications("2"));
        LogUtils.d("listdata=" + "personalbusinessmessagefragment" + "=" + messages.size());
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
        LogUtils.d("ddd=2=dd" + AppUtils.countUnread("2"));

        updateUnreadText(binding.tvRight, "2");

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {//延时加载数据
        super.onActivityCreated(savedInstanceState);


        // The adapter is built only after this 100 ms delay, so it is null until then; refreshData
        // checks for that before notifying.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The adapter gets the same messages list that refreshData clears and refills in
                // place.
                adapter = new NotificationAdapter(getContext(), 1, messages);
                if (needsInitialRefresh) {
                    // The spinner shows while the first load runs, and refreshData turns it off
                    // again.
                    binding.refreshLayout.setRefreshing(true);//加载数据转圈布局
                    refreshData();
                    needsInitialRefresh = false; // 重置标志
                }
                setupRecyclerView();
                refreshData();
                binding.refreshLayout.setOnRefreshListener(() -> {
                    refreshToast = true;
                    refreshData();
                });

                bindItemListener();
            }
        }, 100);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each new-message broadcast the counter and the type "2" list are both reloaded.
        NewMessageBroadcast.registerNewMessageReceiver(() -> {
            LogUtils.d("dd=onResume=dd");
            updateUnreadText(binding.tvRight, "2"); // 更新未读数量
            refreshData();
        });


    }

    public void updateUnreadText(TextView tv, String msgType) {
        // The cached count is what the left button checks, so it is only as current as the last
        // call here.
        unreadCount = AppUtils.countUnread(msgType);
        tv.setText(AppUtils.countUnread(msgType) + "条未读消息");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // 保存父类状态（必须调用）
        super.onSaveInstanceState(outState);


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

    public void stopRefreshing() {
        // The spinner is only turned off while it is showing, since refreshData calls this on
        // every reload, not just pulls.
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
        return eventPrefix + PersonalBusinessMessageFragment.class.getName();
    }
}
