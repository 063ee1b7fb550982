/*
 * Robolectric tests of the business tab against the test backend. They cover unfinished orders
 * with the void and pay flows, history orders with filters and search, e-policy SMS sends, slip
 * printing over Bluetooth, to-be-confirmed orders and documents. Each test logs in, reaches a
 * list, waits for its row count, and finds cards by their text with the row helpers, scrolling if
 * needed. Screens started by a tap are caught with waitStarted and either checked by intent or
 * built by hand. Search results are handed back to the opening activity by hand with
 * receiveResult. The server is restarted before each test, because voids, confirmations and sends
 * change the seeded data.
 */
package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.app.Dialog;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import cn.cynovan.icom.insurance.network.bean.ANAWanaRequestBean;
import cn.cynovan.icom.insurance.network.bean.HisOderRequestBean;
import cn.cynovan.icom.insurance.ui.main.activity.DanZhengActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SearchAnaOrderActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SearchAnaWanaActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SearchDanZhengManageActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SearchMyDanZhengActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SelectPicActivity;
import java.io.ByteArrayInputStream;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.cynovan.icom.insurance.ui.dialogfragment.DeleteElectronicOrderDialogFragment;
import cn.cynovan.icom.insurance.network.bean.BlueToothPrintingResp;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.bluetooth.util.BtService;
import cn.cynovan.icom.insurance.ui.main.activity.bluetooth.util.SearchBluetoothActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ScanYeePayActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SearchForOpeActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SearchHisActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SMSOrderHistoryActivity;
import cn.cynovan.icom.insurance.ui.main.fragment.Order_HisFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.Order_ToBeConInsFragment;
import cn.cynovan.icom.insurance.ui.order.CreateOrderActivity;
import cn.cynovan.icom.insurance.ui.main.fragment.OrderFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.AgentInfo;
import cn.cynovan.icom.insurance.ui.order.PaperOrderInsPayActivity;
import cn.cynovan.icom.insurance.ui.main.fragment.Order_ForOperateFragment;
import cn.cynovan.icom.insurance.ui.webview.WebViewActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import java.util.HashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The business tab: unfinished orders, paying one, history orders, the e-policy SMS, slip
 * printing, to-be-confirmed orders and documents. The
 * screen is tall so that a list shows all its cards at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp-xhdpi")
public class BusinessJobsTest extends BackendTest {

  /** Each test works on freshly seeded orders: the jobs void, confirm and send. */
  @Before
  public void freshServer() {
    restartServer();
  }

  // helpers ---------------------------------------------------------------------------------------

  private static MainActivity openBusinessTab() {
    // Logs in with the account the seeded orders belong to, then taps the navigation item of the
    // business tab.
    MainActivity main = logInToMain("wangxm");
    click(main, R.id.navCart);
    return main;
  }

  /** Whether a text under root contains the part. */
  private static boolean shows(View root, String part) {
    // The match is by contains, so a part such as an applicant label also matches a card text that
    // goes on after it.
    return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(part)) != null;
  }

  /** The card of the list that shows the text. */
  private static View row(RecyclerView list, String text) {
    // A one-element array lets the wait lambda keep its scroll position between polls.
    int[] next = {0};
    waitFor("a row with " + text, () -> {
      if (rowOrNull(list, text) != null) return true;
      // Each failed poll scrolls to the next adapter position, wrapping with modulo. With 3 rows
      // it scrolls to 0, 1, 2, 0 and so on. With no adapter, rows gives -1 and nothing is
      // scrolled.
      if (rows(list) > 0) list.scrollToPosition(next[0]++ % rows(list));   // scrolls through the list
      return false;
    });
    // This second lookup returns the card the wait just saw on screen.
    return rowOrNull(list, text);
  }

  private static View rowOrNull(RecyclerView list, String text) {
    // Only laid-out children are searched, so a card outside the visible window is not found here.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
    }
    return null;
  }

  private static int rows(RecyclerView list) {
    // -1 without an adapter keeps count waits from passing before the list is set up, since no
    // awaited count is negative.
    return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
  }

  /** The text of the snackbar shown in the activity, or null. */
  private static String snackbar(Activity activity) {
    // The Material snackbar text id is looked up in the decor view, and only the first match
    // counts.
    View v = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
    return v == null ? null : ((TextView) v).getText().toString();
  }

  // D2a -------------------------------------------------------------------------------------------

  @Test
  public void d2a_unfinishedOrdersFilterAndVoidWithSmsCode() {
    MainActivity main = openBusinessTab();
    Order_ForOperateFragment tab = shownFragment(main, Order_ForOperateFragment.class);
    RecyclerView list = unfinishedList(tab, 3);
    // The pay bar's count shows the same three orders as the list.
    assertNotNull(textView(tab.requireView(), "共3单"));

    // the operation filter: 作废 lists the unpaid orders with their delete button
    chooseOperation(tab, 0, "作废");
    // With the void filter the cards show a delete button, and it opens the void sheet for that
    // order.
    View card = row(list, "投保人：黄磊");
    click(card.findViewById(R.id.delete_order));

    View sheet = shownFragment(main, DeleteElectronicOrderDialogFragment.class).requireView();
    // The sheet shows the applicant's mobile, which is where the SMS code is sent.
    assertNotNull(textView(sheet, "13811110008"));
    click(textView(sheet, "获取验证码"));
    waitForToast("验证码已发送");
    // The code is read from what the server recorded for that mobile, and the sheet has a single
    // EditText for it.
    first(sheet, EditText.class).setText(server.lastSmsCode("13811110008"));
    click(sheet.findViewById(R.id.thumbThree));
    waitForToast("订单作废成功");
    // Both must hold: the list count drops to 2 and the voided applicant's card is gone.
    waitFor("the order to leave the list", () -> rows(list) == 2 && rowOrNull(list, "投保人：黄磊") == null);

    // back to 支付: 林静's unsigned electronic order is modified on the H5 page, signed by QR code
    chooseOperation(tab, 1, "支付");
    // Started screens are forgotten first, so waitStarted returns the screen this card's button
    // starts.
    forgetStartedScreens();
    click(row(list, "投保人：林静").findViewById(R.id.modify_order));
    Intent modify = waitStarted("the next screen");
    assertEquals(WebViewActivity.class.getName(), modify.getComponent().getClassName());
    // The modify page's URL carries the product id in its path.
    assertTrue(modify.getStringExtra("mUrl").contains("/orderModification/P2003/"));
    click(row(list, "投保人：林静").findViewById(R.id.delete_order_button));
    Intent sign = waitStarted("the next screen");
    assertTrue(sign.getStringExtra("mUrl").contains("/checkoutCounter/signatureQRCode?data="));

    // the search screen behind the title's search icon filters the list by product
    click(shownFragment(main, OrderFragment.class).requireView().findViewById(R.id.firstCheckBox));
    Intent searchIntent = waitStarted("the next screen");
    SearchForOpeActivity search = Robolectric.buildActivity(SearchForOpeActivity.class, searchIntent).setup().get();
    type(search, R.id.extraInput, "平安");
    click(search, R.id.confirmButton);
    // The search screen ends with result code 101 and a result intent, and these are given back to
    // main by hand.
    assertEquals(101, shadowOf(search).getResultCode());
    shadowOf(main).receiveResult(searchIntent, 101, shadowOf(search).getResultIntent());
    // The product search leaves one unfinished order.
    waitFor("the searched list", () -> rows(list) == 1 && rowOrNull(list, "投保人：林静") != null);
  }

  /** The operation filter's popup, choosing its row (0 作废, 1 支付, 2 承保, 3 修改). */
  private static void chooseOperation(Order_ForOperateFragment tab, int position, String label) {
    click(tab.requireView().findViewById(R.id.filterLayout));
    // The filter tap opens a popup window; the application's shadow keeps the latest one, and its
    // content is the ListView of operations.
    ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    // A fresh row view from the adapter is passed as the clicked view, with the position used as
    // both position and id.
    menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
    Button searchButton = tab.requireView().findViewById(R.id.search_button);
    // The pay-bar button takes the chosen operation's label, so waiting on its text waits for the
    // filter to apply; contentEquals compares the CharSequence as it stands.
    waitFor("the " + label + " filter", () -> label.contentEquals(searchButton.getText()));
  }

  private static RecyclerView unfinishedList(Order_ForOperateFragment tab, int count) {
    RecyclerView list = tab.requireView().findViewById(R.id.listView_2);
    // The list is returned only after the adapter holds exactly count rows.
    waitFor(count + " unpaid orders", () -> rows(list) == count);
    return list;
  }

  private static androidx.appcompat.app.AlertDialog latestAlert() {
    return (androidx.appcompat.app.AlertDialog) shownDialog("a dialog", d -> d instanceof androidx.appcompat.app.AlertDialog);
  }

  @Test
  public void d2a_errors_nothingSelectedAndWrongCode() {
    MainActivity main = openBusinessTab();
    Order_ForOperateFragment tab = shownFragment(main, Order_ForOperateFragment.class);
    RecyclerView list = unfinishedList(tab, 3);
    click(tab.requireView().findViewById(R.id.search_button));
    // Pressing the pay-bar button with no order ticked shows the choose-an-order snackbar.
    waitFor("the prompt", () -> "请选择订单".equals(snackbar(main)));

    chooseOperation(tab, 0, "作废");
    click(row(list, "投保人：黄磊").findViewById(R.id.delete_order));
    View sheet = shownFragment(main, DeleteElectronicOrderDialogFragment.class).requireView();
    // A code typed before any was requested is refused with the get-code-first toast.
    first(sheet, EditText.class).setText("123456");
    click(sheet.findViewById(R.id.thumbThree));
    waitForToast("请先获取验证码");
    click(textView(sheet, "获取验证码"));
    waitForToast("验证码已发送");
    String sent = server.lastSmsCode("13811110008");
    // A wrong code is picked to differ from the sent one: 654321 if the sent code is 123456,
    // otherwise 123456.
    first(sheet, EditText.class).setText(sent.equals("123456") ? "654321" : "123456");
    click(sheet.findViewById(R.id.thumbThree));
    waitForToast("验证码错误");
    // The pause gives any reload time to happen, and the list still holds all three orders.
    pass(1000);
    assertEquals(3, rows(list));
  }

  // D2b -------------------------------------------------------------------------------------------

  /** Ticks or unticks the order's box on its card. */
  private static void tick(RecyclerView list, String applicant) {
    // The box toggles, so ticking the same applicant twice unticks that order.
    click(row(list, "投保人：" + applicant).findViewById(R.id.order_check_box));
  }

  private static void pay(Order_ForOperateFragment tab) {
    // The pay-bar button is the one whose label the operation filter sets, the same button
    // chooseOperation checks.
    click(tab.requireView().findViewById(R.id.search_button));
  }

  /** Picks the channel in the pay-way chooser. */
  private static void payWay(String name) {
    androidx.appcompat.app.AlertDialog chooser = latestAlert();
    ListView ways = chooser.getListView();
    for (int i = 0; i < ways.getAdapter().getCount(); i++) {
      // Each choice is compared as an adapter item with the given name. After the click the
      // chooser is dismissed by hand, so a later pay finds its new chooser.
      if (name.equals(ways.getAdapter().getItem(i))) {
        ways.performItemClick(null, i, i);
        chooser.dismiss();
        return;
      }
    }
    // A name missing from the chooser fails the test with the name in the message.
    throw new AssertionError("no pay way " + name);
  }

  @Test
  public void d2b_payOneUnfinishedOrderThroughEachChannel() {
    MainActivity main = openBusinessTab();
    Order_ForOperateFragment tab = shownFragment(main, Order_ForOperateFragment.class);
    RecyclerView list = unfinishedList(tab, 3);

    // the pay bar sums the ticked orders
    tick(list, "何伟");
    tick(list, "黄磊");
    // The two ticked orders add up to 506.0, of which the first is 150.0 (asserted below), so the
    // second is 356.0, the total its pay guide carries.
    waitFor("the pay bar's sum", () -> textView(tab.requireView(), "共2单") != null
        && textView(tab.requireView(), "合计506.0元") != null);
    // This order is unticked again, so the next pay is for the first order alone.
    tick(list, "黄磊");

    // 何伟's insurer takes the premium at its own cashier: the order pay screen opens
    forgetStartedScreens();
    pay(tab);
    Intent insPay = waitStarted("the next screen");
    assertEquals(PaperOrderInsPayActivity.class.getName(), insPay.getComponent().getClassName());
    // The insurer's own pay screen gets the order's product id and its amount as strings.
    assertEquals("P3003", insPay.getStringExtra("product_id"));
    assertEquals("150.0", insPay.getStringExtra("amount"));
    tick(list, "何伟");

    // 黄磊's signed electronic order: the pay-way chooser
    tick(list, "黄磊");
    pay(tab);
    payWay("支付宝支付");
    // The canceled answer of the payment SDK is shown as a snackbar.
    waitFor("the Alipay answer", () -> "用户中途取消".equals(snackbar(main)));
    // the answer reloads the list, which drops the ticks
    waitFor("the reload", () -> !((CompoundButton) row(list, "投保人：黄磊").findViewById(R.id.order_check_box)).isChecked());
    tick(list, "黄磊");

    pay(tab);
    payWay("扫码支付（支持微信、支付宝）");
    Intent scan = waitStarted("the next screen");
    assertEquals(ScanYeePayActivity.class.getName(), scan.getComponent().getClassName());
    // The scan screen gets the batch in an AgentInfo extra, and the batch id starts with PB.
    String batch = ((AgentInfo) scan.getSerializableExtra("orderIdBean")).getFirst();
    assertTrue(batch, batch.startsWith("PB"));
    assertTrue(scan.getStringExtra("mUrl").contains("payBatch=" + batch));

    // The order stays ticked after the scan screen opens, so the next pay needs no new tick.
    pay(tab);
    payWay("微信分享支付");
    Intent share = waitStarted("the next screen");
    assertEquals(WebViewActivity.class.getName(), share.getComponent().getClassName());
    assertTrue(share.getStringExtra("mUrl").contains("/share/100103049/"));
    // The share URL carries the order ids as URL-encoded JSON, so it is decoded before the batch
    // id is looked for.
    assertTrue(Uri.decode(share.getStringExtra("mUrl")).contains("\"orderIds\":\"PB"));

    pay(tab);
    payWay("微信客户端支付");
    // With no WeChat app on the device, the client choice only shows the install snackbar.
    waitFor("the WeChat answer", () -> "请先安装微信APP".equals(snackbar(main)));
  }

  @Test
  public void d2b_agentPaidOrderOpensTheH5PayGuide() {
    MainActivity main = openBusinessTab();
    Order_ForOperateFragment tab = shownFragment(main, Order_ForOperateFragment.class);
    RecyclerView list = unfinishedList(tab, 3);
    forgetStartedScreens();
    // 黄磊's order is paid by the agent: its sign button opens the pay guide with order, agent and total
    click(row(list, "投保人：黄磊").findViewById(R.id.delete_order_button));
    Intent guide = waitStarted("the next screen");
    assertEquals(WebViewActivity.class.getName(), guide.getComponent().getClassName());
    String url = guide.getStringExtra("mUrl");
    // The guide's data is JSON holding the order id (OR followed by 12 digits), the agent code and
    // the total with two decimals.
    assertTrue(url, url.matches(".*/checkoutCounter/guide\\?data=\\{\"orderId\":\"OR\\d{12}\",\"code\":\"8611000001\",\"total\":\"356.00\"}"));
  }

  @Test
  public void d2b_signCheckLeavesTheOrderListed() {
    MainActivity main = openBusinessTab();
    Order_ForOperateFragment tab = shownFragment(main, Order_ForOperateFragment.class);
    RecyclerView list = unfinishedList(tab, 3);
    forgetStartedScreens();
    // the check before 林静's signature page, then back from the page: the list reloads
    click(row(list, "投保人：林静").findViewById(R.id.delete_order_button));
    Intent sign = waitStarted("the next screen");
    assertTrue(sign.getStringExtra("mUrl").contains("/checkoutCounter/signatureQRCode?data="));
    // Result code 303 with no data is what the list takes as a return from the signature page, and
    // it reloads.
    shadowOf(main).receiveResult(sign, 303, null);
    finishRequests();
    // The signature check leaves the order unpaid, so the reload still lists all three.
    assertEquals(3, rows(list));
    assertNotNull(rowOrNull(list, "投保人：林静"));
  }

  @Test
  public void d2b_errors_unsignedElectronicAndBatchPay() {
    MainActivity main = openBusinessTab();
    Order_ForOperateFragment tab = shownFragment(main, Order_ForOperateFragment.class);
    RecyclerView list = unfinishedList(tab, 3);
    tick(list, "林静");
    tick(list, "何伟");
    pay(tab);
    // Two ticked orders meet the batch pay notice. The first alert found is read here, then
    // dismissed on the next line.
    assertTrue(((TextView) latestAlert().findViewById(android.R.id.message)).getText().toString().startsWith("批量支付功能已下线"));
    latestAlert().dismiss();
    tick(list, "何伟");
    pay(tab);
    // A single unsigned electronic order is refused by a toast; the wait checks the toast text on
    // each poll, since it arrives after the pay tap.
    waitFor("the unsigned refusal", () -> toastText() != null && toastText().contains("尚未签名"));
  }

  // D2c -------------------------------------------------------------------------------------------

  /** Opens the 全部订单 tab and answers its list once it holds the count of orders. */
  private static RecyclerView historyTab(MainActivity main, int count) {
    OrderFragment host = shownFragment(main, OrderFragment.class);
    // The tab titles show only after the host fragment has set up its pager.
    waitFor("the tabs", () -> textView(host.requireView(), "全部订单") != null);
    // a swipe to the second page (Robolectric runs no smooth-scroll frames for a tab tap)
    ((ViewPager) host.requireView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
    SlidingTabLayout tabs = host.requireView().findViewById(R.id.sliding_tab_layout);
    waitFor("the second tab", () -> tabs.getCurrentTab() == 1);
    Order_HisFragment tab = shownFragment(main, Order_HisFragment.class);
    RecyclerView list = tab.requireView().findViewById(R.id.filter_expire);
    // The history list is returned once its adapter holds count orders.
    waitFor(count + " orders", () -> rows(list) == count);
    return list;
  }

  /** Picks an option in one of the history tab's drop-down filters. */
  private static void dropDown(Order_HisFragment tab, String menu, String option) {
    // The menu is found by its header text. A chosen option replaces that text, so reopening a
    // changed menu means passing the option shown.
    click(textView(tab.requireView(), menu));
    if (!pickIn(tab.requireView(), option)) throw new AssertionError("no option " + option);
  }

  /**
   * Depth-first search of the view tree. Only a ListView that is shown counts, so a hidden list
   * with the same option is skipped.
   */
  private static boolean pickIn(View root, String option) {
    if (root instanceof ListView && root.isShown()) {
      ListView options = (ListView) root;
      for (int i = 0; i < options.getAdapter().getCount(); i++) {
        // Once the option is found this returns true whether or not a click listener handled the
        // click.
        if (option.equals(options.getAdapter().getItem(i))) return options.performItemClick(null, i, i) || true;
      }
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        if (pickIn(((ViewGroup) root).getChildAt(i), option)) return true;
      }
    }
    return false;
  }

  @Test
  public void d2c_historyOrdersWithFilters() {
    MainActivity main = openBusinessTab();
    // The default range shows the nine orders created within three months.
    RecyclerView list = historyTab(main, 9);   // created within three months
    Order_HisFragment tab = shownFragment(main, Order_HisFragment.class);
    assertNotNull(textView(tab.requireView(), "共9单"));

    click(tab.requireView().findViewById(R.id.radioButton4));
    // The all-orders radio button finds 14 orders, but the first page brings 10.
    waitFor("all 14 orders, 10 on the first page", () -> rows(list) == 10 && textView(tab.requireView(), "共14单") != null);
    list.scrollToPosition(9);
    pass(100);
    // The scroll to the last row is brought to rest by hand, because Robolectric sends no scroll
    // state changes. The idle state at the end loads the second page.
    list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);   // the scroll comes to rest at the end
    waitFor("the second page", () -> rows(list) == 14);
    dropDown(tab, "支付状态", "支付成功");
    // The payment filter keeps the 8 paid orders of all 14.
    waitFor("the 8 paid orders", () -> rows(list) == 8);
    dropDown(tab, "承保状态", "退保成功");
    waitFor("the surrendered one", () -> rows(list) == 1 && rowOrNull(list, "马超") != null);
    // The underwriting menu now reads the option chosen before, so it is opened by that text and
    // reset to all.
    dropDown(tab, "退保成功", "承保状态(全部)");
    waitFor("the 8 paid orders again", () -> rows(list) == 8);

    // the search screen behind the title's search icon: product name
    forgetStartedScreens();
    click(shownFragment(main, OrderFragment.class).requireView().findViewById(R.id.firstCheckBox));
    Intent searchIntent = waitStarted("the next screen");
    assertEquals(SearchHisActivity.class.getName(), searchIntent.getComponent().getClassName());
    SearchHisActivity search = Robolectric.buildActivity(SearchHisActivity.class, searchIntent).setup().get();
    // its captions name the date ranges and the gift-insurance choice, the empty date slots show no placeholder
    View form = search.getWindow().getDecorView();
    // No caption of the search form shows any of the placeholder words in the pattern.
    assertNull(find(form, v -> v instanceof TextView && ((TextView) v).getText().toString().matches(".*(标签|日期开始|日期结束|编号).*")));
    assertNotNull(textView(form, "下单时间起"));
    assertEquals("赠险", text(search, R.id.yesRadio));
    assertEquals("产品名称", ((TextView) search.findViewById(R.id.productNameInput)).getHint().toString());
    type(search, R.id.productNameInput, "燃气");
    // The radio button with id noRadio is the form's submit button.
    click(search.findViewById(R.id.noRadio));   // the submit button
    // The search result is handed to main by hand with the search screen's own code and intent.
    shadowOf(main).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    // The product search among the paid orders leaves three gas policies, each checked by
    // applicant.
    waitFor("the paid gas policies", () -> rows(list) == 3 && rowOrNull(list, "陈红") != null
        && rowOrNull(list, "郑强") != null && rowOrNull(list, "马超") != null);
  }

  // D2d -------------------------------------------------------------------------------------------

  @Test
  public void d2d_ePolicySmsSentAndListed() {
    MainActivity main = openBusinessTab();
    RecyclerView list = historyTab(main, 9);
    // The e-policy button opens the send dialog, which is found by its OK button.
    click(row(list, "谢娜").findViewById(R.id.btn_elec_insurance));
    Dialog send = dialogWith(R.id.btn_sms_ok);
    String content = ((TextView) send.findViewById(R.id.tv_open_remark)).getText().toString();
    // The message text is filled in from the policy and starts with the insurer's label and the
    // insured's name.
    assertTrue(content, content.startsWith("【人保财险】尊敬的谢娜，您投保的个人综合意外险（保单号PL"));
    // The dialog fills in the applicant's mobile.
    assertEquals("13811110013", ((EditText) send.findViewById(R.id.et_sms_phone_num)).getText().toString());
    click(send.findViewById(R.id.btn_sms_ok));
    waitForToast("短信已发送至13811110013");

    // the send records of that policy
    click(row(list, "谢娜").findViewById(R.id.btn_elec_insurance));
    // Started screens are forgotten after the dialog opens and before the history tap, so
    // waitStarted returns the history screen.
    forgetStartedScreens();
    click(dialogWith(R.id.tv_sms_history).findViewById(R.id.tv_sms_history));
    Intent history = waitStarted("the next screen");
    // The history screen is told which insurer's records to load through the supplierCode extra.
    assertEquals("PICC", history.getStringExtra("supplierCode"));
    SMSOrderHistoryActivity records = start(history, SMSOrderHistoryActivity.class);
    RecyclerView sends = first(records.getWindow().getDecorView(), RecyclerView.class);
    waitFor("the one send", () -> rows(sends) == 1);
    waitFor("its number", () -> shows(sends, "13811110013"));
    // The record card shows no title caption.
    assertTrue(!shows(sends, "标题"));
    // the record opens its detail: the message sent
    click(firstClickable(row(sends, "13811110013")));
    String sent = ((TextView) dialogWith(R.id.popup_message).findViewById(R.id.popup_message)).getText().toString();
    assertTrue(sent, sent.startsWith("【人保财险】尊敬的谢娜"));
  }

  @Test
  public void d2d_tenSendsListedOnceAtTheListEnd() {
    MainActivity main = openBusinessTab();
    RecyclerView list = historyTab(main, 9);
    // Ten sends of the same policy, each through a new dialog.
    for (int i = 0; i < 10; i++) {
      click(row(list, "谢娜").findViewById(R.id.btn_elec_insurance));
      Dialog send = dialogWith(R.id.btn_sms_ok);
      // The toast list is cleared before each send, since every send shows the same text and a
      // wait could otherwise match an earlier one.
      org.robolectric.shadows.ShadowToast.reset();
      click(send.findViewById(R.id.btn_sms_ok));
      waitForToast("短信已发送至13811110013");
    }
    click(row(list, "谢娜").findViewById(R.id.btn_elec_insurance));
    forgetStartedScreens();
    click(dialogWith(R.id.tv_sms_history).findViewById(R.id.tv_sms_history));
    SMSOrderHistoryActivity records = start(waitStarted("the next screen"), SMSOrderHistoryActivity.class);
    RecyclerView sends = first(records.getWindow().getDecorView(), RecyclerView.class);
    // The one query answered all ten sends, so the list holds all ten before any scroll.
    waitFor("the ten sends", () -> rows(sends) == 10);
    // the list's end reached: the query answered all sends at once, so none comes twice
    sends.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    pass(2000);
    assertEquals(10, rows(sends));
  }

  @Test
  public void d2d_errors_phoneNumberChecked() {
    MainActivity main = openBusinessTab();
    RecyclerView list = historyTab(main, 9);
    click(row(list, "谢娜").findViewById(R.id.btn_elec_insurance));
    Dialog send = dialogWith(R.id.btn_sms_ok);
    ((EditText) send.findViewById(R.id.et_sms_phone_num)).setText("1381111");
    click(send.findViewById(R.id.btn_sms_ok));
    assertEquals("请输入11位的手机号码", toastText());
    click(row(list, "谢娜").findViewById(R.id.btn_elec_insurance));
    Dialog again = dialogWith(R.id.btn_sms_ok);
    ((EditText) again.findViewById(R.id.et_sms_phone_num)).setText("12345678901");
    click(again.findViewById(R.id.btn_sms_ok));
    assertEquals("手机号格式错误", toastText());
  }

  // D2e -------------------------------------------------------------------------------------------

  /** The print button of the history order; answers the print dialog it opens. */
  private static Dialog printDialog(RecyclerView list, String applicant) {
    // The reprint button of the order's card opens the print dialog, which is found by its OK
    // button.
    click(row(list, applicant).findViewById(R.id.btn_reprint_voucher));
    return dialogWith(R.id.btn_ok);
  }

  @Test
  public void d2e_printSlipOverBluetooth() {
    Application app = RuntimeEnvironment.getApplication();
    // Storage permissions are granted before printing; BluetoothAdapter.getDefaultAdapter returns
    // Robolectric's shadowed adapter.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    MainActivity main = openBusinessTab();
    RecyclerView list = historyTab(main, 9);

    // the slip data of 吴芳's paid order; no printer is bound yet, so the printer search opens
    Dialog print = printDialog(list, "吴芳");
    // The dialog's views show the customer, product and amount of the order's slip.
    assertEquals("吴芳", ((TextView) print.findViewById(R.id.tv_customer_name)).getText().toString());
    assertEquals("平安家庭财产保险", ((TextView) print.findViewById(R.id.tv_relationship)).getText().toString());
    assertEquals("520.00", ((TextView) print.findViewById(R.id.tv_phone_num)).getText().toString());
    forgetStartedScreens();
    click(print.findViewById(R.id.btn_ok));
    // With no printer bound, OK shows the connect prompt and starts the printer search.
    assertEquals("请连接蓝牙...", toastText());
    Intent searchIntent = waitStarted("the next screen");
    assertEquals(SearchBluetoothActivity.class.getName(), searchIntent.getComponent().getClassName());
    SearchBluetoothActivity search = Robolectric.buildActivity(SearchBluetoothActivity.class, searchIntent).setup().get();
    // The discovery-finished broadcast ends the search, and since no device was found the screen
    // says so.
    app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));   // the stack ends its search
    waitForToast("未搜索到蓝牙打印机");

    // a paired printer is bound, and the slip goes to the print service
    BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
    shadowOf(printer).setName("XP-58");
    shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
    shadowOf(adapter).setBondedDevices(new HashSet<>(List.of(printer)));
    // A new search screen is created after the device is bonded, so the bonded device is among the
    // printers it lists at setup.
    search = Robolectric.buildActivity(SearchBluetoothActivity.class, searchIntent).setup().get();
    ListView printers = first(search.getWindow().getDecorView(), ListView.class);
    // Row 0 is the one bonded printer, and choosing it binds it by name.
    printers.performItemClick(null, 0, 0);
    assertEquals("已绑定蓝牙：XP-58", toastText());
    click(printDialog(list, "吴芳").findViewById(R.id.btn_ok));
    Intent[] service = {null};
    // The started service is caught in the wait, because getNextStartedService removes it from the
    // shadow's queue.
    waitFor("the print service", () -> (service[0] = shadowOf(main).getNextStartedService()) != null);
    assertEquals(BtService.class.getName(), service[0].getComponent().getClassName());
    // The slip reaches the print service as the serializable printData extra.
    BlueToothPrintingResp.Data slip = (BlueToothPrintingResp.Data) service[0].getSerializableExtra("printData");
    assertEquals("平安家庭财产保险", slip.getProductName());

    // the reprint history lists that print
    click(printDialog(list, "吴芳").findViewById(R.id.btn_resend));
    // The resend button opens the reprint history, where the print just made shows under the
    // agent's name.
    Dialog history = dialogWith(R.id.rv_blue_tooth);
    RecyclerView prints = history.findViewById(R.id.rv_blue_tooth);
    waitFor("the one print", () -> rows(prints) == 1 && shows(prints, "王晓明"));
  }

  // D2f -------------------------------------------------------------------------------------------

  /** Nothing in the app shows the to-be-confirmed tab: it is shown the way a host activity would. */
  private static RecyclerView toBeConfirmed(FragmentActivity host, int count) {
    // commitNow adds the fragment at once, so its view exists for the lookup that follows.
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new Order_ToBeConInsFragment()).commitNow();
    RecyclerView list = shownFragment(host, Order_ToBeConInsFragment.class).requireView().findViewById(R.id.recyclerView_8);
    // The list is returned once it holds count orders to confirm.
    waitFor(count + " orders to confirm", () -> rows(list) == count);
    return list;
  }

  @Test
  public void d2f_confirmOrderMovesItToUnfinished() {
    // logIn saves the user without opening the main screen, so a plain FragmentActivity can host
    // the tab.
    logIn("wangxm");
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
    RecyclerView list = toBeConfirmed(host, 2);
    // The card's info area opens order creation with the product and insurer of that order.
    click(row(list, "罗敏").findViewById(R.id.iconInfoLayout));
    Intent create = waitStarted("the next screen");
    assertEquals(CreateOrderActivity.class.getName(), create.getComponent().getClassName());
    assertEquals("P2004", create.getStringExtra("product_id"));
    assertEquals("PINGAN", create.getStringExtra("insurance_com_id"));

    // confirmed, the order is unfinished: it has left this list and shows in the business tab
    RecyclerView again = toBeConfirmed(Robolectric.buildActivity(FragmentActivity.class).setup().visible().get(), 1);
    assertNull(rowOrNull(again, "罗敏"));
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    click(main, R.id.navCart);
    // The confirmed order joins the three seeded unfinished orders, four in all.
    RecyclerView unfinished = unfinishedList(shownFragment(main, Order_ForOperateFragment.class), 4);
    assertNotNull(row(unfinished, "投保人：罗敏"));
  }

  @Test
  public void d2f_errors_nothingToConfirm() {
    // This account has no orders to confirm.
    logIn("lijing");
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new Order_ToBeConInsFragment()).commitNow();
    View tab = shownFragment(host, Order_ToBeConInsFragment.class).requireView();
    SwipeRefreshLayout refresh = first(tab, SwipeRefreshLayout.class);
    // The end of the refresh marks the server's answer, after which the list is empty.
    waitFor("the answer", () -> !refresh.isRefreshing());
    assertEquals(0, rows(tab.findViewById(R.id.recyclerView_8)));
  }

  // D2g -------------------------------------------------------------------------------------------

  /** Starts the screen of the intent and waits for its list to hold the count of rows. */
  private static RecyclerView listOf(Activity screen, int count) {
    // Takes the first RecyclerView under the screen's decor view and returns it once the adapter
    // holds count rows.
    RecyclerView list = first(screen.getWindow().getDecorView(), RecyclerView.class);
    waitFor(count + " documents", () -> rows(list) == count);
    return list;
  }

  @Test
  public void d2g_documentsVoidAndLostWithPhoto() throws Exception {
    MainActivity main = logInToMain("wangxm");
    forgetStartedScreens();
    // The static start method starts the documents menu, and the menu is built from the intent it
    // started.
    DanZhengActivity.start(main);   // what the personal tab's noticeDanZhengLi row does
    DanZhengActivity menu = Robolectric.buildActivity(DanZhengActivity.class, waitStarted("the next screen")).setup().visible().get();

    // my documents, searched by number
    click(menu, R.id.firstItem);
    Intent mineIntent = waitStarted("the next screen");
    SearchMyDanZhengActivity mine = Robolectric.buildActivity(SearchMyDanZhengActivity.class, mineIntent).setup().visible().get();
    // My documents open with ten, and the number range from 20000001 to 20000003 leaves three.
    listOf(mine, 10);
    type(mine, R.id.startNoInput, "20000001");
    type(mine, R.id.endNoInput, "20000003");
    click(mine, R.id.confirm_button);
    listOf(mine, 3);

    // void one of the usable documents
    click(menu, R.id.secondItem);
    SearchDanZhengManageActivity manage = Robolectric.buildActivity(SearchDanZhengManageActivity.class, waitStarted("the next screen")).setup().visible().get();
    // The management list is kept: voiding and reporting a loss reload this same RecyclerView.
    RecyclerView usable = listOf(manage, 10);   // the organisation's usable ones
    click(row(usable, "10000001").findViewById(R.id.confirmButton));
    Dialog voiding = dialogWith(R.id.submitButton_3);
    click(voiding.findViewById(R.id.submitButton_3));
    // Voiding with no reason is refused at once by toast.
    assertEquals("请输入作废原因", toastText());
    ((EditText) voiding.findViewById(R.id.reasonInput)).setText("填写错误");
    click(voiding.findViewById(R.id.submitButton_3));
    waitForToast("作废成功1张");
    listOf(manage, 9);

    // report one lost, with a photo picked in the gallery (a stand-in app that hands back a picture)
    click(row(usable, "10000002").findViewById(R.id.cancelButton));
    Dialog lost = dialogWith(R.id.cert_delete_btn);
    click(lost.findViewById(R.id.cert_delete_btn));
    // A loss report with no file picked is refused at once by toast.
    assertEquals("请选择文件", toastText());
    ((EditText) lost.findViewById(R.id.reasonInput)).setText("客户遗失");
    click(lost.findViewById(R.id.cert_delete_output_layout));
    Intent pickIntent = waitStarted("the next screen");
    SelectPicActivity picker = Robolectric.buildActivity(SelectPicActivity.class, pickIntent).setup().get();
    ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
    // A gallery activity with an image filter for GET_CONTENT is registered, so the picker's
    // intent resolves to an activity.
    shadowOf(picker.getPackageManager()).addActivityIfNotPresent(gallery);
    IntentFilter images = new IntentFilter(Intent.ACTION_GET_CONTENT);
    images.addCategory(Intent.CATEGORY_DEFAULT);
    images.addDataType("image/*");
    shadowOf(picker.getPackageManager()).addIntentFilterForActivity(gallery, images);
    click(picker, R.id.secondButton);
    Intent galleryIntent = waitStarted("the next screen");
    Uri photo = Uri.parse("content://com.example.gallery/photo/1");
    // The content URI is given a three-byte stream, so reading the picked file returns data.
    shadowOf(picker.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2, 3}));
    // The gallery's answer goes to the picker, and the picker's result is then handed to the
    // management screen, the way nested results travel.
    shadowOf(picker).receiveResult(galleryIntent, Activity.RESULT_OK, new Intent().setData(photo));
    shadowOf(manage).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    click(lost.findViewById(R.id.cert_delete_btn));
    waitForToast("遗失登记成功1张");
    // The loss report leaves eight usable documents.
    listOf(manage, 8);

    // both changes show in my documents
    SearchMyDanZhengActivity again = Robolectric.buildActivity(SearchMyDanZhengActivity.class, mineIntent).setup().visible().get();
    RecyclerView all = listOf(again, 10);
    waitFor("the new states", () -> shows(row(all, "10000001"), "已作废") && shows(row(all, "10000002"), "已遗失"));
  }

  /** The two search screens nothing starts: started by their intent, they hand back the picked date. */
  @Test
  public void d2g_analysisSearchesReturnThePickedDate() {
    logIn("wangxm");
    // Today's date in the yyyy-MM-dd form the screens use, in the default locale, so the picker's
    // default day can be compared.
    String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
    SearchAnaOrderActivity order = Robolectric.buildActivity(SearchAnaOrderActivity.class,
        new Intent().putExtra("search_his_request", new HisOderRequestBean())).setup().visible().get();
    click(order, R.id.linear_line3);
    // Confirming the date picker without change keeps its default day.
    click(textView(dialogWith(android.R.id.content).getWindow().getDecorView(), "确定"));
    click(order, R.id.order_date_last);
    // Submitting ends the screen with code 303 and the request bean, whose start date is now
    // today.
    assertEquals(303, shadowOf(order).getResultCode());
    HisOderRequestBean orderResult = shadowOf(order).getResultIntent().getParcelableExtra("search_his_request");
    assertEquals(today, orderResult.getInsured_date_start());

    SearchAnaWanaActivity wana = Robolectric.buildActivity(SearchAnaWanaActivity.class,
        new Intent().putExtra("search_to_be_con_ins_request", new ANAWanaRequestBean())).setup().visible().get();
    click(wana, R.id.wana_end_date);
    click(textView(dialogWith(android.R.id.content).getWindow().getDecorView(), "确定"));
    click(wana, R.id.wana_submit);
    // This screen ends with code 202, and either its start or its end date holds today, depending
    // on which field the picker filled.
    assertEquals(202, shadowOf(wana).getResultCode());
    ANAWanaRequestBean wanaResult = shadowOf(wana).getResultIntent().getParcelableExtra("search_to_be_con_ins_request");
    assertTrue(today.equals(wanaResult.getInsured_date_start()) || today.equals(wanaResult.getInsured_date_end()));
  }
}
