/*
 * Binds a question bean and a title string onto one exam question screen: a numbered header, the
 * description, four radio options, a typed-answer field and a next button with its divider. The
 * setters and the observed question record what changed as bits in mDirtyFlags and request a
 * rebind. Bit 0x1 is a new question, 0x2 the title, 0x4 the question's field 382 and 0x8 a full
 * invalidation. executeBindings takes and clears those bits, then updates only the views whose
 * masks match. answerWatcher carries edits in tvUserAnswer back into the question's user answer.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.CerTestBean;
import cn.cynovan.icom.insurance.ui.main.activity.CerTestActivity;

import java.util.List;

/** Binding for one certificate test question with its answer options. */
public class CerTestQuestionBinding extends QuestionBinding {
    /**
     * Maps layout ids of views that have no binding expression to their slots 10 to 17 in the
     * array from mapBindings; slots 0 to 9 hold the views that carry expressions.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Writes the typed answer back into the bound question
    private InverseBindingListener answerWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of tvUserAnswer through the helper, so the answer stored
            // always matches what is on screen.
            String textViewGetTextName = TextViewBindingAdapter.getTextString(tvUserAnswer);
            // With no question set, the typed text is dropped rather than stored anywhere.
            CerTestBean.QuestionsBeanX.QuestionsBean questionJavaLangObjectNull = mQuestion;
            if (questionJavaLangObjectNull != null) {
                questionJavaLangObjectNull.setUserAnswer(textViewGetTextName);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any pass; every read and write of it happens under the lock on this.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    private final TextView questionDescText;
    /**
     * Slot 8 in the bindings array; it is shown and hidden together with btnNext.
     */
    private final View optionDivider;

    static {
        VIEW_IDS.put(R.id.btn_option_A, 10);
        VIEW_IDS.put(R.id.option_divider, 11);
        VIEW_IDS.put(R.id.btn_option_B, 12);
        VIEW_IDS.put(R.id.submit_exam, 13);
        VIEW_IDS.put(R.id.btn_prev, 14);
        VIEW_IDS.put(R.id.line_editText, 15);
        VIEW_IDS.put(R.id.btn_start, 16);
        VIEW_IDS.put(R.id.v_divider, 17);
    }

    public CerTestQuestionBinding(DataBindingComponent bindingObject, View root) {
        // The size 18 must cover the highest slot used, 17, plus one, or mapBindings has nowhere
        // to put that view.
        this(bindingObject, root, ViewDataBinding.mapBindings(bindingObject, root, 18, null, VIEW_IDS));
    }

    /**
     * Field id 0 means the whole question changed and sets 0x1, which refreshes everything derived
     * from it. Field 382 sets 0x4, which only the user-answer mask 0xd includes, so such a change
     * rewrites just tvUserAnswer. Other ids return false and cause no rebind.
     */
    private boolean onChangeQuestion(CerTestBean.QuestionsBeanX.QuestionsBean Question, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the question registered in setQuestion, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((CerTestBean.QuestionsBeanX.QuestionsBean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setQuestion(CerTestBean.QuestionsBeanX.QuestionsBean Question) {
        // Moves the property observer from the old question onto the new one, so the new
        // question's notifications reach onFieldChange.
        updateRegistration(0, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses 301, the same id that setVariable routes to setQuestion.
        notifyPropertyChanged(301);
        super.requestRebind();
    }

    @Override
    public void setTotal(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is inside every mask tested below, so the next pass
                // redraws all views and also attaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CerTestBean.QuestionsBeanX.QuestionsBean question = mQuestion;
        String title = mTitle;
        int optionCVisibility;
        int optionDVisibility;
        String userAnswer;
        String number;
        String titlePrefix;
        String questionDesc;
        // 0xf covers all four input bits. When none is set, the locals get placeholder values that
        // are never written, because each view write below has its own narrower mask.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is a new question or a full invalidation; only these recompute the description
            // and the visibility of options C and D.
            long questionFlags = dirtyFlags & 0x9L;
            String queDesc;
            if (questionFlags != 0) {
                List<CerTestBean.QuestionsBeanX.QuestionsBean.AnswersBean> answers;
                if (question != null) {
                    queDesc = question.getQueDesc();
                    answers = question.getAnswers();
                } else {
                    queDesc = null;
                    answers = null;
                }
                CerTestBean.QuestionsBeanX.QuestionsBean.AnswersBean answer2;
                CerTestBean.QuestionsBeanX.QuestionsBean.AnswersBean answer3;
                if (answers != null) {
                    // Entries 2 and 3 of the answer list decide whether the third and fourth radio
                    // buttons are shown.
                    answer2 = getFromList(answers, 2);
                    answer3 = getFromList(answers, 3);
                } else {
                    answer3 = null;
                    answer2 = null;
                }
                String answer2Desc = answer2 != null ? answer2.getAnswerDesc() : null;
                String answer3Desc = answer3 != null ? answer3.getAnswerDesc() : null;
                boolean answer2Empty = TextUtils.isEmpty(answer2Desc);
                boolean answer3Empty = TextUtils.isEmpty(answer3Desc);
                if (questionFlags != 0) {
                    // These branch bits (0x40 to 0x200) live only in the local copy and are not
                    // tested by any later mask in this method.
                    dirtyFlags |= answer2Empty ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= answer3Empty ? 0x200L : 0x100L;
                }
                // Example: with answer descriptions "A", "B", "" and null, entries 2 and 3 are
                // empty, so rbtnC and rbtnD become GONE. With four non-empty descriptions both
                // stay VISIBLE.
                optionCVisibility = answer2Empty ? View.GONE : View.VISIBLE;
                optionDVisibility = answer3Empty ? View.GONE : View.VISIBLE;
            } else {
                queDesc = null;
                optionDVisibility = 0;
                optionCVisibility = 0;
            }
            // 0xd covers a new question, field 382 or a full pass; a null question yields null,
            // which clears the answer field.
            userAnswer = (dirtyFlags & 0xdL) != 0 && question != null ? question.getUserAnswer() : null;
            if ((dirtyFlags & 0xbL) != 0) {
                if (question != null) {
                    number = question.getNumber();
                } else {
                    number = null;
                }
                titlePrefix = number + tvQuestionNumber.getResources().getString(2131755198);
                // When only the title changed (0x2), the description is left null, but it is
                // written only under 0x9, so the text shown is not touched.
                if ((dirtyFlags & 0x9L) != 0) {
                    String descPrefix = number + questionDescText.getResources().getString(2131755846);
                    questionDesc = descPrefix + queDesc;
                } else {
                    questionDesc = null;
                }
            } else {
                titlePrefix = null;
                questionDesc = null;
                number = null;
            }
        } else {
            titlePrefix = null;
            questionDesc = null;
            optionDVisibility = 0;
            optionCVisibility = 0;
            userAnswer = null;
            number = null;
        }
        long titleFlags = dirtyFlags & 0xbL;
        String titleValue;
        int nextVisibility;
        if (titleFlags != 0) {
            // The next button and divider are hidden when the question number equals the title
            boolean sameNumber = TextUtils.equals(number, title);
            // Example: number "5" and title "5" give sameNumber, so the next button and divider
            // are GONE; with title "10" they stay VISIBLE. The header text is the number, a
            // resource string, then the title.
            titleValue = titlePrefix + title;
            if (titleFlags != 0) {
                dirtyFlags |= sameNumber ? 0x20L : 0x10L;
            }
            nextVisibility = sameNumber ? View.GONE : View.VISIBLE;
        } else {
            titleValue = null;
            nextVisibility = 0;
        }
        // 0xb covers a new question, a new title or a full pass, the inputs the header text and
        // next button depend on.
        if ((dirtyFlags & 0xbL) != 0) {
                btnNext.setVisibility(nextVisibility);
                optionDivider.setVisibility(nextVisibility);
                TextViewBindingAdapter.setText(this.tvQuestionNumber, titleValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Each option button receives the whole question. Visibility for C and D is set before
            // their bindOption call.
            CerTestActivity.bindOption(this.rbtnA, question);
            CerTestActivity.bindOption(this.rbtnB, question);
            this.rbtnC.setVisibility(optionCVisibility);
            CerTestActivity.bindOption(this.rbtnC, question);
            this.rbtnD.setVisibility(optionDVisibility);
            CerTestActivity.bindOption(this.rbtnD, question);
            TextViewBindingAdapter.setText(this.questionDescText, questionDesc);
            // Keeps the raw question number on the header view as its tag, readable from the view
            // without the bean.
            this.tvQuestionNumber.setTag(number);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvUserAnswer, userAnswer);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full pass, so one listener stays on the view across question
            // changes. The three null arguments leave no before, on or after text callbacks, only
            // the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.tvUserAnswer, null, null, null, this.answerWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 301 and 303 report false so the caller knows the variable does not belong
        // to this layout.
        if (301 == variableId) {
            setQuestion((CerTestBean.QuestionsBeanX.QuestionsBean) variable);
        }
        else if (303 == variableId) {
            setTotal((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private CerTestQuestionBinding(DataBindingComponent bindingObject, View root, Object[] bindings) {
        // The 1 is the number of observed fields, the question at slot 0. Each bindings slot is
        // cast to the view type the superclass expects in that argument position.
        super(bindingObject, root, 1
                , (Button) bindings[14]
                , (Button) bindings[9]
                , (Button) bindings[13]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioGroup) bindings[12]
                , (LinearLayout) bindings[15]
                , (Button) bindings[16]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[17]
                );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnNext.setTag(null);
        this.rbtnA.setTag(null);
        this.rbtnB.setTag(null);
        this.rbtnC.setTag(null);
        this.rbtnD.setTag(null);
        this.tvUserAnswer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionDescText = (TextView) bindings[2];
        this.questionDescText.setTag(null);
        this.optionDivider = (View) bindings[8];
        this.optionDivider.setTag(null);
        this.tvQuestionNumber.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first pass is requested.
        invalidateAll();
    }
}
