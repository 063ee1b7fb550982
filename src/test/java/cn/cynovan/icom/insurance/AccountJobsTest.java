/*
 * Robolectric tests that drive the account screens end to end against the test backend inherited
 * from BackendTest. They cover the forgotten-password reset, the password change, outside
 * registration, the profile with its photos, the agency agreement and its letters, the compliance
 * documents and the SMS phone check. Each test logs in or opens the login screen, taps views, and
 * starts each next screen from the intent the previous one started. It then checks toasts, view
 * state, the user the app saved (read through AppUtils) and the SMS codes the server recorded. The
 * app's static EventBus is emptied before every test, and the photo helpers expect the permissions
 * granted by grantPhotoPermissions.
 */
package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.request.Request;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.ui.ManualSignatureActivity;
import cn.cynovan.icom.insurance.ui.dialogfragment.CheckPhoneDialogFragment;
import cn.cynovan.icom.insurance.ui.log_reg.AgentProtocolActivity;
import cn.cynovan.icom.insurance.ui.log_reg.GetBackPwdActivity;
import cn.cynovan.icom.insurance.ui.log_reg.LoginActivityV2;
import cn.cynovan.icom.insurance.ui.log_reg.OutRegActivity;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ChangePwdActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ComplianceDocumentsActivity;
import cn.cynovan.icom.insurance.ui.main.activity.NotificationActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ProtocolActivity;
import cn.cynovan.icom.insurance.ui.main.activity.TechnicalManualActivity;
import cn.cynovan.icom.insurance.ui.main.activity.WebProtocolActivity;
import cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.BasicInformationFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.TheAgencyAgreementFragment;
import cn.cynovan.icom.insurance.ui.user.UserInfoActivity;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.widget.dialog.ProtocolDialog;
import cn.cynovan.icom.insurance.widget.dialog.ServiceCommitmentLetterDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Forgotten and changed passwords, outside registration, the
 * account profile with its photos, the agency agreement and the compliance letters, the compliance
 * documents, and the SMS check of a phone number. Photos are real images (native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest extends BackendTest {

  /**
   * The app's event bus is a static instance: screens of earlier tests stay subscribed and would
   * answer this test's events (a signed letter has every main screen check the account again).
   */
  @Before
  public void forgetEarlierScreens() throws Exception {
    // EventBus keeps its subscribers in the private map typesBySubscriber, whose keys are the
    // subscriber objects, so reflection is the only way to reach screens that earlier tests left
    // registered.
    Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
    subscribers.setAccessible(true);
    // The keys are copied into a new list first, because unregister removes entries from this same
    // map and iterating its live key set would fail with a ConcurrentModificationException.
    for (Object screen : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
      EventBus.getDefault().unregister(screen);
    }
  }

  // helpers ----------------------------------------------------------------------------------------

  private static AlertDialog shownAlert(String containing) {
    // The predicate accepts only an AlertDialog whose standard message view contains the text. The
    // null check covers dialogs built without a message view, whose findViewById returns null.
    return (AlertDialog) shownDialog("a dialog saying " + containing, d -> {
      TextView message = d.findViewById(android.R.id.message);
      return d instanceof AlertDialog && message != null && message.getText().toString().contains(containing);
    });
  }

  /**
   * The button is chosen by its DialogInterface constant, for example BUTTON_POSITIVE. The 100 ms
   * pause gives the dialog's click handler time to run before the test goes on.
   */
  private static void press(AlertDialog dialog, int which) {
    dialog.getButton(which).performClick();
    pass(100);
  }

  private static void click(View root, int id) {
    click(root.findViewById(id));
  }

  /**
   * The view must be a TextView: another view type throws ClassCastException, and an id missing
   * under root throws NullPointerException.
   */
  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** Picks an entry of a MaterialSpinner as the user does, in its drop-down list. */
  private static void pick(MaterialSpinner spinner, String entry) {
    // Both parts of the condition must hold, so the indexOf below never returns -1 for an entry
    // the spinner lacks.
    waitFor("the choices of a spinner", () -> spinner.getItems() != null && spinner.getItems().contains(entry));
    int index = spinner.getItems().indexOf(entry);
    // the drop-down leaves out the entry that is already selected
    int row = index > spinner.getSelectedIndex() ? index - 1 : index;
    // The row is passed as both position and id, with no item view.
    spinner.getListView().performItemClick(null, row, row);
  }

  /** A small photo on the device, as the gallery hands it back. */
  private static File photo(String name, int color) throws IOException {
    // A 160×120 bitmap filled with one colour: each call gets its own colour, so each upload sends
    // different image bytes. Native graphics mode lets the JPEG encoding below produce a real
    // image.
    Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    // The file lives in the app's cache directory, and a second call with the same name overwrites
    // it.
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    return file;
  }

  /**
   * Taps a photo slot of the profile, chooses the picture source in the sheet, and answers the
   * gallery with the file; the ID photo goes through the crop screen first.
   */
  private static void upload(AccountInfoActivity account, View page, int slot, File file) {
    // The steps are tap the slot, wait for the picture-source sheet, then tap its option. The
    // option is looked up in the activity's decor view, because the sheet is shown in the
    // activity's window rather than inside the page.
    click(page, slot);
    pass(500);
    click(account.getWindow().getDecorView().findViewById(R.id.tv_select_camera));
    pass(500);
    // This takes the request for a result that the sheet started. Its recorded intent is needed so
    // that receiveResult can hand the answer back with the same request code.
    org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(account).getNextStartedActivityForResult();
    assertNotNull("the gallery was not opened", gallery);
    // Path and real path are both set to the absolute file path. The one-item list is returned
    // under PictureConfig.EXTRA_RESULT_SELECTION, the key the picture library's result carries.
    LocalMedia media = new LocalMedia();
    media.setPath(file.getAbsolutePath());
    media.setRealPath(file.getAbsolutePath());
    ArrayList<LocalMedia> picked = new ArrayList<>();
    picked.add(media);
    shadowOf(account).receiveResult(gallery.intent, Activity.RESULT_OK,
        new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
    pass(200);
    // Only the ID photo slot starts a crop after the gallery answer. The crop activity is created
    // with that intent, and whatever result code and intent it set are passed back to the profile
    // screen.
    if (slot == R.id.btn_cert_photo) {
      org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(account).getNextStartedActivityForResult();
      ActivityController<com.yalantis.ucrop.UCropActivity> cropper =
          Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop.intent).create();
      shadowOf(account).receiveResult(crop.intent, shadowOf(cropper.get()).getResultCode(),
          shadowOf(cropper.get()).getResultIntent());
    }
    // Started screens are forgotten so that later lookups of the next started screen do not return
    // the gallery or crop requests.
    forgetStartedScreens();
  }

  private static void grantPhotoPermissions() {
    // Camera and storage permissions are granted on the application up front, so permission checks
    // during upload pass.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  /**
   * The user saved after login and updated by later answers. Tests read it to see what a save
   * reached, and it is null after logout.
   */
  private static LoginUser savedUser() {
    return AppUtils.getCurrentUser();
  }

  // A3 ---------------------------------------------------------------------------------------------

  /** The login screen's "忘记密码" with agent code and mobile filled in. */
  private static GetBackPwdActivity openReset(String agentCode, String mobile) {
    // Reached the way a user does: the login screen's forgot link starts the reset screen, which
    // is created from that intent.
    LoginActivityV2 login = openLogin();
    click(login, R.id.forgetOut);
    GetBackPwdActivity reset = start(nextStarted(), GetBackPwdActivity.class);
    // Only agent code and mobile are filled in; the SMS code and the passwords are left to each
    // test.
    type(reset, R.id.contentInput, agentCode);
    type(reset, R.id.editSecond, mobile);
    return reset;
  }

  @Test
  public void a3_forgottenPasswordIsResetWithTheSmsCode() {
    GetBackPwdActivity reset = openReset("8611000002", "13900139002");
    click(reset, R.id.buttonFirst);
    // The code is read from what the server recorded for this mobile, after the request from the
    // first button has reached it.
    waitFor("the reset code", () -> server.lastSmsCode("13900139002") != null);
    type(reset, R.id.editThird, server.lastSmsCode("13900139002"));
    type(reset, R.id.editFourth, "Xyz-2024a");
    type(reset, R.id.editFifth, "Xyz-2024a");
    click(reset, R.id.buttonSecond);
    waitForToast("密码已重置，请重新登录");
    // On success the reset screen finishes itself, which returns to login.
    assertTrue("back to the login screen", reset.isFinishing());
    // The server no longer has a code for the mobile after the reset, so each code works once.
    assertNull("the code is used up", server.lastSmsCode("13900139002"));
  }

  @Test
  public void a3_resetRefusesEmptyFieldsDifferentPasswordsAndAWrongCode() {
    GetBackPwdActivity reset = openReset("8611000003", "13700137003");
    // With agent code and mobile filled but no code yet, submitting gives the fill-in prompt.
    click(reset, R.id.buttonSecond);
    waitForToast("请填写工号、手机号和验证码");
    click(reset, R.id.buttonFirst);
    waitFor("the reset code", () -> server.lastSmsCode("13700137003") != null);
    String code = server.lastSmsCode("13700137003");
    // From here on, each submit fails one check further on: first the two passwords differ, then
    // only the code is wrong.
    type(reset, R.id.editThird, code);
    type(reset, R.id.editFourth, "Xyz-2024a");
    type(reset, R.id.editFifth, "Xyz-2024b");
    click(reset, R.id.buttonSecond);
    waitForToast("两次输入的密码不一致");
    // A wrong code is picked to differ from the real one whatever the server sent: 000000, or
    // 111111 when the sent code is 000000.
    type(reset, R.id.editThird, code.equals("000000") ? "111111" : "000000");
    // Retyping the confirmation makes both passwords equal, so the only error left is the code.
    type(reset, R.id.editFifth, "Xyz-2024a");
    click(reset, R.id.buttonSecond);
    waitForToast("验证码错误");
    // A refused reset leaves the screen open.
    assertFalse(reset.isFinishing());
  }

  // A4 ---------------------------------------------------------------------------------------------

  @Test
  public void a4_outsideRegistrationShowsItsFormAndItsArrowGoesBack() {
    LoginActivityV2 login = openLogin();
    click(login, R.id.outButton);
    // The registration screen is created from the intent the login screen started on tapping its
    // button.
    OutRegActivity register = start(nextStarted(), OutRegActivity.class);
    assertTrue(register.findViewById(R.id.contentInput).isShown());
    assertTrue(register.findViewById(R.id.confirmButton).isShown());
    click(register, R.id.arrowIcon);
    assertTrue(register.isFinishing());
  }

  // A5 ---------------------------------------------------------------------------------------------

  private static ChangePwdActivity changePasswordFromMineTab(String account) throws Exception {
    // Logs in, then taps the password row of the Mine tab; the change screen comes from the intent
    // that row started.
    MainActivity main = logInToMain(account);
    clickMineRow(main, R.id.perSonalPwdChangeLi);
    return start(nextStarted(), ChangePwdActivity.class);
  }

  /**
   * All three fields are overwritten before each confirm, so successive calls on one screen never
   * mix values.
   */
  private static void fillPasswords(Activity screen, String oldPwd, String newPwd, String again) {
    type(screen, R.id.etOldPwd, oldPwd);
    type(screen, R.id.etNewPwd, newPwd);
    type(screen, R.id.etAgainPwd, again);
    click(screen, R.id.btn_confirm);
  }

  @Test
  public void a5_passwordChangedFromTheMineTabReturnsToLoginAndOnlyOnceADay() throws Exception {
    ChangePwdActivity change = changePasswordFromMineTab("wangxm");
    // The agent code shown on the change screen belongs to the logged-in account.
    assertEquals("8611000001", text(change.getWindow().getDecorView(), R.id.tvAgentCode));
    fillPasswords(change, "Abc12345", "Xyz-2024a", "Xyz-2024a");
    // A successful change starts the login screen, and the saved user is cleared.
    waitFor("the return to login", () -> shadowOf(change).peekNextStartedActivity() != null);
    start(nextStarted(), LoginActivityV2.class);
    assertNull("logged out", savedUser());

    ChangePwdActivity again = changePasswordFromMineTab("wangxm");
    fillPasswords(again, "Xyz-2024a", "Xyz-2024b", "Xyz-2024b");
    // A second change the same day is refused with the 24-hour toast and starts no screen.
    waitForToast("密码24小时内只能修改一次，请明天再试");
    assertNull(shadowOf(again).getNextStartedActivity());
  }

  @Test
  public void a5_expiredPasswordLeadsFromTheLoginToTheChangeAndNoMore() {
    LoginActivityV2 login = openLogin();
    ((CheckBox) login.findViewById(R.id.agreementCheck)).setChecked(true);
    type(login, R.id.accountInput, "liuyang");
    type(login, R.id.passwordInput, "Abc12345");
    click(login, R.id.loginButton);
    // This account's password has expired, so logging in starts the change screen instead of the
    // main screen.
    waitFor("the change screen", () -> shadowOf(login).peekNextStartedActivity() != null);
    ChangePwdActivity change = start(nextStarted(), ChangePwdActivity.class);
    assertEquals("8611000006", text(change.getWindow().getDecorView(), R.id.tvAgentCode));
    fillPasswords(change, "Abc12345", "Xyz-2024a", "Xyz-2024a");
    waitFor("the return to login", () -> shadowOf(change).peekNextStartedActivity() != null);
    LoginActivityV2 relogin = start(nextStarted(), LoginActivityV2.class);
    ((CheckBox) relogin.findViewById(R.id.agreementCheck)).setChecked(true);
    type(relogin, R.id.accountInput, "liuyang");
    type(relogin, R.id.passwordInput, "Xyz-2024a");
    click(relogin, R.id.loginButton);
    // After the change, logging in with the new password goes on to the SMS step on the same
    // screen. No change screen is started again.
    waitFor("the SMS step", () -> relogin.findViewById(R.id.smsLayout).getVisibility() == View.VISIBLE);
    assertNull(shadowOf(relogin).getNextStartedActivity());
  }

  @Test
  public void a5_changeRefusesEmptyAndDifferingPasswords() throws Exception {
    ChangePwdActivity change = changePasswordFromMineTab("zhaomin");
    // Each submit trips one check. The order is: empty old password, empty new password, passwords
    // that differ, and password strength.
    fillPasswords(change, "", "Xyz-2024a", "Xyz-2024a");
    waitForToast("旧密码不能为空");
    fillPasswords(change, "Abc12345", "", "");
    waitForToast("新密码不能为空");
    fillPasswords(change, "Abc12345", "Xyz-2024a", "Xyz-2024b");
    waitForToast("两次输入的密码不一致!");
    // "abc" is 3 characters, below the 8-to-16 range, so the strength rule refuses it.
    fillPasswords(change, "Abc12345", "abc", "abc");
    waitForToast("长度8～16位，密码须包含大、小写字母、数字和特殊字符中的三种");
    assertNull(shadowOf(change).getNextStartedActivity());
  }

  // A7 ---------------------------------------------------------------------------------------------

  @Test
  public void a7_newAgentFillsInTheBasicInformationWithPhotosAndSubmitsIt() throws Exception {
    grantPhotoPermissions();
    // This account's basic information is incomplete, so the main screen shows an alert whose
    // positive button opens the account steps.
    MainActivity main = logInToMain("chengang");
    press(shownAlert("基础信息未完善"), DialogInterface.BUTTON_POSITIVE);
    AccountInfoActivity account = start(nextStarted(), AccountInfoActivity.class);
    // The intent carries progress 0, the first step. The -1 default would show that the extra is
    // missing.
    assertEquals(0, account.getIntent().getIntExtra("progress", -1));
    BasicInformationFragment basic = shownFragment(account, BasicInformationFragment.class);
    View page = basic.requireView();
    // The email field is filled from the profile the screen fetches, so waiting on it waits for
    // that answer.
    waitFor("the profile", () -> "chengang@insurer.example".equals(text(page, R.id.emailEditText)));
    assertEquals("陈刚", savedUser().getName());

    click(page, R.id.btn_next);
    // Pressing next with no photos is refused with the front-photo prompt first.
    waitForToast("请上传身份证正面照片");

    upload(account, page, R.id.btn_id_card_front, photo("front.jpg", Color.rgb(200, 60, 60)));
    waitForToast("身份证正面上传成功");
    upload(account, page, R.id.btn_id_card_back, photo("back.jpg", Color.rgb(60, 60, 200)));
    waitForToast("身份证反面上传成功");
    // the back photo is removed (long press, once it shows) and taken again
    // the profile fetched after the upload loads the photo once more: wait until that load is done
    ImageView back = page.findViewById(R.id.btn_id_card_back);
    // The wait needs three things: the photo shown, the saved user holding it, and Glide's request
    // on the view either absent or complete. A load still running could put the image back after
    // the long-press removed it.
    waitFor("the back photo", () -> back.getDrawable() != null && !TextUtils.isEmpty(savedUser().getIdcard_nega_photo())
        && !(back.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request
            && !((Request) back.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete()));
    // Long-press asks for confirmation, and the positive button removes the photo from both the
    // view and the saved user.
    page.findViewById(R.id.btn_id_card_back).performLongClick();
    press(shownAlert("是否删除身份证反面照片"), DialogInterface.BUTTON_POSITIVE);
    waitFor("the back photo removed", () -> ((ImageView) page.findViewById(R.id.btn_id_card_back)).getDrawable() == null
        && TextUtils.isEmpty(savedUser().getIdcard_nega_photo()));
    upload(account, page, R.id.btn_id_card_back, photo("back2.jpg", Color.rgb(60, 160, 60)));
    waitForToast("身份证反面上传成功");
    // The ID photo is the slot that goes through the crop screen inside upload.
    upload(account, page, R.id.btn_cert_photo, photo("cert.jpg", Color.rgb(240, 240, 240)));
    // the preview shows at once; the check before saving reads the photo the lookup after the upload answers
    waitFor("the ID photo", () -> ((ImageView) page.findViewById(R.id.btn_cert_photo)).getDrawable() != null
        && !TextUtils.isEmpty((String) HomeJobsTest.field(basic, "certPhoto")));
    upload(account, page, R.id.btn_graduate, photo("diploma.jpg", Color.rgb(220, 200, 120)));
    waitFor("the diploma", () -> ((ImageView) page.findViewById(R.id.btn_graduate)).getDrawable() != null
        && !TextUtils.isEmpty((String) HomeJobsTest.field(basic, "gradPhoto")));

    // Outstanding requests are completed so that the profile reload does not overwrite the fields
    // typed next.
    finishRequests(); // the profile reloads after the uploads land before the fields are filled
    pick((MaterialSpinner) page.findViewById(R.id.degreeSpinner), "大学本科");
    type(account, R.id.qqEditText, "12345678");
    // The email is emptied on purpose to get the email prompt before the real address is typed.
    type(account, R.id.emailEditText, "");
    click(page, R.id.btn_next);
    waitForToast("请输入邮箱");
    type(account, R.id.emailEditText, "chen.gang@insurer.example");
    click(page, R.id.btn_next);
    // The submit succeeds once the saved user's approve state becomes "1".
    waitFor("the approve state saved", () -> "1".equals(savedUser().getApproveState()));
    LoginUser record = savedUser();
    assertEquals("chen.gang@insurer.example", record.getEmail());
    assertEquals("12345678", record.getQq());
    // The degree picked by its label is saved as its code, "02".
    assertEquals("02", record.getDegree());
    // Both ID photos are saved as JPEG data URIs with base64 content.
    assertTrue(record.getIdcare_posi_photo().startsWith("data:image/jpeg;base64,"));
    assertTrue(record.getIdcard_nega_photo().startsWith("data:image/jpeg;base64,"));
    // the next login carries the new state: the main screen now asks for the bank card
    finishRequests(); // first the loads the save started here land, before the new login replaces this session
    MainActivity next = logInToMain("chengang");
    assertEquals("1", savedUser().getApproveState());
    // With the new approve state, the main screen asks for the bank card, and its positive button
    // starts the account steps at progress 1.
    press(shownAlert("未绑定银行卡"), DialogInterface.BUTTON_POSITIVE);
    assertEquals(1, shadowOf(next).getNextStartedActivity().getIntExtra("progress", -1));
    // 我的 → 基本信息, not yet approved: the diploma slot opens the photo sheet, its 相册 the gallery
    clickMineRow(next, R.id.perSonalinfoLi);
    UserInfoActivity info = start(nextStarted(), UserInfoActivity.class);
    waitFor("the profile", () -> "陈刚".equals(text(info, R.id.userName)));
    // The profile is not approved yet, so the diploma slot's edit opens the photo sheet and text1
    // starts the gallery with request code 10001.
    click(info, R.id.edit1);
    click(info, R.id.text1);
    waitFor("the gallery", () -> shadowOf(info).peekNextStartedActivityForResult() != null);
    assertEquals(10001, shadowOf(info).getNextStartedActivityForResult().requestCode);
  }

  @Test
  public void a7_mineTabOpensTheAccountStepsAndTheSavedProfile() throws Exception {
    MainActivity main = logInToMain("wangxm");
    // The settings row starts the account steps; the test only checks that the screen can be
    // created from that intent.
    clickMineRow(main, R.id.perSonalSettingLi);
    start(nextStarted(), AccountInfoActivity.class);
    clickMineRow(main, R.id.perSonalinfoLi);
    UserInfoActivity info = start(nextStarted(), UserInfoActivity.class);
    View root = info.getWindow().getDecorView();
    waitFor("the profile", () -> "王晓明".equals(text(root, R.id.userName)));
    assertEquals("wangxm@insurer.example", text(root, R.id.userEmail));
    // Only the end of the ID text is compared, since the view may show a label before the number.
    assertTrue(text(root, R.id.userId).endsWith("110101199003071234"));
    waitFor("the degree", () -> "大学专科".equals(text(root, R.id.spinner1_2)));
    // approved: each photo slot refuses a change, by tap and by long press
    for (int slot : new int[] {R.id.edit4, R.id.edit3, R.id.edit2, R.id.edit1}) {
      // Toasts are reset before each slot, so each wait sees that slot's refusal instead of one
      // left from the previous slot.
      ShadowToast.reset();
      click(info, slot);
      waitForToast("审核通过,无法进行修改");
    }
    ShadowToast.reset();
    root.findViewById(R.id.edit4).performLongClick();
    waitForToast("审核通过,无法进行修改");
    // 保存: an edited QQ is saved and shows when the screen is opened again
    finishRequests(); // the profile's other loads land before the field is edited
    type(info, R.id.userQq, "88886666");
    click(info, R.id.button);
    waitForToast("保存成功");
    // The reload after the save is completed so that the reopened screen reads the saved value.
    finishRequests(); // the reload that follows the save lands before the screen is opened again
    clickMineRow(main, R.id.perSonalinfoLi);
    View again = start(nextStarted(), UserInfoActivity.class).getWindow().getDecorView();
    waitFor("the saved QQ", () -> "88886666".equals(text(again, R.id.userQq)));
  }

  // A8 ---------------------------------------------------------------------------------------------

  @Test
  public void a8_directSalesAgentSignsTheAgencyAgreementInTheAccountSteps() throws Exception {
    MainActivity main = logInToMain("zhouqiang");
    // The alert's text comes from a string resource, and its positive button opens the account
    // steps.
    press(shownAlert(main.getString(R.string.driver_branch_attention)), DialogInterface.BUTTON_POSITIVE);
    AccountInfoActivity account = start(nextStarted(), AccountInfoActivity.class);
    shownFragment(account, TheAgencyAgreementFragment.class);
    // After the fourth step is tapped, the fragment is looked up again, and its view is taken from
    // that lookup.
    click(account, R.id.tv_fourth_step);
    View page = shownFragment(account, TheAgencyAgreementFragment.class).requireView();
    waitFor("the agreement form", () -> "周强".equals(text(page, R.id.mNameView)));

    click(page, R.id.register_button);
    // Before signing, the register button is refused with the not-signed toast.
    waitForToast("您尚未签署代理协议");
    type(account, R.id.mHomeAddressEdit, "北京市海淀区中关村大街27号");
    type(account, R.id.mZipCodeEdit, "100080");
    ((CheckBox) page.findViewById(R.id.text_cb_secret)).setChecked(true);
    click(page, R.id.login_button);
    waitFor("the saved address", () -> "北京市海淀区中关村大街27号".equals(savedUser().getHomeAddress()));
    assertEquals("100080", savedUser().getZipCode());

    click(page, R.id.register_button);
    // A second press of the register button shows the agreement page, with its scroll tip and
    // arrow image.
    waitFor("the agreement page", () -> page.findViewById(R.id.scroll_tip).getVisibility() == View.VISIBLE);
    assertNotNull(((ImageView) page.findViewById(R.id.image_security_arrow)).getDrawable());

    // the titles in the consent line open the letters and the agreement text
    Spanned consent = (Spanned) ((TextView) page.findViewById(R.id.text_security_status)).getText();
    // The consent line holds clickable spans in text order. The first opens the letter web page,
    // and the second opens the agreement text screen.
    ClickableSpan[] titles = consent.getSpans(0, consent.length(), ClickableSpan.class);
    // A pause comes before each span tap, so the screen started by the earlier step has settled
    // first.
    pass(1000);
    titles[0].onClick(page);
    WebProtocolActivity letter = start(nextStarted(), WebProtocolActivity.class);
    // The letter page is told which document to load by its file_code extra.
    assertEquals("DOC0020", letter.getIntent().getStringExtra("file_code"));
    pass(1000);
    titles[1].onClick(page);
    Intent agreement = shadowOf(account).getNextStartedActivity();
    assertEquals(AgentProtocolActivity.class.getName(), agreement.getComponent().getClassName());
    // The agreement screen is created from the started intent, to show that it sets up with that
    // intent.
    Robolectric.buildActivity(AgentProtocolActivity.class, agreement).setup();
  }

  @Test
  public void a8_lettersAreSignedFromTheMainScreenUntilNoneIsLeft() {
    // MainActivity is built from the intent logIn returns, and kept as a controller so it can be
    // paused and resumed at the end.
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, logIn("lijing")).setup().visible();
    MainActivity main = controller.get();
    // Each pair is the dialog's fragment tag and its title. The last two letters share one tag, so
    // the wait also compares the title.
    String[][] letters = {{"BXHGFWCNS", "保险合规服务倡议书"}, {"HLWYXXCHGCNS", "互联网营销宣传合规承诺函"},
        {"协议", "廉洁自律承诺书"}, {"协议", "合规展业承诺书"}};
    for (String[] letter : letters) {
      // A one-element array lets the wait lambda hand the found dialog out.
      ProtocolDialog[] dialog = {null};
      // each signing has the main screen check the account again, which brings the next letter
      waitFor("the letter " + letter[1], () -> {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(letter[0]);
        dialog[0] = f instanceof ProtocolDialog && ((DialogFragment) f).getDialog() != null
            && letter[1].equals(text(f.requireView(), R.id.tv_title)) ? (ProtocolDialog) f : null;
        return dialog[0] != null;
      });
      View view = dialog[0].requireView();
      // the proposal letter is a PDF: agreeing waits until its last page is shown
      waitFor("the agree button", () -> view.findViewById(R.id.tv_agree).isEnabled());
      click(view.findViewById(R.id.tv_agree));
      // A signed letter closes its dialog, and the fragment's getDialog becomes null.
      waitFor("the signed letter", () -> dialog[0].getDialog() == null);
    }
    // The loop signed all four letters; the saved user now carries each sign flag as "Y".
    waitFor("the signed flags", () -> "Y".equals(savedUser().getIsSignLetter()));
    LoginUser user = savedUser();
    assertEquals("Y", user.getIsSignProposalLetter());
    assertEquals("Y", user.getIsSignInternetLetter());
    assertEquals("Y", user.getIsSignIntegrityLetter());
    // Pausing and resuming runs the main screen's check again, and with every letter signed no
    // ProtocolDialog fragment comes back.
    controller.pause().resume();
    pass(1000);
    for (Fragment f : main.getSupportFragmentManager().getFragments()) assertFalse(f instanceof ProtocolDialog);
  }

  @Test
  public void a8_agreementScreenByItsIntentAndTheHandSignedServiceLetter() {
    MainActivity main = logInToMain("wangxm");
    ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class,
        new Intent(main, ProtocolActivity.class)).setup().visible().get();
    // The screen is built straight from its intent and waits for the agent's name in the form.
    waitFor("the agreement form", () -> "王晓明".equals(text(protocol.getWindow().getDecorView(), R.id.mboundView1)));
    click(protocol, R.id.close_icon);
    // The close icon of a signed agent shows the signed agreement as an image.
    waitFor("the signed agreement", () -> ((ImageView) protocol.findViewById(R.id.protocolImage)).getDrawable() != null);
    // ending the agreement (ins/agency): afterwards there is none to show
    click(protocol, R.id.regect_btn);
    press(shownAlert("解除代理协议"), DialogInterface.BUTTON_POSITIVE);
    waitFor("the agreement ended", () -> textView(protocol.getWindow().getDecorView(), "解除协议成功") != null);
    click(protocol, R.id.close_icon);
    waitForToast("您尚未签署代理协议");

    ServiceCommitmentLetterDialog letter = ServiceCommitmentLetterDialog.newInstance();
    // The letter is shown with the tag the main screen's letter check also uses.
    letter.show(main.getSupportFragmentManager(), "BXHGFWCNS");
    pass(500);
    click(letter.requireView().findViewById(R.id.tv_agree));
    // Agreeing to the service letter starts the hand-signature screen.
    ManualSignatureActivity signing = start(nextStarted(), ManualSignatureActivity.class);
    click(signing, R.id.save_write);
    // Saving an empty board is refused with the sign-first prompt.
    waitForToast("请先签名");
    View board = signing.findViewById(R.id.signature_board);
    // One stroke is sent as down, two moves and up, 50 ms apart, along a line across the board.
    // The down event's time is used as the start time of every event.
    long t = SystemClock.uptimeMillis();
    board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 60, 0));
    board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 140, 90, 0));
    board.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 260, 70, 0));
    board.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 260, 70, 0));
    click(signing, R.id.save_write);
    // Saving a signed board finishes the signature screen, after which the letter shows success
    // and closes.
    assertTrue(signing.isFinishing());
    waitForToast("签署成功");
    waitFor("the letter closed", () -> letter.getDialog() == null);
  }

  @Test
  public void a8_agreementScreenOfASignedAgentHidesTheSignButton() {
    MainActivity main = logInToMain("wangxm");
    ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class,
        new Intent(main, ProtocolActivity.class)).setup().visible().get();
    waitFor("the signed agent's buttons", () -> protocol.findViewById(R.id.regect_btn).getVisibility() == View.VISIBLE);
    // For an agent who has signed, the save button is gone while the reject and back buttons show.
    assertEquals(View.GONE, protocol.findViewById(R.id.save_btn).getVisibility());
    assertEquals(View.VISIBLE, protocol.findViewById(R.id.reback_btn).getVisibility());
  }

  @Test
  public void a8_serviceLetterThatCannotBeFetchedSaysSo() {
    MainActivity main = logInToMain("wangxm");
    // the letter's address cannot be reached here, as with no network
    ServiceCommitmentLetterDialog.newInstance().show(main.getSupportFragmentManager(), "BXHGFWCNS");
    // The failed fetch is reported by toast while the dialog is shown.
    waitForToast("承诺书加载失败");
  }

  // A9 ---------------------------------------------------------------------------------------------

  @Test
  public void a9_complianceDocumentsAndThePrivacyPolicyOpenTheirFiles() throws Exception {
    MainActivity main = logInToMain("wangxm");
    // The Mine tab's privacy row opens the compliance documents list.
    clickMineRow(main, R.id.perSonalPrivacyLi);
    ComplianceDocumentsActivity documents = start(nextStarted(), ComplianceDocumentsActivity.class);
    androidx.recyclerview.widget.RecyclerView list = documents.findViewById(R.id.recyclerView_edu);
    // Five documents are listed; the count comes from the adapter, so it waits for the server's
    // answer.
    waitFor("the documents", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
    List<String> names = new ArrayList<>();
    // Names are read from the laid-out children. Child index equals list position here only
    // because nothing has been scrolled, and indexOf relies on that.
    for (int i = 0; i < list.getChildCount(); i++) {
      names.add(((TextView) list.getChildAt(i).findViewById(R.id.value)).getText().toString());
    }
    assertFalse("the signed commitment is left out", names.contains("合规展业承诺书"));

    click(list.getChildAt(names.indexOf("个人信息保护告知书")));
    NotificationActivity notice = start(nextStarted(), NotificationActivity.class);
    // The notice screen is handed the PDF's path through its filePath extra.
    assertTrue(notice.getIntent().getStringExtra("filePath").endsWith("/docs/DOC0018.pdf"));

    click(list.getChildAt(names.indexOf("系统操作手册")));
    TechnicalManualActivity manual = start(nextStarted(), TechnicalManualActivity.class);
    // The manual is downloaded into the screen's cache directory under the document's file name.
    File downloaded = new File(manual.getCacheDir(), "DOC0019.pdf");
    PDFView pdf = manual.findViewById(R.id.pdfView);
    waitFor("the manual shown", () -> pdf.getPageCount() == 1);
    // ISO-8859-1 maps each byte to one character, so the check compares the file's first four
    // bytes with the PDF header.
    assertTrue(new String(Files.readAllBytes(downloaded.toPath()), "ISO-8859-1").startsWith("%PDF"));

    clickMineRow(main, R.id.privacyPolicyLi);
    TechnicalManualActivity privacy = start(nextStarted(), TechnicalManualActivity.class);
    PDFView policy = privacy.findViewById(R.id.pdfView);
    waitFor("the privacy policy shown", () -> policy.getPageCount() == 1);
    // The privacy policy goes through the same viewer screen and is cached as privacy.pdf.
    assertTrue(new File(privacy.getCacheDir(), "privacy.pdf").length() > 0);
  }

  @Test
  public void a9_leavingTheManualWhileItDownloadsOpensNoViewer() {
    MainActivity main = logInToMain("wangxm");
    clickMineRow(main, R.id.privacyPolicyLi);
    ActivityController<TechnicalManualActivity> privacy =
        Robolectric.buildActivity(TechnicalManualActivity.class, nextStarted()).create().start().resume();
    // The first ScrollView inside the file view is the container the viewer fills with pages.
    android.widget.ScrollView pages = first(privacy.get().findViewById(R.id.superFileView), android.widget.ScrollView.class);
    // the user leaves before the download answers: no file is opened on the closed screen
    privacy.pause().stop().destroy();
    // The pending download is answered only after the screen is destroyed.
    finishRequests();
    // The page container stays empty, so no file was opened on the closed screen.
    assertEquals(0, ((android.view.ViewGroup) pages.getChildAt(0)).getChildCount());
  }

  // A10 --------------------------------------------------------------------------------------------

  @Test
  public void a10_phoneIsCheckedWithTheSmsCodeAndAWrongCodeIsRefused() {
    MainActivity main = logInToMain("wangxm");
    // The dialog reads the mobile number, the logging function name and the SMS template code from
    // its arguments.
    CheckPhoneDialogFragment check = new CheckPhoneDialogFragment();
    Bundle args = new Bundle();
    args.putString("mobile_no", "13800138001");
    args.putString("log_function", "unbindBankCard");
    args.putString("sms_template_code", "SMS_CHECK_PHONE");
    check.setArguments(args);
    check.show(main.getSupportFragmentManager(), "check_phone");
    pass(500);
    View view = check.requireView();
    assertEquals("13800138001", text(view, R.id.labelTwo_2));
    // The code from before is kept so that a code left over from an earlier test is not taken for
    // the new one.
    String before = server.lastSmsCode("13800138001");
    click(view.findViewById(R.id.labelOne));
    waitFor("the code", () -> server.lastSmsCode("13800138001") != null
        && !server.lastSmsCode("13800138001").equals(before));
    String code = server.lastSmsCode("13800138001");
    ((EditText) view.findViewById(R.id.inputField)).setText(code.equals("000000") ? "111111" : "000000");
    click(view.findViewById(R.id.photoExtra));
    waitForToast("验证失败，请重试");
    // A failed check leaves the dialog open, so the right code can be entered in the same dialog.
    assertNotNull(check.getDialog());
    ((EditText) view.findViewById(R.id.inputField)).setText(code);
    click(view.findViewById(R.id.photoExtra));
    // The right code closes the dialog.
    waitFor("the dialog closed", () -> check.getDialog() == null);
  }
}
