/*
 * Drives the E-Bao question screens, the content centre and article sharing through Robolectric
 * against the backend server, reusing view searches from TrainingJobsTest. Each test logs in, then
 * starts a screen directly or takes it from the intent the previous screen fired (next). It checks
 * shown texts, toasts, intent extras and the clipboard. The E-Bao tests cover a hot question's
 * answer with its picture and browse history, a refused batch after the token is replaced, a live
 * answer over a WebSocket, a live answer with no match and posting a new question. The content
 * tests cover category, keyword and history searches and sharing an article's link.
 */
package cn.cynovan.icom.insurance;

import static cn.cynovan.icom.insurance.TrainingJobsTest.clickable;
import static cn.cynovan.icom.insurance.TrainingJobsTest.waitText;
import static cn.cynovan.icom.insurance.TrainingJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.contentCenter.ContentCenterActivity;
import cn.cynovan.icom.insurance.ui.main.activity.contentCenter.ContentCenterDetailsActivity;
import cn.cynovan.icom.insurance.ui.main.activity.contentCenter.ContentCenterSearchHistoryActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ebao.EBaoClassicHomePageActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ebao.EBaoClassicQuestionByUserActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ebao.EBaoClassicQuestionByUserSuccessActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ebao.EBaoClassicSearchActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ebao.EBaoClassicSearchDetailActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ebao.EBaoClassicSearchDetailPicShowActivity;
import cn.cynovan.icom.insurance.ui.main.activity.ebao.EBaoClassicUserBrowseQuestionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** E-Bao questions and answers, the content centre, reading and sharing an article. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class ContentJobsTest extends BackendTest {

  /** The device's shared storage (Robolectric has none until one is added; the answer screen checks its access). */
  @org.junit.Before
  public void sharedStorage() {
    org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
  }

  /** E-Bao's home has no caller in the app: it is started by its intent, as Android starts any declared screen. */
  static Activity openEBao() {
    // No extras are given, so the screen loads for whichever account logged in last.
    return Robolectric.buildActivity(EBaoClassicHomePageActivity.class).setup().visible().get();
  }

  /**
   * A hot question on the home screen leads through the search list to its answer, its picture at
   * full size, and then the browse history.
   */
  @Test
  public void i7_eBao_hotQuestionAnswerAndBrowseHistory_pictureView() {
    logIn("wangxm");
    Activity home = openEBao();
    click(clickable(waitText(home, "退保需要准备哪些材料？")));
    Activity search = next(EBaoClassicSearchActivity.class);
    // The search is limited to the result list, so only a result row is clicked.
    click(clickable(waitText(search.findViewById(R.id.recyclerView1), "退保需要准备哪些材料？")));
    Activity detail = next(EBaoClassicSearchDetailActivity.class);
    waitText(detail, "退保需提供保险合同、投保人有效身份证件");
    // the answer's picture, opened large
    View banner = detail.findViewById(R.id.banner);
    // The banner is clicked only once it is shown, since firstClickable searches it for a
    // clickable view.
    waitFor("the answer's picture", banner::isShown);
    click(firstClickable(banner));
    Activity picture = next(EBaoClassicSearchDetailPicShowActivity.class);
    // The picture screen gets the full URL built from the server's origin.
    assertEquals(server.origin() + "/qacs/files/tuibao.png", picture.getIntent().getStringExtra("bitmapUrl"));
    // the read question is in the agent's browse history
    click(home, R.id.title_view);
    Activity history = next(EBaoClassicUserBrowseQuestionActivity.class);
    waitText(history, "退保需要准备哪些材料？");
    // Neither "qa header" nor "标题" may be visible in the history.
    assertEquals(null, withText(history.getWindow().getDecorView(), "qa header"));
    assertEquals(null, withText(history.getWindow().getDecorView(), "标题"));
  }

  /**
   * Replacing the token with "lapsed" makes the next batch's request fail, and the first batch's
   * question must vanish from the list.
   */
  @Test
  public void i7_eBao_nextBatchRefused_listShowsWhatItHolds() {
    logIn("wangxm");
    Activity home = openEBao();
    waitText(home, "退保需要准备哪些材料？");
    // the session has lapsed: the server refuses the next batch (isSuccess false), and the
    // list the screen emptied shows empty
    cn.cynovan.icom.insurance.utils.PrefsHelper.saveLoginToken("lapsed");
    // date_view asks for the next batch of hot questions.
    click(home, R.id.date_view);
    waitFor("the refused batch", () -> withText(home.getWindow().getDecorView(), "退保需要准备哪些材料？") == null);
  }

  /**
   * A question with no stored match is answered live; the remaining daily count drops from 20 to
   * 19.
   */
  @Test
  public void i7_eBao_freeQuestionAnsweredOverWebSocket() {
    logIn("lijing");
    Activity home = openEBao();
    waitText(home, "20次"); // the agent's AI questions left today
    click(home, R.id.second_icon);
    Activity search = next(EBaoClassicSearchActivity.class);
    type(search, R.id.searchInput_2, "犹豫期能退保吗");
    // empty_text sends the typed words as a new question when no stored question matches.
    click(search, R.id.empty_text);
    // no stored question holds these words: the question goes to the live answer
    Activity detail = next(EBaoClassicSearchDetailActivity.class);
    waitText(detail, "犹豫期是投保人签收保险合同后的一段时间（一般为15天），其间投保人可以无条件解除合同，"
        + "保险公司扣除不超过10元的工本费后退还全部保费。");
    Activity again = openEBao();
    waitText(again, "19次");
  }

  /**
   * A question the live answer cannot match ends on the screen's "not found" text.
   */
  @Test
  public void i7_eBao_liveAnswerFindsNothing_saysSo() {
    logIn("zhaomin");
    Activity home = openEBao();
    click(home, R.id.second_icon);
    Activity search = next(EBaoClassicSearchActivity.class);
    type(search, R.id.searchInput_2, "明天天气怎么样");
    click(search, R.id.empty_text);
    Activity detail = next(EBaoClassicSearchDetailActivity.class);
    waitText(detail, "暂未找到相关答案，您可以发布问题");
  }

  /**
   * An empty question is refused; a typed one is stored and is offered later as a search
   * suggestion.
   */
  @Test
  public void i7_eBao_askNewQuestion_storedAndSuggested_emptyRefused() {
    logIn("wangxm");
    Activity ask = Robolectric.buildActivity(EBaoClassicQuestionByUserActivity.class).setup().visible().get();
    clickable(withText(ask.getWindow().getDecorView(), "发布问题")).performClick();
    assertEquals("请输入您想问的问题", toastText());
    type(ask, R.id.search_bar_search, "意外险可以重复投保吗");
    // The pause waits out the one-second click throttle before the second tap on the same button.
    pass(1000);
    clickable(withText(ask.getWindow().getDecorView(), "发布问题")).performClick();
    Activity done = next(EBaoClassicQuestionByUserSuccessActivity.class);
    // its 完成 closes it and the question form
    click(clickable(withText(done.getWindow().getDecorView(), "完成")));
    // Robolectric does not pass a finished screen's result on by itself, so the success screen's
    // result code is handed to the form here.
    org.robolectric.Shadows.shadowOf(ask).receiveResult(done.getIntent(), org.robolectric.Shadows.shadowOf(done).getResultCode(), null);
    assertTrue(done.isFinishing() && ask.isFinishing());
    // the question joined the bank: typing it suggests it
    Activity home = openEBao();
    click(home, R.id.second_icon);
    Activity search = next(EBaoClassicSearchActivity.class);
    type(search, R.id.searchInput_2, "意外险");
    waitText(search, "意外险可以重复投保吗");
  }

  /** The home tab's "内容中心" (its title's left item). */
  static Activity openContentCentre() {
    // The home fragment is taken from the main screen's fragments; if there are several, the last
    // one found is used.
    MainActivity main = logInToMain("wangxm");
    cn.cynovan.icom.insurance.ui.main.fragment.KeyProductsFragment home = null;
    for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof cn.cynovan.icom.insurance.ui.main.fragment.KeyProductsFragment) {
        home = (cn.cynovan.icom.insurance.ui.main.fragment.KeyProductsFragment) f;
      }
    }
    // The title's left action is called directly on the fragment; the content centre is then taken
    // from the next started intent.
    home.onTitleLeftClick(home.getView());
    return next(ContentCenterActivity.class);
  }

  /**
   * Covers picking the "理赔服务" category, keyword searches, opening an article, and the search
   * history and hot keywords both shown on the search page.
   */
  @Test
  public void i8_contentCentre_byCategoryAndKeyword_opensArticle() {
    Activity centre = openContentCentre();
    waitText(centre, "春季出行保障海报");
    waitText(centre, "买保险前必须了解的五个概念");
    click(clickable(waitText(centre, "理赔服务")));
    waitText(centre, "三分钟看懂车险理赔");
    // After the category pick, an article from another category must leave the list.
    waitFor("the other categories' articles to go", () -> withText(centre.getWindow().getDecorView(), "百万医疗险怎么选") == null);
    // search by keyword
    click(centre, R.id.searchView);
    Activity history = next(ContentCenterSearchHistoryActivity.class);
    // cxTitle is the search action; with nothing typed it is refused with a toast.
    click(history, R.id.cxTitle);
    assertEquals("请输入搜索内容", toastText());
    // decrease is the keyword input on the search page.
    type(history, R.id.decrease, "医疗");
    click(history, R.id.cxTitle);
    Activity results = next(ContentCenterActivity.class);
    click(clickable(waitText(results, "百万医疗险怎么选")));
    Activity article = next(ContentCenterDetailsActivity.class);
    waitText(article, "产品研究组");
    // a second search; the search page then shows both keywords as history and as hot ones
    click(centre, R.id.searchView);
    history = next(ContentCenterSearchHistoryActivity.class);
    type(history, R.id.decrease, "理赔");
    click(history, R.id.cxTitle);
    waitText(next(ContentCenterActivity.class), "三分钟看懂车险理赔");
    click(centre, R.id.searchView);
    history = next(ContentCenterSearchHistoryActivity.class);
    // R.id.input holds the search history and R.id.plus the hot keywords; both must list both
    // searches.
    for (int list : new int[] {R.id.input, R.id.plus}) {
      waitText(history.findViewById(list), "理赔");
      waitText(history.findViewById(list), "医疗");
    }
    // tapping one searches it
    click(clickable(withText(history.findViewById(R.id.input), "医疗")));
    waitText(next(ContentCenterActivity.class), "百万医疗险怎么选");
  }

  /**
   * Opens article A002 directly, copies its share link, then tries the messaging share, which
   * fails because that app is not installed on the device.
   */
  @Test
  public void i9_articleShare_recordSentLinkCopied_noWeChat() {
    logIn("wangxm");
    Intent open = new Intent(RuntimeEnvironment.getApplication(), ContentCenterDetailsActivity.class).putExtra("id", "A002");
    Activity article = Robolectric.buildActivity(ContentCenterDetailsActivity.class, open).setup().visible().get();
    waitText(article, "百万医疗险怎么选");
    click(article, R.id.firstTextView);
    // The share options show in a popup with its own window, so the popup's root view is searched.
    View popup = waitText(article, "复制链接").getRootView();
    click(clickable(withText(popup, "复制链接")));
    waitForToast("分享链接已复制");
    ClipboardManager clipboard = (ClipboardManager) article.getSystemService(Context.CLIPBOARD_SERVICE);
    String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    // The link must carry the article id, the tenant, the material type and the sharing user as
    // query parameters.
    assertTrue(link, link.contains("customerPreview?id=A002&tenantCode=T8611&materialType=7&user=8611000001"));
    click(article, R.id.firstTextView);
    click(clickable(waitText(article, "微信好友")));
    waitForToast("没有检测到微信");
  }
}
