/*
 * Edits a renewal search request passed in under "search_his_request" and hands the same object
 * back to the caller. onCreate binds the request and this activity to the layout, and edits made
 * in the bound views then land in the request. reset() blanks its fields and rebinds, and submit()
 * returns it with result code 202 and closes. The request is changed in place, so the caller's
 * result holds every edit made on this screen.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Calendar;
import java.util.Locale;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.RenewalSearchBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.RenewalSearchRequestBeanV2;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

/**
 * 搜索待续保订单：输入框和六个日期与查询条件双向绑定；确认后以结果码 202 带回 "search_his_request"。
 */
public class SearchRenewalActivity extends BindingActivity<RenewalSearchBinding> {
    /**
     * Set once in onCreate, before any binding; every handler below reads and changes this same
     * object.
     */
    private RenewalSearchRequestBeanV2 request;

    /** 表单里的行和按钮共用：含日期文字的行弹出日期选择，确认类按钮提交，清空类按钮清空。 */
    public ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            // Each action has two trigger views, a row and a button; any other view is treated as
            // a possible row holding a date view.
            if (v == contentBinding.searchButton || v == contentBinding.submitRow) {
                submit();
            } else if (v == contentBinding.resetRow || v == contentBinding.clearButton) {
                reset();
            } else {
                // A null result means the clicked view encloses none of the date views, so the
                // click does nothing.
                TextView dateView = dateViewIn(v);
                if (dateView != null) {
                    pickDate(dateView);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_renewal);
        showContent();
        // Without the extra there is nothing to edit, so the screen closes before any binding is
        // set up.
        request = getIntent().getParcelableExtra("search_his_request");
        if (request == null) {
            ToastUtils.showShort("参数错误!");
            finish();
            return;
        }
        contentBinding.setActivity(this);
        contentBinding.setRequest(request);
        // The date views get their own listeners because dateViewIn only finds a date view inside
        // the clicked view, never the date view itself.
        for (TextView dateView : dateViews()) {
            dateView.setOnClickListener(v -> pickDate(dateView));
        }
    }

    /** 显示六个日期的文字视图（与查询条件的各日期字段双向绑定）。 */
    private TextView[] dateViews() {
        return new TextView[]{contentBinding.dateLabel, contentBinding.nameLabel, contentBinding.phoneLabel,
                contentBinding.idLabel, contentBinding.emailLabel, contentBinding.plateNoLabel};
    }

    /**
     * Walks up from each date view through its parents and returns the first one, in dateViews
     * order, whose ancestors include row; a row enclosing two date views therefore always yields
     * the earlier one.
     */
    private TextView dateViewIn(View row) {
        for (TextView dateView : dateViews()) {
            for (ViewParent p = dateView.getParent(); p != null; p = p.getParent()) {
                if (p == row) {
                    return dateView;
                }
            }
        }
        return null;
    }

    private void pickDate(TextView dateView) {
        Calendar now = Calendar.getInstance();
        // The dialog opens on today; DatePickerDialog counts months from 0, so the month is
        // shifted by one and both parts are zero-padded, e.g. month index 0 and day 7 become 01
        // and 07.
        new DatePickerDialog(this, (picker, year, month, day) ->
                // 文字变化经双向绑定写回查询条件
                dateView.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void reset() {
        request.setPolicyNo("");
        request.setOrderId("");
        request.setHolderName("");
        request.setHolderPhoneNumber("");
        request.setHolderCertificateNumber("");
        request.setHolderAddress("");
        request.setGasUserId("");
        request.setAgentName("");
        request.setProductName("");
        request.setCreateDateStart("");
        request.setCreateDateEnd("");
        request.setEffectiveDateStart("");
        request.setEffectiveDateEnd("");
        request.setExpiryDateStart("");
        request.setExpiryDateEnd("");
        // Setting the same request again makes the binding re-read every field, so the views show
        // the blanked values.
        contentBinding.setRequest(request);
    }

    private void submit() {
        Intent intent = new Intent();
        intent.putExtra("search_his_request", request);
        // The caller must test for 202 and read the request back under the key it sent.
        setResult(202, intent);
        finish();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        // finish runs after the base handler so the back arrow closes this screen.
        finish();
    }

    @Override
    public String getPageName() {
        return SearchRenewalActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("搜索待续保订单", "", "", R.drawable.ic_title_back, 0);
    }
}
