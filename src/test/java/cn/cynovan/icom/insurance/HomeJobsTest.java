/*
 * Robolectric tests that log in as different seeded users and drive the app's main screen, its
 * key-products tab, the home banners, the in-app browser's page bridge, the poster screens and the
 * promotion screen. Each test starts from a login inherited from BackendTest, waits for
 * asynchronous answers with waitFor, and checks the screens and intents that result. Most tests
 * call nextStarted() once before an action to drain the queue of started intents, so that the next
 * call returns the intent that action started. The static helpers lay out lists and carousels at
 * fixed pixel sizes so their rows exist, walk view trees to collect texts or decode QR codes, and
 * read private fields by reflection.
 */
package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import cn.cynovan.icom.insurance.network.bean.BannerInfoBean;
import cn.cynovan.icom.insurance.network.bean.ProductListBean;
import cn.cynovan.icom.insurance.ui.ActRankActivity;
import cn.cynovan.icom.insurance.ui.ProductPosterActivity;
import cn.cynovan.icom.insurance.ui.dialogfragment.AdPopupDialog;
import cn.cynovan.icom.insurance.ui.dialogfragment.RenewalBannerDialog;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity;
import cn.cynovan.icom.insurance.ui.main.activity.contentCenter.ContentCenterActivity;
import cn.cynovan.icom.insurance.ui.main.fragment.KeyProductsFragment;
import cn.cynovan.icom.insurance.ui.main.withRish.WithRishActivity;
import cn.cynovan.icom.insurance.ui.order.CreateOrderActivity;
import cn.cynovan.icom.insurance.ui.order.NewOrderPromotionActivity;
import cn.cynovan.icom.insurance.ui.poster.StaticPosterActivity;
import cn.cynovan.icom.insurance.ui.webview.WebViewActivity;
import cn.cynovan.icom.insurance.utils.BannerNavigator;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main shell, the key products tab, what its banners open, the browser, posters and promotion. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class HomeJobsTest extends BackendTest {

  /**
   * Looks up the product list inside the key-products fragment's view by the id the layout gives
   * it. The cast to XRecyclerView happens on return, so a different view under that id fails here
   * rather than later.
   */
  static XRecyclerView productList(MainActivity main) {
    return fragment(main, KeyProductsFragment.class).requireView().findViewById(R.id.title_text);
  }

  /** The product names the list shows (the adapter's rows, bound as the app binds them). */
  static List<String> shownProducts(MainActivity main) {
    // Returns an empty list while the adapter is not yet attached, so waitFor conditions can poll
    // this before the first answer arrives without throwing.
    XRecyclerView list = productList(main);
    List<String> names = new ArrayList<>();
    if (list.getAdapter() == null) return names;
    // A RecyclerView only creates child views for rows that fit its height. Measuring and laying
    // out at 1080 by 20000 pixels makes room for every row, so all 12 catalogue products become
    // children and can be read below.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 20000);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      // Rows without that text view add nothing, so the header and footer views that XRecyclerView
      // adds are skipped.
      TextView name = row.findViewById(R.id.mboundView2);
      if (name != null) names.add(name.getText().toString());
    }
    return names;
  }

  /**
   * Finds the row whose name text matches exactly. It only sees rows that are currently laid-out
   * children, so it relies on an earlier shownProducts call having forced a layout. It fails the
   * test with an AssertionError when no row matches.
   */
  static View productRow(MainActivity main, String name) {
    XRecyclerView list = productList(main);
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView t = list.getChildAt(i).findViewById(R.id.mboundView2);
      if (t != null && name.contentEquals(t.getText())) return list.getChildAt(i);
    }
    throw new AssertionError(name + " is not listed");
  }

  /** Every text shown under the view, joined. */
  static String texts(View v) {
    // A TextView ends the recursion and contributes its text followed by a bar, so a label reading
    // 关闭 gives "关闭|". Buttons and edit fields are TextViews too and count the same way.
    if (v instanceof TextView) return ((TextView) v).getText() + "|";
    StringBuilder all = new StringBuilder();
    // Children are visited in order, depth first, so the joined string follows the layout order. A
    // view that is neither a TextView nor a ViewGroup adds nothing.
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.append(texts(((ViewGroup) v).getChildAt(i)));
    }
    return all.toString();
  }

  static Dialog latestDialog() {
    return ShadowDialog.getLatestDialog();
  }

  /**
   * Reads the message text of an alert dialog through the platform's message id, and gives an
   * empty string when the dialog has no such view so that contains checks simply fail.
   */
  static CharSequence messageOf(Dialog d) {
    TextView message = d.findViewById(android.R.id.message);
    return message == null ? "" : message.getText();
  }

  // B1 ------------------------------------------------------------------------------------------

  @Test
  public void b1_assessorGetsTheClaimsTabOnly() {
    MainActivity main = logInToMain("zhaomin");
    // For this user only the home and mine tabs are shown; the other three navigation entries stay
    // hidden.
    assertTrue(main.findViewById(R.id.navHome).isShown());
    assertFalse(main.findViewById(R.id.navCategory).isShown());
    assertFalse(main.findViewById(R.id.navMessage).isShown());
    assertFalse(main.findViewById(R.id.navCart).isShown());
    assertTrue(main.findViewById(R.id.navMine).isShown());
  }

  @Test
  public void b1_agentWithoutBankCardIsSentToTheBankCardStep() {
    MainActivity main = logInToMain("zhangwei");
    waitFor("the account prompt", () -> latestDialog() instanceof AlertDialog
        && messageOf(latestDialog()).toString().contains("未绑定银行卡"));
    // Drains the started intents so the next one read is the account step opened by the dialog's
    // positive button.
    nextStarted();
    ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Intent step = waitStarted("the account step");
    assertEquals(AccountInfoActivity.class.getName(), step.getComponent().getClassName());
    // The account step is opened at progress 1; the -1 default makes a missing extra fail the
    // check.
    assertEquals(1, step.getIntExtra("progress", -1));
    // not approved: the stand-in's free-insurance flag is N, so no floating button
    waitFor("the floating-button flag", () -> main.findViewById(R.id.draggableButton).getVisibility() == View.GONE);
  }

  @Test
  public void b1_renewalBannerAndFloatingButtonForAnApprovedAgent() {
    MainActivity main = logInToMain("wangxm");
    // The renewal popup is found by the fragment tag it is shown under, and it has to be a
    // RenewalBannerDialog and not just any fragment with that tag.
    waitFor("the renewal popup", () -> main.getSupportFragmentManager().findFragmentByTag("TAG_CLUE_FOLLOW_UP") instanceof RenewalBannerDialog);
    View popup = main.getSupportFragmentManager().findFragmentByTag("TAG_CLUE_FOLLOW_UP").requireView();
    // Gives the dialog time to lay out, so that the text layouts read below exist and have their
    // final heights.
    pass(100);
    // Three labels are joined in reading order; texts() adds a bar after each TextView, which is
    // why the expected string contains separators.
    assertEquals("您有|2个|客户的保单待续保|", texts(popup.findViewById(R.id.labelFive_2)) + texts(popup.findViewById(R.id.labelTwo))
        + texts(popup.findViewById(R.id.labelOne_2)));
    // each text shows whole: its lines fit the view's height
    for (int id : new int[] {R.id.labelThree, R.id.labelFour_2, R.id.labelOne_2}) {
      TextView t = popup.findViewById(id);
      // A text shows whole when the height of its laid-out lines is no more than the view's height
      // minus its top and bottom padding. The message of the assertion names the text that was cut
      // off.
      assertTrue(t.getText().toString(), t.getLayout().getHeight() <= t.getHeight() - t.getTotalPaddingTop() - t.getTotalPaddingBottom());
    }
    // a word beside the act control (opens the renewal tab) and the close control
    assertEquals("去续保|", texts((View) popup.findViewById(R.id.iconOne).getParent()));
    assertEquals("关闭|", texts((View) popup.findViewById(R.id.iconView_2).getParent()));
    // The floating button only shows for this user, in contrast to the user without a bank card,
    // where it stays GONE.
    assertTrue(main.findViewById(R.id.draggableButton).isShown());
    // no popup is set up for this agent but the renewal one
    assertNull(main.getSupportFragmentManager().findFragmentByTag("AD"));
  }

  @Test
  public void b1_adPopupAndLetterPromptForAnAgentWithLettersUnsigned() {
    MainActivity main = logInToMain("lijing");
    // This user gets two prompts, found by their fragment tags: the ad popup first and then the
    // letter prompt.
    waitFor("the ad popup", () -> main.getSupportFragmentManager().findFragmentByTag("AD") instanceof AdPopupDialog);
    waitFor("the letter prompt", () -> main.getSupportFragmentManager().findFragmentByTag("BXHGFWCNS") != null);
  }

  // B2 ------------------------------------------------------------------------------------------

  /** Picks the item with the given text in the drop-down panel of the given tab. */
  static void pickFilter(com.baiiu.filter.DropDownMenu menu, int tab, String text) {
    // The drop-down menu's first child is its tab bar. Clicking the tab at the given index opens
    // that tab's panel.
    ViewGroup tabBar = (ViewGroup) menu.getChildAt(0);
    click(tabBar.getChildAt(tab));
    // The menu's third child holds one panel per tab, at the same index as the tab, and the panel
    // is taken to be a ListView.
    android.widget.ListView list = (android.widget.ListView) ((ViewGroup) menu.getChildAt(2)).getChildAt(tab);
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      // Asks the adapter for a fresh item view so its text can be read, whether or not the
      // ListView has laid it out. Only items that are TextViews can match.
      View item = list.getAdapter().getView(i, null, list);
      if (item instanceof TextView && text.contentEquals(((TextView) item).getText())) {
        // Passes the index as both position and id, so the click reaches the list's item-click
        // listener as a real tap on that row would.
        list.performItemClick(item, i, i);
        return;
      }
    }
    // Fails with the missing text when the panel offers no such item.
    throw new AssertionError(text + " is not offered");
  }

  @Test
  public void b2_browseFilterSearchCollectAndOpenAProduct() {
    MainActivity main = logInToMain("wangxm");
    View root = fragment(main, KeyProductsFragment.class).requireView();
    com.baiiu.filter.DropDownMenu menu = root.findViewById(R.id.empty_layout);
    View empty = root.findViewById(R.id.drop_down_menu);
    // the very first start lists the whole catalogue, under the title 全部
    waitFor("the filters and every product", () -> ((ViewGroup) menu.getChildAt(0)).getChildCount() == 3
        && productList(main).getAdapter() != null && shownProducts(main).size() == 12);
    assertEquals("全部", menu.getTabTitle(2));
    // the collected products: none yet, so the empty view shows
    pickFilter(menu, 2, "已收藏");
    waitFor("the empty list", () -> empty.getVisibility() == View.VISIBLE);
    // a tap on the empty view switches to the whole catalogue
    click(empty);
    waitFor("every product", () -> shownProducts(main).size() == 12);
    assertEquals("全部", menu.getTabTitle(2));

    // Picking an insurer on the first tab narrows the 12 products to 4. Picking a kind on the
    // second tab then leaves one, and picking 保险产品 lifts the kind filter again.
    pickFilter(menu, 0, "平安产险");
    waitFor("the insurer's products", () -> shownProducts(main).size() == 4);
    assertTrue(shownProducts(main).contains("平安家庭财产保险"));
    pickFilter(menu, 1, "意外险");
    waitFor("one kind of that insurer", () -> shownProducts(main).equals(List.of("平安出行意外险")));
    pickFilter(menu, 1, "保险产品");
    android.widget.EditText search = root.findViewById(R.id.back_button);
    // the keyboard's search key (an editor action with no key event) searches too
    search.setText("家庭");
    // Sends the search action as an editor action with no key event, which is the path a soft
    // keyboard takes.
    search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    waitFor("the keyword's products", () -> shownProducts(main).equals(List.of("平安家庭财产保险")));
    search.setText("燃气");
    // The Enter key press goes through dispatchKeyEvent, which is the hardware-key path, so both
    // ways of starting a search are tested.
    search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
    waitFor("the keyword's products", () -> shownProducts(main).equals(List.of("平安燃气综合保险")));

    // the collect icon: the stand-in records it and the icon follows
    ImageView collect = productRow(main, "平安燃气综合保险").findViewById(R.id.productImage);
    click(collect);
    // The collect icon's tag carries the row's product bean. The test watches that bean's collect
    // status change to "Y" after the answer arrives.
    ProductListBean.ProductListInfosBean bean = (ProductListBean.ProductListInfosBean) collect.getTag();
    waitFor("the collect answer", () -> "Y".equals(bean.getCollnetStatus()));
    // Clears the keyword before picking the collected filter, so that filter is not combined with
    // the earlier search.
    search.setText("");
    search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
    pickFilter(menu, 2, "已收藏");
    waitFor("the collected products", () -> shownProducts(main).equals(List.of("平安燃气综合保险")));

    // tapping the card opens the order form for that product
    nextStarted();
    // The card tap opens the order form with the product's id and its insurer's id in the extras.
    click(productRow(main, "平安燃气综合保险"));
    Intent order = waitStarted("the order form");
    assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
    assertEquals("P2002", order.getStringExtra("product_id"));
    assertEquals("PINGAN", order.getStringExtra("insurance_com_id"));
  }

  @Test
  public void b2_collectOfAProductTakenOffSaleShowsWhy() {
    MainActivity main = logInToMain("wangxm");
    com.baiiu.filter.DropDownMenu menu = fragment(main, KeyProductsFragment.class).requireView().findViewById(R.id.empty_layout);
    waitFor("the filters", () -> ((ViewGroup) menu.getChildAt(0)).getChildCount() == 3 && productList(main).getAdapter() != null);
    pickFilter(menu, 2, "全部");
    waitFor("every product", () -> shownProducts(main).size() == 12);
    // the insurer takes one off sale while the list shows it
    server.withdrawProduct("P3004", true);
    try {
      ImageView collect = productRow(main, "太平洋重疾险").findViewById(R.id.productImage);
      click(collect);
      waitForToast("该产品已下架，无法收藏");
      // After the refusal the bean's collect status stays "N".
      assertEquals("N", ((ProductListBean.ProductListInfosBean) collect.getTag()).getCollnetStatus());
    } finally {
      // The finally block puts the product back on sale even when an assertion fails, so the
      // server's catalogue is restored for later tests.
      server.withdrawProduct("P3004", false);
    }
  }

  @Test
  public void b2_titleOpensContentCentreAndCashDesk() {
    MainActivity main = logInToMain("wangxm");
    KeyProductsFragment home = fragment(main, KeyProductsFragment.class);
    nextStarted();
    // The title handlers are called directly with a null view. The left one opens the content
    // centre and the right one opens the web view.
    home.onTitleLeftClick(null);
    assertEquals(ContentCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    home.onTitleRightClick(null);
    Intent desk = nextStarted();
    assertEquals(WebViewActivity.class.getName(), desk.getComponent().getClassName());
    // The cash desk address has to carry the agent's code; the assertion message shows the full
    // URL when it does not.
    assertTrue(desk.getStringExtra("mUrl"), desk.getStringExtra("mUrl").contains("8611000001"));
  }

  // B3 ------------------------------------------------------------------------------------------

  @Test
  public void b3_bannersOpenTheirTargets() {
    MainActivity main = logInToMain("wangxm");
    com.youth.banner.Banner banner = waitForBanner(main);
    List<BannerInfoBean> banners = bannerData(banner);
    // Nine banners are served. expected holds one entry per banner, in the same order, naming the
    // screen it opens.
    assertEquals(9, banners.size());
    String[] expected = {ProductPosterActivity.class.getName(), StaticPosterActivity.class.getName(),
        ActRankActivity.class.getName(), ProductPosterActivity.class.getName(), null,
        ProductPosterActivity.class.getName(), NewOrderPromotionActivity.class.getName(), null,
        ProductPosterActivity.class.getName()};
    nextStarted();
    for (int i = 0; i < banners.size(); i++) {
      // Banners 4 and 7 have a null entry and are skipped, because they start no activity
      // directly. The next test covers them: one asks for confirmation and the other switches
      // tabs.
      if (expected[i] == null) continue;
      // Opens each banner through the navigator the home tab uses, with the same extra arguments,
      // rather than by tapping the carousel.
      BannerNavigator.instance.openBanner(main, banners.get(i), "0", "XABXYDD", "LBTGGW");
      Intent target = nextStarted();
      assertEquals("jumpType " + banners.get(i).getJumpType(), expected[i], target.getComponent().getClassName());
    }
  }

  /** Taps the carousel's banner at the index, as a user does (the carousel's own click listener). */
  static void tapBanner(com.youth.banner.Banner banner, int index) {
    // Stops auto-play so the page does not move between choosing it and clicking it.
    banner.stop();
    // The carousel's page positions are one ahead of the data index, so banner 4 is at page 5.
    // Passing false makes the move happen without animation.
    banner.setCurrentItem(index + 1, false);
    banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    // ViewPager2 only binds a page's view holder after it is laid out. Without this layout
    // findViewHolderForAdapterPosition returns null and the click fails.
    banner.layout(0, 0, 1080, 400);
    // ViewPager2's first child is its inner RecyclerView, which holds the page views.
    androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0);
    // Clicks the item view of the current page, so the carousel's own click listener handles it.
    pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
  }

  @Test
  public void b3_tappedBannersAskBeforeTheOutsidePageAndSwitchToTheQuickTab() {
    MainActivity main = logInToMain("wangxm");
    com.youth.banner.Banner banner = waitForBanner(main);
    View decor = main.getWindow().getDecorView();
    nextStarted();
    // jumpType 4: declined, nothing opens; agreed, the page opens outside the app
    tapBanner(banner, 4);
    // The confirmation is found by its cancel button in the window's decor view, which becomes
    // non-null once the confirm dialog shows.
    waitFor("the confirmation", () -> decor.findViewById(R.id.tv_cancel) != null);
    click(decor.findViewById(R.id.tv_cancel));
    // After a cancel no activity has started, so the queue of started intents is empty.
    assertNull(nextStarted());
    tapBanner(banner, 4);
    waitFor("the confirmation", () -> decor.findViewById(R.id.tv_confirm) != null);
    click(decor.findViewById(R.id.tv_confirm));
    Intent page = nextStarted();
    // On confirm the link is handed to the system as an ACTION_VIEW intent for the banner's
    // address, not opened in the app's own web view.
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals("https://www.example.com/activity", page.getDataString());
    // jumpType 7: the order tab, on its renewals
    tapBanner(banner, 7);
    // A one-element array lets the waitFor lambda store the fragment it finds, since a lambda
    // cannot assign a local variable.
    cn.cynovan.icom.insurance.ui.main.fragment.OrderTabFragment[] orders = {null};
    // The banner switches the bottom navigation to the order tab and selects the third tab of its
    // tab layout. The binding has to exist before its current tab can be read.
    waitFor("the quick tab", () -> main.findViewById(R.id.navMessage).isSelected()
        && (orders[0] = fragment(main, cn.cynovan.icom.insurance.ui.main.fragment.OrderTabFragment.class)) != null
        && orders[0].binding != null && orders[0].binding.tabLayout.getCurrentTab() == 2);
  }

  static com.youth.banner.Banner waitForBanner(MainActivity main) {
    View root = fragment(main, KeyProductsFragment.class).requireView();
    com.youth.banner.Banner[] found = {null};
    // Searches the view tree again on each poll, because the carousel can exist before its data
    // arrives. It waits until the adapter has at least one real item.
    waitFor("the banners", () -> {
      found[0] = first(root, com.youth.banner.Banner.class);
      return found[0] != null && found[0].getAdapter() != null && found[0].getAdapter().getRealCount() > 0;
    });
    return found[0];
  }

  @SuppressWarnings("unchecked")
  static List<BannerInfoBean> bannerData(com.youth.banner.Banner banner) {
    List<BannerInfoBean> list = new ArrayList<>();
    // getRealCount counts only the data items, not the extra pages used for looping, so index i
    // maps to data item i and 9 banners give 9 entries.
    for (int i = 0; i < banner.getAdapter().getRealCount(); i++) list.add((BannerInfoBean) banner.getAdapter().getData(i));
    return list;
  }

  // B6 ------------------------------------------------------------------------------------------

  @Test
  public void b6_floatingButtonListsFreeInsuranceAndOpensTheOrderForm() {
    MainActivity main = logInToMain("wangxm");
    // Waits until the floating button is shown, which depends on the user's free-insurance flag
    // arriving.
    waitFor("the floating button", () -> main.findViewById(R.id.draggableButton).isShown());
    nextStarted();
    click(main.findViewById(R.id.draggableButton));
    Intent intent = nextStarted();
    // The intent the button started is launched as a real activity so its pager can be checked.
    WithRishActivity gifts = start(intent, WithRishActivity.class);
    androidx.viewpager.widget.ViewPager pager = gifts.findViewById(R.id.vp_salesmanager);
    // The pager holds the three free products. The test moves to the second page, and after the
    // pause clicks that page's view.
    waitFor("the free products", () -> pager.getAdapter().getCount() == 3);
    pager.setCurrentItem(1);
    pass(100);
    click(pager.getChildAt(1));
    Intent order = nextStarted();
    assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
    // The second free product's id reaches the order form as product_id.
    assertEquals("P3002", order.getStringExtra("product_id"));
  }

  @Test
  public void b1_renewalBannerSurvivesARotation() {
    org.robolectric.android.controller.ActivityController<MainActivity> screen =
        Robolectric.buildActivity(MainActivity.class, logIn("wangxm")).setup().visible();
    waitFor("the renewal popup", () -> screen.get().getSupportFragmentManager().findFragmentByTag("TAG_CLUE_FOLLOW_UP") instanceof RenewalBannerDialog);
    // the system rebuilds the popup without its banner: it closes instead of crashing the screen
    screen.recreate();
    pass(100);
    assertFalse(screen.get().isFinishing());
  }

  // B8 ------------------------------------------------------------------------------------------

  @Test
  public void b8_browserLoadsTheUrlAndTheBridgeActsAsThePageAsks() {
    MainActivity main = logInToMain("wangxm");
    // the renewal popup comes on its own: wait for it, so the dialogs the page opens are the latest
    waitFor("the renewal popup", () -> main.getSupportFragmentManager().findFragmentByTag("TAG_CLUE_FOLLOW_UP") instanceof RenewalBannerDialog);
    nextStarted();
    fragment(main, KeyProductsFragment.class).onTitleRightClick(null);
    Intent intent = nextStarted();
    // Builds the browser screen from that intent, so the URL it loads must be the mUrl extra.
    WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().visible().get();
    android.webkit.WebView view = ((com.just.library.AgentWeb) field(web, "agentWeb")).getWebView();
    assertEquals(intent.getStringExtra("mUrl"), shadowOf(view).getLastLoadedUrl());
    // The page bridge is the object registered on the WebView under the JavaScript name "android".
    // Its methods are called directly here as page script would call them.
    cn.cynovan.icom.insurance.ui.webview.CommonJSInterface page =
        (cn.cynovan.icom.insurance.ui.webview.CommonJSInterface) shadowOf(view).getJavascriptInterface("android");

    // Setting the page title updates the screen's title text, found among the decor view's texts
    // after the pause.
    page.setPageTitle("收银台");
    pass(100);
    assertTrue(texts(web.getWindow().getDecorView()).contains("收银台"));
    // call: the dialer stand-in gets the number after the confirmation
    page.callMobile("13800138001");
    pass(100);
    // The call dialog's button starts an ACTION_DIAL intent with the number as a tel: URI.
    click(latestDialog().findViewById(R.id.app_callBtn));
    Intent dial = nextStarted();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:13800138001", dial.getDataString());
    // share: no WeChat on this device
    page.WXFriend("{\"web\":\"https://h5.insurer.example/pay\",\"body\":\"请帮我代付\"}");
    assertEquals("您还没有安装微信", toastText());
    // pay with Alipay: the payment stand-in answers unpaid, the page closes back to the orders
    page.goToAlipay("{\"alipayResponse\":\"app_id=1&biz_content=order\"}");
    waitFor("the payment answer", () -> latestDialog() instanceof AlertDialog
        && messageOf(latestDialog()).toString().contains("用户中途取消"));
    // Dismissing the payment dialog makes the browser finish with result code 303.
    latestDialog().dismiss();
    pass(100);
    assertTrue(web.isFinishing());
    assertEquals(303, shadowOf(web).getResultCode());
  }

  /**
   * Looks up the bridge registered under "android" on another browser screen. The next test uses
   * it to reach its second page.
   */
  static cn.cynovan.icom.insurance.ui.webview.CommonJSInterface bridge(WebViewActivity web) {
    return (cn.cynovan.icom.insurance.ui.webview.CommonJSInterface) shadowOf(webView(web)).getJavascriptInterface("android");
  }

  /**
   * agentWeb is a private field, read by reflection, and its WebView is where the page is loaded
   * and the bridge is registered.
   */
  static android.webkit.WebView webView(WebViewActivity web) {
    return ((com.just.library.AgentWeb) field(web, "agentWeb")).getWebView();
  }

  @Test
  public void b8_bridgeUploadsAnIdCardPaysPrintsAndNavigates() throws Exception {
    MainActivity main = logInToMain("wangxm");
    nextStarted();
    fragment(main, KeyProductsFragment.class).onTitleRightClick(null);
    Intent intent = nextStarted();
    WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().visible().get();
    cn.cynovan.icom.insurance.ui.webview.CommonJSInterface page = bridge(web);

    // ID card: the gallery hands back a photo, the upload's answer goes to the page
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    page.upLoadIdCard();
    pass(500);
    // The gallery is started for a result. Its request intent is needed below so the answer can be
    // delivered to it.
    org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(web).getNextStartedActivityForResult();
    assertNotNull("the gallery was not opened", gallery);
    java.io.File photo = new java.io.File(web.getCacheDir(), "idcard.jpg");
    // The file holds plain text, not an image. It contains an ID number, and the later check
    // expects that number and its eight birth-date digits split by dashes in the script sent to
    // the page.
    java.nio.file.Files.write(photo.toPath(), "居民身份证 公民身份号码 11010519491231002X".getBytes("UTF-8"));
    com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
    media.setPath(photo.getAbsolutePath());
    media.setRealPath(photo.getAbsolutePath());
    ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>(List.of(media));
    // PictureSelector builds the result intent from the picked media list, in the form the gallery
    // screen would return.
    shadowOf(web).receiveResult(gallery.intent, Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(picked));
    String[] js = {null};
    // Polls the last script evaluated on the WebView until it is the call to fileAndroidData,
    // which carries the upload's answer to the page.
    waitFor("the page told of the card", () -> (js[0] = shadowOf(webView(web)).getLastEvaluatedJavascript()) != null
        && js[0].startsWith("fileAndroidData("));
    assertTrue(js[0], js[0].contains("11010519491231002X") && js[0].contains("1949-12-31"));

    // WeChat pay: no WeChat on this device, the user is told to install it
    page.toPayOrder("wxapp", "{\"prepayid\":\"wx201\",\"noncestr\":\"n1\",\"timestamp\":\"1\",\"sign\":\"s\"}");
    assertEquals("请先安装微信APP", toastText());

    // print: the slip data of 吴芳's paid order (the fourth seeded one); a freshly started app has no
    // printer bound, so the printer search opens
    startup.InitHelper.bluetoothAddress = null;
    // Drains every started intent so the next one read is the printer search.
    while (nextStarted() != null) {
      // forget the screens opened so far
    }
    // The order id is "OR" followed by the date 60 days back in yyyyMMdd form, then 0004; this
    // matches the fourth seeded order.
    page.bluetoothPrintOrder("OR" + java.time.LocalDate.now().minusDays(60).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + "0004");
    waitForToast("请连接蓝牙...");
    assertEquals(cn.cynovan.icom.insurance.ui.main.activity.bluetooth.util.SearchBluetoothActivity.class.getName(),
        nextStarted().getComponent().getClassName());

    // navigation: back goes back a page, then another screen opens in place of the browser
    shadowOf(webView(web)).pushEntryToHistory(intent.getStringExtra("mUrl"));
    shadowOf(webView(web)).pushEntryToHistory("https://h5.insurer.example/h5/next");
    page.backAction();
    pass(100);
    assertEquals(1, shadowOf(webView(web)).getGoBackInvocations());
    assertFalse(web.isFinishing());
    // Opening the renewal product page passes the order id on as orderId and finishes the browser.
    page.toSelectRenewalProductPage("OR0001");
    pass(100);
    Intent renewal = nextStarted();
    assertEquals(cn.cynovan.icom.insurance.ui.main.activity.RenewalSelectProductActivity.class.getName(),
        renewal.getComponent().getClassName());
    assertEquals("OR0001", renewal.getStringExtra("orderId"));
    assertTrue(web.isFinishing());
    // close: a second page closes itself
    WebViewActivity other = Robolectric.buildActivity(WebViewActivity.class, intent).setup().visible().get();
    bridge(other).closeH5Page();
    pass(100);
    assertTrue(other.isFinishing());
  }

  @Test
  public void b8_pageFileChooserHandsTheCameraAContentUriAndThePageGetsThePhoto() throws Exception {
    MainActivity main = logInToMain("wangxm");
    nextStarted();
    fragment(main, KeyProductsFragment.class).onTitleRightClick(null);
    WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, nextStarted()).setup().visible().get();
    // a camera app is installed, and the phone has its photo folder
    android.content.ComponentName camera = new android.content.ComponentName("com.example.camera", "com.example.camera.Capture");
    // Registers a camera activity with an IMAGE_CAPTURE filter, so the chooser finds a camera and
    // adds a capture intent.
    shadowOf(web.getPackageManager()).addActivityIfNotPresent(camera);
    android.content.IntentFilter capturing = new android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
    capturing.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(web.getPackageManager()).addIntentFilterForActivity(camera, capturing);
    // Creates the photo folder the chooser writes the capture file into.
    new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();

    android.net.Uri[][] picked = {null};
    // Calls the WebView's chrome client as the page would for a file input. The callback stores
    // the URIs handed back.
    shadowOf(webView(web)).getWebChromeClient().onShowFileChooser(webView(web), uris -> picked[0] = uris, null);
    org.robolectric.shadows.ShadowActivity.IntentForResult chooser = shadowOf(web).getNextStartedActivityForResult();
    // The chooser carries the capture intent as its first initial intent, and the capture intent
    // carries the output URI under EXTRA_OUTPUT.
    Intent capture = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
    android.net.Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
    // the camera app writes the photo through the address it was given, then the page gets it
    assertEquals("content", output.getScheme());
    try (java.io.OutputStream out = web.getContentResolver().openOutputStream(output)) {
      out.write(new byte[] {1, 2, 3});
    }
    // Null result data is delivered, as camera apps return when they write to EXTRA_OUTPUT. The
    // page must then get the file behind that URI, three bytes long.
    shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, null);
    assertEquals(3, new java.io.File(picked[0][0].getPath()).length());
  }

  // B9 ------------------------------------------------------------------------------------------

  /** The text of the first QR code that an image under the view shows, or null. */
  static String qrText(View v) {
    // Only an ImageView showing a BitmapDrawable is decoded. Any other view falls through to the
    // child search.
    if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
      android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
      int[] px = new int[b.getWidth() * b.getHeight()];
      // Copies all pixels as ARGB ints, row by row, into one array of width times height, which
      // RGBLuminanceSource takes as it is.
      b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
      try {
        // ZXing decodes the bitmap with TRY_HARDER. Any failure, such as no code found, gives
        // null, and the caller's search goes on to the next sibling.
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
            new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
            java.util.Map.of(com.google.zxing.DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
      } catch (Exception notQr) {
        return null;
      }
    }
    // Searches children depth first and returns the first code found, so an earlier image wins
    // over a later one.
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        String t = qrText(((ViewGroup) v).getChildAt(i));
        if (t != null) return t;
      }
    }
    return null;
  }

  static ProductPosterActivity openPoster(MainActivity main, BannerInfoBean banner) {
    // Drains the started intents, opens the banner through the navigator and builds the poster
    // screen from the intent that started.
    nextStarted();
    BannerNavigator.instance.openBanner(main, banner, "0", "XABXYDD", "LBTGGW");
    return Robolectric.buildActivity(ProductPosterActivity.class, nextStarted()).setup().visible().get();
  }

  @Test
  @org.robolectric.annotation.Config(qualifiers = "w411dp-h731dp-xxhdpi") // a QR code big enough to read back
  public void b9_productPostersCarryTheAgentsLinkAndSaveToTheGallery() {
    MainActivity main = logInToMain("wangxm");
    List<BannerInfoBean> banners = bannerData(waitForBanner(main));
    // jumpType 3: the gift QR code of the product for this agent
    ProductPosterActivity gift = openPoster(main, banners.get(3));
    ImageView code = gift.findViewById(R.id.guide_header_end_top_bottom);
    waitFor("the gift QR code", () -> code.getDrawable() != null);
    String[] qr = {qrText(code)};
    assertTrue(qr[0], qr[0].contains("productId=P1002") && qr[0].contains("agentCode=8611000001"));
    // The text line under the poster must begin with the agent's name and licence number.
    String line = text(gift, R.id.guide_header_avatar_top_bias); // the poster's line names the agent and his 执业证号
    assertTrue(line, line.startsWith("王晓明（执业证号：02000186110000012020000001）"));
    ImageView template = gift.findViewById(R.id.guide_header_content_top_bias);
    waitFor("the poster template", () -> template.getDrawable() != null);
    // The pause lets the template and the code finish drawing before the poster is saved.
    pass(500);
    click(gift.findViewById(R.id.btn_download));
    java.io.File folder = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Pictures/xaeb");
    String[] saved = folder.list();
    // folder.list() is null when the folder does not exist, so the check also covers that case.
    // Exactly one file named poster_ something is expected.
    assertTrue(saved != null && saved.length == 1 && saved[0].startsWith("poster_"));
    // jumpType 8: the insurer's link, shortened by the stand-in
    ProductPosterActivity insurer = openPoster(main, banners.get(8));
    // For banner 8 the code's position is not known, so the whole decor view is searched until a
    // QR code can be read.
    waitFor("the insurer QR code", () -> (qr[0] = qrText(insurer.getWindow().getDecorView())) != null);
    assertTrue(qr[0], qr[0].startsWith("https://h5.insurer.example/h5/s/"));
  }

  @Test
  public void b9_staticPosterShowsTheServedImageSavesAndShares() {
    MainActivity main = logInToMain("wangxm");
    com.youth.banner.Banner banner = waitForBanner(main);
    nextStarted();
    tapBanner(banner, 1);
    Intent intent = waitStarted("the static poster");
    // Banner 1 opens the static poster with the image's address under poster_url.
    assertTrue(intent.getStringExtra("poster_url").endsWith("/static/poster_static.png"));
    StaticPosterActivity poster = Robolectric.buildActivity(StaticPosterActivity.class, intent).setup().visible().get();
    ImageView image = poster.findViewById(R.id.fourthIcon);
    waitFor("the poster image", () -> image.getDrawable() != null);
    pass(500);
    // the poster takes the image's shape (300 x 480)
    View captured = poster.findViewById(R.id.root);
    // The view is sized to the image's 300 by 480 shape: for a width of 1080 the height should be
    // 480 times 1080 divided by 300, which is 1728, within 2 pixels.
    assertEquals(480 * captured.getWidth() / 300, captured.getHeight(), 2);
    java.io.File folder = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Pictures/xaeb");
    click(poster, R.id.ll_to_share_save);
    String[] saved = folder.list();
    assertTrue(saved != null && saved.length == 1 && saved[0].startsWith("poster_"));
    // share: the image goes to the WeChat SDK, which finds no WeChat to take it
    org.robolectric.shadows.ShadowLog.clear();
    click(poster, R.id.ll_to_share_wechat);
    // The share is shown to reach the SDK through the log line it writes when no app takes the
    // request.
    assertTrue(org.robolectric.shadows.ShadowLog.getLogs().stream()
        .anyMatch(l -> l.msg != null && l.msg.contains("sendReq failed")));
  }

  // B10 -----------------------------------------------------------------------------------------

  static Object field(Object o, String name) {
    // Walks from the object's class up through its superclasses, because getDeclaredField only
    // sees fields declared on the class itself.
    for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
      try {
        java.lang.reflect.Field f = c.getDeclaredField(name);
        // setAccessible lets a private field be read. An access failure after that fails the test.
        f.setAccessible(true);
        return f.get(o);
      } catch (NoSuchFieldException e) {
        // look in the superclass
      } catch (IllegalAccessException e) {
        throw new AssertionError(e);
      }
    }
    // Reached only when no class in the chain declares the name.
    throw new AssertionError("no field " + name);
  }

  /** Logs in as the agent and opens the promotion banner as the home tab does. */
  private org.robolectric.android.controller.ActivityController<NewOrderPromotionActivity> openPromotion(String agent) {
    MainActivity main = logInToMain(agent);
    // Banner 6 is the one the banner test expects to open the promotion screen.
    BannerInfoBean promo = bannerData(waitForBanner(main)).get(6);
    nextStarted();
    BannerNavigator.instance.openBanner(main, promo, "0", "XABXYDD", "LBTGGW");
    // Returns the controller rather than the activity, so a test can pause, stop and resume the
    // screen.
    return Robolectric.buildActivity(NewOrderPromotionActivity.class, nextStarted()).setup().visible();
  }

  @Test
  public void b10_promotionRegistersTheAgentForCpsWithAnSmsCode() {
    NewOrderPromotionActivity screen = openPromotion("wangxm").get();
    cn.cynovan.icom.insurance.ui.order.NewOrderPromotionFragment promotion =
        fragment(screen, cn.cynovan.icom.insurance.ui.order.NewOrderPromotionFragment.class);
    // binding is a private field of the fragment, read by reflection to reach the form's inputs.
    app.databinding.RegisterAgentBinding form = (app.databinding.RegisterAgentBinding) field(promotion, "binding");
    // insuranceUrlBean stays null until the CPS state has loaded, so the clicks below wait for it.
    waitFor("the CPS state", () -> field(promotion, "insuranceUrlBean") != null);
    // the mobile is masked by the rule that loads on its own after the login (without it, shown in full)
    waitFor("the masking rule", () -> !android.text.TextUtils.isEmpty(cn.cynovan.icom.insurance.utils.PrefsHelper.getDesensitizationMobileRule()));
    // not registered yet: the agent's details are offered for registration
    click(form.avatarImage);
    // Clicking the first control fills in the agent's mobile, masked with asterisks by the rule
    // loaded after login.
    waitFor("the agent's details", () -> form.positionInput.getContentText().contains("*"));
    // another mobile needs its SMS code
    form.positionInput.setContentText("13912345678");
    // A mobile other than the agent's own shows the SMS code field.
    assertEquals(View.VISIBLE, form.confirmInput.getVisibility());
    click(form.phoneText);
    waitFor("the SMS code", () -> server.lastSmsCode("13912345678") != null);
    // Picks a code sure to be wrong: "111111" when the real code is "000000", and "000000"
    // otherwise.
    form.confirmInput.setContentText("000000".equals(server.lastSmsCode("13912345678")) ? "111111" : "000000");
    click(form.titleText);
    waitForToast("验证码错误");
    // Resubmits with the code the server last sent to that mobile. The registration code then
    // appears in the remark field.
    form.confirmInput.setContentText(server.lastSmsCode("13912345678"));
    click(form.titleText);
    waitFor("the registration", () -> form.remarkInput.getContentText().startsWith("CPS"));
    assertEquals("CPS000001P1003", form.remarkInput.getContentText());
  }

  @Test
  public void b10_promotionSmsCountdownGoesOnAfterTheAgentLeavesAndComesBack() {
    org.robolectric.android.controller.ActivityController<NewOrderPromotionActivity> controller = openPromotion("lijing");
    cn.cynovan.icom.insurance.ui.order.NewOrderPromotionFragment promotion =
        fragment(controller.get(), cn.cynovan.icom.insurance.ui.order.NewOrderPromotionFragment.class);
    app.databinding.RegisterAgentBinding form = (app.databinding.RegisterAgentBinding) field(promotion, "binding");
    waitFor("the CPS state", () -> field(promotion, "insuranceUrlBean") != null);
    click(form.avatarImage);
    // agentInfo is set once the agent's details have loaded, and only then is another mobile typed
    // in.
    waitFor("the agent's details", () -> field(promotion, "agentInfo") != null);
    form.positionInput.setContentText("13912345678");
    click(form.phoneText);
    waitFor("the SMS code", () -> server.lastSmsCode("13912345678") != null);
    // The button is disabled while the countdown runs.
    waitFor("the countdown", () -> !form.phoneText.isEnabled());
    // the agent goes to read the SMS and comes back: the countdown still ends, and a new code can be asked for
    controller.pause().stop();
    pass(5_000);
    controller.restart().resume();
    pass(61_000);
    // When the countdown has ended, the button shows its first text again and is enabled.
    assertEquals("获取验证码", form.phoneText.getText().toString());
    assertTrue(form.phoneText.isEnabled());
  }

  @Test
  public void b10_quickServiceLinksOpenOutsideAndTheVideoPlays() {
    MainActivity main = logInToMain("wangxm");
    com.youth.banner.Banner banner = waitForBanner(main);
    nextStarted();
    tapBanner(banner, 6);
    NewOrderPromotionActivity screen = Robolectric.buildActivity(NewOrderPromotionActivity.class,
        waitStarted("the promotion")).setup().visible().get();
    // contentBinding is read by reflection, and clicking its title view switches the screen to the
    // quick-service tab.
    click(((app.databinding.SimpleRowBinding) field(screen, "contentBinding")).titleView);
    cn.cynovan.icom.insurance.ui.order.FastServiceFragment service =
        fragment(screen, cn.cynovan.icom.insurance.ui.order.FastServiceFragment.class);
    waitFor("the quick-service tab", () -> service.isVisible());
    View decor = screen.getWindow().getDecorView();
    nextStarted();
    // the manual and the record search: the outside page after the confirmation
    click(service.requireView().findViewById(R.id.titleView_12));
    // Each outside link asks for confirmation first. After the confirm, the started intent's data
    // is the link.
    click(decor.findViewById(R.id.tv_confirm));
    assertEquals("https://storage.example:443/docs/app-usage.pdf", nextStarted().getDataString());
    click(service.requireView().findViewById(R.id.rowDivider3));
    click(decor.findViewById(R.id.tv_confirm));
    assertEquals("https://c.ygibao.com/bv/twoRecordSearch/zt?channel=SX-XAJJRH", nextStarted().getDataString());
    // the video: the player screen with the video stand-in set to the video
    click(service.requireView().findViewById(R.id.noteView));
    Intent video = nextStarted();
    cn.cynovan.icom.insurance.ui.video.VideoPlayerActivity player = start(video, cn.cynovan.icom.insurance.ui.video.VideoPlayerActivity.class);
    com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer view = first(player.getWindow().getDecorView(),
        com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.class);
    assertEquals("https://media.example/media/ygrsh_shuanglu_demo.mp4", video.getStringExtra("video_url"));
    assertTrue(view.isInPlayingState());
  }
}
