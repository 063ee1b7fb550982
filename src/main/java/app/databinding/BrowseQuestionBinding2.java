/*
 * Binds a question-browse record held in mData to the question, answer and time text views of a
 * row layout. Property changes on the record set single bits in dirtyFlags, and invalidateAll sets
 * bit 0x10. executeBindings takes and clears the flags under the object lock, then rewrites only
 * the views whose mask shares a set bit. Each mask joins one property bit with 0x1 (whole record)
 * and 0x10 (everything).
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.QueryUserBrowseQuestionRespBean;

public class BrowseQuestionBinding2 extends BrowseQuestionBinding {

    private static final SparseIntArray idMap;
    static {

        idMap = new SparseIntArray();
            // imageHeader is looked up by its id and lands in slot 4 of the array mapBindings
            // returns, which the private constructor reads.
            idMap.put(R.id.imageHeader, 4);
    }
    public  BrowseQuestionBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 5 views, with the root at slot 0 and the three text views
        // at slots 1 to 3, and hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idMap));
    }

    /**
     * Starts at -1, with all bits set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed object, and its changes are decoded into
                // dirty bits below.
                return onDataFieldChanged((QueryUserBrowseQuestionRespBean.Data) object, fieldId);
        }
        return false;
    }
    // Field id 0 marks the whole bean as changed; every other id marks one of its properties.
    private boolean onDataFieldChanged(QueryUserBrowseQuestionRespBean.Data Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 is part of every mask in executeBindings, so all three texts are
                // rebuilt.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                // Bit 0x2 falls only in mask 0x13, so only the question text is rewritten.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                // Bit 0x4 falls only in mask 0x15, the time view.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                // Bit 0x8 falls only in mask 0x19, the answer view.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids leave the flags alone and report no change.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 alone already selects every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock keeps a change that arrives during this pass for
        // the next one instead of wiping it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String questionTextQuestionRemark = null;
        java.lang.String questionTextQuestionContent = null;
        QueryUserBrowseQuestionRespBean.Data data = this.mData;
        java.lang.String answerTextBrowseDate = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: flags 0x4 give 0x4 & 0x15 = 0x4, so only the remark is read; the content
            // and date stay null, and their views are skipped as well. With data null, every
            // string stays null and the chosen views get null text.
            if ((dirtyFlags & 0x15L) != 0 && data != null) {
                questionTextQuestionRemark = data.getQuestionRemark();
            }
            if ((dirtyFlags & 0x13L) != 0 && data != null) {
                questionTextQuestionContent = data.getQuestionContent();
            }
            if ((dirtyFlags & 0x19L) != 0 && data != null) {
                answerTextBrowseDate = data.getBrowseDate();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.question, questionTextQuestionContent);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.answer, answerTextBrowseDate);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The time view is filled from the question remark.
            TextViewBindingAdapter.setText(this.time, questionTextQuestionRemark);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing the value.
        return variableSet;
    }

    private BrowseQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the record watched as field 0. The casts
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root,  1
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags of the four views mapped without ids; imageHeader, reached by id, is
        // left as it is.
        this.askLayout.setTag(null);
        this.question.setTag(null);
        this.answer.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first executeBindings fills every view.
        invalidateAll();
    }

}
