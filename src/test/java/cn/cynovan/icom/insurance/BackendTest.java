package cn.cynovan.icom.insurance;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import cn.cynovan.icom.insurance.ui.log_reg.LoginActivityV2;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import com.blankj.utilcode.util.SPUtils;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** Test base: the backend stand-in on a free local port, with the app pointed at it. */
public abstract class BackendTest {

  protected static StubServer server;

  @BeforeClass
  public static void startServer() {
    server = StubServer.start(0);
    System.setProperty("stubs.server", server.origin());
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
    System.clearProperty("stubs.server");
  }

  /**
   * A fresh install for each test: utilcode keeps its SharedPreferences in a static cache that
   * outlives Robolectric's per-test application.
   */
  @Before
  public void forgetSavedPreferences() {
    for (String name : new String[] {"user", "config", ""}) SPUtils.getInstance(name).clear(true);
  }

  /** Runs the main looper until the condition holds: answers arrive from OkHttp's threads. */
  protected static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 20_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
      pass(20);
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** The text of the last toast (utilcode's toasts carry it in their own view). */
  protected static String toastText() {
    Toast toast = ShadowToast.getLatestToast();
    if (toast == null) return null;
    if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
    View view = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
    return view instanceof TextView ? ((TextView) view).getText().toString() : null;
  }

  /** Lets time pass on the main looper (click throttling, countdowns). */
  protected static void pass(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  protected static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  /** Clicks a view; clicks closer than the app's throttle interval are dropped, so time passes first. */
  protected static void click(Activity a, int id) {
    click(a.findViewById(id));
  }

  protected static void click(View v) {
    pass(1000);
    v.performClick();
  }

  protected static LoginActivityV2 openLogin() {
    return Robolectric.buildActivity(LoginActivityV2.class).setup().visible().get();
  }

  /**
   * Logs in through the login screen as a user does: account (mobile, agent code or ITCODE) and
   * password, then the SMS code that the stand-in sent. Answers the screen that the login started.
   */
  protected static Intent logIn(String account) {
    LoginActivityV2 login = openLogin();
    ((CheckBox) login.findViewById(R.id.agreementCheck)).setChecked(true);
    type(login, R.id.accountInput, account);
    type(login, R.id.passwordInput, "Abc12345");
    click(login, R.id.loginButton);
    waitFor("the SMS step", () -> login.findViewById(R.id.smsLayout).getVisibility() == View.VISIBLE);
    String mobile = ((EditText) login.findViewById(R.id.mobileInput)).getText().toString();
    String before = server.lastSmsCode(mobile);
    click(login, R.id.getCodeButton);
    waitFor("the SMS code", () -> server.lastSmsCode(mobile) != null && !server.lastSmsCode(mobile).equals(before));
    type(login, R.id.smsCodeInput, server.lastSmsCode(mobile));
    click(login, R.id.smsContinueLogin);
    Intent[] started = {null};
    waitFor("the next screen", () -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
    return started[0];
  }

  /** Logs in and opens the main screen that the login started. */
  protected static MainActivity logInToMain(String account) {
    return Robolectric.buildActivity(MainActivity.class, logIn(account)).setup().visible().get();
  }
}
