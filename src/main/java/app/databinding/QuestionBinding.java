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

/**
 * Base for a question layout binding, with navigation buttons, four radio options, an explanation
 * area and status texts. Subclasses bind a question and a title.
 */
public abstract class QuestionBinding extends ViewDataBinding {

    /**
     * The parameter order must match the order in which subclasses pass their bindings slots;
     * swapping two buttons would still compile.
     */
    protected QuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           Button prevButtonInput, Button nextButtonInput, Button submitButtonInput, RadioButton optionAInput, RadioButton optionBInput, RadioButton optionCInput, RadioButton optionDInput, RadioGroup optionGroupInput,
                           LinearLayout optionsLayoutInput, Button skipButtonInput, RelativeLayout explanationLayoutInput, TextView questionTextInput, TextView indexTextInput, TextView scoreTextInput, TextView timerTextInput) {
        // The local field count goes to ViewDataBinding, which sizes its observable-field listener
        // table from it.
        super(_bindingComponent, _root, _localFieldCount);
        prevButton = prevButtonInput;
        nextButton = nextButtonInput;
        submitButton = submitButtonInput;
        optionA = optionAInput;
        optionB = optionBInput;
        optionC = optionCInput;
        optionD = optionDInput;
        optionGroup = optionGroupInput;
        optionsLayout = optionsLayoutInput;
        skipButton = skipButtonInput;
        explanationLayout = explanationLayoutInput;
        questionText = questionTextInput;
        indexText = indexTextInput;
        scoreText = scoreTextInput;
        timerText = timerTextInput;
    }

    public final Button prevButton;
    public final Button nextButton;
    public final Button submitButton;
    public final RadioButton optionA;
    public final RadioButton optionB;
    public final RadioButton optionC;
    public final RadioButton optionD;
    public final RadioGroup optionGroup;
    public final LinearLayout optionsLayout;
    public final Button skipButton;
    public final RelativeLayout explanationLayout;
    public final TextView questionText;
    public final TextView indexText;
    public final TextView scoreText;
    public final TextView timerText;
    /**
     * Set only by the subclass setter, then read in its binding pass; it may be null.
     */
    protected CerTestBean.QuestionsBeanX.QuestionsBean mQuestion;
    protected String mTitle;

    /**
     * Implementations store the value, mark it dirty and schedule a rebind; null is allowed.
     */
    public abstract void setQuestion(@Nullable CerTestBean.QuestionsBeanX.QuestionsBean question);

    public abstract void setTitle(@Nullable String title);

}
