/*
 * Collects filters for a renewal-clue search and returns the updated request to the caller with
 * result code 202. onCreate reads the request from "search_his_request", shows a toast and closes
 * if it is missing, and otherwise binds it, then blanks its creation-date range and clue type. One
 * throttled listener, exposed as a public field, handles reset, a clue-type picker, start and end
 * date pickers, and a search button that checks some filter is chosen. Type choices come from two
 * parallel lists indexed by the picker position.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import com.blankj.utilcode.util.TimeUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.SearchClueBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.RenewalSearchRequestBeanV2;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

public class SearchClueActivity extends BindingActivity {

    private RenewalSearchRequestBeanV2 request;
    /**
     * Parallel to typeNames, so index i in one list matches index i in the other. Index 0 ("全部")
     * maps to the empty code, which means no type filter.
     */
    private List statusCodes = List.of("", "pay_break", "pending_renewal");
    /**
     * The labels shown in the clue-type picker, in the same order as statusCodes.
     */
    private List typeNames = List.of("全部", "续保中断", "待续保");

    /**
     * Resets the three filter fields on the request only; the on-screen labels keep their text.
     * The null check covers exit paths reached after a missing extra.
     */
    private void clearRequestFilters() {
        if (request != null) {
            request.setCreateDateStart("");
            request.setCreateDateEnd("");
            request.setClueTypeCode("");
        }
    }

    /**
     * Same request reset as clearRequestFilters, but also blanks the two date labels; hintText for
     * the clue type is not touched.
     */
    private void clearFilterViews() {
        if (request != null) {
            request.setCreateDateStart("");
            request.setCreateDateEnd("");
            request.setClueTypeCode("");

            ((SearchClueBinding) contentBinding).startDateText.setText("");
            ((SearchClueBinding) contentBinding).endDateText.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_clue);

        initContentView();
        // Assigns and tests in one step; a missing extra shows a toast and finishes without
        // binding anything.
        if ((request = getIntent().getParcelableExtra("search_his_request")) == null) {
            ToastUtils.showLong("参数错误!");
            finish();
        } else {
            ((SearchClueBinding) contentBinding).setRequest(request);
            ((SearchClueBinding) contentBinding).setActivity(this);

            setupViews();
            // Runs after binding, so the bound request starts with no date range or type.
            clearRequestFilters();
        }
    }

    private void setupViews() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back clears all filters before returning, so the caller gets the request without
            // them.
            clearRequestFilters();
            Intent intent = new Intent();
            intent.putExtra("search_his_request", request);
            setResult(202, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        clearRequestFilters();
        Intent intent = new Intent();
        intent.putExtra("search_his_request", request);
        setResult(202, intent);
        finish();
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        clearRequestFilters();
    }

    public ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            switch (v.getId()) {
                case R.id.clue_reset: {
                    clearFilterViews();
                }
                break;
                case R.id.clue_type_row: {
                    OptionsPickerView pickerView = new OptionsPickerView.Builder(SearchClueActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            ((SearchClueBinding) contentBinding).hintText.setText((CharSequence) typeNames.get(options1));

                            request.setClueTypeCode((String) statusCodes.get(options1));
                        }
                    }).build();
                    pickerView.setPicker(typeNames);
                    pickerView.show();
                }
                break;
                case R.id.clue_start_date: {
                    TimePickerView picker = new TimePickerView.Builder(SearchClueActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat sdfInsuranceStartDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            String newStartDate = TimeUtils.date2String(date, sdfInsuranceStartDay);
                            ((SearchClueBinding) contentBinding).startDateText.setText(newStartDate);
                            // The start bound is widened to midnight so the whole chosen day is
                            // included, stored as "yyyy-MM-dd 00:00:00".
                            request.setCreateDateStart(newStartDate + " 00:00:00");
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false}).build();
                    // Opens on today's date regardless of any earlier choice.
                    picker.setDate(Calendar.getInstance());
                    picker.show();
                }
                break;
                case R.id.clue_end_date: {
                    TimePickerView picker = new TimePickerView.Builder(SearchClueActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat sdfInsuranceStartDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            String newStartDate = TimeUtils.date2String(date, sdfInsuranceStartDay);
                            ((SearchClueBinding) contentBinding).endDateText.setText(newStartDate);
                            // The end bound gets " 23:59:59" so records from the whole last day
                            // match.
                            request.setCreateDateEnd(newStartDate + " 23:59:59");
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false}).build();
                    picker.setDate(Calendar.getInstance());
                    picker.show();
                }
                break;
                case R.id.clue_search: {
                    // Search is blocked only when the type code is empty, the type label is not
                    // "全部", and both date bounds are empty. Choosing "全部" sets an empty code but
                    // shows "全部", so search goes ahead with no other filter.
                    if (TextUtils.isEmpty(request.getClueTypeCode()) && !TextUtils.equals("全部", ((SearchClueBinding) contentBinding).hintText.getText()) && TextUtils.isEmpty(request.getCreateDateStart()) && TextUtils.isEmpty(request.getCreateDateEnd())) {
                        ToastUtils.showShort("请选择线索状态、线索生成起期、线索生成止期");
                        return;
                    }
                    // Returns the filtered request under the same key it arrived with; the caller
                    // reads code 202.
                    Intent intent = new Intent();
                    intent.putExtra("search_his_request", request);
                    setResult(202, intent);
                    finish();
                    break;
                }
            }
        }
    };

    @Override
    public String getPageName() {
        return SearchClueActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("搜索线索保单", "", "", R.drawable.ic_title_back, 0);
    }
}
