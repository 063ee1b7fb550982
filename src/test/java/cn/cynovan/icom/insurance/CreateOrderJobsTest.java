package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ScanYeePayActivity;
import cn.cynovan.icom.insurance.ui.order.CreateOrderActivity;
import cn.cynovan.icom.insurance.ui.order.InsScanPayActivity;
import cn.cynovan.icom.insurance.ui.order.OrderPayResultActivity;
import cn.cynovan.icom.insurance.ui.order.OrderPayShareActivity;
import cn.cynovan.icom.insurance.ui.order.PaperOrderInsPayActivity;
import cn.cynovan.icom.insurance.ui.order.PaperOrderPayActivity;
import cn.cynovan.icom.insurance.ui.webview.WebViewActivity;
import cn.cynovan.icom.insurance.utils.BannerNavigator;
import cn.cynovan.icom.insurance.widget.order.OrderInputView;
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateRadioView;
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Create an order from a product and pay for it. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderJobsTest extends BackendTest {

  /** Logs in and opens the order form of a product as the key-products card does. */
  static CreateOrderActivity openForm(String account, String productId, String supplier) {
    MainActivity main = logInToMain(account);
    BannerNavigator.instance.openCreateOrder(main, productId, supplier, "", "", "", "", 0);
    Intent form = shadowOf(main).getNextStartedActivity();
    CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class, form).setup().visible().get();
    waitFor("the form", () -> activity.findViewById(R.id.infoLayout) != null
        && ((ViewGroup) activity.findViewById(R.id.infoLayout)).getChildCount() > 0
        && activity.findViewById(R.id.text5_2).isShown());
    pass(500);
    return activity;
  }

  /** The input row titled field in the form's template titled template. */
  static OrderInputView field(Activity form, String template, String field) {
    ViewGroup info = form.findViewById(R.id.infoLayout);
    for (int i = 0; i < info.getChildCount(); i++) {
      View t = info.getChildAt(i);
      if (!(t instanceof OrderInsuranceTemplateView)
          || !template.equals(((OrderInsuranceTemplateView) t).getViewBinding().tvCount.getText().toString())) continue;
      OrderInputView found = find((ViewGroup) t, field);
      if (found != null) return found;
    }
    throw new AssertionError("no field " + template + "/" + field);
  }

  private static OrderInputView find(ViewGroup g, String title) {
    for (int i = 0; i < g.getChildCount(); i++) {
      View v = g.getChildAt(i);
      if (v instanceof OrderInputView && title.equals(((OrderInputView) v).getViewBinding().labelText.getText().toString())) return (OrderInputView) v;
      if (v instanceof ViewGroup) {
        OrderInputView found = find((ViewGroup) v, title);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Taps an input row that picks its value (its click area lies over the input). */
  static void tap(OrderInputView row) {
    click(row.getViewBinding().bottomDivider);
  }

  static void fill(Activity form, String template, String title, String text) {
    field(form, template, title).getInputView().setText(text);
  }

  /** Fills the applicant (the insured himself) and the gas account. */
  static void fillApplicant(Activity form, String name, String idNo, String mobile, String gasCode) {
    fill(form, "投保人信息", "姓名", name);
    fill(form, "投保人信息", "证件号码", idNo);
    fill(form, "投保人信息", "手机号码", mobile);
    fill(form, "投保人信息", "投保地址", "北京市朝阳区望京街道望京花园2号楼1单元202");
    fill(form, "保险标的信息", "燃气户号", gasCode);
    pass(300);
  }

  /** Clicks the clickable view of the list row (or view) that shows the text. */
  static void clickText(View root, String text) {
    View row = withText(root, text);
    if (row == null) throw new AssertionError("nothing shows " + text);
    while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
      View clickable = firstClickable(row);
      if (clickable != null) {
        row = clickable;
        break;
      }
      row = (View) row.getParent();
    }
    click(row);
  }

  static View withText(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = withText(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The view of the dialog fragment shown under the tag, once it is there. */
  static View dialog(CreateOrderActivity form, String tag) {
    waitFor("dialog " + tag, () -> {
      Fragment f = form.getSupportFragmentManager().findFragmentByTag(tag);
      return f != null && f.getView() != null && f.getView().isShown();
    });
    pass(300);
    return form.getSupportFragmentManager().findFragmentByTag(tag).getView();
  }

  /** The view that the dialog's binding holds under the name. */
  static View bound(CreateOrderActivity form, String tag, String name) {
    Object fragment = form.getSupportFragmentManager().findFragmentByTag(tag);
    try {
      for (Class<?> c = fragment.getClass(); c != null; c = c.getSuperclass()) {
        for (java.lang.reflect.Field f : c.getDeclaredFields()) {
          if (!androidx.databinding.ViewDataBinding.class.isAssignableFrom(f.getType())) continue;
          f.setAccessible(true);
          Object binding = f.get(fragment);
          if (binding != null) return (View) binding.getClass().getField(name).get(binding);
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    throw new AssertionError("no " + name + " in " + tag);
  }

  /** Taps the submit button. */
  static void submit(CreateOrderActivity form) {
    slowClick(form.findViewById(R.id.subtitle_3));
  }

  /** Clicks a button that drops taps within a second of the wall clock after its last one. */
  static void slowClick(View v) {
    try {
      Thread.sleep(1100);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    click(v);
  }

  static Intent submitAndWaitForPay(CreateOrderActivity form) {
    submit(form);
    return waitStarted("the pay screen");
  }

  /** Hands a photo with the content to the form, as the gallery (PictureSelector) answers request 1001. */
  static void pickPhoto(CreateOrderActivity form, String content) throws Exception {
    java.io.File photo = new java.io.File(form.getCacheDir(), "idcard.jpg"); // no digits in the name: the upload carries it
    java.nio.file.Files.write(photo.toPath(), content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
    media.setRealPath(photo.getAbsolutePath());
    media.setPath(photo.getAbsolutePath());
    java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
    picked.add(media);
    java.lang.reflect.Method result = CreateOrderActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
    result.setAccessible(true);
    result.invoke(form, 1001, Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(picked));
  }

  @Test
  public void f1_fillInAndSubmitCreatesTheUnpaidOrder() throws Exception {
    CreateOrderActivity form = openForm("wangxm", "P1002", "PICC");
    // the applicant's ID card photo: the recognised name, number and address fill the form
    pickPhoto(form, "居民身份证 公民身份号码 110105199001011233");
    waitFor("the recognised card", () -> "110105199001011233".equals(field(form, "投保人信息", "证件号码").getContentText())
        || field(form, "投保人信息", "证件号码").getContentText().startsWith("110105"));
    assertTrue(field(form, "投保人信息", "投保地址").getContentText().length() > 0);
    fill(form, "投保人信息", "手机号码", "13912345678");
    fill(form, "保险标的信息", "燃气户号", "10000000002");
    pass(300);
    Intent pay = submitAndWaitForPay(form);
    assertEquals(PaperOrderPayActivity.class.getName(), pay.getComponent().getClassName());
    assertEquals("36", pay.getStringExtra("amount"));
    assertTrue(form.isFinishing());
    // the stand-in holds the new unpaid order under the gas account: the form's 投保查询 lists it
    CreateOrderActivity again = reopen(form, "P1002", "PICC");
    fill(again, "保险标的信息", "燃气户号", "10000000002");
    clickText(again.findViewById(R.id.infoLayout), "投保查询");
    View list = dialog(again, "HISTORY_ORDER_LIST");
    assertTrue(withText(list, "燃气用户安心保") != null);
    assertTrue(withText(list, "待支付") != null);
  }

  /** Opens another order form from the main screen the first one was started from. */
  static CreateOrderActivity reopen(Activity before, String productId, String supplier) {
    Intent main = new Intent(before, MainActivity.class);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
    BannerNavigator.instance.openCreateOrder(activity, productId, supplier, "", "", "", "", 0);
    CreateOrderActivity form = Robolectric.buildActivity(CreateOrderActivity.class,
        shadowOf(activity).getNextStartedActivity()).setup().visible().get();
    waitFor("the form", () -> ((ViewGroup) form.findViewById(R.id.infoLayout)).getChildCount() > 0
        && form.findViewById(R.id.text5_2).isShown());
    pass(500);
    return form;
  }

  @Test
  public void f2_houseSearchAndAgentAreaFillTheForm() {
    CreateOrderActivity form = openForm("wangxm", "P1001", "PICC");
    clickText(form.findViewById(R.id.infoLayout), "客户查询");
    View search = dialog(form, "HOUSE_SEARCH_PAGE");
    tap((OrderInputView) bound(form, "HOUSE_SEARCH_PAGE", "cityView"));
    waitFor("the cities", () -> withText(search, "石家庄市") != null);
    clickText(bound(form, "HOUSE_SEARCH_PAGE", "resultList"), "北京市");
    ((OrderInputView) bound(form, "HOUSE_SEARCH_PAGE", "inputView7")).getInputView().setText("张三");
    click(bound(form, "HOUSE_SEARCH_PAGE", "searchButton"));
    waitFor("the houses", () -> withText(search, "姓名：张三") != null);
    // the row's 选择 control is shown with a real size; tapping it picks the house
    ViewGroup houses = (ViewGroup) bound(form, "HOUSE_SEARCH_PAGE", "resultList");
    View house = find(houses, v -> v.getParent() == houses && withText(v, "姓名：张三") != null);
    TextView pick = house.findViewById(R.id.iv_icon);
    assertEquals("选择", pick.getText().toString());
    assertTrue(pick.isShown() && pick.getWidth() > 20 && pick.getHeight() > 20);
    click(pick);
    pass(300);
    assertEquals("10000000002", field(form, "保险标的信息", "燃气户号").getContentText());
    assertEquals("2000000002", field(form, "保险标的信息", "业务合作伙伴").getContentText());
    assertTrue(field(form, "投保人信息", "姓名").getContentText().startsWith("张"));
    assertTrue(field(form, "投保人信息", "手机号码").getContentText().startsWith("139"));
    assertTrue(field(form, "投保人信息", "证件号码").getContentText().startsWith("110105"));
    // the agent's province, its first city and county
    tap(field(form, "投保人信息", "所在地区"));
    View picker = dialog(form, "TAG_ADDRESS_SELECTED");
    assertEquals("确定", ((TextView) bound(form, "TAG_ADDRESS_SELECTED", "subtitleText")).getText().toString());
    click(bound(form, "TAG_ADDRESS_SELECTED", "subtitleText"));
    pass(300);
    assertEquals("北京市-北京市-朝阳区", field(form, "投保人信息", "所在地区").getContentText());
    // the house's province and city from the region look-up
    tap(field(form, "保险标的信息", "房屋所在省"));
    pickListItem("北京市");
    tap(field(form, "保险标的信息", "房屋所在市"));
    pickListItem("北京市");
    assertEquals("北京市", field(form, "保险标的信息", "房屋所在市").getContentText());
  }

  @Test
  public void f2_agentAreaPickerClosesWhenTheFormIsRecreated() {
    CreateOrderActivity form = openForm("wangxm", "P1001", "PICC");
    tap(field(form, "投保人信息", "所在地区"));
    dialog(form, "TAG_ADDRESS_SELECTED");
    // a turn of the phone rebuilds the picker without its province: it closes instead of crashing the form
    form.recreate();
    pass(300);
    CreateOrderActivity again = (CreateOrderActivity) androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
        .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).stream()
        .filter(a -> a instanceof CreateOrderActivity).findFirst().get();
    assertEquals(null, again.getSupportFragmentManager().findFragmentByTag("TAG_ADDRESS_SELECTED"));
  }

  /** Picks an entry of the option list dialog that is showing. */
  static void pickListItem(String text) {
    AlertDialog options = (AlertDialog) shownDialog("the options", d -> d instanceof AlertDialog);
    android.widget.ListView list = options.getListView();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      View row = list.getAdapter().getView(i, null, list);
      if (withText(row, text) != null) {
        list.performItemClick(row, i, i);
        pass(300);
        return;
      }
    }
    throw new AssertionError("no option " + text);
  }

  @Test
  public void f3_greyListedAndAlreadyInsuredApplicants() {
    CreateOrderActivity form = openForm("wangxm", "P1001", "PICC");
    // a grey-listed applicant: the warning, and cancelling keeps the form
    fillApplicant(form, "钱多多", "110101197505051238", "13612345678", "10000000004");
    submit(form);
    View grey = dialog(form, "TAG_BLACK_INSURE");
    assertTrue(withText(grey, "灰名单") != null);
    assertEquals("继续投保", ((TextView) bound(form, "TAG_BLACK_INSURE", "valueText")).getText().toString());
    assertEquals("取消", ((TextView) bound(form, "TAG_BLACK_INSURE", "labelText")).getText().toString());
    click(bound(form, "TAG_BLACK_INSURE", "labelText"));
    pass(500);
    assertEquals(null, shadowOf(form).getNextStartedActivity());
    // 刘洋 holds a policy of this product that runs out this month: his orders under the gas account,
    // then the duplicate and the renewal prompts
    fillApplicant(form, "刘洋", "110101198001011235", "13811110001", "10000000001");
    clickText(form.findViewById(R.id.infoLayout), "投保查询");
    View history = dialog(form, "HISTORY_ORDER_LIST");
    assertTrue(withText(history, "居家财产综合保险") != null);
    assertEquals("关闭", ((TextView) bound(form, "HISTORY_ORDER_LIST", "titleText")).getText().toString());
    click(bound(form, "HISTORY_ORDER_LIST", "titleText"));
    submit(form);
    View duplicate = dialog(form, "TAG_REINSURANCE");
    assertTrue(withText(duplicate, "110101198001011235") != null || withText(duplicate, "刘洋") != null
        || withText(duplicate, "望京") != null);
    // the message asks for 【继续】: the button that goes on reads it
    assertTrue(withText(duplicate, "请点击【继续】") != null);
    assertEquals("继续", ((TextView) bound(form, "TAG_REINSURANCE", "continueButton")).getText().toString());
    click(bound(form, "TAG_REINSURANCE", "continueButton"));
    View renewal = dialog(form, "TAG_RENEWAL_REINSURANCE");
    assertTrue(withText(renewal, "居家财产综合保险") != null);
    // another address than the policy's (status 2, one order): the new-order/renew pair, the other button hidden
    TextView renew = (TextView) bound(form, "TAG_RENEWAL_REINSURANCE", "priceView");
    assertTrue(renew.isShown() && "是同一地址，提前续保".equals(renew.getText().toString()));
    assertTrue(!bound(form, "TAG_RENEWAL_REINSURANCE", "subtitleView").isShown());
    click(renew);
    Intent pay = waitStarted("the pay screen");
    assertEquals(PaperOrderPayActivity.class.getName(), pay.getComponent().getClassName());
  }

  @Test
  public void f3_replenishSearchFillsTheFormFromTheChosenBasicPolicy() {
    CreateOrderActivity form = openForm("wangxm", "P3001", "CPIC");
    // 周杰's policy is of another product: the list says so, and picking it fills nothing
    fill(form, "基础保单查询", "投保人姓名", "周杰");
    clickText(form.findViewById(R.id.infoLayout), "搜索");
    View list = dialog(form, "TAG_BASIC_ORDER_LIST");
    assertTrue(withText(list, "非本产品保单，不能补录") != null);
    clickText(list, "投保人：周杰");
    pass(500);
    assertEquals("allowReplenish is N", toastText());
    assertTrue(!form.findViewById(R.id.basicpolicy).isShown());
    // 孙丽's 安居保 in force: she becomes the holder and her policy is listed under 基础保单
    fill(form, "基础保单查询", "投保人姓名", "孙丽");
    clickText(form.findViewById(R.id.infoLayout), "搜索");
    clickText(dialog(form, "TAG_BASIC_ORDER_LIST"), "投保人：孙丽");
    waitFor("the basic policy", () -> form.findViewById(R.id.basicpolicy).isShown());
    assertEquals("110106****6780", field(form, "投保人信息", "证件号码").getContentText()); // shown masked
    String start = java.time.LocalDate.now().minusDays(199).toString();
    assertTrue(withText(form.findViewById(R.id.infoLayout), "保险起期：" + start) != null);
    // the gas user type and its sub-type come from the stand-in
    tap(field(form, "保险标的信息", "用户类型"));
    pickListItem("非居民用户");
    tap(field(form, "保险标的信息", "用户细分"));
    pickListItem("餐饮商户");
    assertEquals("餐饮商户", field(form, "保险标的信息", "用户细分").getContentText());
  }

  @Test
  public void f1_errorPathsOfTheForm() throws Exception {
    CreateOrderActivity form = openForm("wangxm", "P1002", "PICC");
    pickPhoto(form, "a picture of something else");
    waitForToast("图片上传错误或者图片模糊,请重新上传身份证件照");
    fill(form, "保险标的信息", "燃气户号", "10000000005");
    submit(form);
    assertEquals("请填写姓名", toastText());
    fillApplicant(form, "赵六", "1301021988080812", "13512345678", "10000000005");
    submit(form);
    waitForToast("投保人身份证号码格式不正确");
    fillApplicant(form, "赵六", "130102198808081231", "1351234567", "10000000005");
    submit(form);
    waitForToast("投保人手机号码格式不正确");
    fillApplicant(form, "赵六", "130102198808081231", "13512345678", "1000000000");
    submit(form);
    assertEquals("青禾机构只允许11位燃气编号", toastText());
    assertEquals(null, shadowOf(form).getNextStartedActivity());
  }

  /** Whether the dialog showing last shows the text. */
  static boolean dialogShows(String text) {
    android.app.Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), text) != null;
  }

  /** Creates an order of the product through the form and answers the pay screen it opens. */
  static <T extends Activity> T orderAndOpenPay(String productId, String supplier, Class<T> payScreen) {
    CreateOrderActivity form = openForm("wangxm", productId, supplier);
    fillApplicant(form, "李四", "11010819850505123X", "13712345678", "10000000003");
    Intent pay = submitAndWaitForPay(form);
    return start(pay, payScreen);
  }

  @Test
  public void f4_f6_payByAlipayWechatAndFriend() {
    PaperOrderPayActivity pay = orderAndOpenPay("P1002", "PICC", PaperOrderPayActivity.class);
    assertTrue(withText(pay.getWindow().getDecorView(), "¥36.00") != null);
    slowClick(pay.binding.subTitleDiapensateView);
    assertEquals("请先选择支付方式", toastText());
    // Alipay: the stand-in answers that the customer cancelled
    clickText(pay.binding.recyclerView, "支付宝客户端支付");
    slowClick(pay.binding.subTitleDiapensateView);
    waitFor("Alipay's answer", () -> dialogShows("用户中途取消,请到订单列表查看"));
    ShadowDialog.getLatestDialog().dismiss();
    pass(300);
    assertEquals(MainActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    // WeChat is not installed here
    clickText(pay.binding.recyclerView, "微信客户端支付");
    slowClick(pay.binding.subTitleDiapensateView);
    waitForToast("请先安装微信APP");
    // F6: a friend pays through a WeChat link to the pay batch
    clickText(pay.binding.recyclerView, "微信分享支付");
    slowClick(pay.binding.subTitleDiapensateView);
    Intent[] share = {null};
    waitFor("the share screen", () -> (share[0] = shadowOf(pay).getNextStartedActivity()) != null);
    assertEquals(OrderPayShareActivity.class.getName(), share[0].getComponent().getClassName());
    OrderPayShareActivity shareScreen = Robolectric.buildActivity(OrderPayShareActivity.class, share[0]).setup().visible().get();
    assertTrue(withText(shareScreen.getWindow().getDecorView(), "¥36") != null);
    app.databinding.DetailFieldsBinding shareRows = (app.databinding.DetailFieldsBinding) shareScreen.contentBinding;
    assertEquals("代付金额", shareRows.priceText.getText().toString());
    assertTrue(shareRows.statusText.getText().toString().startsWith("代付链接"));
    assertTrue(shareRows.dateText.getText().toString().startsWith("链接有效期"));
    assertEquals("发送给微信好友", shareRows.subtitleText.getText().toString());
    slowClick(shareRows.subtitleText);
    waitForToast("您还没有安装微信");
    // F5's second QR screen: the recommended scan pay shows the channel's pay page as a QR code
    clickText(pay.binding.recyclerView, "扫码支付(推荐)");
    slowClick(pay.binding.subTitleDiapensateView);
    Intent[] scan = {null};
    waitFor("the QR screen", () -> (scan[0] = shadowOf(pay).getNextStartedActivity()) != null);
    assertEquals(ScanYeePayActivity.class.getName(), scan[0].getComponent().getClassName());
    assertTrue(scan[0].getStringExtra("mUrl").contains("payBatch=PB"));
    Robolectric.buildActivity(ScanYeePayActivity.class, scan[0]).setup().visible().pause();
  }

  @Test
  public void f5_f7_cashierQrCodePollsUntilPaid() throws Exception {
    // 太平洋 products are paid at the insurer's cashier
    PaperOrderInsPayActivity cashier = orderAndOpenPay("P3002", "CPIC", PaperOrderInsPayActivity.class);
    View root = cashier.getWindow().getDecorView();
    waitFor("the pay ways", () -> withText(root, "扫码支付") != null);
    clickText(root, "扫码支付");
    slowClick(cashier.contentBinding.firstView);
    Intent[] scan = {null};
    waitFor("the QR screen", () -> (scan[0] = shadowOf(cashier).getNextStartedActivity()) != null);
    assertEquals(InsScanPayActivity.class.getName(), scan[0].getComponent().getClassName());
    String url = scan[0].getStringExtra("mUrl");
    String orderId = scan[0].getStringExtra("orderId");
    assertTrue(url, url.contains("payBatch=PB"));
    ActivityController<InsScanPayActivity> controller = Robolectric.buildActivity(InsScanPayActivity.class, scan[0]).setup().visible();
    InsScanPayActivity qr = controller.get();
    android.widget.ImageView image = ((app.databinding.IconRowBinding) qr.contentBinding).iconView;
    android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    com.google.zxing.Result decoded = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
        new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
    assertEquals(url, decoded.getText());
    // nobody pays the outside channel: the poll goes on and the screen stays
    for (int i = 0; i < 3; i++) {
      pass(1000);
      Thread.sleep(200);
    }
    assertEquals(null, shadowOf(qr).getNextStartedActivity());
    // F7: once the channel reports the order paid, the poll opens the result page
    server.payOrder(orderId);
    Intent[] result = {null};
    waitFor("the result page", () -> (result[0] = shadowOf(qr).getNextStartedActivity()) != null);
    assertEquals(OrderPayResultActivity.class.getName(), result[0].getComponent().getClassName());
    OrderPayResultActivity done = Robolectric.buildActivity(OrderPayResultActivity.class, result[0]).setup().visible().get();
    View page = done.getWindow().getDecorView();
    assertTrue(withText(page, orderId) != null);
    assertTrue(withText(page, "太平洋燃气宝") != null);
    // 王晓明 prints slips: the print button is offered
    app.databinding.GuidelineTextBinding resultRows = (app.databinding.GuidelineTextBinding) done.contentBinding;
    assertTrue(resultRows.textSeven.isShown() && "支付成功".equals(resultRows.textSeven.getText().toString()));
    assertTrue(resultRows.textFour.isShown() && "打印凭证".equals(resultRows.textFour.getText().toString()));
    assertTrue(resultRows.textTwo.isShown() && "返回首页".equals(resultRows.textTwo.getText().toString()));
    // closing the QR screen stops its poll
    java.lang.reflect.Field poll = InsScanPayActivity.class.getDeclaredField("pollRunnable");
    poll.setAccessible(true);
    assertTrue(qr.getHandler().hasCallbacks((Runnable) poll.get(qr)));
    controller.pause().stop().destroy();
    assertTrue(!qr.getHandler().hasCallbacks((Runnable) poll.get(qr)));
  }

  @Test
  public void f8_electronicSlipGoesToTheCheckoutGuide() {
    CreateOrderActivity form = openForm("wangxm", "P1003", "PICC");
    fillApplicant(form, "李四", "11010819850505123X", "13712345678", "10000000003");
    // 电子单证 sends the agent to the H5 checkout
    ((OrderInsuranceTemplateRadioView) form.findViewById(R.id.templateRadioView)).setRadioChecked("01");
    Intent web = submitAndWaitForPay(form);
    assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    String url = web.getStringExtra("mUrl");
    assertTrue(url, url.contains("/h5electronic/#/checkoutCounter/guide?data=") && url.contains("\"productId\":\"P1003\""));
    assertTrue(url, url.contains("\"total\":\"59\""));
    WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().visible().get();
    android.webkit.WebView webView = findWebView(page.getWindow().getDecorView());
    assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    // the page's pay button calls the bridge, which hands on to the Alipay stand-in
    Object bridge = shadowOf(webView).getJavascriptInterface("android");
    ((cn.cynovan.icom.insurance.ui.webview.CommonJSInterface) bridge)
        .toPayOrder("alipay", "{\"alipay_response\":\"app_id=ALIPAY_APP_ID&biz_content={}\"}");
    waitFor("Alipay's answer", () -> dialogShows("用户中途取消,请到订单列表查看"));
  }

  /** The web view that carries the app's JS bridge. */
  static android.webkit.WebView findWebView(View v) {
    return (android.webkit.WebView) find(v, w -> w instanceof android.webkit.WebView
        && shadowOf((android.webkit.WebView) w).getJavascriptInterface("android") != null);
  }
}
