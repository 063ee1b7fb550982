/*
 * Shows the result of a payment and offers follow-up actions: return to the main screen on the
 * orders tab or the main tab, or print a receipt over Bluetooth. onCreate reads the order and
 * product details from the intent. It shows the print button and a second main-tab button only
 * when the current user's Bluetooth printing flag is "Y", and otherwise a single main-tab button.
 * Printing is a two-step network chain: printReceipt queries print data for the order and keeps
 * the first returned item, then asks for a print slip and, on success, hands that item to
 * BtService. Both requests pick their URL from the order source passed at launch.
 */
package cn.cynovan.icom.insurance.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.GuidelineTextBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.BlueToothPrintSlipResp;
import cn.cynovan.icom.insurance.network.bean.BlueToothPrintingResp;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.bluetooth.util.BtService;
import cn.cynovan.icom.insurance.ui.main.activity.bluetooth.util.SearchBluetoothActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import startup.InitHelper;

public final class OrderPayResultActivity extends BindingActivity {
    public static final Launcher launcher = new Launcher();

    /**
     * First item of the latest print-data query and the payload sent to BtService; the slip
     * callback reads it after the query callback has set it.
     */
    private BlueToothPrintingResp.Data printData;
    /**
     * Cleared and refilled on each successful query, so it holds only the latest results.
     */
    private ArrayList<BlueToothPrintingResp.Data> printItems = new ArrayList<>();

    private String orderId;
    private String orderFrom;
    private String productId;
    private String productName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_result);
        showContent();

        // Missing extras become empty strings; these keys must match the ones Launcher writes.
        productId = getIntent().getStringExtra("product_id");
        if (productId == null) productId = "";

        productName = getIntent().getStringExtra("product_name");
        if (productName == null) productName = "";

        orderId = getIntent().getStringExtra("order_id");
        if (orderId == null) orderId = "";

        orderFrom = getIntent().getStringExtra("orderFrom");
        if (orderFrom == null) orderFrom = "";

        ((GuidelineTextBinding) contentBinding).textOne.setOnClickListener(v -> goToOrdersTab());
        ((GuidelineTextBinding) contentBinding).textTwo.setOnClickListener(v -> goToMainTab());
        ((GuidelineTextBinding) contentBinding).textThree.setOnClickListener(v -> goToMainTab());
        ((GuidelineTextBinding) contentBinding).textFour.setOnClickListener(v -> printReceipt());

        // A comma in the product name marks several products paid together, which shows the
        // batch-payment label instead of the name.
        if (productName != null) {
            if (productName.contains(",")) {
                ((GuidelineTextBinding) contentBinding).textSix.setText("批量支付");
            } else {
                ((GuidelineTextBinding) contentBinding).textSix.setText(productName);
            }
        }

        ((GuidelineTextBinding) contentBinding).textFive.setText(orderId);

        // 支持蓝牙打印权限
        LoginUser user = AppUtils.getCurrentUser();
        // A missing user counts as not "Y". textTwo and textThree both open the main tab, so
        // exactly one main-tab button is visible in either case, and the print button appears only
        // with the flag.
        if ("Y".equals(user != null ? user.getBluetoothPrinting() : null)) {
            ((GuidelineTextBinding) contentBinding).textTwo.setVisibility(View.VISIBLE);
            ((GuidelineTextBinding) contentBinding).textFour.setVisibility(View.VISIBLE);
            ((GuidelineTextBinding) contentBinding).textThree.setVisibility(View.GONE);

        } else {
            ((GuidelineTextBinding) contentBinding).textTwo.setVisibility(View.GONE);
            ((GuidelineTextBinding) contentBinding).textFour.setVisibility(View.GONE);
            ((GuidelineTextBinding) contentBinding).textThree.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTitleLeftClick(View v) {
        // Closes directly without calling the superclass handler.
        finish();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("支付", null, null, R.drawable.ic_title_back, 0);
    }

    @Override
    public String getPageName() {
        return launcher.getClass().getName();
    }

    private void goToMainTab() {
        // The arguments choose the tab MainActivity opens, while the orders button passes 3 and 1
        // instead. Finishing keeps back navigation from returning to this result screen.
        MainActivity.launchWithTab(this, 1, -1);
        finish();
    }

    private void goToOrdersTab() {
        MainActivity.launchWithTab(this, 3, 1);
        finish();
    }

    private void printReceipt() {
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showShort("订单号为空");
            return;
        }


        // Only an explicit "N" stops here; any other value, including null, goes on to the query.
        if ("N".equals(AppUtils.getCurrentUser().getBluetoothPrinting())) {
            LogUtils.e("当前用户无蓝牙打印权限");
            return;
        }
        ApiCallback listener = new ApiCallback() {
            @Override
            public void onError(@NonNull Response rsp) {
                super.onError(rsp);
            }

            @Override
            public void onSuccess(Response rsp) {
                BlueToothPrintingResp resp = (BlueToothPrintingResp) rsp.body();
                // An unsuccessful or empty body goes to the else branch, which toasts the
                // response's error.
                if (resp != null && resp.isSuccess()) {
                    printItems.clear();
                    if (resp.getData() != null) {
                        printItems.addAll(resp.getData());
                    }
                    // Only the first returned item is printed. An empty data list stops
                    // here.
                    if (printItems.isEmpty()) {
                        return;
                    }
                    printData = printItems.get(0);
                    // Without a saved Bluetooth address the user is sent to pick a device; nothing
                    // is queued, so printing happens only on a later tap.
                    if (TextUtils.isEmpty(InitHelper.bluetoothAddress)) {
                        ToastUtils.showShort("请连接蓝牙...");
                        startActivity(new Intent(OrderPayResultActivity.this, SearchBluetoothActivity.class));
                    } else {
                        String querySource = printData.getQuerySource();
                        // The item's query source sets both the parameter name and its value. For
                        // "orderId" the slip request sends orderId with the item's order id; for
                        // any other source it sends that source name with the item's pay-batch id.
                        String value = "orderId".equals(printData.getQuerySource()) ? printData.getOrderId() : printData.getPaybatchId();
                        requestPrintSlip(new ApiCallback() {
                            @Override
                            public void onSuccess(Response rsp) {
                                BlueToothPrintSlipResp resp = (BlueToothPrintSlipResp) rsp.body();
                                // Only a successful slip response starts printing; the service
                                // receives the selected item under "printData" with the action
                                // "action_print_test".
                                if (resp != null && resp.isSuccess()) {
                                    Intent intent = new Intent(OrderPayResultActivity.this, BtService.class);
                                    intent.setAction("action_print_test");
                                    intent.putExtra("printData", printData);
                                    startService(intent);
                                } else {
                                    // The toast shows the server's error message when the body
                                    // carries one, and otherwise receives null.
                                    String message = null;
                                    BlueToothPrintSlipResp resp1 = (BlueToothPrintSlipResp) rsp.body();
                                    if (resp1 != null) {
                                        BlueToothPrintSlipResp.Error error = resp1.getError();
                                        if (error != null) {
                                            message = error.getMessage();
                                        }
                                    }
                                    ToastUtils.showShort(message);
                                }
                            }
                        }, querySource, value);
                    }

                } else {
                    BlueToothPrintingResp resp1 = (BlueToothPrintingResp) rsp.body();
                    ToastUtils.showShort(resp1 != null ? resp1.getError() : null);
                }
            }
        };
        // Starts the chain; everything in the listener runs only once the query response arrives.
        requestQueryDate(listener, orderId);
    }

    /**
     * GET to the query-data URL chosen by orderFrom, with the order id sent as orderIds; both
     * outcomes reach the listener, errors after JsonCallback's own handling.
     */
    private void requestQueryDate(ApiCallback listener, String orderIds) {
        OkGo.<BlueToothPrintingResp>get(ApiUrls.getInstance().getInsuranceSlipQueryDataUrl(orderFrom))
                .params("orderIds", orderIds).execute(new JsonCallback<BlueToothPrintingResp>() {
            @Override
            public void onSuccess(Response<BlueToothPrintingResp> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError(Response<BlueToothPrintingResp> response) {
                super.onError(response);
                listener.onError(response);
            }
        });
    }

    /**
     * Sends the key and value chosen from the print data, plus the agent code as memberId, to the
     * slip URL for this order source.
     */
    public void requestPrintSlip(ApiCallback listener, String key, String value) {
        OkGo.<BlueToothPrintSlipResp>get(ApiUrls.getInstance().getInsuranceSlipPrintUrl(orderFrom))
                .params(key, value).params("memberId", AccountUtils.getAgentCode()).execute(new JsonCallback<BlueToothPrintSlipResp>() {
            @Override
            public void onSuccess(Response<BlueToothPrintSlipResp> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError(Response<BlueToothPrintSlipResp> response) {

                super.onError(response);
                listener.onError(response);
            }
        });
    }

    public static final class Launcher {
        /**
         * Writes the four extras under the keys onCreate reads; unlike the others, the order
         * source key is "orderFrom".
         */
        public void launch(@NonNull Activity fromActivity, String productId, String productName, @NonNull String orderId, String orderFrom) {
            Intent intent = new Intent(fromActivity, OrderPayResultActivity.class);
            intent.putExtra("product_id", productId);
            intent.putExtra("product_name", productName);
            intent.putExtra("order_id", orderId);
            intent.putExtra("orderFrom", orderFrom);
            fromActivity.startActivity(intent);
        }
    }
}
