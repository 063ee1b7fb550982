/*
 * A file preview view that asks its listener for the file when show() is called, and the listener
 * replies by calling displayFile. PDFs are drawn page by page into a vertical list of images
 * inside a ScrollView. Other file types, missing files and failures show a centred message
 * instead. The renderer and file descriptor stay open until onStopDisplay, which displayFile also
 * calls first, so only one file is ever held open.
 */
package cn.cynovan.icom.insurance.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

/**
 * 文件预览控件：show() 时向监听者要文件（监听者调用 displayFile），PDF 逐页渲染显示，其它格式提示
 * 无法预览；onStopDisplay() 释放渲染。
 */
public class SuperFileView2 extends TrainSuperFileView21 {

    /**
     * The callback gets this view and is expected to call displayFile on it.
     */
    public interface OnGetFilePathListener {
        void onSetFilePath(SuperFileView2 view);
    }

    private OnGetFilePathListener onGetFilePathListener;
    /**
     * Holds either the rendered page images or a single message; everything shown is added here.
     */
    private final LinearLayout pages;
    /**
     * Kept open while pages are displayed and released by onStopDisplay.
     */
    private PdfRenderer renderer;
    /**
     * The descriptor the renderer reads from; it is closed after the renderer.
     */
    private ParcelFileDescriptor descriptor;

    public SuperFileView2(Context context) {
        this(context, null);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends up here and builds the white ScrollView with the vertical page list
     * that fills this view.
     */
    public SuperFileView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScrollView scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(Color.WHITE);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        this.onGetFilePathListener = listener;
    }

    /**
     * Nothing is shown unless a listener has been set before this call.
     */
    public void show() {
        if (onGetFilePathListener != null) {
            onGetFilePathListener.onSetFilePath(this);
        }
    }

    /**
     * Clears any earlier file first, so calling this again replaces the content instead of adding
     * to it.
     */
    public void displayFile(File file) {
        onStopDisplay();
        if (file == null || !file.exists()) {
            showMessage("文件不存在");
            return;
        }
        // Compares the lowercased name, so "A.PDF" is accepted while ".docx" gets the unsupported
        // message.
        if (!file.getName().toLowerCase().endsWith(".pdf")) {
            showMessage("暂不支持预览此类文件：" + file.getName());
            return;
        }
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            // Pages are scaled to the full screen width, not the view's own width.
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // try-with-resources closes each page before the next opens; PdfRenderer allows
                // only one open page at a time.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Keeps the page's aspect ratio: width 1080 for a 595×842 page gives
                    // 1080×842/595 = 1528 after truncation.
                    int height = (int) ((float) width * page.getHeight() / page.getWidth());
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // Filled white first, because render draws onto the existing pixels and
                    // unpainted areas would otherwise stay transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView imageView = new ImageView(getContext());
                    imageView.setAdjustViewBounds(true);
                    imageView.setImageBitmap(bitmap);
                    pages.addView(imageView);
                }
            }
        } catch (IOException | RuntimeException | LinkageError | OutOfMemoryError e) {
            // LinkageError: a host without the platform's native PDF renderer
            onStopDisplay();
            // The catch calls onStopDisplay first, which removes pages already added, so only this
            // message remains.
            showMessage("文件打开失败");
        }
    }

    /**
     * Can be called more than once, because each resource is nulled after closing; the renderer is
     * closed before the descriptor it reads from.
     */
    public void onStopDisplay() {
        pages.removeAllViews();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // 已关闭
            }
            descriptor = null;
        }
    }

    private void showMessage(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // 40dp converted to pixels: at density 3 this is 120px on every side.
        int pad = (int) (40 * getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        pages.addView(textView);
    }
}
