package cn.cynovan.icom.insurance.ui.main.activity.statistic;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.TableBaseBinding;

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
 * Same layout as the daily screen but reads the month order counts from the same response.
 */
public class DYBXXSDLActivity extends BindingActivity {

    @Override
    protected void onRetry() {
        super.onRetry();
        requestData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a different layout from the daily screen, so the binding cast below must stay
        // TableBaseBinding.
        setContentView(R.layout.table_base);
        requestData();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        return DYBXXSDLActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("当月保险销售单量", "", "", R.drawable.bg_title_gradient, 0);
    }


    private void requestData() {
        AgentParams param = new AgentParams();
        // Posts the same empty agent parameters as the daily screen; only the field read from the
        // reply differs.
        OkGo.<LzyResponse<GQYBFSJRespBean>>post(ApiUrls.getInstance().getAscriptionUrl()).upJson(GsonUtils.toJson(param)).execute(new JsonCallback<LzyResponse<GQYBFSJRespBean>>() {
            @Override
            public void onError(Response<LzyResponse<GQYBFSJRespBean>> response) {
                super.onError(response);

                showError();

            }

            @Override
            public void onSuccess(Response<LzyResponse<GQYBFSJRespBean>> response) {

                showContent();

                // Assumes body, data and order-count object are non-null; otherwise this throws
                // after showContent.
                List<GQYBFSJRespBean.OrderNumBean.OrderNumMonthBean> listItem = response.body().data.getOrderNum().getOrderNumMonth();

                updateTable(listItem);

            }
        });
    }

    private void setupTable(List<GQYBFSJRespBean.OrderNumBean.OrderNumMonthBean> tableTitles) {

        // Field names must match the keys of the month bean, which mirror those of the today bean.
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

        Q1.a_2 tableData = new Q1.a_2("当月保险销售单量", tableTitles
                , no, cityName, pd1, pd2, pd3, pd4, pd5, pd6, pd7, pd8, sum, ratio);

        E1.a_2 config = ((TableBaseBinding) mBinding).table.getConfig();
        config.U(false);
        config.V(false);
        config.W(false);
        config.R(new I1.b_2<F1.b_2>() {
            @Override
            public int c(F1.b_2 cellInfo) {
                // Shade every other row
                if (cellInfo.b % 2 != 0) {
                    return ContextCompat.getColor(DYBXXSDLActivity.this, R.color.fill);
                } else {
                    return 0;
                }
            }
        });
        config.Q(new P1.a_2(this, 8,

                ContextCompat.getColor(this, R.color.divider
                )));
        config.P(new I1.a_2(getResources().getColor(R.color.text_333333)));
        ((TableBaseBinding) mBinding).table.q(true, 3f, 0.5f);
        ((TableBaseBinding) mBinding).table.setTableData(tableData);
        // Applied after setTableData so it takes effect on the populated table.
        config.T(50);
    }

    private void updateTable(List<GQYBFSJRespBean.OrderNumBean.OrderNumMonthBean> listData
    ) {
        setupTable(listData);
    }


}
