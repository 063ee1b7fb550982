/*
 * Holds typed references to every view in a claim-survey screen: fifty RoundCheckBox, fifty-one
 * AppCompatTextView labels, fifty TextView fields, two MaterialEditText inputs, two
 * MaterialSpinner pickers, sixty LinearLayout sections, and a few containers. The single
 * constructor receives all of them in one fixed positional order, hands the root view and local
 * field count to ViewDataBinding, then copies each argument into its matching final field. Two
 * @Bindable model slots, claimInfo and surveyRequest, start out null. A concrete subclass writes
 * them, since the constructor never touches them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.network.bean.SurveyReqBean;
import cn.cynovan.icom.insurance.widget.RoundCheckBox;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Abstract, so code never creates it directly; a concrete subclass calls the protected
 * constructor. Callers read the public final view fields, which stay bound to the same views for
 * the binding's whole life.
 */
@SuppressWarnings("unchecked")
public abstract class ClaimSurveyBinding2 extends ViewDataBinding {
  /**
   * First of fifty RoundCheckBox references, checkBox1 through checkBox50. Each is final and is
   * set exactly once, from the constructor argument in the matching position.
   */
  @NonNull
  public final RoundCheckBox checkBox1;

  @NonNull
  public final RoundCheckBox checkBox2;

  @NonNull
  public final RoundCheckBox checkBox3;

  @NonNull
  public final RoundCheckBox checkBox4;

  @NonNull
  public final RoundCheckBox checkBox5;

  @NonNull
  public final RoundCheckBox checkBox6;

  @NonNull
  public final RoundCheckBox checkBox7;

  @NonNull
  public final RoundCheckBox checkBox8;

  @NonNull
  public final RoundCheckBox checkBox9;

  @NonNull
  public final RoundCheckBox checkBox10;

  @NonNull
  public final RoundCheckBox checkBox11;

  @NonNull
  public final RoundCheckBox checkBox12;

  @NonNull
  public final RoundCheckBox checkBox13;

  @NonNull
  public final RoundCheckBox checkBox14;

  @NonNull
  public final RoundCheckBox checkBox15;

  @NonNull
  public final RoundCheckBox checkBox16;

  @NonNull
  public final RoundCheckBox checkBox17;

  @NonNull
  public final RoundCheckBox checkBox18;

  @NonNull
  public final RoundCheckBox checkBox19;

  @NonNull
  public final RoundCheckBox checkBox20;

  @NonNull
  public final RoundCheckBox checkBox21;

  @NonNull
  public final RoundCheckBox checkBox22;

  @NonNull
  public final RoundCheckBox checkBox23;

  @NonNull
  public final RoundCheckBox checkBox24;

  @NonNull
  public final RoundCheckBox checkBox25;

  @NonNull
  public final RoundCheckBox checkBox26;

  @NonNull
  public final RoundCheckBox checkBox27;

  @NonNull
  public final RoundCheckBox checkBox28;

  @NonNull
  public final RoundCheckBox checkBox29;

  @NonNull
  public final RoundCheckBox checkBox30;

  @NonNull
  public final RoundCheckBox checkBox31;

  @NonNull
  public final RoundCheckBox checkBox32;

  @NonNull
  public final RoundCheckBox checkBox33;

  @NonNull
  public final RoundCheckBox checkBox34;

  @NonNull
  public final RoundCheckBox checkBox35;

  @NonNull
  public final RoundCheckBox checkBox36;

  @NonNull
  public final RoundCheckBox checkBox37;

  @NonNull
  public final RoundCheckBox checkBox38;

  @NonNull
  public final RoundCheckBox checkBox39;

  @NonNull
  public final RoundCheckBox checkBox40;

  @NonNull
  public final RoundCheckBox checkBox41;

  @NonNull
  public final RoundCheckBox checkBox42;

  @NonNull
  public final RoundCheckBox checkBox43;

  @NonNull
  public final RoundCheckBox checkBox44;

  @NonNull
  public final RoundCheckBox checkBox45;

  @NonNull
  public final RoundCheckBox checkBox46;

  @NonNull
  public final RoundCheckBox checkBox47;

  @NonNull
  public final RoundCheckBox checkBox48;

  @NonNull
  public final RoundCheckBox checkBox49;

  /**
   * Last checkbox. There are fifty, so code that indexes boxes by number may use 1 through 50
   * only.
   */
  @NonNull
  public final RoundCheckBox checkBox50;

  /**
   * First of the label fields. They run label1 through label51, one more than the checkboxes and
   * text fields, so a shared index does not pair up cleanly past 50.
   */
  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label4;

  @NonNull
  public final AppCompatTextView label5;

  @NonNull
  public final AppCompatTextView label6;

  @NonNull
  public final AppCompatTextView label7;

  @NonNull
  public final AppCompatTextView label8;

  @NonNull
  public final AppCompatTextView label9;

  @NonNull
  public final AppCompatTextView label10;

  @NonNull
  public final AppCompatTextView label11;

  @NonNull
  public final AppCompatTextView label12;

  @NonNull
  public final AppCompatTextView label13;

  @NonNull
  public final AppCompatTextView label14;

  @NonNull
  public final AppCompatTextView label15;

  @NonNull
  public final AppCompatTextView label16;

  @NonNull
  public final AppCompatTextView label17;

  @NonNull
  public final AppCompatTextView label18;

  @NonNull
  public final AppCompatTextView label19;

  @NonNull
  public final AppCompatTextView label20;

  @NonNull
  public final AppCompatTextView label21;

  @NonNull
  public final AppCompatTextView label22;

  @NonNull
  public final AppCompatTextView label23;

  @NonNull
  public final AppCompatTextView label24;

  @NonNull
  public final AppCompatTextView label25;

  @NonNull
  public final AppCompatTextView label26;

  @NonNull
  public final AppCompatTextView label27;

  @NonNull
  public final AppCompatTextView label28;

  @NonNull
  public final AppCompatTextView label29;

  @NonNull
  public final AppCompatTextView label30;

  @NonNull
  public final AppCompatTextView label31;

  @NonNull
  public final AppCompatTextView label32;

  @NonNull
  public final AppCompatTextView label33;

  @NonNull
  public final AppCompatTextView label34;

  @NonNull
  public final AppCompatTextView label35;

  @NonNull
  public final AppCompatTextView label36;

  @NonNull
  public final AppCompatTextView label37;

  @NonNull
  public final AppCompatTextView label38;

  @NonNull
  public final AppCompatTextView label39;

  @NonNull
  public final AppCompatTextView label40;

  @NonNull
  public final AppCompatTextView label41;

  @NonNull
  public final AppCompatTextView label42;

  @NonNull
  public final AppCompatTextView label43;

  @NonNull
  public final AppCompatTextView label44;

  @NonNull
  public final AppCompatTextView label45;

  @NonNull
  public final AppCompatTextView label46;

  @NonNull
  public final AppCompatTextView label47;

  @NonNull
  public final AppCompatTextView label48;

  @NonNull
  public final AppCompatTextView label49;

  @NonNull
  public final AppCompatTextView label50;

  /**
   * label51 has no checkBox51 or text51 alongside it. Code that walks labels, checkboxes and texts
   * together by number must stop at 50 or handle this label on its own.
   */
  @NonNull
  public final AppCompatTextView label51;

  /**
   * First of fifty plain TextView references, text1 through text50, declared as TextView rather
   * than the AppCompatTextView type the labels use.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text14;

  @NonNull
  public final TextView text15;

  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text17;

  @NonNull
  public final TextView text18;

  @NonNull
  public final TextView text19;

  @NonNull
  public final TextView text20;

  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text23;

  @NonNull
  public final TextView text24;

  @NonNull
  public final TextView text25;

  @NonNull
  public final TextView text26;

  @NonNull
  public final TextView text27;

  @NonNull
  public final TextView text28;

  @NonNull
  public final TextView text29;

  @NonNull
  public final TextView text30;

  @NonNull
  public final TextView text31;

  @NonNull
  public final TextView text32;

  @NonNull
  public final TextView text33;

  @NonNull
  public final TextView text34;

  @NonNull
  public final TextView text35;

  @NonNull
  public final TextView text36;

  @NonNull
  public final TextView text37;

  @NonNull
  public final TextView text38;

  @NonNull
  public final TextView text39;

  @NonNull
  public final TextView text40;

  @NonNull
  public final TextView text41;

  @NonNull
  public final TextView text42;

  @NonNull
  public final TextView text43;

  @NonNull
  public final TextView text44;

  @NonNull
  public final TextView text45;

  @NonNull
  public final TextView text46;

  @NonNull
  public final TextView text47;

  @NonNull
  public final TextView text48;

  @NonNull
  public final TextView text49;

  /**
   * Last plain text field. In the constructor's parameter list it comes just before editText1.
   */
  @NonNull
  public final TextView text50;

  /**
   * First of two MaterialEditText inputs. editText2 is declared further down, after claimInfo, but
   * both follow the same rule: final and set only in the constructor.
   */
  @NonNull
  public final MaterialEditText editText1;

  /**
   * LinearLayout named container. It sits apart from the sixty numbered section layouts and from
   * rootLayout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * First of two MaterialSpinner references. In the constructor's arguments it comes right after
   * container.
   */
  @NonNull
  public final MaterialSpinner spinner1;

  @NonNull
  public final MaterialSpinner spinner2;

  /**
   * Plain TextView outside the numbered text series. Its argument comes after spinner2 and before
   * rootLayout.
   */
  @NonNull
  public final TextView hintText;

  /**
   * RelativeLayout field, separate from the _root view handed to ViewDataBinding. Nothing here
   * ties the two together, so do not assume getRoot() returns this same object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected ClaimInfoRespBean claimInfo;

  /**
   * Second MaterialEditText. It is declared here but its constructor argument comes after
   * rootLayout and before section1, so field order and parameter order differ.
   */
  @NonNull
  public final MaterialEditText editText2;

  /**
   * First of sixty LinearLayout sections, section1 through section60. This is the largest group of
   * fields, and the constructor fills them last.
   */
  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final LinearLayout section4;

  @NonNull
  public final LinearLayout section5;

  @NonNull
  public final LinearLayout section6;

  @NonNull
  public final LinearLayout section7;

  @NonNull
  public final LinearLayout section8;

  @NonNull
  public final LinearLayout section9;

  @NonNull
  public final LinearLayout section10;

  @NonNull
  public final LinearLayout section11;

  @NonNull
  public final LinearLayout section12;

  @NonNull
  public final LinearLayout section13;

  @NonNull
  public final LinearLayout section14;

  @NonNull
  public final LinearLayout section15;

  @NonNull
  public final LinearLayout section16;

  @NonNull
  public final LinearLayout section17;

  @NonNull
  public final LinearLayout section18;

  @NonNull
  public final LinearLayout section19;

  @NonNull
  public final LinearLayout section20;

  @NonNull
  public final LinearLayout section21;

  @NonNull
  public final LinearLayout section22;

  @NonNull
  public final LinearLayout section23;

  @NonNull
  public final LinearLayout section24;

  @NonNull
  public final LinearLayout section25;

  @NonNull
  public final LinearLayout section26;

  @NonNull
  public final LinearLayout section27;

  @NonNull
  public final LinearLayout section28;

  @NonNull
  public final LinearLayout section29;

  @NonNull
  public final LinearLayout section30;

  @NonNull
  public final LinearLayout section31;

  @NonNull
  public final LinearLayout section32;

  @NonNull
  public final LinearLayout section33;

  @NonNull
  public final LinearLayout section34;

  @NonNull
  public final LinearLayout section35;

  @NonNull
  public final LinearLayout section36;

  @NonNull
  public final LinearLayout section37;

  @NonNull
  public final LinearLayout section38;

  @NonNull
  public final LinearLayout section39;

  @NonNull
  public final LinearLayout section40;

  @NonNull
  public final LinearLayout section41;

  @NonNull
  public final LinearLayout section42;

  @NonNull
  public final LinearLayout section43;

  @NonNull
  public final LinearLayout section44;

  @NonNull
  public final LinearLayout section45;

  @NonNull
  public final LinearLayout section46;

  @NonNull
  public final LinearLayout section47;

  @NonNull
  public final LinearLayout section48;

  @NonNull
  public final LinearLayout section49;

  @NonNull
  public final LinearLayout section50;

  @NonNull
  public final LinearLayout section51;

  @NonNull
  public final LinearLayout section52;

  @NonNull
  public final LinearLayout section53;

  @NonNull
  public final LinearLayout section54;

  @NonNull
  public final LinearLayout section55;

  @NonNull
  public final LinearLayout section56;

  @NonNull
  public final LinearLayout section57;

  @NonNull
  public final LinearLayout section58;

  @NonNull
  public final LinearLayout section59;

  /**
   * Last section. Its argument is the final parameter of the constructor.
   */
  @NonNull
  public final LinearLayout section60;

  @Bindable
  protected SurveyReqBean surveyRequest;

  /**
   * Arguments are matched by position only, so a caller must pass the views in this exact order:
   * 50 checkboxes, 51 labels, 50 texts, editText1, container, spinner1, spinner2, hintText,
   * rootLayout, editText2, then 60 sections. That makes 218 views plus 3 leading arguments, 221
   * parameters in all. The JVM allows 255 parameter slots per method, counting the implicit this,
   * so 221 + 1 = 222 leaves room for only 33 more reference parameters.
   */
  protected ClaimSurveyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCheckBox checkBox1, RoundCheckBox checkBox2, RoundCheckBox checkBox3,
      RoundCheckBox checkBox4, RoundCheckBox checkBox5, RoundCheckBox checkBox6,
      RoundCheckBox checkBox7, RoundCheckBox checkBox8, RoundCheckBox checkBox9,
      RoundCheckBox checkBox10, RoundCheckBox checkBox11, RoundCheckBox checkBox12,
      RoundCheckBox checkBox13, RoundCheckBox checkBox14, RoundCheckBox checkBox15,
      RoundCheckBox checkBox16, RoundCheckBox checkBox17, RoundCheckBox checkBox18,
      RoundCheckBox checkBox19, RoundCheckBox checkBox20, RoundCheckBox checkBox21,
      RoundCheckBox checkBox22, RoundCheckBox checkBox23, RoundCheckBox checkBox24,
      RoundCheckBox checkBox25, RoundCheckBox checkBox26, RoundCheckBox checkBox27,
      RoundCheckBox checkBox28, RoundCheckBox checkBox29, RoundCheckBox checkBox30,
      RoundCheckBox checkBox31, RoundCheckBox checkBox32, RoundCheckBox checkBox33,
      RoundCheckBox checkBox34, RoundCheckBox checkBox35, RoundCheckBox checkBox36,
      RoundCheckBox checkBox37, RoundCheckBox checkBox38, RoundCheckBox checkBox39,
      RoundCheckBox checkBox40, RoundCheckBox checkBox41, RoundCheckBox checkBox42,
      RoundCheckBox checkBox43, RoundCheckBox checkBox44, RoundCheckBox checkBox45,
      RoundCheckBox checkBox46, RoundCheckBox checkBox47, RoundCheckBox checkBox48,
      RoundCheckBox checkBox49, RoundCheckBox checkBox50, AppCompatTextView label1,
      AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4,
      AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7,
      AppCompatTextView label8, AppCompatTextView label9, AppCompatTextView label10,
      AppCompatTextView label11, AppCompatTextView label12, AppCompatTextView label13,
      AppCompatTextView label14, AppCompatTextView label15, AppCompatTextView label16,
      AppCompatTextView label17, AppCompatTextView label18, AppCompatTextView label19,
      AppCompatTextView label20, AppCompatTextView label21, AppCompatTextView label22,
      AppCompatTextView label23, AppCompatTextView label24, AppCompatTextView label25,
      AppCompatTextView label26, AppCompatTextView label27, AppCompatTextView label28,
      AppCompatTextView label29, AppCompatTextView label30, AppCompatTextView label31,
      AppCompatTextView label32, AppCompatTextView label33, AppCompatTextView label34,
      AppCompatTextView label35, AppCompatTextView label36, AppCompatTextView label37,
      AppCompatTextView label38, AppCompatTextView label39, AppCompatTextView label40,
      AppCompatTextView label41, AppCompatTextView label42, AppCompatTextView label43,
      AppCompatTextView label44, AppCompatTextView label45, AppCompatTextView label46,
      AppCompatTextView label47, AppCompatTextView label48, AppCompatTextView label49,
      AppCompatTextView label50, AppCompatTextView label51, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6, TextView text7,
      TextView text8, TextView text9, TextView text10, TextView text11, TextView text12,
      TextView text13, TextView text14, TextView text15, TextView text16, TextView text17,
      TextView text18, TextView text19, TextView text20, TextView text21, TextView text22,
      TextView text23, TextView text24, TextView text25, TextView text26, TextView text27,
      TextView text28, TextView text29, TextView text30, TextView text31, TextView text32,
      TextView text33, TextView text34, TextView text35, TextView text36, TextView text37,
      TextView text38, TextView text39, TextView text40, TextView text41, TextView text42,
      TextView text43, TextView text44, TextView text45, TextView text46, TextView text47,
      TextView text48, TextView text49, TextView text50, MaterialEditText editText1,
      LinearLayout container, MaterialSpinner spinner1, MaterialSpinner spinner2,
      TextView hintText, RelativeLayout rootLayout, MaterialEditText editText2,
      LinearLayout section1, LinearLayout section2, LinearLayout section3,
      LinearLayout section4, LinearLayout section5, LinearLayout section6,
      LinearLayout section7, LinearLayout section8, LinearLayout section9,
      LinearLayout section10, LinearLayout section11, LinearLayout section12,
      LinearLayout section13, LinearLayout section14, LinearLayout section15,
      LinearLayout section16, LinearLayout section17, LinearLayout section18,
      LinearLayout section19, LinearLayout section20, LinearLayout section21,
      LinearLayout section22, LinearLayout section23, LinearLayout section24,
      LinearLayout section25, LinearLayout section26, LinearLayout section27,
      LinearLayout section28, LinearLayout section29, LinearLayout section30,
      LinearLayout section31, LinearLayout section32, LinearLayout section33,
      LinearLayout section34, LinearLayout section35, LinearLayout section36,
      LinearLayout section37, LinearLayout section38, LinearLayout section39,
      LinearLayout section40, LinearLayout section41, LinearLayout section42,
      LinearLayout section43, LinearLayout section44, LinearLayout section45,
      LinearLayout section46, LinearLayout section47, LinearLayout section48,
      LinearLayout section49, LinearLayout section50, LinearLayout section51,
      LinearLayout section52, LinearLayout section53, LinearLayout section54,
      LinearLayout section55, LinearLayout section56, LinearLayout section57,
      LinearLayout section58, LinearLayout section59, LinearLayout section60) {
    // Java requires the superclass call to come first. Here ViewDataBinding takes the binding
    // component, the root view and _localFieldCount, the number of observable local fields it has
    // to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // From here each final field takes its argument once. Because the fields are final, this
    // constructor is the only place they can be set, and a field left out would not compile.
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.checkBox10 = checkBox10;
    this.checkBox11 = checkBox11;
    this.checkBox12 = checkBox12;
    this.checkBox13 = checkBox13;
    this.checkBox14 = checkBox14;
    this.checkBox15 = checkBox15;
    this.checkBox16 = checkBox16;
    this.checkBox17 = checkBox17;
    this.checkBox18 = checkBox18;
    this.checkBox19 = checkBox19;
    this.checkBox20 = checkBox20;
    this.checkBox21 = checkBox21;
    this.checkBox22 = checkBox22;
    this.checkBox23 = checkBox23;
    this.checkBox24 = checkBox24;
    this.checkBox25 = checkBox25;
    this.checkBox26 = checkBox26;
    this.checkBox27 = checkBox27;
    this.checkBox28 = checkBox28;
    this.checkBox29 = checkBox29;
    this.checkBox30 = checkBox30;
    this.checkBox31 = checkBox31;
    this.checkBox32 = checkBox32;
    this.checkBox33 = checkBox33;
    this.checkBox34 = checkBox34;
    this.checkBox35 = checkBox35;
    this.checkBox36 = checkBox36;
    this.checkBox37 = checkBox37;
    this.checkBox38 = checkBox38;
    this.checkBox39 = checkBox39;
    this.checkBox40 = checkBox40;
    this.checkBox41 = checkBox41;
    this.checkBox42 = checkBox42;
    this.checkBox43 = checkBox43;
    this.checkBox44 = checkBox44;
    this.checkBox45 = checkBox45;
    this.checkBox46 = checkBox46;
    this.checkBox47 = checkBox47;
    this.checkBox48 = checkBox48;
    this.checkBox49 = checkBox49;
    // Last checkbox assignment. The next block fills the fifty-one labels, matching the parameter
    // order.
    this.checkBox50 = checkBox50;
    // Label assignments start here. There are 51 of them against 50 checkboxes and 50 texts.
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.label18 = label18;
    this.label19 = label19;
    this.label20 = label20;
    this.label21 = label21;
    this.label22 = label22;
    this.label23 = label23;
    this.label24 = label24;
    this.label25 = label25;
    this.label26 = label26;
    this.label27 = label27;
    this.label28 = label28;
    this.label29 = label29;
    this.label30 = label30;
    this.label31 = label31;
    this.label32 = label32;
    this.label33 = label33;
    this.label34 = label34;
    this.label35 = label35;
    this.label36 = label36;
    this.label37 = label37;
    this.label38 = label38;
    this.label39 = label39;
    this.label40 = label40;
    this.label41 = label41;
    this.label42 = label42;
    this.label43 = label43;
    this.label44 = label44;
    this.label45 = label45;
    this.label46 = label46;
    this.label47 = label47;
    this.label48 = label48;
    this.label49 = label49;
    this.label50 = label50;
    this.label51 = label51;
    // Plain text assignments, text1 through text50.
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text18 = text18;
    this.text19 = text19;
    this.text20 = text20;
    this.text21 = text21;
    this.text22 = text22;
    this.text23 = text23;
    this.text24 = text24;
    this.text25 = text25;
    this.text26 = text26;
    this.text27 = text27;
    this.text28 = text28;
    this.text29 = text29;
    this.text30 = text30;
    this.text31 = text31;
    this.text32 = text32;
    this.text33 = text33;
    this.text34 = text34;
    this.text35 = text35;
    this.text36 = text36;
    this.text37 = text37;
    this.text38 = text38;
    this.text39 = text39;
    this.text40 = text40;
    this.text41 = text41;
    this.text42 = text42;
    this.text43 = text43;
    this.text44 = text44;
    this.text45 = text45;
    this.text46 = text46;
    this.text47 = text47;
    this.text48 = text48;
    this.text49 = text49;
    this.text50 = text50;
    // The loose single views come next, in parameter order, not in the order the fields are
    // declared.
    this.editText1 = editText1;
    this.container = container;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.hintText = hintText;
    this.rootLayout = rootLayout;
    // editText2 is assigned after rootLayout even though it is declared after claimInfo. Final
    // fields only need exactly one assignment each, so the order does not matter to the compiler.
    this.editText2 = editText2;
    // Sixty section assignments start here and finish the constructor.
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.section5 = section5;
    this.section6 = section6;
    this.section7 = section7;
    this.section8 = section8;
    this.section9 = section9;
    this.section10 = section10;
    this.section11 = section11;
    this.section12 = section12;
    this.section13 = section13;
    this.section14 = section14;
    this.section15 = section15;
    this.section16 = section16;
    this.section17 = section17;
    this.section18 = section18;
    this.section19 = section19;
    this.section20 = section20;
    this.section21 = section21;
    this.section22 = section22;
    this.section23 = section23;
    this.section24 = section24;
    this.section25 = section25;
    this.section26 = section26;
    this.section27 = section27;
    this.section28 = section28;
    this.section29 = section29;
    this.section30 = section30;
    this.section31 = section31;
    this.section32 = section32;
    this.section33 = section33;
    this.section34 = section34;
    this.section35 = section35;
    this.section36 = section36;
    this.section37 = section37;
    this.section38 = section38;
    this.section39 = section39;
    this.section40 = section40;
    this.section41 = section41;
    this.section42 = section42;
    this.section43 = section43;
    this.section44 = section44;
    this.section45 = section45;
    this.section46 = section46;
    this.section47 = section47;
    this.section48 = section48;
    this.section49 = section49;
    this.section50 = section50;
    this.section51 = section51;
    this.section52 = section52;
    this.section53 = section53;
    this.section54 = section54;
    this.section55 = section55;
    this.section56 = section56;
    this.section57 = section57;
    this.section58 = section58;
    this.section59 = section59;
    // After this line every view field is set. claimInfo and surveyRequest are still null at this
    // point.
    this.section60 = section60;
  }
}
