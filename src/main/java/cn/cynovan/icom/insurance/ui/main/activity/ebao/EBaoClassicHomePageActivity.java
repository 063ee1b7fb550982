/*
 * Shows hot questions in a two-column list, fetched one page at a time by posting a shared request
 * bean. Tapping the date view advances the page and replaces the shown items. Failed loads move
 * the page number back, and an empty page after the first resets paging to page 1. On every resume
 * the screen fetches the remaining AI uses, then either shows that count or hides the group and
 * moves the second icon. Taps open search, the browse screen, or search prefilled with a question.
 */
package cn.cynovan.icom.insurance.ui.main.activity.ebao;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.ListItemBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.HotQuestionAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.HotQuestionReqBean;
import cn.cynovan.icom.insurance.network.bean.HotQuestionRespBean;
import cn.cynovan.icom.insurance.network.bean.qa.AIUseInfo;
import cn.cynovan.icom.insurance.network.param.AgentParams;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.google.gson.Gson;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class EBaoClassicHomePageActivity extends BindingActivity {
    private HotQuestionAdapter adapter;
    /**
     * The adapter holds this same list object, so the list is always emptied and refilled in place
     * rather than replaced. Each successful load replaces the shown page instead of appending to
     * it.
     */
    private List dataList = new ArrayList();
    /**
     * Holds the paging state across requests. The page number is moved forward before a request
     * and moved back when the request or the server fails.
     */
    private HotQuestionReqBean requestBean = new HotQuestionReqBean();
    ThrottledClickListener clickListener = new ThrottledClickListener() {

        @Override
        protected void onThrottledClick(View v) {
            switch (v.getId()) {
                case R.id.date_view:
                    // The date view acts as a next-batch control. For example, pageNo 2 becomes 3
                    // before the request, and if that request fails the callbacks set it back to
                    // 2.
                    requestBean.setPageSize(10);
                    int currentPageNo = requestBean.getPageNo();
                    requestBean.setPageNo(currentPageNo + 1);
                    requestHotQuestions();
                    break;

                case R.id.second_icon:
                    startActivity(new Intent(EBaoClassicHomePageActivity.this, EBaoClassicSearchActivity.class));
                    break;

                case R.id.title_view:
                    startActivity(new Intent(EBaoClassicHomePageActivity.this, EBaoClassicUserBrowseQuestionActivity.class));
                    break;
            }
        }
    };

    /**
     * Posts the bean as JSON and forwards the outcome to the given callback. On failure,
     * JsonCallback's own error handling runs first.
     */
    private void fetchHotQuestions(ApiCallback listener, HotQuestionReqBean requestBean) {
        OkGo.<HotQuestionRespBean>post(ApiUrls.getInstance().getHotQuestionUrl())
                .upJson(new Gson().toJson(requestBean))
                .execute(new JsonCallback<HotQuestionRespBean>() {
                    @Override
                    public void onError(Response<HotQuestionRespBean> response) {
                        super.onError(response);
                        listener.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<HotQuestionRespBean> response) {
                        listener.onSuccess(response);
                    }
                });
    }

    private void updateAIEntry(AIUseInfo info) {
        // With no data or no AI permission, the count group is hidden and the second icon is
        // anchored to the parent's left edge with a margin. Otherwise the icon moves to the right
        // edge with no margin.
        if (info == null || !info.hasAIPermission()) {
            ((ListItemBinding) contentBinding).infoGroup.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((ListItemBinding) contentBinding).secondIcon.getLayoutParams();
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dimen_20_px);
            ((ListItemBinding) contentBinding).secondIcon.setLayoutParams(layoutParams);
        } else {
            ((ListItemBinding) contentBinding).infoGroup.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((ListItemBinding) contentBinding).secondIcon.getLayoutParams();
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftMargin = 0;
            ((ListItemBinding) contentBinding).secondIcon.setLayoutParams(layoutParams);
            // The count and its one-character unit get different sizes. For a count of 5 the text
            // is "5次": the number spans 0 to 1 at the larger size and the unit spans 1 to 2 at the
            // smaller size. The split works only while the suffix is a single character.
            SpannableString styledText = new SpannableString(info.getResidueNumber() + "次");
            styledText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.dimen_28_px)),
                    0, styledText.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            styledText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.dimen_20_px)),
                    styledText.length() - 1, styledText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ((ListItemBinding) contentBinding).statusView.setText(styledText);
        }
    }

    private void requestHotQuestions() {
        fetchHotQuestions(new ApiCallback() {
            @Override
            public void onError(Response response) {
                super.onError(response);
                // Rolls back the page advance, so the next tap asks for the same page again.
                int currentPageNo = requestBean.getPageNo();
                requestBean.setPageNo(currentPageNo - 1);
            }

            @Override
            public void onSuccess(Response response) {
                showContent();
                // The list is cleared before the body is checked, so an empty or failed response
                // leaves the list blank once the adapter is notified.
                dataList.clear();
                if (((HotQuestionRespBean) response.body()).isSuccess) {
                    if (((HotQuestionRespBean) response.body()).getData() != null && ((HotQuestionRespBean) response.body()).getData().size() >= 1) {
                        List<HotQuestionRespBean.Data> dataList = ((HotQuestionRespBean) response.body()).getData();
                        if (dataList != null) {
                            for (HotQuestionRespBean.Data item : dataList) {
                                // Items without question text are dropped, so a page can show
                                // fewer than the page size.
                                if (!TextUtils.isEmpty(item.getQuestionContent()))
                                    EBaoClassicHomePageActivity.this.dataList.add(item);
                            }
                        }
                    } else {
                        //如果没有查询到数据，并且pageNo大于1，就将pageNo设置为1，再次请求。
                        int pageNo = requestBean.getPageNo();
                        // An empty page 6, for example, resets to page 1 and requests again. An
                        // empty page 1 just stays empty, which keeps this retry from looping.
                        if (pageNo > 1) {
                            requestBean.setPageNo(1);
                            requestBean.setPageSize(10);
                            requestHotQuestions();
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (!TextUtils.isEmpty(((HotQuestionRespBean) response.body()).info))
                        ToastUtils.showLong(((HotQuestionRespBean) response.body()).info);
                    // The server rejected the page, so the page number goes back as it does in
                    // onError.
                    int currentPageNo = requestBean.getPageNo();
                    requestBean.setPageNo(currentPageNo - 1);
                    adapter.notifyDataSetChanged();
                }
            }
        }, requestBean);
    }

    private void initRecyclerView() {
        ((ListItemBinding) contentBinding).recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ((ListItemBinding) contentBinding).recyclerView.setPullRefreshEnabled(false);
        ((ListItemBinding) contentBinding).recyclerView.setHasFixedSize(true);
        ((ListItemBinding) contentBinding).recyclerView.setLoadingMoreEnabled(true);
        ((ListItemBinding) contentBinding).recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter must exist before the first request, because the success callback notifies
        // it.
        adapter = new HotQuestionAdapter(this, dataList);
        ((ListItemBinding) contentBinding).recyclerView.setAdapter(adapter);
        ((ListItemBinding) contentBinding).titleView.setOnClickListener(clickListener);
        ((ListItemBinding) contentBinding).dateView.setOnClickListener(clickListener);
        ((ListItemBinding) contentBinding).secondIcon.setOnClickListener(clickListener);
        adapter.setListener(data -> openQuestionDetail(data));
    }

    private void openQuestionDetail(HotQuestionRespBean.Data data) {
        Intent intent = new Intent(this, EBaoClassicSearchActivity.class);
        intent.putExtra("questionContent", data.getQuestionContent());
        // Opens search prefilled with the tapped question under the "questionContent" key.
        startActivityForResult(intent, 100);
    }

    /**
     * On success the returned data, which may be null, decides how the entry looks. On error the
     * entry is hidden, and the error message is toasted only in the DEV environment.
     */
    private void fetchAIUseInfo() {
        OkGo.<LzyResponseV2<AIUseInfo>>post(ApiUrls.getInstance().getRemainAvailableTimesUrl())
                .upJson(GsonUtils.toJson(new AgentParams()))
                .execute(new JsonCallback<LzyResponseV2<AIUseInfo>>() {
                    @Override
                    public void onError(Response<LzyResponseV2<AIUseInfo>> response) {
                        super.onError(response);
                        // 如果是测试环境，则提示网络请求错误
                        if ("DEV".equals(PrefsHelper.getEnvironment())) {
                            ToastUtils.showShort(response.getException().getMessage());
                        }
                        updateAIEntry(null);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<AIUseInfo>> response) {
                        updateAIEntry(response.body().data);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_item);
        showContent();
        // Keeps the AI entry hidden until fetchAIUseInfo, called from onResume, reports the real
        // state.
        updateAIEntry(null);
        initRecyclerView();
        // Paging starts at page 1 with 10 items. initRecyclerView must run first so the adapter
        // exists when the response arrives.
        requestBean.setPageNo(1);
        requestBean.setPageSize(10);
        requestHotQuestions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so the remaining count is fetched
        // again.
        fetchAIUseInfo();
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public String getPageName() {
        return EBaoClassicHomePageActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("E保百问", "",
                "", R.drawable.title_back, 0);
    }
}
