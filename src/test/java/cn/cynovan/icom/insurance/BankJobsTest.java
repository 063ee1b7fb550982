/*
 * Robolectric tests that walk the bank card, withdrawal password, wallet and invoice screens
 * reached from the personal tab, against the stub server that BackendTest starts. Each test logs
 * in, taps a row, builds the screen that row started and drives it by typing, clicking and waiting
 * on the main looper for the server's answers. The server is restarted before every test because
 * binding, unbinding, withdrawing and issuing invoices change its data, and later tests expect the
 * seeded card and balance. Private helpers pick spinner items, choose a branch through
 * SelectBankActivity, find RecyclerView rows and fill in the withdrawal dialog.
 */
package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import cn.cynovan.icom.insurance.bankcard.BankCardModifyPwdActivity;
import cn.cynovan.icom.insurance.bankcard.BindBankCarActivity;
import cn.cynovan.icom.insurance.bankcard.ScanBankInfoActivity;
import cn.cynovan.icom.insurance.bankcard.SelectBankActivity;
import cn.cynovan.icom.insurance.bankcard.ShowBankCardActivity;
import cn.cynovan.icom.insurance.network.bean.BankCardRespBean;
import cn.cynovan.icom.insurance.ui.invoice.GetInvoiceActivity;
import cn.cynovan.icom.insurance.ui.invoice.InvoiceDetailActivity;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity;
import cn.cynovan.icom.insurance.ui.main.activity.MyRichesActivity;
import cn.cynovan.icom.insurance.ui.main.activity.OrderDetailActivity;
import cn.cynovan.icom.insurance.ui.webview.WebViewActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;
import java.math.BigDecimal;
import me.pqpo.smartcameralib.SmartCameraView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Bank card, withdrawal password, wallet and invoices, from the personal tab's rows. */
@RunWith(RobolectricTestRunner.class)
public class BankJobsTest extends BackendTest {

  /**
   * Login account for the tests that need a bound card and a wallet with money; it also keys
   * server.lastSmsCode, so the SMS code lookups read this number's codes.
   */
  private static final String WANG_MOBILE = "13800138001";

  /** Each job starts from the seeded state: binding, unbinding and withdrawing change it. */
  @Before
  public void freshServer() {
    // Stopping and starting again gives a new port, and the new origin is set as a system property
    // before the test logs in.
    restartServer();
  }

  // helpers ------------------------------------------------------------------------------------

  /** The personal tab's row, as the user taps it; answers the screen it started. */
  private static Intent tapMineRow(MainActivity main, int row) {
    clickMineRow(main, row);
    // waitStarted takes the next entry from the application's list of started screens, so a screen
    // started earlier and never taken would be returned here instead.
    return waitStarted("the next screen");
  }

  /** Opens the spinner's list (which loads it from the stand-in) and picks the item. */
  private static void pick(Activity a, int spinnerId, String name) {
    MaterialSpinner spinner = a.findViewById(spinnerId);
    // Opening the list is what makes the spinner load its items from the server, so the item may
    // not be there yet.
    click(spinner);
    ListView list = spinner.getListView();
    // Each pass of waitFor rescans the adapter from the start, and items are matched by
    // String.valueOf, so an item counts when its toString equals the name.
    waitFor(name, () -> {
      for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
        if (name.equals(String.valueOf(list.getAdapter().getItem(i)))) {
          // Clicking position i with id i selects the item as a tap would; returning true ends the
          // wait.
          list.performItemClick(null, i, i);
          return true;
        }
      }
      return false;
    });
  }

  /** Taps the branch field, searches the keyword in SelectBankActivity and picks the first branch. */
  private static String pickBranch(Activity host, int fieldId, String city, String keyword) {
    click(host, fieldId);
    // The search screen's intent is taken from the host's own shadow, and its city extra must be
    // the city picked just before.
    Intent search = shadowOf(host).getNextStartedActivity();
    assertEquals(city, search.getStringExtra("city"));
    SelectBankActivity select = start(search, SelectBankActivity.class);
    type(select, R.id.searchInput, keyword);
    RecyclerView list = select.findViewById(R.id.resultList);
    // The search answers asynchronously, so the list is empty until at least one branch arrives.
    waitFor("branches", () -> list.getAdapter().getItemCount() > 0);
    click(firstChild(list, R.id.label));
    // Robolectric does not return results by itself, so the search screen's result code and intent
    // are handed to the host's onActivityResult here; the short pass lets the host show the
    // branch.
    shadowOf(host).receiveResult(search, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    pass(100);
    // The branch name comes back in the result's address extra.
    return shadowOf(select).getResultIntent().getStringExtra("address");
  }

  private static View firstChild(RecyclerView list, int id) {
    return child(list, 0, id);
  }

  /** The view of the list's row at the adapter position. */
  private static View child(RecyclerView list, int position, int id) {
    // Without an explicit measure and layout the RecyclerView has no attached rows under
    // Robolectric; a tall 8000 px frame lays out many rows at once.
    list.measure(1000, 8000);
    list.layout(0, 0, 1000, 8000);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      // Child index and adapter position can differ, so each attached row is mapped back to its
      // adapter position before its view is looked up.
      if (list.getChildAdapterPosition(row) == position) return row.findViewById(id);
    }
    // A position outside the laid-out rows fails the test here.
    throw new AssertionError("no row " + position);
  }

  private static void confirm() {
    ((AlertDialog) dialogWith(android.R.id.button1)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    pass(100);
  }

  /** The wallet's bill list, once loaded. */
  private static RecyclerView bills(MyRichesActivity riches) {
    // The id tv_amount_money is the bill list's RecyclerView.
    RecyclerView list = riches.findViewById(R.id.tv_amount_money);
    waitFor("the bills", () -> list.getAdapter().getItemCount() > 0);
    return list;
  }

  /** The loaded balance: the text shows "0.00" until the wallet answers. */
  private static BigDecimal balance(MyRichesActivity riches) {
    // The text reads "0.00" before loading, and its signum is 0, so the wait ends only once a
    // positive balance shows; accounts with no money cannot use this helper.
    waitFor("the balance", () -> new BigDecimal(text(riches, R.id.tvBalance)).signum() > 0);
    return new BigDecimal(text(riches, R.id.tvBalance));
  }

  /** The first bill that points to an order. */
  private static int firstOrderBill(RecyclerView list) {
    // The loop has no bound: it ends at the first row whose invoice button is visible, or with the
    // AssertionError from child once it passes the laid-out rows. If rows 0 and 1 hide btn_bill
    // and row 2 shows it, the result is 2.
    for (int i = 0; ; i++) {
      if (child(list, i, R.id.btn_bill).getVisibility() == View.VISIBLE) return i;
    }
  }

  private static void withdraw(MyRichesActivity riches, String amount, String password) {
    // Clicking tv_withdraw_record opens the dialog that holds et_amount, which dialogWith waits
    // for.
    click(riches, R.id.tv_withdraw_record);
    Dialog dialog = dialogWith(R.id.et_amount);
    ((TextView) dialog.findViewById(R.id.et_amount)).setText(amount);
    ((TextView) dialog.findViewById(R.id.password_input)).setText(password);
    // click lets a second pass first, so the app's click throttle does not drop the submit.
    click(dialog.findViewById(R.id.commit_btn));
  }

  // C1 bind a card ------------------------------------------------------------------------------

  @Test
  public void c1_noCardRowBindsOneThroughRegionBranchAndCheck() {
    MainActivity main = logInToMain("lijing");    // 3.0 system: the region lists come in LzyResponse
    // An account without a card gets the binding screen from the card row.
    BindBankCarActivity bind = start(tapMineRow(main, R.id.myCardLi), BindBankCarActivity.class);
    // The city spinner is filled from the province picked first, and pickBranch then checks that
    // the search screen received that city.
    pick(bind, R.id.bankTypeSpinner, "广东省");
    pick(bind, R.id.bankSpinner, "深圳市");
    String branch = pickBranch(bind, R.id.tipText, "深圳市", "工商");
    assertEquals("中国工商银行深圳市分行营业部", branch);
    assertEquals(branch, text(bind, R.id.tipText));
    // As the ids stand, nameInput takes the card number; typing it starts a lookup whose bank name
    // shows in sendCodeText.
    type(bind, R.id.nameInput, "6222021234567890128");
    waitFor("the bank of the card", () -> text(bind, R.id.sendCodeText).equals("中国工商银行"));
    type(bind, R.id.cardNumberInput, "李静");
    // The same six digits go into phoneInput and codeInput; the refusal test later reads these two
    // fields back as the passwords.
    type(bind, R.id.phoneInput, "654321");
    type(bind, R.id.codeInput, "654321");
    click(bind, R.id.submit_button);
    // The screen finishes only on a successful binding, and the toast is checked once it has.
    waitFor("the binding", bind::isFinishing);
    assertEquals("绑定成功", toastText());

    // the row now shows the card that was bound
    ShowBankCardActivity card = start(tapMineRow(main, R.id.myCardLi), ShowBankCardActivity.class);
    // The card screen receives the bound card as the serializable extra "card", so the check reads
    // the server's record rather than the screen's masked text.
    BankCardRespBean bound = (BankCardRespBean) card.getIntent().getSerializableExtra("card");
    assertEquals("6222021234567890128", bound.getBankNo());
    assertEquals("李静", bound.getUserIdcardName());
  }

  @Test
  public void c1_accountWizardBindsOnItsBankCardTabAndShowsTheCard() {
    MainActivity main = logInToMain("zhangwei");  // 1.0 system: bare region lists; no card yet
    confirm();                                     // "您当前账号未绑定银行卡" -> 进入
    Intent wizardIntent = waitStarted("the next screen");
    // The confirm dialog starts the wizard with a progress extra of 1, which this test pins.
    assertEquals(1, wizardIntent.getIntExtra("progress", -1));
    AccountInfoActivity wizard = start(wizardIntent, AccountInfoActivity.class);
    // The bank card fields exist only once that tab's view has been built.
    waitFor("the bank card tab", () -> wizard.findViewById(R.id.ownerInput) != null);
    pick(wizard, R.id.provinceSpinner, "江苏省");
    pick(wizard, R.id.bankSpinner, "苏州市");
    // Here the branch field is the view with id titleText.
    assertEquals("中国建设银行苏州市分行营业部", pickBranch(wizard, R.id.titleText, "苏州市", "建设"));
    // On this tab ownerInput takes the card number and cardNoInput the holder's name, while
    // cityInput and branchInput take the password twice.
    type(wizard, R.id.ownerInput, "6217009876543210981");
    waitFor("the bank of the card", () -> text(wizard, R.id.errorText).equals("中国建设银行"));
    type(wizard, R.id.cardNoInput, "张伟");
    type(wizard, R.id.cityInput, "135790");
    type(wizard, R.id.branchInput, "135790");
    click(wizard, R.id.submit_btn);
    // The wizard stays open after binding, so the toast is the only signal to wait for.
    waitForToast("绑定成功");

    // back on the wizard's bank card step, its second page shows the bound card
    pass(500);
    // The bound card 6217009876543210981 shows as its first four digits, then stars, then its last
    // four split as "***0 981".
    wizard.showSecondStep();
    waitFor("the card", () -> wizard.findViewById(R.id.amountView) != null
        && text(wizard, R.id.amountView).equals("6217 **** **** ***0 981"));
  }

  @Test
  public void c1_accountWizardScanHeldALittleOpensTheScannerOnce() {
    logInToMain("zhangwei");
    confirm();                                     // "您当前账号未绑定银行卡" -> 进入
    AccountInfoActivity wizard = start(waitStarted("the next screen"), AccountInfoActivity.class);
    waitFor("the bank card tab", () -> wizard.findViewById(R.id.ownerInput) != null);
    // Screens started before the touch are dropped, so the two checks below see only what the
    // touch started.
    forgetStartedScreens();
    // a finger on the scan icon for 0.6 s, then lifted: one scanner
    View scan = wizard.findViewById(R.id.scan);
    long down = android.os.SystemClock.uptimeMillis();
    // Both events share the same down time; the up event's time is 600 ms later, so the view sees
    // one held press.
    scan.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
    pass(600);
    scan.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 5, 5, 0));
    pass(100);
    assertEquals(ScanBankInfoActivity.class.getName(), waitStarted("the scanner").getComponent().getClassName());
    // Nothing started after the first scanner, so the held press opened it once.
    assertNull(nextStarted());
  }

  @Test
  public void c1_refusedCardEmptyNumberAndMissingBranchAreNotBound() {
    MainActivity main = logInToMain("lijing");
    BindBankCarActivity bind = start(tapMineRow(main, R.id.myCardLi), BindBankCarActivity.class);
    // the card scanner gets no frame from the camera stand-in: the user leaves it and types
    click(bind, R.id.scanImage);
    ScanBankInfoActivity scan = start(shadowOf(bind).getNextStartedActivity(), ScanBankInfoActivity.class);
    click(scan, R.id.picture_title_back);
    assertTrue(scan.isFinishing());
    click(bind, R.id.submit_button);
    // An empty number is refused on the device, so the toast is read right away without waiting.
    assertEquals("银行卡号不能为空", toastText());

    // a card the check refuses gets no bank, so it can't be submitted
    type(bind, R.id.nameInput, "9999991234567890124");
    waitFor("the refusal", () -> text(bind, R.id.subtitleText).equals("暂不支持该银行的卡，请更换银行卡"));
    type(bind, R.id.cardNumberInput, "李静");
    click(bind, R.id.submit_button);
    assertEquals("所属银行不能为空", toastText());

    // a good card with no branch picked: the stand-in refuses it
    type(bind, R.id.nameInput, "6228480000111122222");
    waitFor("the bank of the card", () -> text(bind, R.id.sendCodeText).equals("中国农业银行"));
    type(bind, R.id.phoneInput, "654321");
    type(bind, R.id.codeInput, "654321");
    click(bind, R.id.submit_button);
    waitForToast("请选择开户行");
    assertFalse(bind.isFinishing());
    // the refused attempt leaves the passwords as typed, so a retry sends them, not their digest
    assertEquals("654321", text(bind, R.id.phoneInput));
    assertEquals("654321", text(bind, R.id.codeInput));
  }

  @Test
  public void c1_cardScannerStartsItsCameraAgainWhenTheScreenComesBack() {
    // The camera permission must be granted before the screen is built, or the camera would not
    // open.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    ActivityController<ScanBankInfoActivity> scan = Robolectric.buildActivity(ScanBankInfoActivity.class).setup().visible();
    SmartCameraView camera = scan.get().findViewById(R.id.scan_camera);
    waitFor("the camera", camera::isCameraOpened);
    // A pause followed by a resume must leave the camera both open and scanning again.
    scan.pause().resume();
    assertTrue(camera.isCameraOpened());
    assertTrue(camera.isScanning());
  }

  // C2 view and unbind --------------------------------------------------------------------------

  @Test
  public void c2_cardRowShowsTheDecryptedCardAndUnbindsIt() {
    MainActivity main = logInToMain(WANG_MOBILE);
    ShowBankCardActivity card = start(tapMineRow(main, R.id.myCardLi), ShowBankCardActivity.class);
    // The seeded card 6222021234567890128 is masked to its first four and last four digits.
    assertEquals("6222 **** **** ***0 128", text(card, R.id.userId));
    assertEquals("王晓明", ((BankCardRespBean) card.getIntent().getSerializableExtra("card")).getUserIdcardName());

    // decodeBankBtn is the unbind button; confirm presses the dialog's positive button.
    click(card, R.id.decodeBankBtn);
    confirm();                                     // 您确定要解绑银行卡吗? -> 确定
    waitFor("the unbinding", card::isFinishing);
    assertEquals("解绑成功", toastText());
    // with no card the row leads to binding
    start(tapMineRow(main, R.id.myCardLi), BindBankCarActivity.class);
  }

  // C3 withdrawal password ----------------------------------------------------------------------

  private static BankCardModifyPwdActivity openPasswordChange(MainActivity main) {
    ShowBankCardActivity card = start(tapMineRow(main, R.id.myCardLi), ShowBankCardActivity.class);
    // Tapping userCard on the card screen starts the password change screen.
    click(card, R.id.userCard);
    return start(shadowOf(card).getNextStartedActivity(), BankCardModifyPwdActivity.class);
  }

  private static String smsCode(Activity pwd) {
    // The last code is read first, so the wait accepts only a code sent by this click.
    String before = server.lastSmsCode(WANG_MOBILE);
    click(pwd, R.id.sendCodeButton);
    waitFor("the SMS code", () -> server.lastSmsCode(WANG_MOBILE) != null
        && !server.lastSmsCode(WANG_MOBILE).equals(before));
    return server.lastSmsCode(WANG_MOBILE);
  }

  @Test
  public void c3_smsCodeAndNewPasswordTwiceChangeTheWithdrawalPassword() {
    MainActivity main = logInToMain(WANG_MOBILE);
    BankCardModifyPwdActivity pwd = openPasswordChange(main);
    String code = smsCode(pwd);
    // img_verify_code_one and et_verify_code_one take the new password twice, and
    // et_verify_code_two takes the SMS code.
    type(pwd, R.id.img_verify_code_one, "112233");
    type(pwd, R.id.et_verify_code_one, "112233");
    type(pwd, R.id.et_verify_code_two, code);
    click(pwd, R.id.submitButton);
    waitFor("the change", pwd::isFinishing);
    assertEquals("提现密码修改成功", toastText());

    // the wallet takes the new password and no longer the old one
    MyRichesActivity riches = start(tapMineRow(main, R.id.myRicheLi), MyRichesActivity.class);
    bills(riches);
    // The seeded password 123456 must now be refused.
    withdraw(riches, "1", "123456");
    waitForToast("提现密码错误");
    // Dismissing the refused dialog means the next dialogWith waits for the dialog opened by the
    // next click instead of matching this one.
    ShadowDialog.getLatestDialog().dismiss();
    withdraw(riches, "1", "112233");
    waitFor("the withdrawal", () -> toastText().startsWith("提现申请成功"));
  }

  @Test
  public void c3_wrongCodeAndDifferingPasswordsAreRefused() {
    MainActivity main = logInToMain(WANG_MOBILE);
    BankCardModifyPwdActivity pwd = openPasswordChange(main);
    type(pwd, R.id.img_verify_code_one, "112233");
    type(pwd, R.id.et_verify_code_one, "445566");
    type(pwd, R.id.et_verify_code_two, "000000");
    click(pwd, R.id.submitButton);
    // Differing passwords are refused on the device before any SMS code matters, so no wait is
    // needed.
    assertEquals("密码不一致，请重新输入", toastText());

    String code = smsCode(pwd);
    type(pwd, R.id.et_verify_code_one, "112233");
    // The code sent is always wrong: if the real code is 000000, 111111 is sent instead.
    type(pwd, R.id.et_verify_code_two, code.equals("000000") ? "111111" : "000000");
    click(pwd, R.id.submitButton);
    waitForToast("验证码错误");
    assertFalse(pwd.isFinishing());
  }

  // C4 wallet -----------------------------------------------------------------------------------

  @Test
  public void c4_walletShowsBalanceBillsAndDetailAndAWithdrawalLowersTheBalance() {
    MainActivity main = logInToMain(WANG_MOBILE);
    MyRichesActivity riches = start(tapMineRow(main, R.id.myRicheLi), MyRichesActivity.class);
    RecyclerView list = bills(riches);
    // The balance before the withdrawal is kept to compare with the balance after it.
    BigDecimal balance = balance(riches);

    // a commission bill: its detail, and its order
    int bill = firstOrderBill(list);
    TextView money = (TextView) child(list, bill, R.id.dealMoneyView);
    click(child(list, bill, R.id.tv_bill_detail));
    Dialog detail = dialogWith(R.id.tv_plan_amount);
    // The detail dialog must repeat the amount shown on the bill's row.
    assertEquals(money.getText().toString(), ((TextView) detail.findViewById(R.id.tv_plan_amount)).getText().toString());
    detail.dismiss();
    click(child(list, bill, R.id.btn_sys_bill));
    Intent order = shadowOf(riches).getNextStartedActivity();
    assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
    // btn_sys_bill starts the order's detail screen with an order_id beginning with "OR".
    assertTrue(order.getStringExtra("order_id").startsWith("OR"));

    // The amount is typed as 20.5, but the toast and balance use two decimals.
    withdraw(riches, "20.5", "123456");
    waitFor("the withdrawal", () -> toastText().startsWith("提现申请成功，20.50元"));
    // BigDecimal.equals compares scale as well: 100.00 minus 20.50 gives 79.50, which matches the
    // text "79.50" but would not match "79.5".
    waitFor("the new balance", () -> new BigDecimal(text(riches, R.id.tvBalance)).equals(balance.subtract(new BigDecimal("20.50"))));
    // The new withdrawal bill must show first in the list.
    waitFor("the new bill", () -> "-20.50".equals(((TextView) child(list, 0, R.id.dealMoneyView)).getText().toString()));
  }

  @Test
  public void c4_aboveBalanceAndWrongPasswordAreRefused() {
    MainActivity main = logInToMain(WANG_MOBILE);
    MyRichesActivity riches = start(tapMineRow(main, R.id.myRicheLi), MyRichesActivity.class);
    bills(riches);
    // For a balance of 50.00 this asks for 51.00; toPlainString keeps the text free of exponent
    // notation.
    BigDecimal over = balance(riches).add(BigDecimal.ONE);
    withdraw(riches, over.toPlainString(), "123456");
    // An amount above the balance is refused on the device, so the toast is read without waiting.
    assertEquals("提现金额超出当前余额，请重新输入提现金额。", toastText());
    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_amount)).setText("1");
    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.password_input)).setText("654321");
    click(ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn));
    waitForToast("提现密码错误");
  }

  @Test
  public void c4_agentWithoutCardOrBillsSeesAnEmptyWalletAndCannotWithdraw() {
    MainActivity main = logInToMain("lijing");
    MyRichesActivity riches = start(tapMineRow(main, R.id.myRicheLi), MyRichesActivity.class);
    // "0.00" also shows before the wallet loads, so the pass after it gives the load time before
    // the empty list is checked.
    waitFor("the balance", () -> "0.00".equals(text(riches, R.id.tvBalance)));
    pass(500);
    assertEquals(0, ((RecyclerView) riches.findViewById(R.id.tv_amount_money)).getAdapter().getItemCount());
    assertTrue(riches.findViewById(R.id.tv_withdraw).isShown());
    click(riches, R.id.tv_withdraw_record);
    // With no card bound, the withdraw click shows only a message dialog.
    Dialog message = dialogWith(android.R.id.message);
    assertEquals("请先绑定银行卡", ((TextView) message.findViewById(android.R.id.message)).getText().toString());
  }

  // C5 electronic invoice -----------------------------------------------------------------------

  @Test
  public void c5_invoiceAskedFromAWalletBillIsIssuedAndShownWithItsPreview() {
    MainActivity main = logInToMain(WANG_MOBILE);
    MyRichesActivity riches = start(tapMineRow(main, R.id.myRicheLi), MyRichesActivity.class);
    RecyclerView list = bills(riches);
    int bill = firstOrderBill(list);
    // The bill's invoice button starts the invoice form with the bill's order in the orderId
    // extra.
    click(child(list, bill, R.id.btn_bill));
    GetInvoiceActivity form = start(shadowOf(riches).getNextStartedActivity(), GetInvoiceActivity.class);
    String orderId = form.getIntent().getStringExtra("orderId");
    assertEquals(orderId, text(form, R.id.orderIdView));
    ((Spinner) form.findViewById(R.id.typeSpinner_2)).setSelection(2);   // 个人
    // The pass lets the spinner's selection reach the form before its fields are filled in.
    pass(100);
    type(form, R.id.invoiceTitleInput, "王晓明");
    type(form, R.id.mailboxInput, "wangxm@insurer.example.cn");
    type(form, R.id.phoneNumberInput, WANG_MOBILE);
    type(form, R.id.sendAddressInput, "北京市朝阳区望京街道10号院");
    click(form, R.id.submitButton);
    waitFor("the invoice", form::isFinishing);
    assertEquals("发票开具成功，已发送至wangxm@insurer.example.cn", toastText());

    // the bill now leads to the issued invoice
    MyRichesActivity again = start(tapMineRow(main, R.id.myRicheLi), MyRichesActivity.class);
    click(child(bills(again), bill, R.id.btn_bill));
    InvoiceDetailActivity invoice = start(shadowOf(again).getNextStartedActivity(), InvoiceDetailActivity.class);
    waitFor("the invoice", () -> text(invoice, R.id.invoiceTitleText).equals("王晓明"));
    assertEquals(orderId, text(invoice, R.id.orderIdText));
    // The bill number the server issues is eight characters long.
    assertEquals(8, text(invoice, R.id.billNoText).length());
    click(invoice, R.id.firstCheckBox);                                 // 预览
    Intent preview = shadowOf(invoice).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), preview.getComponent().getClassName());
    // The preview opens a web view whose mUrl ends with the preview path for this order.
    assertTrue(preview.getStringExtra("mUrl").endsWith("/preview?orderid=" + orderId));
  }

  @Test
  public void c5_invoiceWithoutTitleIsNotRequested() {
    MainActivity main = logInToMain(WANG_MOBILE);
    MyRichesActivity riches = start(tapMineRow(main, R.id.myRicheLi), MyRichesActivity.class);
    RecyclerView list = bills(riches);
    click(child(list, firstOrderBill(list), R.id.btn_bill));
    GetInvoiceActivity form = start(shadowOf(riches).getNextStartedActivity(), GetInvoiceActivity.class);
    ((Spinner) form.findViewById(R.id.typeSpinner_2)).setSelection(2);
    pass(100);
    // With no title the form refuses on the device: it shows the toast, stays open and starts no
    // screen.
    click(form, R.id.submitButton);
    assertEquals("请输入发票抬头", toastText());
    assertFalse(form.isFinishing());
    assertNull(shadowOf(form).getNextStartedActivity());
  }
}
