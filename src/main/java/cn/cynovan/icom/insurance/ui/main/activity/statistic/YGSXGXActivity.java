/*
 * Shows a statistics table built from rows returned by the HR-code endpoint, and lets the user
 * narrow and reorder them with filters. Every filter control edits the shared `request` bean and
 * then calls `loadData`, which posts `request` as JSON and rebuilds the table from the response.
 * The region, province, company and sign-flag buttons first fetch their option lists, then open
 * picker activities. `onActivityResult` copies the picked item into both `filter`, which is bound
 * to the layout, and `request`, then reloads. `onCreate` must create `request` and `filter` before
 * any listener or reload touches them.
 */
package cn.cynovan.icom.insurance.ui.main.activity.statistic;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.FilterBaseBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.JsonMapperHolder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.CPZLXSReqBean;
import cn.cynovan.icom.insurance.network.bean.GQYBFSJRespBean;
import cn.cynovan.icom.insurance.network.bean.RPCFilterBean;
import cn.cynovan.icom.insurance.network.bean.RPCReqBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectComListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectRegionListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectSignFlagListBean;
import cn.cynovan.icom.insurance.network.bean.YGSXGXRespBeanV2;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.DialogUtils;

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

public class YGSXGXActivity extends BindingActivity {

    /**
     * Query sent on every table load and on the region and sign-flag option fetches. Listeners
     * mutate it in place, so each reload carries all filter choices made so far.
     */
    private CPZLXSReqBean request;
    /**
     * Data-bound to the filter layout. It holds the labels and codes for region, province and
     * company, and the codes gate which buttons may open.
     */
    private RPCFilterBean filter;
    /**
     * Read from the launching intent's `"rpcShowFlag"` extra in `onCreate`.
     */
    private GQYBFSJRespBean.RpcShowFlagBean rpcShowFlag;

    /**
     * Single click handler for the filter bar, sort toggle and sort-column picker. It is handed to
     * the binding with `setCallback` in `onCreate`, and the view id chooses the branch.
     */
    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            switch (view.getId()) {
                case R.id.btn_zhanqu:
                    // Region options come from reposting the whole current `request` to the same
                    // endpoint `loadData` uses and reading `selectItems.selectRegionList` from the
                    // reply. The picker is started with request code 251.
                    OkGo.<LzyResponse<YGSXGXRespBeanV2>>post(ApiUrls.getInstance().getHrCodeUrl())
                            .upJson(JsonMapperHolder.getMapper().toJson(request))
                            .execute(new JsonCallback<LzyResponse<YGSXGXRespBeanV2>>() {
                                @Override
                                public void onSuccess(Response<LzyResponse<YGSXGXRespBeanV2>> response) {
                                    ArrayList<SelectRegionListBean> list = response.body().data.getSelectItems().getSelectRegionList();

                                    Intent intent = new Intent(YGSXGXActivity.this, StatFilterZhanQUActivity.class);
                                    intent.putParcelableArrayListExtra("data", list);
                                    startActivityForResult(intent, 251);
                                }
                            });
                    break;
                case R.id.btn_qiye:
                    // Companies are scoped by province, so a province must be chosen first.
                    // Otherwise a toast asks for it and no request is sent.
                    if (TextUtils.isEmpty(filter.getShengfenCode())) {
                        ToastUtils.showShort("请先选择省份");
                        return;
                    }

                    // The company query carries region, province and agent code with table `"1"`.
                    // The reply's `data` is the option list itself, passed to the company picker
                    // under request code 451.
                    RPCReqBean rpcReqBean = new RPCReqBean();
                    rpcReqBean.setRegion(filter.getZhanquCode());
                    rpcReqBean.setProvince(filter.getShengfenCode());
                    rpcReqBean.setAgentCode(AccountUtils.getAgentCode());
                    rpcReqBean.setTable("1");

                    OkGo.<LzyResponse<ArrayList<SelectComListBean>>>post(ApiUrls.getInstance().getRpcUrl())
                            .upJson(JsonMapperHolder.getMapper().toJson(rpcReqBean))
                            .execute(new JsonCallback<LzyResponse<ArrayList<SelectComListBean>>>() {
                                @Override
                                public void onSuccess(Response<LzyResponse<ArrayList<SelectComListBean>>> response) {
                                    ArrayList<SelectComListBean> list = response.body().data;

                                    Intent intent = new Intent(YGSXGXActivity.this, StatFilterQiYeActivity.class);
                                    intent.putParcelableArrayListExtra("data", list);
                                    startActivityForResult(intent, 451);
                                }
                            });
                    break;
                case R.id.btn_shengfen:
                    // Provinces are scoped by region, so this mirrors the company check one level
                    // up. It enforces the order region, then province, then company.
                    if (TextUtils.isEmpty(filter.getZhanquCode())) {
                        ToastUtils.showShort("请先选择战区");
                        return;
                    }

                    RPCReqBean rpcReqBean1 = new RPCReqBean();
                    rpcReqBean1.setRegion(filter.getZhanquCode());
                    // The province is sent empty, so the option list is filtered by region alone.
                    rpcReqBean1.setProvince("");
                    rpcReqBean1.setTable("1");
                    rpcReqBean1.setAgentCode(AccountUtils.getAgentCode());

                    OkGo.<LzyResponse<ArrayList<SelectComListBean>>>post(ApiUrls.getInstance().getRpcUrl())
                            .upJson(JsonMapperHolder.getMapper().toJson(rpcReqBean1))
                            .execute(new JsonCallback<LzyResponse<ArrayList<SelectComListBean>>>() {
                                @Override
                                public void onSuccess(Response<LzyResponse<ArrayList<SelectComListBean>>> response) {
                                    ArrayList<SelectComListBean> list = response.body().data;

                                    Intent intent = new Intent(YGSXGXActivity.this, StatFilterShengFenActivity.class);
                                    intent.putParcelableArrayListExtra("data", list);
                                    startActivityForResult(intent, 351);
                                }
                            });
                    break;
                case R.id.btn_xingzhi:

                    // Like the region branch, sign-flag options come from the statistics
                    // response's select items, here `selectSignFlagList`, and open the picker with
                    // request code 551.
                    OkGo.<LzyResponse<YGSXGXRespBeanV2>>post(ApiUrls.getInstance().getHrCodeUrl())
                            .upJson(JsonMapperHolder.getMapper().toJson(request))
                            .execute(new JsonCallback<LzyResponse<YGSXGXRespBeanV2>>() {
                                @Override
                                public void onSuccess(Response<LzyResponse<YGSXGXRespBeanV2>> response) {
                                    ArrayList<SelectSignFlagListBean> list = response.body().data.getSelectItems().getSelectSignFlagList();

                                    Intent intent = new Intent(YGSXGXActivity.this, StatFilterXingzhiActivity.class);
                                    intent.putParcelableArrayListExtra("data", list);
                                    startActivityForResult(intent, 551);
                                }
                            });
                    break;
                case R.id.tv_order:
                    TextView tv = (TextView) view;
                    // The label shows the current direction and flips with the request. If it
                    // reads `"降序"`, the request switches to `"asc"` and the label to `"升序"`. Any
                    // other text, including an initial one, yields `"desc"`.
                    if (TextUtils.equals("降序", tv.getText().toString())) {
                        request.setSort("asc");
                        tv.setText("升序");
                    } else {
                        request.setSort("desc");
                        tv.setText("降序");
                    }
                    loadData();
                    break;
                case R.id.tv_sort:
                    // Sort field keys and the display labels below are parallel arrays of 18
                    // entries. The dialog index picks from both, so any insertion must be made at
                    // the same position in each.
                    final String[] shuzuKey = {"order_sum", "pre_sum", "order_yyt", "ratio_order_yyt", "pre_yyt", "ratio_yyt",
                            "order_rh", "ratio_order_rh", "pre_rh", "ratio_rh", "order_sc", "ratio_order_sc", "pre_sc", "ratio_sc",
                            "order_qt", "ratio_order_qt", "pre_qt", "ratio_qt"};

                    String[] shuzuValue = {"总计保单", "总计保费", "营业厅保单数", "营业厅保单占比", "营业厅保费", "营业厅保费占比",
                            "入户保单数", "入户保单占比", "入户保费", "入户保费占比", "市场保单数", "市场保单占比", "市场保费", "市场保费占比",
                            "其他保单数", "其他保单占比", "其他保费", "其他保费占比",};

                    // Choosing entry `which` sets `sort_row` to `shuzuKey[which]` and shows
                    // `shuzuValue[which]` on the clicked view. For example, `which = 2` gives
                    // `"order_yyt"` and `"营业厅保单数"`, the same pair `onCreate` starts with.
                    DialogUtils.showListDialog(YGSXGXActivity.this, "选择根据什么排序", shuzuValue, null,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    String value = shuzuKey[which];
                                    request.setSort_row(value);
                                    ((TextView) view).setText(shuzuValue[which]);
                                    loadData();
                                }
                            }).show();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are dispatched on `resultCode`, not `requestCode`, so each picker's return code
        // decides the branch. 252 is a region pick. A `"全部"` name restores the placeholder label
        // `"战区"`, while its code is still stored.
        if (resultCode == 252) {
            SelectRegionListBean selectRegionListBean = data.getParcelableExtra("data");

            if (TextUtils.equals(selectRegionListBean.getName(), "全部")) {
                filter.setZhanqu("战区");
            } else {
                filter.setZhanqu(selectRegionListBean.getName());
            }

            filter.setZhanquCode(selectRegionListBean.getCode());

            // Province and company both depend on region, so a new region clears their codes and
            // restores their placeholder labels in `filter` and `request`. This keeps stale
            // narrower choices from being sent.
            filter.setShengfen("省份");
            filter.setShengfenCode("");

            filter.setQiye("企业");
            filter.setQiyeCode("");

            request.setSelect_region(selectRegionListBean.getCode());
            request.setSelect_province("");
            request.setSelect_company("");
        }

        // Province pick. Only the company depends on it, so only the company is cleared. The
        // region stays as it was.
        if (resultCode == 352) {
            SelectComListBean selectComListBean = data.getParcelableExtra("data");
            filter.setShengfen(selectComListBean.getName());
            filter.setShengfenCode(selectComListBean.getCode());

            filter.setQiye("企业");
            filter.setQiyeCode("");

            request.setSelect_province(selectComListBean.getCode());
            request.setSelect_company("");
        }

        // Company pick, the narrowest level, so nothing is reset.
        if (resultCode == 452) {
            SelectComListBean selectComListBean = data.getParcelableExtra("data");
            filter.setQiye(selectComListBean.getName());
            filter.setQiyeCode(selectComListBean.getCode());
            request.setSelect_company(selectComListBean.getCode());
        }

        // Sign-flag pick. It is kept only in `request`. The button label is set directly on the
        // binding, not through `filter`, and `"全部"` shows the placeholder `"性质"`.
        if (resultCode == 552) {
            SelectSignFlagListBean selectSignFlagListBean = data.getParcelableExtra("data");
            request.setSelect_sign_flag(selectSignFlagListBean.getCode());

            if (TextUtils.equals(selectSignFlagListBean.getName(), "全部")) {
                ((FilterBaseBinding) contentBinding).btnXingzhi.setText("性质");
            } else {
                ((FilterBaseBinding) contentBinding).btnXingzhi.setText(selectSignFlagListBean.getName());
            }
        }
        // Runs after every result, including a result code that matches none of the branches
        // above.
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_data2);
        // Subtitle states the units: premiums in ten-thousand yuan, policies as counts.
        titleBinding.subTitle.setText("(保费单位:万元，保单单位：单)");
        titleBinding.subTitle.setVisibility(View.VISIBLE);
        showContent();
        request = new CPZLXSReqBean();
        request.setAgentCode(AccountUtils.getAgentCode());
        // Default sort column, matched by the `tvSort` label so the sort picker's text agrees with
        // the request before the user picks.
        request.setSort_row("order_yyt");
        ((FilterBaseBinding) contentBinding).tvSort.setText("营业厅保单数");

        // `setDefaultTextSize` is static, so this sets the table library's default font size for
        // the process, not just for this screen.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(this, 12.0F));

        rpcShowFlag = getIntent().getParcelableExtra("rpcShowFlag");

        filter = new RPCFilterBean();
        ((FilterBaseBinding) contentBinding).setFilter(filter);

        // First load uses only the agent code and default sort. The listeners below are attached
        // afterwards and each triggers its own reload.
        loadData();

        ((FilterBaseBinding) contentBinding).setCallback(clickListener);

        ((FilterBaseBinding) contentBinding).rgArea.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Area codes `"1"`, `"2"` and `"3"` are sent to the server and are also read back
                // by `buildTable` to choose which columns appear.
                switch (checkedId) {
                    case R.id.rb_zhanqu_all:
                        request.setSelect_area("1");
                        break;
                    case R.id.rb_zhanqu_section:
                        request.setSelect_area("2");
                        break;
                    case R.id.rb_zhanqu_city:
                        request.setSelect_area("3");
                        break;
                }
                loadData();
            }
        });

        ((FilterBaseBinding) contentBinding).rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Time granularity codes: `"1"` for day, `"2"` for month, `"3"` for year, matching
                // the radio ids. Each change reloads at once.
                switch (checkedId) {
                    case R.id.rb_day:
                        request.setSelect_time("1");
                        break;
                    case R.id.rb_month:
                        request.setSelect_time("2");
                        break;
                    case R.id.rb_year:
                        request.setSelect_time("3");
                        break;
                }
                loadData();
            }
        });
    }

    /**
     * Posts the current `request` to the HR-code endpoint and hands the reply's `list` to
     * `buildTable`. An exception thrown while building the table is caught and printed, so it does
     * not escape the callback.
     */
    private void loadData() {
        OkGo.<LzyResponse<YGSXGXRespBeanV2>>post(ApiUrls.getInstance().getHrCodeUrl())
                .upJson(JsonMapperHolder.getMapper().toJson(request))
                .execute(new JsonCallback<LzyResponse<YGSXGXRespBeanV2>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<YGSXGXRespBeanV2>> response) {
                        List<YGSXGXRespBeanV2.ListBean> listBeans = response.body().data.getList();
                        try {
                            buildTable(listBeans);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Rebuilds the whole table from scratch on each load. Each leaf `Column`'s second argument
     * names the row field it shows, and grouped columns such as `col_yyt` only add a shared header
     * over their four children.
     */
    private void buildTable(List listBeans) {
        Column noN = new Column("序号", "no");
        noN.setFixed(true);
        Column regionN = new Column("战区", "region");
        Column province = new Column("省分", "province");
        Column name = new Column("企业", "name");
        Column sign = new Column("性质", "sign_flag");

        Column orderYyt = new Column("保单数", "order_yyt");
        Column ratioOrderYyt = new Column("占比", "ratio_order_yyt");
        Column preYyt = new Column("保费", "pre_yyt");
        Column ratioYyt = new Column("占比", "ratio_yyt");
        Column col_yyt = new Column("营业厅", orderYyt, ratioOrderYyt, preYyt, ratioYyt);

        Column orderRh = new Column("保单数", "order_rh");
        Column ratioOrderRh = new Column("占比", "ratio_order_rh");
        Column preRh = new Column("保费", "pre_rh");
        Column ratioRh = new Column("占比", "ratio_rh");
        Column col_rh = new Column("入户", orderRh, ratioOrderRh, preRh, ratioRh);

        Column orderSc = new Column("保单数", "order_sc");
        Column ratioOrderSc = new Column("占比", "ratio_order_sc");
        Column preSc = new Column("保费", "pre_sc");
        Column ratioSc = new Column("占比", "ratio_sc");
        Column col_sc = new Column("市场", orderSc, ratioOrderSc, preSc, ratioSc);

        Column orderQt = new Column("保单数", "order_qt");
        Column ratioOrderQt = new Column("占比", "ratio_order_qt");
        Column preQt = new Column("保费", "pre_qt");
        Column ratioQt = new Column("占比", "ratio_qt");
        Column col_qt = new Column("其他", orderQt, ratioOrderQt, preQt, ratioQt);

        Column preSum = new Column("保费", "pre_sum");
        Column orderSum = new Column("保单数", "order_sum");
        Column col_sum = new Column("总计", orderSum, preSum);

        // The visible columns depend on the selected area level
        TableData model;
        // Column set by area level. `"2"` drops the company column. `"3"` also drops province and
        // sign flag, keeping number and region. Any other value shows all five identity columns
        // before the channel groups and totals.
        switch (request.getSelect_area()) {
            case "2":
                model = new TableData("产品种类销售表", listBeans, noN, regionN, province, sign, col_yyt, col_rh, col_sc, col_qt, col_sum);
                break;
            case "3":
                model = new TableData("产品种类销售表", listBeans, noN, regionN, col_yyt, col_rh, col_sc, col_qt, col_sum);
                break;
            default:
                model = new TableData("产品种类销售表", listBeans, noN, regionN, province, name, sign, col_yyt, col_rh, col_sc, col_qt, col_sum);
                break;
        }

        TableConfig config = ((FilterBaseBinding) contentBinding).table.getConfig();
        config.setShowTableTitle(false);
        config.setShowXSequence(false);
        config.setShowYSequence(false);
        // Zebra rows: even `cell.row` values return colour 0, which Android treats as fully
        // transparent, and odd rows get `cbg_blue`. For example, rows 0 and 2 stay clear while row
        // 1 is tinted.
        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat() {

            @Override
            public int getBackGroundColor(Object o) {
                return getRowColor((CellInfo) o);
            }

            public int getRowColor(CellInfo cell) {
                int color;
                if (cell.row % 2 == 0) {
                    color = 0;
                } else {
                    color = ContextCompat.getColor(YGSXGXActivity.this, R.color.cbg_blue);
                }
                return color;
            }
        });

        // Header cells use 12-size dark gray text on a shallow gray background. The table's own
        // title and the X and Y sequence strips are hidden above.
        config.setColumnTitleStyle(new FontStyle(this, 12, ContextCompat.getColor(this, R.color.dark_gray)));
        config.setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.shallow_gray)));
        ((FilterBaseBinding) contentBinding).table.setZoom(true, 3.0F, 0.5F);
        ((FilterBaseBinding) contentBinding).table.setTableData(model);

        config.setMinTableWidth(50);
    }


    /**
     * Back arrow in the title bar closes the screen after the base handling runs.
     */
    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public String getPageName() {
        // Page name is the fully qualified class name.
        return YGSXGXActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // Title bar shows the screen title with a back icon. Empty strings and `0` fill the
        // remaining slots.
        return new TitleBarModel("员工属性贡献表", "", "", R.mipmap.header_back, 0);
    }
}
