/*
 * Checks cross-cutting rules under Robolectric: how JsonConvert unwraps three response envelope
 * shapes, how AccountUtils.returnToLogin signs out, how ThrottledClickListener drops repeated
 * clicks, where the age-over-28 boundary falls, and how SensitiveMasker applies stored masking
 * rules. http and failureOf let the envelope tests feed JSON straight into a converter and read
 * either its data or its error message. The logout and masking tests write to the same PrefsHelper
 * and AppUtils storage they then read, so each one sets up all the state it depends on before
 * asserting.
 */
package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.analytics.SensitiveMasker;
import cn.cynovan.icom.insurance.http.NeedShowException;
import cn.cynovan.icom.insurance.http.callback.JsonConvert;
import cn.cynovan.icom.insurance.network.bean.DesensitizationRule;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.network.response.OldResponse;
import cn.cynovan.icom.insurance.ui.log_reg.LoginActivityV2;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.time.Duration;
import java.util.ArrayList;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The shared rules the jobs rest on: envelopes, logout, click throttling, desensitization. */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {

  /**
   * Wraps a JSON string in a complete OkHttp Response with status 200. The converter therefore
   * sees a successful HTTP exchange, and any failure it raises must come from the envelope. The
   * local URL is never contacted; the builder only requires a request.
   */
  private static Response http(String json) {
    return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/x").build())
        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(ResponseBody.create(MediaType.parse("application/json"), json)).build();
  }

  /**
   * Returns the message of the NeedShowException the converter throws for json. If the conversion
   * returns normally, the test fails with the JSON in the failure text. Any other exception
   * propagates to the test.
   */
  private static <T> String failureOf(JsonConvert<T> convert, String json) throws Exception {
    try {
      convert.convertResponse(http(json));
    } catch (NeedShowException e) {
      return e.getMessage();
    }
    fail("no failure for " + json);
    // fail always throws, so this return exists only to satisfy the compiler.
    return null;
  }

  @Test
  public void envelopesPassSuccessAndCarryTheServersMessageOnFailure() throws Exception {
    // The anonymous TypeToken subclass captures the full generic type, so the converter
    // deserializes data as a String instead of an untyped map.
    JsonConvert<LzyResponse<String>> lzy = new JsonConvert<>(new TypeToken<LzyResponse<String>>() {}.getType());
    assertEquals("ok", lzy.convertResponse(http("{\"success\":true,\"data\":\"ok\"}")).data);
    // Both the success and the isSuccess flag are accepted as a success marker.
    assertEquals("ok", lzy.convertResponse(http("{\"isSuccess\":true,\"data\":\"ok\"}")).data);
    assertEquals("账号不存在", failureOf(lzy, "{\"success\":false,\"message\":\"账号不存在\"}"));
    // With no top-level message, the shown text is taken from the nested error object.
    assertEquals("从错误里来", failureOf(lzy, "{\"success\":false,\"error\":{\"code\":1,\"message\":\"从错误里来\"}}"));

    JsonConvert<EnnResponse<String>> enn = new JsonConvert<>(new TypeToken<EnnResponse<String>>() {}.getType());
    // This envelope also carries a string code next to the flag; with the flag true, data comes
    // through.
    assertEquals("ok", enn.convertResponse(http("{\"success\":true,\"code\":\"200\",\"data\":\"ok\"}")).data);
    assertEquals("机构无权限", failureOf(enn, "{\"success\":false,\"message\":\"机构无权限\"}"));

    JsonConvert<OldResponse<String>> old = new JsonConvert<>(new TypeToken<OldResponse<String>>() {}.getType());
    // This older envelope signals success by code 0 instead of a flag and exposes its payload
    // through getData. A nonzero code such as 3 fails with the text from msg.
    assertEquals("ok", old.convertResponse(http("{\"code\":0,\"data\":\"ok\"}")).getData());
    assertEquals("旧接口失败", failureOf(old, "{\"code\":3,\"msg\":\"旧接口失败\"}"));
  }

  @Test
  public void logoutForgetsTheUserAndReturnToLoginOpensAFreshLoginTask() {
    // The user is built through Gson from JSON, the same way a server reply would be deserialized.
    LoginUser user = new Gson().fromJson("{\"agentCode\":\"8611000001\",\"name\":\"王晓明\"}", LoginUser.class);
    AppUtils.saveUser(user);
    PrefsHelper.saveLoginToken("token-1");
    PrefsHelper.setAgentCode("8611000001");
    // This precondition makes the later null check prove that returnToLogin cleared the user,
    // rather than that none was ever saved.
    assertTrue(AppUtils.getCurrentUser() != null);

    // A real, set-up activity is needed so that its shadow records the intent returnToLogin starts
    // from it.
    Activity current = Robolectric.buildActivity(Activity.class).setup().get();
    AccountUtils.returnToLogin(current);

    assertNull(AppUtils.getCurrentUser());
    // Either null or empty counts as a cleared token.
    assertTrue(PrefsHelper.getLoginToken() == null || PrefsHelper.getLoginToken().isEmpty());
    Intent next = shadowOf(current).getNextStartedActivity();
    assertEquals(LoginActivityV2.class.getName(), next.getComponent().getClassName());
    // Masking with the two flags ignores any other flags the intent carries. Both must be set, so
    // the login screen starts a new task and the previous back stack is cleared.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
        next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  @Test
  public void aSecondClickWithinTheIntervalIsDropped() {
    // A one-element array lets the anonymous listener increment a counter, since captured locals
    // must be effectively final.
    int[] clicks = {0};
    ThrottledClickListener listener = new ThrottledClickListener() {
      @Override
      protected void onThrottledClick(View v) {
        clicks[0]++;
      }
    };
    View view = new View(RuntimeEnvironment.getApplication());
    listener.onClick(view);
    // No clock time passes between the two clicks, so the second one falls inside the interval.
    listener.onClick(view);
    assertEquals(1, clicks[0]);
    // Robolectric's clock moves only when advanced. 600 ms is assumed to exceed the listener's
    // interval, so the third click counts.
    ShadowSystemClock.advanceBy(Duration.ofMillis(600));
    listener.onClick(view);
    assertEquals(2, clicks[0]);
  }

  @Test
  public void aMemberTurningTwentyEightTodayIsNotOverTwentyEight() {
    // the profile's 共青团员 check: 28 full years on the birthday itself, over 28 only from the 29th
    java.util.Calendar today = java.util.Calendar.getInstance();
    // Calendar.MONTH is zero-based, hence the +1. There is no zero padding, so March 5 yields
    // "-3-5".
    String day = String.format("-%d-%d", today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DATE));
    int year = today.get(java.util.Calendar.YEAR);
    // With year Y, a birthday of (Y-28) plus today's month and day is exactly 28 full years today.
    // It must not count as over 28, while (Y-29) must.
    assertTrue(!cn.cynovan.icom.insurance.utils.AppUtils.isAgeOver28((year - 28) + day));
    assertTrue(cn.cynovan.icom.insurance.utils.AppUtils.isAgeOver28((year - 29) + day));
  }

  /**
   * The key and value are spliced into JSON unescaped, so they must not contain quotes or
   * backslashes.
   */
  private static DesensitizationRule rule(String key, String value) {
    return new Gson().fromJson("{\"desensitizationKey\":\"" + key + "\",\"desensitizationRule\":\"" + value + "\"}",
        DesensitizationRule.class);
  }

  @Test
  public void masksKeepTheConfiguredEndsAndOnlyWhenEnabled() {
    ArrayList<DesensitizationRule> rules = new ArrayList<>();
    // Judging by the assertions, a rule "a,b" keeps a leading and b trailing characters. An
    // 18-digit number with 3,4 keeps "110" and "1234", with a fixed four stars between.
    rules.add(rule("idnum", "3,4"));
    rules.add(rule("notidnum", "2,2"));
    // A single number keeps that many leading characters and stars the rest one per character: a
    // three-character name with 1 becomes one character plus two stars.
    rules.add(rule("name", "1"));
    // A non-numeric part makes the rule unparseable; the masker then shows only four stars.
    rules.add(rule("mobile", "x,4"));
    rules.add(rule("address", "6"));
    PrefsHelper.saveDesensitizationRules(rules);
    PrefsHelper.setDesensitizationEnabled(true);
    // SensitiveMasker is reached through its Kotlin companion object from Java.
    SensitiveMasker.Companion masker = SensitiveMasker.Companion;

    // Certificate type "01" uses the idnum rule and type "02" the notidnum rule. The
    // nine-character value keeps 2 at each end.
    assertEquals("110****1234", masker.maskCertNoByType("110101199001011234", "01"));
    assertEquals("G1****78", masker.maskCertNoByType("G12345678", "02"));
    assertEquals("王**", masker.maskUserName("王晓明"));
    assertEquals("****", masker.maskBankCardNo("6222020200001234")); // a rule that doesn't parse
    // An empty input comes back empty instead of being replaced by stars.
    assertEquals("", masker.maskUserName(""));
    // The value is exactly six characters, so keeping six would reveal it whole; the masker shows
    // four stars instead.
    assertEquals("****", masker.maskAddress("北京市朝阳区")); // the address rule keeps all six: nothing shown

    // The rules stay stored; only the switch turns off, and masking then returns the input
    // unchanged.
    PrefsHelper.setDesensitizationEnabled(false);
    assertEquals("110101199001011234", masker.maskCertNoByType("110101199001011234", "01"));
  }
}
