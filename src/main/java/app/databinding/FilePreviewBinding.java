/*
 * Binds a layout that has no variables. The constructor hands three looked-up views to the parent
 * binding, clears the container's tag and schedules one pass. No setter or listener here sets a
 * dirty bit, so each pass only clears the flags. After the first executeBindings,
 * hasPendingBindings stays false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.ui.SuperFileView2;

import com.github.barteksc.pdfviewer.PDFView;

public class FilePreviewBinding extends PdfPreviewBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two ids land at slots 1 and 2 of the three-slot array that mapBindings returns, so
        // slot 0 is filled by mapBindings on its own.
        sViewsWithIds.put(2131232492, 1);
        sViewsWithIds.put(2131232095, 2);
    }

    private long dirtyFlags = -1L;

    public FilePreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FilePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PDFView) bindings[2], (SuperFileView2) bindings[1], (FrameLayout) bindings[0]);
        containerLayout.setTag(null);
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
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
