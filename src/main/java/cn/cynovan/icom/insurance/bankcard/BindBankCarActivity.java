/*
 * Runs the screen for binding a bank card: it fills the card number from typing or a scan result,
 * looks up the bank name, lets the user pick a province, then a city, then an opening branch, and
 * finally checks the form and posts the bind request. Form values live in bindRequest, which the
 * layout is bound to; bank-name lookups store their result in bankCheckResult, which
 * submitBindCard later reads for the bank code. Province and city choices are kept in the province
 * and city strings and in the spinner tags. The city request reads the province tag, so a province
 * must be picked first. Branch selection needs both.
 */
package cn.cynovan.icom.insurance.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.BindBankCardBinding2;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.BankApi;
import cn.cynovan.icom.insurance.network.bean.BankBindProvinceResp;
import cn.cynovan.icom.insurance.network.bean.BindBankCardCheckRespBean;
import cn.cynovan.icom.insurance.network.bean.BindBankScanCardRespBeanV2;
import cn.cynovan.icom.insurance.network.bean.RequestBindBankCardBean;
import cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.ChineseLengthFilter;
import cn.cynovan.icom.insurance.utils.PasswordEncryptor;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

import com.google.gson.Gson;

//绑定银行卡

public class BindBankCarActivity extends BindingActivity {
    /**
     * Request object the layout is bound to in onCreate. submitBindCard reads the card number,
     * holder name and both passwords from it without setting them in this class, so those values
     * come through the binding.
     */
    private RequestBindingBankCardBean bindRequest;

    /**
     * Records the chosen province and city names as the spinners change.
     */
    private RequestBindBankCardBean.DataBean bankCardData;

    /**
     * Name of the chosen city; an empty string means none is chosen, and onCityClick refuses to
     * open branch selection while it is empty.
     */
    private String city = "";
    /**
     * Latest bank-name lookup result, or null after a failed lookup; its bank code is copied into
     * bindRequest only when it is non-null.
     */
    private BindBankCardCheckRespBean bankCheckResult;

    //绑定银行卡
    public void postBindCard(ApiCallback listener, RequestBindingBankCardBean data) {

        // Sends the request object serialized by Gson as the JSON body of a POST to the binding
        // URL.
        PostRequest<LzyResponseV2<Object>> request = OkGo.<LzyResponseV2<Object>>post(ApiUrls.getInstance().getBankCardBindingUrl())
                .upJson(new Gson().toJson(data));

        // Both outcomes are forwarded unchanged to the caller's listener, so the caller decides
        // what the response body means.
        request.execute(new cn.cynovan.icom.insurance.http.callback.JsonCallback<LzyResponseV2<Object>>() {
            @Override
            public void onError(Response<LzyResponseV2<Object>> response) {
                // The base callback's error handling runs before the caller's listener.
                super.onError(response);
                listener.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponseV2<Object>> response) {
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Scan result returned under request code 101; its card number and bank name are written into
     * the form.
     */
    BindBankScanCardRespBeanV2.Data scanResult;

    @Override
    protected TitleBarModel createHeader() {
        // Title "绑定银行卡" with a back icon on the left and no right-hand text or icon.
        return new TitleBarModel("绑定银行卡", "", "",
                R.drawable.bar_back, 0);
    }

    /**
     * True only when v is an EditText and the touch lies outside its on-screen rectangle; a null
     * or non-EditText view gives false.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] coords = {0, 0};
            // Window coordinates are used because MotionEvent.getX and getY at activity level are
            // relative to the window.
            v.getLocationInWindow(coords);
            int left = coords[0];
            int top = coords[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are exclusive, so a touch exactly on an edge counts as outside; for a field
            // at left 100 with width 200, x = 300 is outside.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down outside the focused text field, the soft keyboard is hidden before the
        // event is passed on as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // getCurrentFocus may return null; isTouchOutsideEditText then returns false, so no
            // keyboard call is made.
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions skip super.dispatchTouchEvent: the window's view tree is tried first and
        // onTouchEvent runs only if no view consumed the event.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //回显银行卡扫描结果
        if (requestCode == 101 && resultCode == 202) {
            // Code 101 with result 202 comes from ScanBankInfoActivity, started by the scan
            // button; the scanned number also triggers a fresh lookup, whose answer overwrites the
            // scanned bank name.
            scanResult = (BindBankScanCardRespBeanV2.Data) data.getSerializableExtra("BankInfo");
            ((BindBankCardBinding2) contentBinding).nameInput.setText(scanResult.getBankNo());

            //查询银行名称
            ((BindBankCardBinding2) contentBinding).sendCodeText.setText(scanResult.getEbaoBankName());
            // A lookup is needed because bankCheckResult, and with it the bank code that
            // submission requires, is only set by queryBankName2.
            queryBankName2(scanResult.getBankNo());
        } else if (requestCode == 102 && resultCode == 203) {
            // Only the name is written to the form; the id number is read but not used here.
            String idNum = data.getStringExtra("IdNumber");
            String name = data.getStringExtra("UserName");
            ((BindBankCardBinding2) contentBinding).cardNumberInput.setText(name);


        } else if (requestCode == 1111) {
            // Code 1111 returns from SelectBankActivity; a missing intent or address leaves the
            // branch address unchanged.
            if (data != null) {
                String address = data.getStringExtra("address");
                if (address != null) {
                    bindRequest.setBankAddress(address);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_bank_card_2);
        // The binding must exist before the casts on contentBinding below.
        initContentView();

        //初始化请求类
        bindRequest = new RequestBindingBankCardBean();
        // Fresh objects per screen; the binding set next shows and edits bindRequest.
        bankCardData = new RequestBindBankCardBean.DataBean();

        ((BindBankCardBinding2) contentBinding).setBankCard(bindRequest);
        ((BindBankCardBinding2) contentBinding).setListener(new ClickHandler());


        // Caps holder-name input with ChineseLengthFilter at 20.
        InputFilter[] filters = {new ChineseLengthFilter(20)};
        ((BindBankCardBinding2) contentBinding).cardNumberInput.setFilters(filters);

        ((BindBankCardBinding2) contentBinding).subtitleText.setVisibility(View.GONE);

        ((BindBankCardBinding2) contentBinding).nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String bankCode = s.toString();
                // Looks the bank up only once the number has more than 12 characters after spaces
                // are removed; "6222 0212 3456 7" has 13 and triggers a request on every further
                // edit, while shorter input clears the bank name and hides the error line.
                if (bankCode != null && s.toString().trim().replaceAll(" ", "").length() > 12) {
                    //查询银行名称
                    queryBankName2(s.toString());
                } else {
                    ((BindBankCardBinding2) contentBinding).subtitleText.setVisibility(View.GONE);
                    ((BindBankCardBinding2) contentBinding).sendCodeText.setText("");
                }
            }
        });

        //绑定监听事件 选择省市
        bindListeners();

        //省市都已选择时才能选择开户行
        ((BindBankCardBinding2) contentBinding).tipText.setOnClickListener(v -> onCityClick(v));

    }

    /**
     * Opens branch selection for the chosen city only when both province and city are set;
     * otherwise it names the first missing choice, province before city.
     */
    private void onCityClick(View v) {
        if (TextUtils.isEmpty(this.city) == false && TextUtils.isEmpty(this.province) == false) {
            Intent intent = new Intent(BindBankCarActivity.this, SelectBankActivity.class);
            intent.putExtra("city", this.city);
            startActivityForResult(intent, 1111);
        } else {
            if (province.equals("")) {
                ToastUtils.showShort("请选择所属省");
            } else if (city.equals("")) {
                ToastUtils.showShort("请选择所属市");
            }
        }
    }

    //校验信息  提交信息
    private void submitBindCard() {


        // Copies the looked-up bank code first so the bank-code check at the end sees it; the bank
        // name is taken from the displayed text.
        if (bankCheckResult != null) {
            bindRequest.setEbaoBankCode(bankCheckResult.getEbaoBankCode());
        }
        bindRequest.setEbaoBankName(((BindBankCardBinding2) contentBinding).sendCodeText.getText().toString().trim());
        // Checks run in a fixed order and stop at the first failure with a toast: card number,
        // holder name, bank name, password, password length, confirmation, confirmation length,
        // match, then bank code.
        if (TextUtils.isEmpty(bindRequest.getBankNo())) {
            ToastUtils.showLong("银行卡号不能为空");
            return;
        }

        // The card number with spaces removed is computed but not sent; the request keeps the
        // value as typed.
        String bankCard = bindRequest.getBankNo().replace(" ", "");


        if (TextUtils.isEmpty(bindRequest.getUserIdcardName())) {
            ToastUtils.showLong("持卡人姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(bindRequest.getEbaoBankName())) {
            ToastUtils.showLong("所属银行不能为空");
            return;
        }
        if (TextUtils.isEmpty(bindRequest.getBankPwd())) {
            ToastUtils.showLong("提现密码不能为空");
            return;
        }
        // Only a minimum of 6 characters is checked; a too-short password is cleared so it can be
        // retyped.
        if (bindRequest.getBankPwd().length() < 6) {
            ToastUtils.showLong("提现密码仅限制6位，请重新输入");
            ((BindBankCardBinding2) contentBinding).phoneInput.setText("");
            return;
        }
        if (TextUtils.isEmpty(bindRequest.getBankPwdTrue())) {
            ToastUtils.showLong("提现确认密码不能为空");
            return;
        }
        // A too-short confirmation clears only the confirmation field.
        if (bindRequest.getBankPwdTrue().length() < 6) {
            ToastUtils.showLong("提现确认密码仅限制6位，请重新输入");
            ((BindBankCardBinding2) contentBinding).codeInput.setText("");
            return;
        }
        if (bindRequest.getBankPwdTrue().equals(bindRequest.getBankPwd()) == false) {
            ToastUtils.showLong("密码不一致，请重新输入");
            return;
        }
        // The bank code comes only from a successful lookup, so this fails when the number was
        // never looked up or no result was copied into the request.
        if (TextUtils.isEmpty(bindRequest.getEbaoBankCode())) {
            ToastUtils.showLong("易宝银行编码不能为空,请重新输入银行卡号");
            return;
        }

        // Agent code and bank type "1" are set just before sending, so values shown in the form do
        // not override them.
        bindRequest.setAgentCode(AccountUtils.getAgentCode());
        bindRequest.setBankType("1");

        //传到后端前加密
        RequestBindingBankCardBean sendRequest = new Gson().fromJson(new Gson().toJson(bindRequest), RequestBindingBankCardBean.class);
        String str = bindRequest.getBankPwd();
        // Both password fields are encrypted the same way before sending.
        sendRequest.setBankPwd(PasswordEncryptor.encrypt(str));

        String str1 = bindRequest.getBankPwdTrue();
        sendRequest.setBankPwdTrue(PasswordEncryptor.encrypt(str1));


        // Only the success path is handled here; a body flagged as failed shows its info text and
        // keeps the screen open, a successful one shows the status message and closes it.
        postBindCard(new ApiCallback<LzyResponseV2<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponseV2<Object>> response) {

                // The HTTP call can succeed while the body reports failure, so the body flag
                // decides.
                if (response.body().isResponseSuccess()) {
                    ToastUtils.showLong(response.body().getStatusMessage());
                    BindBankCarActivity.this.finish();
                } else {
                    ToastUtils.showLong(response.body().getInfo());
                }

            }
        }, sendRequest);

    }

    //查询银行名字
    private void queryBankName2(String ebaoBankCode) {
        // Spaces are stripped before the request, so "6222 0212 3456 7" is sent as
        // "6222021234567"; null or empty input only clears the bank name and error line.
        String bankNo = ebaoBankCode;
        if (bankNo != null) {
            bankNo = bankNo.trim().replaceAll(" ", "");
        }
        if (!TextUtils.isEmpty(bankNo)) {
            // Success stores the result and shows the bank name; failure clears bankCheckResult
            // and the name and shows the error text under the field.
            BankApi.getInstance().queryBankName(AccountUtils.getAgentCode(), bankNo, new BankApi.OnQueryResultListener() {
                @Override
                public void onSuccess(BindBankCardCheckRespBean data) {
                    BindBankCarActivity.this.bankCheckResult = data;
                    ((BindBankCardBinding2) contentBinding).subtitleText.setVisibility(View.GONE);
                    ((BindBankCardBinding2) contentBinding).sendCodeText.setText(data.getEbaoBankName());
                }

                @Override
                public void onError(String error) {
                    BindBankCarActivity.this.bankCheckResult = null;
                    ((BindBankCardBinding2) contentBinding).subtitleText.setVisibility(View.VISIBLE);
                    ((BindBankCardBinding2) contentBinding).subtitleText.setText(error);
                    ((BindBankCardBinding2) contentBinding).sendCodeText.setText("");
                }
            });
        } else {
            ((BindBankCardBinding2) contentBinding).subtitleText.setVisibility(View.GONE);
            ((BindBankCardBinding2) contentBinding).sendCodeText.setText("");
        }

    }

    /**
     * Name of the chosen province; empty means none, which loadCities and onCityClick both check.
     */
    private String province = "";


    /**
     * Clicks load the list each time, so province and city lists are fetched again every time a
     * spinner is tapped.
     */
    private void bindListeners() {
        //选择省
        ((BindBankCardBinding2) contentBinding).bankTypeSpinner.setOnClickListener((view) -> {
            loadProvinces(view);
        });
        //选择市
        ((BindBankCardBinding2) contentBinding).bankSpinner.setOnClickListener((view) -> {
            loadCities(view);
        });
    }

    /**
     * With no province chosen, the city and branch choices are cleared too, since they depend on
     * it.
     */
    private void onProvinceNothingSelected(MaterialSpinner view) {
        city = "";
        province = "";
        ((BindBankCardBinding2) contentBinding).tipText.setText("");
        ((BindBankCardBinding2) contentBinding).bankSpinner.setItems(new String[]{""});
    }

    /**
     * Clears the province and the city list at once, before the request returns, so a stale city
     * cannot stay paired with a new province.
     */
    private void loadProvinces(View view) {
        province = "";
        ((BindBankCardBinding2) contentBinding).bankSpinner.setItems(new String[]{""});

        ((BindBankCardBinding2) contentBinding).bankTypeSpinner
                .setOnNothingSelectedListener((spinner) -> {
                    onProvinceNothingSelected(spinner);
                });

        // Agent-level accounts receive the list wrapped in LzyResponse under data; other accounts
        // get a bare array, so each shape has its own callback.
        if (PrefsHelper.isAgentLevel()) {
            OkGo.<LzyResponse<ArrayList<BankBindProvinceResp>>>get(ApiUrls.getInstance().getProvinceUrl())
                    .execute(new cn.cynovan.icom.insurance.http.callback.JsonCallback<LzyResponse<ArrayList<BankBindProvinceResp>>>() {
                        @Override
                        public void onSuccess(Response<LzyResponse<ArrayList<BankBindProvinceResp>>> response) {

                            if (response != null && response.body() != null && response.body().data != null) {
                                ArrayList<String> provinces = new ArrayList<>();
                                // Spinner positions match list positions, so position indexes both
                                // the names and the response entries.
                                for (BankBindProvinceResp en : response.body().data) {
                                    provinces.add(en.getName());
                                }
                                // A newly loaded list clears any earlier province, city and branch
                                // text.
                                city = "";
                                province = "";
                                ((BindBankCardBinding2) contentBinding).tipText.setText("");

                                ((BindBankCardBinding2) contentBinding).bankTypeSpinner
                                        .setOnItemSelectedListener((view, position, id, item) -> {
                                            // The selected response entry is stored as the spinner
                                            // tag, where loadCities reads its area value.
                                            bankCardData.setBankProvince(provinces.get(position));
                                            province = provinces.get(position);
                                            ((BindBankCardBinding2) contentBinding).bankSpinner.setItems(new String[]{""});
                                            ((BindBankCardBinding2) contentBinding).bankTypeSpinner.setTag((response.body().data).get(position));
                                        });
                                ((BindBankCardBinding2) contentBinding).bankTypeSpinner.setItems(provinces);
                            }

                        }
                    });
        } else {
            OkGo.<ArrayList<BankBindProvinceResp>>get(ApiUrls.getInstance().getProvinceUrl())
                    .execute(new cn.cynovan.icom.insurance.http.callback.JsonCallback<ArrayList<BankBindProvinceResp>>() {
                        @Override
                        public void onSuccess(Response<ArrayList<BankBindProvinceResp>> response) {

                            // Same handling as the agent branch, but for the bare array.
                            if (response != null && response.body() != null) {
                                ArrayList<String> provinces = new ArrayList<>();
                                for (BankBindProvinceResp en : response.body()) {
                                    provinces.add(en.getName());
                                }
                                city = "";
                                province = "";
                                ((BindBankCardBinding2) contentBinding).tipText.setText("");
                                ((BindBankCardBinding2) contentBinding).bankTypeSpinner
                                        .setOnItemSelectedListener((view, position, id, item) -> {
                                            bankCardData.setBankProvince(provinces.get(position));
                                            province = provinces.get(position);
                                            ((BindBankCardBinding2) contentBinding).bankSpinner.setItems(new String[]{""});
                                            ((BindBankCardBinding2) contentBinding).bankTypeSpinner.setTag((response.body()).get(position));
                                        });
                                ((BindBankCardBinding2) contentBinding).bankTypeSpinner.setItems(provinces);
                            }

                        }
                    });
        }
    }

    /**
     * Clearing the city also clears the branch text, since the branch belongs to a city.
     */
    private void onCityNothingSelected(MaterialSpinner view) {
        city = "";
        ((BindBankCardBinding2) contentBinding).tipText.setText("");
    }

    /**
     * Needs a chosen province; without one it toasts, clears the city list and stops.
     */
    private void loadCities(View view) {
        // 检查是否已经选择了省份
        if (province.equals("")) {
            ToastUtils.showShort("请先选择省份");
            ((BindBankCardBinding2) contentBinding).bankSpinner.setItems(new String[]{""}); // 清空市列表
            return;
        }
        ((BindBankCardBinding2) contentBinding).bankSpinner
                .setOnNothingSelectedListener((spinner) -> {
                    onCityNothingSelected(spinner);
                });
        if (province.isEmpty()) {
            return;
        }
        // The tag is the entry stored by the province selection listener; this local shadows the
        // province name field for the rest of the method.
        BankBindProvinceResp province = (BankBindProvinceResp) ((BindBankCardBinding2) contentBinding).bankTypeSpinner.getTag();
        if (PrefsHelper.isAgentLevel()) {
            String ss = "";
            // The parent id is taken from getAreavalue when getAreaValue is empty, and from
            // getAreaValue otherwise.
            if (TextUtils.isEmpty(province.getAreaValue())) {
                ss = province.getAreavalue();
            } else {
                ss = province.getAreaValue();
            }
            // The city list is requested by appending the parent id as a query parameter, with the
            // same agent-level response shape as the province list.
            OkGo.<LzyResponse<ArrayList<BankBindProvinceResp>>>get(ApiUrls.getInstance().getCityUrl() + "?parentId="
                    + ss)
                    .execute(new cn.cynovan.icom.insurance.http.callback.JsonCallback<LzyResponse<ArrayList<BankBindProvinceResp>>>() {
                        @Override
                        public void onSuccess(Response<LzyResponse<ArrayList<BankBindProvinceResp>>> response) {

                            if (response != null && response.body() != null && response.body().data != null) {
                                ArrayList<String> provinces = new ArrayList<>();
                                for (BankBindProvinceResp en : response.body().data) {
                                    provinces.add(en.getName());
                                }
                                ((BindBankCardBinding2) contentBinding).bankSpinner
                                        .setOnItemSelectedListener((view, position, id, item) -> {
                                            ((BindBankCardBinding2) contentBinding).tipText.setText("");
                                            // Picking a city clears the branch text, because a
                                            // branch chosen earlier belonged to the previous city.
                                            bankCardData.setBankCity(provinces.get(position));
                                            city = provinces.get(position);
                                            ((BindBankCardBinding2) contentBinding).bankSpinner.setTag((response.body().data).get(position));
                                        });
                                ((BindBankCardBinding2) contentBinding).bankSpinner.setItems(provinces);
                            }

                        }
                    });
        } else {
            String ss = "";
            if (TextUtils.isEmpty(province.getAreaValue())) {
                ss = province.getAreavalue();
            } else {
                ss = province.getAreaValue();
            }
            // Same city request and handling for non-agent accounts, expecting a bare array.
            OkGo.<ArrayList<BankBindProvinceResp>>get(ApiUrls.getInstance().getCityUrl() + "?parentId="
                    + ss)
                    .execute(new cn.cynovan.icom.insurance.http.callback.JsonCallback<ArrayList<BankBindProvinceResp>>() {
                        @Override
                        public void onSuccess(Response<ArrayList<BankBindProvinceResp>> response) {

                            if (response != null && response.body() != null) {
                                ArrayList<String> provinces = new ArrayList<>();
                                for (BankBindProvinceResp en : response.body()) {
                                    provinces.add(en.getName());
                                }
                                ((BindBankCardBinding2) contentBinding).bankSpinner
                                        .setOnItemSelectedListener((view, position, id, item) -> {
                                            ((BindBankCardBinding2) contentBinding).tipText.setText("");
                                            bankCardData.setBankCity(provinces.get(position));
                                            city = provinces.get(position);

                                            ((BindBankCardBinding2) contentBinding).bankSpinner.setTag((response.body()).get(position));
                                        });
                                ((BindBankCardBinding2) contentBinding).bankSpinner.setItems(provinces);
                            }

                        }
                    });
        }
    }

    /**
     * Target of the layout's click binding; one throttled listener serves every button and
     * branches on the view id.
     */
    public class ClickHandler {
        /**
         * ThrottledClickListener calls onThrottledClick, which suggests rapid repeat taps are
         * filtered before the scan screen or submission starts.
         */
        public ThrottledClickListener clickListener = new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                if (v.getId() == R.id.scanImage) {
                    //扫描银行卡获取卡号与银行
                    Intent intent = new Intent(BindBankCarActivity.this, ScanBankInfoActivity.class);
                    // Request code 101 matches the scan branch in onActivityResult.
                    startActivityForResult(intent, 101);
                } else if (v.getId() == R.id.submit_button) {
                    submitBindCard();
                } else if (v.getId() == R.id.left_btn) {
                    BindBankCarActivity.this.finish();
                }
            }
        };
    }

    @Override
    public void onTitleLeftClick(View v) {
        // The base handler runs before the activity is closed.
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        // The fully qualified class name identifies this page.
        return BindBankCarActivity.class.getName();
    }
}
