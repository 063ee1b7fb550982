/*
 * Opens the order-creation screen. A caller starts it through Companion.start, which packs the
 * product, insurer, gas code, order, source and origin values into intent extras under fixed keys.
 * onCreate reads the same keys back. If the product ID or insurer ID is empty, it shows a toast
 * and closes; otherwise it places a CreateOrderFragment that carries all the values. When an image
 * pick with request code 1001 returns successfully, the first picked file is handed to that
 * fragment to upload as an ID card image.
 */
package cn.cynovan.icom.insurance.ui.order;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import cn.cynovan.icom.insurance.R;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CreateOrderActivity extends BindingActivity {

    private String productId;
    private String insuranceComId;
    private String gasCode;
    private String orderId;

    private CreateOrderFragment fragment;
    /**
     * Never null after onCreate, because a missing "orderFrom" extra is turned into an empty
     * string.
     */
    private String orderFrom = "";
    private String source;

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    @Override
    public String getPageName() {
        // Returns the name of the nested Companion class, for example
        // "cn.cynovan.icom.insurance.ui.order.CreateOrderActivity$Companion", not the activity's
        // own class name.
        return Companion.getClass().getName();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request 1001 are handled here, and any other result only
        // reaches the base handling above.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // 图片选择结果回调
            final ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Only the first selected item is used, through its real path. fragment stays null
            // when onCreate closed early on a missing ID, and in that case the upload is skipped.
            File file = new File(selectList.get(0).getRealPath());
            if (fragment != null) {
                fragment.uploadIdCardImage(file);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);

        // These keys must match the ones written in Companion.start. gasCode, orderId and source
        // may be null, and they are passed to the fragment as they are.
        productId = getIntent().getStringExtra("product_id");
        insuranceComId = getIntent().getStringExtra("insurance_com_id");
        gasCode = getIntent().getStringExtra("gas_code");
        orderId = getIntent().getStringExtra("order_id");
        source = getIntent().getStringExtra("source");
        String from = getIntent().getStringExtra("orderFrom");
        orderFrom = from == null ? "" : from;
        LogUtils.d("-----------------------------\n " +
                "productId = " + productId + " \n insuranceComId = " + insuranceComId + " \n" +
                " gasCode = " + gasCode + " \n" +
                " orderId = " + orderId + " \n" +
                "-----------------------------");
        // productId is checked before insuranceComId, so when both are empty only the product ID
        // toast is shown before the screen closes.
        if (TextUtils.isEmpty(productId)) {
            ToastUtils.showShort("产品ID不能为空");
            finish();
        } else if (TextUtils.isEmpty(insuranceComId)) {
            ToastUtils.showShort("产品所属保司ID不能为空");
            finish();
        } else {            // 将投保信息Fragment加入视图
            showContent();
            // After recreation the restored fragment is reused from its tag instead of adding a
            // new one.
            fragment = (CreateOrderFragment) getSupportFragmentManager().findFragmentByTag("CREATE_ORDER");
            if (fragment == null) {
                fragment = CreateOrderFragment.Companion.newInstance(productId, insuranceComId, gasCode, orderId, source, orderFrom);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.setting_fragment, fragment, "CREATE_ORDER")
                        .commit();
            }
        }
    }

    public static final class Companion {
        /**
         * The public constructor that takes the marker only delegates to the private one. The
         * single shared instance is the static Companion field at the end of the class.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {}

        /**
         * Only fromActivity, productId and insuranceComId are checked for null. The remaining
         * values may be null and are stored as extras anyway, where onCreate reads them back as
         * null.
         */
        public final void start(@NotNull Activity fromActivity, @NotNull String productId, @NotNull String insuranceComId, String gasCode, String orderId, String source, String orderFrom) {
            Intrinsics.checkNotNullParameter(fromActivity, "fromActivity");
            Intrinsics.checkNotNullParameter(productId, "productId");
            Intrinsics.checkNotNullParameter(insuranceComId, "insuranceComId");
            Intent intent = new Intent(fromActivity, CreateOrderActivity.class);
            intent.putExtra("product_id", productId);
            intent.putExtra("insurance_com_id", insuranceComId);
            intent.putExtra("gas_code", gasCode);
            intent.putExtra("order_id", orderId);
            intent.putExtra("source", source);
            intent.putExtra("orderFrom", orderFrom);
            fromActivity.startActivity(intent);
        }
    }

    public static final Companion Companion = new Companion(null);
}
