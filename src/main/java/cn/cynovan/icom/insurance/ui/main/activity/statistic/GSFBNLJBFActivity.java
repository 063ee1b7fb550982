/*
 * Requests the shared statistics response and fills two views from it: a per-province table from
 * getProvincepre and a combined chart from getProvincepretotal. On success, updateTable builds a
 * SmartTable with two-level headers, and updateChart builds grouped bars for this year against
 * last year plus a line of target completion. The chart code first sorts a copy of the chart list
 * by this year's value, largest first. Its axis labels, bar positions and line points all rely on
 * that order and on the indices 1..n assigned to the sorted items. A failed request shows the base
 * error state, and onRetry repeats the whole request.
 */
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
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class GSFBNLJBFActivity extends BindingActivity {
    @Override
    protected void onRetry() {
        super.onRetry();
        // A retry repeats the request and, on success, rebuilds both the table and the chart.
        requestData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupTable and setupChart both cast mBinding to ChartTableBinding for the table and the
        // chart, so this layout has to match that binding.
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

        // POSTs a default AgentParams as JSON. The same response object carries separate lists for
        // the table and the chart.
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

                        // The table and the chart use two different lists from the bean. The table
                        // is filled first, then the chart.
                        List<GQYBFSJRespBean.ProvincepreBean> listItem = response.body().data.getProvincepre();

                        List<GQYBFSJRespBean.ProvincepretotalBean> listChart = response.body().data.getProvincepretotal();
                        updateTable(listItem);
                        updateChart(listChart);
                    }
                });
    }


    private void setupTable(List<GQYBFSJRespBean.ProvincepreBean> tableTitles) {

        // The index column is fixed so it stays visible when the wide table scrolls sideways.
        Column no = new Column("序号", "no");
        no.setFixed(true);
        Column province = new Column("省分", "province");

        Column todayPrem = new Column("元", "prem_today");
        // Wrapping a field column in Column(title, child) makes a two-row header: the outer title
        // on top and the child's unit label beneath it. Each parent here has exactly one child.
        Column todayColumnDef = new Column("当日保费", todayPrem);

        Column monthPrem = new Column("万元", "prem_month");
        Column monthColumnDef = new Column("本月保费", monthPrem);

        Column yearPrem = new Column("万元", "prem_year_sum");
        Column yearColumnDef = new Column("本年累计", yearPrem);

        Column yearTargetPrem = new Column("万元", "target_year");
        Column yearTargetColumnDef = new Column("年度目标", yearTargetPrem);

        Column targetFinishPrem = new Column("%", "target_finish");
        Column targetFinishColumnDef = new Column("指标完成比", targetFinishPrem);

        Column lastPrem = new Column("万元", "prem_last_year");
        Column lastColumnDef = new Column("去年同期", lastPrem);

        Column ratioyearPrem = new Column("%", "year_ratio");
        Column ratioColumnDef = new Column("同比", ratioyearPrem);

        Column ratiomonthPrem = new Column("%", "month_ratio");
        Column ratiomonthColumnDef = new Column("环比", ratiomonthPrem);

        // The first two columns have single-row headers. The others are the grouped parents built
        // above, in display order.
        TableData tableData = new TableData("各省分本年累计保费数据", tableTitles
                , no, province, todayColumnDef, monthColumnDef, yearColumnDef, yearTargetColumnDef, targetFinishColumnDef, lastColumnDef, ratioColumnDef, ratiomonthColumnDef);

        TableConfig config = ((ChartTableBinding) mBinding).table.getConfig();
        config.setShowTableTitle(false);
        // Hides the table title and the sequence rulers so only the grouped headers and the rows
        // show.
        config.setShowXSequence(false);
        config.setShowYSequence(false);
        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Shade every other row
                if (cellInfo.row % 2 != 0) {
                    return ContextCompat.getColor(GSFBNLJBFActivity.this, R.color.fill);
                } else {
                    // 0 is a transparent colour, so even rows are left plain and odd rows (1, 3,
                    // …) get the fill colour.
                    return 0;
                }
            }
        });
        config.setColumnTitleStyle(new FontStyle(this, 8,

                ContextCompat.getColor(this, R.color.divider
                )));
        // Grouped header text is size 8 in the divider colour on a text_333333 background. Zoom is
        // allowed from 0.5x to 3x.
        config.setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.text_333333)));
        ((ChartTableBinding) mBinding).table.setZoom(true, 3f, 0.5f);
        ((ChartTableBinding) mBinding).table.setTableData(tableData);
        config.setMinTableWidth(50);
    }

    private void updateTable(List<GQYBFSJRespBean.ProvincepreBean> listData
    ) {
        setupTable(listData);
    }

    /**
     * Delegates to setupChart, which rebuilds the chart's axes, formatters and data on every call.
     */
    private void updateChart(List<GQYBFSJRespBean.ProvincepretotalBean> list
    ) {
        setupChart(list);
    }

    private void setupChart(List<GQYBFSJRespBean.ProvincepretotalBean> listData) {

        // The list is copied so that sorting leaves the bean's own list in its original order.
        List<GQYBFSJRespBean.ProvincepretotalBean> sortData = new ArrayList<>(listData);
        Collections.sort(sortData, new Comparator<GQYBFSJRespBean.ProvincepretotalBean>() {
            @Override
            public int compare(GQYBFSJRespBean.ProvincepretotalBean o1, GQYBFSJRespBean.ProvincepretotalBean o2) {
                // Compares o2 against o1, so the order is descending: values "30", "120", "75"
                // sort to 120, 75, 30. A null or non-numeric this_year_pre makes parseDouble
                // throw.
                return Double.compare(Double.parseDouble(o2.getThis_year_pre()), Double.parseDouble(o1.getThis_year_pre()));
            }
        });

        MarkerView markerView = new MyMarkerView(this, R.layout.view_bottom_marker);
        // The marker is bound to the chart before it is installed, so it can position itself
        // within that chart.
        markerView.setChartView(((ChartTableBinding) mBinding).chart);
        ((ChartTableBinding) mBinding).chart.setMarker(markerView);
        ((ChartTableBinding) mBinding).chart.getDescription().setEnabled(false);
        XAxis xAxis = ((ChartTableBinding) mBinding).chart.getXAxis();
        xAxis.setGranularity(1);
        // Centred labels sit between the integer ticks, under the bar groups that span [i, i+1]
        // rather than on their edges.
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        // Labels are rotated steeply so that long province names on neighbouring groups do not
        // overlap.
        xAxis.setLabelRotationAngle(75f);

        Legend l = ((ChartTableBinding) mBinding).chart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // The legend is drawn inside the chart area, top-centred, and wraps onto extra lines when
        // its three entries do not fit.
        l.setDrawInside(true);

        AxisBase leftAxis = ((ChartTableBinding) mBinding).chart.getAxisLeft();
        // An IndexAxisValueFormatter built with no labels returns empty text for every value, so
        // the left axis shows no numbers. Both axes start at 0.
        leftAxis.setValueFormatter(new IndexAxisValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        ((ChartTableBinding) mBinding).chart.getAxisRight().setAxisMinimum(0f);


        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<BarEntry> lastyearvalues = new ArrayList<>();

        for (int i = 0; i < sortData.size(); i++) {
            // Province i of the sorted list goes to x = i + 1, so x runs 1..n. The province name
            // is attached as the entry's data.
            values.add(new BarEntry(i + 1, (float) (Double.parseDouble(sortData.get(i).getThis_year_pre()) * 1.00d), sortData.get(i).getProvince()));
            lastyearvalues.add(new BarEntry(i + 1, (float) (Double.parseDouble(sortData.get(i).getLast_year_pre()) * 1.00d), sortData.get(i).getProvince()));

        }

        BarDataSet set1, set2;

        set1 = new BarDataSet(values, "本年累计(万元)");
        // Bar values are printed with two decimal places.
        set1.setValueFormatter(new DefaultValueFormatter(2));
        set1.setColor(Color.rgb(104, 241, 175));

        set2 = new BarDataSet(lastyearvalues, "去年同期(万元)");
        set2.setValueFormatter(new DefaultValueFormatter(2));
        set2.setColor(Color.rgb(164, 228, 251));

        ((ChartTableBinding) mBinding).chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Casting truncates: values 3 and 3.5 both give 3 and label the third province.
                // Values outside 1..n fall back to the raw number.
                int i = (int) value;
                if (i > 0 && i <= sortData.size()) {
                    return sortData.get(i - 1).getProvince();
                } else {
                    return String.valueOf(value);
                }

            }
        });

        ((ChartTableBinding) mBinding).chart.getXAxis().setLabelCount(values.size());
        ((ChartTableBinding) mBinding).chart.getXAxis().setAxisMinimum(1f);
        ((ChartTableBinding) mBinding).chart.setDoubleTapToZoomEnabled(false);
        ((ChartTableBinding) mBinding).chart.setHighlightPerTapEnabled(false);
        ((ChartTableBinding) mBinding).chart.setDragDecelerationEnabled(false);
        ((ChartTableBinding) mBinding).chart.setHighlightPerDragEnabled(false);
        ((ChartTableBinding) mBinding).chart.setTouchEnabled(true);

        ((ChartTableBinding) mBinding).chart.getAxisRight().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Shows each right-axis value as a percent of the largest this-year value, because
                // sortData.get(0) is the top entry after the sort. With a top of 200, a value of
                // 50 reads 25%. This needs at least one province.
                int res = (int) (value / Float.parseFloat(sortData.get(0).getThis_year_pre()) * 100);
                return res + "%";
            }
        });


        //折线
        LineData chartData = new LineData();
        List<Entry> entryList = new ArrayList<>();

        for (int index = 0; index < sortData.size(); index++) {
            // target_completion is both the label text and the source of the line's height. A null
            // value plots at 0 and has no attached label.
            String bili = sortData.get(index).getTarget_completion();
            if (bili != null) {
                // Drops the last two characters and parses the rest. A remaining "80" with a top
                // value of 500 gives a height of 500 × 80 / 100 = 400. This scaling puts the point
                // on the same scale as the right-axis percentages when both axes share a range. A
                // string shorter than two characters makes substring throw.
                String newbili = bili.substring(0, bili.length() - 2);
                entryList.add(new Entry(index + 1.5f, Float.parseFloat(sortData.get(0).getThis_year_pre()) * Float.parseFloat(newbili) / 100, sortData.get(index).getTarget_completion()));
            } else {
                entryList.add(new Entry(index + 1.5f, 0));

            }

        }


        //折线图数据集用LineDataSet保存
        LineDataSet linDataSet = new LineDataSet(entryList, "指标完成百分比");
        linDataSet.setColor(Color.rgb(240, 238, 70));
        linDataSet.setLineWidth(2.5f);
        linDataSet.setCircleColor(Color.rgb(240, 238, 70));
        linDataSet.setCircleRadius(5f);
        linDataSet.setHighLightColor(Color.rgb(240, 238, 70));
        linDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        linDataSet.setDrawValues(true);
        // The line's value labels show the raw target_completion string attached to each entry,
        // not the scaled height, and show nothing for null entries.
        linDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                if (entry.getData() != null) {
                    return (String) entry.getData();
                } else {
                    return "";
                }
            }
        });

        linDataSet.setValueTextSize(10f);
        linDataSet.setValueTextColor(Color.rgb(240, 238, 70));
        // The line uses the left axis, the same axis the bars use, so both series share one
        // y-scale.
        linDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        chartData.addDataSet(linDataSet);

        CombinedData data = new CombinedData();

        // The group width is (0.4 + 0.06) × 2 + 0.08 = 1.0, so group i covers exactly [1 + i, 2 +
        // i]. Its centre, 1.5 + i, is where the line point for province i is placed.
        float groupSpace = 0.08f;
        float barSpace = 0.06f; // x2 dataset
        float barWidth = 0.4f; // x2 dataset

        // Bars and line are combined in one CombinedData so they are drawn on the same axes.
        data.setData(new BarData(set1, set2));
        data.setData(chartData);

        ((ChartTableBinding) mBinding).chart.setData(data);

        ((ChartTableBinding) mBinding).chart.getBarData().setBarWidth(barWidth);
        // restrict the x-axis range
        ((ChartTableBinding) mBinding).chart.getXAxis().setAxisMaximum(1 + ((ChartTableBinding) mBinding).chart.getBarData().getGroupWidth(groupSpace, barSpace) * sortData.size());
        ((ChartTableBinding) mBinding).chart.getBarData().groupBars(1f, groupSpace, barSpace);
        ((ChartTableBinding) mBinding).chart.invalidate();
    }

}
