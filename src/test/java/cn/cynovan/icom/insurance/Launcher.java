/*
 * Starts a StubServer on a free port before the test, puts its origin in the system property
 * stubs.server and stops it afterwards. The single test resolves the app's launch intent, builds
 * that activity, drains the main looper, then builds and shows whichever activity the launcher
 * started next. It prints the application, launcher and screen class names, then the visible view
 * tree, and renders the screen's decor view into a PNG file. main runs the same class through
 * JUnitCore instead of surefire.
 */
package cn.cynovan.icom.insurance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StubServer;

/**
 * The start command: the backend stand-in on a free port of 127.0.0.1, then App and the launcher
 * activity from the manifest under Robolectric; prints the view tree and writes a PNG screenshot.
 *   mvn -q test -Dtest=Launcher [-Dshot.file=target/launcher-shot.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class Launcher {

  private static StubServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    // Port 0 lets the system choose the port, and the property is set here, before any activity is
    // built.
    server = StubServer.start(0);
    System.setProperty("stubs.server", server.origin());
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> cls =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Robolectric.buildActivity(cls, launch).setup();
    // Idling runs work posted during setup, so a next screen started from a posted task is
    // recorded before getNextStartedActivity is read.
    shadowOf(Looper.getMainLooper()).idle();
    // the launcher hands on to the next screen: follow it
    Intent next = shadowOf(app).getNextStartedActivity();
    // If the launcher started nothing, the run prints screen=none and ends before the dump and the
    // screenshot.
    Activity activity = next == null ? null
        : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
            .asSubclass(Activity.class), next).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("application=" + app.getClass().getName() + " launcher=" + cls.getName()
        + " screen=" + (activity == null ? "none" : activity.getClass().getName()));
    if (activity == null) return;
    View root = activity.getWindow().getDecorView();
    dump(root, "");
    // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is zero.
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    File out = new File(System.getProperty("shot.file", "target/launcher-shot.png"));
    try (FileOutputStream os = new FileOutputStream(out)) {
      // PNG is lossless, so the quality argument of 100 has no effect.
      bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("screenshot " + bmp.getWidth() + "x" + bmp.getHeight() + " -> " + out.getAbsolutePath());
  }

  private static void dump(View v, String indent) {
    // An invisible or gone view is skipped together with its whole subtree.
    if (v.getVisibility() != View.VISIBLE) return;
    String id = "";
    // getId() > 0 excludes NO_ID (-1); an id with no resource entry makes getResourceEntryName
    // throw, and the view is then listed without one.
    if (v.getId() > 0) {
      try {
        id = " #" + v.getResources().getResourceEntryName(v.getId());
      } catch (RuntimeException e) {
        id = "";
      }
    }
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    // A view with neither id nor text is not printed, but its children are still visited one
    // indent level deeper.
    if (!text.isEmpty() || !id.isEmpty()) {
      System.out.println(indent + v.getClass().getSimpleName() + id + text);
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }

  /** The same without surefire: mvn -q test-compile exec:java */
  public static void main(String[] args) {
    Result r = JUnitCore.runClasses(Launcher.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    // The exit status is 0 only if every test passed.
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
