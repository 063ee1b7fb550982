/*
 * Shows an organisation staff KPI report as a scrollable table and lets the user narrow and sort
 * it through a filter panel. One shared request object holds every filter and sort setting. Each
 * tap, radio change or returned picker result updates that request and then calls loadData, which
 * posts it and rebuilds the table from the response list. The region, province, company and nature
 * tabs open picker screens for a result. onActivityResult copies the chosen code into both the
 * panel's filter bean and the request. It also clears the lower levels, because region feeds
 * province and province feeds company.
 */
package cn.cynovan.icom.insurance.ui.main.activity.statistic;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.FilterPanelBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.JsonMapperHolder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.CPZLXSReqBean;
import cn.cynovan.icom.insurance.network.bean.GQYBFSJRespBean;
import cn.cynovan.icom.insurance.network.bean.KPIRespBeanV2;
import cn.cynovan.icom.insurance.network.bean.RPCFilterBean;
import cn.cynovan.icom.insurance.network.bean.RPCReqBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectComListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectRegionListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectSignFlagListBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.DimensionUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.utils.DensityUtils;

public class KPIXlsActivity extends BindingActivity {

    private GQYBFSJRespBean.RpcShowFlagBean rpcShowFlag;
    /**
     * Holds the labels and codes shown in the filter panel through data binding. Its region and
     * province codes also gate the province and company tabs.
     */
    private RPCFilterBean filter;
    /**
     * The single request posted by every load. It is created in onCreate before the first load and
     * before any listener is attached, so handlers can assume it is non-null.
     */
    private CPZLXSReqBean request;
    /**
     * Bound to the panel through setClickListener and dispatched on the tapped view's id; ids not
     * listed do nothing.
     */
    ThrottledClickListener clickListener = new ThrottledClickListener() {

        @Override
        protected void onThrottledClick(final View view) {
            switch (view.getId()) {
                // 排序 根据
                case R.id.sort_key_tab:
                    // The labels shown in the dialog are in the same order as sortKey and sortName
                    // below, so the tapped index selects both.
                    DialogUtils.showListDialog(KPIXlsActivity.this, "选择根据什么排序", new String[]{"签约人数", "活动人数", "占比",
                            "1000P人数", "1000P人数 占比", "3000P人数", "3000P人数 占比", "10000P人数", "10000P人数占比"},
                            null, new DialogInterface.OnClickListener() {
                                // Parallel to sortName: index 3 gives the sort field
                                // p1000_people_num and the tab label 1000P人数.
                                private String[] sortKey = new String[]{"sign_people_num", "active_people_num", "active_people_ratio",
                                        "p1000_people_num", "p1000_people_ratio", "p3000_people_num", "p3000_people_ratio",
                                        "p10000_people_num", "p10000_people_ratio"};
                                private String[] sortName = new String[]{"签约人数", "活动人数", "占比",
                                        "1000P人数", "1000P人数 占比", "3000P人数", "3000P人数 占比", "10000P人数", "10000P人数占比"};
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Both the sort field and the tab text change before the
                                    // reload, so the label always names the field the request
                                    // sorts by.
                                    request.setSort_row(sortKey[which]);
                                    ((TextView)view).setText(sortName[which]);
                                    loadData();
                                }
                            }).show();
                    break;
                // 升序/降序
                case R.id.sort_order_button:
                    TextView tv = (TextView) view;
                    // The button text tracks the order in effect. When it reads 降序 the request
                    // switches to asc and the text to 升序; any other text switches to desc and 降序.
                    String tv_order_type = tv.getText().toString();
                    if (TextUtils.equals("降序", tv_order_type)) {
                        request.setSort("asc");
                        tv.setText("升序");
                    } else {
                        request.setSort("desc");
                        tv.setText("降序");
                    }
                    loadData();
                    break;
                // 行政区域 /级联
                case R.id.filter_region_tab:
                    // The region choices come from the selectItems block of the KPI response
                    // itself, so the current request is posted again just to read them. The picker
                    // is opened with request code 251.
                    OkGo.<LzyResponse<KPIRespBeanV2>>post(ApiUrls.getInstance().getAchieveKpiUrl())
                            .upJson(JsonMapperHolder.getMapper().toJson(request))
                            .execute(new JsonCallback<LzyResponse<KPIRespBeanV2>>() {
                                @Override
                                public void onSuccess(final Response<LzyResponse<KPIRespBeanV2>> response) {
                                    KPIRespBeanV2 body = response.body().data;
                                    final ArrayList<SelectRegionListBean> selectRegionListBeans = body.getSelectItems().getSelectRegionList();
                                    Intent intent = new Intent(KPIXlsActivity.this, StatFilterZhanQUActivity.class);
                                    intent.putParcelableArrayListExtra("data",selectRegionListBeans );
                                    startActivityForResult(intent, 251);
                                }
                            });
                    break;
                // 省分
                case R.id.filter_province_tab:
                    // A province list only makes sense under a chosen region, so this tab is
                    // refused with a toast until a region code is set.
                    if (TextUtils.isEmpty(filter.getZhanquCode())) {
                        ToastUtils.showShort("请先选择战区");
                        return;
                    }
                    // Asks the RPC endpoint for the provinces of the chosen region: province left
                    // empty, table "1" and the user's agent code.
                    RPCReqBean req = new RPCReqBean();
                    req.setRegion(filter.getZhanquCode());
                    req.setProvince("");
                    req.setTable("1");
                    req.setAgentCode(AccountUtils.getAgentCode());
                    OkGo.<LzyResponse<ArrayList<SelectComListBean>>>post(ApiUrls.getInstance().getRpcUrl())
                            .upJson(JsonMapperHolder.getMapper().toJson(req))
                            .execute(new JsonCallback<LzyResponse<ArrayList<SelectComListBean>>>() {
                                @Override
                                public void onSuccess(Response<LzyResponse<ArrayList<SelectComListBean>>> response) {
                                    ArrayList<SelectComListBean> selectComListBeans = response.body().data;
                                    Intent intent = new Intent(KPIXlsActivity.this, StatFilterShengFenActivity.class);
                                    intent.putParcelableArrayListExtra("data", selectComListBeans);
                                    startActivityForResult(intent, 351);
                                }
                            });
                    break;
                // 企业
                case R.id.filter_company_tab:
                    // A company can only be picked once a province code is set.
                    if (TextUtils.isEmpty(filter.getShengfenCode())) {
                        ToastUtils.showShort("请先选择省份");
                        return;
                    }
                    // Same RPC lookup as the province tab, but with the province filled in, so it
                    // returns companies of that province.
                    RPCReqBean req2 = new RPCReqBean();
                    req2.setRegion(filter.getZhanquCode());
                    req2.setProvince(filter.getShengfenCode());
                    req2.setAgentCode(AccountUtils.getAgentCode());
                    req2.setTable("1");
                    OkGo.<LzyResponse<ArrayList<SelectComListBean>>>post(ApiUrls.getInstance().getRpcUrl())
                            .upJson(JsonMapperHolder.getMapper().toJson(req2))
                            .execute(new JsonCallback<LzyResponse<ArrayList<SelectComListBean>>>() {
                                @Override
                                public void onSuccess(Response<LzyResponse<ArrayList<SelectComListBean>>> response) {
                                    ArrayList<SelectComListBean> selectComListBeans = response.body().data;
                                    Intent intent = new Intent(KPIXlsActivity.this, StatFilterQiYeActivity.class);
                                    intent.putParcelableArrayListExtra("data", selectComListBeans);
                                    startActivityForResult(intent, 451);
                                }
                            });
                    break;
                //性质
                case R.id.filter_nature_tab:
                    // Like the region tab, this reads its options from the KPI response, here the
                    // sign-flag list, and opens its picker with request code 551.
                    OkGo.<LzyResponse<KPIRespBeanV2>>post(ApiUrls.getInstance().getAchieveKpiUrl())
                            .upJson(JsonMapperHolder.getMapper().toJson(request))
                            .execute(new JsonCallback<LzyResponse<KPIRespBeanV2>>() {
                                @Override
                                public void onSuccess(final Response<LzyResponse<KPIRespBeanV2>> response) {
                                    KPIRespBeanV2 body = response.body().data;
                                    final ArrayList<SelectSignFlagListBean> selectSignFlagListBeans = body.getSelectItems().getSelectSignFlagList();
                                    Intent intent = new Intent(KPIXlsActivity.this, StatFilterXingzhiActivity.class);
                                    intent.putParcelableArrayListExtra("data",selectSignFlagListBeans );
                                    startActivityForResult(intent, 551);
                                }
                            });
                    break;
            }
        }
    };

    /**
     * Posts the current request as JSON and rebuilds the table from data.list in the response.
     * Every filter, sort and picker change ends here.
     */
    private void loadData() {
        OkGo.<LzyResponse<KPIRespBeanV2>>post(ApiUrls.getInstance().getAchieveKpiUrl())
                .upJson(JsonMapperHolder.getMapper().toJson(request))
            .execute(new JsonCallback<LzyResponse<KPIRespBeanV2>>() {
                @Override
                public void onSuccess(final Response<LzyResponse<KPIRespBeanV2>> response) {
                    KPIRespBeanV2 body = response.body().data;
                    List<KPIRespBeanV2.ListBean> list = body.getList();

                    // Exceptions thrown while building the table are printed and not rethrown.
                    try {
                        KPIXlsActivity.this.buildTable(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Rebuilds the whole table on each load: it defines the columns, styles the existing table
     * config, then picks a column set by the request's area level.
     */
    private void buildTable(List<KPIRespBeanV2.ListBean> list) {
        // The second argument of each Column names the ListBean field the column reads its cell
        // values from.
        Column no = new Column("序号", "no");
        // The row number column stays fixed while the rest of the table scrolls sideways.
        no.setFixed(true);
        Column region = new Column("战区", "region");
        Column province = new Column("省分", "province");
        Column name = new Column("企业", "name");
        Column sign_flag = new Column("性质", "sign_flag");
        Column sign_people_num = new Column("签约人数", "sign_people_num");
        Column active_people_num = new Column("活动人数", "active_people_num");
        Column active_people_ratio = new Column("占比", "active_people_ratio");
        Column p1000_people_num = new Column("1000P人数", "p1000_people_num");
        Column p1000_people_ratio = new Column("占比", "p1000_people_ratio");
        Column p3000_people_num = new Column("3000P人数", "p3000_people_num");
        Column p3000_people_ratio = new Column("占比", "p3000_people_ratio");
        Column p10000_people_num = new Column("10000P人数", "p10000_people_num");
        Column p10000_people_ratio = new Column("占比", "p10000_people_ratio");
        // The config belongs to the table view and persists across loads, so these settings are
        // simply reapplied each time.
        final TableConfig config = ((FilterPanelBinding) binding).table.getConfig();
        config.setShowTableTitle(false);
        config.setShowXSequence(false);
        config.setShowYSequence(false);
        config.setColumnTitleStyle(new FontStyle(KPIXlsActivity.this, 12, ContextCompat.getColor(this, R.color.table_text_color)));
        config.setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.table_grid_color)));
        // 奇数行着色
        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat() {
            @Override
            public int getBackGroundColor(Object o) {
                return colorOf((CellInfo) o);
            }

            // Only odd rows get the white colour: rows 1, 3 and 5 are tinted, while rows 0, 2 and
            // 4 return 0, which as an ARGB int is fully transparent.
            public int colorOf(CellInfo cellInfo) {
                if (cellInfo.row % 2 != 0)
                    return ContextCompat.getColor(KPIXlsActivity.this, R.color.button_text_white);
                return 0;
            }
        });
        // Set by the area radio group in onCreate to "1", "2" or "3".
        final String select_area = request.getSelect_area();
        // 不同维度显示不同的列
        TableData tableData;
        // Level "1" shows every column. Level "2" drops the company column. Level "3" also drops
        // the province and nature columns. Any other value shows the same columns as "1".
        switch (select_area) {
            case "1":
                tableData = new TableData("产品种类销售表", list, no, region, province, name, sign_flag, sign_people_num, active_people_num, active_people_ratio,
                        p1000_people_num, p1000_people_ratio, p3000_people_num, p3000_people_ratio, p10000_people_num, p10000_people_ratio);
                break;
            case "2":
                tableData = new TableData("产品种类销售表", list, no, region, province, sign_flag, sign_people_num, active_people_num, active_people_ratio, p1000_people_num, p1000_people_ratio, p3000_people_num, p3000_people_ratio, p10000_people_num, p10000_people_ratio);
                break;
            case "3":
                tableData = new TableData("产品种类销售表", list, no, region, sign_people_num, active_people_num, active_people_ratio, p1000_people_num, p1000_people_ratio, p3000_people_num, p3000_people_ratio, p10000_people_num, p10000_people_ratio);
                break;
            default:
                tableData = new TableData("产品种类销售表", list, no, region, province, name, sign_flag, sign_people_num, active_people_num, active_people_ratio, p1000_people_num, p1000_people_ratio, p3000_people_num, p3000_people_ratio, p10000_people_num, p10000_people_ratio);
        }
        ((FilterPanelBinding) binding).table.setZoom(true, 3, 0.5f);
        ((FilterPanelBinding) binding).table.setTableData(tableData);
        // Applied after the data is set. Zoom above lets the user scale the table between 0.5x and
        // 3x.
        config.setMinTableWidth(50);
    }

    /**
     * Branches are chosen by the result code each picker sets, not by the request code; the
     * company list in this document, for example, returns 452.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new region resets province and company to their placeholder labels and empty codes, in
        // both filter and request, since they may not belong to the new region.
        if (resultCode == 252) {
            SelectRegionListBean zhanquBean = data.getParcelableExtra("data");
            // Choosing 全部 puts the placeholder 战区 back on the tab, but its code is still stored
            // and sent.
            if (TextUtils.equals(zhanquBean.getName(), "全部")) {
                filter.setZhanqu("战区");
            } else {
                filter.setZhanqu(zhanquBean.getName());
            }
            filter.setZhanquCode(zhanquBean.getCode());
            filter.setShengfen("省份");
            filter.setShengfenCode("");
            filter.setQiye("企业");
            filter.setQiyeCode("");
            request.setSelect_region(zhanquBean.getCode());
            request.setSelect_province("");
            request.setSelect_company("");
        }
        // A new province keeps the region but clears the company below it.
        if (resultCode == 352) {
            SelectComListBean shengfenBean = data.getParcelableExtra("data");
            filter.setShengfen(shengfenBean.getName());
            filter.setShengfenCode(shengfenBean.getCode());
            filter.setQiye("企业");
            filter.setQiyeCode("");
            request.setSelect_province(shengfenBean.getCode());
            request.setSelect_company("");
        }
        if (resultCode == 452) {
            SelectComListBean qiyeBean = data.getParcelableExtra("data");
            filter.setQiye(qiyeBean.getName());
            filter.setQiyeCode(qiyeBean.getCode());
            request.setSelect_company(qiyeBean.getCode());
        }
        // The nature choice lives only in the request and the sign-flag label; the filter bean is
        // not touched.
        if (resultCode == 552) {
            SelectSignFlagListBean xingzhiBean = data.getParcelableExtra("data");
            request.setSelect_sign_flag(xingzhiBean.getCode());
            if (TextUtils.equals(xingzhiBean.getName(), "全部")) {
                ((FilterPanelBinding) binding).signFlagText.setText("性质");
            } else {
                ((FilterPanelBinding) binding).signFlagText.setText(xingzhiBean.getName());
            }
        }
        // Runs for every returned result, including one that matched none of the codes above.
        loadData();
    }

    /**
     * Sets up the title, the request and its default sort, binds the filter and click handler,
     * runs the first load, then attaches the two radio groups.
     */
    @Override
    protected void onCreate(Bundle bd) {
        super.onCreate(bd);
        setContentView(R.layout.activity_kpixls);
        try {
            // The span covers characters 9 to 17, the parenthesised unit note at the end of the
            // 17-character title. Only that part is shrunk to a size of 12 scaled to screen width.
            SpannableStringBuilder ssb = new SpannableStringBuilder("机构员工KPI报表(人数单位：个)");
            ssb.setSpan(new AbsoluteSizeSpan((int)DimensionUtils.scaleToScreenWidth(this, 12)), 9, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleBinding.titleText.setText(ssb);
        } catch (Exception e) {
            e.printStackTrace();
        }

        showContent();
        // The default sort field and the sort tab label are set together so they start in
        // agreement.
        request = new CPZLXSReqBean();
        request.setAgentCode(AccountUtils.getAgentCode());
        request.setSort_row("sign_people_num");
        ((FilterPanelBinding) binding).sortRowText.setText("签约人数");
        // Sets the library's default text size before any table is built.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(this, 12.0F));
        rpcShowFlag = (GQYBFSJRespBean.RpcShowFlagBean) getIntent().getParcelableExtra("rpcShowFlag");

        // A fresh filter is bound so the panel tabs show its starting labels.
        filter = new RPCFilterBean();
        ((FilterPanelBinding) binding).setFilter(filter);
        loadData();
        ((FilterPanelBinding) binding).setClickListener(clickListener);
        ((FilterPanelBinding) binding).areaGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unknown id leaves the area unchanged but still reloads.
                switch (checkedId) {
                    case R.id.filterOptionOne:
                        request.setSelect_area("1");
                        break;
                    case R.id.filterOptionTwo:
                        request.setSelect_area("2");
                        break;
                    case R.id.radio3:
                        request.setSelect_area("3");
                        break;
                }
                loadData();
            }
        });
        ((FilterPanelBinding) binding).timeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same pattern for the time range: ids map to "1", "2" and "3" in
                // request.select_time, followed by a reload.
                switch (checkedId) {
                    case R.id.rbOption1:
                        request.setSelect_time("1");
                        break;
                    case R.id.rbOption2:
                        request.setSelect_time("2");
                        break;
                    case R.id.rbOption3:
                        request.setSelect_time("3");
                        break;
                }
                loadData();
            }
        });
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public String getPageName() {
        return KPIXlsActivity.class.getName();
    }

    /**
     * The title matches the text onCreate replaces with the styled version.
     */
    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("机构员工KPI报表(人数单位：个)", "", "", R.drawable.ic_title_back, 0);
    }
}
