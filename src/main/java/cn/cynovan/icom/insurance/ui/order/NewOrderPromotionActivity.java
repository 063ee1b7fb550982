/*
 * Shows a product's order screen as two tabs, each backed by a fragment stacked in the same
 * container. onCreate reads the product id, name and supplier from the launch intent, adds both
 * fragments hidden, then opens the first tab. Taps on the two tab labels swap which fragment is
 * visible and restyle the labels. The title bar shows the product name whenever one was passed,
 * and otherwise the visible fragment's own title. Callers start the screen through the static
 * launcher, which refuses an empty product id.
 */
package cn.cynovan.icom.insurance.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.SimpleRowBinding;

import cn.cynovan.icom.insurance.R;

import com.blankj.utilcode.util.ToastUtils;

public final class NewOrderPromotionActivity extends BindingActivity {
    /**
     * Shared entry point; its nested class name also serves as this page's name in getPageName.
     */
    public static final Launcher launcher = new Launcher();

    /**
     * Filled from the launch intent in onCreate; any of them may be null if the extra is absent,
     * and productName decides whether applyTitle uses it or the tab's title.
     */
    private String productId, productName, supplierName;
    /**
     * Created in initFragments; switchTab shows and hides these, so they must exist before any tab
     * switch.
     */
    private NewOrderPromotionFragment newOrderFragment;
    private FastServiceFragment fastServiceFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_order_promotion);
        showContent();

        productId = getIntent().getStringExtra("product_id");
        productName = getIntent().getStringExtra("product_name");
        supplierName = getIntent().getStringExtra("supplier_name");
        applyTitle(productName);

        ((SimpleRowBinding) contentBinding).valueView.setOnClickListener(v -> switchTab(0));
        ((SimpleRowBinding) contentBinding).titleView.setOnClickListener(v -> switchTab(1));

        initFragments();
        // Must follow initFragments: the show/hide transaction is committed after the add
        // transaction, and committed transactions run in order, so both fragments are already
        // added when one is shown.
        switchTab(0);
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    protected TitleBarModel createHeader() {
        // Falls back to "0" when no product name has been read yet.
        return new TitleBarModel(productName != null ? productName : "0", null, null, R.drawable.ic_title_back, 0);
    }

    @Override
    public String getPageName() {
        return launcher.getClass().getName();
    }

    private void initFragments() {
        // Fragments still held under these tags, such as ones the fragment manager restores when
        // the activity is recreated, are removed in the same transaction, so each tag ends up on a
        // single fragment.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // try remove previous
        Fragment prevNewOrder = getSupportFragmentManager().findFragmentByTag("TAG_NEW_ORDER");
        if (prevNewOrder != null) ft.remove(prevNewOrder);
        Fragment prevFastService = getSupportFragmentManager().findFragmentByTag("TAG_FAST_SERVICE");
        if (prevFastService != null) ft.remove(prevFastService);

        // init fragments
        if (newOrderFragment == null)
            newOrderFragment = NewOrderPromotionFragment.Companion.newInstance(productId, supplierName);
        if (fastServiceFragment == null)
            fastServiceFragment = FastServiceFragment.Companion.newInstance(productId, supplierName);

        // Both start hidden; switchTab decides which one becomes visible.
        ft.add(R.id.fl_group, newOrderFragment, "TAG_NEW_ORDER").hide(newOrderFragment)
                .add(R.id.fl_group, fastServiceFragment, "TAG_FAST_SERVICE").hide(fastServiceFragment)
                .commit();
    }

    /**
     * Tab 0 is the order tab and any other value the fast-service tab. The selected label gets the
     * highlight color, fake bold and its divider; the other label turns gray and its divider goes
     * INVISIBLE, keeping its layout space.
     */
    private void switchTab(int tab) {
        if (tab == 0) {
            applyTitle(newOrderFragment != null ? newOrderFragment.getTitle() : null);
            ((SimpleRowBinding) contentBinding).valueView.setTextColor(getResources().getColor(R.color.tab_selected_text));
            ((SimpleRowBinding) contentBinding).valueView.getPaint().setFakeBoldText(true);
            ((SimpleRowBinding) contentBinding).bottomDivider.setVisibility(View.VISIBLE);
            ((SimpleRowBinding) contentBinding).titleView.setTextColor(Color.parseColor("#616161"));
            ((SimpleRowBinding) contentBinding).titleView.getPaint().setFakeBoldText(false);
            ((SimpleRowBinding) contentBinding).middleDivider.setVisibility(View.INVISIBLE);

            // Every switch names both fragments, so exactly one of them is visible afterwards.
            getSupportFragmentManager().beginTransaction()
                    .show(newOrderFragment).hide(fastServiceFragment).commit();
        } else {
            applyTitle(fastServiceFragment != null ? fastServiceFragment.getDefaultTitle() : null);
            ((SimpleRowBinding) contentBinding).titleView.setTextColor(getResources().getColor(R.color.tab_selected_text));
            ((SimpleRowBinding) contentBinding).titleView.getPaint().setFakeBoldText(true);
            ((SimpleRowBinding) contentBinding).middleDivider.setVisibility(View.VISIBLE);
            ((SimpleRowBinding) contentBinding).valueView.setTextColor(Color.parseColor("#616161"));
            ((SimpleRowBinding) contentBinding).valueView.getPaint().setFakeBoldText(false);
            ((SimpleRowBinding) contentBinding).bottomDivider.setVisibility(View.INVISIBLE);

            getSupportFragmentManager().beginTransaction()
                    .show(fastServiceFragment).hide(newOrderFragment).commit();
        }
    }

    /**
     * Passes the given id to the fast-service fragment's updateAgentCode; does nothing before
     * initFragments has created it.
     */
    public void refreshFastService(String productId) {
        if (fastServiceFragment != null) fastServiceFragment.updateAgentCode(productId);
    }

    /**
     * A non-empty product name always wins, so content matters only when none was passed. For
     * example, with name "X" both tabs show "X"; without a name, tab 0 shows the order fragment's
     * title. A null content becomes "0", and nothing happens while the title bar has no model.
     */
    public void applyTitle(String content) {
        if (TextUtils.isEmpty(productName)) {
            TitleBarModel model = titleBinding.getModel();
            if (model != null) model.setTitle(content != null ? content : "0");
        } else {
            TitleBarModel model = titleBinding.getModel();
            if (model != null) model.setTitle(productName);
        }
    }

    public static final class Launcher {
        public void launch(@NonNull Context fromContext, String productId, String productName, String supplierName) {
            // An empty or null product id only shows a toast and starts nothing.
            if (TextUtils.isEmpty(productId)) {
                ToastUtils.showShort("产品编码不能为空");
                return;
            }

            Intent intent = new Intent(fromContext, NewOrderPromotionActivity.class);
            intent.putExtra("product_id", productId);
            intent.putExtra("product_name", productName);
            intent.putExtra("supplier_name", supplierName);
            fromContext.startActivity(intent);
        }
    }
}
