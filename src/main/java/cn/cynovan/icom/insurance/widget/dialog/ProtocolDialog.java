/*
 * Shows a non-cancellable signing dialog for one compliance document, chosen by a file-type code.
 * newInstance packs the title and code into the arguments and onCreate unpacks them. onViewCreated
 * then queries the document's file path and renders it in a WebView or, for DOC0023, in a PDFView
 * after a background download. The agree button posts a sign request to the endpoint matching the
 * code; on success it dismisses the dialog and notifies the home screen over the event bus, while
 * cancel sends the same notification without signing. For DOC0023 the agree button stays disabled
 * until the PDF reaches its last page, so the download task and the button share state through the
 * enclosing instance.
 */
package cn.cynovan.icom.insurance.widget.dialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import com.blankj.utilcode.util.SizeUtils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.analytics.DataPointTracker;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ComplianceDocumentsDataBean;
import cn.cynovan.icom.insurance.network.bean.SignatureProtocolBean;
import cn.cynovan.icom.insurance.network.param.GetFileUrlParams;
import cn.cynovan.icom.insurance.network.param.SaveStateParams;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.EventBusUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import app.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 签约弹窗。
 */
public class ProtocolDialog extends DialogFragment {

    /**
     * These three views are looked up in onViewCreated and are later used from the network and
     * download callbacks.
     */
    private WebView webView;
    private TextView agreeButton;
    private PDFView pdfView;

    private String fileType;
    private String title;

    /**
     * This is the only place the arguments are filled; with the plain constructor getArguments()
     * returns null, and onCreate depends on it.
     */
    public static ProtocolDialog newInstance(String title, String fileType) {
        ProtocolDialog dialog = new ProtocolDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("file_type", fileType);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fileType = getArguments().getString("file_type");
        title = getArguments().getString("title");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A titleless dialog with a transparent background leaves only the inflated layout's own
        // drawing visible.
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getAttributes().windowAnimations = R.style.DialogAnimation_Center;
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.protocol_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // 获取屏幕的宽度和高度
            DisplayMetrics displayMetrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // 设置 Dialog 的宽度和高度
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(displayMetrics.widthPixels, window.getAttributes().height);
                WindowManager.LayoutParams lp = window.getAttributes();
                // For example, a 1080 by 2340 pixel display gives a 912 by 1521 pixel window,
                // because the casts truncate 912.92 and 1521.0.
                lp.width = (int) (displayMetrics.widthPixels * 0.8453); // 屏幕宽度的 84.53%
                lp.height = (int) (displayMetrics.heightPixels * 0.65);  // 屏幕高度的 65%
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
            // Back presses and outside touches cannot close the dialog, so it ends only through
            // cancel or a successful agree.
            setCancelable(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(R.id.tv_title);
        title.setText(this.title);
        webView = view.findViewById(R.id.web_view);
        pdfView = view.findViewById(R.id.pdf_view);
        TextView cancelButton = view.findViewById(R.id.tv_back);
        agreeButton = view.findViewById(R.id.tv_agree);
        cancelButton.setOnClickListener(this::onCancelClick);
        // DOC0023 需翻到最后一页后才可确认
        if ("DOC0023".equals(fileType)) {
            agreeButton.setEnabled(false);
            agreeButton.setText("已知悉并遵守");

            DataPointTracker.Companion.trackShow(ProtocolDialog.class.getName());
        }
        // The same listener is set for every file type; for DOC0023 it can fire only after the PDF
        // page listener has re-enabled the button.
        agreeButton.setOnClickListener(this::submitAgreement);
        WebSettings webSettings = webView.getSettings();
        // 除 DOC0020 外放大字体
        if (!"DOC0020".equals(fileType)) {
            // The value 250 is a percentage, so text renders at two and a half times its normal
            // size.
            webSettings.setTextZoom(250);
        }
        webSettings.setDisplayZoomControls(false);
        // Network images are blocked even though automatic image loading is on, so only images
        // that need no network fetch appear.
        webSettings.setBlockNetworkImage(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // The request body carries only the file-type code; the answer is a list, and only its
        // first entry is used.
        OkGo.<LzyResponseV2<ArrayList<ComplianceDocumentsDataBean>>>post(ApiUrls.getInstance().getQueryDocInfoUrl()).upJson(GsonUtils.toJson(new GetFileUrlParams(fileType))).execute(new JsonCallback<LzyResponseV2<ArrayList<ComplianceDocumentsDataBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponseV2<ArrayList<ComplianceDocumentsDataBean>>> response) {
                // A missing body, missing data or an empty list leaves both views blank with no
                // message, and the agree button keeps its current state.
                if (response.body() != null && response.body().data != null && !response.body().data.isEmpty()) {
                    ComplianceDocumentsDataBean document = response.body().data.get(0);
                    String url = document.getFilePath();
                    // DOC0023 文件下载后用 PDFView 展示
                    if ("DOC0023".equals(ProtocolDialog.this.fileType)) {
                        pdfView.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        // AsyncTask runs the download off the main thread and delivers the
                        // resulting file to onPostExecute on the main thread.
                        PdfDownloadTask downloadTask = new PdfDownloadTask();
                        downloadTask.execute(url);
                    } else {
                        loadDocument(url);
                    }
                }
            }
        });
    }

    /**
     * An empty or null path is ignored and the WebView stays blank.
     */
    private void loadDocument(String docUrl) {
        if(TextUtils.isEmpty(docUrl)) {
            return;
        }

        // sp2px converts 18 sp to pixels using the font scale, so at a scale of 3 the URL ends
        // with ?fontSize=54&margin=auto.
        String url = docUrl + "?fontSize=" + SizeUtils.sp2px(18.0F) + "&margin=auto";
        webView.loadUrl(url);

    }

    private void onCancelClick(View view) {
        ToastUtils.showShort("请尽快签署，否则将会影响使用");
        this.dismiss();
        // The home screen gets the same event with no payload here and after a successful
        // signature.
        EventBusUtils.postEvent(R.id.fragment_home, null);

        DataPointTracker.Companion.trackCancel(ProtocolDialog.class.getName());
    }

    private void submitAgreement(View view) {
        // Each of the four known codes maps to its own sign endpoint; any other code leaves url
        // null, and the click does nothing.
        String url = null;
        if ("DOC0020".equals(fileType)) {
            url = ApiUrls.getInstance().getSignLetterUrl();
        } else if ("DOC0021".equals(fileType)) {
            url = ApiUrls.getInstance().getSignIntegrityLetterUrl();
        } else if ("DOC0022".equals(fileType)) {
            url = ApiUrls.getInstance().getSignInternetLetterUrl();
        } else if ("DOC0023".equals(fileType)) {
            url = ApiUrls.getInstance().getSignProposalLetterUrl();
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The body marks the current agent's state as Y, and DialogCallback is given the activity
        // and a wait message for the duration of the call.
        OkGo.<SignatureProtocolBean>post(url)
                .upJson(GsonUtils.toJson(new SaveStateParams(AccountUtils.getAgentCode(), "Y")))
                .execute(new DialogCallback<SignatureProtocolBean>(requireActivity(), "请稍等...") {

                    @Override
                    public void onSuccess(Response<SignatureProtocolBean> response) {
                        // A reply that is not successful keeps the dialog open with no message, so
                        // the user can press agree again.
                        if (response.body().isSuccess()) {
                            ToastUtils.showShort(response.body().getInfo());
                            ProtocolDialog.this.dismiss();
                            EventBusUtils.postEvent(R.id.fragment_home, null);

                            DataPointTracker.Companion.trackConfirm(ProtocolDialog.class.getName());
                        }
                    }
                });
    }

    /**
     * Downloads the PDF with a fresh OkHttpClient on a background thread and hands the cached file
     * to the PDFView.
     */
    private class PdfDownloadTask extends AsyncTask<String, Void, File> {
        @Override
        protected File doInBackground(String... params) {
            String url = params[0];
            File downloadedFile = null;
            try {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .build();

                okhttp3.Response response = client.newCall(request).execute();

                InputStream inputStream = response.body().byteStream();
                // The file name is fixed, so each download overwrites the previous one, and
                // ServiceCommitmentLetterDialog writes to the same cache path.
                downloadedFile = new File(AppContext.getContext().getCacheDir(), "downloaded.pdf");
                FileOutputStream fileOutputStream = new FileOutputStream(downloadedFile);
                // Copies the stream in 1 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, bytesRead);
                }

                fileOutputStream.close();
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure returns null; onPostExecute then tells the user.
                return null;
            }
            return downloadedFile;
        }

        @Override
        protected void onPostExecute(File file) {
            // A failed download (e.g. no network) leaves the PDF view empty, so the user is told.
            if (file == null) ToastUtils.showShort("文件加载失败");
            showPdf(file);
        }

        protected void showPdf(File file) {
            // A null file from a failed download skips rendering after the toast.
            if (file != null && pdfView != null) {
                pdfView.fromFile(file)
                        .defaultPage(0)
                        .enableSwipe(true)
                        .onPageChange(new OnPageChangeListener() {
                            @Override
                            public void onPageChanged(int page, int pageCount) {
                                // 第一页从0开始，当滚动到最后一页时，启用按钮
                                if (page == pageCount - 1) {
                                    agreeButton.setEnabled(true);
                                }
                            }
                        })
                        .spacing(10)
                        .load();
            }
        }
    }
}
