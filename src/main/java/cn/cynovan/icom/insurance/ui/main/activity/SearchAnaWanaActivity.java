/*
 * Edits a policy-search request taken from the "search_to_be_con_ins_request" extra and returns it
 * to the caller with result code 202. onCreate binds the request and a ClickHandler to the layout
 * and then blanks the insured date range. The start- and end-date views open day-precision pickers
 * that write yyyy-MM-dd text into titleView and subtitleView. The back key and the title back
 * button clear the dates and return the request, while the submit view returns it without
 * clearing. The title-right "清空" button only clears the dates.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import com.blankj.utilcode.util.TimeUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.SearchAnaWanaBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ANAWanaRequestBean;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.bigkoo.pickerview.TimePickerView;

public class SearchAnaWanaActivity extends BindingActivity {

    private ANAWanaRequestBean request;
    /**
     * Handed to the binding as its activity variable, so its public clickListener is the listener
     * the layout gets.
     */
    private ClickHandler clickHandler;

    /**
     * Blanks both insured-date bounds with empty strings; used on entry, on the back paths and by
     * the title-right action.
     */
    private void clearDates() {
        request.setInsured_date_end("");
        request.setInsured_date_start("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ana_wana_search);

        initContentView();
        // The request is read without a null check, and clearDates below dereferences it.
        request = getIntent().getParcelableExtra("search_to_be_con_ins_request");
        clickHandler = new ClickHandler();
        ((SearchAnaWanaBinding) contentBinding).setActivity(clickHandler);
        ((SearchAnaWanaBinding) contentBinding).setWanaRequest(request);

        // Runs after the request is bound, so the bound object is the one whose dates are blanked.
        clearDates();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; it clears the dates, returns the request under code
        // 202 and consumes the event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            clearDates();
            Intent intent = new Intent();
            intent.putExtra("search_to_be_con_ins_request", request);
            // 202 is the code the caller checks for this page's result.
            setResult(202, intent);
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
        intent.putExtra("search_to_be_con_ins_request", request);
        setResult(202, intent);
        finish();
    }

    @Override
    public void onTitleRightClick(View view) {
        // The "清空" action keeps the page open and only clears the date bounds on the request.
        super.onTitleRightClick(view);
        clearDates();
    }

    /**
     * A non-static inner class, so its listener can reach contentBinding, request, setResult and
     * finish on the enclosing activity.
     */
    public class ClickHandler {
        public ThrottledClickListener clickListener = new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // Branches on the clicked view's id; ids outside the three cases are ignored.
                switch (v.getId()) {
                    case R.id.wana_start_date:
                        TimePickerView picker = new TimePickerView.Builder(SearchAnaWanaActivity.this, new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // Shows the picked day as yyyy-MM-dd in the device locale in
                                // titleView; this branch does not write the request.
                                SimpleDateFormat sdfInsuranceStartDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                String newStartDate = TimeUtils.date2String(date, sdfInsuranceStartDay);

                                ((SearchAnaWanaBinding) contentBinding).titleView.setText(newStartDate);
                            }
                        }).setType(new boolean[]{true, true, true, false, false, false}).build();
                        // Opens on today's date rather than any value chosen earlier.
                        picker.setDate(Calendar.getInstance());
                        picker.show();

                        break;
                    case R.id.wana_end_date:
                        TimePickerView pickerView = new TimePickerView.Builder(SearchAnaWanaActivity.this, new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                SimpleDateFormat sdfInsuranceStartDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                String newStartDate = TimeUtils.date2String(date, sdfInsuranceStartDay);

                                ((SearchAnaWanaBinding) contentBinding).subtitleView.setText(newStartDate);
                            }
                        }).setType(new boolean[]{true, true, true, false, false, false}).build();
                        pickerView.setDate(Calendar.getInstance());
                        pickerView.show();

                        break;
                    case R.id.wana_submit:
                        // Submit returns the request with its dates as set. Only the back paths
                        // blank them first.
                        Intent intent = new Intent();
                        intent.putExtra("search_to_be_con_ins_request", request);
                        setResult(202, intent);
                        finish();
                        break;
                }
            }
        };
    }

    @Override
    public String getPageName() {
        return SearchAnaWanaActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("搜索保单", "", "清空", R.drawable.ic_title_back, 0);
    }
}
