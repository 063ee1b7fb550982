/*
 * Shows the surrender refund progress and details for one insurance policy. onCreate reads the
 * order number, policy number, dates and order source from the launching Intent, sets up the list
 * adapter and calls loadProgress. When that request succeeds it calls loadDetail, and only when
 * both responses carry data does the page switch to content and updateViews fill the timeline,
 * summary fields and per-stage list. Any network error or empty body shows the error state
 * instead, and onRetry restarts the chain from loadProgress. The nested Launcher builds the Intent
 * with the extra keys that onCreate expects.
 */
package cn.cynovan.icom.insurance.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.ProfileDetailBinding2;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.SurrenderAmountAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.SurrenderAmountInfoBean;
import cn.cynovan.icom.insurance.network.bean.SurrenderDetailBean;
import cn.cynovan.icom.insurance.network.bean.SurrenderProgressBean;
import cn.cynovan.icom.insurance.network.param.GetSurrenderInfoParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.BodyRequest;

import java.util.ArrayList;

public final class SurrenderDetailActivity extends BindingActivity<ProfileDetailBinding2> {
    /**
     * orderNo and policyNo are required extras and together form the JSON body of both requests;
     * onCreate throws if the launching Intent lacks either of them.
     */
    private String orderNo;
    private String policyNo;
    private String createDate;
    private String effectiveDate;
    /**
     * Read from the "orderFrom" extra and passed to ApiUrls to pick the endpoint URLs for both
     * requests.
     */
    private String orderFrom;
    /**
     * progress holds the result of the first request and detail the result of the second;
     * updateViews reads both, so it must run only after both callbacks have stored them.
     */
    private SurrenderProgressBean progress;
    private SurrenderDetailBean detail;
    private SurrenderAmountAdapter adapter;

    /**
     * Static entry point for opening this screen; callers use launcher.start rather than building
     * the Intent themselves.
     */
    public static final SurrenderDetailActivity.Launcher launcher = new SurrenderDetailActivity.Launcher((DefaultConstructorMarker) null);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_detail);

        // Extras are read under the same keys that Launcher.start writes; each checkNotNull throws
        // if its extra is missing, which ends onCreate before any request is sent.
        orderFrom = getIntent().getStringExtra("orderFrom");
        String orderNoExtra = this.getIntent().getStringExtra("order_no");
        Intrinsics.checkNotNull(orderNoExtra);
        this.orderNo = orderNoExtra;
        String policyNoExtra = this.getIntent().getStringExtra("policy_no");
        Intrinsics.checkNotNull(policyNoExtra);
        this.policyNo = policyNoExtra;
        String createDateExtra = this.getIntent().getStringExtra("create_date");
        Intrinsics.checkNotNull(createDateExtra);
        this.createDate = createDateExtra;
        String effectiveDateExtra = this.getIntent().getStringExtra("effective_date");
        Intrinsics.checkNotNull(effectiveDateExtra);
        this.effectiveDate = effectiveDateExtra;
        // The policy number is shown straight away, before either request returns.
        contentBinding.phone.setText((CharSequence)("保单号：" + this.policyNo));
        adapter = new SurrenderAmountAdapter(this);
        contentBinding.pageListView.setLayoutManager(new LinearLayoutManager(this));
        contentBinding.pageListView.setAdapter(adapter);
        // Starts the two-step load; no content is shown until loadDetail succeeds.
        loadProgress();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // A retry restarts from the first request, so progress and detail are both fetched again
        // and replaced.
        loadProgress();
    }

    /**
     * Posts policyNo and orderNo as JSON to the progress endpoint. On success with data it stores
     * progress and then calls loadDetail, so the detail request is never sent before progress is
     * known.
     */
    private final void loadProgress() {
        BodyRequest request = OkGo.post(ApiUrls.getInstance().getRefundExamineQryUrl(orderFrom));
        ((PostRequest) request.upJson(GsonUtils.toJson(new GetSurrenderInfoParams(policyNo, orderNo))))
                .execute(new JsonCallback<EnnResponse<SurrenderProgressBean>>() {
                    @Override
                    public void onError(Response<EnnResponse<SurrenderProgressBean>> response) {
                        super.onError(response);
                        showError();
                    }

                    @Override
                    public void onSuccess(final Response<EnnResponse<SurrenderProgressBean>> response) {
                        // A null response, a null body or a body whose data is null counts as a
                        // failure, the same as a network error.
                        if (response != null && response.body() != null && response.body().data != null) {
                            // progress is non-null here, because the body carries data.
                            progress = response.body().data;
                            loadDetail();
                        } else {
                            SurrenderDetailActivity.this.showError();
                        }
                    }
                });
    }

    /**
     * Posts the same JSON body to the detail endpoint; when data arrives it stores detail,
     * switches to the content view, then fills it. The order matters because updateViews
     * dereferences both progress and detail.
     */
    public final void loadDetail() {
        BodyRequest request = OkGo.post(ApiUrls.getInstance().getListWithholdingSurrenderUrl(orderFrom));
        ((PostRequest) request.upJson(GsonUtils.toJson(new GetSurrenderInfoParams(policyNo, orderNo))))
                .execute(new JsonCallback<EnnResponse<SurrenderDetailBean>>() {
                    @Override
                    public void onError(Response<EnnResponse<SurrenderDetailBean>> response) {
                        super.onError(response);
                        showError();
                    }

                    @Override
                    public void onSuccess(final Response<EnnResponse<SurrenderDetailBean>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            SurrenderDetailActivity.this.detail = response.body().data;
                            SurrenderDetailActivity.this.showContent();
                            updateViews();
                        } else {
                            showError();
                        }
                    }
                });
    }

    /**
     * Fills the three-step progress timeline from progress, and the summary and stage list from
     * detail. It first resets every step to the default text colour and dot image with both
     * dividers hidden, then highlights one step by status. Repeated calls after a retry therefore
     * start from a known state.
     */
    public final void updateViews() {
        TextView progressView;

        progressView = contentBinding.hobbies;
        Intrinsics.checkNotNull(progress);
        progressView.setText((CharSequence)("退保申请已提交，退保成功，待退保金额" + progress.getRefundMoney() + "元"));

        progressView = contentBinding.vocationName;
        progressView.setText((CharSequence)("退款中，预计5个工作日退还至您的支付账户"));

        progressView = contentBinding.unit;
        Intrinsics.checkNotNull(progress);
        progressView.setText((CharSequence)("退保金额" + progress.getRefundMoney() + "元，已退还至您的支付账户"));

        // 申请时间
        progressView = contentBinding.name;
        Intrinsics.checkNotNull(progress);
        progressView.setText((CharSequence)progress.getSurrenderDate());

        progressView = contentBinding.cardType;
        Intrinsics.checkNotNull(progress);
        progressView.setText((CharSequence)progress.getSurrenderDate());

        // 退款中的时间
        progressView = contentBinding.birth;
        Intrinsics.checkNotNull(progress);
        progressView.setText((CharSequence)progress.getRefundSendDate());

        // Baseline before branching: both dividers hidden, all three labels in the default colour,
        // all three dots set to the green image.
        contentBinding.divider5.setVisibility(View.GONE);
        contentBinding.divider6.setVisibility(View.GONE);
        contentBinding.hobbies.setTextColor(Color.parseColor("#333333"));
        contentBinding.vocationName.setTextColor(Color.parseColor("#333333"));
        contentBinding.unit.setTextColor(Color.parseColor("#333333"));
        contentBinding.agencyImage.setImageResource(R.drawable.green_dot);
        contentBinding.agencyOut.setImageResource(R.drawable.green_dot);
        contentBinding.agencyText.setImageResource(R.drawable.green_dot);
        Intrinsics.checkNotNull(progress);
        // Status "3" highlights the third step (the unit label and agencyText dot) and shows
        // divider6 and the cardValidTime group. Any other value, including null, highlights the
        // second step and hides that group.
        if (TextUtils.equals(progress.getStatus(), "3")) {
            contentBinding.divider6.setVisibility(View.VISIBLE);
            contentBinding.cardValidTimeGroup.setVisibility(View.VISIBLE);
            contentBinding.unit.setTextColor(Color.parseColor("#2284F9"));
            contentBinding.agencyText.setImageResource(R.drawable.blue_dot);
        } else {
            contentBinding.divider5.setVisibility(View.VISIBLE);
            contentBinding.cardValidTimeGroup.setVisibility(View.GONE);
            contentBinding.vocationName.setTextColor(Color.parseColor("#2284F9"));
            contentBinding.agencyOut.setImageResource(R.drawable.blue_dot);
        }

        // 投保日期
        TextView detailView = contentBinding.nation;
        Intrinsics.checkNotNull(detail);
        String createDate = detail.getCreateDate();
        Intrinsics.checkNotNull(createDate);
        // Dates arrive with hyphens and are shown with dots, so a yyyy-MM-dd value becomes
        // yyyy.MM.dd; a null date throws at the check above.
        detailView.setText((CharSequence)("投保日期：" + StringsKt.replace(createDate, "-", ".", false)));

        // 生效日期
        detailView = contentBinding.residenceAddress;
        Intrinsics.checkNotNull(detail);
        String effectiveDate = detail.getEffectiveDate();
        Intrinsics.checkNotNull(effectiveDate);
        detailView.setText((CharSequence)("生效日期：" + StringsKt.replace(effectiveDate, "-", ".", false)));

        // 退保类型描述
        detailView = contentBinding.insured;
        Intrinsics.checkNotNull(detail);
        detailView.setText((CharSequence)detail.getRefundTypeDesc());

        // 总退保金额
        Intrinsics.checkNotNull(detail);
        // An empty or null total shows "0元"; otherwise the raw string gets the unit appended, so
        // "120.5" shows as "120.5元".
        if (TextUtils.isEmpty(detail.getSumRefundMoney())) {
            contentBinding.cardNumber.setText((CharSequence)"0" + "元");
        } else {
            detailView = contentBinding.cardNumber;
            Intrinsics.checkNotNull(detail);
            detailView.setText((CharSequence)(detail.getSumRefundMoney() + "元"));
        }

        // 退回渠道
        Intrinsics.checkNotNull(detail);
        // An empty or null account writes an empty string, so any earlier text is cleared.
        if (TextUtils.isEmpty(detail.getRefundAccount())) {
            contentBinding.unitAddress.setText((CharSequence)"");
        } else {
            detailView = contentBinding.unitAddress;
            Intrinsics.checkNotNull(detail);
            detailView.setText((CharSequence)detail.getRefundAccount());
        }

        // 创建退保日期
        detailView = contentBinding.cardValidTime;
        Intrinsics.checkNotNull(detail);
        String surrenderCreateDate = detail.getSurrenderCreateDate();
        Intrinsics.checkNotNull(surrenderCreateDate);
        detailView.setText((CharSequence) StringsKt.replace(surrenderCreateDate, "-", ".", false));

        // 逐期代扣信息列表
        Intrinsics.checkNotNull(detail);
        // The stage list is shown only when it exists, has at least one entry and isStaging is not
        // "1". In that case the adapter gets the list and the total, and the early return skips
        // the hide below. For example, two entries with isStaging "0" show the list, while the
        // same entries with isStaging "1", an empty list or a null list all hide it.
        if (detail.getOrderStageWithholdingInfo() != null) {
            Intrinsics.checkNotNull(detail);
            ArrayList<SurrenderAmountInfoBean> stageInfo = detail.getOrderStageWithholdingInfo();
            Intrinsics.checkNotNull(stageInfo);
            if (stageInfo.size() >= 1) {
                Intrinsics.checkNotNull(detail);
                if (!TextUtils.equals(detail.isStaging(), "1")) {
                    contentBinding.DetailGroup.setVisibility(View.VISIBLE);
                    SurrenderAmountAdapter amountAdapter = adapter;
                    // adapter is assigned in onCreate, so this throw is reached only if
                    // updateViews runs before onCreate has created it.
                    if (amountAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    Intrinsics.checkNotNull(detail);
                    ArrayList<SurrenderAmountInfoBean> stageInfoList = detail.getOrderStageWithholdingInfo();
                    Intrinsics.checkNotNull(detail);
                    amountAdapter.setData(stageInfoList, detail.getSumRefundMoney());
                    return;
                }
            }
        }

        contentBinding.DetailGroup.setVisibility(View.GONE);
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        // The title bar's back arrow closes this screen.
        finish();
    }

    @Override
    public String getPageName() {
        return SurrenderDetailActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("退保详情", null, null, R.drawable.baseline_arrow_back_24, 0);
    }

    public static final class Launcher {
        /**
         * The marker argument is ignored; this public constructor only reaches the private one,
         * which is how the static launcher field is built.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Packs the arguments into extras under the keys onCreate reads and starts this activity
         * from fromActivity. The four required strings are checked here, so a null fails in the
         * caller rather than in onCreate.
         */
        public final void start(Activity fromActivity, String orderNo, String policyNo, String createDate, String effectiveDate, String orderFrom) {
            Intrinsics.checkNotNullParameter(fromActivity, "fromActivity");
            Intrinsics.checkNotNullParameter(orderNo, "orderNo");
            Intrinsics.checkNotNullParameter(policyNo, "policyNo");
            Intrinsics.checkNotNullParameter(createDate, "createDate");
            Intrinsics.checkNotNullParameter(effectiveDate, "effectiveDate");

            Intent intent = new Intent(fromActivity, SurrenderDetailActivity.class);
            intent.putExtra("order_no", orderNo);
            intent.putExtra("policy_no", policyNo);
            intent.putExtra("create_date", createDate);
            intent.putExtra("effective_date", effectiveDate);
            intent.putExtra("orderFrom", orderFrom);
            fromActivity.startActivity(intent);
        }
    }
}
