/*
 * Shows each region's premium totals for the current year as a table and as a combined
 * bar-and-line chart. onCreate and onRetry both call loadData, which posts AgentParams as JSON. On
 * success it shows the content view, fills the table from the response's regionpre list and fills
 * the chart from its regionpretotal list; on failure it shows the error view. The chart sorts
 * regions by this year's total and draws two grouped bar sets plus a line of target completion.
 * Its axis formatters and line points all index into that same sorted list.
 */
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

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;


import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;

import com.github.mikephil.charting.utils.ViewPortHandler;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.style.FontStyle;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class GZQBNLJBFActivity extends BindingActivity {

    /**
     * 图表
     */
    private void showChart(List<GQYBFSJRespBean.RegionpretotalBean> data) {
        // The chart works on a copy, so the caller's list keeps its order; every later lookup,
        // including labels, percentages and line heights, reads this sorted copy.
        final List<GQYBFSJRespBean.RegionpretotalBean> sorted = new ArrayList<>(data);
        Collections.sort(sorted, new Comparator<GQYBFSJRespBean.RegionpretotalBean>() {
            @Override
            public int compare(GQYBFSJRespBean.RegionpretotalBean o1, GQYBFSJRespBean.RegionpretotalBean o2) {
                // The arguments are swapped, so regions sort by this year's total in descending
                // order (for example 120, 80, 45), which makes sorted.get(0) the largest value. A
                // value that does not parse as a number throws here and stops the chart from being
                // built.
                return Double.compare(Double.parseDouble(o2.getThis_year_pre()), Double.parseDouble(o1.getThis_year_pre()));
            }
        });

        ((ChartTableBinding2) binding).chartView.getDescription().setEnabled(false);

        XAxis xAxis = ((ChartTableBinding2) binding).chartView.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(85);

        ((ChartTableBinding2) binding).chartView.setTouchEnabled(false);


        Legend legend = ((ChartTableBinding2) binding).chartView.getLegend();

        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(true);

        YAxis leftAxis = ((ChartTableBinding2) binding).chartView.getAxisLeft();
        // An IndexAxisValueFormatter built with no labels returns empty strings, so the left axis
        // shows no numbers.
        leftAxis.setValueFormatter(new IndexAxisValueFormatter());
        leftAxis.setDrawGridLines(false);
        // Leaves 35 percent headroom above the highest value; the legend is drawn inside the chart
        // at the top.
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0);

        ArrayList<BarEntry> set1 = new ArrayList<>();
        ArrayList<BarEntry> set2 = new ArrayList<>();

        // X positions start at 1, not 0, so position k matches sorted.get(k - 1) in the label
        // formatter below; each entry also carries its region name as data.
        for (int i = 0; i < sorted.size(); i++) {
            set1.add(new BarEntry(i + 1, (float) (Double.parseDouble(sorted.get(i).getThis_year_pre()) * 1), sorted.get(i).getRegion()));
            set2.add(new BarEntry(i + 1, (float) (Double.parseDouble(sorted.get(i).getLast_year_pre()) * 1), sorted.get(i).getRegion()));
        }

        BarDataSet dataSet1 = new BarDataSet(set1, "本年累计(万元)");
        dataSet1.setValueFormatter(new DefaultValueFormatter(2));
        dataSet1.setColor(Color.rgb(104, 241, 175));
        BarDataSet dataSet2 = new BarDataSet(set2, "去年同期(万元)");
        dataSet2.setValueFormatter(new DefaultValueFormatter(2));
        dataSet2.setColor(Color.rgb(164, 228, 251));

        ((ChartTableBinding2) binding).chartView.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                try {
                    // Only whole positions from 1 to the region count get a region name; any other
                    // position, such as 0, falls back to its number as text, e.g. "0.0".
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

        ((ChartTableBinding2) binding).chartView.getXAxis().setLabelCount(set2.size());
        ((ChartTableBinding2) binding).chartView.getXAxis().setAxisMinimum(1f);
        ((ChartTableBinding2) binding).chartView.setTouchEnabled(true);
        ((ChartTableBinding2) binding).chartView.setDoubleTapToZoomEnabled(false);
        ((ChartTableBinding2) binding).chartView.setHighlightPerTapEnabled(false);
        ((ChartTableBinding2) binding).chartView.setDragDecelerationEnabled(false);
        ((ChartTableBinding2) binding).chartView.setHighlightPerDragEnabled(false);

        YAxis rightAxis = ((ChartTableBinding2) binding).chartView.getAxisRight();
        rightAxis.setSpaceTop(35f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {

                // Reads an axis value as a percentage of the largest this-year total, the same
                // scale the line points use. With a top total of 200, the value 100 is labelled
                // "50%".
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
                // Drops the last two characters of the completion text before it is parsed. A null
                // or too-short value throws and falls back to "0", which puts that point at height
                // 0.
                target_finish = tragetCompletion.substring(0, tragetCompletion.length() - 2);

            } catch (Exception e) {
                e.printStackTrace();
                target_finish = "0";
            }

            // The height is the top total times the completion number over 100; with a top of 200
            // and a completion of 50 this gives 100, which the right axis labels "50%". An x of i
            // + 1.5 is the middle of group i once the bars are grouped from x = 1.
            Entry entry = new Entry(i+1.5f, Float.parseFloat(sorted.get(0).getThis_year_pre()) * Float.parseFloat(target_finish) / 100, sorted.get(i).getTarget_completion());
            values.add(entry);
        }

        LineDataSet set = new LineDataSet(values, "指标完成百分比");
        set.setColor(Color.rgb(240, 238, 70));
        set.setLineWidth(2.5f);
        set.setCircleColor(Color.rgb(240, 238, 70));
        set.setCircleRadius(5f);
        set.setHighLightColor(Color.rgb(240, 238, 70));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(true);
        set.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {

                // The point's label is the raw completion text stored as entry data, not the
                // scaled height.
                if (entry.getData() != null) {
                    return (String)entry.getData();
                }

                return "";
            }
        });
        set.setValueTextSize(10f);
        set.setValueTextColor(Color.rgb(240, 238, 70));
        // Ties the line to the left axis, so it shares the bars' scale and starts at 0.
        set.setAxisDependency(YAxis.AxisDependency.LEFT);

        lineData.addDataSet(set);

        CombinedData cd = new CombinedData();

        // These values go to getGroupWidth and groupBars as the space after each group, with 0.06
        // as the gap between bars. With two data sets and a bar width of 0.4, each group spans 2 *
        // (0.4 + 0.06) + 0.08 = 1.0, so n groups starting at x = 1 end at 1 + n, the axis maximum
        // set below.
        float barSpace = 0.08f;
        float barWidth = 0.4f;

        // Two data sets give two bars per region: this year first, last year second.
        BarData barData = new BarData(dataSet1, dataSet2);
        cd.setData(barData);
        // CombinedData keeps the bar data and the line data side by side and draws them on one set
        // of axes.
        cd.setData(lineData);

        ((ChartTableBinding2) binding).chartView.setData(cd);

        ((ChartTableBinding2) binding).chartView.getBarData().setBarWidth(barWidth);

        ((ChartTableBinding2) binding).chartView.getXAxis().setAxisMaximum(1 + ((ChartTableBinding2) binding).chartView.getBarData().getGroupWidth(barSpace, 0.06f) * sorted.size());
        ((ChartTableBinding2) binding).chartView.getBarData().groupBars(1, barSpace, 0.06f);

        ((ChartTableBinding2) binding).chartView.invalidate();

    }

    private void loadData() {
        AgentParams params = new AgentParams();

        // The request body is AgentParams turned into JSON by GsonUtils; the response is parsed
        // into LzyResponse wrapping GQYBFSJRespBean.
        OkGo.<LzyResponse<GQYBFSJRespBean>>post(ApiUrls.getInstance().getAscriptionUrl())
                .upJson(GsonUtils.toJson(params))
                .execute(new JsonCallback<LzyResponse<GQYBFSJRespBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<GQYBFSJRespBean>> response) {
                        super.onError(response);
                        // Switches to the error view; the retry path in onRetry calls loadData
                        // again.
                        showError();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<GQYBFSJRespBean>> response) {
                        // The content view is shown before the table and chart are filled; the
                        // table reads the regionpre list and the chart reads regionpretotal.
                        showContent();
                        List<GQYBFSJRespBean.RegionpreBean> regionData = response.body().data.getRegionpre();
                        List<GQYBFSJRespBean.RegionpretotalBean> chartData = response.body().data.getRegionpretotal();
                        showTable(regionData);
                        showChart(chartData);
                    }
                });

    }

    private void showTable(List<GQYBFSJRespBean.RegionpreBean> data) {
        // Each Column's second argument names the bean field whose value fills the cells; fixing
        // the number column keeps it visible while scrolling sideways.
        Column no = new Column("序号", "no");
        no.setFixed(true);
        Column region = new Column("战区", "region");
        // A parent header with a single child column gives a two-line header, with the title above
        // and the unit below.
        Column prem_today = new Column("当日保费", new Column("元", "prem_today"));
        Column prem_month = new Column("本月保费", new Column("万元", "prem_month"));
        Column prem_year_sum = new Column("本年累计", new Column("万元", "prem_year_sum"));
        Column target_year = new Column("年度目标", new Column("万元", "target_year"));
        Column target_finish = new Column("指标完成比", new Column("%", "target_finish"));
        Column prem_last_year = new Column("去年同期", new Column("万元", "prem_last_year"));
        Column year_ratio = new Column("同比", new Column("%", "year_ratio"));

        // The first argument is the table title, which the config below hides.
        TableData<GQYBFSJRespBean.RegionpreBean> tableData = new TableData<>("各战区本年累计保费数据", data, no, region,
                prem_today, prem_month, prem_year_sum, target_year, target_finish, prem_last_year, year_ratio);
        TableConfig config = ((ChartTableBinding2) binding).tableView.getConfig();
        config.setShowTableTitle(false);
        config.setShowXSequence(false);
        config.setShowYSequence(false);
        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat() {
            @Override
            public int getBackGroundColor(Object o) {
                return getRowColor((CellInfo) o);
            }

            public int getRowColor(CellInfo cellInfo) {
                int c = Color.TRANSPARENT;
                // Odd rows get the bg_table_row colour and even rows stay transparent, which gives
                // striped rows.
                if (cellInfo.row % 2 != 0) {
                    c = ContextCompat.getColor(GZQBNLJBFActivity.this, R.color.bg_table_row);
                }

                return c;
            }
        });
        // Column titles use a font size of 8 in the bg_table_col colour, on a background in the
        // theme colour.
        config.setColumnTitleStyle(new FontStyle(this, 8,
                ContextCompat.getColor(this, R.color.bg_table_col)));
        config.setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.theme)));
        ((ChartTableBinding2) binding).tableView.setZoom(true, 3.f, 0.5f);
        ((ChartTableBinding2) binding).tableView.setTableData(tableData);
        // Sets a minimum table width of 50 on the same config object that the table view uses.
        config.setMinTableWidth(50);

    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Repeats the full request, so the table and chart are rebuilt from fresh data.
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data request starts right after the layout is set, so both views are ready before
        // the callback fills them.
        setContentView(R.layout.activity_gzqbnljbf);

        loadData();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        // The back button in the title bar closes this screen.
        finish();
    }

    @Override
    public String getPageName() {
        // The page name is the class's full name.
        return GZQBNLJBFActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // The header shows the page title and a back icon, with empty strings and 0 for the other
        // slots.
        return new TitleBarModel("各战区本年累计保费数据", "", "", R.mipmap.icon_back, 0);
    }
}
