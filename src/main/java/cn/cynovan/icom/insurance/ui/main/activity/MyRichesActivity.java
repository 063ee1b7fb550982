/*
 * Wallet screen that shows the agent's balance and a list of income and expense bills. It opens a
 * detail dialog per bill type and runs a withdrawal flow. On creation it loads the balance and the
 * bill list in parallel; the balance fills the binding and the balance field, and the bills fill
 * billList, which the adapter shares. Withdrawal runs in a fixed chain: requestPreCheck, then
 * loadBankCard (decrypts card data into bankCard), then showWithdrawDialog, then validateInput
 * against balance, then submitWithdraw, which reloads balance and bills on success. Each query*
 * method posts Gson JSON through OkGo and hands the raw response to an ApiCallback, whose caller
 * checks isResponseSuccess.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.MyRichesBaseBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.MyRichesBillAdapter;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.BankCardRespBean;
import cn.cynovan.icom.insurance.network.bean.MyRichesResponseBean;
import cn.cynovan.icom.insurance.network.bean.MyRichesWalletBillBean;
import cn.cynovan.icom.insurance.network.bean.MyRichesWalletBillDetailBean;
import cn.cynovan.icom.insurance.network.bean.PersonalFindBankRespBean;
import cn.cynovan.icom.insurance.network.bean.RequestMyRichesBean;
import cn.cynovan.icom.insurance.network.bean.RequestMyRichesListDetailBean;
import cn.cynovan.icom.insurance.network.bean.RequestMyRichesWithDrawBean;
import cn.cynovan.icom.insurance.network.bean.RequestQueryBankCardBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AesUtils;
import cn.cynovan.icom.insurance.utils.DecimalInputWatcher;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.PasswordEncryptor;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.ToastHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 我的钱包
 */
public class MyRichesActivity extends BindingActivity {

    /**
     * 收支明细list
     */
    List billList = new ArrayList<>();
    /**
     * 余额
     */
    private String balance = "0";
    /**
     * Built in initBillList over the billList reference, so every callback that mutates billList
     * must follow it with notifyDataSetChanged for the rows to update.
     */
    private MyRichesBillAdapter adapter;
    /**
     * Shared by loadBills and preCheckWithdraw, which both refresh the agent code on it before
     * sending; load-more in initBillList uses its own local bean instead.
     */
    private final RequestMyRichesBean requestBean = new RequestMyRichesBean();
    /**
     * Must exist before initBillList runs because the adapter receives it at construction;
     * onCreate creates it first for that reason.
     */
    private ItemActions itemActions;

    /**
     * 显示01明细详情
     *
     * @param detailBean 金额信息
     */
    private void showBillDetail01(MyRichesWalletBillDetailBean detailBean) {
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so findViewById below searches through it to reach the layout's views.
        View inflateView = LayoutInflater.from(MyRichesActivity.this).inflate(
                R.layout.activity_my_riches_dialog_income, new FrameLayout(MyRichesActivity.this));
        final AlertDialog dialog = new AlertDialog
                .Builder(MyRichesActivity.this)
                .setView(inflateView)
                .create();
        // getWindow is non-null once create() has run, so the dialog can be centred before show().
        dialog.getWindow().setGravity(Gravity.CENTER);
        ImageView ivCancel = inflateView.findViewById(R.id.iv_cancel);
        TextView tvDate = inflateView.findViewById(R.id.tv_date);
        TextView tvAmount = inflateView.findViewById(R.id.tv_amount);
        TextView tvPlanAmount = inflateView.findViewById(R.id.tv_plan_amount);
        TextView tvTaxAmount = inflateView.findViewById(R.id.tv_tax_amount);
        TextView tvAdditionalTax = inflateView.findViewById(R.id.tv_additional_tax);
        TextView tvPostDate = inflateView.findViewById(R.id.tv_post_date);

        // Each field is shown exactly as the server returned it; the values are not formatted or
        // computed here.
        tvDate.setText(detailBean.getBizConfirmDate());
        tvAmount.setText(detailBean.getAmount());
        tvPlanAmount.setText(detailBean.getPracticalAmount());
        tvTaxAmount.setText(detailBean.getTaxAmount());
        tvAdditionalTax.setText(detailBean.getAdditionTaxAmount());
        tvPostDate.setText(detailBean.getPostDate());

        // The builder leaves the dialog cancelable, so back or an outside tap also closes it
        // besides this icon.
        ivCancel.setOnClickListener(v -> dismissBillDetail01(dialog, v));

        dialog.show();
    }

    /**
     * 02 明细详情
     */
    private void showBillDetail02(MyRichesWalletBillDetailBean detailBean) {
        // Same inflate-and-build pattern as the 01 dialog, using the record layout with bank
        // account, holder name, bank, posting state and application and accounting dates.
        View inflateView = LayoutInflater.from(MyRichesActivity.this).inflate(
                R.layout.activity_my_riches_dialog_record, new FrameLayout(MyRichesActivity.this));
        final AlertDialog dialog = new AlertDialog
                .Builder(MyRichesActivity.this)
                .setView(inflateView)
                .create();
        dialog.getWindow().setGravity(Gravity.CENTER);
        ImageView ivCancel = inflateView.findViewById(R.id.iv_cancel);
        TextView tvBankAccountText = inflateView.findViewById(R.id.tv_bank_account);
        TextView tvAmount = inflateView.findViewById(R.id.tv_amount);
        TextView tvName = inflateView.findViewById(R.id.tv_name);
        TextView tvBankName = inflateView.findViewById(R.id.tv_bank_name);
        TextView tvApplyDate = inflateView.findViewById(R.id.tv_apply_date);
        TextView tvAccountingDate = inflateView.findViewById(R.id.tv_accounting_date);
        TextView tvPastStateName = inflateView.findViewById(R.id.tv_past_state_name);
        TextView tvAccountingDateLabel = inflateView.findViewById(R.id.tv_accounting_date_label);

        tvAmount.setText(detailBean.getAmount());
        tvBankAccountText.setText(detailBean.getBankAccount());
        tvBankName.setText(detailBean.getEbaoBankName());
        tvName.setText(detailBean.getName());
        tvPastStateName.setText(detailBean.getEbaoPostStateName());
        tvApplyDate.setText(detailBean.getApplyDate());
        tvAccountingDate.setText(detailBean.getAccountingDate());

        ivCancel.setOnClickListener(v -> dismissBillDetail02(dialog, v));

        dialog.show();
    }

    /**
     * 03 提现明细詳情
     */
    private void showBillDetail03(MyRichesWalletBillDetailBean detailBean) {
        // Same pattern again for type 03, showing the bank account, amount, bank, name,
        // application date and the server's message text.
        View inflateView = LayoutInflater.from(MyRichesActivity.this).inflate(
                R.layout.activity_my_riches_dialog_result, new FrameLayout(MyRichesActivity.this));
        final AlertDialog dialog = new AlertDialog
                .Builder(MyRichesActivity.this)
                .setView(inflateView)
                .create();
        dialog.getWindow().setGravity(Gravity.CENTER);
        ImageView ivCancel = inflateView.findViewById(R.id.iv_cancel);
        TextView tvBankAccountText = inflateView.findViewById(R.id.tv_bank_account);
        TextView tvAmount = inflateView.findViewById(R.id.tv_amount);
        TextView tvBankName = inflateView.findViewById(R.id.tv_bank_name);
        TextView tvApplyDate = inflateView.findViewById(R.id.tv_apply_date);
        TextView tvName = inflateView.findViewById(R.id.tv_name);
        TextView tvEbaoMessage = inflateView.findViewById(R.id.tv_ebao_message);

        tvBankAccountText.setText(detailBean.getBankAccount());
        tvAmount.setText(detailBean.getAmount());
        tvBankName.setText(detailBean.getEbaoBankName());
        tvName.setText(detailBean.getName());
        tvEbaoMessage.setText(detailBean.getEbaoMessage());
        tvApplyDate.setText(detailBean.getApplyDate());

        ivCancel.setOnClickListener(v -> dismissBillDetail03(dialog, v));

        dialog.show();
    }

    /**
     * 提现输入框相关.
     */
    RequestMyRichesWithDrawBean withdrawRequest;
    /**
     * Reassigned to the new dialog's field every time showWithdrawDialog runs; validateInput
     * clears it when the amount exceeds the balance.
     */
    AppCompatEditText amountInput;
    /**
     * Also replaced per dialog; validateInput clears it when the password is shorter than six
     * characters.
     */
    AppCompatEditText passwordInput;
    /**
     * Filled by loadBankCard from decrypted server data immediately before showWithdrawDialog
     * reads it, so it is only valid inside that chain.
     */
    BankCardRespBean bankCard;
    /**
     * Set by refreshBillsByUser and cleared in both loadBills callbacks; it decides whether the
     * refresh-success toast appears, so programmatic reloads stay silent.
     */
    boolean pullRefreshing;

    /**
     * @param activity 执行跳转
     */
    public static void launch(Activity activity) {
        // Explicit intent with no extras; the screen needs nothing from the caller because every
        // request uses AccountUtils.getAgentCode().
        Intent intent = new Intent();
        intent.setClass(activity, MyRichesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_riches);
        showContent();
        // Order matters: the adapter built in initBillList takes itemActions, so it must be
        // created first.
        itemActions = new ItemActions();
        initBillList();
        // Balance and bills load concurrently; until the balance call succeeds, balance stays "0",
        // so validateInput rejects any positive amount entered before then.
        loadBalance();
        loadBills();

        ((MyRichesBaseBinding) contentBinding).setListener(itemActions);

        ((MyRichesBaseBinding) contentBinding).refreshLayout.setOnRefreshListener(this::refreshBillsByUser);
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        // finish is called after the base handler so the back arrow always closes this screen.
        finish();
    }

    /**
     * Only touches the swipe indicator when it is showing, so loadBills callbacks can call this
     * unconditionally.
     */
    private void stopRefreshing() {
        if (((MyRichesBaseBinding) contentBinding).refreshLayout.isRefreshing()) {
            ((MyRichesBaseBinding) contentBinding).refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 输入框相关 {@link #validateInput(String inputAmount, String inputPassword)} 校验
     * {@link #preCheckWithdraw()} 提现前的校验.
     * {@link #submitWithdraw(AlertDialog alertDialog)} 确定提现
     */

    private boolean validateInput(String inputAmount, String inputPassword) {
        // Checks run in order: amount present, amount not above balance, password present,
        // password at least six characters; the first failure shows a toast and returns false.
        // BigDecimal compares by value, so with balance "50.00" the input "50" gives compareTo 0
        // and passes, while "50.01" gives 1 and is rejected with the amount field cleared. Both
        // strings must parse as decimals, since the BigDecimal constructor throws otherwise.
        if (TextUtils.isEmpty(inputAmount)) {
            ToastUtils.showLong("请输入提现金额");
            return false;
        }
        // 输入的金额大于余额 请重新输入
        if (new BigDecimal(inputAmount).compareTo(new BigDecimal(balance)) > 0) {
            ToastUtils.showLong("提现金额超出当前余额，请重新输入提现金额。");
            // 清空输入框
            amountInput.setText("");
            return false;
        }

        // Length is checked only from below; a password longer than six characters passes here,
        // and a shorter one clears the password field.
        if (TextUtils.isEmpty(inputPassword)) {
            ToastUtils.showLong("请输入提现密码");
            return false;
        } else if (inputPassword.length() < 6) {
            ToastUtils.showLong("密码仅限制6位，请重新输入");
            // 清空输入框
            passwordInput.setText("");
            return false;
        }
        // Reached only when all four checks have passed.
        return true;
    }

    /**
     * 提现前的校验
     */
    private void preCheckWithdraw() {
        // The agent code is refreshed on the shared bean in case the account changed since the
        // last request.
        requestBean.setAgentCode(AccountUtils.getAgentCode());
        // The bank-card query runs only if the server's pre-check succeeds; otherwise the server's
        // status message is shown in a dialog and the flow stops.
        requestPreCheck(new ApiCallback() {
            @Override
            public void onError(Response response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response response) {
                // ApiCallback is untyped, so the body is cast back to the LzyResponseV2 type that
                // requestPreCheck requested.
                LzyResponseV2 body = (LzyResponseV2) response.body();
                if (body.isResponseSuccess()) {
                    loadBankCard();
                } else {
                    DialogUtils.showMessageDialog(MyRichesActivity.this,
                            ((LzyResponseV2) response.body()).getStatusMessage()).show();
                }
            }
        }, requestBean);
    }

    /**
     * 确定提现
     *
     * @param alertDialog 销毁dialog
     */
    private void submitWithdraw(AlertDialog alertDialog) {
        // The withdraw bean is serialized, encrypted with AesUtils' default key, and sent as the
        // single field of a JSON object. For ciphertext X the body is {"aesString":"X"}.
        String url = ApiUrls.getInstance().getWithdrawUrl();
        String responseBeanJson = GsonUtils.toJson(withdrawRequest, RequestMyRichesWithDrawBean.class);
        String aesJson = AesUtils.encryptWithDefaultKey(responseBeanJson);

        String aesString = "{\"aesString\":" + "\"" + aesJson + "\"}";
        // This request uses a plain JsonCallback directly rather than one of the query helpers.
        OkGo.<LzyResponseV2<Object>>post(url)
                .upJson(aesString)
                .execute(new JsonCallback<LzyResponseV2<Object>>() {
                    @Override
                    public void onError(Response<LzyResponseV2<Object>> response) {
                        super.onError(response);
                        // 请求失败时可能没有响应体
                        if (response.body() != null) {
                            ToastUtils.showLong(response.body().getStatusMessage());
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<Object>> response) {
                        // On success the balance and bill list reload and the dialog closes; on a
                        // business failure the dialog stays open with the entered values so the
                        // user can retry.
                        if (response.body().isResponseSuccess()) {
                            ToastUtils.showLong(response.body().getStatusMessage());
                            loadBalance();
                            loadBills();
                            alertDialog.dismiss();
                        } else {
                            ToastUtils.showLong(response.body().getStatusMessage());
                        }
                    }
                });
    }

    abstract class TimerBase extends CountDownTimer {
        protected TimerBase() {
            super(0, 0);
        }
    }

    /**
     * 提现弹框
     */
    private void showWithdrawDialog() {
        // Same inflate pattern as the detail dialogs, but setCancelable(false) means only the
        // close icon and cancel button dismiss it.
        View inflateView = LayoutInflater.from(MyRichesActivity.this)
                .inflate(R.layout.activity_my_riches_dialog_withdraw, new FrameLayout(MyRichesActivity.this));
        final AlertDialog dialog = new AlertDialog
                .Builder(MyRichesActivity.this)
                .setView(inflateView)
                .setCancelable(false)
                .create();
        dialog.getWindow().setGravity(Gravity.CENTER);

        // amountInput and passwordInput are rebound to this dialog's fields so validateInput can
        // clear them.
        ImageView closeButton = inflateView.findViewById(R.id.iv_cancel); // 提现取消按钮
        // 初始化界面
        amountInput = inflateView.findViewById(R.id.et_amount); // 提现金额
        passwordInput = inflateView.findViewById(R.id.password_input); // 提现密码
        // 银行卡信息
        TextView tvUserName = inflateView.findViewById(R.id.tv_user_name);
        TextView tvUserIdcard = inflateView.findViewById(R.id.tv_user_idcard);
        TextView tvEbaoBank = inflateView.findViewById(R.id.tv_ebao_bank);

        Button commitBtn = inflateView.findViewById(R.id.commit_btn); // 确定提现
        Button cancelBtn = inflateView.findViewById(R.id.cancel_btn); // 取消

        //设置数据
        String ebaoBank = bankCard.getEbaoBankName();
        // bankCard must already be set; loadBankCard assigns it just before calling this method.
        tvUserName.setText(bankCard.getUserIdcardName());
        // Shows the card number with its middle masked by maskCardNumber.
        tvUserIdcard.setText(maskCardNumber(bankCard.getBankNo()));
        tvEbaoBank.setText(ebaoBank);

        // The close icon and the cancel button both simply dismiss; neither clears
        // withdrawRequest.
        closeButton.setOnClickListener(v -> dismissDialog(dialog, v));

        // 限制金额输入格式
        amountInput.addTextChangedListener(new DecimalInputWatcher(6, 2));

        // Reads the amount and password only on commit; nothing is sent unless validateInput
        // returns true.
        commitBtn.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // Hides the soft keyboard using the button's window token before validating.
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // getText can be declared nullable, so requireNonNull turns a null into an
                // immediate exception instead of a later one.
                String inputAmount = Objects.requireNonNull(amountInput.getText())
                        .toString().trim();
                String inputPassword = Objects.requireNonNull(passwordInput.getText())
                        .toString().trim();
                boolean check = validateInput(inputAmount, inputPassword);
                if (check) {
                    // A fresh request bean is built on every valid commit, so values from an
                    // earlier attempt are not reused.
                    withdrawRequest = new RequestMyRichesWithDrawBean();
                    // The amount is sent as a Double parsed from the field text, after
                    // validateInput has compared it as a BigDecimal.
                    withdrawRequest.setMoney(Double.valueOf(amountInput.getText().toString().trim()));
                    // The password is encrypted by PasswordEncryptor before it goes into the bean;
                    // that bean is then AES-encrypted again as a whole in submitWithdraw.
                    String passwordAes = PasswordEncryptor.encrypt(passwordInput.getText().toString());
                    withdrawRequest.setPassword(passwordAes);
                    withdrawRequest.setAgentCode(AccountUtils.getAgentCode());
                    // The dialog is passed along so submitWithdraw can close it only on a
                    // successful withdrawal.
                    submitWithdraw(dialog);
                }
            }
        });

        // 取消
        cancelBtn.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 手动格式化银行卡号
     *
     * @param bankCard 卡号
     * @return 格式化好的卡号
     */
    private String maskCardNumber(String bankCard) {
        // Greedy groups take the first four word characters, everything in between, and the last
        // four. For "6222021234567890", group 2 is "02123456" (8 chars), which is replaced by
        // eight asterisks to give "6222********7890". Input with fewer than eight word characters
        // does not match, and the method returns "".
        Pattern pattern = Pattern.compile("(\\w{4})(.*)(\\w{4})");
        Matcher matcher = pattern.matcher(bankCard);
        if (matcher.find()) {
            String toMask = matcher.group(2);
            StringBuilder masked = new StringBuilder();
            for (int i = 0; i < Objects.requireNonNull(toMask).length(); i++) {
                masked.append("*");
            }
            // replaceAll treats toMask as a regular expression pattern; for an all-digit middle it
            // matches literally.
            return bankCard.replaceAll(toMask, masked.toString());
        }
        return "";
    }

    /**
     * Bill types "01", "02" and "03" each open their own dialog, and any other type is ignored. A
     * switch on a String dereferences it, so type must be non-null.
     */
    private void dispatchBillDetail(String type, MyRichesWalletBillDetailBean detailBean) {
        switch (type) {
            case "01": {
                showBillDetail01(detailBean);
                break;
            }
            case "02": {
                showBillDetail02(detailBean);
                break;
            }
            case "03": {
                showBillDetail03(detailBean);
                break;
            }
            default: {
                break;
            }
        }
    }


    /**
     * 初始化收支明细列表
     */
    private void initBillList() {
        // This local bean gets the agent code once at setup and serves every later load-more
        // request.
        RequestMyRichesBean requestBean = new RequestMyRichesBean();
        requestBean.setAgentCode(AccountUtils.getAgentCode());

        // Vertical list; pull-to-refresh is turned off on the XRecyclerView because the
        // surrounding refreshLayout handles refresh, while load-more stays on.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((MyRichesBaseBinding) contentBinding).recyclerView.setLayoutManager(layoutManager);

        ((MyRichesBaseBinding) contentBinding).recyclerView.setPullRefreshEnabled(false);
        ((MyRichesBaseBinding) contentBinding).recyclerView.setHasFixedSize(true);
        ((MyRichesBaseBinding) contentBinding).recyclerView.setLoadingMoreEnabled(true);
        ((MyRichesBaseBinding) contentBinding).recyclerView.setEmptyView(((MyRichesBaseBinding) contentBinding).tvTitle);
        ((MyRichesBaseBinding) contentBinding).recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter holds the same billList instance, so clear and addAll elsewhere show up
        // after notifyDataSetChanged.
        adapter = new MyRichesBillAdapter(this, itemActions, billList);
        ((MyRichesBaseBinding) contentBinding).recyclerView.setAdapter(adapter);
        ((MyRichesBaseBinding) contentBinding).recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Load-more appends the returned page to billList. An unsuccessful response marks
                // the list as having no more data, and loadMoreComplete runs on both success and
                // error so the footer never stays in its loading state.
                queryBills(new ApiCallback() {
                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        ((MyRichesBaseBinding) contentBinding).recyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onSuccess(Response response) {
                        ((MyRichesBaseBinding) contentBinding).recyclerView.loadMoreComplete();
                        LzyResponse body = (LzyResponse) response.body();
                        ArrayList<MyRichesWalletBillBean> data;
                        if (body.isResponseSuccess()) {
                            // Unchecked cast matching the generic type that queryBills requested.
                            data = (ArrayList<MyRichesWalletBillBean>) body.data;
                            if (data != null) {
                                billList.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ((MyRichesBaseBinding) contentBinding).recyclerView.setNoMore(true);
                        }
                    }
                }, requestBean);
            }
        });
    }

    /**
     * 获取钱包信息
     */
    private void loadBalance() {
        // A separate bean per call, filled with the current agent code.
        RequestMyRichesBean requestBean = new RequestMyRichesBean();
        requestBean.setAgentCode(AccountUtils.getAgentCode());

        queryBalance(new ApiCallback() {
            @Override
            public void onError(Response response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response response) {
                LzyResponseV2 body = (LzyResponseV2) response.body();
                MyRichesResponseBean data;
                if (body.isResponseSuccess()) {
                    // balance and the bound view update only when the call succeeds with non-null
                    // data; otherwise the previous balance (initially "0") remains.
                    data = (MyRichesResponseBean) body.data;
                    if (data == null) return;
                    balance = data.getBalance();
                    ((MyRichesBaseBinding) contentBinding).setBean(data);
                } else {
                    ToastUtils.showLong(body.getStatusMessage());
                }
            }
        }, requestBean);
    }


    /**
     * 用户主动刷新
     */
    private void refreshBillsByUser() {
        // The flag must be set before loadBills so its callback knows to show the success toast.
        pullRefreshing = true;
        loadBills();
    }

    /**
     * 收支明细
     */
    private void loadBills() {
        // Reuses the shared bean, and resets the "no more" state so load-more can work again after
        // a full reload.
        requestBean.setAgentCode(AccountUtils.getAgentCode());
        ((MyRichesBaseBinding) contentBinding).recyclerView.setNoMore(false);

        queryBills(new ApiCallback() {
            @Override
            public void onError(Response response) {
                // Both callbacks return early once the activity is finishing, so they never touch
                // views of a closing screen.
                if (isFinishing()) return;
                super.onError(response);
                stopRefreshing();
                // Cleared on error too, so a later programmatic reload does not show the
                // pull-refresh toast.
                pullRefreshing = false;
            }

            @Override
            public void onSuccess(Response response) {
                if (isFinishing()) return;
                stopRefreshing();
                if (pullRefreshing) {
                    ToastUtils.showLong("刷新成功");
                    pullRefreshing = false;
                }
                showContent();
                LzyResponse body = (LzyResponse) response.body();
                ArrayList<MyRichesWalletBillBean> data;
                // The list is cleared before the success check, so an unsuccessful response leaves
                // it empty and the empty view (tvTitle) shows. A successful non-null page marks
                // the list as having no more data.
                billList.clear();
                if (body.isResponseSuccess()) {
                    data = (ArrayList<MyRichesWalletBillBean>) body.data;
                    if (data != null) {
                        billList.addAll(data);
                        ((MyRichesBaseBinding) contentBinding).recyclerView.setNoMore(true);
                    }
                }
                // Runs on every successful callback, including the unsuccessful-body case, so the
                // cleared list is redrawn.
                adapter.notifyDataSetChanged();
            }
        }, requestBean);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each ACTION_DOWN, if the focused view is an EditText and the touch falls outside it,
        // the soft keyboard is hidden; the event then dispatches normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, event)) {
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // view cannot be null here, because isTouchOutsideEditText returns false for a
                    // null view, so this line is skipped in that case.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    protected void onRetry() {
        // Shows the refresh indicator before reloading; loadBills' callbacks stop it through
        // stopRefreshing.
        super.onRetry();
        ((MyRichesBaseBinding) contentBinding).refreshLayout.setRefreshing(true);
        loadBills();
    }

    /**
     * Bound into the layout through setListener and also handed to the adapter, so one handler
     * serves the header buttons and the list rows.
     */
    public class ItemActions {
        public ThrottledClickListener clickHandler = new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // A detail tap needs the row's MyRichesWalletBillBean as its tag; its deal type
                // and serial number drive the detail request. The withdraw button starts the
                // pre-check chain.
                if (v.getId() == R.id.tv_bill_detail) {
                    if (v.getTag() instanceof MyRichesWalletBillBean) {
                        MyRichesWalletBillBean requestBean = (MyRichesWalletBillBean) v.getTag();
                        String currentBillType = requestBean.getDealType();
                        loadBillDetail(currentBillType, requestBean.getSerialNumber());
                    }
                } else if (v.getId() == R.id.tv_withdraw_record) {
                    preCheckWithdraw();
                }
            }
        };
    }

    /**
     * Window coordinates from getLocationInWindow are compared with the event's coordinates using
     * strict bounds. With left 100 and width 200 (right 300), x = 150 counts as inside, while x =
     * 300 counts as outside. A null view or a focused view that is not an EditText returns false.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    @Override
    public String getPageName() {
        // The fully qualified class name serves as the page name.
        return MyRichesActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // Title "我的钱包" with the back icon on the left; the other slots are empty.
        return new TitleBarModel("我的钱包", "", "", R.drawable.ic_title_back, 0);
    }

    /**
     * The withdraw dialog opens only after the response succeeds, the aec field decrypts with
     * AesUtils' default key, and Gson parses it into bankCard. A JSON syntax error is shown as a
     * toast, any other exception is only printed, and in both cases no dialog opens.
     */
    public void loadBankCard() {
        RequestQueryBankCardBean requestBean = new RequestQueryBankCardBean();
        requestBean.setAgentCode(AccountUtils.getAgentCode());

        queryBankCard(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                // A null body is ignored silently; errors go through ApiCallback's default onError
                // because none is overridden here.
                if (response.body() == null) {
                    return;
                }
                PersonalFindBankRespBean responseBean = (PersonalFindBankRespBean) response.body();
                if (responseBean.isSuccess()) {
                    try {
                        String decrypt = AesUtils.decryptWithDefaultKey
                                (responseBean.getData().getAec());
                        bankCard = (BankCardRespBean) GsonUtils.fromJson(decrypt, BankCardRespBean.class);
                        showWithdrawDialog();
                    } catch (com.google.gson.JsonSyntaxException e) {
                        ToastUtils.showLong(e.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showLong(responseBean.getInfo());
                }
            }
        }, requestBean);
    }

    /**
     * currentBillType is captured from the list item, so the dialog choice depends on the tapped
     * row's type rather than on anything in the detail response.
     */
    private void loadBillDetail(String currentBillType, String serialNumber) {
        RequestMyRichesListDetailBean detailRequest = new RequestMyRichesListDetailBean();
        detailRequest.setDealType(currentBillType);
        detailRequest.setSerialNumber(serialNumber);
        queryBillDetail(new ApiCallback() {
            @Override
            public void onError(Response response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response response) {
                LzyResponseV2 body = (LzyResponseV2) response.body();
                if (body.isResponseSuccess()) {
                    MyRichesWalletBillDetailBean data =
                            (MyRichesWalletBillDetailBean) body.data;
                    // body.data is passed on unchecked; each show method reads its getters
                    // directly.
                    dispatchBillDetail(currentBillType, data);
                } else {
                    ToastHelper.instance.show(body.getStatusMessage());
                }
            }
        }, detailRequest);
    }

    /**
     * Each query helper serializes the request with Gson, posts it as a JSON body, calls the base
     * onError before forwarding errors, and forwards successes without inspecting the body.
     */
    public void queryBankCard(ApiCallback callback, RequestQueryBankCardBean symbol) {
        String json = GsonUtils.toJson(symbol);
        String url = ApiUrls.getInstance().getBankCardQueryUrl();
        OkGo.<PersonalFindBankRespBean>post(url).upJson(json).execute(new JsonCallback<PersonalFindBankRespBean>() {
            @Override
            public void onError(Response<PersonalFindBankRespBean> response) {
                super.onError(response);
                callback.onError(response);
            }

            @Override
            public void onSuccess(Response<PersonalFindBankRespBean> response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * Uses DialogCallback built with this activity and the text "初始化...", unlike the bank-card and
     * bill queries, which use plain JsonCallback.
     */
    public void queryBalance(ApiCallback callback, RequestMyRichesBean symbol) {
        String json = GsonUtils.toJson(symbol);
        String url = ApiUrls.getInstance().getWalletBasicsInfoUrl();
        OkGo.<LzyResponseV2<MyRichesResponseBean>>post(url).upJson(json)
                .execute(new DialogCallback<LzyResponseV2<MyRichesResponseBean>>(this, "初始化...") {
                    @Override
                    public void onError(Response<LzyResponseV2<MyRichesResponseBean>> response) {
                        super.onError(response);
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<MyRichesResponseBean>> response) {
                        callback.onSuccess(response);
                    }
                });
    }

    public void queryBillDetail(ApiCallback callback, RequestMyRichesListDetailBean symbol) {
        String json = GsonUtils.toJson(symbol);
        String url = ApiUrls.getInstance().getWalletBillDetailUrl();
        OkGo.<LzyResponseV2<MyRichesWalletBillDetailBean>>post(url).upJson(json)
                .execute(new JsonCallback<LzyResponseV2<MyRichesWalletBillDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponseV2<MyRichesWalletBillDetailBean>> response) {
                        super.onError(response);
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<MyRichesWalletBillDetailBean>> response) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * Shared by loadBills and load-more; each caller decides whether to replace or append the
     * returned page.
     */
    public void queryBills(ApiCallback callback, RequestMyRichesBean symbol) {
        String json = GsonUtils.toJson(symbol);
        String url = ApiUrls.getInstance().getWalletBillListUrl();
        OkGo.<LzyResponse<ArrayList<MyRichesWalletBillBean>>>post(url).upJson(json)
                .execute(new JsonCallback<LzyResponse<ArrayList<MyRichesWalletBillBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<ArrayList<MyRichesWalletBillBean>>> response) {
                        super.onError(response);
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ArrayList<MyRichesWalletBillBean>>> response) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * Also uses DialogCallback, with the text "提现前校验中..."; the caller handles both business
     * success and failure.
     */
    public void requestPreCheck(ApiCallback callback, RequestMyRichesBean symbol) {
        String json = GsonUtils.toJson(symbol);
        String url = ApiUrls.getInstance().getCheckWithdrawUrl();
        OkGo.<LzyResponseV2<Object>>post(url).upJson(json)
                .execute(new DialogCallback<LzyResponseV2<Object>>(this, "提现前校验中...") {
                    @Override
                    public void onError(Response<LzyResponseV2<Object>> response) {
                        super.onError(response);
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<Object>> response) {
                        callback.onSuccess(response);
                    }
                });
    }

    private void dismissDialog(final AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The detail-dialog dismissers are static because they need only the dialog passed in.
     */
    private static void dismissBillDetail01(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissBillDetail02(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissBillDetail03(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

}
