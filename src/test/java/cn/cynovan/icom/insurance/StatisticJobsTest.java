/*
 * Runs the statistics features end to end against BackendTest's backend: the dashboard web page,
 * personal performance, report tables and charts with their filter pickers, rankings, the daily
 * report, customer counts, and the empty-data views. The helpers read SmartTable columns by field
 * name through each Column's formatter. They lay out RecyclerViews at a fixed width to collect row
 * texts with HomeJobsTest.texts, and host fragments in a bare FragmentActivity. pick replays a
 * filter screen's result into the report that started it. Data loads asynchronously, so assertions
 * poll with waitFor. Native graphics mode lets charts and tables measure and draw.
 */
package cn.cynovan.icom.insurance;

import static cn.cynovan.icom.insurance.HomeJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.cynovan.icom.insurance.ui.ActRankActivity;
import cn.cynovan.icom.insurance.ui.MyClientActivity;
import cn.cynovan.icom.insurance.ui.dialogfragment.ClientDetailDialogFragment;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.DayOrderActivity;
import cn.cynovan.icom.insurance.ui.main.activity.PersonalAchieveActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.BFSJActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.CPZLXSActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.DRBXXSDLActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.DYBXXSDLActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.GSFBNLJBFActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.GZQBNLJBFActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.KPIXlsActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.StatFilterQiYeActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.StatFilterShengFenActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.StatFilterZhanQUActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.YGSXGXActivity;
import cn.cynovan.icom.insurance.ui.main.fragment.CompanyRankFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.CountryRankFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.MyPerformanceFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.StatisticBackupFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.StatisticFragment;
import cn.cynovan.icom.insurance.ui.rank.MyRankActivity;
import cn.cynovan.icom.insurance.ui.webview.WebViewActivity;
import cn.cynovan.icom.insurance.ui.webview.WebViewJsBridge;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.github.mikephil.charting.charts.CombinedChart;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The statistics tab, my performance, the reports, the rankings, the daily report and my customers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticJobsTest extends BackendTest {

  /** The texts of one column (by its field) of the table, row by row. */
  static List<String> column(SmartTable<?> table, String field) {
    // Rows come from getT and are formatted by the matching column, so the texts are what the
    // table shows.
    List<String> cells = new ArrayList<>();
    // Returns an empty list while no data is set, so waitFor conditions can poll this safely
    // before the load.
    if (table.getTableData() == null) return cells;
    for (Column<?> c : table.getTableData().getChildColumns()) {
      if (field.equals(c.getFieldName())) {
        for (Object row : table.getTableData().getT()) cells.add(c.format(row));
        return cells;
      }
    }
    // A field no column has is an assertion failure, never an empty result. A misspelt field
    // therefore fails fast instead of timing out.
    throw new AssertionError("no column " + field);
  }

  /** The text of a column in the row whose name column reads name. */
  static String cell(SmartTable<?> table, String nameField, String name, String field) {
    // Both column lists iterate the same getT rows, so an index in names also addresses the
    // requested column. indexOf picks the first row if a name repeats.
    List<String> names = column(table, nameField);
    assertTrue(name + " in " + names, names.contains(name));
    return column(table, field).get(names.indexOf(name));
  }

  /** Checks the radio button and waits until the table is drawn again from the new answer. */
  static void choose(Activity a, int radio, SmartTable<?> table) {
    // The wait compares object identity. It depends on the reload installing a new data object;
    // reusing the old one would leave the condition false.
    Object before = table.getTableData();
    ((RadioButton) a.findViewById(radio)).setChecked(true);
    waitFor("the table of " + a.getResources().getResourceEntryName(radio), () -> table.getTableData() != before);
  }

  static <T extends Activity> T open(Class<T> type, Intent intent) {
    // visible() attaches the window, so isShown and layout-dependent checks work on the returned
    // activity.
    return Robolectric.buildActivity(type, intent).setup().visible().get();
  }

  /** Shows the fragment in a plain host activity, as a host screen adds it. */
  static <T extends Fragment> T host(T f) {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
    // commitNow adds the fragment synchronously, so requireView works as soon as host returns.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
    return f;
  }

  /** Lays out a list so that its rows are bound, and answers the texts of each row. */
  static List<String> rows(RecyclerView list) {
    // A fixed width of 1080 and a height of up to 20000 let the RecyclerView create and bind as
    // many rows as fit, not just the ones an unlaid-out list would have. Rows whose collected text
    // is empty are skipped.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, list.getMeasuredHeight());
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      String t = texts(list.getChildAt(i));
      if (!t.isEmpty()) rows.add(t);
    }
    return rows;
  }

  /** Picks the item named name in the filter screen that the report started, and hands its answer back. */
  static void pick(Activity report, Class<? extends Activity> picker, String name) {
    // The report is expected to have started the picker. Opening the picker with that same intent
    // gives it the report's extras.
    Intent started = waitStarted("the " + picker.getSimpleName());
    assertEquals(picker.getName(), started.getComponent().getClassName());
    Activity list = open(picker, started);
    ListView items = list.findViewById(R.id.org_result_list);
    int at = -1;
    // Each row is inflated through the adapter to read its name. If a name repeats, the last match
    // wins.
    for (int i = 0; i < items.getAdapter().getCount(); i++) {
      View row = items.getAdapter().getView(i, null, items);
      if (name.contentEquals(((TextView) row.findViewById(R.id.tv_stat_filter_name)).getText())) at = i;
    }
    assertTrue(name + " is offered", at >= 0);
    items.performItemClick(items.getAdapter().getView(at, null, items), at, at);
    // Selecting an item must finish the picker. Its result code and intent are then delivered to
    // the report as the result for the started intent.
    assertTrue(list.isFinishing());
    shadowOf(report).receiveResult(started, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
  }

  // H1 ------------------------------------------------------------------------------------------

  @Test
  public void h1_statisticsTabOpensTheDashboardOfTheAgentWithItsBridge() {
    MainActivity main = logInToMain("wangxm");
    click(main, R.id.navExtra);
    StatisticFragment[] tab = {null};
    // The one-element array lets the lambda keep the fragment it found for use after the wait.
    waitFor("the statistics tab", () -> (tab[0] = fragment(main, StatisticFragment.class)) != null && tab[0].getView() != null);
    WebView web = tab[0].requireView().findViewById(R.id.webView_3);
    // The page URL is set asynchronously, so the test waits for any load before inspecting it.
    waitFor("the dashboard page", () -> shadowOf(web).getLastLoadedUrl() != null);
    String url = shadowOf(web).getLastLoadedUrl();
    assertTrue(url, url.contains("/#/dataView?agentCode=8611000001&agentGroup=86110101"));
    // The bridge must be registered under the name "android" and hold the main activity, so page
    // script calls act on that screen.
    Object bridge = shadowOf(web).getJavascriptInterface("android");
    assertTrue(bridge instanceof WebViewJsBridge);
    assertEquals(main, ((WebViewJsBridge) bridge).getActivity());
  }

  // H2 ------------------------------------------------------------------------------------------

  @Test
  public void h2_myPerformanceShowsTheAgentsFiguresFromTheOrders() {
    MainActivity main = logInToMain("wangxm");
    View tab = openPersonalTab(main).requireView();
    // Consumes any intent already started, so the next waitStarted answers the one from this
    // click.
    nextStarted();
    click(tab.findViewById(R.id.myAchieveLi));
    PersonalAchieveActivity screen = open(PersonalAchieveActivity.class, waitStarted("my performance"));
    MyPerformanceFragment page = fragment(screen, MyPerformanceFragment.class);
    View v = page.requireView();
    // today: 何伟's accident policy (150) and 刘洋's second home policy (198)
    waitFor("the cycles", () -> "2".contentEquals(((TextView) v.findViewById(R.id.valueText23)).getText()));
    assertEquals("348.00", ((TextView) v.findViewById(R.id.valueText20)).getText().toString());
    // commission of the seven paid policies at their kind's rate
    waitFor("the commission", () -> "140.12".contentEquals(((TextView) v.findViewById(R.id.valueText41)).getText()));
    assertEquals("7", ((TextView) v.findViewById(R.id.valueText46)).getText().toString());
    assertEquals("7", ((TextView) v.findViewById(R.id.valueText49)).getText().toString());
    // the preview rows show from the layout on; the third one is filled once the list arrives
    TextView thirdPerson = v.findViewById(R.id.commissionItemC).findViewById(R.id.person);
    waitFor("the preview rows", () -> thirdPerson.getText().length() > 0);
    // valueText18 is the empty-list view; it stays hidden here because the commission list has
    // rows.
    assertEquals(View.GONE, v.findViewById(R.id.valueText18).getVisibility());
    // the whole list opens over the page and lists every paid policy
    click(v.findViewById(R.id.icon_more_coll));
    RecyclerView all = v.findViewById(R.id.recyclerList);
    // The adapter reports 8: seven paid policies plus the end-of-list row.
    assertEquals(7 + 1, all.getAdapter().getItemCount()); // and the end-of-list row
    // Gives the list time to bind its first child before reading it.
    pass(100);
    assertTrue(((TextView) all.getChildAt(0).findViewById(R.id.person)).getText().length() > 0);
    // laid out to its end: the end row binds and shows its state
    List<String> shownRows = rows(all);
    assertEquals("没有更多了|", shownRows.get(shownRows.size() - 1));
  }

  // H3 ------------------------------------------------------------------------------------------

  @Test
  public void h3_reportMenuOpensEachReportAndTheFiltersSelectTheFigures() {
    logIn("wangxm");
    // The menu is shown outside its usual screen, in a bare host activity.
    StatisticBackupFragment menu = host(new StatisticBackupFragment());
    View v = menu.requireView();
    waitFor("the menu", () -> v.findViewById(R.id.phone_text).isShown());
    // The row ids and screen classes are matched by index: clicking rows[i] must start screens[i].
    int[] rows = {R.id.phone_text, R.id.version_text, R.id.cache_text, R.id.logout_text, R.id.account_item};
    Class<?>[] screens = {BFSJActivity.class, DYBXXSDLActivity.class, DRBXXSDLActivity.class, GZQBNLJBFActivity.class, GSFBNLJBFActivity.class};
    nextStarted();
    // Each click is checked against the next started intent only; the screens are not opened here.
    for (int i = 0; i < rows.length; i++) {
      click(v.findViewById(rows[i]));
      assertEquals(screens[i].getName(), waitStarted(screens[i].getSimpleName()).getComponent().getClassName());
    }

    // today's sales per city by product kind: 刘洋's home policy, 杨幂's gas policy and 何伟's accident policy
    DRBXXSDLActivity daily = open(DRBXXSDLActivity.class, new Intent());
    SmartTable<?> dailyTable = daily.findViewById(R.id.smart_table);
    waitFor("today's counts", () -> !column(dailyTable, "city_name").isEmpty());
    assertEquals("北京", column(dailyTable, "city_name").get(0));
    assertEquals("1", column(dailyTable, "product_num_1").get(0));
    assertEquals("1", column(dailyTable, "product_num_2").get(0));
    // The sum counts all three of today's policies, one per product kind; each product column
    // holds 1.
    assertEquals("3", column(dailyTable, "sum_num").get(0));

    // the branch chart: this year against last year, one bar pair per branch
    GSFBNLJBFActivity branches = open(GSFBNLJBFActivity.class, new Intent());
    CombinedChart chart = branches.findViewById(R.id.chart);
    waitFor("the branch chart", () -> chart.getData() != null);
    // Two bar data sets: this year and last year.
    assertEquals(2, chart.getData().getBarData().getDataSets().size());
    assertEquals("北京", column(branches.findViewById(R.id.table), "province").get(0));

    // the premium table by company, then the region > branch > company pickers narrow it down
    BFSJActivity premiums = open(BFSJActivity.class, new Intent());
    SmartTable<?> table = premiums.findViewById(R.id.table);
    waitFor("the company rows", () -> column(table, "comname").size() == 2);
    // The province field refuses to open until a region is chosen, and says so in a toast.
    click(premiums, R.id.home_field);
    assertEquals("请先选择战区", toastText());
    click(premiums, R.id.applicant_field);
    pick(premiums, StatFilterZhanQUActivity.class, "华北战区");
    click(premiums, R.id.home_field);
    pick(premiums, StatFilterShengFenActivity.class, "北京");
    click(premiums, R.id.insurant_field);
    pick(premiums, StatFilterQiYeActivity.class, "海淀支公司");
    // Choosing a company narrows the table from two company rows to the one selected.
    waitFor("the company filter", () -> column(table, "comname").equals(List.of("海淀支公司")));
    assertEquals("海淀支公司", ((TextView) premiums.findViewById(R.id.insurant_field)).getText().toString());
    // grouped by region the one region sums both companies
    choose(premiums, R.id.rb_by_region, table);
    assertEquals(List.of("华北战区"), column(table, "region"));
  }

  @Test
  public void h3_productKindReportSumsTheDaysSalesByKindAndCompany() {
    logIn("wangxm");
    CPZLXSActivity report = open(CPZLXSActivity.class, new Intent());
    SmartTable<?> table = report.findViewById(R.id.table);
    waitFor("the year's rows", () -> column(table, "name").size() == 2);
    // choose switches the period and waits for the table to be rebuilt before the cells are read.
    choose(report, R.id.sort_one, table);
    assertEquals("2", cell(table, "name", "朝阳支公司", "sum_num"));
    assertEquals("1", cell(table, "name", "朝阳支公司", "product_num_1"));
    // Premium columns are shown with four decimals.
    assertEquals("0.0198", cell(table, "name", "朝阳支公司", "product_pre_1"));
    assertEquals("1", cell(table, "name", "朝阳支公司", "product_num_9"));
    assertEquals("1", cell(table, "name", "海淀支公司", "product_num_2"));
    assertEquals("0.0030", cell(table, "name", "海淀支公司", "sum_pre"));
    // sorted by 总计保单, descending
    assertEquals(List.of("朝阳支公司", "海淀支公司"), column(table, "name"));
  }

  // H4 ------------------------------------------------------------------------------------------

  @Test
  public void h4_kpiAndStaffReportsCountTheAgentsAndChannelsOfTheDay() {
    logIn("wangxm");
    KPIXlsActivity kpi = open(KPIXlsActivity.class, new Intent());
    SmartTable<?> table = kpi.findViewById(R.id.header_table);
    waitFor("the KPI rows", () -> column(table, "name").size() == 2);
    // 海淀 has one approved agent, 李静; in 朝阳 only 王晓明 sold today
    assertEquals("1", cell(table, "name", "海淀支公司", "sign_people_num"));
    // The signed-agent count is read before switching options; the activity figures are read after
    // the table reloads.
    choose(kpi, R.id.rbOption1, table);
    assertEquals("1", cell(table, "name", "朝阳支公司", "active_people_num"));
    assertEquals("0", cell(table, "name", "朝阳支公司", "p1000_people_num"));
    // Ratios are formatted as percentages with two decimals.
    assertEquals("100.00%", cell(table, "name", "海淀支公司", "active_people_ratio"));

    YGSXGXActivity staff = open(YGSXGXActivity.class, new Intent());
    SmartTable<?> channels = staff.findViewById(R.id.table);
    waitFor("the channel rows", () -> column(channels, "name").size() == 2);
    // Switching to the day period, the first company's two orders both went through one channel,
    // giving that channel 100.00%.
    choose(staff, R.id.rb_day, channels);
    assertEquals("2", cell(channels, "name", "朝阳支公司", "order_yyt"));
    assertEquals("100.00%", cell(channels, "name", "朝阳支公司", "ratio_order_yyt"));
    assertEquals("1", cell(channels, "name", "海淀支公司", "order_rh"));
    assertEquals("0", cell(channels, "name", "海淀支公司", "order_yyt"));
  }

  // H5 ------------------------------------------------------------------------------------------

  @Test
  public void h5_rankingsListTheAgentsAndCompaniesInOrder() {
    MainActivity main = logInToMain("wangxm");
    View tab = openPersonalTab(main).requireView();
    nextStarted();
    click(tab.findViewById(R.id.myRankingLi));
    Intent h5 = waitStarted("the ranking page");
    assertEquals(WebViewActivity.class.getName(), h5.getComponent().getClassName());
    // The ranking entry opens a web page whose URI names the ranking route.
    assertTrue(h5.toUri(0), h5.toUri(0).contains("myRanking"));

    // 王晓明 leads the organisation: his company's sections open (role 2)
    MyRankActivity rank = open(MyRankActivity.class, new Intent());
    RecyclerView byPremium = rank.findViewById(R.id.rank_chart_a);
    // rows lays the list out on each call, so polling it also binds newly arrived data.
    waitFor("the company ranking", () -> rows(byPremium).size() == 2);
    assertTrue(rows(byPremium).get(0), rows(byPremium).get(0).contains("朝阳支公司|") && rows(byPremium).get(0).endsWith("1|"));
    assertTrue(rows(byPremium).get(1).contains("海淀支公司|"));
    // For this agent's role the first section stays collapsed; opening the second shows the
    // product ranking.
    assertEquals(View.GONE, rank.findViewById(R.id.expandableOne).getVisibility());
    click(rank, R.id.expandableTwo);
    RecyclerView products = rank.findViewById(R.id.rank_chart_e);
    assertTrue(products.isShown());
    waitFor("the product ranking", () -> rows(products).size() > 1);

    CompanyRankFragment company = host(new CompanyRankFragment());
    waitFor("the company's first three", () -> "王晓明".contentEquals(((TextView) company.requireView().findViewById(R.id.oneNameText)).getText()));
    assertEquals("张伟", ((TextView) company.requireView().findViewById(R.id.twoNameText)).getText().toString());
    // myRankText shows the logged-in agent's own position within the company.
    assertEquals("1", ((TextView) company.requireView().findViewById(R.id.myRankText)).getText().toString());
    CountryRankFragment country = host(new CountryRankFragment());
    waitFor("the country's first three", () -> "李静".contentEquals(((TextView) country.requireView().findViewById(R.id.mTwoView)).getText()));

    ActRankActivity act = open(ActRankActivity.class, new Intent());
    RecyclerView list = act.findViewById(R.id.image_list_view);
    waitFor("the activity ranking", () -> rows(list).size() > 4);
    // first the agent's own place, then everyone by this month's sales
    List<String> shown = rows(list);
    // Row 0 is the agent's own place, with an empty rank cell. Rows 1 to 4 follow in rank order,
    // so the row at index 4 shows rank 4.
    assertTrue(shown.get(0), shown.get(0).startsWith("|王晓明（北京）|"));
    assertTrue(shown.get(2), shown.get(2).startsWith("|李静（北京）|"));
    assertEquals("4|赵敏（北京）|0|", shown.get(4));
  }

  // H6 ------------------------------------------------------------------------------------------

  @Test
  public void h6_dailyReportListsTodaysOrdersAndMyCustomersOpenTheirDetails() {
    MainActivity main = logInToMain("wangxm");
    View tab = openPersonalTab(main).requireView();
    nextStarted();
    // clickMineRow is used here instead of a plain click on the tab view.
    clickMineRow(main, R.id.perSonalDayLi); // 王晓明 is of agent kind 003, so 我的 shows 日报
    Intent daily = waitStarted("the daily report");
    assertEquals(DayOrderActivity.class.getName(), daily.getComponent().getClassName());
    DayOrderActivity day = open(DayOrderActivity.class, daily);
    RecyclerView orders = day.findViewById(R.id.recyclerView);
    // 王晓明's two orders of today, none of the earlier ones
    waitFor("today's orders", () -> orders.getAdapter().getItemCount() == 2);
    // All bound row texts are joined so the checks can look for each order anywhere in the list.
    String shown = String.join("", rows(orders));
    assertTrue(shown, shown.contains("太平洋老年意外险") && shown.contains("居家财产综合保险"));
    // each row's status line reads its order's state (何伟's is unpaid, 刘洋's waits for confirmation)
    assertTrue(shown, shown.contains("状态：待支付") && shown.contains("状态：待确认") && !shown.contains("null"));
    // and no card ends in the placeholders 姓名 / 状态 of slots only the other order list fills
    assertTrue(shown, !shown.contains("|姓名|") && !shown.contains("|状态|"));

    click(tab.findViewById(R.id.myCusLi));
    MyClientActivity clients = open(MyClientActivity.class, waitStarted("my customers"));
    RecyclerView kinds = clients.findViewById(R.id.recyclerView_12);
    // One row per customer kind: takers and buyers.
    waitFor("the customer counts", () -> rows(kinds).size() == 2);
    // 11 customers took a product (何伟 is new today), 7 of them bought
    assertEquals("领取客户|1|11|今日新增|累计|", rows(kinds).get(0));
    assertEquals("购买客户|0|7|今日新增|累计|", rows(kinds).get(1));
    // Clicking the buyers' row opens a detail dialog fragment inside the customers screen.
    click(kinds.getChildAt(1));
    ClientDetailDialogFragment[] detail = {null};
    waitFor("the buyers' details", () -> (detail[0] = fragment(clients, ClientDetailDialogFragment.class)) != null
        && detail[0].getView() != null);
    RecyclerView records = detail[0].requireView().findViewById(R.id.recycler_view);
    // Seven buyers plus the end-of-list row, matching the total of 7 above.
    waitFor("the buyers", () -> records.getAdapter().getItemCount() == 7 + 1); // and the end-of-list row
  }

  // error paths ---------------------------------------------------------------------------------

  @Test
  public void emptyPeriodsShowTheEmptyViews() {
    // This account has no orders or commission, so every figure falls back to its empty state.
    logIn("zhangwei");
    PersonalAchieveActivity screen = open(PersonalAchieveActivity.class, new Intent());
    View v = fragment(screen, MyPerformanceFragment.class).requireView();
    // The empty view appears only once the list has loaded with no rows, so the test waits for it.
    waitFor("the empty commission list", () -> v.findViewById(R.id.valueText18).getVisibility() == View.VISIBLE);
    waitFor("no cycles", () -> "0".contentEquals(((TextView) v.findViewById(R.id.valueText23)).getText()));
    waitFor("no commission", () -> "0.00".contentEquals(((TextView) v.findViewById(R.id.valueText41)).getText()));
    // With no data, even the first preview row stays hidden.
    assertEquals(View.GONE, v.findViewById(R.id.commissionItemA).getVisibility());

    DayOrderActivity day = open(DayOrderActivity.class, new Intent());
    waitFor("the empty daily report", () -> day.findViewById(R.id.emptyText).isShown());
    // An empty daily report has no end-of-list row, so the count is 0, not 1.
    assertEquals(0, ((RecyclerView) day.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
  }
}
