/*
 * Shows one StudyDetailListResponseBean.Data record (mData) in a card: a title, six text lines and
 * an action button. setData registers the record as observable local field 0, stores it and sets
 * bit 0x1. Each later property change sets its own bit (0x2 to 0x80) through onDataFieldChanged,
 * and invalidateAll sets 0x100. executeBindings takes and clears the flags under the lock, then
 * recomputes and writes only the views whose mask shares a set bit; each mask is 0x101 plus one
 * property bit.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.adapter.StudyDetailAdapter;
import cn.cynovan.icom.insurance.network.bean.StudyDetailListResponseBean;

public class StudyDetailBinding extends StudyDetailItemBinding {

    private static final SparseIntArray idMap;
    static {

        // With idMap null, mapBindings finds all 9 views without an id table.
        idMap = null;
    }
    public  StudyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the card, slots 4 and 8 go to the superclass as the title and button, and the
        // other slots are the six text lines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idMap));
    }

    /**
     * These views are held here because the superclass constructor takes only the title and the
     * button.
     */
    private final CardView cardView;
    private final TextView trainProjectView;
    private final TextView sumStudyTimeView;
    private final TextView requestStudyTimeView;
    private final TextView limitTimeView;
    private final TextView limitIntervalView;
    private final TextView examPassView;

    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * the all-views bit.
     */
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the record that setData registers.
                return onDataFieldChanged((StudyDetailListResponseBean.Data) object, fieldId);
        }
        return false;
    }
    // Field id 0 marks the whole bean as changed; every other id marks one of its properties.
    private boolean onDataFieldChanged(StudyDetailListResponseBean.Data Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 374) {
            synchronized(this) {
                // Bit 0x2 reaches only mask 0x103, the train-project line.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                // Bit 0x4 reaches only mask 0x105, the summed study time.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                // Bit 0x8 reaches only mask 0x109, the requested study time.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 346) {
            synchronized(this) {
                // Bit 0x10 reaches only mask 0x111, the title text and its colour.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                // Bit 0x20 reaches only mask 0x121, the limit-time line.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                // Bit 0x40 reaches only mask 0x141, the interval line and its visibility.
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                // Bit 0x80 reaches only mask 0x181, the exam-pass line.
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other ids map to no view and report false.
        return false;
    }

    @Override
    public void setData(StudyDetailListResponseBean.Data Data) {
        // Moves observation to this record as local field 0, so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new record rewrites all views.
            dirtyFlags |= 0x1L;
        }
        // Uses 345, the same id that setVariable accepts.
        notifyPropertyChanged(345);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is part of every mask, so all views are rewritten.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock keeps a change that arrives during this pass
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StudyDetailListResponseBean.Data data = this.mData;
        String trainProjectText = null;
        String sumStudyTime = null;
        String requestStudyTime = null;
        String limitTimeText = null;
        String limitIntervalText = null;
        String examPassText = null;
        String studyFinishText = null;
        int studyFinishColor = 0;
        int limitIntervalVisibility = 0;

        // 0x1ff is the union of bits 0x1 to 0x100. Example: a change to field 350 sets 0x4; of the
        // inner masks only 0x105 matches, so only sumStudyTime is read and only sumStudyTimeView
        // is written.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                // TextUtils.equals treats null against text as different, so a null record or a
                // null value takes the not-matching branch.
                boolean limitTimeStudyMatches = TextUtils.equals(data != null ? data.getLimitTimeStudy() : null, limitTimeView.getResources().getString(2131755041));
                if (limitTimeStudyMatches) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // The limit-time text is a fixed prefix resource plus one of two state strings,
                // chosen by the match.
                String limitTimeState = limitTimeStudyMatches ? limitTimeView.getResources().getString(2131756012) : limitTimeView.getResources().getString(2131756011);
                limitTimeText = limitTimeView.getResources().getString(2131755695) + limitTimeState;
            }

            // With data null, requestStudyTime stays null and is still passed to the adapter
            // below.
            if ((dirtyFlags & 0x109L) != 0 && data != null) {
                requestStudyTime = data.getRequestStudyTime();
            }

            if ((dirtyFlags & 0x105L) != 0 && data != null) {
                sumStudyTime = data.getSumStudyTime();
            }

            if ((dirtyFlags & 0x181L) != 0) {
                String examPassMessage = data != null ? data.getExamPassMessage() : null;
                // Concatenation turns a null message into the text "null" after the prefix.
                examPassText = examPassView.getResources().getString(2131755191) + examPassMessage;
            }

            if ((dirtyFlags & 0x103L) != 0) {
                String trainProject = data != null ? data.getTrainProject() : null;
                trainProjectText = trainProjectView.getResources().getString(2131756040) + trainProject;
            }

            if ((dirtyFlags & 0x111L) != 0) {
                // This is the same match test as the limit-time check, but on the studyFinish
                // value, and it picks both the title string and its colour.
                boolean studyFinished = TextUtils.equals(data != null ? data.getStudyFinish() : null, titleText.getResources().getString(2131755041));
                if (studyFinished) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
                studyFinishText = titleText.getResources().getString(studyFinished ? 2131756012 : 2131756011);
                // getColorFromResource reads the colour through the title view; the choice between
                // the two colours follows the same match.
                studyFinishColor = getColorFromResource(titleText, studyFinished ? 2131034311 : 2131034455);
            }

            if ((dirtyFlags & 0x141L) != 0) {
                String limitTimeStudyInterval = data != null ? data.getLimitTimeStudyInterval() : null;
                boolean intervalEmpty = TextUtils.isEmpty(limitTimeStudyInterval);
                // Empty covers both null and "". An interval of "" hides the line, and its text
                // becomes the prefix alone; a null interval gives the prefix plus "null", but the
                // line is hidden too.
                limitIntervalText = limitIntervalView.getResources().getString(2131755694) + limitTimeStudyInterval;
                if (!intervalEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // the interval line is hidden when there is no interval
                limitIntervalVisibility = intervalEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // A view is written only under the same mask that computed its value, so every write uses
        // a value built in this pass.
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.trainProjectView, trainProjectText);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // These two times are written through StudyDetailAdapter helpers rather than setText.
            StudyDetailAdapter.setSumStudyTime(this.sumStudyTimeView, sumStudyTime);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            StudyDetailAdapter.setRequestStudyTime(this.requestStudyTimeView, requestStudyTime);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.limitTimeView, limitTimeText);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.limitIntervalView, limitIntervalText);
            // Visibility is set together with the text, so an interval that later becomes empty
            // hides the line again.
            this.limitIntervalView.setVisibility(limitIntervalVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.examPassView, examPassText);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, studyFinishText);
        // The text and colour change together under mask 0x111.
        this.titleText.setTextColor(studyFinishColor);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The button carries the record as its tag. No property bit reaches mask 0x101, so
            // only a new record or invalidateAll updates it.
            this.actionButton.setTag(data);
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
        // 345 is the only accepted id; other ids return false and leave mData unchanged.
        if (345 == variableId) {
            setData((StudyDetailListResponseBean.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private StudyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the record that setData registers.
        super(bindingComponent, root,  1
            , (TextView) bindings[4]
            , (AppCompatButton) bindings[8]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.trainProjectView = (TextView) bindings[1];
        this.trainProjectView.setTag(null);
        this.sumStudyTimeView = (TextView) bindings[2];
        this.sumStudyTimeView.setTag(null);
        this.requestStudyTimeView = (TextView) bindings[3];
        this.requestStudyTimeView.setTag(null);
        this.limitTimeView = (TextView) bindings[5];
        this.limitTimeView.setTag(null);
        this.limitIntervalView = (TextView) bindings[6];
        this.limitIntervalView.setTag(null);
        this.examPassView = (TextView) bindings[7];
        this.examPassView.setTag(null);
        // The title and button are superclass fields, already assigned by the super call above.
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Sets 0x100 so the first pass fills every view, even before setData is called.
        invalidateAll();
    }

}
