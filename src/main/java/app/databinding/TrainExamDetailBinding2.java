/*
 * Binds exam details to a RelativeLayout root, where the examName string and a
 * TrainExamInfoResponseBean.Data object drive a title, a subtitle and a parsing text. Each setter
 * stores its value, sets its own bit in mDirtyFlags and calls requestRebind. executeBindings later
 * takes and clears the bits under the instance lock and writes only the texts that depend on a set
 * bit. invalidateAll sets a third bit that counts as a change to both inputs, so that pass
 * rewrites every text.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TrainExamDetailBinding2 extends TrainExamDetailBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 and 5, the two views executeBindings never writes, come from this id map;
        // slots 1 to 3, which hold the text views passed below, have no entry here.
        sViewsWithIds.put(2131232270, 4);
        sViewsWithIds.put(2131232184, 5);
    }
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mParsingText;

    public TrainExamDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TrainExamDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (XRecyclerView) bindings[5]
            , (NestedScrollView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mParsingText = (TextView) bindings[3];
        this.mParsingText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, and both checks in executeBindings() include that bit, so the first pass writes all
        // three texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged; any other id leaves
        // variableSet false.
        if (279 == variableId) {
            setExamName((String) variable);
        }
        else if (128 == variableId) {
            setData((TrainExamInfoResponseBean.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable TrainExamInfoResponseBean.Data data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setExamName(@Nullable String examName) {
        // Bit 0x2 is covered only by the title mask, so a new exam name rewrites the title but
        // leaves the parsing and subtitle texts alone.
        this.examName = examName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and calls requestRebind again, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainExamInfoResponseBean.Data data = this.data;
        String examName = this.examName;
        String dataParsing = null;
        String dataExamType = null;
        String titleTextValue = null;

        // Mask 0x7 covers all three bits. For example, with only setExamName called the flags are
        // 0x2: 0x2 & 0x7 is nonzero, so the title is rebuilt, while 0x2 & 0x5 is zero, so the data
        // texts are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            String dataExamQuestions = null;
            if (data != null) {
                dataExamQuestions = data.getExamQuestions();
            }
            titleTextValue = examName + this.titleText.getResources().getString(2131755846) + dataExamQuestions;

            // Mask 0x5 is the data bit plus the full-refresh bit; when data is null both strings
            // stay null, and the two views below are given null.
            if ((dirtyFlags & 0x5L) != 0 && data != null) {
                dataExamType = data.getExamType();
                dataParsing = data.getParsing();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mParsingText, dataParsing);
            TextViewBindingAdapter.setText(this.subtitleText, dataExamType);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
    }
    // dirty flags: 0x1 data, 0x2 exam name, 0x4 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
