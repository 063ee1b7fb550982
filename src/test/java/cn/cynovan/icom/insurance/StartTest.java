package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import cn.cynovan.icom.insurance.ui.log_reg.LoginActivityV2;
import cn.cynovan.icom.insurance.ui.welcome.SplashActivity;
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
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    Robolectric.buildActivity(SplashActivity.class, launch).setup();

    Intent next = shadowOf(app).getNextStartedActivity();
    LoginActivityV2 login = start(next, LoginActivityV2.class);
    assertTrue(login.findViewById(R.id.accountInput).isShown());
    assertTrue(login.findViewById(R.id.passwordInput).isShown());
  }
}
