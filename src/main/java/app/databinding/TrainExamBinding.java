/*
 * Binds an exam screen to exam data and a title string, filling a time text and a score text while
 * eight other views are only mapped by id. Each setter ORs its own bit into mDirtyFlags.
 * executeBindings snapshots and clears the bits, then refreshes only the texts whose masks overlap
 * them. Neither variable is observed, so changes inside the data object show only after setData is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TrainExamBinding extends TrainExamBinding6{

	private static final SparseIntArray sViewIdMap;
	static {
		sViewIdMap = new SparseIntArray();
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.exam_item_layout, 3);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.exit_button, 4);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.finish_button, 5);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.skip_button, 6);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.exit_text, 7);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.exit_view_text, 8);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.exam_recycler_view, 9);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.scroll_view, 10);
	}

	// views
	private final android.widget.RelativeLayout mboundView0;

	// dirty flags: 0x1 data, 0x2 title, 0x4 everything
	private long mDirtyFlags = -1L;

	public TrainExamBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eleven slots: sViewIdMap fills 3 to 10, while 0 to 2 are the root and the two bound
		// texts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIdMap));
	}
	private TrainExamBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.TextView) bindings[7]
			, (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[10]
			, (androidx.core.widget.NestedScrollView) bindings[9]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			, (android.widget.LinearLayout) bindings[3]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.timeText.setTag(null);
		this.scoreText.setTag(null);
		setRootTag(root);
		invalidateAll();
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
		// Id 128 carries the exam data and 279 the title; any other id returns false.
		if (128 == variableId) {
			setData((cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean.Data) variable);
		}
		else if (279 == variableId) {
			setTitle((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setData(@Nullable cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean.Data Data) {
		this.mData = Data;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(128);
		super.requestRebind();
	}
	@Override
	public void setTitle(@Nullable java.lang.String Title) {
		this.mTitle = Title;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(279);
		super.requestRebind();
	}

	public void invalidateAll() {
		synchronized(this) {
			// 0x4 overlaps both masks in executeBindings, 0x7 and 0x5, so the first pass after
			// construction fills both texts.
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
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Fields are read once into locals, so the whole pass uses one data and title pair even if
		// a setter runs meanwhile.
		cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean.Data data = mData;
		java.lang.String titleJavaLangStringData = null;
		java.lang.String data_examQuestions = null;
		java.lang.String dataExamType = null;
		java.lang.String title = mTitle;

		// Any set bit passes 0x7, so timeText is rebuilt on a title change, a data change or a
		// full invalidation. A null title or missing data is concatenated as the text null.
		if ((dirtyFlags & 0x7L) != 0) {


				// read (data != null) ? data.examQuestions : null
				data_examQuestions = ((data != null) ? data.getExamQuestions() : null);
				// title + resource string + data.examQuestions
				titleJavaLangStringData = title + timeText.getResources().getString(2131755846) + data_examQuestions;
		}
		// 0x5 leaves out the title bit: setTitle sets 0x2, and 0x2 & 0x5 is 0, so only a data
		// change or a full invalidation refreshes scoreText with examType.
		if ((dirtyFlags & 0x5L) != 0) {


				// read (data != null) ? data.examType : null
				dataExamType = ((data != null) ? data.getExamType() : null);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.timeText, titleJavaLangStringData);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.scoreText, dataExamType);
		}
	}
}
