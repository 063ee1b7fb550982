/*
 * Shows an activity ranking list in a RecyclerView. loadRanking posts the agent parameters, and on
 * success it rebuilds rows with the user's own rank first and the ranking list after it, then
 * refreshes RankAdapter, which reads rows by position. onRetry calls loadRanking again, and
 * network errors switch the page to its error state.
 */
package cn.cynovan.icom.insurance.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.ImageListBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ActRankInfoBean;
import cn.cynovan.icom.insurance.network.bean.ActRankInfoData;
import cn.cynovan.icom.insurance.network.param.AgentParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.widget.ActRankItemView;

/**
 * 活动排行榜（Banner 跳转类型 2）：第一行是自己的名次，下面是榜单。
 */
public class ActRankActivity extends BindingActivity<ImageListBinding> {
    /**
     * Single shared launcher object, so callers write ActRankActivity.Companion.start(activity).
     */
    public static final Companion Companion = new Companion();

    /**
     * One dark grey used for all three columns of every row, including the user's own.
     */
    private static final int TEXT_COLOR = Color.parseColor("#333333");
    /**
     * Shared by the network callback, which fills it, and RankAdapter, which reads it; index 0 is
     * always the user's own rank after a successful load.
     */
    private final List<ActRankInfoBean> rows = new ArrayList<>();
    private final RankAdapter adapter = new RankAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_rank);
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turned off so the list does not pass scrolls to an enclosing scroller.
        contentBinding.recyclerView.setNestedScrollingEnabled(false);
        contentBinding.recyclerView.setAdapter(adapter);
        loadRanking();
    }

    /**
     * Retry from the error view simply repeats the same request.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        loadRanking();
    }

    private void loadRanking() {
        OkGo.<EnnResponse<ActRankInfoData>>post(ApiUrls.getInstance().getRankingListUrl())
                .upJson(GsonUtils.toJson(new AgentParams()))
                .execute(new JsonCallback<EnnResponse<ActRankInfoData>>() {
                    @Override
                    public void onError(Response<EnnResponse<ActRankInfoData>> response) {
                        super.onError(response);
                        // Skips UI updates once the activity is closing, because the callback can
                        // arrive after finish().
                        if (!isFinishing()) {
                            showError();
                        }
                    }

                    @Override
                    public void onSuccess(Response<EnnResponse<ActRankInfoData>> response) {
                        if (isFinishing()) {
                            return;
                        }
                        // Content is shown before the body check, so an empty body leaves the
                        // previous rows visible instead of the error view.
                        showContent();
                        EnnResponse<ActRankInfoData> body = response.body();
                        // A body without data shows the server message as a toast, if there is a
                        // body, and keeps the old list.
                        if (body == null || body.data == null) {
                            if (body != null) {
                                ToastUtils.showShort(body.getMessage());
                            }
                            return;
                        }
                        ActRankInfoData data = body.data;
                        // Cleared first so a retry or a repeated load does not append a second
                        // copy of the rows.
                        rows.clear();
                        // 自己的名次放在第一行
                        rows.add(new ActRankInfoBean(data.province, data.agentName, data.rn, data.num));
                        // Without a ranking list, only the user's own row is shown.
                        if (data.rankingListResps != null) {
                            rows.addAll(data.rankingListResps);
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
        return ActRankActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("排行榜", "", "", R.drawable.ic_title_back, 0);
    }

    /**
     * Binds each rows entry to an ActRankItemView created in code, with no layout inflation.
     */
    private class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ActRankItemView view = new ActRankItemView(parent.getContext());
            // Full width and content height, so each row spans the list.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass just wraps the
            // view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ActRankInfoBean row = rows.get(position);
            // Appends the province in full-width brackets only when it is present: agentName "Li"
            // with province "Hubei" gives "Li（Hubei）", and a null province gives just "Li".
            String name = row.province == null ? row.agentName : row.agentName + "（" + row.province + "）";
            ((ActRankItemView) holder.itemView)
                    .setRankNo(row.rn, TEXT_COLOR)
                    .setUserName(name, TEXT_COLOR)
                    .setOrderCount(row.num, TEXT_COLOR);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    /**
     * Holds start() so callers use the same static-style call as the other pages.
     */
    public static final class Companion {
        private Companion() {
        }

        public void start(FragmentActivity activity) {
            activity.startActivity(new Intent(activity, ActRankActivity.class));
        }
    }
}
