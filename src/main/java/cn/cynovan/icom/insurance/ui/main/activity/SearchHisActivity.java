/*
 * Edits a search filter for history orders, passed in as a ForOpeRequestBean, and returns it to
 * the caller. onCreate takes the incoming request, or a new empty one, binds it to the layout and
 * fills the text inputs. It then wires the clear icons, the date pickers and the presenter radio
 * buttons. Picked dates are written into the request at once. Text inputs and the radio choice are
 * copied into it only in submit, which returns the request with result code 303 and finishes. The
 * right title action clears every field and date.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.ApplicantFormBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;

/**
 * 搜索全部订单：编辑传入的查询条件（"search_his_request"），确认后以结果码 303 带回同名 extra。
 */
public class SearchHisActivity extends BindingActivity<ApplicantFormBinding> {
    /**
     * The filter being edited; this same object is bound to the layout and returned.
     */
    private ForOpeRequestBean request;

    /** 日期字段的写入方式（写回查询条件）。 */
    private interface DateSetter {
        /**
         * Receives a picked date as yyyy-MM-dd; each caller passes one of the request's date
         * setters.
         */
        void set(String date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_his);
        showContent();
        request = getIntent().getParcelableExtra("search_his_request");
        // With no incoming filter, editing starts from an empty one.
        if (request == null) {
            request = new ForOpeRequestBean("");
        }
        contentBinding.setBean(request);
        // Text inputs are filled explicitly, and their contents flow back into the request only in
        // submit.
        fillInputs();

        bindClear(contentBinding.nameClearIcon, contentBinding.applicantNameInput);
        bindClear(contentBinding.orderIdClearIcon, contentBinding.orderIdInput);
        bindClear(contentBinding.orderTotalClearIcon, contentBinding.orderTotalInput);
        bindClear(contentBinding.productClearIcon, contentBinding.productNameInput);
        bindClear(contentBinding.addressClearIcon, contentBinding.applicantAddressInput);
        // One icon clears all six date fields at once.
        contentBinding.dateClearIcon.setOnClickListener(v -> clearDates());

        bindDate(contentBinding.createDateStartText, request::setCreate_date_start);
        bindDate(contentBinding.createDateEndText, request::setCreate_date_end);
        bindDate(contentBinding.effectiveDateStartText, request::setEffective_date_start);
        bindDate(contentBinding.effectiveDateEndText, request::setEffective_date_end);
        bindDate(contentBinding.expiryDateStartText, request::setExpiry_date_start);
        bindDate(contentBinding.expiryDateEndText, request::setExpiry_date_end);

        // Only "Y" or "N" preselects a radio button; any other value leaves both unchecked.
        if ("Y".equals(request.getPresenterFlag())) {
            contentBinding.yesRadio.setChecked(true);
        } else if ("N".equals(request.getPresenterFlag())) {
            contentBinding.noRadio.setChecked(true);
        }
        contentBinding.submitButton.setOnClickListener(v -> submit());
    }

    private void fillInputs() {
        contentBinding.applicantNameInput.setText(request.getApplicantName());
        contentBinding.orderIdInput.setText(request.getOrderId());
        contentBinding.orderTotalInput.setText(request.getOrderTotal());
        contentBinding.productNameInput.setText(request.getProductName());
        contentBinding.applicantAddressInput.setText(request.getApplicantAddress());
    }

    /**
     * Clears only the input; the matching request field is overwritten from the input at submit.
     */
    private static void bindClear(View icon, EditText input) {
        icon.setOnClickListener(v -> input.setText(""));
    }

    private void bindDate(TextView view, DateSetter setter) {
        view.setOnClickListener(v -> {
            // The picker opens on the current date, not on the date already shown.
            Calendar now = Calendar.getInstance();
            new DatePickerDialog(this, (picker, year, month, day) -> {
                // DatePickerDialog months start at zero, hence month + 1. For example, month 2 and
                // day 5 format as "-03-05" after the year.
                String date = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
                view.setText(date);
                setter.set(date);
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    /**
     * Empties both the request values and the shown text so the two stay in step.
     */
    private void clearDates() {
        request.setCreate_date_start("");
        request.setCreate_date_end("");
        request.setEffective_date_start("");
        request.setEffective_date_end("");
        request.setExpiry_date_start("");
        request.setExpiry_date_end("");
        contentBinding.createDateStartText.setText("");
        contentBinding.createDateEndText.setText("");
        contentBinding.effectiveDateStartText.setText("");
        contentBinding.effectiveDateEndText.setText("");
        contentBinding.expiryDateStartText.setText("");
        contentBinding.expiryDateEndText.setText("");
    }

    /**
     * Returns the trimmed text, or "" for null text.
     */
    private static String text(EditText input) {
        return input.getText() == null ? "" : input.getText().toString().trim();
    }

    private void submit() {
        request.setApplicantName(text(contentBinding.applicantNameInput));
        request.setOrderId(text(contentBinding.orderIdInput));
        request.setOrderTotal(text(contentBinding.orderTotalInput));
        request.setProductName(text(contentBinding.productNameInput));
        request.setApplicantAddress(text(contentBinding.applicantAddressInput));
        // Neither radio checked maps to an empty flag, which clears an earlier "Y" or "N".
        if (contentBinding.yesRadio.isChecked()) {
            request.setPresenterFlag("Y");
        } else if (contentBinding.noRadio.isChecked()) {
            request.setPresenterFlag("N");
        } else {
            request.setPresenterFlag("");
        }
        Intent intent = new Intent();
        intent.putExtra("search_his_request", request);
        // The updated request goes back under "search_his_request". Leaving with the back button
        // sets no result, so no filter is returned then.
        setResult(303, intent);
        finish();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        contentBinding.applicantNameInput.setText("");
        contentBinding.orderIdInput.setText("");
        contentBinding.orderTotalInput.setText("");
        contentBinding.productNameInput.setText("");
        contentBinding.applicantAddressInput.setText("");
        contentBinding.optionsGroup.clearCheck();
        clearDates();
    }

    @Override
    public String getPageName() {
        return SearchHisActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("搜索全部订单", "", "清空", R.drawable.ic_title_back, 0);
    }
}
