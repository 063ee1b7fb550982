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

/**
 * Screen listing each city's insurance sales counts for the current day, one column per product
 * type, loaded from the ascription endpoint.
 */
public class DRBXXSDLActivity extends BindingActivity {
    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry goes back through the same request, so the error state from onError is replaced on
        // the next successful response.
        requestData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_smart_table);
        // The table is built only after the response arrives; nothing is drawn until then.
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


    private void requestData() {
        AgentParams param = new AgentParams();
        OkGo.<LzyResponse<GQYBFSJRespBean>>post(ApiUrls.getInstance().getAscriptionUrl()).upJson(GsonUtils.toJson(param)).execute(new JsonCallback<LzyResponse<GQYBFSJRespBean>>() {
            @Override
            public void onError(Response<LzyResponse<GQYBFSJRespBean>> response) {
                super.onError(response);

                // On failure the base class error view is shown and the table is left as it was.
                showError();

            }

            @Override
            public void onSuccess(Response<LzyResponse<GQYBFSJRespBean>> response) {

                showContent();

                // Assumes the body, its data, and the order-count object are all non-null; a
                // missing field throws here after showContent has already run.
                List<GQYBFSJRespBean.OrderNumBean.OrderNumTodayBean> listItem = response.body().data.getOrderNum().getOrderNumToday();

                updateTable(listItem);

            }
        });
    }

    private void setupTable(List<GQYBFSJRespBean.OrderNumBean.OrderNumTodayBean> tableTitles) {

        // The second argument of each column is the field name read from the row bean, so it must
        // match the JSON keys of the today bean.
        G1.a_2 no = new G1.a_2("序号", "no");
        no.G(true);
        G1.a_2 cityName = new G1.a_2("城市", "city_name");
        G1.a_2 pd1 = new G1.a_2("家财险", "product_num_1");
        G1.a_2 pd2 = new G1.a_2("民用燃气险", "product_num_2");
        G1.a_2 pd3 = new G1.a_2("商用燃气险", "product_num_3");
        G1.a_2 pd4 = new G1.a_2("工业险", "product_num_4");
        G1.a_2 pd5 = new G1.a_2("车险", "product_num_5");
        G1.a_2 pd6 = new G1.a_2("企团险", "product_num_6");
        G1.a_2 pd7 = new G1.a_2("医疗险", "product_num_7");
        G1.a_2 pd8 = new G1.a_2("重疾险", "product_num_8");
        G1.a_2 sum = new G1.a_2("总计", "sum_num");
        G1.a_2 ratio = new G1.a_2("环比", "ratio");

        // Column order here is the on-screen order, left to right.
        Q1.a_2 tableData = new Q1.a_2("当日保险销售单量", tableTitles
                , no, cityName, pd1, pd2, pd3, pd4, pd5, pd6, pd7, pd8, sum, ratio);

        E1.a_2 config = ((SmartTableBinding) mBinding).table.getConfig();
        config.U(false);
        config.V(false);
        config.W(false);
        config.R(new I1.b_2<F1.b_2>() {
            @Override
            public int c(F1.b_2 cellInfo) {
                // Shade every other row
                if (cellInfo.b % 2 != 0) {
                    return ContextCompat.getColor(DRBXXSDLActivity.this, R.color.fill);
                } else {
                    return 0;
                }
            }
        });
        config.Q(new P1.a_2(this, 8,

                ContextCompat.getColor(this, R.color.divider
                )));
        config.P(new I1.a_2(getResources().getColor(R.color.text_333333)));
        ((SmartTableBinding) mBinding).table.q(true, 3f, 0.5f);
        ((SmartTableBinding) mBinding).table.setTableData(tableData);
        // Set after the data is attached, so it applies to the table already holding rows.
        config.T(50);
    }

    private void updateTable(List<GQYBFSJRespBean.OrderNumBean.OrderNumTodayBean> listData
    ) {
        setupTable(listData);
    }
}
