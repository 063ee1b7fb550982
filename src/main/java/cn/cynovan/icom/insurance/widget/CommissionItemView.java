/*
 * A five-column commission table row (date, person, product, payment method, commission) that
 * serves as either a header or a data row. Callers pick a style with showHeader or setNormalStyle,
 * each of which sets weight, color and gravity, and fill the values with setData. showHeader also
 * fills in the fixed column titles itself.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.performance.CommissionInfoBean;

public class CommissionItemView extends ConstraintLayout {
  private TextView dateText, personText, productText, paymentMethodText, commissionText;

  public CommissionItemView(Context context) {
    this(context, null);
  }

  public CommissionItemView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, -1);
  }

  public CommissionItemView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    initViews(context);
  }

  private void initViews(Context context) {
    // View.inflate with a root attaches the layout to this view and returns it, so the lookups
    // search the inflated children.
    View v = View.inflate(context, R.layout.layout_com_view, this);
    dateText = v.findViewById(R.id.date);
    personText = v.findViewById(R.id.person);
    productText = v.findViewById(R.id.product);
    paymentMethodText = v.findViewById(R.id.type);
    commissionText = v.findViewById(R.id.com);
  }

  /**
   * Gives all five columns the same fake-bold flag and text color; gravity is left to the callers.
   */
  private void applyTextStyle(boolean bold, int color) {
    TextPaint tp = dateText.getPaint();
    // 是否加粗
    tp.setFakeBoldText(bold);
    dateText.setTextColor(color);

    tp = personText.getPaint();
    // 是否加粗
    tp.setFakeBoldText(bold);
    personText.setTextColor(color);

    tp = productText.getPaint();
    // 是否加粗
    tp.setFakeBoldText(bold);
    productText.setTextColor(color);

    tp = paymentMethodText.getPaint();
    // 是否加粗
    tp.setFakeBoldText(bold);
    paymentMethodText.setTextColor(color);

    tp = commissionText.getPaint();
    // 是否加粗
    tp.setFakeBoldText(bold);
    commissionText.setTextColor(color);
  }

  public void setNormalStyle() {
    applyTextStyle(false, Color.parseColor("#666666"));

    // Data rows use #666666 regular text with product and payment method left-aligned; the other
    // three columns keep the layout's gravity.
    productText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    paymentMethodText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
  }

  public void showHeader() {
    applyTextStyle(true, Color.parseColor("#333333"));

    // The header centers these two columns, so setNormalStyle must run to switch a reused row back
    // to left alignment.
    productText.setGravity(Gravity.CENTER);
    paymentMethodText.setGravity(Gravity.CENTER);

    CommissionInfoBean b = new CommissionInfoBean();
    b.insuranceDate = "投保/续期日期";
    b.insurancePerson = "投保人";
    b.insuranceProduct = "购买产品";
    b.insurancePaymentMethod = "缴费方式";
    b.insuranceCommission = "间佣(元)";

    // The header titles go through setData just like data row values.
    setData(b);
  }

  public void setData(CommissionInfoBean bean) {
    dateText.setText(bean.getInsuranceDate());
    personText.setText(bean.getInsurancePerson());
    productText.setText(bean.getInsuranceProduct());
    paymentMethodText.setText(bean.getInsurancePaymentMethod());
    commissionText.setText(bean.getInsuranceCommission());
  }

  public void setDesensitizationData(CommissionInfoBean bean) {
    // Writes the same five bean values as setData, unchanged.
    dateText.setText(bean.getInsuranceDate());
    personText.setText(bean.getInsurancePerson());
    productText.setText(bean.getInsuranceProduct());
    paymentMethodText.setText(bean.getInsurancePaymentMethod());
    commissionText.setText(bean.getInsuranceCommission());
  }
}
