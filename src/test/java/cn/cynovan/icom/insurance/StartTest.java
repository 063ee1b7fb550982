/*
 * Drives the app's start screens under Robolectric using BackendTest helpers. The first test
 * checks that the manifest launcher resolves to SplashActivity, and that with no saved login the
 * splash leads to the login screen with its account and password fields shown. The second test
 * lowers the installed version code and resets the private UpdateUtils checked flag, so the update
 * check runs again. It then expects an AlertDialog titled with the newer version, with its notes
 * as the message, and dismisses it through the negative button.
 */
package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import cn.cynovan.icom.insurance.ui.log_reg.LoginActivityV2;
import cn.cynovan.icom.insurance.ui.welcome.SplashActivity;
import cn.cynovan.icom.insurance.utils.UpdateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher sends a new user to the login form. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTest {

  @Test
  public void launcherOpensTheLoginFormForANewUser() {
    Application app = RuntimeEnvironment.getApplication();
    // This intent is resolved from the manifest's launcher entry, so the assertion checks the
    // manifest itself.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    Robolectric.buildActivity(SplashActivity.class, launch).setup();

    Intent next = shadowOf(app).getNextStartedActivity();
    LoginActivityV2 login = start(next, LoginActivityV2.class);
    assertTrue(login.findViewById(R.id.accountInput).isShown());
    assertTrue(login.findViewById(R.id.passwordInput).isShown());
  }

  @Test
  public void anOlderInstallIsOfferedTheLatestVersionAtTheStart() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Version code 0 sits below any real release, so the check finds the offered version newer.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
    // checked is private, so it is reset through reflection before the splash starts.
    java.lang.reflect.Field checked = UpdateUtils.class.getDeclaredField("checked");
    checked.setAccessible(true);
    checked.set(UpdateUtils.getInstance(), false); // a new process: the check runs once per start
    Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
    start(shadowOf(app).getNextStartedActivity(), LoginActivityV2.class);
    AlertDialog prompt = (AlertDialog) shownDialog("the update prompt", d -> d instanceof AlertDialog);
    assertEquals("发现新版本 1.0", shadowOf(prompt).getTitle().toString());
    assertEquals("首个版本", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
    prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 以后再说
    // Lets the dismissal be processed before checking that the dialog is closed.
    pass(100);
    assertFalse(prompt.isShowing());
  }
}
