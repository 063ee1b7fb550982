/*
 * Shows the agent's online training content grouped by content type, fetched in one request of up
 * to 1000 items. The adapter receives contentList and ItemClickHolder; the holder's listener opens
 * PptListBeforeAgainActivity for the tapped row's type number and name. onStart turns on the
 * spinner and reloads each time the screen becomes visible, and pull-to-refresh runs the same
 * loadContent. Each successful response replaces contentList in place, and the adapter then
 * redraws from it.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.PptListBinding2;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.TrainingContentAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.RequestTrainingContentListBean;
import cn.cynovan.icom.insurance.network.bean.TrainingContentListResponseBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

/**
 * 线上培训：按培训内容类型列出应学与已学时长，点一类进入该类的课件列表。
 */
public class PptListBeforeActivity extends BindingActivity<PptListBinding2> {
    /**
     * This list is shared with TrainingContentAdapter, so it is changed in place and never
     * reassigned.
     */
    private final List<TrainingContentListResponseBean.Data> contentList = new ArrayList<>();
    private final ItemClickHolder itemClickHolder = new ItemClickHolder();
    private TrainingContentAdapter adapter;

    /** 列表每行按钮共用的点击处理，按钮的 tag 是该行数据。 */
    public class ItemClickHolder {
        public ThrottledClickListener clickListener = new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View view) {
                // A view whose tag is not a Data item is ignored.
                if (view.getTag() instanceof TrainingContentListResponseBean.Data) {
                    TrainingContentListResponseBean.Data data = (TrainingContentListResponseBean.Data) view.getTag();
                    Intent intent = new Intent(PptListBeforeActivity.this, PptListBeforeAgainActivity.class);
                    // The next screen receives the type number and type name under these two keys.
                    intent.putExtra("trainContentTypeNo", data.getTrainContentTypeNo());
                    intent.putExtra("trainContentType", data.getTrainContentType());
                    startActivity(intent);
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pptlist_before);
        showContent();
        // Gives the layout's data binding access to this activity.
        contentBinding.setActivity(this);
        contentBinding.pptListView.setLayoutManager(new LinearLayoutManager(this));
        contentBinding.pptListView.setPullRefreshEnabled(false);
        // Paging is off because one request fetches the whole list.
        contentBinding.pptListView.setLoadingMoreEnabled(false);
        // titleView is shown while the list is empty.
        contentBinding.pptListView.setEmptyView(contentBinding.titleView);
        adapter = new TrainingContentAdapter(itemClickHolder, contentList);
        contentBinding.pptListView.setAdapter(adapter);
        contentBinding.refreshLayout.setOnRefreshListener(this::loadContent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 从课件页返回时刷新学习进度
        contentBinding.refreshLayout.setRefreshing(true);
        loadContent();
    }

    private void loadContent() {
        RequestTrainingContentListBean request = new RequestTrainingContentListBean();
        request.setMemberId(AccountUtils.getAgentCode());
        request.setPageNo(1);
        // A single page of 1000 items is asked for, so the whole list comes back in one call.
        request.setPageSize(1000);
        request.setTrainType("线上培训");
        OkGo.<LzyResponse<TrainingContentListResponseBean>>post(ApiUrls.getInstance().getTrainingContentUrl())
                .upJson(GsonUtils.toJson(request))
                .execute(new JsonCallback<LzyResponse<TrainingContentListResponseBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TrainingContentListResponseBean>> response) {
                        super.onError(response);
                        contentBinding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TrainingContentListResponseBean>> response) {
                        if (isFinishing()) {
                            return;
                        }
                        contentBinding.refreshLayout.setRefreshing(false);
                        LzyResponse<TrainingContentListResponseBean> body = response.body();
                        // The list is cleared before the result is checked, so a failed or empty
                        // response leaves an empty list and shows the empty view.
                        contentList.clear();
                        if (body != null && body.isResponseSuccess() && body.data != null && body.data.getList() != null) {
                            contentList.addAll(body.data.getList());
                        } else if (body != null && body.getError() != null) {
                            ToastUtils.showShort(body.getError().getMessage());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        return PptListBeforeActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("线上培训", "", "", R.drawable.ic_title_back, 0);
    }
}
