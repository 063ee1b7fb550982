package cn.cynovan.icom.insurance.ui.main.activity.statistic;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.JsonMapperHolder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.AscriptionReqBean;
import cn.cynovan.icom.insurance.network.bean.GQYBFSJRespBeanV2;
import cn.cynovan.icom.insurance.network.bean.RPCFilterBean;
import cn.cynovan.icom.insurance.network.bean.RPCReqBean;
import cn.cynovan.icom.insurance.network.bean.SelectComListBean;
import cn.cynovan.icom.insurance.network.bean.SelectRegionListBean;
import cn.cynovan.icom.insurance.network.bean.SelectSignFlagListBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import app.util.ScreenUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.FilterFormBinding;

/**
 * 保费数据界面
 */

public class BFSJActivity extends BindingActivity {


    /**
     * One throttled listener serves every filter button; each network-backed case starts its
     * picker only after the filter list arrives.
     */
    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {

            switch (v.getId()) {

                case R.id.select_field:
                    // The current queryRequest is sent to fetch the selectable sign-flag options;
                    // the response feeds the picker.
                    PostRequest<LzyResponse<GQYBFSJRespBeanV2>> postRequest = OkGo.<LzyResponse<GQYBFSJRespBeanV2>>post(ApiUrls.getInstance().getAscriptionUrl())
                            .upJson(JsonMapperHolder.getMapper().toJson(queryRequest));

                    postRequest
                            .execute(new JsonCallback<LzyResponse<GQYBFSJRespBeanV2>>() {
                                @Override
                                public void onSuccess(Response<LzyResponse<GQYBFSJRespBeanV2>> response) {

                                    ArrayList<SelectSignFlagListBean> selectSignFlagList = response.body().data.getSelectItems().getSelectSignFlagList();

                                    Intent intent = new Intent(BFSJActivity.this, StatFilterXingzhiActivity.class);
                                    intent.putParcelableArrayListExtra("data", selectSignFlagList);
                                    // The picker answers with result code 552, handled in
                                    // onActivityResult.
                                    BFSJActivity.this.startActivityForResult(intent, 551);


                                }


                            });

                    break;


                case R.id.sort_field:

                    TextView view = (TextView) v;

                    // Toggles the label and the order together. The label shows the order now
                    // applied: "降序" switches to asc.
                    if (TextUtils.equals("降序", view.getText().toString())) {
                        queryRequest.setSort("asc");
                        view.setText("升序");
                    } else {
                        queryRequest.setSort("desc");
                        view.setText("降序");
                    }

                    fetchData();

                    break;

                case R.id.selectField:

                    DialogUtils.showListDialog(BFSJActivity.this, "选择根据什么排序", fields, null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // fields and sortFields are parallel arrays, so index which must mean
                            // the same column in both; keep them the same length and order.
                            queryRequest.setSort_row(sortFields[which]);
                            TextView view = (TextView) v;
                            view.setText(fields[which]);
                            fetchData();

                        }
                    }).show();

                    break;

                case R.id.applicant_field:

                    PostRequest<LzyResponse<GQYBFSJRespBeanV2>> postRequest2 = OkGo.<LzyResponse<GQYBFSJRespBeanV2>>post(ApiUrls.getInstance().getAscriptionUrl())
                            .upJson(JsonMapperHolder.getMapper().toJson(queryRequest));

                    postRequest2
                            .execute(new JsonCallback<LzyResponse<GQYBFSJRespBeanV2>>() {
                                @Override
                                public void onSuccess(Response<LzyResponse<GQYBFSJRespBeanV2>> response) {

                                    ArrayList<SelectRegionListBean> list = response.body().data.getSelectItems().getSelectRegionList();
                                    Intent intent = new Intent(BFSJActivity.this, StatFilterZhanQUActivity.class);
                                    intent.putParcelableArrayListExtra("data", list);
                                    // The region picker answers with 252.
                                    BFSJActivity.this.startActivityForResult(intent, 251);


                                }


                            });


                    break;


                case R.id.insurant_field:

                    // A company list needs a province, so the request is refused until one is
                    // chosen.
                    if (TextUtils.isEmpty(filter.getShengfenCode())) {
                        ToastUtils.A("请先选择省份");
                        return;
                    }

                    RPCReqBean rpcReqBean = new RPCReqBean();
                    rpcReqBean.setRegion(filter.getZhanquCode());
                    rpcReqBean.setProvince(filter.getShengfenCode());
                    rpcReqBean.setAgentCode(AccountUtils.getAgentCode());
                    // Table "1" and the region/province codes select which list the RPC endpoint
                    // returns.
                    rpcReqBean.setTable("1");
                    PostRequest postRequest3 = OkGo.<LzyResponse<ArrayList<SelectComListBean>>>post(ApiUrls.getInstance().getRpcUrl())
                            .upJson(JsonMapperHolder.getMapper().toJson(rpcReqBean));

                    postRequest3
                            .execute(new JsonCallback<LzyResponse<ArrayList<SelectComListBean>>>() {
                                @Override
                                public void onSuccess(Response<LzyResponse<ArrayList<SelectComListBean>>> response) {

                                    ArrayList<SelectComListBean> list = response.body().data;
                                    Intent intent = new Intent(BFSJActivity.this, StatFilterQiYeActivity.class);
                                    intent.putParcelableArrayListExtra("data", list);
                                    // The company picker answers with 452.
                                    BFSJActivity.this.startActivityForResult(intent, 451);


                                }


                            });


                    break;


                case R.id.home_field:


                    // The province list is scoped to a region, so a region must be chosen first.
                    // Province is sent empty to get all provinces in it.
                    if (TextUtils.isEmpty(filter.getZhanquCode())) {
                        ToastUtils.A("请先选择战区");
                        return;
                    }

                    RPCReqBean rpcReqBean2 = new RPCReqBean();
                    rpcReqBean2.setRegion(filter.getZhanquCode());
                    rpcReqBean2.setProvince("");
                    rpcReqBean2.setTable("1");
                    rpcReqBean2.setAgentCode(AccountUtils.getAgentCode());
                    PostRequest postRequest4 = OkGo.<LzyResponse<ArrayList<SelectComListBean>>>post(ApiUrls.getInstance().getRpcUrl())
                            .upJson(JsonMapperHolder.getMapper().toJson(rpcReqBean2));

                    postRequest4
                            .execute(new JsonCallback<LzyResponse<ArrayList<SelectComListBean>>>() {
                                @Override
                                public void onSuccess(Response<LzyResponse<ArrayList<SelectComListBean>>> response) {

                                    ArrayList<SelectComListBean> list = response.body().data;
                                    Intent intent = new Intent(BFSJActivity.this, StatFilterShengFenActivity.class);
                                    intent.putParcelableArrayListExtra("data", list);
                                    // The province picker answers with 352.
                                    BFSJActivity.this.startActivityForResult(intent, 351);


                                }


                            });


                    break;
            }

        }
    };

    private RPCFilterBean filter;
    private AscriptionReqBean queryRequest;

    /**
     * Reloads the table with the current queryRequest; the content view is shown only on success.
     */
    private void fetchData() {

        PostRequest<LzyResponse<GQYBFSJRespBeanV2>> postRequest = OkGo.<LzyResponse<GQYBFSJRespBeanV2>>post(ApiUrls.getInstance().getAscriptionUrl())
                .upJson(JsonMapperHolder.getMapper().toJson(queryRequest));

        postRequest
                .execute(new JsonCallback<LzyResponse<GQYBFSJRespBeanV2>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<GQYBFSJRespBeanV2>> response) {

                        showContent();

                        buildTable(response.body().data);

                    }


                });


    }

    /**
     * Builds the table headers in two levels: each premium column is a parent header over a child
     * bound to a response field name.
     */
    private void buildTable(GQYBFSJRespBeanV2 data) {

        List<GQYBFSJRespBeanV2.ListBean> rpcRespList = data.getList();

        // 定义列（支持分组）
        G1.a_2 no = new G1.a_2("序号", "no");
        no.G(true);
        G1.a_2 region = new G1.a_2("战区", "region");
        G1.a_2 province = new G1.a_2("省分", "province");
        G1.a_2 name = new G1.a_2("企业", "comname");
        G1.a_2 property = new G1.a_2("性质", "sign_flag");

        G1.a_2 monthPremYesterday = new G1.a_2("昨日", "prem_yesterday");
        G1.a_2 premYesterday = new G1.a_2("保费", monthPremYesterday);
        G1.a_2 monthPremCurrent = new G1.a_2("本月", "prem_month");
        G1.a_2 premCurrent = new G1.a_2("保费", monthPremCurrent);
        G1.a_2 overallRecognized = new G1.a_2("本年累计", "prem_year_sum");
        G1.a_2 yearOverall = new G1.a_2("保费", overallRecognized);
        // 都是本年的保费

        G1.a_2 monthPrem1 = new G1.a_2("本年", "prem_month_1");
        G1.a_2 premMonth1 = new G1.a_2("1月", monthPrem1);
        G1.a_2 monthPrem2 = new G1.a_2("本年", "prem_month_2");
        G1.a_2 premMonth2 = new G1.a_2("2月", monthPrem2);
        G1.a_2 monthPrem3 = new G1.a_2("本年", "prem_month_3");
        G1.a_2 premMonth3 = new G1.a_2("3月", monthPrem3);
        G1.a_2 monthPrem4 = new G1.a_2("本年", "prem_month_4");
        G1.a_2 premMonth4 = new G1.a_2("4月", monthPrem4);
        G1.a_2 monthPrem5 = new G1.a_2("本年", "prem_month_5");
        G1.a_2 premMonth5 = new G1.a_2("5月", monthPrem5);
        G1.a_2 monthPrem6 = new G1.a_2("本年", "prem_month_6");
        G1.a_2 premMonth6 = new G1.a_2("6月", monthPrem6);
        G1.a_2 monthPrem7 = new G1.a_2("本年", "prem_month_7");
        G1.a_2 premMonth7 = new G1.a_2("7月", monthPrem7);
        G1.a_2 monthPrem8 = new G1.a_2("本年", "prem_month_8");
        G1.a_2 premMonth8 = new G1.a_2("8月", monthPrem8);
        G1.a_2 monthPrem9 = new G1.a_2("本年", "prem_month_9");
        G1.a_2 premMonth9 = new G1.a_2("9月", monthPrem9);
        G1.a_2 monthPrem10 = new G1.a_2("本年", "prem_month_10");
        G1.a_2 premMonth10 = new G1.a_2("10月", monthPrem10);


        G1.a_2 monthPrem11 = new G1.a_2("本年", "prem_month_11");
        G1.a_2 premMonth11 = new G1.a_2("11月", monthPrem11);

        G1.a_2 monthPrem12 = new G1.a_2("本年", "prem_month_12");
        G1.a_2 premMonth12 = new G1.a_2("12月", monthPrem12);


        Q1.a_2 data2;

        // select_area "2" drops the company column and "3" keeps only region; any other value, "1"
        // included, shows all columns. Columns must match the fields the server returns for that
        // area.
        switch (queryRequest.getSelect_area()) {

            case "2":// 不显示企业列

                data2 = new Q1.a_2("本年各企业保费数据",
                        rpcRespList,
                        no,
                        region,
                        province,
                        property,
                        premYesterday,
                        premCurrent,
                        yearOverall,


                        premMonth1,
                        premMonth2,
                        premMonth3,
                        premMonth4,
                        premMonth5,
                        premMonth6,
                        premMonth7,
                        premMonth8,
                        premMonth9,
                        premMonth10,
                        premMonth11,
                        premMonth12

                );

                break;

            case "3": // 只显示战区列
                data2 = new Q1.a_2("本年各企业保费数据",
                        rpcRespList,
                        no,
                        region,
                        premYesterday,
                        premCurrent,
                        yearOverall,


                        premMonth1,
                        premMonth2,
                        premMonth3,
                        premMonth4,
                        premMonth5,
                        premMonth6,
                        premMonth7,
                        premMonth8,
                        premMonth9,
                        premMonth10,
                        premMonth11,
                        premMonth12

                );

                break;

            default:

                data2 = new Q1.a_2("本年各企业保费数据",
                        rpcRespList,
                        no,
                        region,
                        province,
                        name,
                        property,
                        premYesterday,
                        premCurrent,
                        yearOverall,


                        premMonth1,
                        premMonth2,
                        premMonth3,
                        premMonth4,
                        premMonth5,
                        premMonth6,
                        premMonth7,
                        premMonth8,
                        premMonth9,
                        premMonth10,
                        premMonth11,
                        premMonth12

                );

        }


        E1.a_2 config = ((FilterFormBinding) contentBinding).resultTable.getConfig();
        config.U(false);
        config.V(false);
        config.W(false);


        // 奇数行使用底色
        I1.b_2<F1.b_2> cellColorProvider = new I1.b_2<F1.b_2>() {
            @Override
            public int c(F1.b_2 cellInfo) {

                int colorId = 0;
                int i = cellInfo.b;


                // Odd row indices get the shaded color; 0 is returned for even rows.
                if (i % 2 != 0) {

                    colorId = ContextCompat.getColor(BFSJActivity.this, R.color.query_cell_color);

                }


                return colorId;
            }


        };


        I1.b_2<G1.a_2> cellColorProvider1 = new I1.b_2<G1.a_2>() {
            @Override
            public int c(G1.a_2 columnDef) {

                return ContextCompat.getColor(BFSJActivity.this, R.color.table_head_color);
            }


        };


        config.O(cellColorProvider1);


        config.R(cellColorProvider);

        config.Q(new P1.a_2(this, 12, ContextCompat.getColor(this, R.color.divider_line)));
        config.P(new I1.a_2(getResources().getColor(R.color.table_backgroud)));
        config.T(50);

        ((FilterFormBinding) contentBinding).resultTable.q(true, 3f, 0.5f);
        ((FilterFormBinding) contentBinding).resultTable.setTableData(data2);


    }


    /**
     * The display labels used in the sort dialog; each entry pairs by index with sortFields.
     */
    String fields[] = {
            "1月保费",
            "2月保费",
            "3月保费",
            "4月保费",
            "5月保费",
            "6月保费",
            "7月保费",
            "8月保费",
            "9月保费",
            "10月保费",
            "11月保费",
            "12月保费",
            "本月保费",
            "本年累计保费",
            "昨日保费"

    };

    String sortFields[] = {
            "prem_month_1",
            "prem_month_2",
            "prem_month_3",
            "prem_month_4",
            "prem_month_5",
            "prem_month_6",
            "prem_month_7",
            "prem_month_8",
            "prem_month_9",
            "prem_month_10",
            "prem_month_11",
            "prem_month_12",
            "prem_month",
            "prem_year_sum",
            "prem_yesterday"

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The result codes are the request codes plus one (551→552 and so on). Each branch reads
        // "data" without a null check, so a picker must always return it with these codes.
        if (resultCode == 552) {

            // 选择标签

            SelectSignFlagListBean bean = data.getParcelableExtra("data");
            queryRequest.setSelect_sign_flag(bean.getCode());

            if (TextUtils.equals(bean.getName(), "全部")) {
                ((FilterFormBinding) contentBinding).confirmButton.setText("性质");
            } else {
                ((FilterFormBinding) contentBinding).confirmButton.setText(bean.getName());
            }
        }


        if (resultCode == 252) {

            SelectRegionListBean bean = data.getParcelableExtra("data");


            if (TextUtils.equals(bean.getName(), "全部")) {
                filter.setZhanqu("战区");
            } else {
                filter.setZhanqu(bean.getName());
            }


            // Changing region clears province and company in both the displayed filter and the
            // query, so no stale child selection survives.
            filter.setZhanquCode(bean.getCode());
            filter.setShengfen("省份");
            filter.setShengfenCode("");
            filter.setQiye("企业");
            filter.setQiyeCode("");

            queryRequest.setSelect_regin(bean.getCode());
            queryRequest.setSelect_province("");
            queryRequest.setSelect_company("");

        }


        if (resultCode == 352) {

            SelectComListBean bean = data.getParcelableExtra("data");

            // Changing province clears only the company; the region stays.
            filter.setShengfen(bean.getName());
            filter.setShengfenCode(bean.getCode());
            filter.setQiye("企业");
            filter.setQiyeCode("");

            queryRequest.setSelect_province(bean.getCode());
            queryRequest.setSelect_company("");
        }


        if (resultCode == 452) {

            SelectComListBean bean = data.getParcelableExtra("data");

            filter.setQiye(bean.getName());
            filter.setQiyeCode(bean.getCode());
            queryRequest.setSelect_company(bean.getCode());
        }


        // Runs on every return, including a cancelled picker, so the table is always refetched.
        fetchData();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.filter_form);

        // The title's unit part "(…)" is drawn smaller; indexOf gives start at "(" and end just
        // past ")".
        try {
            String str = "本年保费汇总表(保费单位:万元)";
            int start = str.indexOf("(");
            int end = str.indexOf(")") + 1;
            int size = 12;

            SpannableStringBuilder ssb = new SpannableStringBuilder(str);
            AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan((int) ScreenUtils.scaleToScreenWidth(this, size)); // px为绝对单位
            ssb.setSpan(smallSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            titleBinding.titleText.setText(ssb);

        } catch (Exception e) {
            e.printStackTrace();
        }

        queryRequest = new AscriptionReqBean();
        queryRequest.setAgentCode(AccountUtils.getAgentCode());
        // The initial sort column must match the "昨日保费" label set below and the last entry of
        // sortFields.
        queryRequest.setSort_row("prem_yesterday");

        ((FilterFormBinding) contentBinding).sortRowText.setText("昨日保费");

        filter = new RPCFilterBean();


        ((FilterFormBinding) contentBinding).setFilter(filter);


        // Sets a shared text size before the first table build in fetchData.
        P1.a_2.e(U1.a_2.b(this, 12.0F));


        fetchData();


        ((FilterFormBinding) contentBinding).filterGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {

                    case R.id.rb_by_company:
                        queryRequest.setSelect_area("1");


                        break;


                    case R.id.rb_by_province:
                        queryRequest.setSelect_area("2");

                        break;


                    case R.id.rb_by_region:
                        queryRequest.setSelect_area("3");

                        break;


                }


                // Any change of grouping refetches; an unknown id keeps the previous select_area.
                fetchData();
            }
        });


        ((FilterFormBinding) contentBinding).setClickHandler(clickListener);


    }


    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);

        finish();

    }


    @Override
    public String getPageName() {
        return BFSJActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("本年保费汇总表(保费单位:万元)", "", "", R.drawable.black_left_arrow, 0);
    }
}
