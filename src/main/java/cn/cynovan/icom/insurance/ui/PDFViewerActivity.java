/*
 * Shows a local PDF file in a viewer screen, opened through start with a title, an optional file
 * code and a file path as intent extras. onCreate reads the extras, fills the title bar and hands
 * the file to the PDF view, with this activity as its load, page-change and page-error listener.
 * When the document has loaded and a file code was given, that code is posted on the event bus
 * under the download_area id. Page changes and page errors are received but nothing is done with
 * them.
 */
package cn.cynovan.icom.insurance.ui;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.PdfViewerBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.utils.EventBusUtils;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;

public class PDFViewerActivity extends BindingActivity implements OnLoadCompleteListener, OnPageErrorListener, OnPageChangeListener {
    private String fileCode;

    /**
     * The extra keys written here must match the ones onCreate reads back; a null file code is
     * allowed and only turns off the load-complete event.
     */
    public static void start(Activity context, String title, String fileCode, String filePath) {
        Intent intent = new Intent(context, PDFViewerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("file_code", fileCode);
        intent.putExtra("file_path", filePath);
        context.startActivity(intent);
    }

    @Override
    public void onPageError(int page, Throwable t) {
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void loadComplete(int nbPages) {
        // A null or empty code posts nothing, so callers that pass no code get a plain viewer.
        if (!TextUtils.isEmpty(this.fileCode)) {
            EventBusUtils.postEvent(R.id.download_area, this.fileCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_viewer);
        showContent();
        // The code must be read here, before the viewer starts loading, so that loadComplete can
        // see it.
        this.fileCode = getIntent().getStringExtra("file_code");
        String path = getIntent().getStringExtra("file_path");
        String title = getIntent().getStringExtra("title");
        // The left slot gets the back icon and the right slots are left empty; onTitleLeftClick
        // closes the screen.
        titleBinding.setPresenter(new TitleBarModel(title, null, null, R.drawable.ic_back, 0));
        // setContentView hid the left slot for the null header; this model has the back icon.
        titleBinding.checkOne.setVisibility(View.VISIBLE);
        ((PdfViewerBinding) this.contentBinding).pdfView.fromUri(Uri.fromFile(new File(path))).defaultPage(0).onPageChange(this).enableSwipe(true).onLoad(this).scrollHandle(new DefaultScrollHandle(this)).spacing(10).onPageError(this).load();
    }

    @Override
    public String getPageName() {
        return PDFViewerActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // No header model at this point, because the title extra is only read later in onCreate,
        // which sets the presenter itself.
        return null;
    }

    @Override
    public void onTitleLeftClick(View titleBarItemView) {
        finish();
    }
}
