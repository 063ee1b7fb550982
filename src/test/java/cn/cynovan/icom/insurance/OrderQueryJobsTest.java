package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import cn.cynovan.icom.insurance.ui.InstallmentRecorderActivity;
import cn.cynovan.icom.insurance.ui.SurrenderDetailActivity;
import cn.cynovan.icom.insurance.ui.dialogfragment.JiakbServiceInfoDialog;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.order.InsuranceOrderListActivity;
import cn.cynovan.icom.insurance.ui.order.JiakbOrderListActivity;
import cn.cynovan.icom.insurance.ui.main.activity.OrderDetailActivity;
import cn.cynovan.icom.insurance.network.bean.OrderRenewalSearchResponse;
import cn.cynovan.icom.insurance.ui.dialogfragment.SetDoNotDisturbDialogFragment;
import cn.cynovan.icom.insurance.ui.main.activity.RenewalSelectProductActivity;
import cn.cynovan.icom.insurance.ui.main.activity.RenewalSelectProductActivityV2;
import cn.cynovan.icom.insurance.ui.main.activity.SearchClueActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SearchOrderActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SearchRenewalActivity;
import cn.cynovan.icom.insurance.utils.ShareQrDialog;
import cn.cynovan.icom.insurance.ui.main.fragment.OrderTabFragment;
import cn.cynovan.icom.insurance.ui.order.CreateOrderActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The order-query tab: its jobs and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class OrderQueryJobsTest extends BackendTest {

  /** Each job starts from the seeded orders: a fresh stand-in, as the jobs change its state. */
  @org.junit.Before
  public void freshBackend() {
    restartServer();
  }

  private ActivityController<MainActivity> main;
  private OrderTabFragment tab;

  /** Logs in as 王晓明 and opens the order tab from the bottom bar. */
  private OrderTabFragment openOrderTab() {
    main = Robolectric.buildActivity(MainActivity.class, logIn("wangxm")).setup().visible();
    click(main.get(), R.id.navMessage);
    pass(100);
    for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
      if (f instanceof OrderTabFragment) tab = (OrderTabFragment) f;
    }
    return tab;
  }

  /** The tab page's view of that id (each page of the pager has its own copy). */
  private static <T extends View> T inPage(OrderTabFragment tab, int page, int id) {
    Fragment f = tab.getChildFragmentManager().getFragments().get(page);
    return f.requireView().findViewById(id);
  }

  /**
   * Opens the search screen from the tab's title icon, types into the field, searches and brings
   * the request back, as the user's return to the tab does; answers the search screen.
   */
  private SearchOrderActivity searchOrders(int fieldId, String text) {
    return searchOrders(fieldId, text, 1);
  }

  /** The same with an order status picked (0 all, 1 paid and insured ... 4 surrendered). */
  private SearchOrderActivity searchOrders(int fieldId, String text, int status) {
    ((com.flyco.tablayout.SlidingTabLayout) tab.requireView().findViewById(R.id.tabLayout)).setCurrentTab(0);
    click(tab.requireView().findViewById(R.id.firstCheckBox));
    Intent request = shadowOf(main.get()).getNextStartedActivityForResult().intent;
    SearchOrderActivity search = Robolectric.buildActivity(SearchOrderActivity.class, request).setup().get();
    ((android.widget.Spinner) search.findViewById(R.id.sp_status)).setSelection(status);
    if (fieldId != 0) type(search, fieldId, text);
    click(search, R.id.searchBtn);
    if (!search.isFinishing()) return search;
    shadowOf(main.get()).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    main.pause().resume();
    TextView count = inPage(tab, 0, R.id.emptyText);
    waitFor("the order list", () -> count.getText().toString().contains("保费"));
    return search;
  }

  private static List<View> rows(RecyclerView list) {
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
    return rows;
  }

  private static String texts(View v) {
    if (v instanceof TextView) return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText() + "\n" : "";
    StringBuilder sb = new StringBuilder();
    if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
    }
    return sb.toString();
  }

  /** Shows a page of the tab and waits for its list to answer; answers the list. */
  private RecyclerView showPage(int page, String count) {
    ((com.flyco.tablayout.SlidingTabLayout) tab.requireView().findViewById(R.id.tabLayout)).setCurrentTab(page);
    pass(100);
    TextView countView = inPage(tab, page, R.id.emptyText);
    waitFor(count, () -> countView.getText().toString().equals(count));
    return inPage(tab, page, R.id.listView_3);
  }

  /** Pulls the page's list down to refresh it and waits for the count. */
  private void refresh(int page, String count) {
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = inPage(tab, page, R.id.refreshLayout);
    TextView countView = inPage(tab, page, R.id.emptyText);
    countView.setText("");
    try {
      java.lang.reflect.Field f = layout.getClass().getDeclaredField("mListener");
      f.setAccessible(true);
      ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    waitFor(count, () -> countView.getText().toString().equals(count));
    pass(100);
  }

  /** The row of the renewal or clue list whose holder is that person. */
  private static View rowOf(RecyclerView list, String holder) {
    return rowOfText(list, "投保人：" + holder);
  }

  /** Opens the row's renewal-way menu and picks an entry. */
  private static void follow(View row, int entry) {
    click(row.findViewById(R.id.more_action));
    android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    click(menu.getContentView().findViewById(entry));
  }

  @Test
  public void d1a_searchOrdersThenClaimsRenewAndSync() {
    openOrderTab();
    searchOrders(R.id.startDateInput, "刘洋");
    RecyclerView list = inPage(tab, 0, R.id.listView_3);
    // 刘洋 has a paid home policy and an unpaid one; the form's default status keeps the paid one
    assertEquals("共1单，保费98.00元", ((TextView) inPage(tab, 0, R.id.emptyText)).getText().toString());
    View row = rows(list).get(0);
    assertTrue(texts(row), texts(row).contains("居家财产综合保险"));

    click(row.findViewById(R.id.btn_view_details));
    waitFor("the claims popup", () -> texts(main.get().getWindow().getDecorView()).contains("有效理赔次数：1"));
    assertTrue(texts(main.get().getWindow().getDecorView()).contains("水管爆裂室内财产损失"));

    click(row.findViewById(R.id.btn_insure));
    Intent[] started = {null};
    waitFor("the order form", () -> (started[0] = shadowOf(main.get()).getNextStartedActivity()) != null
        && started[0].getComponent().getClassName().equals(CreateOrderActivity.class.getName()));
    assertEquals("P1001", started[0].getStringExtra("product_id"));

    searchOrders(R.id.minPremiumInput, "13811110003");
    // 周杰 is on the risk list: the row's notice opens the order's risk status
    waitFor("the risk notice", () -> texts(rows(list).get(0)).contains("风险状态：存在风险"));
    View accident = rows(list).get(0);
    click(accident.findViewById(R.id.btn_risk_status));
    Intent risk = shadowOf(main.get()).getNextStartedActivity();
    assertEquals(OrderDetailActivity.class.getName(), risk.getComponent().getClassName());
    assertTrue(risk.getBooleanExtra("show_risk_status", false));
    assertEquals(View.VISIBLE, accident.findViewById(R.id.btn_sync).getVisibility());
    click(accident.findViewById(R.id.btn_sync));
    pass(100);
    click(fragment(main.get(), cn.cynovan.icom.insurance.ui.dialogfragment.MessageDialog.class).requireView().findViewById(R.id.psng_status));
    waitForToast("同步成功");
  }

  @Test
  public void d1b_workPendingRenewals() {
    openOrderTab();
    // due within the renewal window: 刘洋's home policy and 陈红's gas policy
    RecyclerView list = showPage(1, "共2条记录");

    // search the renewals by the holder's name
    click(tab.requireView().findViewById(R.id.firstCheckBox));
    Intent request = shadowOf(main.get()).getNextStartedActivityForResult().intent;
    assertEquals(SearchRenewalActivity.class.getName(), request.getComponent().getClassName());
    SearchRenewalActivity search = Robolectric.buildActivity(SearchRenewalActivity.class, request).setup().get();
    type(search, R.id.remarkInput, "陈红");
    click(search.contentBinding.searchButton);
    shadowOf(main.get()).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    TextView count = inPage(tab, 1, R.id.emptyText);
    count.setText("");
    main.pause().resume();
    waitFor("the search result", () -> count.getText().toString().equals("共1条记录"));
    assertEquals(1, rows(list).size());
    View chen = rowOf(list, "陈红");

    // call: the dialer opens on the holder's number, and the follow-up is recorded
    follow(chen, R.id.textview_telcall);
    android.app.Dialog phone = shownDialog("the phone dialog", d -> d.findViewById(R.id.phone_dialog_call) != null);
    click(phone.findViewById(R.id.phone_dialog_call));
    Intent dial = shadowOf(main.get()).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:13811110002", dial.getData().toString());
    finishRequests(); // the follow-up record lands first: its answer shows nothing
    pass(500);
    refresh(1, "共1条记录");
    assertEquals("Y", ((OrderRenewalSearchResponse.WaitContinueDTO) rowOf(list, "陈红").getTag()).getClueFollowState());

    // SMS: the text comes from the stand-in, and sending it is confirmed
    follow(rowOf(list, "陈红"), R.id.textview_sms);
    android.app.Dialog way = shownDialog("the renewal way", d -> d.findViewById(R.id.bt_confirm) != null);
    click(way.findViewById(R.id.bt_confirm));
    android.app.Dialog sms = shownDialog("the SMS", d -> d.findViewById(R.id.send_message) != null);
    String text = ((TextView) sms.findViewById(R.id.et_preview)).getText().toString();
    assertTrue(text, text.contains("尊敬的陈红") && text.contains("燃气用户安心保"));
    click(sms.findViewById(R.id.send_message));
    waitForToast("短信发送成功");

    // share: the renewal link as a QR code, handed to WeChat (not installed here)
    follow(rowOf(list, "陈红"), R.id.textview_follow);
    way = shownDialog("the renewal way", d -> d.findViewById(R.id.bt_confirm) != null && d.isShowing());
    click(way.findViewById(R.id.bt_confirm));
    android.app.Dialog qr = shownDialog("the QR dialog", d -> d instanceof ShareQrDialog);
    assertTrue(texts(qr.getWindow().getDecorView()).contains("陈红 的续保链接"));
    click(textView(qr.getWindow().getDecorView(), "分享给客户"));
    waitForToast("没有检测到微信");
    qr.dismiss();

    // renew: the agent fills in the renewal order
    follow(rowOf(list, "陈红"), R.id.textview_wechat);
    Intent[] started = {null};
    waitFor("the order form", () -> (started[0] = shadowOf(main.get()).getNextStartedActivity()) != null
        && started[0].getComponent().getClassName().equals(CreateOrderActivity.class.getName()));
    assertEquals("P1002", started[0].getStringExtra("product_id"));

    // do-not-disturb: marked with a reason, the policy leaves the renewal list
    click(rowOf(list, "陈红").findViewById(R.id.img_setting));
    pass(100);
    SetDoNotDisturbDialogFragment dnd = fragment(main.get(), SetDoNotDisturbDialogFragment.class);
    click(dnd.requireView().findViewById(R.id.closeIcon_2));
    ((TextView) dnd.requireView().findViewById(R.id.inputText)).setText("客户已在他处续保");
    click(dnd.requireView().findViewById(R.id.labelView));
    waitFor("the mark", () -> texts(rowOf(list, "陈红")).contains("免打扰标记：免打扰"));
    refresh(1, "共0条记录");
  }

  @Test
  public void d1b_doNotDisturbSurvivesARotation() {
    openOrderTab();
    RecyclerView list = showPage(1, "共2条记录");
    click(rowOf(list, "陈红").findViewById(R.id.img_setting));
    pass(100);
    // the system rebuilds the open dialog without its setup: the mark still goes to 陈红's policy
    main.recreate();
    pass(100);
    SetDoNotDisturbDialogFragment dnd = fragment(main.get(), SetDoNotDisturbDialogFragment.class);
    click(dnd.requireView().findViewById(R.id.closeIcon_2));
    ((TextView) dnd.requireView().findViewById(R.id.inputText)).setText("客户已在他处续保");
    click(dnd.requireView().findViewById(R.id.labelView));
    waitFor("the dialog to close", () -> !dnd.isAdded());
    openOrderTab();
    showPage(1, "共1条记录");
  }

  @Test
  public void d1c_workCluePolicies() {
    openOrderTab();
    TextView badge = tab.requireView().findViewById(R.id.clueBadge);
    waitFor("the clue count", () -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("1"));
    RecyclerView list = showPage(2, "共1条记录");
    assertTrue(texts(rowOf(list, "孙丽")).contains("线索转化黄金时间剩"));

    // search the clues: none of them is a lapsed (续保中断) one
    click(tab.requireView().findViewById(R.id.firstCheckBox));
    Intent request = shadowOf(main.get()).getNextStartedActivityForResult().intent;
    assertEquals(SearchClueActivity.class.getName(), request.getComponent().getClassName());
    SearchClueActivity search = Robolectric.buildActivity(SearchClueActivity.class, request).setup().get();
    click(search, R.id.clue_type_row);
    android.app.Dialog picker = shownDialog("the clue types", d -> true);
    first(picker.getWindow().getDecorView(), android.widget.NumberPicker.class).setValue(1);
    click(textView(picker.getWindow().getDecorView(), "确定"));
    click(search, R.id.clue_search);
    shadowOf(main.get()).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    TextView count = inPage(tab, 2, R.id.emptyText);
    count.setText("");
    main.pause().resume();
    waitFor("the search result", () -> count.getText().toString().equals("共0条记录"));

    // my clues: the push for a clue opens its H5 page
    cn.cynovan.icom.insurance.network.bean.push.SaveNotificationMSGInfoResBean push = new cn.cynovan.icom.insurance.network.bean.push.SaveNotificationMSGInfoResBean();
    push.setExtendStr("{\"jumpType\":\"4\"}");
    cn.cynovan.icom.insurance.utils.BannerNavigator.instance.openPushMessage(main.get(), push);
    Intent web = shadowOf(main.get()).getNextStartedActivity();
    assertEquals(cn.cynovan.icom.insurance.ui.webview.WebViewActivity.class.getName(), web.getComponent().getClassName());
    assertTrue(web.getStringExtra("mUrl"), web.getStringExtra("mUrl").endsWith("/scrm/myClue?employeeId=8611000001"));
  }

  @Test
  public void d1d_pickProductForRenewal() {
    openOrderTab();
    RecyclerView renewals = showPage(1, "共2条记录");
    // from the renewal list: renew with another product, by SMS
    follow(rowOf(renewals, "刘洋"), R.id.textview_sms);
    android.app.Dialog way = shownDialog("the renewal way", d -> d.findViewById(R.id.bt_confirm) != null);
    ((android.widget.RadioButton) way.findViewById(R.id.rbt_policy)).setChecked(true);
    click(way.findViewById(R.id.bt_confirm));
    Intent pick = shadowOf(main.get()).getNextStartedActivity();
    assertEquals(RenewalSelectProductActivityV2.class.getName(), pick.getComponent().getClassName());
    OrderRenewalSearchResponse.WaitContinueDTO policy = (OrderRenewalSearchResponse.WaitContinueDTO) pick.getSerializableExtra("waitContinueDTO");
    RenewalSelectProductActivityV2 v2 = Robolectric.buildActivity(RenewalSelectProductActivityV2.class, pick).setup().get();
    RecyclerView products = v2.findViewById(R.id.recyclerView_9);
    waitFor("the products", () -> products.getAdapter() != null && products.getAdapter().getItemCount() == 12);
    // none is collected, so the list shows all, and a pull to refresh keeps showing all
    pullDown(v2);
    finishRequests();
    assertEquals(12, products.getAdapter().getItemCount());
    pass(100);
    click(rowOfText(products, "平安家庭财产保险"));
    android.app.Dialog confirm = shownDialog("the SMS to send", d -> d instanceof android.app.AlertDialog);
    assertTrue(texts(confirm.getWindow().getDecorView()).contains("现为您推荐平安产险「平安家庭财产保险」"));
    click(((android.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    waitFor("the SMS answer", () -> "短信发送成功".equals(toastText()) && v2.isFinishing());

    // from the order form: the renewal order is made for the picked product, filtered by insurer
    Intent fromForm = new Intent(RuntimeEnvironment.getApplication(), RenewalSelectProductActivity.class);
    fromForm.putExtra("orderId", policy.getOrderId());
    fromForm.putExtra("orderFrom", "");
    RenewalSelectProductActivity v1 = Robolectric.buildActivity(RenewalSelectProductActivity.class, fromForm).setup().get();
    RecyclerView list = v1.findViewById(R.id.filter_recyclerview);
    waitFor("the products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
    pullDown(v1);
    finishRequests();
    assertEquals(12, list.getAdapter().getItemCount());
    pickFilter(v1.findViewById(R.id.dropdown_menu), 2, "全部");
    finishRequests(); // the list shows all already: its answer lands before the insurer's is asked
    waitFor("all products", () -> list.getAdapter().getItemCount() == 12);
    pickFilter(v1.findViewById(R.id.dropdown_menu), 0, "平安产险");
    waitFor("the insurer's products", () -> list.getAdapter().getItemCount() == 4);
    pass(100);
    click(rowOfText(list, "平安燃气综合保险"));
    Intent form = shadowOf(v1).getNextStartedActivity();
    assertEquals(CreateOrderActivity.class.getName(), form.getComponent().getClassName());
    assertEquals("P2002", form.getStringExtra("product_id"));
    assertEquals("PINGAN", form.getStringExtra("insurance_com_id"));
    assertEquals(policy.getOrderId(), form.getStringExtra("order_id"));
    assertTrue(v1.isFinishing());
  }

  /** Pulls the screen's list down to refresh it. */
  private static void pullDown(android.app.Activity screen) {
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout =
        first(screen.getWindow().getDecorView(), androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class);
    try {
      java.lang.reflect.Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
      f.setAccessible(true);
      ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Opens the order's detail from a list row and waits for it to load. */
  private OrderDetailActivity openDetail(View row) {
    click(row);
    Intent intent = shadowOf(main.get()).getNextStartedActivity();
    assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
    OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    View content = detail.findViewById(R.id.operationLayout);
    waitFor("the order detail", () -> texts(detail.getWindow().getDecorView()).contains("\nDZ"));
    pass(100);
    return detail;
  }

  /** Opens the filter menu's tab and picks the item. */
  private static void pickFilter(View menu, int tab, String item) {
    click(((ViewGroup) ((ViewGroup) menu).getChildAt(0)).getChildAt(tab));
    android.widget.ListView panel = (android.widget.ListView) ((ViewGroup) ((ViewGroup) menu).getChildAt(2)).getChildAt(tab);
    for (int i = 0; i < panel.getAdapter().getCount(); i++) {
      View v = panel.getAdapter().getView(i, null, panel);
      if (texts(v).trim().equals(item)) panel.performItemClick(v, i, i);
    }
  }

  /** The list's row that shows the text, scrolled into view. */
  private static View rowOfText(RecyclerView list, String text) {
    for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
      list.scrollToPosition(p);
      pass(20);
      RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
      if (row != null && texts(row.itemView).contains(text)) return row.itemView;
    }
    throw new AssertionError("no row with " + text);
  }

  @Test
  public void d1e_orderDetailWithItsParts() {
    openOrderTab();
    // a follow-up from the renewal list shows on the order's detail, opened from the list
    RecyclerView renewals = showPage(1, "共2条记录");
    follow(rowOf(renewals, "陈红"), R.id.textview_telcall);
    shownDialog("the phone dialog", d -> d.findViewById(R.id.phone_dialog_cancle) != null).dismiss();
    OrderDetailActivity detail = openDetail(rowOf(renewals, "陈红"));
    waitFor("the follow-ups", () -> texts(detail.getWindow().getDecorView()).contains("王晓明跟进—电话通知"));
    String shown = texts(detail.getWindow().getDecorView());
    assertTrue(shown, shown.contains("燃气用户安心保") && shown.contains("承保成功") && shown.contains("陈*"));

    // the gas code of a gas policy: a wrong one is refused, a right one is stored
    waitFor("the gas code field", () -> detail.findViewById(R.id.gasCodeLayout).getVisibility() == View.VISIBLE);
    type(detail, R.id.gasCodeEdit, "12ab");
    click(detail, R.id.gasCodeEditButton);
    waitForToast("燃气编号应为8至12位数字");
    type(detail, R.id.gasCodeEdit, "20240001");
    click(detail, R.id.gasCodeEditButton);
    waitForToast("燃气编号更新成功");
    OrderDetailActivity again = openDetail(rowOf(renewals, "陈红"));
    assertEquals("20240001", ((TextView) again.findViewById(R.id.gasCodeEdit)).getText().toString());

    // a surrendered policy: its surrender detail
    searchOrders(R.id.startDateInput, "马超", 4);
    OrderDetailActivity surrendered = openDetail(rows(inPage(tab, 0, R.id.listView_3)).get(0));
    waitFor("the operations", () -> surrendered.findViewById(R.id.surrenderDetailButton).getVisibility() == View.VISIBLE);
    click(surrendered, R.id.surrenderDetailButton);
    Intent surrender = shadowOf(surrendered).getNextStartedActivity();
    SurrenderDetailActivity page = Robolectric.buildActivity(SurrenderDetailActivity.class, surrender).setup().get();
    waitFor("the surrender", () -> texts(page.getWindow().getDecorView()).contains("退保申请已提交"));
    assertTrue(texts(page.getWindow().getDecorView()).contains("原路退回"));

    // a policy of two years, paid year by year: its installments
    searchOrders(R.id.startDateInput, "吴芳");
    OrderDetailActivity staged = openDetail(rows(inPage(tab, 0, R.id.listView_3)).get(0));
    waitFor("the operations", () -> staged.findViewById(R.id.renewalRecordButton).isShown());
    click(staged, R.id.renewalRecordButton);
    Intent records = shadowOf(staged).getNextStartedActivity();
    InstallmentRecorderActivity installments = Robolectric.buildActivity(InstallmentRecorderActivity.class, records).setup().get();
    waitFor("the installments", () -> texts(installments.getWindow().getDecorView()).contains("第1期 保费"));
    // its second year is not due yet: only the first, taken, is listed
    String paid = texts(installments.getWindow().getDecorView());
    assertTrue(paid, paid.contains("260.00元") && paid.contains("交费成功") && !paid.contains("第2期") && !paid.contains("交费失败"));
  }

  @Test
  public void d1e_detailOfAnOrderWhoseApplicantSurrenderedShowsItsContent() {
    // a new order for 马超, whose other policy is surrendered: the detail carries the grey notice
    CreateOrderActivity form = CreateOrderJobsTest.openForm("wangxm", "P1002", "PICC");
    CreateOrderJobsTest.fillApplicant(form, "马超", "110107198707077891", "13811110007", "10000000077");
    Intent pay = CreateOrderJobsTest.submitAndWaitForPay(form);
    String orderId = ((cn.cynovan.icom.insurance.network.bean.order.CreateOrderResultBean) pay.getSerializableExtra("order_bean")).getOrderIds().get(0);
    OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
        new Intent(form, OrderDetailActivity.class).putExtra("order_id", orderId)).setup().visible().get();
    app.databinding.OrderDetailBinding2 binding = (app.databinding.OrderDetailBinding2) detail.contentBinding;
    waitFor("the grey notice", () -> binding.greyInfoLayout.getVisibility() == View.VISIBLE);
    pass(200);
    assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
  }

  @Test
  public void d1f_jiakbServiceOrders() {
    logIn("wangxm");
    JiakbOrderListActivity jiakb = Robolectric.buildActivity(JiakbOrderListActivity.class).setup().visible().get();
    RecyclerView packages = jiakbList(jiakb, "TAG_JIAKB");
    waitFor("the service orders", () -> packages.getAdapter().getItemCount() > 1);
    rowOfText(packages, "家康宝·家电清洗服务包");
    click(rowOfText(packages, "家康宝·居家维修服务包").findViewById(R.id.label2_2));
    JiakbServiceInfoDialog[] items = {null};
    waitFor("the service items", () -> (items[0] = fragment(jiakb, JiakbServiceInfoDialog.class)) != null && items[0].getView() != null
        && texts(items[0].requireView()).contains("上门维修"));
    assertTrue(texts(items[0].requireView()).contains("刘洋"));
    items[0].dismissAllowingStateLoss();

    // the mall orders (中项) on the second tab
    click(jiakb.findViewById(R.id.markerView));
    RecyclerView mall = jiakbList(jiakb, "TAG_JIAKB_ZX");
    waitFor("the mall orders", () -> mall.getAdapter() != null && mall.getAdapter().getItemCount() > 0);
    rowOfText(mall, "燃气报警器（中项）");

    // the insurance orders of the year, of which one made today
    InsuranceOrderListActivity orders = Robolectric.buildActivity(InsuranceOrderListActivity.class).setup().visible().get();
    RecyclerView list = orders.findViewById(R.id.listView_5);
    waitFor("the insurance orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
    assertTrue(texts(rowOfText(list, "何伟")).contains("太平洋老年意外险"));
  }

  @Test
  public void d1f_jiakbServiceOrdersStayListedWhenTheScreenIsRecreated() {
    logIn("wangxm");
    ActivityController<JiakbOrderListActivity> controller = Robolectric.buildActivity(JiakbOrderListActivity.class).setup().visible();
    // a turn of the phone recreates the screen: the restored list fragments are used again
    controller.recreate();
    JiakbOrderListActivity jiakb = controller.get();
    RecyclerView packages = jiakbList(jiakb, "TAG_JIAKB");
    waitFor("the service orders", () -> packages.getAdapter().getItemCount() > 1);
    rowOfText(packages, "家康宝·家电清洗服务包");
    click(jiakb.findViewById(R.id.markerView));
    RecyclerView mall = jiakbList(jiakb, "TAG_JIAKB_ZX");
    waitFor("the mall orders", () -> mall.getAdapter() != null && mall.getAdapter().getItemCount() > 0);
    rowOfText(mall, "燃气报警器（中项）");
  }

  @Test
  public void d1f_jiakbServiceItemsAnsweredAfterTheAppIsBackgrounded() {
    logIn("wangxm");
    ActivityController<JiakbOrderListActivity> controller = Robolectric.buildActivity(JiakbOrderListActivity.class).setup().visible();
    RecyclerView packages = jiakbList(controller.get(), "TAG_JIAKB");
    waitFor("the service orders", () -> packages.getAdapter().getItemCount() > 1);
    // a tap on the order, then the home key before its items answer
    View items = rowOfText(packages, "家康宝·居家维修服务包").findViewById(R.id.label2_2);
    pass(1000);
    items.performClick();
    controller.pause().stop();
    finishRequests();
    assertEquals(null, fragment(controller.get(), JiakbServiceInfoDialog.class));
  }

  @Test
  public void errorPaths_emptySearchesNoMatchAndRefusals() {
    openOrderTab();
    // an order search with every field empty is refused and the form stays open
    SearchOrderActivity empty = searchOrders(0, "", 0);
    assertTrue(!empty.isFinishing());
    assertEquals("查询条件不能全部为空", toastText());
    // a search that matches nothing shows the empty view
    searchOrders(R.id.startDateInput, "无此人");
    assertEquals("共0单，保费0.00元", ((TextView) inPage(tab, 0, R.id.emptyText)).getText().toString());
    assertEquals(View.VISIBLE, inPage(tab, 0, R.id.subtitle_2).getVisibility());

    // a clue search with no status or dates is refused
    showPage(2, "共1条记录");
    click(tab.requireView().findViewById(R.id.firstCheckBox));
    SearchClueActivity clues = Robolectric.buildActivity(SearchClueActivity.class,
        shadowOf(main.get()).getNextStartedActivityForResult().intent).setup().get();
    click(clues, R.id.clue_search);
    assertEquals("请选择线索状态、线索生成起期、线索生成止期", toastText());
    assertTrue(!clues.isFinishing());

    // do-not-disturb needs a reason: the stand-in refuses, the dialog stays and the policy stays listed
    RecyclerView renewals = showPage(1, "共2条记录");
    click(rowOf(renewals, "刘洋").findViewById(R.id.img_setting));
    pass(100);
    SetDoNotDisturbDialogFragment dnd = fragment(main.get(), SetDoNotDisturbDialogFragment.class);
    click(dnd.requireView().findViewById(R.id.closeIcon_2));
    click(dnd.requireView().findViewById(R.id.labelView));
    refresh(1, "共2条记录");
    assertTrue(dnd.isAdded());

    // the detail of an order that is not the agent's shows the error view
    Intent foreign = new Intent(main.get(), OrderDetailActivity.class).putExtra("order_id", "OR000000009999");
    OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, foreign).setup().get();
    waitFor("the error view", () -> detail.findViewById(R.id.errorView).getVisibility() == View.VISIBLE);
  }

  private static RecyclerView jiakbList(JiakbOrderListActivity a, String tag) {
    return a.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.listView_5);
  }
}
