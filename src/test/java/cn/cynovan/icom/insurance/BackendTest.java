package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import cn.cynovan.icom.insurance.ui.log_reg.LoginActivityV2;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.fragment.PersonalFragment;
import com.blankj.utilcode.util.SPUtils;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** Test base: the backend stand-in on a free local port, with the app pointed at it. */
public abstract class BackendTest {

  protected static StubServer server;

  @BeforeClass
  public static void startServer() {
    // Port 0 takes any free port. The origin therefore changes on every start, and the property is
    // set again each time.
    server = StubServer.start(0);
    System.setProperty("stubs.server", server.origin());
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
    // Cleared so the address doesn't leak into a later test class.
    System.clearProperty("stubs.server");
  }

  /** A fresh stand-in, back at its seeded state, for the jobs that change it. */
  protected static void restartServer() {
    // Stop comes before start so the old port is released. Tests that run after this use the new
    // origin.
    stopServer();
    startServer();
  }

  /**
   * A fresh install for each test: utilcode keeps its SharedPreferences in a static cache that
   * outlives Robolectric's per-test application.
   */
  @Before
  public void forgetSavedPreferences() {
    // clear(true) commits at once instead of applying later, so the test that follows reads empty
    // stores.
    for (String name : new String[] {"user", "config", ""}) SPUtils.getInstance(name).clear(true);
  }

  /**
   * NewMessageBroadcast keeps the receivers it registered in a static map, which outlives the
   * per-test application they were registered on.
   */
  @Before
  public void forgetMessageReceivers() throws Exception {
    // The field is looked up by name. Renaming it in NewMessageBroadcast makes every test fail
    // here with NoSuchFieldException.
    java.lang.reflect.Field receivers = cn.cynovan.icom.insurance.utils.NewMessageBroadcast.class.getDeclaredField("receivers");
    receivers.setAccessible(true);
    ((java.util.Map<?, ?>) receivers.get(null)).clear();
  }

  /**
   * Answers still on their way when a test ends land in that test, not in the next one (whose
   * application and screens they don't belong to).
   */
  @After
  public void finishRequests() {
    okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
    java.util.function.IntSupplier inFlight = () -> calls.runningCallsCount() + calls.queuedCallsCount();
    long end = System.currentTimeMillis() + 5_000;
    boolean settled;
    // Quiet means idle both before and after a 1 s pass, because running an answer can queue
    // another call. After 5 s it gives up without failing the test.
    do {
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      // a call counted as done has posted its answer, which the pass then runs
      settled = inFlight.getAsInt() == 0;
      // This also advances the looper clock by 1 s each round, so throttles and countdowns started
      // by late answers run out here too.
      pass(1000);
    } while (!(settled && inFlight.getAsInt() == 0) && System.currentTimeMillis() < end);
  }

  /** Runs the main looper until the condition holds: answers arrive from OkHttp's threads. */
  protected static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 20_000;
    // Real sleeps let OkHttp's threads make progress. The 20 ms pass then runs what they posted to
    // the main looper. Each round moves the looper clock too, so a wait also lets timers fire.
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
    // The Robolectric text comes first. The view lookup covers toasts that carry their text only
    // in their own layout.
    if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
    View view = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
    return view instanceof TextView ? ((TextView) view).getText().toString() : null;
  }

  /** Waits until the last toast reads the text; a timeout names the last one. */
  protected static void waitForToast(String text) {
    try {
      waitFor("the toast " + text, () -> text.equals(toastText()));
    } catch (AssertionError e) {
      // The timeout's message gains the text of the last toast shown.
      throw new AssertionError(e.getMessage() + " (the last one: " + toastText() + ")");
    }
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
    // The account may be an agent code or an ITCODE, so the mobile that gets the SMS is read from
    // what the login screen filled in.
    String mobile = ((EditText) login.findViewById(R.id.mobileInput)).getText().toString();
    String before = server.lastSmsCode(mobile);
    click(login, R.id.getCodeButton);
    // Comparing against the code from before the tap skips one left from an earlier login of the
    // same mobile. Only a newly sent code ends the wait.
    waitFor("the SMS code", () -> server.lastSmsCode(mobile) != null && !server.lastSmsCode(mobile).equals(before));
    type(login, R.id.smsCodeInput, server.lastSmsCode(mobile));
    click(login, R.id.smsContinueLogin);
    Intent[] started = {null};
    // An array, because the lambda can only capture effectively final locals.
    waitFor("the next screen", () -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
    return started[0];
  }

  /** Logs in and opens the main screen that the login started. */
  protected static MainActivity logInToMain(String account) {
    return Robolectric.buildActivity(MainActivity.class, logIn(account)).setup().visible().get();
  }

  // screens ----------------------------------------------------------------------------------------

  /** The screen started last, or null: the app keeps one list of started screens, and a taken one leaves it. */
  protected static Intent nextStarted() {
    // Reading removes the intent from the list. A second call answers the screen started before
    // it, or null.
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** Waits for the next screen the app starts and answers its intent. */
  protected static Intent waitStarted(String what) {
    Intent[] started = {null};
    waitFor(what, () -> (started[0] = nextStarted()) != null);
    return started[0];
  }

  /** Forgets the screens started so far. */
  protected static void forgetStartedScreens() {
    while (nextStarted() != null) {
      // drained
    }
  }

  /** Builds the screen of the intent, checking which one it is. */
  protected static <T extends Activity> T start(Intent intent, Class<T> expected) {
    assertNotNull("no screen was started", intent);
    // Compares class names, so an intent without a component fails here with a
    // NullPointerException.
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(expected, intent).setup().visible().get();
  }

  /** The next screen started, once it is, opened as Android would. */
  protected static <T extends Activity> T next(Class<T> expected) {
    return start(waitStarted(expected.getSimpleName()), expected);
  }

  /** The personal ("mine") tab of the main screen, once its rows answer clicks. */
  protected static PersonalFragment openPersonalTab(MainActivity main) {
    click(main, R.id.navMine);
    PersonalFragment[] tab = {null};
    waitFor("the personal tab", () -> (tab[0] = fragment(main, PersonalFragment.class)) != null
        && tab[0].getView() != null && tab[0].getView().findViewById(R.id.perSonalSettingLi).hasOnClickListeners());
    return tab[0];
  }

  /** Opens the personal tab and clicks its row, once the row shows. */
  protected static void clickMineRow(MainActivity main, int row) {
    View view = openPersonalTab(main).requireView().findViewById(row);
    waitFor("the row shown", view::isShown);
    click(view);
  }

  // fragments, dialogs and views -------------------------------------------------------------------

  /** The activity's first fragment of the class, or null. */
  protected static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
    }
    return null;
  }

  /** The first fragment of the class that shows its view, searched through the nested fragment managers, once there is one. */
  protected static <T extends Fragment> T shownFragment(FragmentActivity activity, Class<T> type) {
    waitFor(type.getSimpleName(), () -> find(activity.getSupportFragmentManager(), type) != null);
    return find(activity.getSupportFragmentManager(), type);
  }

  private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
    for (Fragment f : manager.getFragments()) {
      // A match without a view is skipped, but its children are still searched.
      if (type.isInstance(f) && f.getView() != null) return type.cast(f);
      // getChildFragmentManager throws for a fragment that is not attached, so unadded fragments
      // are not searched.
      T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
      if (inner != null) return inner;
    }
    return null;
  }

  /** The dialog on top, once it shows and passes the test. */
  protected static Dialog shownDialog(String what, Predicate<Dialog> which) {
    Dialog[] d = {null};
    // Only the latest dialog is tested. An older one still showing beneath it is never returned.
    waitFor(what, () -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing() && which.test(d[0]));
    return d[0];
  }

  /** The dialog on top once it shows a view with the id. */
  protected static Dialog dialogWith(int id) {
    return shownDialog("the dialog", d -> d.findViewById(id) != null);
  }

  protected static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** The first view under root (root included, depth first) that matches, or null. */
  protected static View find(View root, Predicate<View> match) {
    if (match.test(root)) return root;
    if (root instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = find(g.getChildAt(i), match);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The view under root whose text is the given text, or null. */
  protected static TextView textView(View root, String text) {
    // contentEquals compares any CharSequence, so styled text still matches.
    return (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
  }

  /** The first view of the type under root, or null. */
  protected static <T extends View> T first(View root, Class<T> type) {
    // Casting null gives null, so no match answers null.
    return type.cast(find(root, type::isInstance));
  }

  /** The first view under v that listens for clicks, or null. */
  protected static View firstClickable(View v) {
    return find(v, View::hasOnClickListeners);
  }
}
