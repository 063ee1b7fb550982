package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.order.CreateOrderActivity;
import cn.cynovan.icom.insurance.utils.BannerNavigator;
import cn.cynovan.icom.insurance.widget.order.OrderInputView;
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Area F: create an order from a product and pay for it (jobs F1-F8). */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderJobsTest extends BackendTest {

  private static Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** Logs in and opens the order form of a product as the key-products card does. */
  private static CreateOrderActivity openForm(String account, String productId, String supplier) {
    MainActivity main = logInToMain(account);
    BannerNavigator.instance.openCreateOrder(main, productId, supplier, "", "", "", "", 0);
    Intent form = shadowOf(main).getNextStartedActivity();
    CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class, form).setup().visible().get();
    waitFor("the form", () -> activity.findViewById(R.id.infoLayout) != null
        && ((ViewGroup) activity.findViewById(R.id.infoLayout)).getChildCount() > 0
        && activity.findViewById(R.id.text5_2).isShown());
    pass(500);
    return activity;
  }

  static void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    String id = "";
    if (v.getId() > 0) {
      try {
        id = " #" + v.getResources().getResourceEntryName(v.getId());
      } catch (RuntimeException e) {
        id = "";
      }
    }
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    if (!text.isEmpty() || !id.isEmpty()) System.out.println(indent + v.getClass().getSimpleName() + id + text);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
  }

  /** The input row titled field in the form's template titled template. */
  static OrderInputView field(Activity form, String template, String field) {
    ViewGroup info = form.findViewById(R.id.infoLayout);
    for (int i = 0; i < info.getChildCount(); i++) {
      View t = info.getChildAt(i);
      if (!(t instanceof OrderInsuranceTemplateView)
          || !template.equals(((OrderInsuranceTemplateView) t).getViewBinding().tvCount.getText().toString())) continue;
      OrderInputView found = find((ViewGroup) t, field);
      if (found != null) return found;
    }
    throw new AssertionError("no field " + template + "/" + field);
  }

  private static OrderInputView find(ViewGroup g, String title) {
    for (int i = 0; i < g.getChildCount(); i++) {
      View v = g.getChildAt(i);
      if (v instanceof OrderInputView && title.equals(((OrderInputView) v).getViewBinding().labelText.getText().toString())) return (OrderInputView) v;
      if (v instanceof ViewGroup) {
        OrderInputView found = find((ViewGroup) v, title);
        if (found != null) return found;
      }
    }
    return null;
  }

  static void fill(Activity form, String template, String title, String text) {
    field(form, template, title).getInputView().setText(text);
  }

  /** Fills the applicant (the insured himself) and the gas account. */
  static void fillApplicant(Activity form, String name, String idNo, String mobile, String gasCode) {
    fill(form, "投保人信息", "姓名", name);
    fill(form, "投保人信息", "证件号码", idNo);
    fill(form, "投保人信息", "手机号码", mobile);
    fill(form, "投保人信息", "投保地址", "北京市朝阳区望京街道望京花园2号楼1单元202");
    fill(form, "保险标的信息", "燃气户号", gasCode);
    pass(300);
  }

  @Test
  public void f1_fillInAndSubmitCreatesTheUnpaidOrder() {
    CreateOrderActivity form = openForm("wangxm", "P1002", "PICC");
    fillApplicant(form, "张三", "110105199001011233", "13912345678", "10000000002");
    click(form, R.id.subtitle_3);
    Intent[] pay = {null};
    waitFor("the pay screen", () -> (pay[0] = shadowOf(form).getNextStartedActivity()) != null);
    dump(form.getWindow().getDecorView(), "");
    System.out.println("PAY " + pay[0] + " " + pay[0].getExtras());
  }
}
