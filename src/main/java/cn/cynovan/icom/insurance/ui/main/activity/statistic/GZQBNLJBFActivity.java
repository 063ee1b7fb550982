package cn.cynovan.icom.insurance.ui.main.activity.statistic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.ChartTableBinding2;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.GQYBFSJRespBean;
import cn.cynovan.icom.insurance.network.param.AgentParams;
import cn.cynovan.icom.insurance.network.response.LzyResponse;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import d3.AxisBase;
import d3.Legend;
import d3.XAxis;
import d3.YAxis;

import e3.BarData;
import e3.BarDataSet;
import e3.BarEntry;
import e3.CombinedData;
import e3.Entry;
import e3.LineData;
import e3.LineDataSet;

import E1.TableConfig;
import F1.CellInfo;
import Q1.TableData;

import f3.DefaultValueFormatter;
import f3.IAxisValueFormatter;
import f3.IValueFormatter;

import l3.ViewPortHandler;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GZQBNLJBFActivity extends BindingActivity {

    /**
     * 图表
     */
    private void showChart(List<GQYBFSJRespBean.RegionpretotalBean> data) {
        // The copy keeps the caller's list order unchanged, and the formatters below capture this
        // sorted copy.
        final List<GQYBFSJRespBean.RegionpretotalBean> sorted = new ArrayList<>(data);
        // Sorts descending by this-year value so the largest region comes first. The right-axis
        // formatter and the line points both depend on index 0 holding the maximum. A non-numeric
        // value throws NumberFormatException out of the sort.
        Collections.sort(sorted, new Comparator<GQYBFSJRespBean.RegionpretotalBean>() {
            @Override
            public int compare(GQYBFSJRespBean.RegionpretotalBean o1, GQYBFSJRespBean.RegionpretotalBean o2) {
                return Double.compare(Double.parseDouble(o2.getThis_year_pre()), Double.parseDouble(o1.getThis_year_pre()));
            }
        });

        ((ChartTableBinding2) binding).chartView.getDescription().g(false);

        XAxis xAxis = ((ChartTableBinding2) binding).chartView.getXAxis();
        xAxis.F(1f);
        xAxis.D(true);
        xAxis.O(XAxis.XAxisPosition.BOTTOM);
        xAxis.E(false);
        xAxis.N(85);

        ((ChartTableBinding2) binding).chartView.setTouchEnabled(false);


        Legend legend = ((ChartTableBinding2) binding).chartView.getLegend();

        legend.J(true);
        legend.I(Legend.LegendVerticalAlignment.TOP);
        legend.G(Legend.LegendHorizontalAlignment.CENTER);
        legend.H(Legend.LegendOrientation.HORIZONTAL);
        legend.E(true);

        YAxis leftAxis = ((ChartTableBinding2) binding).chartView.getAxisLeft();
        leftAxis.J(new f3.g_2());
        leftAxis.E(false);
        leftAxis.Z(35f);
        leftAxis.C(0);

        ArrayList<BarEntry> set1 = new ArrayList<>();
        ArrayList<BarEntry> set2 = new ArrayList<>();

        for (int i = 0; i < sorted.size(); i++) {
            // X starts at 1, not 0, so the axis formatter can map v back to sorted.get(v - 1).
            // Both bar sets share the same x and the region as their entry data.
            set1.add(new BarEntry(i + 1, (float) (Double.parseDouble(sorted.get(i).getThis_year_pre()) * 1), sorted.get(i).getRegion()));
            set2.add(new BarEntry(i + 1, (float) (Double.parseDouble(sorted.get(i).getLast_year_pre()) * 1), sorted.get(i).getRegion()));
        }

        BarDataSet dataSet1 = new BarDataSet(set1, "本年累计(万元)");
        dataSet1.c0(new DefaultValueFormatter(2));
        dataSet1.j0(Color.rgb(104, 241, 175));
        BarDataSet dataSet2 = new BarDataSet(set2, "去年同期(万元)");
        dataSet2.c0(new DefaultValueFormatter(2));
        dataSet2.j0(Color.rgb(164, 228, 251));

        ((ChartTableBinding2) binding).chartView.getXAxis().J(new IAxisValueFormatter() {
            @Override
            public String b(float v, AxisBase axisBase) {
                try {
                    // Values outside 1..size, such as padding ticks at the axis edges, fall back
                    // to the plain number instead of a region name.
                    if (((int)v) > 0 && ((int)v) <= sorted.size()) {
                        return sorted.get(((int)v) - 1).getRegion();
                    } else {
                        return String.valueOf(v);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return String.valueOf(v);
                }
            }
        });

        ((ChartTableBinding2) binding).chartView.getXAxis().G(set2.size());
        ((ChartTableBinding2) binding).chartView.getXAxis().C(1f);
        ((ChartTableBinding2) binding).chartView.setTouchEnabled(true);
        ((ChartTableBinding2) binding).chartView.setDoubleTapToZoomEnabled(false);
        ((ChartTableBinding2) binding).chartView.setHighlightPerTapEnabled(false);
        ((ChartTableBinding2) binding).chartView.setDragDecelerationEnabled(false);
        ((ChartTableBinding2) binding).chartView.setHighlightPerDragEnabled(false);

        YAxis rightAxis = ((ChartTableBinding2) binding).chartView.getAxisRight();
        rightAxis.Z(35f);
        rightAxis.C(0f);
        rightAxis.J(new IAxisValueFormatter() {
            @Override
            public String b(float v, AxisBase axisBase) {

                // Percent of the largest this-year value, since sorted is descending and index 0
                // holds the maximum: with a maximum of 200, an axis value of 50 shows "25%". An
                // empty list throws here, and a zero maximum divides to Infinity or NaN before the
                // int cast.
                int scale = (int) (v / Float.parseFloat(sorted.get(0).getThis_year_pre()) * 100);
                return scale + "%";
            }
        });

        LineData lineData = new LineData();

        ArrayList<Entry> values = new ArrayList<>();
        String target_finish;

        for (int i = 0; i < sorted.size(); i++) {

            try {
                String tragetCompletion = sorted.get(i).getTarget_completion();
                // Drops the last two characters of the completion text before parsing it as a
                // number. A string shorter than two characters throws and falls back to "0"; a
                // null completion also lands in the catch.
                target_finish = tragetCompletion.substring(0, tragetCompletion.length() - 2);

            } catch (Exception e) {
                e.printStackTrace();
                target_finish = "0";
            }

            // The line point is sized on the bar scale so it shares the left axis: with a maximum
            // of 200 and a target of "80", y is 200 * 80 / 100 = 160. The x of i + 1.5 puts the
            // point between the bar positions that start at 1, and the raw completion text is kept
            // as entry data for the label formatter.
            Entry entry = new Entry(i+1.5f, Float.parseFloat(sorted.get(0).getThis_year_pre()) * Float.parseFloat(target_finish) / 100, sorted.get(i).getTarget_completion());
            values.add(entry);
        }

        LineDataSet set = new LineDataSet(values, "指标完成百分比");
        set.j0(Color.rgb(240, 238, 70));
        set.u0(2.5f);
        set.w0(Color.rgb(240, 238, 70));
        set.x0(5f);
        set.t0(Color.rgb(240, 238, 70));
        set.y0(LineDataSet.Mode.CUBIC_BEZIER);
        set.k0(true);
        set.c0(new IValueFormatter() {
            @Override
            public String a(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {

                // Labels show the raw completion string stored in the entry, not the plotted y
                // value, so the percent text stays as the server sent it.
                if (entry.a() != null) {
                    return (String)entry.a();
                }

                return "";
            }
        });
        set.m0(10f);
        set.l0(Color.rgb(240, 238, 70));
        // Bound to the left axis so the line shares the bar scale, which matches how its y values
        // are computed.
        set.i0(YAxis.AxisDependency.LEFT);

        lineData.a(set);

        CombinedData cd = new CombinedData();

        float barSpace = 0.08f;
        float barWidth = 0.4f;

        // The two bar sets sit side by side within each group; the group width is derived from
        // barSpace and the 0.06 group space.
        BarData barData = new BarData(dataSet1, dataSet2);
        cd.C(barData);
        cd.D(lineData);

        ((ChartTableBinding2) binding).chartView.setData(cd);

        ((ChartTableBinding2) binding).chartView.getBarData().x(barWidth);

        ((ChartTableBinding2) binding).chartView.getXAxis().B(1 + ((ChartTableBinding2) binding).chartView.getBarData().v(barSpace, 0.06f) * sorted.size());
        ((ChartTableBinding2) binding).chartView.getBarData().w(1, barSpace, 0.06f);

        ((ChartTableBinding2) binding).chartView.invalidate();

    }

    private void loadData() {
        AgentParams params = new AgentParams();

        OkGo.<LzyResponse<GQYBFSJRespBean>>post(ApiUrls.getInstance().getAscriptionUrl())
                .upJson(GsonUtils.toJson(params))
                .execute(new JsonCallback<LzyResponse<GQYBFSJRespBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<GQYBFSJRespBean>> response) {
                        super.onError(response);
                        showError();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<GQYBFSJRespBean>> response) {
                        showContent();
                        // Assumes body and data are present; a missing field throws inside the
                        // callback after the content is already shown.
                        List<GQYBFSJRespBean.RegionpreBean> regionData = response.body().data.getRegionpre();
                        List<GQYBFSJRespBean.RegionpretotalBean> chartData = response.body().data.getRegionpretotal();
                        // The table and the chart come from separate lists in the same response.
                        showTable(regionData);
                        showChart(chartData);
                    }
                });

    }

    private void showTable(List<GQYBFSJRespBean.RegionpreBean> data) {
        G1.a_2 no = new G1.a_2("序号", "no");
        no.G(true);
        G1.a_2 region = new G1.a_2("战区", "region");
        G1.a_2 prem_today = new G1.a_2("当日保费", new G1.a_2("元", "prem_today"));
        G1.a_2 prem_month = new G1.a_2("本月保费", new G1.a_2("万元", "prem_month"));
        G1.a_2 prem_year_sum = new G1.a_2("本年累计", new G1.a_2("万元", "prem_year_sum"));
        G1.a_2 target_year = new G1.a_2("年度目标", new G1.a_2("万元", "target_year"));
        G1.a_2 target_finish = new G1.a_2("指标完成比", new G1.a_2("%", "target_finish"));
        G1.a_2 prem_last_year = new G1.a_2("去年同期", new G1.a_2("万元", "prem_last_year"));
        G1.a_2 year_ratio = new G1.a_2("同比", new G1.a_2("%", "year_ratio"));

        TableData<GQYBFSJRespBean.RegionpreBean> tableData = new TableData<>("各战区本年累计保费数据", data, no, region,
                prem_today, prem_month, prem_year_sum, target_year, target_finish, prem_last_year, year_ratio);
        TableConfig config = ((ChartTableBinding2) binding).tableView.getConfig();
        config.U(false);
        config.V(false);
        config.W(false);
        config.R(new I1.b_2() {
            @Override
            public int c(Object o) {
                return getRowColor((CellInfo) o);
            }

            public int getRowColor(CellInfo cellInfo) {
                int c = Color.TRANSPARENT;
                // Odd row indexes get the stripe color, so rows alternate with transparent.
                if (cellInfo.b % 2 != 0) {
                    c = ContextCompat.getColor(GZQBNLJBFActivity.this, R.color.bg_table_row);
                }

                return c;
            }
        });
        config.Q(new P1.a_2(this, 8,
                ContextCompat.getColor(this, R.color.bg_table_col)));
        config.P(new I1.a_2(getResources().getColor(R.color.theme)));
        ((ChartTableBinding2) binding).tableView.q(true, 3.f, 0.5f);
        ((ChartTableBinding2) binding).tableView.setTableData(tableData);
        config.T(50);

    }

    @Override
    protected void onRetry() {
        super.onRetry();
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chart_table);

        loadData();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        // The class name serves as the page name for this screen.
        return GZQBNLJBFActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("各战区本年累计保费数据", "", "", R.mipmap.icon_back, 0);
    }
}
