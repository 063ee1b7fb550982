/*
 * Shows a test-result bean in two text views: the superclass's titleText receives the bean's
 * points string, and scoreText receives the message that CerTestActivity.getResultMessage derives
 * from those points. setResult stores the bean, sets bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings refreshes both views when either bit is set. The
 * bean is not observed, so changes made inside it appear only after setResult or invalidateAll is
 * called again.
 */
package app.databinding;

import android.view.View;

public class CerTestResultBinding2 extends CerTestResultBinding {

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private  final android.widget.LinearLayout container;
    private  final android.widget.TextView scoreText;
    private long mDirtyFlags = -1L;

    public CerTestResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No views are id-mapped, because sViewsWithIds is null, so the three slots are filled
        // from binding tags: the root container in 0, titleText in 1 and scoreText in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CerTestResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        this.titleText.setTag(null);
        this.container =  (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.scoreText =  (android.widget.TextView) bindings[2];
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 321 is accepted; any other id returns false, which tells the caller
        // this layout does not use it.
        if (321 == variableId) {
            setResult((cn.cynovan.icom.insurance.network.bean.CerTestCommitReaponse.ResultBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResult(cn.cynovan.icom.insurance.network.bean.CerTestCommitReaponse.ResultBean Result) {
        this.result = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear of the change before the rebind is queued.
        notifyPropertyChanged(321);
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
        // The field is read after the flags are snapshotted and cleared under the lock, so a
        // setResult arriving during this pass sets a fresh bit and causes another pass instead of
        // being lost.
        cn.cynovan.icom.insurance.network.bean.CerTestCommitReaponse.ResultBean result = this.result;
        java.lang.String resultGetPointsUtilGetResultMessageResultGetPoints = null;
        java.lang.String resultGetPoints = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null result, resultGetPoints stays null, titleText is set to null, and
                // getResultMessage is still called with a null argument.
                if (result != null) {
                    // read result.getGetPoints()
                    resultGetPoints = result.getGetPoints();
                }

                // read CerTestActivity.getResultMessage(result.getGetPoints())
                resultGetPointsUtilGetResultMessageResultGetPoints = cn.cynovan.icom.insurance.ui.main.activity.CerTestActivity.getResultMessage(resultGetPoints);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, resultGetPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, resultGetPointsUtilGetResultMessageResultGetPoints);
        }
    }
}
