/*
 * Downloads a document from the URL in the start intent into the app cache and shows it. onCreate
 * reads the extras and calls downloadWithDialog, which builds a progress dialog and passes it to
 * downloadFile. The OkGo callbacks drive that dialog and, on success, hand the saved path to
 * showDocument. showDocument feeds the same local file to two views: the SuperFileView2 through
 * its path listener, and the PDF view in the content binding. The progressDialog field is shared
 * with onDestroy.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.PdfPreviewBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.ui.SuperFileView2;

import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;

public class TechnicalManualActivity extends BindingActivity {

    /**
     * Found by id in onCreate before the download starts, because showDocument uses it when the
     * download callback runs.
     */
    private SuperFileView2 fileView;
    private String fileName;
    private ProgressDialog progressDialog;


    private static void displayFile(String path, SuperFileView2 mSuperFileView2) {
        File file = new File(path);
        mSuperFileView2.displayFile(file);
    }

    /**
     * These three hooks are passed to the PDF view as callbacks and take no action, so page
     * changes, load completion and page errors have no visible effect.
     */
    private static void onPageChanged(int page, int pageCount) {
    }

    private static void onLoadComplete(int pageCount) {
    }

    private static void onLoadError(int page, Throwable throwable) {

    }

    public static void start(Context context, String fileType, String filePath, String fileName) {
        Intent intent = new Intent(context, TechnicalManualActivity.class);
        intent.putExtra("fileType", fileType);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileName", fileName);
        context.startActivity(intent);
    }


    /**
     * 下载文件
     *
     * @param progressDialog 进度条dialog
     * @param fileUrl        文件下载路径
     */
    public void downloadFile(final ProgressDialog progressDialog, String fileUrl, String saveName) {


        // Names the cached file after the last segment of the URL: "a/docs/manual.pdf" splits on
        // "/" and gives "manual.pdf", so the same URL always maps to the same cache path.
        String[] str = fileUrl.split("/");

        String fileName = str[str.length - 1];

        //缓存路径
        final File appDir = new File(getCacheDir(), fileName);

        OkGo.<File>get(fileUrl)//
                .execute(new FileCallback(getCacheDir().getAbsolutePath(), fileName) {  //文件下载时，可以指定下载的文件目录和文件名
                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // Turns the bytes received into a whole percent on the dialog's 0 to 100
                        // scale: 512 of 2048 bytes gives 0.25 * 100 = 25, and the cast truncates,
                        // so 99.9 shows as 99.
                        int percent = (int) ((progress.currentSize * 1.0 / progress.totalSize) * 100);

                        progressDialog.setProgress(percent);
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response response) {
                        super.onError(response);
                        ToastUtils.showLong("下载失败");
                        progressDialog.dismiss();

                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        progressDialog.show();
                        progressDialog.setMax(100);
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<File> response) {
                        String path = response.body().getAbsolutePath();
                        // The document only opens if the dialog is still showing. Because the
                        // dialog is cancelable, and onDestroy dismisses it, a user who dismissed
                        // it or left the screen during the download gets no viewer.
                        if (progressDialog.isShowing()) {
                            showDocument(path);
                        }
                        // The dialog is dismissed only after the check above, because dismissing
                        // it first would make isShowing false and nothing would ever open.
                        progressDialog.dismiss();


                    }
                });


    }

    /**
     * Kept in the field so onDestroy can close it; because it is cancelable, the user can back
     * out, and the check in onSuccess then keeps the file from being shown.
     */
    public void downloadWithDialog(String fileUrl, String saveName) {
        // new一个progressDialog
        progressDialog = new ProgressDialog(this);
        // 设置下载样式
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 设置进度条的提示信息
        progressDialog.setMessage("正在下载...");
        // 设置此进度对话框是否应取消
        progressDialog.setCancelable(true);
        //开始下载
        downloadFile(progressDialog, fileUrl, saveName);


    }


    public void showDocument(String url) {



        QbSdk.setDownloadWithoutWifi(true);


        //设置文件路径
        fileView.setOnGetFilePathListener(mSuperFileView2 -> displayFile(url, mSuperFileView2));


        //显示文件
        fileView.show();


        // Starts QbSdk initialisation with empty callbacks, so the PDF loading below goes ahead
        // without waiting for it.
        QbSdk.preInit(this, new QbSdk.PreInitCallback() {
            // 内核初始化完成回调
            @Override
            public void onCoreInitFinished() {
            }

            // x5内核初始化完成回调
            @Override
            public void onViewInitFinished(boolean b) {
            }
        });


        ((PdfPreviewBinding) contentBinding).pdfView.fromUri(Uri.fromFile(new File(url)))
                .defaultPage(0)
                .onPageChange(TechnicalManualActivity::onPageChanged)
                .enableSwipe(true)
                .onLoad(TechnicalManualActivity::onLoadComplete)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(TechnicalManualActivity::onLoadError)
                .load();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String fileType = getIntent().getStringExtra("fileType");
        String filePath = getIntent().getStringExtra("filePath");
        // Kept in a field because createHeader reads it for the title bar.
        fileName = getIntent().getStringExtra("fileName");
        setContentView(R.layout.pdf_preview);
        showContent();

        fileView = findViewById(R.id.superFileView);

        // Sets the title again here with an empty fallback, while createHeader uses its own fixed
        // label when the name is empty.
        titleBinding.titleText.setText(TextUtils.isEmpty(fileName) ? "" : fileName);

        // With no path, no dialog is created, which is why onDestroy checks progressDialog for
        // null.
        if (!TextUtils.isEmpty(filePath)) {
            downloadWithDialog(filePath, TextUtils.isEmpty(fileName) ? "" : fileName);
        } else {
            ToastUtils.showLong("手册找不到了");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((PdfPreviewBinding) contentBinding).superFileView.onStopDisplay();
        // Dismissing here keeps the dialog window from outliving the activity and makes a pending
        // onSuccess skip showDocument.
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public String getPageName() {
        return TechnicalManualActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel(TextUtils.isEmpty(fileName) ? "合规文件" : fileName, "", "", R.mipmap.ic_back, 0);
    }

}
