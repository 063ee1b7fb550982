package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SearchOrderActivity;
import cn.cynovan.icom.insurance.ui.main.fragment.OrderTabFragment;
import cn.cynovan.icom.insurance.ui.order.CreateOrderActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Area D1, the order-query tab: jobs D1a to D1f and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class OrderQueryJobsTest extends BackendTest {

  private ActivityController<MainActivity> main;
  private OrderTabFragment tab;

  /** Logs in as 王晓明 and opens the order tab from the bottom bar. */
  private OrderTabFragment openOrderTab() {
    main = Robolectric.buildActivity(MainActivity.class, logIn("wangxm")).setup().visible();
    click(main.get(), R.id.navMessage);
    pass(100);
    for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
      if (f instanceof OrderTabFragment) tab = (OrderTabFragment) f;
    }
    return tab;
  }

  /** The tab page's view of that id (each page of the pager has its own copy). */
  private static <T extends View> T inPage(OrderTabFragment tab, int page, int id) {
    Fragment f = tab.getChildFragmentManager().getFragments().get(page);
    return f.requireView().findViewById(id);
  }

  /**
   * Opens the search screen from the tab's title icon, types into the field, searches and brings
   * the request back, as the user's return to the tab does; answers the search screen.
   */
  private SearchOrderActivity searchOrders(int fieldId, String text) {
    click(tab.requireView().findViewById(R.id.firstCheckBox));
    Intent request = shadowOf(main.get()).getNextStartedActivityForResult().intent;
    SearchOrderActivity search = Robolectric.buildActivity(SearchOrderActivity.class, request).setup().get();
    if (fieldId != 0) type(search, fieldId, text);
    click(search, R.id.searchBtn);
    if (!search.isFinishing()) return search;
    shadowOf(main.get()).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    main.pause().resume();
    TextView count = inPage(tab, 0, R.id.emptyText);
    waitFor("the order list", () -> count.getText().toString().contains("保费"));
    return search;
  }

  private static List<View> rows(RecyclerView list) {
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
    return rows;
  }

  private static String texts(View v) {
    if (v instanceof TextView) return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText() + "\n" : "";
    StringBuilder sb = new StringBuilder();
    if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
    }
    return sb.toString();
  }

  private <T extends DialogFragment> T dialog(Class<T> type) {
    for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
    }
    return null;
  }

  @Test
  public void d1a_searchOrdersThenClaimsRenewAndSync() {
    openOrderTab();
    searchOrders(R.id.startDateInput, "刘洋");
    RecyclerView list = inPage(tab, 0, R.id.listView_3);
    // 刘洋 has a paid home policy and an unpaid one; the form's default status keeps the paid one
    assertEquals("共1单，保费98.00元", ((TextView) inPage(tab, 0, R.id.emptyText)).getText().toString());
    View row = rows(list).get(0);
    assertTrue(texts(row), texts(row).contains("居家财产综合保险"));

    click(row.findViewById(R.id.btn_view_details));
    waitFor("the claims popup", () -> texts(main.get().getWindow().getDecorView()).contains("有效理赔次数：1"));
    assertTrue(texts(main.get().getWindow().getDecorView()).contains("水管爆裂室内财产损失"));

    click(row.findViewById(R.id.btn_insure));
    Intent[] started = {null};
    waitFor("the order form", () -> (started[0] = shadowOf(main.get()).getNextStartedActivity()) != null
        && started[0].getComponent().getClassName().equals(CreateOrderActivity.class.getName()));
    assertEquals("P1001", started[0].getStringExtra("product_id"));

    searchOrders(R.id.minPremiumInput, "13811110003");
    View accident = rows(list).get(0);
    assertEquals(View.VISIBLE, accident.findViewById(R.id.btn_sync).getVisibility());
    click(accident.findViewById(R.id.btn_sync));
    pass(100);
    click(dialog(cn.cynovan.icom.insurance.ui.dialogfragment.MessageDialog.class).requireView().findViewById(R.id.psng_status));
    waitFor("the sync answer", () -> "同步成功".equals(toastText()));
  }
}
