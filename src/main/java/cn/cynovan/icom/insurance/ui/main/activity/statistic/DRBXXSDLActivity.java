/*
 * Fetches one statistics response from the ascription endpoint and shows today's order list as a
 * scrollable table with one row per item. onCreate and onRetry both call requestData. A failed
 * request switches the screen to the base error state. A successful one shows the content and
 * passes the list to updateTable, which rebuilds the columns from scratch and hands new TableData
 * to the SmartTable in the bound layout. The table holds an index, a city, eight product counts, a
 * sum and a ratio, each column bound to a field of the list items.
 */
package cn.cynovan.icom.insurance.ui.main.activity.statistic;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.SmartTableBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.GQYBFSJRespBean;
import cn.cynovan.icom.insurance.network.param.AgentParams;
import cn.cynovan.icom.insurance.network.response.LzyResponse;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.style.FontStyle;

public class DRBXXSDLActivity extends BindingActivity {
    @Override
    protected void onRetry() {
        super.onRetry();
        // The retry path issues the same request again, and a success then replaces the whole
        // table.
        requestData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupTable later casts mBinding to SmartTableBinding, so the layout set here must stay
        // matched to that cast.
        setContentView(R.layout.layout_smart_table);
        requestData();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        return DRBXXSDLActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("当日保险销售单量", "", "", R.drawable.bg_title_gradient, 0);
    }


    /**
     * Serialises a fresh AgentParams with Gson as the JSON body of a POST. JsonCallback parses the
     * reply into LzyResponse<GQYBFSJRespBean>, and both callbacks call back into this activity.
     */
    private void requestData() {
        AgentParams param = new AgentParams();
        OkGo.<LzyResponse<GQYBFSJRespBean>>post(ApiUrls.getInstance().getAscriptionUrl()).upJson(GsonUtils.toJson(param)).execute(new JsonCallback<LzyResponse<GQYBFSJRespBean>>() {
            @Override
            public void onError(Response<LzyResponse<GQYBFSJRespBean>> response) {
                super.onError(response);

                // Switches to the base error state; from there onRetry calls requestData again.
                showError();

            }

            @Override
            public void onSuccess(Response<LzyResponse<GQYBFSJRespBean>> response) {

                // The content state is shown before the table is built. Of the whole bean, only
                // the today list under getOrderNum is read here.
                showContent();

                List<GQYBFSJRespBean.OrderNumBean.OrderNumTodayBean> listItem = response.body().data.getOrderNum().getOrderNumToday();

                updateTable(listItem);

            }
        });
    }

    private void setupTable(List<GQYBFSJRespBean.OrderNumBean.OrderNumTodayBean> tableTitles) {

        // The second Column argument names the item field the cell reads. Fixing the index column
        // keeps it on screen while the rest scroll sideways.
        Column no = new Column("序号", "no");
        no.setFixed(true);
        Column cityName = new Column("城市", "city_name");
        Column pd1 = new Column("家财险", "product_num_1");
        Column pd2 = new Column("民用燃气险", "product_num_2");
        Column pd3 = new Column("商用燃气险", "product_num_3");
        Column pd4 = new Column("工业险", "product_num_4");
        Column pd5 = new Column("车险", "product_num_5");
        Column pd6 = new Column("企团险", "product_num_6");
        Column pd7 = new Column("医疗险", "product_num_7");
        Column pd8 = new Column("重疾险", "product_num_8");
        Column sum = new Column("总计", "sum_num");
        Column ratio = new Column("环比", "ratio");

        // The order of the columns here is their left-to-right order on screen.
        TableData tableData = new TableData("当日保险销售单量", tableTitles
                , no, cityName, pd1, pd2, pd3, pd4, pd5, pd6, pd7, pd8, sum, ratio);

        TableConfig config = ((SmartTableBinding) mBinding).table.getConfig();
        // Hides the table title and both sequence rulers, so only the column headers and data rows
        // are drawn.
        config.setShowTableTitle(false);
        config.setShowXSequence(false);
        config.setShowYSequence(false);
        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Shade every other row
                if (cellInfo.row % 2 != 0) {
                    return ContextCompat.getColor(DRBXXSDLActivity.this, R.color.fill);
                } else {
                    // Odd rows (1, 3, …) get the fill colour. Colour int 0 is fully transparent,
                    // so even rows (0, 2, …) keep the underlying background.
                    return 0;
                }
            }
        });
        // Column headers use text size 8 in the divider colour, drawn over a text_333333
        // background.
        config.setColumnTitleStyle(new FontStyle(this, 8,

                ContextCompat.getColor(this, R.color.divider
                )));
        config.setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.text_333333)));
        ((SmartTableBinding) mBinding).table.setZoom(true, 3f, 0.5f);
        ((SmartTableBinding) mBinding).table.setTableData(tableData);
        // The table can be pinch-zoomed between 0.5x and 3x.
        config.setMinTableWidth(50);
    }

    /**
     * Each call rebuilds every column and swaps in new TableData, so a second response replaces
     * the rows rather than adding to them.
     */
    private void updateTable(List<GQYBFSJRespBean.OrderNumBean.OrderNumTodayBean> listData
    ) {
        setupTable(listData);
    }
}
