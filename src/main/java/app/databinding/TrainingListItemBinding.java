/*
 * Fills the text views of one offline-training card from an observable
 * OfflineTrainingListResponseBean.Data. setData registers the object at observer slot 0 and marks
 * bit 0x1. After that, each property change reaches markDirtyForField, which sets one bit per
 * property. executeBindings snapshots the bits and refreshes only the views whose mask shares a
 * set bit; every mask includes 0x2000 (full rebind) and 0x1 (object replaced). Most views show a
 * string resource followed by the value, and the study-finish view also switches its text color
 * after comparing its value with another string resource.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.adapter.OfflineTrainingAdapter;
import cn.cynovan.icom.insurance.network.bean.OfflineTrainingListResponseBean;

public class TrainingListItemBinding extends OfflineTrainingItemBinding {
  
  private static final SparseIntArray viewIds;
  
  static {
    // With no id map, mapBindings finds all 13 views through their binding tags.
    viewIds = null;
  }

  /**
   * Bits 0x1 to 0x1000 track the data object and its properties, and 0x2000 marks a full rebind.
   * Starting at -1 sets all of them, so work is pending before the first pass.
   */
  private long dirtyFlags = -1L;
  
  // views
  private final CardView cardView;
  /**
   * Each field holds one bound view, taken from the bindings slot given in the constructor.
   */
  private final TextView projectView;
  private final TextView sumStudyTimeView;
  private final TextView studyFinishView;
  private final TextView detailView;
  private final TextView typeView;
  private final TextView contentTypeView;
  private final TextView teacherView;
  private final TextView landView;
  private final TextView requestTimeView;
  private final TextView startTimeView;
  private final TextView endTimeView;

  public TrainingListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
  }
  private TrainingListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observer slot, which setData uses for the data object. The title view at
    // slot 4 is held by the superclass.
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[4]
);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.projectView = (android.widget.TextView) bindings[1];
    this.projectView.setTag(null);
    this.sumStudyTimeView = (android.widget.TextView) bindings[10];
    this.sumStudyTimeView.setTag(null);
    this.studyFinishView = (android.widget.TextView) bindings[11];
    this.studyFinishView.setTag(null);
    this.detailView = (android.widget.TextView) bindings[12];
    this.detailView.setTag(null);
    this.typeView = (android.widget.TextView) bindings[2];
    this.typeView.setTag(null);
    this.contentTypeView = (android.widget.TextView) bindings[3];
    this.contentTypeView.setTag(null);
    this.teacherView = (android.widget.TextView) bindings[5];
    this.teacherView.setTag(null);
    this.landView = (android.widget.TextView) bindings[6];
    this.landView.setTag(null);
    this.requestTimeView = (android.widget.TextView) bindings[7];
    this.requestTimeView.setTag(null);
    this.startTimeView = (android.widget.TextView) bindings[8];
    this.startTimeView.setTag(null);
    this.endTimeView = (android.widget.TextView) bindings[9];
    this.endTimeView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only this variable id and returns false for any other.
        if (345 == variableId) {
            setData((OfflineTrainingListResponseBean.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  public void invalidateAll() {
    synchronized(this) {
        // 0x2000 is part of every view mask, so this one bit refreshes all views.
        dirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public void setData(@Nullable OfflineTrainingListResponseBean.Data Data) {
    // Moves the change listener from the previous data object to this one, so property changes on
    // it call onFieldChange. Passing null only drops the old registration.
    updateRegistration(0, Data);
    this.data = Data;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(345);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed object; a change reported for any other slot marks nothing and
    // returns false.
    switch (localFieldId) {
      case 0 :
        return markDirtyForField((OfflineTrainingListResponseBean.Data) object, fieldId);
    }
    return false;
  }
  // every observable property of the data has its own dirty bit
  private boolean markDirtyForField(OfflineTrainingListResponseBean.Data Data, int fieldId) {
    boolean result = false;
    // Field id 0 signals that the whole object changed. It sets bit 0x1, which every view mask
    // contains, so all views refresh.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    // From here on, each property id sets one bit. For example, id 374 sets 0x2, which only the
    // project text mask 0x2003 tests.
    if (fieldId == 374) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    if (fieldId == 376) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    if (fieldId == 370) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    if (fieldId == 377) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    if (fieldId == 375) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    if (fieldId == 373) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    if (fieldId == 320) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    if (fieldId == 199) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    if (fieldId == 198) {
      synchronized(this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    if (fieldId == 350) {
      synchronized(this) {
          dirtyFlags |= 0x400L;
      }
      return true;
    }
    if (fieldId == 346) {
      synchronized(this) {
          dirtyFlags |= 0x800L;
      }
      return true;
    }
    if (fieldId == 111) {
      synchronized(this) {
          dirtyFlags |= 0x1000L;
      }
      return true;
    }
    // An unknown property id marks nothing and returns false, so no rebind follows.
    return result;
  }

  @Override
  protected void executeBindings() {
    // Takes the bits and clears them under the lock, so changes that arrive during this pass are
    // kept for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean studyFinished = false;
    java.lang.String dataTrainLand = null;
    java.lang.String dataSumStudyTime = null;
    java.lang.String dataTrainTeacher = null;
    java.lang.String landText = null;
    java.lang.String dataLimitTimeStart = null;
    java.lang.String dataRequestStudyTime = null;
    java.lang.String dataTrainType = null;
    java.lang.String projectText = null;
    java.lang.String startTimeText = null;
    java.lang.String dataTrainProject = null;
    java.lang.String sumStudyTimeText = null;
    java.lang.String dataStudyFinish = null;
    java.lang.String dataDetailContent = null;
    java.lang.String endTimeText = null;
    java.lang.String dataLimitTimeEnd = null;
    java.lang.String dataTrainContentType = null;
    java.lang.String dataTrainingClass = null;
    java.lang.String titleTextValue = null;
    java.lang.String typeText = null;
    java.lang.String detailText = null;
    // Read once, so the whole pass uses a single data object.
    OfflineTrainingListResponseBean.Data data = this.data;
    int studyFinishColor = 0;
    java.lang.String contentTypeText = null;

    // 0x3fff covers bits 0x1 through 0x2000, so this block runs whenever any tracked bit is set.
    if ((dirtyFlags & 0x3fffL) != 0) {


      // Trace: if only the training-class property changes, markDirtyForField sets 0x10. Of all
      // the masks only 0x2011 matches, so just the title is rebuilt and written.
      if ((dirtyFlags & 0x2011L) != 0) {
        dataTrainingClass = null;
        if ((data) != (null)) {
          dataTrainingClass = data.getTrainingClass();
        }
        // The title is a string resource followed by the class. With no data, Java string
        // concatenation appends the text "null".
        titleTextValue = titleText.getResources().getString(2131756043) + (dataTrainingClass);
      }
      // The request time keeps its raw value and is passed to
      // OfflineTrainingAdapter.setFormattedTitle further down.
      if ((dirtyFlags & 0x2081L) != 0) {
        dataRequestStudyTime = null;
        if ((data) != (null)) {
          dataRequestStudyTime = data.getRequestStudyTime();
        }
      }
      if ((dirtyFlags & 0x2401L) != 0) {
        dataSumStudyTime = null;
        if ((data) != (null)) {
          dataSumStudyTime = data.getSumStudyTime();
        }
        sumStudyTimeText = sumStudyTimeView.getResources().getString(2131756017) + (dataSumStudyTime);
      }
      if ((dirtyFlags & 0x3001L) != 0) {
        dataDetailContent = null;
        if ((data) != (null)) {
          dataDetailContent = data.getDetailContent();
        }
        detailText = detailView.getResources().getString(2131755159) + (dataDetailContent);
      }
      if ((dirtyFlags & 0x2101L) != 0) {
        dataLimitTimeStart = null;
        if ((data) != (null)) {
          dataLimitTimeStart = data.getLimitTimeStart();
        }
        startTimeText = startTimeView.getResources().getString(2131755692) + (dataLimitTimeStart);
      }
      if ((dirtyFlags & 0x2003L) != 0) {
        dataTrainProject = null;
        if ((data) != (null)) {
          dataTrainProject = data.getTrainProject();
        }
        projectText = projectView.getResources().getString(2131756040) + (dataTrainProject);
      }
      if ((dirtyFlags & 0x2801L) != 0) {
        dataStudyFinish = null;
        if ((data) != (null)) {
          dataStudyFinish = data.getStudyFinish();
        }
        // a finished training is shown in its own text color
        studyFinished = TextUtils.equals(dataStudyFinish, studyFinishView.getResources().getString(2131755026));
        if((dirtyFlags & 0x2801L) != 0) {
          if(studyFinished) {
              dirtyFlags |= 0x8000L;
          }
          else {
              dirtyFlags |= 0x4000L;
          }
        }
        // Picks one color resource when the value equals the reference string and another
        // otherwise. TextUtils.equals treats null against a string as unequal, so missing data
        // takes the second color.
        studyFinishColor = studyFinished ? getColorFromResource(studyFinishView, 2131034455)
                : getColorFromResource(studyFinishView, 2131034311);
      }
      if ((dirtyFlags & 0x2201L) != 0) {
        dataLimitTimeEnd = null;
        if ((data) != (null)) {
          dataLimitTimeEnd = data.getLimitTimeEnd();
        }
        endTimeText = endTimeView.getResources().getString(2131755691) + (dataLimitTimeEnd);
      }
      // The teacher is written as it is, with no resource prefix.
      if ((dirtyFlags & 0x2021L) != 0) {
        dataTrainTeacher = null;
        if ((data) != (null)) {
          dataTrainTeacher = data.getTrainTeacher();
        }
      }
      if ((dirtyFlags & 0x2041L) != 0) {
        dataTrainLand = null;
        if ((data) != (null)) {
          dataTrainLand = data.getTrainLand();
        }
        landText = landView.getResources().getString(2131756038) + (dataTrainLand);
      }
      if ((dirtyFlags & 0x2005L) != 0) {
        dataTrainType = null;
        if ((data) != (null)) {
          dataTrainType = data.getTrainType();
        }
        typeText = typeView.getResources().getString(2131756042) + (dataTrainType);
      }
      if ((dirtyFlags & 0x2009L) != 0) {
        dataTrainContentType = null;
        if ((data) != (null)) {
          dataTrainContentType = data.getTrainContentType();
        }
        contentTypeText = contentTypeView.getResources().getString(2131756037) + (dataTrainContentType);
      }
    }
    // Writes happen in a second stage with the same masks, so each view is written only when its
    // own inputs were recomputed above.
    if ((dirtyFlags & 0x2003L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectView, projectText);
    }
    if ((dirtyFlags & 0x2401L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumStudyTimeView, sumStudyTimeText);
      // Called after setText on the same view, and given the raw value rather than the prefixed
      // text.
      OfflineTrainingAdapter.setFormattedSubtitle(this.sumStudyTimeView, dataSumStudyTime);
    }
    if ((dirtyFlags & 0x2801L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studyFinishView, dataStudyFinish);
      // The color is set under the same mask as the text, so the two always change together.
      this.studyFinishView.setTextColor(studyFinishColor);
    }
    if ((dirtyFlags & 0x3001L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detailText);
    }
    if ((dirtyFlags & 0x2005L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, typeText);
    }
    if ((dirtyFlags & 0x2009L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTypeView, contentTypeText);
    }
    if ((dirtyFlags & 0x2021L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherView, dataTrainTeacher);
    }
    if ((dirtyFlags & 0x2041L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landView, landText);
    }
    if ((dirtyFlags & 0x2081L) != 0) {

      // This view gets no setText here; only OfflineTrainingAdapter.setFormattedTitle receives its
      // value.
      OfflineTrainingAdapter.setFormattedTitle(this.requestTimeView, dataRequestStudyTime);
    }
    if ((dirtyFlags & 0x2101L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeView, startTimeText);
    }
    if ((dirtyFlags & 0x2201L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, endTimeText);
    }
    if ((dirtyFlags & 0x2011L) != 0) {

      // titleText is the superclass field from slot 4, whose tag the constructor cleared.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
    }
  }
}
