/*
 * Gives a large performance and commission screen typed access to its views: commission item
 * widgets, dividers, icons, 49 value text views, a horizontal scroller and a list. The protected
 * constructor receives every view from a subclass and stores each in a final field. Eight
 * protected bindable variables hold cycle, total and recommendation data plus a throttled click
 * listener. Callers supply them through the public abstract setters, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.network.bean.performance.AchieveCycleBean;
import cn.cynovan.icom.insurance.network.bean.performance.CommissionTotalDataBean;
import cn.cynovan.icom.insurance.network.bean.performance.DaikouTotalDataBean;
import cn.cynovan.icom.insurance.network.bean.performance.MyPerformanceIRecommend;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.widget.CommissionItemView;

public abstract class PerformanceCommissionBinding extends ViewDataBinding {
  /**
   * Five CommissionItemView fields, A to E; E is declared after the bindable variables and passed
   * as the constructor's last argument, unlike A to D.
   */
  @NonNull
  public final CommissionItemView commissionItemA;

  @NonNull
  public final CommissionItemView commissionItemB;

  @NonNull
  public final CommissionItemView commissionItemC;

  @NonNull
  public final CommissionItemView commissionItemD;

  /**
   * Divider fields are plain View references; dividerX and dividerY come before the commission
   * items in the constructor's argument order, while dividerD to dividerG come after them.
   */
  @NonNull
  public final View dividerD;

  @NonNull
  public final View dividerE;

  @NonNull
  public final View dividerF;

  @NonNull
  public final View dividerG;

  @NonNull
  public final View dividerX;

  @NonNull
  public final View dividerY;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once, so
   * toggling it shows or hides them together.
   */
  @NonNull
  public final Group group;

  /**
   * Icon fields run from B to U with no iconA or iconE; the constructor takes them in letter
   * order, with recyclerList placed between iconD and iconF.
   */
  @NonNull
  public final ImageView iconB;

  @NonNull
  public final ImageView iconC;

  @NonNull
  public final ImageView iconD;

  @NonNull
  public final ImageView iconF;

  @NonNull
  public final ImageView iconG;

  @NonNull
  public final ImageView iconH;

  @NonNull
  public final ImageView iconI;

  @NonNull
  public final ImageView iconJ;

  @NonNull
  public final ImageView iconK;

  @NonNull
  public final ImageView iconL;

  @NonNull
  public final ImageView iconM;

  @NonNull
  public final ImageView iconN;

  @NonNull
  public final ImageView iconO;

  @NonNull
  public final ImageView iconP;

  @NonNull
  public final ImageView iconQ;

  @NonNull
  public final ImageView iconR;

  @NonNull
  public final ImageView iconS;

  @NonNull
  public final ImageView iconT;

  @NonNull
  public final ImageView iconU;

  /**
   * A RecyclerView shows nothing until a caller gives it an adapter and a layout manager, and this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * A HorizontalScrollView hosts a single direct child and scrolls it sideways; it is the third
   * view argument of the constructor.
   */
  @NonNull
  public final HorizontalScrollView commissionItemsLayout;

  /**
   * Forty-nine value text views, valueText01 to valueText49, are passed to the constructor in
   * numeric order; this class never reads or writes their text, so that is left to a subclass or
   * caller.
   */
  @NonNull
  public final TextView valueText01;

  @NonNull
  public final TextView valueText02;

  @NonNull
  public final TextView valueText03;

  @NonNull
  public final TextView valueText04;

  @NonNull
  public final TextView valueText05;

  @NonNull
  public final TextView valueText06;

  @NonNull
  public final TextView valueText07;

  @NonNull
  public final TextView valueText08;

  @NonNull
  public final TextView valueText09;

  @NonNull
  public final TextView valueText10;

  @NonNull
  public final TextView valueText11;

  @NonNull
  public final TextView valueText12;

  @NonNull
  public final TextView valueText13;

  @NonNull
  public final TextView valueText14;

  @NonNull
  public final TextView valueText15;

  @NonNull
  public final TextView valueText16;

  @NonNull
  public final TextView valueText17;

  @NonNull
  public final TextView valueText18;

  @NonNull
  public final TextView valueText19;

  @NonNull
  public final TextView valueText20;

  @NonNull
  public final TextView valueText21;

  @NonNull
  public final TextView valueText22;

  @NonNull
  public final TextView valueText23;

  @NonNull
  public final TextView valueText24;

  @NonNull
  public final TextView valueText25;

  @NonNull
  public final TextView valueText26;

  @NonNull
  public final TextView valueText27;

  @NonNull
  public final TextView valueText28;

  @NonNull
  public final TextView valueText29;

  @NonNull
  public final TextView valueText30;

  @NonNull
  public final TextView valueText31;

  @NonNull
  public final TextView valueText32;

  @NonNull
  public final TextView valueText33;

  @NonNull
  public final TextView valueText34;

  @NonNull
  public final TextView valueText35;

  @NonNull
  public final TextView valueText36;

  @NonNull
  public final TextView valueText37;

  @NonNull
  public final TextView valueText38;

  @NonNull
  public final TextView valueText39;

  @NonNull
  public final TextView valueText40;

  @NonNull
  public final TextView valueText41;

  @NonNull
  public final TextView valueText42;

  @NonNull
  public final TextView valueText43;

  @NonNull
  public final TextView valueText44;

  @NonNull
  public final TextView valueText45;

  @NonNull
  public final TextView valueText46;

  @NonNull
  public final TextView valueText47;

  @NonNull
  public final TextView valueText48;

  @NonNull
  public final TextView valueText49;

  @Bindable
  protected AchieveCycleBean cycleFirst;

  @Bindable
  protected AchieveCycleBean cycleFourth;

  @Bindable
  protected AchieveCycleBean cycleSecond;

  @Bindable
  protected AchieveCycleBean cycleThird;

  /**
   * Set through setClickHandler, which accepts null like every setter in this class.
   */
  @Bindable
  protected ThrottledClickListener mClickHandler;

  @Bindable
  protected CommissionTotalDataBean mCommissionTotal;

  @Bindable
  protected DaikouTotalDataBean mDaikouTotal;

  /**
   * Set through setRecommend, which takes this nested MyPerformanceData type; no setter is named
   * after the field itself.
   */
  @Bindable
  protected MyPerformanceIRecommend.MyPerformanceData mPerformanceData;

  @NonNull
  public final CommissionItemView commissionItemE;

  /**
   * Arguments are positional and follow their own order, not the field order above: guideline,
   * group and the scroller come first, commissionItemE last. Many parameters share a type, so a
   * misordered call still compiles and wires the wrong view to a field.
   */
  protected PerformanceCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Group group, HorizontalScrollView commissionItemsLayout, ImageView iconB,
      ImageView iconC, ImageView iconD, RecyclerView recyclerList, ImageView iconF,
      ImageView iconG, ImageView iconH, ImageView iconI, ImageView iconJ, ImageView iconK,
      ImageView iconL, ImageView iconM, ImageView iconN, ImageView iconO, ImageView iconP,
      ImageView iconQ, ImageView iconR, ImageView iconS, ImageView iconT, ImageView iconU,
      TextView valueText01, TextView valueText02, TextView valueText03, TextView valueText04,
      TextView valueText05, TextView valueText06, TextView valueText07, TextView valueText08,
      TextView valueText09, TextView valueText10, TextView valueText11, TextView valueText12,
      TextView valueText13, TextView valueText14, TextView valueText15, TextView valueText16,
      TextView valueText17, TextView valueText18, TextView valueText19, TextView valueText20,
      TextView valueText21, TextView valueText22, TextView valueText23, TextView valueText24,
      TextView valueText25, TextView valueText26, TextView valueText27, TextView valueText28,
      TextView valueText29, TextView valueText30, TextView valueText31, TextView valueText32,
      TextView valueText33, TextView valueText34, TextView valueText35, TextView valueText36,
      TextView valueText37, TextView valueText38, TextView valueText39, TextView valueText40,
      TextView valueText41, TextView valueText42, TextView valueText43, TextView valueText44,
      TextView valueText45, TextView valueText46, TextView valueText47, TextView valueText48,
      TextView valueText49, View dividerX, View dividerY, CommissionItemView commissionItemA,
      CommissionItemView commissionItemB, CommissionItemView commissionItemC,
      CommissionItemView commissionItemD, View dividerD, View dividerE, View dividerF,
      View dividerG, CommissionItemView commissionItemE) {
    // The base class receives the binding component, root view and count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is final and assigned exactly once here, so the references cannot change for
    // the binding's lifetime.
    this.commissionItemA = commissionItemA;
    this.commissionItemB = commissionItemB;
    this.commissionItemC = commissionItemC;
    this.commissionItemD = commissionItemD;
    this.dividerD = dividerD;
    this.dividerE = dividerE;
    this.dividerF = dividerF;
    this.dividerG = dividerG;
    this.dividerX = dividerX;
    this.dividerY = dividerY;
    this.guideline = guideline;
    this.group = group;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.iconF = iconF;
    this.iconG = iconG;
    this.iconH = iconH;
    this.iconI = iconI;
    this.iconJ = iconJ;
    this.iconK = iconK;
    this.iconL = iconL;
    this.iconM = iconM;
    this.iconN = iconN;
    this.iconO = iconO;
    this.iconP = iconP;
    this.iconQ = iconQ;
    this.iconR = iconR;
    this.iconS = iconS;
    this.iconT = iconT;
    this.iconU = iconU;
    this.recyclerList = recyclerList;
    this.commissionItemsLayout = commissionItemsLayout;
    this.valueText01 = valueText01;
    this.valueText02 = valueText02;
    this.valueText03 = valueText03;
    this.valueText04 = valueText04;
    this.valueText05 = valueText05;
    this.valueText06 = valueText06;
    this.valueText07 = valueText07;
    this.valueText08 = valueText08;
    this.valueText09 = valueText09;
    this.valueText10 = valueText10;
    this.valueText11 = valueText11;
    this.valueText12 = valueText12;
    this.valueText13 = valueText13;
    this.valueText14 = valueText14;
    this.valueText15 = valueText15;
    this.valueText16 = valueText16;
    this.valueText17 = valueText17;
    this.valueText18 = valueText18;
    this.valueText19 = valueText19;
    this.valueText20 = valueText20;
    this.valueText21 = valueText21;
    this.valueText22 = valueText22;
    this.valueText23 = valueText23;
    this.valueText24 = valueText24;
    this.valueText25 = valueText25;
    this.valueText26 = valueText26;
    this.valueText27 = valueText27;
    this.valueText28 = valueText28;
    this.valueText29 = valueText29;
    this.valueText30 = valueText30;
    this.valueText31 = valueText31;
    this.valueText32 = valueText32;
    this.valueText33 = valueText33;
    this.valueText34 = valueText34;
    this.valueText35 = valueText35;
    this.valueText36 = valueText36;
    this.valueText37 = valueText37;
    this.valueText38 = valueText38;
    this.valueText39 = valueText39;
    this.valueText40 = valueText40;
    this.valueText41 = valueText41;
    this.valueText42 = valueText42;
    this.valueText43 = valueText43;
    this.valueText44 = valueText44;
    this.valueText45 = valueText45;
    this.valueText46 = valueText46;
    this.valueText47 = valueText47;
    this.valueText48 = valueText48;
    this.valueText49 = valueText49;
    // Assigned last, matching its place at the end of the argument list.
    this.commissionItemE = commissionItemE;
  }

  /**
   * Every setter is abstract and accepts null; this class never assigns the bindable fields
   * itself.
   */
  public abstract void setClickHandler(@Nullable ThrottledClickListener clickHandler);

  /**
   * Takes the type of mCommissionTotal; setDaikouTotal supplies the other totals object, of type
   * DaikouTotalDataBean.
   */
  public abstract void setCommissionTotal(@Nullable CommissionTotalDataBean commissionTotal);

  /**
   * The four cycle setters take the same type, so passing a cycle to the wrong one compiles
   * without error.
   */
  public abstract void setCycleFirst(@Nullable AchieveCycleBean cycleFirst);

  public abstract void setCycleFourth(@Nullable AchieveCycleBean cycleFourth);

  public abstract void setCycleSecond(@Nullable AchieveCycleBean cycleSecond);

  public abstract void setCycleThird(@Nullable AchieveCycleBean cycleThird);

  public abstract void setDaikouTotal(@Nullable DaikouTotalDataBean daikouTotal);

  /**
   * Its name matches no field; its parameter type is that of mPerformanceData.
   */
  public abstract void setRecommend(
      @Nullable MyPerformanceIRecommend.MyPerformanceData performanceData);
}
