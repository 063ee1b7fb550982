/*
 * Binds one training content row to its data entry. setData registers the entry for
 * property-change callbacks, marks it dirty and schedules a rebind, and onFieldChange turns each
 * later property change into one dirty bit. executeBindings takes and clears the bits under the
 * lock, reads only the properties whose bits are set, and then writes the content type, the two
 * times, the status text and colour, and the button tag. A full invalidation sets 0x20, which
 * every mask includes, so the first pass fills every view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.adapter.TrainingContentAdapter;
import cn.cynovan.icom.insurance.network.bean.TrainingContentListResponseBean;

public class TrainingContentItemBindingImpl extends TrainingContentItemBinding {
     /**
      * With no id map, mapBindings finds the views only through the binding tags the layout
      * carries; the constructor clears those tags afterward.
      */
     private static final SparseIntArray viewIds = null;


     private final CardView cardView;
     private final TextView contentTypeView;
     private final TextView learningTimeView;
     private final TextView requiredTimeView;
     /**
      * Starts at -1 so the binding counts as pending; the constructor's invalidateAll replaces
      * this with 0x20.
      */
     private long dirtyFlags = -1;


    public TrainingContentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
         // Six slots: the card root at 0, then the three detail text views, the status view and
         // the button.
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
     }


     @Override
     protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         // Only local field 0, the entry registered in setData, is watched; a change reported for
         // any other local field returns false.
         switch (localFieldId) {
             case 0 :
                 return onDataChanged((TrainingContentListResponseBean.Data) object, fieldId);
         }
         return false;
    }
    // dirty bits: 0x1 whole item, 0x2 content type, 0x4 learning time, 0x8 required time, 0x10 study status
    private boolean onDataChanged(TrainingContentListResponseBean.Data data, int fieldId) {
        // fieldId 0 means all properties changed, so it marks the whole item. Each other known id
        // sets one bit; for example, 370 sets 0x2. An unknown id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
             synchronized(this) {
                     dirtyFlags |= 0x1L;
             }
             return true;
        }
         else if (fieldId == 370) {
             synchronized(this) {
                     dirtyFlags |= 0x2L;
             }
             return true;
        }
         else if (fieldId == 364) {
             synchronized(this) {
                     dirtyFlags |= 0x4L;
             }
             return true;
        }
         else if (fieldId == 368) {
             synchronized(this) {
                     dirtyFlags |= 0x8L;
             }
             return true;
        }
         else if (fieldId == 346) {
             synchronized(this) {
                     dirtyFlags |= 0x10L;
             }
             return true;
        }
        return false;
    }


     @Override
    public void setData(TrainingContentListResponseBean.Data Data) {
        // Registering before storing moves the change listener from the previous entry to the new
        // one.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces variable 345, the id that setVariable routes to this setter, to observers of
        // the binding itself.
        notifyPropertyChanged(345);
        super.requestRebind();
    }

     public void invalidateAll() {
         synchronized(this) {
                 // Replaces the flags instead of ORing them in, leaving only 0x20, which every
                 // mask in executeBindings includes, so all views are recomputed.
                 dirtyFlags = 0x20L;
         }
         requestRebind();
    }


     @Override
     protected void executeBindings() {
         // Copies and zeroes the flags under the lock, so changes that arrive during this pass set
         // fresh bits for the next one.
         long dirtyFlags = 0;
         synchronized(this) {
             dirtyFlags = this.dirtyFlags;
             this.dirtyFlags = 0;
         }
         // Read once, so every view in this pass comes from the same entry; a null entry leaves
         // every read string null.
         TrainingContentListResponseBean.Data data = this.data;
        String dataTotalRequiredStudyTime = null;
        String dataTrainContentType = null;
        boolean studyFinished = false;
        String dataStudyFinish = null;
        String statusText = null;
        int statusViewColor = 0;
        String dataTotalLearningTime = null;
        String contentTypeText = null;

        // Skips all property reads when none of the six tracked bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Status depends on the whole item (0x1), the status property (0x10) or a full refresh
            // (0x20). For example, after setData the flags are 0x1, and 0x1 & 0x31 is non-zero, so
            // the status is recomputed.
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    dataStudyFinish = data.getStudyFinish();
                }
                // A null entry or a null status makes this false, so the row then shows the second
                // status string and colour.
                studyFinished = TextUtils.equals(dataStudyFinish, statusView.getResources().getString(2131756012));
                if ((dirtyFlags & 0x31L) != 0) {
                    if (studyFinished) {
                        dirtyFlags |= 0x280L;
                    }
                    else {
                        dirtyFlags |= 0x140L;
                    }
                }
                // Colour and text both choose between two resources using the same flag, so they
                // always match.
                statusViewColor = ViewDataBinding.getColorFromResource(statusView, studyFinished ? 2131034311 : 2131034455);
                statusText = studyFinished ? statusView.getResources().getString(2131756012) : statusView.getResources().getString(2131756011);
            }
            // Masks 0x29, 0x25 and 0x23 each combine one property bit with the whole-item and
            // full-refresh bits.
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    dataTotalRequiredStudyTime = data.getTotalRequiredStudyTime();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    dataTotalLearningTime = data.getTotalLearningTime();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (data != null) {
                    dataTrainContentType = data.getTrainContentType();
                }
                // Appends the type to a prefix string resource; by Java string concatenation, a
                // null type appends the text null.
                contentTypeText = contentTypeView.getResources().getString(2131756039) + dataTrainContentType;
            }
        }
        // Writes come after all the reads and use the same masks, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.contentTypeView, contentTypeText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The raw time strings are handed to static helpers on the adapter class instead of
            // setText.
            TrainingContentAdapter.setFormattedSubtitle(this.learningTimeView, dataTotalLearningTime);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TrainingContentAdapter.setFormattedTitle(this.requiredTimeView, dataTotalRequiredStudyTime);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, statusText);
            this.statusView.setTextColor(statusViewColor);
        }
        // The button's tag holds the entry itself and is updated only on a whole-item change or a
        // full refresh, so code holding the button can get the row's entry through getTag.
        if ((dirtyFlags & 0x21L) != 0) {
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
        // Only id 345 is accepted; any other id returns false and stores nothing. A value of
        // another type makes the cast throw ClassCastException.
        if (345 == variableId) {
            setData((TrainingContentListResponseBean.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


     private TrainingContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // A local field count of 1 reserves registration slot 0 for the data entry that setData
         // registers.
         super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
         // Clears the binding tags that let mapBindings find each view, and then setRootTag stores
         // this binding on the root.
         this.actionButton.setTag(null);
         this.cardView = (androidx.cardview.widget.CardView) bindings[0];
         this.cardView.setTag(null);
         this.contentTypeView = (android.widget.TextView) bindings[1];
         this.contentTypeView.setTag(null);
         this.learningTimeView = (android.widget.TextView) bindings[2];
         this.learningTimeView.setTag(null);
         this.requiredTimeView = (android.widget.TextView) bindings[3];
         this.requiredTimeView.setTag(null);
         this.statusView.setTag(null);
         setRootTag(root);

         // Sets 0x20 and queues the first pass, so the views are filled even before any entry is
         // set.
         invalidateAll();
     }
}
