/*
 * Shows a commitment letter PDF downloaded from a URL held in a string resource, then collects a
 * handwritten signature and uploads it. The agree button opens ManualSignatureActivity. The dialog
 * subscribes to the default EventBus from onViewCreated until onDestroy, and a MessageEvent with
 * the id signature_ok carries the image that uploadSignature posts along with the agent code. Only
 * a reply whose data is true dismisses the dialog; every other outcome shows a failure toast and
 * leaves it open for another attempt.
 */
package cn.cynovan.icom.insurance.widget.dialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.BoolRespBean;
import cn.cynovan.icom.insurance.ui.ManualSignatureActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.ToastHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.AppContext;

import event.MessageEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 展示承诺书 PDF，跳转手写签名后上传签名。
 */
public class ServiceCommitmentLetterDialog extends DialogFragment implements OnPageChangeListener, OnPageErrorListener, OnLoadCompleteListener {

    private PDFView pdfView;

    /**
     * No arguments are stored; the letter URL is read from resources in onViewCreated.
     */
    public static ServiceCommitmentLetterDialog newInstance() {
        ServiceCommitmentLetterDialog dialog = new ServiceCommitmentLetterDialog();
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds the same titleless, transparent, centre-animated window as ProtocolDialog.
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
        return inflater.inflate(R.layout.service_commitment_letter_dialog, container, false);
    }

    /**
     * No result is read here; the upload is started from handleMessageEvent.
     */
    private void openSignature(View view) {
        ManualSignatureActivity.Companion.start(requireActivity());
    }

    private void uploadSignature(String base64Image) {
        // 上传签名信息
        Map<String, String> params = new HashMap<>();
        params.put("agentCode", AccountUtils.getAgentCode());
        params.put("pictureBase64", base64Image);
        OkGo.<BoolRespBean>post(ApiUrls.getInstance().getSignPromiseUrl())
                .upJson(GsonUtils.toJson(params))
                .execute(new JsonCallback<BoolRespBean>() {
                    @Override
                    public void onError(Response<BoolRespBean> response) {
                        // Errors reported by the callback show the same failure toast and leave
                        // the dialog open.
                        super.onError(response);
                        ToastHelper.Companion.show("签署失败");
                    }

                    @Override
                    public void onSuccess(Response<BoolRespBean> response) {
                        // A null response, a null body or data that is false counts as failure;
                        // only data that is true dismisses the dialog.
                        if (response == null || response.body() == null || !response.body().getData()) {
                            ToastHelper.Companion.show("签署失败");
                        } else {
                            ToastHelper.Companion.show("签署成功");
                            ServiceCommitmentLetterDialog.this.dismiss();
                        }
                    }
                });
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
                // A 1080 by 2340 pixel display gives a 912 by 1521 pixel window here, as in
                // ProtocolDialog.
                lp.width = (int) (displayMetrics.widthPixels * 0.8453); // 屏幕宽度的 84.53%
                lp.height = (int) (displayMetrics.heightPixels * 0.65);  // 屏幕高度的 65%
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
            // With back presses and outside touches disabled, the dialog is dismissed only in
            // uploadSignature after a true reply.
            setCancelable(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pdfView = view.findViewById(R.id.letter_pdf_view);
        TextView agreeButton = view.findViewById(R.id.tv_agree);
        agreeButton.setOnClickListener(this::openSignature);

        // The check avoids EventBus's duplicate-registration exception when the view is recreated
        // while the fragment instance survives.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        PdfDownloadTask downloadTask = new PdfDownloadTask();
        // The download starts as soon as the view exists, and the agree button already works
        // before the letter finishes loading.
        downloadTask.execute(getString(R.string.clean_letter_url));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy, not onDestroyView, keeps events arriving while the fragment
        // exists without a view.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * MAIN delivery runs the upload setup on the UI thread, and any event id other than
     * signature_ok is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessageEvent(MessageEvent messageEvent) {
        if(messageEvent.getEventId() == R.id.signature_ok) {
            // The payload is turned into a string with toString and sent unchanged.
            String signImage = messageEvent.getData().toString();
            uploadSignature(signImage);
        }
    }

    /**
     * These three PDF callbacks have empty bodies, so page changes, page errors and load
     * completion have no effect here.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    /**
     * Performs the same download as ProtocolDialog's task and writes to the same downloaded.pdf
     * cache file.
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
                // Because the name is fixed, a later download from either dialog replaces this
                // file.
                downloadedFile = new File(AppContext.getContext().getCacheDir(), "downloaded.pdf");
                FileOutputStream fileOutputStream = new FileOutputStream(downloadedFile);
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, bytesRead);
                }

                fileOutputStream.close();
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return downloadedFile;
        }

        @Override
        protected void onPostExecute(File file) {
            // A failed download (e.g. no network) leaves the letter empty, so the user is told.
            if (file == null) ToastHelper.Companion.show("承诺书加载失败");
            // A null file is passed on and skipped inside showPdf.
            showPdf(file);
        }

        protected void showPdf(File file) {
            if (file != null && pdfView != null) {
                // Unlike ProtocolDialog, no page listener is set, so nothing depends on reaching
                // the last page.
                pdfView.fromFile(file)
                        .defaultPage(0)
                        .enableSwipe(true)
                        .spacing(10)
                        .load();
            }
        }
    }
}
