/*
 * Edits a history-order search request passed in by the caller and hands it back as the activity
 * result with code 303. onCreate reads the request from the "search_his_request" extra, blanks its
 * insured date range, binds it to the layout and attaches one throttled click listener. The date
 * rows open day-precision pickers that write the chosen date into the bound text views. Back, the
 * title back button and the order_date_last view all return the request under the same key and
 * finish.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import com.blankj.utilcode.util.TimeUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.OrderDetailBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.HisOderRequestBean;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.bigkoo.pickerview.TimePickerView;

public class SearchAnaOrderActivity extends BindingActivity {
    private HisOderRequestBean request;


    /**
     * Blanks both insured-date bounds with empty strings rather than null. It runs on entry, on
     * every exit path and on the title-right "清空" action.
     */
    private void clearDates() {

        request.setInsured_date_end("");
        request.setInsured_date_start("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_ana_order);

        initContentView();
        // Without a request there is nothing to edit, so the page closes. The return is needed
        // because every later step dereferences request.
        request = getIntent().getParcelableExtra("search_his_request");
        if (request == null) {
            finish();
            return;
        }

        // Clearing happens before binding, so the layout first shows the request with no date
        // range.
        clearDates();

        ((OrderDetailBinding) contentBinding).setOrder(request);
        ((OrderDetailBinding) contentBinding).topLayout.setOnClickListener(clickListener);
        ((OrderDetailBinding) contentBinding).bottomLayout.setOnClickListener(clickListener);
        ((OrderDetailBinding) contentBinding).submitButton.setOnClickListener(clickListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the back key; every other key falls through to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The dates are blanked before the request is returned, so the caller never gets an
            // insured range back through this path.
            clearDates();
            Intent intent = new Intent();
            intent.putExtra("search_his_request", request);
            // The caller tells this page's result apart by code 303 and reads the request from
            // "search_his_request".
            setResult(303, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        clearDates();
        Intent intent = new Intent();
        intent.putExtra("search_his_request", request);
        setResult(303, intent);
        finish();
    }

    @Override
    public void onTitleRightClick(View view) {
        // The title-right "清空" button only clears the date fields on the request; the page stays
        // open.
        super.onTitleRightClick(view);
        clearDates();
    }

    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            // Dispatches on view id. Clicks from views whose ids match none of the three branches
            // do nothing.
            int id = v.getId();

            if (id == R.id.linear_line3) {
                TimePickerView picker = new TimePickerView.Builder(SearchAnaOrderActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats the picked date as yyyy-MM-dd in the device locale and shows it
                        // in subtitleText; this branch does not write the request.
                        SimpleDateFormat sdfInsuranceStartDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String newStartDate = TimeUtils.date2String(date, sdfInsuranceStartDay);

                        ((OrderDetailBinding) contentBinding).subtitleText.setText(newStartDate);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build();
                // Each picker opens on the current date rather than on a value chosen earlier.
                picker.setDate(Calendar.getInstance());
                picker.show();

            } else if (id == R.id.linear_line) {
                TimePickerView picker = new TimePickerView.Builder(SearchAnaOrderActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdfInsuranceStartDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String newStartDate = TimeUtils.date2String(date, sdfInsuranceStartDay);

                        ((OrderDetailBinding) contentBinding).titleText.setText(newStartDate);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build();
                picker.setDate(Calendar.getInstance());
                picker.show();

            } else if (id == R.id.order_date_last) {
                // Returns the request as it stands, with the dates left as set, unlike the back
                // paths, which clear them first.
                Intent intent = new Intent();
                intent.putExtra("search_his_request", request);
                setResult(303, intent);
                finish();
            }
        }
    };

    @Override
    public String getPageName() {
        return SearchAnaOrderActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("订单搜索", "", "清空", R.drawable.ic_title_back, 0);
    }


}
