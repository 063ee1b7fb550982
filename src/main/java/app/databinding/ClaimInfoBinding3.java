/*
 * Holds direct references to the views of one inflated layout, plus one bindable model object, as
 * an abstract AndroidX data binding class. Its constructor takes the binding component, root view
 * and observed-field count and hands them to ViewDataBinding. It then stores 211 views in four
 * numbered groups: 51 value text views, 50 detail text views, 60 row layouts and 50 label text
 * views. Callers reach each view through its public final field. The protected mClaimInfo
 * reference is left for a concrete subclass, which must also supply ViewDataBinding's abstract
 * binding methods. Apart from that model reference, all state is fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;

/**
 * Because the class is abstract it cannot be created directly. A concrete subclass must implement
 * the abstract members of ViewDataBinding, such as executeBindings, and call this constructor with
 * the views in exactly the order it declares. The class adds no methods of its own. Callers
 * therefore work with it through the public view fields, through the inherited ViewDataBinding API
 * such as getRoot, or, inside a subclass, through mClaimInfo.
 */
public abstract class ClaimInfoBinding3 extends ViewDataBinding {
  /**
   * First of the 51 AppCompatTextView value fields, named valueText01 to valueText51 with
   * two-digit numbers. Being final, each is assigned exactly once in the constructor and never
   * points to another view afterwards, though the view's own text and visibility can still change
   * through its setters. The annotation states a contract for readers of the field, but nothing in
   * this class checks it. A null passed to the constructor would be stored and throw
   * NullPointerException only when the field is first used.
   */
  @NonNull
  public final AppCompatTextView valueText01;

  @NonNull
  public final AppCompatTextView valueText02;

  @NonNull
  public final AppCompatTextView valueText03;

  @NonNull
  public final AppCompatTextView valueText04;

  @NonNull
  public final AppCompatTextView valueText05;

  @NonNull
  public final AppCompatTextView valueText06;

  @NonNull
  public final AppCompatTextView valueText07;

  @NonNull
  public final AppCompatTextView valueText08;

  @NonNull
  public final AppCompatTextView valueText09;

  @NonNull
  public final AppCompatTextView valueText10;

  @NonNull
  public final AppCompatTextView valueText11;

  @NonNull
  public final AppCompatTextView valueText12;

  @NonNull
  public final AppCompatTextView valueText13;

  @NonNull
  public final AppCompatTextView valueText14;

  @NonNull
  public final AppCompatTextView valueText15;

  @NonNull
  public final AppCompatTextView valueText16;

  @NonNull
  public final AppCompatTextView valueText17;

  @NonNull
  public final AppCompatTextView valueText18;

  @NonNull
  public final AppCompatTextView valueText19;

  @NonNull
  public final AppCompatTextView valueText20;

  @NonNull
  public final AppCompatTextView valueText21;

  @NonNull
  public final AppCompatTextView valueText22;

  @NonNull
  public final AppCompatTextView valueText23;

  @NonNull
  public final AppCompatTextView valueText24;

  @NonNull
  public final AppCompatTextView valueText25;

  @NonNull
  public final AppCompatTextView valueText26;

  @NonNull
  public final AppCompatTextView valueText27;

  @NonNull
  public final AppCompatTextView valueText28;

  @NonNull
  public final AppCompatTextView valueText29;

  @NonNull
  public final AppCompatTextView valueText30;

  @NonNull
  public final AppCompatTextView valueText31;

  @NonNull
  public final AppCompatTextView valueText32;

  @NonNull
  public final AppCompatTextView valueText33;

  @NonNull
  public final AppCompatTextView valueText34;

  @NonNull
  public final AppCompatTextView valueText35;

  @NonNull
  public final AppCompatTextView valueText36;

  @NonNull
  public final AppCompatTextView valueText37;

  @NonNull
  public final AppCompatTextView valueText38;

  @NonNull
  public final AppCompatTextView valueText39;

  @NonNull
  public final AppCompatTextView valueText40;

  @NonNull
  public final AppCompatTextView valueText41;

  @NonNull
  public final AppCompatTextView valueText42;

  @NonNull
  public final AppCompatTextView valueText43;

  @NonNull
  public final AppCompatTextView valueText44;

  @NonNull
  public final AppCompatTextView valueText45;

  @NonNull
  public final AppCompatTextView valueText46;

  @NonNull
  public final AppCompatTextView valueText47;

  @NonNull
  public final AppCompatTextView valueText48;

  @NonNull
  public final AppCompatTextView valueText49;

  @NonNull
  public final AppCompatTextView valueText50;

  /**
   * Apart from their numbers, the value fields share one type and one annotation. Which datum each
   * one shows is therefore decided by the layout that supplied the views and by subclass code, not
   * by anything in this class.
   */
  @NonNull
  public final AppCompatTextView valueText51;

  /**
   * Starts the 50 detail fields, declared as plain TextView, unlike the value and label groups.
   * AppCompatTextView extends TextView, so code that needs only TextView methods can treat all 151
   * text fields alike. A cast of a detail field to AppCompatTextView, however, is not backed by
   * the declared type and throws ClassCastException if the stored view is not one.
   */
  @NonNull
  public final TextView detailText01;

  @NonNull
  public final TextView detailText02;

  @NonNull
  public final TextView detailText03;

  @NonNull
  public final TextView detailText04;

  @NonNull
  public final TextView detailText05;

  @NonNull
  public final TextView detailText06;

  @NonNull
  public final TextView detailText07;

  @NonNull
  public final TextView detailText08;

  @NonNull
  public final TextView detailText09;

  @NonNull
  public final TextView detailText10;

  @NonNull
  public final TextView detailText11;

  @NonNull
  public final TextView detailText12;

  @NonNull
  public final TextView detailText13;

  @NonNull
  public final TextView detailText14;

  @NonNull
  public final TextView detailText15;

  @NonNull
  public final TextView detailText16;

  @NonNull
  public final TextView detailText17;

  @NonNull
  public final TextView detailText18;

  @NonNull
  public final TextView detailText19;

  @NonNull
  public final TextView detailText20;

  @NonNull
  public final TextView detailText21;

  @NonNull
  public final TextView detailText22;

  @NonNull
  public final TextView detailText23;

  @NonNull
  public final TextView detailText24;

  @NonNull
  public final TextView detailText25;

  @NonNull
  public final TextView detailText26;

  @NonNull
  public final TextView detailText27;

  @NonNull
  public final TextView detailText28;

  @NonNull
  public final TextView detailText29;

  @NonNull
  public final TextView detailText30;

  @NonNull
  public final TextView detailText31;

  @NonNull
  public final TextView detailText32;

  @NonNull
  public final TextView detailText33;

  @NonNull
  public final TextView detailText34;

  @NonNull
  public final TextView detailText35;

  @NonNull
  public final TextView detailText36;

  @NonNull
  public final TextView detailText37;

  @NonNull
  public final TextView detailText38;

  @NonNull
  public final TextView detailText39;

  @NonNull
  public final TextView detailText40;

  @NonNull
  public final TextView detailText41;

  @NonNull
  public final TextView detailText42;

  @NonNull
  public final TextView detailText43;

  @NonNull
  public final TextView detailText44;

  @NonNull
  public final TextView detailText45;

  @NonNull
  public final TextView detailText46;

  @NonNull
  public final TextView detailText47;

  @NonNull
  public final TextView detailText48;

  @NonNull
  public final TextView detailText49;

  /**
   * detailText50 closes the detail group, and its constructor parameter sits directly before
   * rowLayout01, where the parameter type changes. An argument list shifted by one position across
   * this boundary fails to compile, since a TextView slot cannot take a LinearLayout. A swap of
   * two arguments inside the same group compiles without any warning.
   */
  @NonNull
  public final TextView detailText50;

  /**
   * Starts the 60 LinearLayout row fields, the largest group. The class only holds these
   * containers and never changes their visibility or children itself. Any showing, hiding or
   * filling of rows happens in code that reads these fields.
   */
  @NonNull
  public final LinearLayout rowLayout01;

  @NonNull
  public final LinearLayout rowLayout02;

  @NonNull
  public final LinearLayout rowLayout03;

  @NonNull
  public final LinearLayout rowLayout04;

  @NonNull
  public final LinearLayout rowLayout05;

  @NonNull
  public final LinearLayout rowLayout06;

  @NonNull
  public final LinearLayout rowLayout07;

  @NonNull
  public final LinearLayout rowLayout08;

  @NonNull
  public final LinearLayout rowLayout09;

  @NonNull
  public final LinearLayout rowLayout10;

  @NonNull
  public final LinearLayout rowLayout11;

  @NonNull
  public final LinearLayout rowLayout12;

  @NonNull
  public final LinearLayout rowLayout13;

  @NonNull
  public final LinearLayout rowLayout14;

  @NonNull
  public final LinearLayout rowLayout15;

  @NonNull
  public final LinearLayout rowLayout16;

  @NonNull
  public final LinearLayout rowLayout17;

  @NonNull
  public final LinearLayout rowLayout18;

  @NonNull
  public final LinearLayout rowLayout19;

  @NonNull
  public final LinearLayout rowLayout20;

  @NonNull
  public final LinearLayout rowLayout21;

  @NonNull
  public final LinearLayout rowLayout22;

  @NonNull
  public final LinearLayout rowLayout23;

  @NonNull
  public final LinearLayout rowLayout24;

  @NonNull
  public final LinearLayout rowLayout25;

  @NonNull
  public final LinearLayout rowLayout26;

  @NonNull
  public final LinearLayout rowLayout27;

  @NonNull
  public final LinearLayout rowLayout28;

  @NonNull
  public final LinearLayout rowLayout29;

  @NonNull
  public final LinearLayout rowLayout30;

  @NonNull
  public final LinearLayout rowLayout31;

  @NonNull
  public final LinearLayout rowLayout32;

  @NonNull
  public final LinearLayout rowLayout33;

  @NonNull
  public final LinearLayout rowLayout34;

  @NonNull
  public final LinearLayout rowLayout35;

  @NonNull
  public final LinearLayout rowLayout36;

  @NonNull
  public final LinearLayout rowLayout37;

  @NonNull
  public final LinearLayout rowLayout38;

  @NonNull
  public final LinearLayout rowLayout39;

  @NonNull
  public final LinearLayout rowLayout40;

  @NonNull
  public final LinearLayout rowLayout41;

  @NonNull
  public final LinearLayout rowLayout42;

  @NonNull
  public final LinearLayout rowLayout43;

  @NonNull
  public final LinearLayout rowLayout44;

  @NonNull
  public final LinearLayout rowLayout45;

  @NonNull
  public final LinearLayout rowLayout46;

  @NonNull
  public final LinearLayout rowLayout47;

  @NonNull
  public final LinearLayout rowLayout48;

  @NonNull
  public final LinearLayout rowLayout49;

  @NonNull
  public final LinearLayout rowLayout50;

  @NonNull
  public final LinearLayout rowLayout51;

  @NonNull
  public final LinearLayout rowLayout52;

  @NonNull
  public final LinearLayout rowLayout53;

  @NonNull
  public final LinearLayout rowLayout54;

  @NonNull
  public final LinearLayout rowLayout55;

  @NonNull
  public final LinearLayout rowLayout56;

  @NonNull
  public final LinearLayout rowLayout57;

  @NonNull
  public final LinearLayout rowLayout58;

  @NonNull
  public final LinearLayout rowLayout59;

  /**
   * rowLayout60 ends the row group. The groups hold 60 rows, 51 value views and 50 label views, so
   * this class gives no one-to-one mapping from a row number to a value or label number. Code that
   * walks the groups by number needs its own upper bound for each group rather than one shared
   * count.
   */
  @NonNull
  public final LinearLayout rowLayout60;

  /**
   * Starts the 50 label fields, typed AppCompatTextView like the value group. They are the last
   * group in the constructor's parameter list. Adding a view to any earlier group shifts the
   * position of every label parameter, and the subclass's constructor call must change to match.
   */
  @NonNull
  public final AppCompatTextView labelText01;

  @NonNull
  public final AppCompatTextView labelText02;

  @NonNull
  public final AppCompatTextView labelText03;

  @NonNull
  public final AppCompatTextView labelText04;

  @NonNull
  public final AppCompatTextView labelText05;

  @NonNull
  public final AppCompatTextView labelText06;

  @NonNull
  public final AppCompatTextView labelText07;

  @NonNull
  public final AppCompatTextView labelText08;

  @NonNull
  public final AppCompatTextView labelText09;

  @NonNull
  public final AppCompatTextView labelText10;

  @NonNull
  public final AppCompatTextView labelText11;

  @NonNull
  public final AppCompatTextView labelText12;

  @NonNull
  public final AppCompatTextView labelText13;

  @NonNull
  public final AppCompatTextView labelText14;

  @NonNull
  public final AppCompatTextView labelText15;

  @NonNull
  public final AppCompatTextView labelText16;

  @NonNull
  public final AppCompatTextView labelText17;

  @NonNull
  public final AppCompatTextView labelText18;

  @NonNull
  public final AppCompatTextView labelText19;

  @NonNull
  public final AppCompatTextView labelText20;

  @NonNull
  public final AppCompatTextView labelText21;

  @NonNull
  public final AppCompatTextView labelText22;

  @NonNull
  public final AppCompatTextView labelText23;

  @NonNull
  public final AppCompatTextView labelText24;

  @NonNull
  public final AppCompatTextView labelText25;

  @NonNull
  public final AppCompatTextView labelText26;

  @NonNull
  public final AppCompatTextView labelText27;

  @NonNull
  public final AppCompatTextView labelText28;

  @NonNull
  public final AppCompatTextView labelText29;

  @NonNull
  public final AppCompatTextView labelText30;

  @NonNull
  public final AppCompatTextView labelText31;

  @NonNull
  public final AppCompatTextView labelText32;

  @NonNull
  public final AppCompatTextView labelText33;

  @NonNull
  public final AppCompatTextView labelText34;

  @NonNull
  public final AppCompatTextView labelText35;

  @NonNull
  public final AppCompatTextView labelText36;

  @NonNull
  public final AppCompatTextView labelText37;

  @NonNull
  public final AppCompatTextView labelText38;

  @NonNull
  public final AppCompatTextView labelText39;

  @NonNull
  public final AppCompatTextView labelText40;

  @NonNull
  public final AppCompatTextView labelText41;

  @NonNull
  public final AppCompatTextView labelText42;

  @NonNull
  public final AppCompatTextView labelText43;

  @NonNull
  public final AppCompatTextView labelText44;

  @NonNull
  public final AppCompatTextView labelText45;

  @NonNull
  public final AppCompatTextView labelText46;

  @NonNull
  public final AppCompatTextView labelText47;

  @NonNull
  public final AppCompatTextView labelText48;

  @NonNull
  public final AppCompatTextView labelText49;

  /**
   * labelText50 is the last view field declared. The field declarations, the constructor
   * parameters and the assignments all follow the same group order: value, detail, row, label. A
   * view added to a group therefore needs a matching edit in all three places to keep them
   * aligned.
   */
  @NonNull
  public final AppCompatTextView labelText50;

  /**
   * Holds the single data object of this binding. The Bindable annotation makes the data binding
   * library generate an id for this property in its BR class, and change notifications and
   * variable lookups refer to it by that id. The field is protected and not final, and it starts
   * as null because the constructor does not touch it. Nothing in this class reads or writes it,
   * so code that binds its contents must handle the null state before a value arrives.
   */
  @Bindable
  protected ClaimInfoRespBean mClaimInfo;

  /**
   * Receives 214 arguments: the three ViewDataBinding inputs first, then the 211 views in the
   * order value 01 to 51, detail 01 to 50, row 01 to 60 and label 01 to 50. Arguments are matched
   * only by position. Two same-typed views swapped inside one group compile cleanly and each lands
   * in the other's field, so a caller must follow this order exactly. Nothing is validated or
   * wrapped; each reference is stored as given.
   */
  protected ClaimInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView valueText01, AppCompatTextView valueText02, AppCompatTextView valueText03,
      AppCompatTextView valueText04, AppCompatTextView valueText05, AppCompatTextView valueText06,
      AppCompatTextView valueText07, AppCompatTextView valueText08, AppCompatTextView valueText09,
      AppCompatTextView valueText10, AppCompatTextView valueText11, AppCompatTextView valueText12,
      AppCompatTextView valueText13, AppCompatTextView valueText14, AppCompatTextView valueText15,
      AppCompatTextView valueText16, AppCompatTextView valueText17, AppCompatTextView valueText18,
      AppCompatTextView valueText19, AppCompatTextView valueText20, AppCompatTextView valueText21,
      AppCompatTextView valueText22, AppCompatTextView valueText23, AppCompatTextView valueText24,
      AppCompatTextView valueText25, AppCompatTextView valueText26, AppCompatTextView valueText27,
      AppCompatTextView valueText28, AppCompatTextView valueText29, AppCompatTextView valueText30,
      AppCompatTextView valueText31, AppCompatTextView valueText32, AppCompatTextView valueText33,
      AppCompatTextView valueText34, AppCompatTextView valueText35, AppCompatTextView valueText36,
      AppCompatTextView valueText37, AppCompatTextView valueText38, AppCompatTextView valueText39,
      AppCompatTextView valueText40, AppCompatTextView valueText41, AppCompatTextView valueText42,
      AppCompatTextView valueText43, AppCompatTextView valueText44, AppCompatTextView valueText45,
      AppCompatTextView valueText46, AppCompatTextView valueText47, AppCompatTextView valueText48,
      AppCompatTextView valueText49, AppCompatTextView valueText50, AppCompatTextView valueText51,
      TextView detailText01, TextView detailText02, TextView detailText03, TextView detailText04,
      TextView detailText05, TextView detailText06, TextView detailText07, TextView detailText08,
      TextView detailText09, TextView detailText10, TextView detailText11, TextView detailText12,
      TextView detailText13, TextView detailText14, TextView detailText15, TextView detailText16,
      TextView detailText17, TextView detailText18, TextView detailText19, TextView detailText20,
      TextView detailText21, TextView detailText22, TextView detailText23, TextView detailText24,
      TextView detailText25, TextView detailText26, TextView detailText27, TextView detailText28,
      TextView detailText29, TextView detailText30, TextView detailText31, TextView detailText32,
      TextView detailText33, TextView detailText34, TextView detailText35, TextView detailText36,
      TextView detailText37, TextView detailText38, TextView detailText39, TextView detailText40,
      TextView detailText41, TextView detailText42, TextView detailText43, TextView detailText44,
      TextView detailText45, TextView detailText46, TextView detailText47, TextView detailText48,
      TextView detailText49, TextView detailText50, LinearLayout rowLayout01,
      LinearLayout rowLayout02, LinearLayout rowLayout03, LinearLayout rowLayout04,
      LinearLayout rowLayout05, LinearLayout rowLayout06, LinearLayout rowLayout07,
      LinearLayout rowLayout08, LinearLayout rowLayout09, LinearLayout rowLayout10,
      LinearLayout rowLayout11, LinearLayout rowLayout12, LinearLayout rowLayout13,
      LinearLayout rowLayout14, LinearLayout rowLayout15, LinearLayout rowLayout16,
      LinearLayout rowLayout17, LinearLayout rowLayout18, LinearLayout rowLayout19,
      LinearLayout rowLayout20, LinearLayout rowLayout21, LinearLayout rowLayout22,
      LinearLayout rowLayout23, LinearLayout rowLayout24, LinearLayout rowLayout25,
      LinearLayout rowLayout26, LinearLayout rowLayout27, LinearLayout rowLayout28,
      LinearLayout rowLayout29, LinearLayout rowLayout30, LinearLayout rowLayout31,
      LinearLayout rowLayout32, LinearLayout rowLayout33, LinearLayout rowLayout34,
      LinearLayout rowLayout35, LinearLayout rowLayout36, LinearLayout rowLayout37,
      LinearLayout rowLayout38, LinearLayout rowLayout39, LinearLayout rowLayout40,
      LinearLayout rowLayout41, LinearLayout rowLayout42, LinearLayout rowLayout43,
      LinearLayout rowLayout44, LinearLayout rowLayout45, LinearLayout rowLayout46,
      LinearLayout rowLayout47, LinearLayout rowLayout48, LinearLayout rowLayout49,
      LinearLayout rowLayout50, LinearLayout rowLayout51, LinearLayout rowLayout52,
      LinearLayout rowLayout53, LinearLayout rowLayout54, LinearLayout rowLayout55,
      LinearLayout rowLayout56, LinearLayout rowLayout57, LinearLayout rowLayout58,
      LinearLayout rowLayout59, LinearLayout rowLayout60, AppCompatTextView labelText01,
      AppCompatTextView labelText02, AppCompatTextView labelText03, AppCompatTextView labelText04,
      AppCompatTextView labelText05, AppCompatTextView labelText06, AppCompatTextView labelText07,
      AppCompatTextView labelText08, AppCompatTextView labelText09, AppCompatTextView labelText10,
      AppCompatTextView labelText11, AppCompatTextView labelText12, AppCompatTextView labelText13,
      AppCompatTextView labelText14, AppCompatTextView labelText15, AppCompatTextView labelText16,
      AppCompatTextView labelText17, AppCompatTextView labelText18, AppCompatTextView labelText19,
      AppCompatTextView labelText20, AppCompatTextView labelText21, AppCompatTextView labelText22,
      AppCompatTextView labelText23, AppCompatTextView labelText24, AppCompatTextView labelText25,
      AppCompatTextView labelText26, AppCompatTextView labelText27, AppCompatTextView labelText28,
      AppCompatTextView labelText29, AppCompatTextView labelText30, AppCompatTextView labelText31,
      AppCompatTextView labelText32, AppCompatTextView labelText33, AppCompatTextView labelText34,
      AppCompatTextView labelText35, AppCompatTextView labelText36, AppCompatTextView labelText37,
      AppCompatTextView labelText38, AppCompatTextView labelText39, AppCompatTextView labelText40,
      AppCompatTextView labelText41, AppCompatTextView labelText42, AppCompatTextView labelText43,
      AppCompatTextView labelText44, AppCompatTextView labelText45, AppCompatTextView labelText46,
      AppCompatTextView labelText47, AppCompatTextView labelText48, AppCompatTextView labelText49,
      AppCompatTextView labelText50) {
    // Java requires the super call before any field write, so the base class is set up first with
    // the binding component, root view and local field count. ViewDataBinding uses the count to
    // size its table of observed fields. Any observed-field index a subclass registers must stay
    // below this number.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the value group. Each of the 211 assignments that follow is required: a final field
    // still unassigned when the constructor ends is a compile error. Adding a view field therefore
    // means adding both a parameter and an assignment here.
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
    this.valueText50 = valueText50;
    this.valueText51 = valueText51;
    // Stores the detail group. None of these writes depends on another, so their order has no
    // effect at runtime. Only the parameter order binds callers, and it alone decides which view
    // lands in which field.
    this.detailText01 = detailText01;
    this.detailText02 = detailText02;
    this.detailText03 = detailText03;
    this.detailText04 = detailText04;
    this.detailText05 = detailText05;
    this.detailText06 = detailText06;
    this.detailText07 = detailText07;
    this.detailText08 = detailText08;
    this.detailText09 = detailText09;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
    this.detailText14 = detailText14;
    this.detailText15 = detailText15;
    this.detailText16 = detailText16;
    this.detailText17 = detailText17;
    this.detailText18 = detailText18;
    this.detailText19 = detailText19;
    this.detailText20 = detailText20;
    this.detailText21 = detailText21;
    this.detailText22 = detailText22;
    this.detailText23 = detailText23;
    this.detailText24 = detailText24;
    this.detailText25 = detailText25;
    this.detailText26 = detailText26;
    this.detailText27 = detailText27;
    this.detailText28 = detailText28;
    this.detailText29 = detailText29;
    this.detailText30 = detailText30;
    this.detailText31 = detailText31;
    this.detailText32 = detailText32;
    this.detailText33 = detailText33;
    this.detailText34 = detailText34;
    this.detailText35 = detailText35;
    this.detailText36 = detailText36;
    this.detailText37 = detailText37;
    this.detailText38 = detailText38;
    this.detailText39 = detailText39;
    this.detailText40 = detailText40;
    this.detailText41 = detailText41;
    this.detailText42 = detailText42;
    this.detailText43 = detailText43;
    this.detailText44 = detailText44;
    this.detailText45 = detailText45;
    this.detailText46 = detailText46;
    this.detailText47 = detailText47;
    this.detailText48 = detailText48;
    this.detailText49 = detailText49;
    this.detailText50 = detailText50;
    // Stores the 60 row layouts, each the exact reference the caller passed. Nothing is copied, so
    // later changes to a row through this field are changes to the view that lives in the layout.
    this.rowLayout01 = rowLayout01;
    this.rowLayout02 = rowLayout02;
    this.rowLayout03 = rowLayout03;
    this.rowLayout04 = rowLayout04;
    this.rowLayout05 = rowLayout05;
    this.rowLayout06 = rowLayout06;
    this.rowLayout07 = rowLayout07;
    this.rowLayout08 = rowLayout08;
    this.rowLayout09 = rowLayout09;
    this.rowLayout10 = rowLayout10;
    this.rowLayout11 = rowLayout11;
    this.rowLayout12 = rowLayout12;
    this.rowLayout13 = rowLayout13;
    this.rowLayout14 = rowLayout14;
    this.rowLayout15 = rowLayout15;
    this.rowLayout16 = rowLayout16;
    this.rowLayout17 = rowLayout17;
    this.rowLayout18 = rowLayout18;
    this.rowLayout19 = rowLayout19;
    this.rowLayout20 = rowLayout20;
    this.rowLayout21 = rowLayout21;
    this.rowLayout22 = rowLayout22;
    this.rowLayout23 = rowLayout23;
    this.rowLayout24 = rowLayout24;
    this.rowLayout25 = rowLayout25;
    this.rowLayout26 = rowLayout26;
    this.rowLayout27 = rowLayout27;
    this.rowLayout28 = rowLayout28;
    this.rowLayout29 = rowLayout29;
    this.rowLayout30 = rowLayout30;
    this.rowLayout31 = rowLayout31;
    this.rowLayout32 = rowLayout32;
    this.rowLayout33 = rowLayout33;
    this.rowLayout34 = rowLayout34;
    this.rowLayout35 = rowLayout35;
    this.rowLayout36 = rowLayout36;
    this.rowLayout37 = rowLayout37;
    this.rowLayout38 = rowLayout38;
    this.rowLayout39 = rowLayout39;
    this.rowLayout40 = rowLayout40;
    this.rowLayout41 = rowLayout41;
    this.rowLayout42 = rowLayout42;
    this.rowLayout43 = rowLayout43;
    this.rowLayout44 = rowLayout44;
    this.rowLayout45 = rowLayout45;
    this.rowLayout46 = rowLayout46;
    this.rowLayout47 = rowLayout47;
    this.rowLayout48 = rowLayout48;
    this.rowLayout49 = rowLayout49;
    this.rowLayout50 = rowLayout50;
    this.rowLayout51 = rowLayout51;
    this.rowLayout52 = rowLayout52;
    this.rowLayout53 = rowLayout53;
    this.rowLayout54 = rowLayout54;
    this.rowLayout55 = rowLayout55;
    this.rowLayout56 = rowLayout56;
    this.rowLayout57 = rowLayout57;
    this.rowLayout58 = rowLayout58;
    this.rowLayout59 = rowLayout59;
    this.rowLayout60 = rowLayout60;
    // Stores the label group last, mirroring its place at the end of the parameter list. A label
    // view is reachable through its field only after this point, and none of the assignments above
    // reads a label field.
    this.labelText01 = labelText01;
    this.labelText02 = labelText02;
    this.labelText03 = labelText03;
    this.labelText04 = labelText04;
    this.labelText05 = labelText05;
    this.labelText06 = labelText06;
    this.labelText07 = labelText07;
    this.labelText08 = labelText08;
    this.labelText09 = labelText09;
    this.labelText10 = labelText10;
    this.labelText11 = labelText11;
    this.labelText12 = labelText12;
    this.labelText13 = labelText13;
    this.labelText14 = labelText14;
    this.labelText15 = labelText15;
    this.labelText16 = labelText16;
    this.labelText17 = labelText17;
    this.labelText18 = labelText18;
    this.labelText19 = labelText19;
    this.labelText20 = labelText20;
    this.labelText21 = labelText21;
    this.labelText22 = labelText22;
    this.labelText23 = labelText23;
    this.labelText24 = labelText24;
    this.labelText25 = labelText25;
    this.labelText26 = labelText26;
    this.labelText27 = labelText27;
    this.labelText28 = labelText28;
    this.labelText29 = labelText29;
    this.labelText30 = labelText30;
    this.labelText31 = labelText31;
    this.labelText32 = labelText32;
    this.labelText33 = labelText33;
    this.labelText34 = labelText34;
    this.labelText35 = labelText35;
    this.labelText36 = labelText36;
    this.labelText37 = labelText37;
    this.labelText38 = labelText38;
    this.labelText39 = labelText39;
    this.labelText40 = labelText40;
    this.labelText41 = labelText41;
    this.labelText42 = labelText42;
    this.labelText43 = labelText43;
    this.labelText44 = labelText44;
    this.labelText45 = labelText45;
    this.labelText46 = labelText46;
    this.labelText47 = labelText47;
    this.labelText48 = labelText48;
    this.labelText49 = labelText49;
    // After this last assignment every public view field holds the reference passed in, so the
    // object is fully wired when the constructor returns. The only field still unset is
    // mClaimInfo, which stays null until subclass code assigns it.
    this.labelText50 = labelText50;
  }
}
