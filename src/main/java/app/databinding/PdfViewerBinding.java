/*
 * Abstract base binding that only exposes a PDFView from its layout, stored by the constructor
 * after ViewDataBinding has been set up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends ViewDataBinding {

    public final PDFView pdfView;

    protected PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, PDFView pdfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
    }

}
