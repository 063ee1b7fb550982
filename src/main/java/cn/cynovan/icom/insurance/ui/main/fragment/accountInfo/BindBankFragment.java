/*
 * Collects the data needed to bind a bank card and posts it to the bank-card binding endpoint. The
 * card number typed or scanned into ownerInput is looked up once it passes 12 characters, which
 * yields a bank name and code. A province and then a city are picked from server lists, and a
 * branch address comes back from SelectBankActivity. On submit the fields are checked, both
 * passwords are encrypted and the request is sent. The request bean, the last lookup result and
 * the province and city strings are shared by these steps, and cities can only load after a
 * province has been chosen, because loadCities reads the item stored on the province spinner.
 */
package cn.cynovan.icom.insurance.ui.main.fragment.accountInfo;

import com.google.gson.Gson;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.bankcard.ScanBankInfoActivity;
import cn.cynovan.icom.insurance.bankcard.SelectBankActivity;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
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

import app.base.ApiCallback;
import app.base.BindingFragment;
import app.base.TitleBarModel;

import app.databinding.BindBankBinding;

public class BindBankFragment extends BindingFragment<BindBankBinding> {
    /**
     * Created in onActivityCreated and handed to the layout through setBankCard. Province, city,
     * branch address, bank code, bank name, agent code and bank type are written to it from this
     * class, and validateAndBind reads the card and password fields from it.
     */
    private RequestBindingBankCardBean request;
    /**
     * The last card read that came back from ScanBankInfoActivity.
     */
    BindBankScanCardRespBeanV2.Data scanData;
    /**
     * Receives the chosen province and city alongside request, written only by the spinner
     * selection handlers.
     */
    private RequestBindBankCardBean.DataBean dataBean;
    /**
     * Result of the last successful bank lookup. It is null before any lookup and after a failed
     * one, and validateAndBind copies its bank code only when it is non-null.
     */
    private BindBankCardCheckRespBean checkResp;

    /**
     * An empty string means nothing is chosen. city and province gate city loading and opening
     * SelectBankActivity.
     */
    private String city = "";
    private String province = "";

    /**
     * Removes surrounding whitespace and every space, so "6222 0200 1234 5" is sent as
     * "6222020012345". Blank input hides the tip, clears the bank name and sends nothing.
     */
    private void queryBankName(String input) {
        String cleanedInput = input == null ? null : input.trim().replaceAll(" ", "");

        if (TextUtils.isEmpty(cleanedInput)) {
            binding.tipText.setVisibility(View.GONE);
            binding.errorText.setText("");
            return;
        }

        // The lookup runs under the current agent code. Success stores the result and shows its
        // bank name in errorText.
        BankApi.getInstance().queryBankName(AccountUtils.getAgentCode(), cleanedInput, new BankApi.OnQueryResultListener() {
            @Override
            public void onSuccess(BindBankCardCheckRespBean result) {
                checkResp = result;
                binding.tipText.setVisibility(View.GONE);
                binding.errorText.setText(result.getEbaoBankName());
            }

            @Override
            public void onError(String message) {
                // Clearing the stored result keeps a bank code from an earlier card from being
                // copied into the request on submit.
                checkResp = null;
                binding.tipText.setVisibility(View.VISIBLE);
                binding.tipText.setText(message);
                binding.errorText.setText("");
            }
        });

    }

    /**
     * Tapping the province spinner reloads provinces, and tapping the city spinner (bankSpinner)
     * loads cities for the chosen province.
     */
    private void bindClickListeners() {
        binding.provinceSpinner.setOnClickListener(this::loadProvinces);
        binding.bankSpinner.setOnClickListener(this::loadCities);
    }

    /**
     * Runs when nothing is picked on the province spinner. It clears both choices, the branch text
     * and the city list, because a city is only valid for its province.
     */
    private void resetProvince(MaterialSpinner spinner) {
        city = "";
        province = "";
        binding.titleText.setText("");
        binding.bankSpinner.setItems(new String[]{""});
    }

    /**
     * Fetches the province list each time the spinner is tapped. Agent-level accounts get the list
     * inside an LzyResponse wrapper under data; others get a bare list. Names are copied in server
     * order, so a spinner position indexes both dataList and the response list.
     */
    private void loadProvinces(View view) {
        province = "";
        binding.bankSpinner.setItems(new String[]{""});

        // Registered again on every tap, which replaces the previous listener.
        binding.provinceSpinner.setOnNothingSelectedListener(this::resetProvince);

        if (PrefsHelper.isAgentLevel()) {
            OkGo.<LzyResponse<ArrayList<BankBindProvinceResp>>>get(ApiUrls.getInstance().getProvinceUrl())
                    .execute(new JsonCallback<LzyResponse<ArrayList<BankBindProvinceResp>>>() {
                        @Override
                        public void onSuccess(Response<LzyResponse<ArrayList<BankBindProvinceResp>>> response) {

                            if (response != null && response.body() != null) {
                                // A wrapper with no data leaves the spinner and selections as they
                                // were.
                                if (response.body().data == null) {
                                    return;
                                }
                                ArrayList<String> dataList = new ArrayList<>();

                                for (BankBindProvinceResp bean : response.body().data) {
                                    dataList.add(bean.getName());
                                }

                                // A new list invalidates the old province, city and branch before
                                // the user picks again.
                                city = "";
                                province = "";
                                binding.titleText.setText("");
                                binding.provinceSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>)
                                        (spinner, position, id, item) -> {

                                            // The selection is written to dataBean, the field and
                                            // request. The full response item is kept as the
                                            // spinner's tag so that loadCities can read its area
                                            // value, and the city list is emptied.
                                            dataBean.setBankProvince(dataList.get(position));
                                            province = dataList.get(position);
                                            binding.bankSpinner.setItems(new String[]{""});
                                            binding.provinceSpinner.setTag(response.body().data.get(position));
                                            request.setBankprovince(dataList.get(position));
                                        });
                                binding.provinceSpinner.setItems(dataList);
                            }
                        }
                    });
        } else {
            // Same handling for the unwrapped response shape.
            OkGo.<ArrayList<BankBindProvinceResp>>get(ApiUrls.getInstance().getProvinceUrl())
                    .execute(new JsonCallback<ArrayList<BankBindProvinceResp>>() {
                        @Override
                        public void onSuccess(Response<ArrayList<BankBindProvinceResp>> response) {

                            if (response != null && response.body() != null) {

                                ArrayList<String> dataList = new ArrayList<>();

                                for (BankBindProvinceResp bean : response.body()) {
                                    dataList.add(bean.getName());
                                }

                                city = "";
                                province = "";
                                binding.titleText.setText("");
                                binding.provinceSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>)
                                        (spinner, position, id, item) -> {

                                            dataBean.setBankProvince(dataList.get(position));
                                            province = dataList.get(position);
                                            binding.bankSpinner.setItems(new String[]{""});
                                            binding.provinceSpinner.setTag(response.body().get(position));
                                            request.setBankprovince(dataList.get(position));
                                        });
                                binding.provinceSpinner.setItems(dataList);
                            }
                        }
                    });
        }
    }

    /**
     * Runs when nothing is picked on the city spinner. It drops the city and the branch text that
     * depended on it.
     */
    private void resetCity(MaterialSpinner spinner) {
        city = "";
        binding.titleText.setText("");
    }

    /**
     * Needs a chosen province. Otherwise it toasts, empties the city list and stops before any
     * request.
     */
    private void loadCities(View view) {

        if (province.isEmpty()) {
            ToastUtils.showShort("请先选择省份");
            binding.bankSpinner.setItems(new String[]{""});
            return;
        }

        binding.bankSpinner.setOnNothingSelectedListener(this::resetCity);

        if (province.isEmpty()) {
            return;
        }

        // This tag is the province item stored by the province selection handler.
        BankBindProvinceResp pv = (BankBindProvinceResp) binding.provinceSpinner.getTag();

        if (PrefsHelper.isAgentLevel()) {

            // Uses getAreaValue unless it is empty and then falls back to getAreavalue. For
            // example, "" and "350000" give "?parentId=350000".
            String id = TextUtils.isEmpty(pv.getAreaValue()) ? pv.getAreavalue() : pv.getAreaValue();

            OkGo.<LzyResponse<ArrayList<BankBindProvinceResp>>>get(ApiUrls.getInstance().getCityUrl() + "?parentId=" + id)
                    .execute(new JsonCallback<LzyResponse<ArrayList<BankBindProvinceResp>>>() {
                        @Override
                        public void onSuccess(Response<LzyResponse<ArrayList<BankBindProvinceResp>>> response) {

                            if (response != null && response.body() != null) {
                                if (response.body().data == null) {
                                    return;
                                }
                                ArrayList<String> dataList = new ArrayList<>();

                                for (BankBindProvinceResp bean : response.body().data) {
                                    dataList.add(bean.getName());
                                }

                                // Picking a city clears the branch text, since the branch is
                                // chosen per city. It then records the city in dataBean, the field
                                // and request, and keeps the item as the spinner tag.
                                binding.bankSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>)
                                        (spinner, position, id, item) -> {

                                            binding.titleText.setText("");
                                            dataBean.setBankCity(dataList.get(position));
                                            city = dataList.get(position);
                                            binding.bankSpinner.setTag(response.body().data.get(position));
                                            request.setBankcity(dataList.get(position));
                                        });
                                binding.bankSpinner.setItems(dataList);
                            }
                        }
                    });
        } else {
            // Same parent id choice for the unwrapped response shape.
            String id = TextUtils.isEmpty(pv.getAreaValue()) ? pv.getAreavalue() : pv.getAreaValue();
            OkGo.<ArrayList<BankBindProvinceResp>>get(ApiUrls.getInstance().getCityUrl() + "?parentId=" + id)
                    .execute(new JsonCallback<ArrayList<BankBindProvinceResp>>() {
                        @Override
                        public void onSuccess(Response<ArrayList<BankBindProvinceResp>> response) {

                            if (response != null && response.body() != null) {

                                ArrayList<String> dataList = new ArrayList<>();

                                for (BankBindProvinceResp bean : response.body()) {
                                    dataList.add(bean.getName());
                                }

                                binding.bankSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>)
                                        (spinner, position, id, item) -> {

                                            binding.titleText.setText("");
                                            dataBean.setBankCity(dataList.get(position));
                                            city = dataList.get(position);
                                            binding.bankSpinner.setTag(response.body().get(position));
                                            request.setBankcity(dataList.get(position));
                                        });
                                binding.bankSpinner.setItems(dataList);
                            }
                        }
                    });
        }
    }

    /**
     * Creates the fragment with no arguments. All state is built in onActivityCreated.
     */
    public static Fragment newInstance() {
        return new BindBankFragment();
    }

    /**
     * The bank code comes from the last successful lookup, and the bank name is whatever errorText
     * shows, so a name filled in from a scan also counts. Checks run in a fixed order and stop at
     * the first failure with a toast: card number, holder name, bank name, password, confirmation,
     * match, bank code. The passwords are compared as typed, before any encryption.
     */
    private void validateAndBind() {

        if (checkResp != null) {
            request.setEbaoBankCode(checkResp.getEbaoBankCode());
        }
        request.setEbaoBankName(binding.errorText.getText().toString().trim());

        if (TextUtils.isEmpty(request.getBankNo())) {
            ToastUtils.showLong("银行卡号不能为空");
            return;
        }

        if (TextUtils.isEmpty(request.getUserIdcardName())) {
            ToastUtils.showLong("持卡人姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(request.getEbaoBankName())) {
            ToastUtils.showLong("所属银行不能为空");
            return;
        }

        if (TextUtils.isEmpty(request.getBankPwd())) {
            ToastUtils.showLong("提现密码不能为空");
            return;
        }

        // A password shorter than 6 characters fails and clears cityInput so it can be typed
        // again.
        if (request.getBankPwd().length() < 6) {
            ToastUtils.showLong("提现密码仅限制6位，请重新输入");
            binding.cityInput.setText("");
            return;
        }

        if (TextUtils.isEmpty(request.getBankPwdTrue())) {
            ToastUtils.showLong("提现确认密码不能为空");
            return;
        }

        // A short confirmation clears branchInput in the same way.
        if (request.getBankPwdTrue().length() < 6) {
            ToastUtils.showLong("提现确认密码仅限制6位，请重新输入");
            binding.branchInput.setText("");
            return;
        }

        if (!request.getBankPwdTrue().equals(request.getBankPwd())) {
            ToastUtils.showLong("密码不一致，请重新输入");
            return;
        }

        if (TextUtils.isEmpty(request.getEbaoBankCode())) {
            ToastUtils.showLong("易宝银行编码不能为空,请重新输入银行卡号");
            return;
        }

        // Both password fields are set in encrypted form on a copy of the bound request. The
        // stored values stay as typed for a second submit from the same screen.
        request.setAgentCode(AccountUtils.getAgentCode());
        // Bank type is always sent as "1".
        request.setBankType("1");

        // A Gson round trip yields a separate object, so the encrypted passwords on body leave
        // request unchanged.
        RequestBindingBankCardBean body = new Gson().fromJson(new Gson().toJson(request), RequestBindingBankCardBean.class);

        String base = request.getBankPwd();

        String encryptPwd = PasswordEncryptor.encrypt(base);

        body.setBankPwd(encryptPwd);

        String base2 = request.getBankPwdTrue();

        String encryptPwdTrue = PasswordEncryptor.encrypt(base2);

        body.setBankPwdTrue(encryptPwdTrue);

        // On a success status it shows the status message, hides the keyboard and switches the
        // parent BankCardTabFragment to its card tab, but only when a parent fragment exists. Any
        // other status shows the info text.
        postBindRequest(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {

                LzyResponseV2 s = (LzyResponseV2) response.body();

                if (s.isResponseSuccess()) {
                    ToastUtils.showLong(s.getStatusMessage());
                    if (getParentFragment() != null) {
                        BindingFragment.hideKeyboard(requireActivity());
                        ((BankCardTabFragment) getParentFragment()).showMyBankCardTab();
                    }
                } else {
                    ToastUtils.showLong(s.getInfo());
                }
            }
        }, body);
    }

    @Override
    public int getLayoutRes() {
        // Layout whose binding class is BindBankBinding.
        return R.layout.bind_bank;
    }

    @Override
    public String getPageName() {
        // Page name used with eventPrefix, built from the fully qualified class name.
        return eventPrefix + BindBankFragment.class.getName();
    }

    /**
     * Handles three results. Request 101 with result 202 carries a scanned card, request 102 with
     * result 203 carries a holder name, and request 1111 carries a branch address from
     * SelectBankActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 202) {

            // Reads the card from the "BankInfo" extra. The card number goes into ownerInput, its
            // bank name is shown, and a lookup is run to fetch the bank code.
            scanData = (BindBankScanCardRespBeanV2.Data) data.getSerializableExtra("BankInfo");
            if (scanData != null) {
                binding.ownerInput.setText(scanData.getBankNo());
                binding.errorText.setText(scanData.getEbaoBankName());

                queryBankName(scanData.getBankNo());
            }
        } else if (requestCode == 102 && resultCode == 203) {
            String userNm = data.getStringExtra("UserName");
            // The returned holder name goes into cardNoInput.
            binding.cardNoInput.setText(userNm);
        } else if (requestCode == 1111) {
            // The 1111 branch does not check the result code. Only a non-null address is stored on
            // request.
            if (data != null) {
                String address = data.getStringExtra("address");
                if (address != null) {
                    request.setBankAddress(address);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The request bean and the click handler must exist before they are handed to the layout.
        super.onActivityCreated(savedInstanceState);

        showContent();

        attachTouchListener(binding.footerLayout);

        request = new RequestBindingBankCardBean();

        dataBean = new RequestBindBankCardBean.DataBean();

        binding.setBankCard(request);

        binding.setBank(new ClickHandler());

        // cardNoInput, which holds the holder name, is limited through ChineseLengthFilter with a
        // limit of 20.
        InputFilter filter = new ChineseLengthFilter(20);

        InputFilter[] fts = new InputFilter[1];

        fts[0] = filter;

        binding.cardNoInput.setFilters(fts);

        binding.tipText.setVisibility(View.GONE);

        binding.ownerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();

                // Spaces are removed before counting. "6222 0200 1234" has 12 characters left and
                // triggers no lookup; one more digit starts one.
                if (input == null || input.trim().replaceAll(" ", "").length() <= 12) {
                    // 长度 ≤ 12，不调用 queryBankName，提示信息也设为 GONE，text 设为空
                    binding.tipText.setVisibility(View.GONE);
                    binding.errorText.setText("");
                } else {
                    // 长度 > 12，调用 queryBankName
                    queryBankName(s.toString().trim());
                }
            }
        });

        bindClickListeners();

        // Throttled. It opens SelectBankActivity with the chosen city only when both city and
        // province are set, and the address comes back through request code 1111. Otherwise it
        // asks for the province first and then the city.
        binding.titleText.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(province)) {
                    Intent intent = new Intent(requireActivity(), SelectBankActivity.class);
                    intent.putExtra("city", city);
                    startActivityForResult(intent, 1111);
                } else {
                    if (province.equals("")) {
                        ToastUtils.showShort("请选择所属省");
                    } else if (city.equals("")) {
                        ToastUtils.showShort("请选择所属市");
                    }

                }
            }
        });
    }

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    /**
     * Serializes the bean as the JSON body of a POST to the binding URL. Errors pass through the
     * base callback before reaching the listener, and successes are forwarded untouched.
     */
    public void postBindRequest(ApiCallback listener, RequestBindingBankCardBean cardBean) {
        ((PostRequest) OkGo.post(ApiUrls.getInstance().getBankCardBindingUrl())
                .upJson(new Gson().toJson(cardBean)))
                .execute(new JsonCallback<LzyResponseV2<Object>>() {
                    @Override
                    public void onError(Response<LzyResponseV2<Object>> response) {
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
     * Handed to the layout through setBank. A single throttled listener dispatches on view id.
     */
    public class ClickHandler {

        public ThrottledClickListener listener = new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // The scan button starts ScanBankInfoActivity with request 101, whose result
                // onActivityResult handles. The submit button runs validation and binding.
                if (v.getId() == R.id.scan) {
                    Intent intent = new Intent(requireActivity(), ScanBankInfoActivity.class);
                    startActivityForResult(intent, 101);
                } else if (v.getId() == R.id.submit_btn) {
                    validateAndBind();
                }
            }
        };

    }

}
