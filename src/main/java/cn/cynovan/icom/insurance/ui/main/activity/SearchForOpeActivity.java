/*
 * Edits a search request passed in under the extra "search_for_ope_request" and returns it under
 * the same key with result code 101. On opening, the request's text and date fields are cleared,
 * its type becomes "1", and it gets a default date range from six days ago through today. The
 * spinner stores its position as the type string. Confirm returns the request as it stands, while
 * the back key and the title back button first run applyDateFilter, which clears the text filters
 * and sets the dates kept in startDate and endDate. The title's right action clears the request.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import com.blankj.utilcode.util.TimeUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.ForOpeFormBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.bigkoo.pickerview.TimePickerView;

public class SearchForOpeActivity extends BindingActivity {

    /**
     * Comes from the launching intent and is returned to it; onCreate closes the screen if it is
     * missing.
     */
    private ForOpeRequestBean request;
    /**
     * These two fields are assigned only in onCreate; the picker callbacks below use local
     * variables with the same names and write only to the text views.
     */
    private String startDate;
    private String endDate;

    /**
     * Puts the request back to its empty state, with type "1", which is also the spinner position
     * selected here.
     */
    private void resetRequest() {
        request.setDoType("1");
        request.setApplicantName("");
        request.setProductName("");
        request.setOrderId("");
        request.setCreate_date("");
        request.setCreate_date_start("");
        request.setCreate_date_end("");

        ((ForOpeFormBinding)contentBinding).typeSpinner.setSelection(1);
    }

    /**
     * Used on every exit except confirm: clears the text filters, sets type "1", and keeps only
     * the date range from the startDate and endDate fields.
     */
    private void applyDateFilter() {
        request.setDoType("1");
        request.setApplicantName("");
        request.setProductName("");
        request.setOrderId("");
        request.setCreate_date("");
        // 设置起止时间
        request.setCreate_date_start(startDate);
        request.setCreate_date_end(endDate);

        ((ForOpeFormBinding)contentBinding).typeSpinner.setSelection(1);
    }

    /**
     * 获取 6 天前的日期作为默认起期
     */
    private String getDefaultStartDate() {
        // The pattern is fixed-width and zero-padded with the year first, so the date pickers
        // below can order these strings with compareTo.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        // Calendar.add carries into the previous month or year when needed.
        calendar.add(Calendar.DAY_OF_MONTH, -6); // 当前日期减6天,再加上当天就是7天
        // 设置起始日期
        Date date = calendar.getTime();
        return  df.format(date);
    }

    /**
     * 获取当天作为默认截止日期
     */
    private String getToday() {
        Date nowDate = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(nowDate);
    }

    /**
     * The type code is the spinner position, so the order of this list fixes the codes: "作废" is
     * "0", "支付" is "1", "承保" is "2" and "修改" is "3".
     */
    private void setupDoTypeSpinner() {
        List<String> list = new ArrayList<>();
        list.add("作废");
        list.add("支付");
        list.add("承保");
        list.add("修改");

        ArrayAdapter<String> adapter = new ArrayAdapter(this, R.layout.my_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((ForOpeFormBinding)contentBinding).typeSpinner.setAdapter(adapter);

        if (!TextUtils.isEmpty(request.getDoType())) {
            // Expects a numeric type; a non-numeric value throws NumberFormatException here.
            int index = Integer.parseInt(request.getDoType());
            ((ForOpeFormBinding)contentBinding).typeSpinner.setSelection(index);
        }

        ((ForOpeFormBinding)contentBinding).typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: picking "承保" at position 2 stores "2".
                request.setDoType(String.valueOf(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_for_ope);
        // With no request there is nothing to edit or return, so the screen shows a toast,
        // finishes, and returns before any view setup.
        request = getIntent().getParcelableExtra("search_for_ope_request");
        if (request == null) {
            ToastUtils.showLong("参数错误!");
            finish();
            return;
        }

        // Clears any filters the caller sent before the defaults below are applied.
        resetRequest();
        showContent();

        setupDoTypeSpinner();

        // These default dates are kept in the fields so applyDateFilter can reapply them when the
        // screen is left by back.
        startDate = getDefaultStartDate();
        endDate = getToday();
        ((ForOpeFormBinding)contentBinding).confirmButton.setOnClickListener(clickListener);
        // Set before setBean, so the bound form shows the default range from the start.
        request.setCreate_date_start(startDate);
        request.setCreate_date_end(endDate);
        ((ForOpeFormBinding)contentBinding).setBean(request);
        ((ForOpeFormBinding)contentBinding).startDateRow.setOnClickListener(clickListener);
        ((ForOpeFormBinding)contentBinding).endDateRow.setOnClickListener(clickListener);
    }

    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            switch (v.getId()) {
                case R.id.start_date: {
                    //时间选择器
                    TimePickerView pvCustomTime = new TimePickerView.Builder(SearchForOpeActivity.this, (date, v1) -> {
                        // Both dates are zero-padded yyyy-MM-dd strings, so string order matches
                        // calendar order; an equal pair passes the check.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String endDate = TimeUtils.date2String(date, sdf);
                        String startDate = ((ForOpeFormBinding) contentBinding).startDateText.getText().toString();
                        if (!startDate.isEmpty()) {
                            if (endDate.compareTo(startDate)>=0) {
                                ((ForOpeFormBinding) contentBinding).endDateText.setText(endDate);
                            } else {
                                ToastUtils.showLong("下单止期不得小于起期时间");
                                ((ForOpeFormBinding) contentBinding).endDateText.setText("");
                            }
                        } else {
                            ((ForOpeFormBinding) contentBinding).endDateText.setText(endDate);
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false}).build();

                    // The picker shows year, month and day only, and it opens on today.
                    pvCustomTime.setDate(Calendar.getInstance());
                    pvCustomTime.show();
                    break;
                }
                case R.id.end_date: {
                    //时间选择器
                    TimePickerView pvCustomTime = new TimePickerView.Builder(SearchForOpeActivity.this, (date, v1) -> {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String startDate = TimeUtils.date2String(date, sdf);
                        String endDate = ((ForOpeFormBinding) contentBinding).endDateText.getText().toString();
                        if (!endDate.isEmpty()) {
                            if (endDate.compareTo(startDate)>=0) {
                                ((ForOpeFormBinding) contentBinding).startDateText.setText(startDate);
                            } else {
                                ToastUtils.showLong("下单起期不得大于止期时间");
                                ((ForOpeFormBinding) contentBinding).startDateText.setText("");
                            }
                        } else {
                            ((ForOpeFormBinding) contentBinding).startDateText.setText(startDate);
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false}).build();

                    pvCustomTime.setDate(Calendar.getInstance());
                    pvCustomTime.show();
                    break;
                }
                case R.id.confirmButton: {
                    Intent intent = new Intent();
                    // Returns the request with its current field values, without applyDateFilter.
                    intent.putExtra("search_for_ope_request", request);
                    setResult(101, intent);
                    finish();
                    break;
                }
            }
        }
    };

    /**
     * The back key is consumed here so that the request is always returned with result code 101;
     * other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            applyDateFilter();

            Intent intent = new Intent();
            intent.putExtra("search_for_ope_request", request);
            setResult(101, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same exit as the back key: applyDateFilter first, then the request is returned with code
     * 101.
     */
    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        applyDateFilter();

        Intent intent = new Intent();
        intent.putExtra("search_for_ope_request", request);
        setResult(101, intent);
        finish();
    }

    /**
     * "清空" resets the request and spinner but keeps the screen open.
     */
    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        resetRequest();
    }

    @Override
    public String getPageName() {
        return SearchForOpeActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("搜索待操作订单", "", "清空", R.drawable.ic_title_back, 0);
    }
}
