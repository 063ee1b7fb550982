/*
 * Lets the user edit an order search request and return it to the calling screen. The request
 * arrives as a Parcelable extra under "search_his_request" and is wiped by clearSearchRequest. It
 * is then changed by the pay-state spinner, two radio groups and six date pickers. The throttled
 * dateSelectListener switches on the clicked view id for every picker and for the search button.
 * Each picker writes a yyyy-MM-dd date into a partner label, and blanks that label if the date
 * breaks the range order against another label. Search, the back key and the title's left action
 * all return the request with result code 303; the last two clear it first.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import com.blankj.utilcode.util.TimeUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.OrderSearchActivityBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.OrderSearchRequstBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.bean.order.OrderQueryDisplayFlagBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.AppContext;

import com.bigkoo.pickerview.TimePickerView;

public class SearchOrderActivity extends BindingActivity<OrderSearchActivityBinding> {
    /**
     * Shared, mutable request that every listener writes into and that is sent back in the result.
     * onCreate finishes the activity before any listener is registered if the extra is missing, so
     * handlers assume it is non-null.
     */
    private OrderSearchRequstBean searchRequest;

    /**
     * One throttled listener serves the six date labels and the search button, dispatching on the
     * view id. Each date case builds a new picker on every click instead of reusing one.
     */
    public ThrottledClickListener dateSelectListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            switch (v.getId()){
                case R.id.label1 :
                    // Hides the soft keyboard before the picker opens. The token of startDateInput
                    // is used for this even though label1 was clicked; any view in the same window
                    // supplies the same token.
                    InputMethodManager imm1 = (InputMethodManager) AppContext.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(contentBinding.startDateInput.getWindowToken(), 0);
                    TimePickerView pickerView1 = new TimePickerView.Builder(SearchOrderActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Dates are kept as zero-padded yyyy-MM-dd text so that the string
                            // comparisons below order them like dates. Year digits compare first,
                            // then month, then day, and the padding makes "09" sort before "10"
                            // where "9" would sort after.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            String sdfDate = TimeUtils.date2String(date,sdf);
                            String str = contentBinding.label1.getText().toString();
                            // An empty label1 means there is no bound yet, so the picked date is
                            // accepted as is. Otherwise it is accepted only if label1's text is
                            // not earlier than it (compareTo >= 0); a violation shows a toast and
                            // blanks label5.
                            if (!str.isEmpty()){
                                int intResult = str.compareTo(sdfDate);
                                if (intResult>=0){
                                    contentBinding.label5.setText(sdfDate);
                                }else {
                                    ToastUtils.showShort("起保日期起期不得大于止期时间");
                                    contentBinding.label5.setText("");
                                }
                            }else {
                                contentBinding.label5.setText(sdfDate);
                            }

                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                    // The picker always opens on the current date, not on the date already shown
                    // in the label.
                    pickerView1.setDate(Calendar.getInstance());
                    pickerView1.show();
                    break;
                case R.id.label2:
                    InputMethodManager imm5 = (InputMethodManager) AppContext.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm5.hideSoftInputFromWindow(contentBinding.startDateInput.getWindowToken(), 0);
                    TimePickerView pickerView5 = new TimePickerView.Builder(SearchOrderActivity.this,  new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            String sdfDate = TimeUtils.date2String(date,sdf);
                            String str = contentBinding.label5.getText().toString();
                            if (!str.isEmpty()){
                                // The operands are reversed compared with the label1 case: here
                                // the picked date must be on or after the text in label5 before it
                                // is written to label1. An empty label5 accepts any date.
                                int intResult = sdfDate.compareTo(str);
                                if (intResult>=0){
                                    contentBinding.label1.setText(sdfDate);
                                }else {
                                    ToastUtils.showShort("起保日期止期不得小于起期时间");
                                    contentBinding.label1.setText("");
                                }
                            }else {
                                contentBinding.label1.setText(sdfDate);
                            }

                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                    pickerView5.setDate(Calendar.getInstance());
                    pickerView5.show();
                    break;

                case R.id.label3:
                    InputMethodManager imm2 = (InputMethodManager) AppContext.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm2.hideSoftInputFromWindow(contentBinding.startDateInput.getWindowToken(), 0);
                    TimePickerView pickerView2 = new TimePickerView.Builder(SearchOrderActivity.this,  new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            String sdfDate = TimeUtils.date2String(date,sdf);
                            String str = contentBinding.label2.getText().toString();
                            if (!str.isEmpty()){
                                // Same rule as the label1 case, applied to another pair: the
                                // picked date goes to label6 only if it is not later than label2's
                                // text.
                                int intResult = str.compareTo(sdfDate);
                                if (intResult>=0){
                                    contentBinding.label6.setText(sdfDate);
                                }else {
                                    ToastUtils.showShort("终保日期起期不得大于止期时间");
                                    contentBinding.label6.setText("");
                                }
                            }else {
                                contentBinding.label6.setText(sdfDate);
                            }

                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                    pickerView2.setDate(Calendar.getInstance());
                    pickerView2.show();
                    break;
                case R.id.label4:
                    InputMethodManager imm3 = (InputMethodManager) AppContext.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm3.hideSoftInputFromWindow(contentBinding.startDateInput.getWindowToken(), 0);
                    TimePickerView pickerView3 = new TimePickerView.Builder(SearchOrderActivity.this,  new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            String sdfDate = TimeUtils.date2String(date,sdf);
                            String str = contentBinding.label6.getText().toString();
                            if (!str.isEmpty()){
                                // The picked date goes to label2 only if it is on or after
                                // label6's text; otherwise label2 is blanked.
                                int intResult = sdfDate.compareTo(str);
                                if (intResult>=0){
                                    contentBinding.label2.setText(sdfDate);
                                }else {
                                    ToastUtils.showShort("终保日期止期不得小于起期时间");
                                    contentBinding.label2.setText("");
                                }
                            }else {
                                contentBinding.label2.setText(sdfDate);
                            }

                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                    pickerView3.setDate(Calendar.getInstance());
                    pickerView3.show();
                    break;
                case R.id.label5:
                    // This case delegates to onCreateStartDateSelected rather than an inline
                    // listener, and it does not hide the keyboard first.
                    TimePickerView pickerView4 = new TimePickerView.Builder(SearchOrderActivity.this,
                            (date, view) -> onCreateStartDateSelected(date, view))
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                    pickerView4.setDate(Calendar.getInstance());
                    pickerView4.show();
                    break;
                case R.id.label6:
                    TimePickerView pickerView6 = new TimePickerView.Builder(SearchOrderActivity.this,  new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            String sdfDate = TimeUtils.date2String(date,sdf);
                            String str = contentBinding.label4.getText().toString();
                            if (!str.isEmpty()){
                                // The picked date goes to label3 only if it is on or after
                                // label4's text, which is the partner check of
                                // onCreateStartDateSelected.
                                int intResult = sdfDate.compareTo(str);
                                if (intResult>=0){
                                    contentBinding.label3.setText(sdfDate);
                                }else {
                                    ToastUtils.showShort("录单时间止期不得小于起期时间");
                                    contentBinding.label3.setText("");
                                }
                            }else {
                                contentBinding.label3.setText(sdfDate);
                            }

                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                    pickerView6.setDate(Calendar.getInstance());
                    pickerView6.show();
                    break;
                case R.id.searchBtn:
                    // Refuses to search when all sixteen listed text fields are empty.
                    // historydataflag, presenterFlag and replenishOrderId are not part of this
                    // check, so choosing only radio options still counts as an empty query.
                    if (TextUtils.isEmpty(searchRequest.getAddress()) &&
                            TextUtils.isEmpty(searchRequest.getAgentName()) &&
                            TextUtils.isEmpty(searchRequest.getCertificate_number()) &&
                            TextUtils.isEmpty(searchRequest.getCreate_date_end()) &&
                            TextUtils.isEmpty(searchRequest.getCreate_date_state()) &&
                            TextUtils.isEmpty(searchRequest.getEffective_date_end()) &&
                            TextUtils.isEmpty(searchRequest.getEffective_date_state()) &&
                            TextUtils.isEmpty(searchRequest.getExpiry_date_end()) &&
                            TextUtils.isEmpty(searchRequest.getExpiry_date_state()) &&
                            TextUtils.isEmpty(searchRequest.getGas_user_id()) &&
                            TextUtils.isEmpty(searchRequest.getName()) &&
                            TextUtils.isEmpty(searchRequest.getPayState()) &&
                            TextUtils.isEmpty(searchRequest.getPhone_number()) &&
                            TextUtils.isEmpty(searchRequest.getPolicy_no()) &&
                            TextUtils.isEmpty(searchRequest.getProduct_name()) &&
                            TextUtils.isEmpty(searchRequest.getRenewalType())) {
                        ToastUtils.showShort("查询条件不能全部为空");
                        return;
                    }

                    // The filled request goes back under the same key it arrived with. Code 303 is
                    // also used by the back and title-left paths, which send a cleared request, so
                    // the caller can tell a real search apart only by the request's content.
                    Intent intent = new Intent();
                    intent.putExtra("search_his_request", searchRequest);
                    setResult(303, intent);
                    finish();break;
                    }
                }

        // Handles the label5 picker. The picked date is written to label4 when label3 is empty or
        // not earlier than it; otherwise a toast is shown and label4 is blanked.
        private void onCreateStartDateSelected(Date date, View v) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String sdfDate = TimeUtils.date2String(date,sdf);
            String str = contentBinding.label3.getText().toString();
            if (!str.isEmpty()){
                int intResult = str.compareTo(sdfDate);
                if (intResult>=0){
                    contentBinding.label4.setText(sdfDate);
                }else {
                    ToastUtils.showShort("录单时间起期不得大于止期时间");
                    contentBinding.label4.setText("");
                }
            }else {
                contentBinding.label4.setText(sdfDate);
            }
        }


    };

    /**
     * Resets the text criteria of the request to empty strings and moves the spinner back to index
     * 0. historydataflag and presenterFlag are not touched, so radio choices survive a clear.
     * Nothing happens when the request is null.
     */
    private void clearSearchRequest() {
        if (searchRequest != null) {
            searchRequest.setName("");
            searchRequest.setCertificate_number("");
            searchRequest.setAddress("");
            searchRequest.setPhone_number("");
            searchRequest.setAgentName("");
            searchRequest.setGas_user_id("");
            searchRequest.setCreate_date_state("");
            searchRequest.setCreate_date_end("");
            searchRequest.setProduct_name("");
            searchRequest.setEffective_date_state("");
            searchRequest.setEffective_date_end("");
            searchRequest.setExpiry_date_state("");
            searchRequest.setExpiry_date_end("");
            searchRequest.setPayState("");
            searchRequest.setPolicy_no("");
            searchRequest.setReplenishOrderId("");
            // Index 0 is the "全部" entry, which the spinner listener maps back to an empty
            // payState.
            contentBinding.orderTypeSpinner.setSelection(0);
        }

    }

    /**
     * Asks the server whether the search controls should be enabled for the logged-in agent. With
     * no current user it returns early, and canSearch keeps the TRUE value set in onCreate.
     */
    private void requestDisplayFlag(){
        LoginUser user = AppUtils.getCurrentUser();
        if (user==null){
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        // Both values go through AppUtils.emptyIfNull before the map is serialised by Gson into
        // the JSON body.
        paramsMap.put("memberId",AppUtils.emptyIfNull(user.getAgentCode()));
        paramsMap.put("agentGroup",AppUtils.emptyIfNull(user.getAgentGroup()));

        String _response = GsonUtils.toJson(paramsMap);
        PostRequest<LzyResponse<OrderQueryDisplayFlagBean>> postDisplay = OkGo.<LzyResponse<OrderQueryDisplayFlagBean>>post(ApiUrls.getInstance().getOrderQueryDisplayFlagUrl())
                .upJson(_response);

        postDisplay.execute(new JsonCallback<LzyResponse<OrderQueryDisplayFlagBean>>() {
            @Override
            public void onError(Response<LzyResponse<OrderQueryDisplayFlagBean>> response) {
                // Once the activity is finishing, the default error handling of JsonCallback is
                // skipped.
                if (isFinishing()) {
                    return;
                }
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<OrderQueryDisplayFlagBean>> response) {
                // A missing body or missing data leaves canSearch unchanged; otherwise the agent
                // show flag replaces it.
                if (response.body() != null
                        && response.body().data != null) {
                    contentBinding.setCanSearch(response.body().data.isAgentShowFlag());
                }
            }
        });

    }


    /**
     * Spinner positions double as pay-state codes: position 0 means no filter and positions 1 to 4
     * are stored as the strings "1" to "4". For example, picking "退保成功" at index 4 stores "4".
     */
    private void setupPayStateSpinner() {
        List<String> mList = new ArrayList<>();
        mList.add("全部");
        mList.add("已支付 已承保");
        mList.add("已支付 未承保");
        mList.add("未支付 未承保");
        mList.add("退保成功");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_spinner_selected, mList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        contentBinding.orderTypeSpinner.setAdapter(adapter);
        // payState must be a numeric string within the list's range, because Integer.parseInt
        // turns it straight back into a position. After onCreate's clear it is empty, so the else
        // branch selects index 1.
        if (!TextUtils.isEmpty(searchRequest.getPayState())) {
            int round = Integer.parseInt(searchRequest.getPayState());
            contentBinding.orderTypeSpinner.setSelection(round);
        } else {
            contentBinding.orderTypeSpinner.setSelection(1);
        }
        contentBinding.orderTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // Position 0 stores an empty string rather than "0", so "全部" adds nothing to the
                // request and counts as empty in the search check.
                if (position == 0) {
                    searchRequest.setPayState("");
                } else {
                    searchRequest.setPayState(String.valueOf(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView parent) {

            }
        });
    }

    /**
     * region_radio_button_two maps to "0" and any other id maps to "1". That includes -1, which
     * the group reports when its check is cleared.
     */
    private void onHistoryFlagChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.region_radio_button_two:
                searchRequest.setHistorydataflag("0");
                break;
            default:
                searchRequest.setHistorydataflag("1");
                break;
        }
    }

    /**
     * Only radio_button_need yields "Y"; every other id, including a cleared group, yields "N".
     */
    private void onPresenterFlagChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_button_need:
                searchRequest.setPresenterFlag("Y");
                break;
            default:
                searchRequest.setPresenterFlag("N");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_search_activity);
        showContent();
        // The caller must supply the request under this key. Without it the activity shows an
        // error toast and finishes before anything is bound.
        searchRequest = getIntent().getParcelableExtra("search_his_request");
        if (searchRequest == null) {
            ToastUtils.showLong("参数错误!");
            this.finish();
            return;
        }
        contentBinding.setSearchRequest(searchRequest);
        contentBinding.setCanSearch(Boolean.TRUE);
        contentBinding.setActivity(this);
        // Clearing runs after binding but before the spinner setup, so criteria passed in by the
        // caller are discarded. Only the flags that clearSearchRequest leaves alone carry over.
        clearSearchRequest();
        setupPayStateSpinner();
        requestDisplayFlag();

        // Sets the initial radio state from the incoming flag while no listener is attached yet,
        // so these setChecked calls do not rewrite historydataflag. A null flag leaves the
        // layout's default checks.
        if (searchRequest.getHistorydataflag() != null) {
            if (searchRequest.getHistorydataflag().equals("0")) {
                contentBinding.pendingRadio.setChecked(true);
                contentBinding.allRadio.setChecked(false);
            } else {
                contentBinding.pendingRadio.setChecked(false);
                contentBinding.allRadio.setChecked(true);
            }
        }
        contentBinding.typeRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {onHistoryFlagChecked(radioGroup, i);});
        // Sets the presenter default before its listener is attached, so the request holds "N"
        // until the user picks otherwise.
        searchRequest.setPresenterFlag("N");
        contentBinding.statusRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {onPresenterFlagChecked(radioGroup, i);});
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sends a cleared request with code 303 and consumes the event. Other keys go
        // to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            clearSearchRequest();
            Intent intent = new Intent();
            intent.putExtra("search_his_request", searchRequest);
            setResult(303, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        // The title's left action behaves like the back key: clear, return with code 303, then
        // finish.
        clearSearchRequest();
        Intent intent = new Intent();
        intent.putExtra("search_his_request", searchRequest);
        setResult(303, intent);
        finish();
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // The right title action only clears the criteria and keeps the screen open.
        clearSearchRequest();
    }

    @Override
    public String getPageName() {
        return SearchOrderActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // The header shows the search title, the back icon, and "清空" as the action handled by
        // onTitleRightClick.
        return new TitleBarModel("订单搜索", "", "清空", R.drawable.icon_back, 0);
    }
}
