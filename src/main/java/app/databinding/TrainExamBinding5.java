/*
 * Binds an exam entry to two variables, an exam name string and an exam info Data object. The
 * entry is a RelativeLayout root with a frame, an icon and a label. setIndex and setExamInfo store
 * their value, set bit 0x1 or 0x2 and request a rebind, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears the flags, then writes the name into the label and the
 * frame tag when mask 5 matches. When mask 6 matches, it picks the icon, label background and text
 * color from whether the data reports a changed answer.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean;

public class TrainExamBinding5 extends TrainExamBinding4 {

    private static final SparseIntArray sViewIds = null;
    private final ImageView iconView;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public TrainExamBinding5(DataBindingComponent dataBindingComponent, View view) {
        // Requests four slots: 0 for the root, 1 for the frame, 2 for the icon and 3 for the
        // label, as the private constructor casts them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 278 goes to setIndex and 128 to setExamInfo, the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (278 == variableId) {
            setIndex((String) variable);
        } else if (128 != variableId) {
            return false;
        } else {
            setExamInfo((TrainExamInfoResponseBean.Data) variable);
        }
        return true;
    }

    @Override
    public void setIndex(String str) {
        // The string is stored without registration, so only another call to this setter refreshes
        // the label.
        this.mExamName = str;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both masks, 5 and 6, so a full pass applies the name and the
            // answer-state visuals.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }


    public void setExamInfo(TrainExamInfoResponseBean.Data data) {
        this.mExamData = data;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String examName = this.mExamName;
        TrainExamInfoResponseBean.Data data = this.mExamData;
        // With null data answerChanged stays false, so the unchanged-answer color and drawables
        // are chosen.
        boolean answerChanged = false;
        int textColor = 0;
        long infoFlags = dirtyFlags & 6L;
        Drawable iconDrawable;
        Drawable labelBackground;
        if (infoFlags != 0L) {
            if (data != null) {
                answerChanged = data.isChangeAnswerCode();
            }
            if (infoFlags != 0L) {
                // 0x150 and 0xa8 only mark the chosen branch; neither mask 5 nor mask 6 tests
                // them.
                dirtyFlags |= answerChanged ? 336L : 168L;
            }
            // One flag selects all three resources, so color, icon and background always switch
            // together; when answerChanged is true, the first id of each pair is used.
            textColor = ViewDataBinding.getColorFromResource(this.examLabel, answerChanged ? 2131034287 : 2131034327);
            iconDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), answerChanged ? 2131165570 : 2131165565);
            labelBackground = AppCompatResources.getDrawable(this.examLabel.getContext(), answerChanged ? 2131165631 : 2131165629);
        } else {
            iconDrawable = null;
            labelBackground = null;
        }
        // Mask 5 is the name bit plus the full-rebind bit; the name also becomes the frame's tag.
        if ((dirtyFlags & 5) != 0) {
            this.examFrame.setTag(examName);
            TextViewBindingAdapter.setText(this.examLabel, examName);
        }
        // When only the name changed, the null drawables and color 0 computed above are not
        // applied, because this mask needs bit 0x2 or 0x4.
        if ((dirtyFlags & 6) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            ViewBindingAdapter.setBackground(this.examLabel, labelBackground);
            this.examLabel.setTextColor(textColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }


    private TrainExamBinding5(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 means no fields are observed, consistent with onFieldChange always returning
        // false. Slots 1 and 3 go to the parent as examFrame and examLabel, and slots 0 and 2 are
        // kept here.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1], (TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        this.examFrame.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        ImageView imageView = (ImageView) objArr[2];
        this.iconView = imageView;
        imageView.setTag(null);
        this.examLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
