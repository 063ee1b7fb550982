/*
 * Shows one claim project's details and its document list for review, and lets the reviewer
 * approve or reject the claim data. onCreate copies the "projectNo" intent extra into three
 * request beans. It attaches the adapter to the shared titles list, then calls loadClaimInfo and
 * bindListeners. A successful info load binds the data and starts fetchClaimTitles, which refills
 * titles in place and refreshes the adapter. Tapping a document downloads it to the cache with a
 * progress dialog, then shows it in an image dialog or opens it in the PDF viewer. Approve or
 * reject posts the check status and closes the screen on success.
 */
package cn.cynovan.icom.insurance.ui.main.activity.claim;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.ClaimInfoBinding2;
import app.util.AppFileUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.ClaimsFileListAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ClaimDataCheckReqBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoReqBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.network.bean.ClaimListDataListQueryClaimsFileRespBean;
import cn.cynovan.icom.insurance.network.bean.ClaimTempDownReqBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.PdfViewerLauncher;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClaimDataCheckActivity extends BindingActivity {

    @Override
    public String getPageName() {
        return ClaimDataCheckActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // The title bar shows the page title with a back icon on the left; tapping it goes to
        // onTitleLeftClick, which finishes the activity.
        return new TitleBarModel("索赔资料审核","", "", R.drawable.nav_back, 0);
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
		finish();
	}

    /**
     * All three request beans get the same project number in onCreate; checkRequest also gets the
     * check status just before each submit.
     */
    private ClaimInfoReqBean claimInfo;
    private ClaimTempDownReqBean tempDownload;
    private ClaimDataCheckReqBean checkRequest;

    /**
     * Both are filled from a successful loadClaimInfo response; tempList is an empty string until
     * then.
     */
    private String dataList;
    private String tempList = "";
    private ClaimsFileListAdapter adapter;
    /**
     * The adapter holds this same list object, so fetchClaimTitles clears and refills it in place
     * instead of assigning a new list; replacing it would leave the adapter showing the old
     * contents.
     */
    private List  titles = new ArrayList();
    /**
     * Routes file clicks from the adapter to onDocumentClick, after bindListeners registers it.
     */
    ClaimsFileListAdapter.FileClickListener itemClickListener  = this::onDocumentClick;
    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            // The clicked view's id picks the status sent: "Y" for the agree id, "N" for the
            // disagree id; other ids do nothing.
            if (v.getId() == R.id.agree) {
                submitCheckStatus("Y");
            } else if (v.getId() == R.id.disagree) {
                submitCheckStatus("N");
            }
        }
    };

    /**
     * Overwrites the status on the shared bean, serializes the whole bean with Gson and posts it.
     * On a success status it toasts and closes the screen; otherwise it shows the server message
     * and stays open, so a later click resends with the new status.
     */
    private void submitCheckStatus(String status) {
        checkRequest.setCheckStatus(status);
        String requestBody = new com.google.gson.Gson().toJson(checkRequest);

        OkGo.<LzyResponse>post(ApiUrls.getInstance().getClaimsDataCheckUrl())
                .upJson(requestBody)
                .execute(new JsonCallback<LzyResponse>() {
                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        if (response.body().isResponseSuccess()) {
                            ToastUtils.showLong("操作成功");
                            finish();
                        } else {
                            ToastUtils.showLong(response.body().getStatusMessage());
                        }
                    }
                });
    }

    /**
     * 安全关闭进度对话框
     */
    private void dismissProgressDialog(ProgressDialog dialog) {
        // Any exception from isShowing or dismiss is caught and printed, for example when the
        // dialog's window is no longer attached, so a late callback cannot crash the screen.
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载文件：图片弹窗预览，其他文件在线预览
     */
    private void downloadDocument(final ProgressDialog progressDialog, String serialNo, final String name) {
        // The body is a JSON object with the single field SerialNo, which identifies the document
        // to preview.
        String reqStr = String.format("{\"SerialNo\":\"%s\"}", serialNo);
        OkGo.<File>post(ApiUrls.getInstance().getPreviewClaimsFileUrl())
                .upJson(reqStr)
                .execute(new FileCallback(getCacheDir().getAbsolutePath(), toBaseFileName(name)) {

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // Multiplying by 1.0 forces floating division: with currentSize 512 and
                        // totalSize 2048 this gives 0.25 * 100 = 25, while integer division would
                        // give 0.
                        int progressInt = (int)((progress.currentSize * 1.0 / progress.totalSize) * 100);
                        progressDialog.setProgress(progressInt);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);

                        dismissProgressDialog(progressDialog);
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        // The maximum of 100 matches the percentage computed in downloadProgress.
                        progressDialog.show();
                        progressDialog.setMax(100);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        final String downloadPath = response.body().getAbsolutePath();
                        // The dialog is cancelable, so if the user dismissed it during the
                        // download, the finished file is kept but no preview opens.
                        if (progressDialog.isShowing()) {

                            // The choice is made from the document name given by the list item,
                            // not from the saved path.
                            if (AppFileUtils.isImageFile(name)) {
                                showImageDialog(response.body());
                            } else {
                                openOnlinePreview(downloadPath, "在线预览");
                            }
                        }

                        // Runs on both preview paths, so the dialog is closed after the image
                        // dialog or the viewer is started.
                        dismissProgressDialog(progressDialog);
                    }
                });
    }

    /**
     * File.getName keeps only the last path segment, so "a/b/report.pdf" becomes "report.pdf" and
     * the download stays inside the cache directory. null, "", "." and ".." all return null.
     */
    private static String toBaseFileName(String name) {
        if (name == null) {
            return null;
        }
        String baseName = new File(name).getName();
        if (baseName.isEmpty() || ".".equals(baseName) || "..".equals(baseName)) {
            return null;
        }
        return baseName;
    }

    /**
     * Public, and called once from onCreate; it sends the whole claimInfo bean, which carries the
     * project number.
     */
    public void loadClaimInfo() {
        String req = new com.google.gson.Gson().toJson(claimInfo);

        OkGo.<LzyResponse<ClaimInfoRespBean>>post(ApiUrls.getInstance().getQueryProjectInfoUrl())
                .upJson(req)
                .execute(new JsonCallback<LzyResponse<ClaimInfoRespBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<ClaimInfoRespBean>> response) {

                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ClaimInfoRespBean>> response) {
                        // On a failure status or missing data the server message is shown instead.
                        ClaimInfoRespBean data = response.body().data;
                        if (!response.body().isResponseSuccess() || data == null) {
                            ToastUtils.showLong(response.body().getStatusMessage());
                            return;
                        }
                        // Only the lists are kept; the rest of the response reaches the layout
                        // through the binding below.
                        dataList = data.getDataLlist();
                        tempList = data.getTempList();
                        // The document list is requested only after the claim info succeeds, so a
                        // failed info load leaves the list empty.
                        fetchClaimTitles();
                        showContent();
                        ((ClaimInfoBinding2) binding).setClaimInfo(data);
                    }
                });
    }

    private void fetchClaimTitles() {


        // The body is built by concatenation and carries only the project number.
        String reqString = "{\n" +
                "    \"clmProjectNo\":\"" + claimInfo.getClmProjectNo() + "\"\n" +
                "}";

        OkGo.<LzyResponse<ClaimListDataListQueryClaimsFileRespBean>>post(ApiUrls.getInstance().getQueryClaimsFileUrl()).upJson(reqString).execute(new JsonCallback<LzyResponse<ClaimListDataListQueryClaimsFileRespBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<ClaimListDataListQueryClaimsFileRespBean>> response) {

                ClaimListDataListQueryClaimsFileRespBean temp = response.body().data;
                // Called before the status check so the content area is shown even when the server
                // reports a failure.
                showContent();
                if (response.body().isResponseSuccess()) {
                    if (temp != null) {
                        // Clearing first keeps repeated calls from piling up duplicate groups.
                        titles.clear();
                        List<ClaimListDataListQueryClaimsFileRespBean.Title> list = temp.getTitle();
                        for (ClaimListDataListQueryClaimsFileRespBean.Title item : list) {
                            titles.add(item);
                        }
                        showContent();
                        // Tells the expandable list to redraw from the refilled shared list.
                        if (adapter != null)
                            adapter.notifyDataSetChanged();

                    }
                } else {
                    ToastUtils.showLong(response.body().getStatusMessage());
                }
            }

            @Override
            public void onError(Response<LzyResponse<ClaimListDataListQueryClaimsFileRespBean>> response) {
                super.onError(response);
            }


        });
    }

    /**
     * Must run after onCreate has created the adapter, since it registers the file listener on it.
     */
    private void bindListeners() {
        ((ClaimInfoBinding2) binding).titleView.setOnClickListener(clickListener);
        ((ClaimInfoBinding2) binding).statusView.setOnClickListener(clickListener);

        adapter.setFileListener(itemClickListener);


    }


    /**
     * Each click builds a new horizontal, cancelable progress dialog; downloadDocument shows it
     * when the request starts and dismisses it on error or success.
     */
    private void onDocumentClick(ClaimsFileListAdapter.FileViewHolder holder, View view, ClaimListDataListQueryClaimsFileRespBean.DataList item) {
        final ProgressDialog progressDialog = new ProgressDialog(ClaimDataCheckActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置样式
        progressDialog.setMessage("正在下载");
        progressDialog.setCancelable(true);
        downloadDocument(progressDialog, item.getSerialNo(), item.getDocName());
    }



    /**
     * The clicked view is ignored; only the dialog is dismissed.
     */
    private static void dismissAlert(AlertDialog dialog, View view1) {
        dialog.dismiss();
    }



    /**
     * 打开文件预览页面
     */
    public static void startWebActivity(Context context, String url, String title) {
        // The context is cast to Activity, so callers must pass an Activity; here the url is the
        // local path of the downloaded file.
        PdfViewerLauncher.openPdf((Activity) context, title, null, url);
    }

    private void openOnlinePreview(String url, String title) {
        startWebActivity(ClaimDataCheckActivity.this, url, title);
    }

    private void showImageDialog(File file) {
        // With a non-null root, inflate attaches the layout to the throwaway FrameLayout and
        // returns that FrameLayout; the findViewById calls below search inside it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_image_preview, new FrameLayout(this));
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(inflate).create();

        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        ImageView closeView = inflate.findViewById(R.id.close);
        ImageView preview = inflate.findViewById(R.id.preview);

        // Glide decodes the downloaded file and shows it in the preview view.
        Glide.with(this).load(file).into(preview);

        closeView.setOnClickListener((v) -> {
            dismissAlert(alertDialog, v);
        });
        alertDialog.show();
    }

    /**
     * Order matters: the adapter is created and attached before loadClaimInfo and bindListeners,
     * both of which depend on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_data_check);

        claimInfo = new ClaimInfoReqBean();
        tempDownload = new ClaimTempDownReqBean();
        checkRequest = new ClaimDataCheckReqBean();
        // The same extra is read three times; if it is missing, all three beans carry null as the
        // project number.
        checkRequest.setClmProjectNo(getIntent().getStringExtra("projectNo"));
        tempDownload.setClmProjectNo(getIntent().getStringExtra("projectNo"));
        claimInfo.setClmProjectNo(getIntent().getStringExtra("projectNo"));
        adapter = new ClaimsFileListAdapter(this, titles);
        ((ClaimInfoBinding2) binding).expandableList.setGroupIndicator(null);
        ((ClaimInfoBinding2) binding).expandableList.setAdapter(adapter);

        loadClaimInfo();
        bindListeners();


    }

    /**
     * Holds the activity and a progress dialog. On success it shows a short toast, sets result
     * code 1 and finishes the activity; on error it shows the server message. The dialog is closed
     * in onFinish, after either outcome.
     */
    static class SubmitCallback extends JsonCallback<LzyResponse<Object>> {
        final ClaimDataCheckActivity activity;
        final ProgressDialog progressDialog;

        SubmitCallback(ClaimDataCheckActivity activity1, ProgressDialog progressdialog) {
            super();
            activity = activity1;
            progressDialog = progressdialog;
        }

        @Override
        public void onError(Response<LzyResponse<Object>> response) {
            super.onError(response);
            ToastUtils.showLong(response.body().getStatusMessage());
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // The check keeps an already dismissed dialog from being dismissed again.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onSuccess(Response<LzyResponse<Object>> response) {
            LzyResponse<Object> lzyresponse = response.body();
            ToastUtils.showShort("\u63D0\u4EA4\u6210\u529F");
            // Result code 1 is what the calling screen receives after a successful submit.
            activity.setResult(1);
            activity.finish();
        }
    }
}
