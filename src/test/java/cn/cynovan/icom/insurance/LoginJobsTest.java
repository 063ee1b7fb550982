/*
 * Tests that run under Robolectric against the test server from BackendTest. They check that the
 * launch screen routes by the saved user, that a password and then an SMS code lead to the main
 * screen, that bad input stops the login before the SMS step, and that a later login elsewhere
 * logs this session out. Tests share the logIn, click, type and wait helpers and the server field,
 * which exposes the last SMS code sent per mobile.
 */
package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import cn.cynovan.icom.insurance.ui.log_reg.LoginActivityV2;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.welcome.SplashActivity;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import java.lang.reflect.Method;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Routing at start, the two-step login, and the session kick. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends BackendTest {

  private static final String MOBILE = "13800138001";

  @Test
  public void a1_launcherRoutesBySavedUser() {
    // Saves a logged-in user first, so SplashActivity finds one and should route straight to
    // MainActivity.
    logIn("wangxm");
    Robolectric.buildActivity(SplashActivity.class).setup();
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void a2_passwordThenSmsCodeReachesMainWithItsTabs() {
    Intent main = logIn(MOBILE);
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    // The agent code comes from the server's seeded account for this mobile and is stored during
    // login.
    assertEquals("8611000001", PrefsHelper.getAgentCode());
    assertTrue(AppUtils.getCurrentUser() != null);
    // visible() attaches the window; without it isShown() reports false even for visible tabs.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
    assertTrue(activity.findViewById(R.id.navCategory).isShown());
    assertTrue(activity.findViewById(R.id.navMine).isShown());
  }

  @Test
  public void a2_unknownAccountIsRefused() {
    LoginActivityV2 login = openLogin();
    ((android.widget.CheckBox) login.findViewById(R.id.agreementCheck)).setChecked(true);
    type(login, R.id.accountInput, "13000000000");
    type(login, R.id.passwordInput, "Abc12345");
    click(login, R.id.loginButton);
    waitForToast("账号不存在");
    // smsLayout still GONE means the refused password never advanced to the SMS step.
    assertEquals(View.GONE, login.findViewById(R.id.smsLayout).getVisibility());
  }

  @Test
  public void a2_emptyPasswordIsNotSent() {
    LoginActivityV2 login = openLogin();
    ((android.widget.CheckBox) login.findViewById(R.id.agreementCheck)).setChecked(true);
    type(login, R.id.accountInput, MOBILE);
    click(login, R.id.loginButton);
    waitForToast("请填入您的密码");
    // The empty-password check runs before any request, so the SMS step stays hidden.
    assertEquals(View.GONE, login.findViewById(R.id.smsLayout).getVisibility());
  }

  @Test
  public void a2_wrongSmsCodeIsRefused() {
    LoginActivityV2 login = openLogin();
    ((android.widget.CheckBox) login.findViewById(R.id.agreementCheck)).setChecked(true);
    type(login, R.id.accountInput, MOBILE);
    type(login, R.id.passwordInput, "Abc12345");
    click(login, R.id.loginButton);
    waitFor("the SMS step", () -> login.findViewById(R.id.smsLayout).getVisibility() == View.VISIBLE);
    String before = server.lastSmsCode(MOBILE);
    click(login, R.id.getCodeButton);
    // Waits for a code different from any earlier one, so a code left by a previous login is not
    // mistaken for the new one.
    waitFor("the SMS code", () -> server.lastSmsCode(MOBILE) != null && !server.lastSmsCode(MOBILE).equals(before));
    // Always picks a code that differs from the real one: if the server sent "000000" the test
    // types "111111", otherwise "000000".
    String wrong = server.lastSmsCode(MOBILE).equals("000000") ? "111111" : "000000";
    type(login, R.id.smsCodeInput, wrong);
    click(login, R.id.smsContinueLogin);
    waitForToast("验证码错误");
    // A refused code must not start MainActivity or any other screen.
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  @Test
  public void a6_aNewerLoginElsewhereSendsThisOneBackToLogin() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(MOBILE)).setup().get();
    // the same agent logs in on another device
    OkHttpClient http = new OkHttpClient();
    MediaType json = MediaType.parse("application/json");
    // Requests a code for the same mobile, then logs in with it, the way a second device would.
    http.newCall(new Request.Builder().url(server.origin() + "/ziam/v1/a1/loginmessage/sendMessage")
        .post(RequestBody.create(json, "{\"mobile\":\"" + MOBILE + "\"}")).build()).execute().close();
    http.newCall(new Request.Builder().url(server.origin() + "/ziam/v2/a1/loginmessage/login")
        .post(RequestBody.create(json, "{\"mobile\":\"" + MOBILE + "\",\"code\":\"" + server.lastSmsCode(MOBILE) + "\"}"))
        .build()).execute().close();
    // the app's poll (its timer runs it every five minutes)
    Method poll = App.class.getDeclaredMethod("checkLoginValidity");
    // Lets the test call the declared method directly instead of waiting for the app's timer.
    poll.setAccessible(true);
    poll.invoke(RuntimeEnvironment.getApplication());
    // The return to login may be started from the activity or from the application context, so
    // either start queue ends the wait.
    waitFor("the return to login", () -> shadowOf(main).getNextStartedActivity() != null
        || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    // The kicked session must also clear the saved user.
    assertNull(AppUtils.getCurrentUser());
  }
}
