/*
 * Holds a PDFView, a SuperFileView2 and a FrameLayout container as public final fields set once
 * through the constructor; it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.ui.SuperFileView2;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfPreviewBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;
    public final PDFView pdfView;
    public final SuperFileView2 superFileView;

    protected PdfPreviewBinding(Object bindingComponent, View view, int bindingFields, PDFView pdfView, SuperFileView2 superFileView, FrameLayout containerLayout) {
        super(bindingComponent, view, bindingFields);
        this.pdfView = pdfView;
        this.superFileView = superFileView;
        this.containerLayout = containerLayout;
    }


}
