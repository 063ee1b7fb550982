package cn.cynovan.icom.insurance;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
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

  /** Runs the main looper until the condition holds: answers arrive from OkHttp's threads. */
  protected static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 20_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Lets time pass on the main looper (click throttling, countdowns). */
  protected static void pass(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }
}
