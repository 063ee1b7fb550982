/*
 * Two-way binds a QAInfo's question content to a TextView. setQaInfo, or setVariable with id 306,
 * stores the object, sets bit 0x1 and requests a rebind; executeBindings then copies the question
 * content into the view. In the other direction, questionWatcher writes each text change it is
 * told about back with setQuestionContent. The watcher is attached only when bit 0x2 is set, which
 * invalidateAll does, so the constructor's call attaches it on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.qa.QAInfo;

public class QaInputBinding extends QaDetailBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the ImageView in slot 2 is found by id; slot 0 (the container) and slot 1
    // (questionView) are not in the map.
    sViewsWithIds.put(2131232027, 2);
  }

  private long mDirtyFlags = -1L;

  private final TextView questionView;

  public QaInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
        // 306 is also the id that setQaInfo announces through notifyPropertyChanged.
        if (306 == variableId) {
            setQaInfo((QAInfo) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x2 requests both the text copy and the watcher attachment on the next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public void setQaInfo(QAInfo qaInfo) {
    // Stored before the flag is set, so the pending rebind reads the new object.
    this.qaInfo = qaInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(306);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    QAInfo info = qaInfo;
    // Mask 0x3 covers both bits. For example, after setQaInfo the flags are 0x1, so the text is
    // refreshed but the watcher is not attached again.
    long infoChanged = 0x3L & dirtyFlags;
    // A null info sets the view's text to null.
    String qaInfoQuestionContent = infoChanged != 0 && info != null ? info.getQuestionContent() : null;
    if (infoChanged != 0) {
        TextViewBindingAdapter.setText(this.questionView, qaInfoQuestionContent);
    }
    // Only the 0x2 bit attaches the watcher; setting a new QAInfo leaves the current watcher in
    // place.
    if ((dirtyFlags & 0x2L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.questionView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, questionWatcher);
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

  private QaInputBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[2]
        );
    this.container.setTag(null);
    this.questionView = (TextView) bindings[1];
    this.questionView.setTag(null);
    setRootTag(root);
    // questionWatcher is already initialised here, because field initializers run before this
    // constructor body. The rebind this schedules attaches it.
    invalidateAll();
  }

  // writes edited text back into the bound question
  private InverseBindingListener questionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and stores it only when a QAInfo is bound; with no info set,
            // the edit is not saved anywhere.
            String text = TextViewBindingAdapter.getTextString(questionView);
            QAInfo info = qaInfo;
            if (null != info) {
                info.setQuestionContent(text);
            }
        }
    };

}
