package cn.cynovan.icom.insurance;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.blankj.utilcode.util.SPUtils;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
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
}
