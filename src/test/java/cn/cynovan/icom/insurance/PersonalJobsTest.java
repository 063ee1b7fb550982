package cn.cynovan.icom.insurance;

import static cn.cynovan.icom.insurance.HomeJobsTest.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import cn.cynovan.icom.insurance.push.EnnService;
import cn.cynovan.icom.insurance.push.MyJPushMessageService;
import cn.cynovan.icom.insurance.ui.MyClientActivity;
import cn.cynovan.icom.insurance.ui.log_reg.LoginActivityV2;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.MainTransitionActivity;
import cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ChangePwdActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ComplianceDocumentsActivity;
import cn.cynovan.icom.insurance.ui.main.activity.DanZhengActivity;
import cn.cynovan.icom.insurance.ui.main.activity.MyRichesActivity;
import cn.cynovan.icom.insurance.ui.main.activity.PersonalAchieveActivity;
import cn.cynovan.icom.insurance.ui.main.activity.PersornalMessageCenterActivity;
import cn.cynovan.icom.insurance.ui.main.activity.PersornalMessageDetailActivity;
import cn.cynovan.icom.insurance.ui.main.activity.QuickMarkActivity;
import cn.cynovan.icom.insurance.ui.main.activity.TechnicalManualActivity;
import cn.cynovan.icom.insurance.ui.main.activity.TrainingAdmActivity;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimListActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ebao.AnswerWebActivity;
import cn.cynovan.icom.insurance.ui.user.UserInfoActivity;
import cn.cynovan.icom.insurance.ui.webview.WebViewActivity;
import cn.cynovan.icom.insurance.ui.welcome.SplashActivity;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.jpush.android.api.NotificationMessage;
import com.blankj.utilcode.util.SPUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.File;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import message.fragment.PersonalDayMessageFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The personal tab, the system switch, the QR code, push and the message centre. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalJobsTest extends BackendTest {

  // B4 ------------------------------------------------------------------------------------------

  @Test
  public void b4_personalTabShowsTheAgentAndEachRowOpensItsScreen() throws Exception {
    // Each test logs in afresh; the agent's name, photo and rows below are 王晓明's.
    MainActivity main = logInToMain("wangxm");
    View tab = openPersonalTab(main).requireView();
    // the fragment's title bar shows its title model
    assertTrue(textView(tab, "个人中心").isShown());
    assertEquals("王晓明", ((TextView) tab.findViewById(R.id.head)).getText().toString());
    ImageView avatar = tab.findViewById(R.id.levelImage);
    waitFor("the agent's photo", () -> avatar.getDrawable() instanceof BitmapDrawable);

    // A LinkedHashMap clicks the rows in the listed order. Keys must be unique ids, but two rows
    // may expect the same screen, as both web rows do.
    Map<Integer, Class<?>> rows = new LinkedHashMap<>();
    rows.put(R.id.perSonalSettingLi, AccountInfoActivity.class);
    rows.put(R.id.perSonalinfoLi, UserInfoActivity.class);
    rows.put(R.id.perSonalPwdChangeLi, ChangePwdActivity.class);
    rows.put(R.id.perSonalPrivacyLi, ComplianceDocumentsActivity.class);
    rows.put(R.id.privacyPolicyLi, TechnicalManualActivity.class);
    rows.put(R.id.noticeDanZhengLi, DanZhengActivity.class);
    rows.put(R.id.myAchieveLi, PersonalAchieveActivity.class);
    rows.put(R.id.myCusLi, MyClientActivity.class);
    rows.put(R.id.myRicheLi, MyRichesActivity.class);
    rows.put(R.id.myTrainingLi, TrainingAdmActivity.class);
    rows.put(R.id.quickMarkLi, QuickMarkActivity.class);
    rows.put(R.id.claimLi, ClaimListActivity.class);
    rows.put(R.id.myRankingLi, WebViewActivity.class);
    rows.put(R.id.informationLi, WebViewActivity.class);
    // Takes off the queue anything started while the tab opened, so the first row's check reads
    // only that row's intent.
    nextStarted();
    for (Map.Entry<Integer, Class<?>> row : rows.entrySet()) {
      // A hidden row fails here under its resource name, not later as a wrong or missing intent.
      assertTrue(main.getResources().getResourceEntryName(row.getKey()) + " shown", tab.findViewById(row.getKey()).isShown());
      click(tab.findViewById(row.getKey()));
      Intent started = nextStarted();
      // A row that starts nothing fails with its resource name rather than a NullPointerException
      // on the next line.
      assertNotNull(main.getResources().getResourceEntryName(row.getKey()), started);
      assertEquals(row.getValue().getName(), started.getComponent().getClassName());
    }

    // clear cache empties the cache folder
    File cached = new File(main.getCacheDir(), "page.tmp");
    // The file is written first, so the check after the click proves the click deleted it and not
    // that it never existed.
    java.nio.file.Files.write(cached.toPath(), new byte[] {1, 2, 3});
    assertTrue(tab.findViewById(R.id.clearCacheLi).isShown());
    click(tab.findViewById(R.id.clearCacheLi));
    assertFalse(cached.exists());
    click(tab.findViewById(R.id.contactUsLi));
    assertEquals("请联系您的保险主管提工单给运维处理！", toastText());

    // the ICP record opens the record site after the third-party confirmation
    click(tab.findViewById(R.id.recordInfoTv));
    // The confirm button is looked up in the activity's own window.
    click(main.getWindow().getDecorView().findViewById(R.id.tv_confirm));
    Intent site = nextStarted();
    assertEquals(Intent.ACTION_VIEW, site.getAction());
    assertEquals("https://beian.miit.gov.cn", site.getDataString());

    // logout: back to the login screen, the saved user gone
    click(tab.findViewById(R.id.exitLoginTv));
    assertEquals(LoginActivityV2.class.getName(), nextStarted().getComponent().getClassName());
    // Logout must clear the saved user, not only change the screen.
    assertNull(AppUtils.getCurrentUser());

    // 证书下载 shows for assessors (题库答题 is I6's)
    clickMineRow(logInToMain("zhaomin"), R.id.noticeWorthLi);
    assertEquals(WebViewActivity.class.getName(), waitStarted("the certificate page").getComponent().getClassName());
  }

  // B5 ------------------------------------------------------------------------------------------

  @Test
  public void b5_switchToThe30SystemSavesTheSwitchBeforeTheAppEnds() throws Exception {
    MainActivity main = logInToMain("wangxm");
    assertFalse(PrefsHelper.isAgentLevel());
    View tab = openPersonalTab(main).requireView();
    click(tab.findViewById(R.id.change_version));
    AlertDialog dialog = (AlertDialog) latestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Lets 100 ms pass so the switch is written before it is read back.
    pass(100);
    assertTrue(PrefsHelper.isAgentLevel());
    // the code ends the process 2 s later; the test drops that task and relaunches as a user does
    assertTrue(dropQueued("ExitAppTask"));
    // The product URL now carries the 3.0 path, so the URL builder reads the saved switch.
    assertTrue(ApiUrls.getInstance().getProductListUrl("").endsWith("/product/A/zipm/zkr/api/v1/product/base/pc/productList"));
    // Built without an intent, as a launcher start would build it.
    MainActivity relaunched = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    waitFor("the 3.0 product list", () -> HomeJobsTest.productList(relaunched).getAdapter() != null);
    waitFor("the 3.0 free-insurance flag", () -> relaunched.findViewById(R.id.draggableButton).isShown());
  }

  @Test
  public void b5_greyOrganisationIsMovedToThe30System() {
    Intent main = logIn("wangxm");
    // The source must be saved before the activity is built, since the move happens as the screen
    // is set up.
    SPUtils.getInstance().put("source", "ecej_gas");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
    Intent transition = waitStarted("the switch screen");
    assertEquals(MainTransitionActivity.class.getName(), transition.getComponent().getClassName());
    // Both the 3.0 flag and the way back are saved by the move itself.
    assertTrue(PrefsHelper.isAgentLevel());
    assertTrue(PrefsHelper.canBack());
  }

  /** Removes a queued main-looper task whose class name ends with the given name. */
  static boolean dropQueued(String name) throws Exception {
    // Walks the main queue's private linked list: mMessages is its head and each Message's next
    // field links to the following one.
    MessageQueue queue = Looper.getMainLooper().getQueue();
    Field head = MessageQueue.class.getDeclaredField("mMessages");
    head.setAccessible(true);
    Field next = Message.class.getDeclaredField("next");
    next.setAccessible(true);
    for (Message m = (Message) head.get(queue); m != null; m = (Message) next.get(m)) {
      // Only posted Runnables carry a callback; plain sent messages are skipped. Matching the end
      // of the class name also finds nested classes such as Outer$ExitAppTask.
      if (m.getCallback() != null && m.getCallback().getClass().getName().endsWith(name)) {
        // removeCallbacks drops every pending post of that Runnable on its handler, not just this
        // one. The walk stops at the first match.
        m.getTarget().removeCallbacks(m.getCallback());
        return true;
      }
    }
    // False when nothing matches, so the caller's assertTrue fails if the task was never queued or
    // has already run.
    return false;
  }

  // B7 ------------------------------------------------------------------------------------------

  @Test
  public void b7_quickMarkShowsTheDownloadLinkAsQrCode() throws Exception {
    logIn("wangxm");
    QuickMarkActivity screen = Robolectric.buildActivity(QuickMarkActivity.class).setup().visible().get();
    Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imageView)).getDrawable()).getBitmap();
    // One int per pixel, read row by row with a stride of the bitmap width.
    int[] pixels = new int[qr.getWidth() * qr.getHeight()];
    qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
    // decode throws if no QR code is found, so an unreadable image errors here rather than
    // comparing text.
    String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    assertEquals(H5UrlBuilder.appDownloadUrl(), text);
  }

  // B11, B12 ------------------------------------------------------------------------------------

  static void push(String title, String type, String extend) {
    // The extras JSON is built by string concatenation, so titles must not contain quotes or
    // backslashes.
    NotificationMessage message = new NotificationMessage();
    message.notificationTitle = title;
    message.notificationContent = title + "的内容";
    // extend is inserted as raw JSON. Callers pass a JSON string holding escaped JSON, e.g.
    // "{\"jumpType\":\"4\"}", or "" for none. The agent code matches the one used for 王晓明 in these
    // tests.
    message.notificationExtras = "{\"msgTitle\":\"" + title + "\",\"msgContent\":\"" + title + "的内容\",\"msgType\":\""
        + type + "\",\"agentCode\":\"8611000001\",\"extendStr\":" + extend + "}";
    new MyJPushMessageService().onNotifyMessageArrived(RuntimeEnvironment.getApplication(), message);
  }

  @Test
  public void b11_pushIsStoredAnnouncedAndOpensMain() {
    logIn("wangxm");
    // A one-element array so the anonymous receiver can count; a captured local must stay
    // effectively final.
    int[] heard = {0};
    // Registered before the push so the "new message" broadcast is heard.
    RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        heard[0]++;
      }
    }, new IntentFilter("cn.cynovan.icom.app.isEbaoMessageHasNew"));
    push("保单到期提醒", "2", "\"{\\\"jumpType\\\":\\\"4\\\"}\"");
    pass(100);
    // Exactly one broadcast per stored push.
    assertEquals(1, heard[0]);
    // Unread counts are kept per message type; this push is of type "2".
    assertEquals(1, AppUtils.countUnread("2"));

    // The opened message carries only the title; the started screen must echo it as the JPush
    // title extra.
    NotificationMessage opened = new NotificationMessage();
    opened.notificationTitle = "保单到期提醒";
    new MyJPushMessageService().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), opened);
    Intent main = nextStarted();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertEquals("保单到期提醒", main.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));

    // Start flags 0 and start id 1.
    EnnService service = Robolectric.buildService(EnnService.class).create().startCommand(0, 1).get();
    Notification keepAlive = shadowOf(service).getLastForegroundNotification();
    // The keep-alive notification's tap target, read from its PendingIntent.
    Intent launch = shadowOf(keepAlive.contentIntent).getSavedIntent();
    assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
  }

  @Test
  public void b12_messageCentreListsMarksReadDeletesAndOpens() {
    MainActivity main = logInToMain("wangxm");
    push("系统维护通知", "1", "\"{\\\"jumpType\\\":\\\"0\\\"}\"");
    push("您有新的线索", "1", "\"{\\\"jumpType\\\":\\\"4\\\"}\"");
    push("台风预警", "3", "\"\"");
    // Two pushes of type "1" are unread; the type "3" one is counted apart.
    assertEquals(2, AppUtils.countUnread("1"));
    clickMineRow(main, R.id.noticeClassLi); // 王晓明 holds the claim permission, so 我的 shows 消息中心
    Intent opened = nextStarted();
    assertEquals(PersornalMessageCenterActivity.class.getName(), opened.getComponent().getClassName());
    // Built from the started intent so its extras reach the centre.
    PersornalMessageCenterActivity centre = Robolectric.buildActivity(PersornalMessageCenterActivity.class,
        opened).setup().visible().get();
    PersonalDayMessageFragment[] daily = {null};
    // The fragment, its view and its two rows all arrive later. rows() lays the list out again on
    // every poll so new items bind.
    waitFor("the daily messages", () -> (daily[0] = fragment(centre, PersonalDayMessageFragment.class)) != null
        && daily[0].getView() != null && rows(daily[0]).getChildCount() == 2);
    RecyclerView list = rows(daily[0]);
    // the read/unread badge: a dot with no word, not a bar across the row
    TextView badge = row(list, "您有新的线索").findViewById(R.id.iconStatus);
    assertEquals("", badge.getText().toString());
    // The size is only non-zero because rows() has laid the list out. Equal width and height means
    // a square dot.
    assertTrue(badge.getWidth() > 0 && badge.getWidth() == badge.getHeight());

    // open the clue message: it is marked read and its target (my clues page) opens
    View clue = row(list, "您有新的线索");
    click(clue.findViewById(R.id.row));
    Intent target = nextStarted();
    assertEquals(WebViewActivity.class.getName(), target.getComponent().getClassName());
    // Opening one message brings the type's unread count from 2 to 1.
    assertEquals(1, AppUtils.countUnread("1"));
    // 全部已读 marks the kind's other message read too
    TextView markAll = daily[0].requireView().findViewById(R.id.btnDeleteLeft);
    assertEquals("全部已读", markAll.getText().toString());
    assertTrue(markAll.isShown());
    click(markAll);
    assertEquals(0, AppUtils.countUnread("1"));
    assertEquals("0条未读消息", ((TextView) daily[0].requireView().findViewById(R.id.secondText_2)).getText().toString());
    String marked = HomeJobsTest.texts(rows(daily[0]));
    // Every row reads 已读 and none 未读.
    assertTrue(marked, marked.contains("已读|") && !marked.contains("未读|"));
    // open the other one: a plain notice, so the detail screen shows it
    click(row(list, "系统维护通知").findViewById(R.id.row));
    Intent detail = nextStarted();
    assertEquals(PersornalMessageDetailActivity.class.getName(), detail.getComponent().getClassName());
    PersornalMessageDetailActivity shown = Robolectric.buildActivity(PersornalMessageDetailActivity.class, detail).setup().get();
    assertTrue(HomeJobsTest.texts(shown.getWindow().getDecorView()).contains("系统维护通知的内容"));
    // delete the first
    click(row(list, "系统维护通知").findViewById(R.id.btnDelete));
    // Deletion is asynchronous, so the test waits for the adapter to shrink to one item.
    waitFor("the deletion", () -> list.getAdapter().getItemCount() == 1);
    assertEquals(1, AppUtils.listNotifications("1").size());
    // Deleting a type "1" message leaves the type "3" one unread.
    assertEquals(1, AppUtils.countUnread("3"));
  }

  static RecyclerView rows(PersonalDayMessageFragment f) {
    // The list is measured and laid out at exactly 1080×5000 so its rows bind; without a layout it
    // has no children. 5000 px holds every row these tests push.
    RecyclerView list = f.requireView().findViewById(R.id.recyclerView_6);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 5000);
    return list;
  }

  static View row(RecyclerView list, String title) {
    // Searches only rows that are laid out. A title that is part of another row's text matches
    // whichever comes first.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (HomeJobsTest.texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
    }
    throw new AssertionError(title + " is not listed");
  }
}
