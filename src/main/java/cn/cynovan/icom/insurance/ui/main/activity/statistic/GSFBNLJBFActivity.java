package cn.cynovan.icom.insurance.ui.main.activity.statistic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.ChartTableBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.GQYBFSJRespBean;
import cn.cynovan.icom.insurance.network.param.AgentParams;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.widget.MyMarkerView;

import com.blankj.utilcode.util.GsonUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import d3.e_2;
import d3.g_2;
import d3.h_2;

import e3.b_2;
import e3.k_2;
import e3.m_2;
import e3.n_2;
import e3.o_2;

import f3.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import l3.i_2;

/**
 * Shows each province's premium figures in a table, plus a bar chart of this year against last
 * year with a completion line overlay.
 */
public class GSFBNLJBFActivity extends BindingActivity {
    @Override
    protected void onRetry() {
        super.onRetry();
        requestData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chart_table);
        requestData();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        return GSFBNLJBFActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("各省分本年累计保费数据", "", "", R.drawable.bg_title_gradient, 0);
    }


    private void requestData() {
        AgentParams param = new AgentParams();

        OkGo.<LzyResponse<GQYBFSJRespBean>>post(ApiUrls.getInstance().getAscriptionUrl())
                .upJson(GsonUtils.toJson(param))
                .execute(new JsonCallback<LzyResponse<GQYBFSJRespBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<GQYBFSJRespBean>> response) {
                        super.onError(response);
                        showError();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<GQYBFSJRespBean>> response) {

                        showContent();

                        // The table and the chart come from two separate lists in the same reply;
                        // neither is checked for null.
                        List<GQYBFSJRespBean.ProvincepreBean> listItem = response.body().data.getProvincepre();

                        List<GQYBFSJRespBean.ProvincepretotalBean> listChart = response.body().data.getProvincepretotal();
                        updateTable(listItem);
                        updateChart(listChart);
                    }
                });
    }


    private void setupTable(List<GQYBFSJRespBean.ProvincepreBean> tableTitles) {

        G1.a_2 no = new G1.a_2("序号", "no");
        no.G(true);
        G1.a_2 province = new G1.a_2("省分", "province");

        G1.a_2 todayPrem = new G1.a_2("元", "prem_today");
        // Each header wraps a unit sub-column, so the table draws a two-row header: label above,
        // unit below.
        G1.a_2 todayColumnDef = new G1.a_2("当日保费", todayPrem);

        G1.a_2 monthPrem = new G1.a_2("万元", "prem_month");
        G1.a_2 monthColumnDef = new G1.a_2("本月保费", monthPrem);

        G1.a_2 yearPrem = new G1.a_2("万元", "prem_year_sum");
        G1.a_2 yearColumnDef = new G1.a_2("本年累计", yearPrem);

        G1.a_2 yearTargetPrem = new G1.a_2("万元", "target_year");
        G1.a_2 yearTargetColumnDef = new G1.a_2("年度目标", yearTargetPrem);

        G1.a_2 targetFinishPrem = new G1.a_2("%", "target_finish");
        G1.a_2 targetFinishColumnDef = new G1.a_2("指标完成比", targetFinishPrem);

        G1.a_2 lastPrem = new G1.a_2("万元", "prem_last_year");
        G1.a_2 lastColumnDef = new G1.a_2("去年同期", lastPrem);

        G1.a_2 ratioyearPrem = new G1.a_2("%", "year_ratio");
        G1.a_2 ratioColumnDef = new G1.a_2("同比", ratioyearPrem);

        G1.a_2 ratiomonthPrem = new G1.a_2("%", "month_ratio");
        G1.a_2 ratiomonthColumnDef = new G1.a_2("环比", ratiomonthPrem);

        Q1.a_2 tableData = new Q1.a_2("各省分本年累计保费数据", tableTitles
                , no, province, todayColumnDef, monthColumnDef, yearColumnDef, yearTargetColumnDef, targetFinishColumnDef, lastColumnDef, ratioColumnDef, ratiomonthColumnDef);

        E1.a_2 config = ((ChartTableBinding) mBinding).table.getConfig();
        config.U(false);
        config.V(false);
        config.W(false);
        config.R(new I1.b_2<F1.b_2>() {
            @Override
            public int c(F1.b_2 cellInfo) {
                // Shade every other row
                if (cellInfo.b % 2 != 0) {
                    return ContextCompat.getColor(GSFBNLJBFActivity.this, R.color.fill);
                } else {
                    return 0;
                }
            }
        });
        config.Q(new P1.a_2(this, 8,

                ContextCompat.getColor(this, R.color.divider
                )));
        config.P(new I1.a_2(getResources().getColor(R.color.text_333333)));
        ((ChartTableBinding) mBinding).table.q(true, 3f, 0.5f);
        ((ChartTableBinding) mBinding).table.setTableData(tableData);
        config.T(50);
    }

    private void updateTable(List<GQYBFSJRespBean.ProvincepreBean> listData
    ) {
        setupTable(listData);
    }

    private void updateChart(List<GQYBFSJRespBean.ProvincepretotalBean> list
    ) {
        setupChart(list);
    }

    private void setupChart(List<GQYBFSJRespBean.ProvincepretotalBean> listData) {

        // Copied before sorting so the list from the response keeps its own order.
        List<GQYBFSJRespBean.ProvincepretotalBean> sortData = new ArrayList<>(listData);
        Collections.sort(sortData, new Comparator<GQYBFSJRespBean.ProvincepretotalBean>() {
            @Override
            public int compare(GQYBFSJRespBean.ProvincepretotalBean o1, GQYBFSJRespBean.ProvincepretotalBean o2) {
                // o2 before o1 sorts descending, so index 0 holds the largest this-year premium;
                // the right axis and the line both scale against it. A non-numeric value throws
                // NumberFormatException.
                return Double.compare(Double.parseDouble(o2.getThis_year_pre()), Double.parseDouble(o1.getThis_year_pre()));
            }
        });

        MarkerView markerView = new MyMarkerView(this, R.layout.view_bottom_marker);
        markerView.setChartView(((ChartTableBinding) mBinding).chart);
        ((ChartTableBinding) mBinding).chart.setMarker(markerView);
        ((ChartTableBinding) mBinding).chart.getDescription().g(false);
        g_2 xAxis = ((ChartTableBinding) mBinding).chart.getXAxis();
        xAxis.F(1);
        xAxis.D(true);
        xAxis.O(g_2.a_2.BOTTOM);
        xAxis.E(false);

        xAxis.N(75f);

        e_2 l = ((ChartTableBinding) mBinding).chart.getLegend();
        l.J(true);
        l.I(e_2.g_2.TOP);
        l.G(e_2.d_2.CENTER);
        l.H(e_2.e_3.HORIZONTAL);
        l.E(true);

        d3.a_2 leftAxis = ((ChartTableBinding) mBinding).chart.getAxisLeft();
        leftAxis.J(new f3.g_2());
        leftAxis.E(false);
        leftAxis.C(0f);


        ArrayList<e3.c_2> values = new ArrayList<>();
        ArrayList<e3.c_2> lastyearvalues = new ArrayList<>();

        for (int i = 0; i < sortData.size(); i++) {
            // Bars are placed at x = 1, 2, 3..., which the axis formatter below maps back to
            // province names with i - 1.
            values.add(new e3.c_2(i + 1, (float) (Double.parseDouble(sortData.get(i).getThis_year_pre()) * 1.00d), sortData.get(i).getProvince()));
            lastyearvalues.add(new e3.c_2(i + 1, (float) (Double.parseDouble(sortData.get(i).getLast_year_pre()) * 1.00d), sortData.get(i).getProvince()));

        }

        b_2 set1, set2;

        set1 = new b_2(values, "本年累计(万元)");
        set1.c0(new f3.c_2(2));
        set1.j0(Color.rgb(104, 241, 175));

        set2 = new b_2(lastyearvalues, "去年同期(万元)");
        set2.c0(new f3.c_2(2));
        set2.j0(Color.rgb(164, 228, 251));

        ((ChartTableBinding) mBinding).chart.getXAxis().J(new f3.d_2() {
            @Override
            public String b(float value, d3.a_2 axis) {

                int i = (int) value;
                // Only whole positions inside 1..size get a province; anything else shows the raw
                // number.
                if (i > 0 && i <= sortData.size()) {
                    return sortData.get(i - 1).getProvince();
                } else {
                    return String.valueOf(value);
                }

            }
        });

        ((ChartTableBinding) mBinding).chart.getXAxis().G(values.size());
        ((ChartTableBinding) mBinding).chart.getXAxis().C(1f);
        ((ChartTableBinding) mBinding).chart.setDoubleTapToZoomEnabled(false);
        ((ChartTableBinding) mBinding).chart.setHighlightPerTapEnabled(false);
        ((ChartTableBinding) mBinding).chart.setDragDecelerationEnabled(false);
        ((ChartTableBinding) mBinding).chart.setHighlightPerDragEnabled(false);
        ((ChartTableBinding) mBinding).chart.setTouchEnabled(true);

        ((ChartTableBinding) mBinding).chart.getAxisRight().J(new f3.d_2() {
            @Override
            public String b(float value, d3.a_2 axis) {
                // Right-axis labels are percentages of the top province: with a top of 200, a
                // value of 50 shows "25%". A top of zero divides by zero, and an empty list throws
                // on get(0).
                int res = (int) (value / Float.parseFloat(sortData.get(0).getThis_year_pre()) * 100);
                return res + "%";
            }
        });


        //折线
        n_2 chartData = new n_2();
        List<m_2> entryList = new ArrayList<>();

        for (int index = 0; index < sortData.size(); index++) {
            String bili = sortData.get(index).getTarget_completion();
            if (bili != null) {
                // Drops the last two characters of the completion text before parsing; a string
                // shorter than two characters throws.
                String newbili = bili.substring(0, bili.length() - 2);
                // Each point sits at index + 1.5 and its height is the top premium times the
                // completion percent, so it lines up with the right axis: a top of 200 and 40
                // percent gives 80.
                entryList.add(new m_2(index + 1.5f, Float.parseFloat(sortData.get(0).getThis_year_pre()) * Float.parseFloat(newbili) / 100, sortData.get(index).getTarget_completion()));
            } else {
                // A missing completion value is plotted at zero, with no label.
                entryList.add(new m_2(index + 1.5f, 0));

            }

        }


        //折线图数据集用LineDataSet保存
        o_2 linDataSet = new o_2(entryList, "指标完成百分比");
        linDataSet.j0(Color.rgb(240, 238, 70));
        linDataSet.u0(2.5f);
        linDataSet.w0(Color.rgb(240, 238, 70));
        linDataSet.x0(5f);
        linDataSet.t0(Color.rgb(240, 238, 70));
        linDataSet.y0(o_2.a_2.CUBIC_BEZIER);
        linDataSet.k0(true);
        linDataSet.c0(new f_2() {
            @Override
            public String a(float value, m_2 entry, int dataSetIndex, i_2 viewPortHandler) {
                // The point label is the completion text itself; points created without one show
                // nothing.
                if (entry.a() != null) {
                    return (String) entry.a();
                } else {
                    return "";
                }
            }
        });

        linDataSet.m0(10f);
        linDataSet.l0(Color.rgb(240, 238, 70));
        linDataSet.i0(h_2.a_2.LEFT);

        chartData.a(linDataSet);

        k_2 data = new k_2();

        float groupSpace = 0.08f;
        // With two sets, (0.4 + 0.06) * 2 + 0.08 = 1.0, so each group fills exactly one x unit.
        float barSpace = 0.06f; // x2 dataset
        float barWidth = 0.4f; // x2 dataset

        data.C(new e3.a_2(set1, set2));
        data.D(chartData);

        ((ChartTableBinding) mBinding).chart.setData(data);

        ((ChartTableBinding) mBinding).chart.getBarData().x(barWidth);
        // restrict the x-axis range
        ((ChartTableBinding) mBinding).chart.getXAxis().B(1 + ((ChartTableBinding) mBinding).chart.getBarData().v(groupSpace, barSpace) * sortData.size());
        ((ChartTableBinding) mBinding).chart.getBarData().w(1f, groupSpace, barSpace);
        ((ChartTableBinding) mBinding).chart.invalidate();
    }

}
