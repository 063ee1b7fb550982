/*
 * Base binding for a question screen that exposes its buttons, four radio options in a group, two
 * layouts and four text views as public final fields. The constructor passes the rest on to
 * ViewDataBinding and stores each view argument in the field at the same position. The current
 * question and a title string are held in mQuestion and mTitle for subclasses, which must
 * implement setQuestion and setTotal.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.CerTestBean;

public abstract class QuestionBinding extends ViewDataBinding {

    /**
     * Fields are filled by position rather than by name: skipButtonInput goes to btnStart,
     * explanationLayoutInput to layoutStart, questionTextInput to tvUserAnswer and scoreTextInput
     * to tvPassed.
     */
    protected QuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           Button prevButtonInput, Button nextButtonInput, Button submitButtonInput, RadioButton optionAInput, RadioButton optionBInput, RadioButton optionCInput, RadioButton optionDInput, RadioGroup optionGroupInput,
                           LinearLayout optionsLayoutInput, Button skipButtonInput, RelativeLayout explanationLayoutInput, TextView questionTextInput, TextView indexTextInput, TextView scoreTextInput, TextView timerTextInput) {
        super(_bindingComponent, _root, _localFieldCount);
        btnPrev = prevButtonInput;
        btnNext = nextButtonInput;
        btnSubmit = submitButtonInput;
        rbtnA = optionAInput;
        rbtnB = optionBInput;
        rbtnC = optionCInput;
        rbtnD = optionDInput;
        rgAnswers = optionGroupInput;
        layoutExam = optionsLayoutInput;
        btnStart = skipButtonInput;
        layoutStart = explanationLayoutInput;
        tvUserAnswer = questionTextInput;
        tvQuestionNumber = indexTextInput;
        tvPassed = scoreTextInput;
        tvCountdown = timerTextInput;
    }

    public final Button btnPrev;
    public final Button btnNext;
    public final Button btnSubmit;
    public final RadioButton rbtnA;
    public final RadioButton rbtnB;
    public final RadioButton rbtnC;
    public final RadioButton rbtnD;
    public final RadioGroup rgAnswers;
    public final LinearLayout layoutExam;
    public final Button btnStart;
    public final RelativeLayout layoutStart;
    public final TextView tvUserAnswer;
    public final TextView tvQuestionNumber;
    public final TextView tvPassed;
    public final TextView tvCountdown;
    /**
     * Both start null, and the abstract setters accept null.
     */
    protected CerTestBean.QuestionsBeanX.QuestionsBean mQuestion;
    protected String mTitle;

    public abstract void setQuestion(@Nullable CerTestBean.QuestionsBeanX.QuestionsBean question);

    public abstract void setTotal(@Nullable String title);

}
