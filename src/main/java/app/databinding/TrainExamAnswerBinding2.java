/*
 * Binds one exam answer, a TrainExamAnswers bean, to a RelativeLayout-rooted row with a
 * LinearLayout container and two TextViews. setAnswers, or setVariable with id 372, stores the
 * bean, sets flag 0x1 and requests a rebind. executeBindings reads and clears the flags under the
 * lock and pulls the answer content and code name from the bean. It then writes them to the text
 * views and tags the container with the bean itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean;

public class TrainExamAnswerBinding2 extends TrainExamAnswerBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table: the root and three child views are found through binding tags, filling the
        // four slots requested below.
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout rootLayout;

    public TrainExamAnswerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TrainExamAnswerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The parent has already set container, titleText and answerText, so their tags can be
        // cleared here.
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.answerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, separate from the answers bit 0x1; either one triggers
                // the update because executeBindings tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        switch(variableId) {
            // Other ids leave variableSet false, telling the caller this binding did not take the
            // variable.
            case 372:
                setAnswers((cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean.Data.TrainExamAnswers) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAnswers(TrainExamInfoResponseBean.Data.TrainExamAnswers Answers) {
        this.trainExamAnswers = Answers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings start as null, so when answers is null the text views are emptied rather
        // than keeping old values.
        java.lang.String answersAnswerContentTextViewAndroidTextAnswerAnswerCodeName = null;
        java.lang.String answersAnswerContentTextViewAndroidTextString = null;
        cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean.Data.TrainExamAnswers answers = trainExamAnswers;

        // For example, setAnswers after construction leaves 0x2 | 0x1 = 0x3 here, so the bean is
        // read and the views updated in a single pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (answers != null) {
                    // read answers.answerContent
                    answersAnswerContentTextViewAndroidTextString = answers.getAnswerContent();
                    // read answers.answerCodeName
                    answersAnswerContentTextViewAndroidTextAnswerAnswerCodeName = answers.getAnswerCodeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The container's tag carries the current bean, or null when none is set.
            this.container.setTag(answers);
            // titleText shows the answer content and answerText the code name;
            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, answersAnswerContentTextViewAndroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, answersAnswerContentTextViewAndroidTextAnswerAnswerCodeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answers
        flag 1 (0x2L): null
    flag mapping end*/
}
