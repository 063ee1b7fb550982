/*
 * Lists practice training courseware and opens each item as a PDF, downloading it first when no
 * local copy exists. A click goes through downloadClickListener, which takes the URL from the
 * view's hint and the title from its tag and calls downloadAndOpen. That method either opens a
 * cached copy in the course directory or downloads it with a progress dialog, then
 * PdfViewerLauncher opens the file with a category code derived from the title. Separately, an
 * EventBus event with id download_area posts a practice record for its file code.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.PptListBinding3;
import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.param.InsertPracticeRecord;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.EventBusUtils;
import cn.cynovan.icom.insurance.utils.PdfViewerLauncher;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import com.google.gson.Gson;
import app.util.AppFileUtils;
import org.greenrobot.eventbus.Subscribe;
import event.MessageEvent;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 执业培训课件
 */
public class PptListActivity extends BindingActivity {

    /**
     * The clicked view must be a TextView whose hint holds the download URL and whose tag holds
     * the course title as a String; any other view fails the cast.
     */
    public ThrottledClickListener downloadClickListener = new ThrottledClickListener(){

        @Override
        protected void onThrottledClick(View v) {

            // A new dialog is built for each click but shown only when a download starts, so a
            // cached file opens without it. Because it is cancelable, the user can dismiss it, and
            // onSuccess checks for that.
            final ProgressDialog progressDialog = new ProgressDialog(PptListActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("正在下载");
            progressDialog.setCancelable(true);

            final String url = ((TextView)v).getHint().toString();

            downloadAndOpen(progressDialog,url, (String) v.getTag());

        }
    };



    private void openCourseware(final String path, final String title){

        PdfViewerLauncher.openPdf(PptListActivity.this,title,
                getCategoryCode(title),path);

    }

    /**
     * Maps each listed course title to its category code for the PDF viewer; any other title falls
     * back to "zxkj". A null title throws, since a String switch calls hashCode.
     */
    private String getCategoryCode(String title){
        switch (title){
            case "保险基本原则":
                return "bxjbyz";
            case "保险经纪从业人员合规要求":
                return "hgyq";
            case "保险经纪人从业人员职业道德":
                return "cyryzydd";
            case "保险经纪人概述":
                return "bxjjrgs";
            case "保险合同":
                return "bxht";
            case "保险法":
                return "bxf";
            case "保险概述":
                return "bxgs";
            case "财产保险":
                return "ccbx";
            case "人身保险":
                return "rsbx";
            default:
                return "zxkj";

        }
    }

    public void downloadAndOpen(final ProgressDialog progressDialog, final String url, final String title) {

        // The local file name is the last URL segment, so a URL ending in /docs/law.pdf is stored
        // as law.pdf. String.split drops trailing empty parts, so for a URL ending in a slash the
        // segment before it is used.
        String[] split = url.split("/");
        String dirUrl = split[split.length - 1];
        File newFile = new File(AppFileUtils.getCourseDir(this), dirUrl);
        final File exists = newFile.getAbsoluteFile();
        //文件存在，直接使用PDF软件打开
        if (exists.exists()) {
            String absolutePath = exists.getAbsolutePath();
            openCourseware(absolutePath,title);
        } else {
            // FileCallback saves the body into the course directory under the same name checked
            // above, so the next click for this URL takes the cached branch.
            OkGo.<File>get(url)
                    .execute(new FileCallback(AppFileUtils.getCourseDir(PptListActivity.this).getPath(), dirUrl) {
                        @Override
                        public void onSuccess(Response<File> response) {
                            String path = response.body().getAbsolutePath();
                            // If the user dismissed the dialog during the download, the file is
                            // still kept but is not opened.
                            if (progressDialog.isShowing()) {
                                openFile(PptListActivity.this,path,title);
                            }
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onError(Response<File> response) {
                            super.onError(response);
                            // After the superclass handling, it only closes the dialog, and
                            // nothing is opened.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onStart(Request<File, ? extends Request> request) {
                            super.onStart(request);
                            progressDialog.show();
                            progressDialog.setMax(100);
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            super.downloadProgress(progress);
                            // The division is done in double so it is not truncated to 0; for
                            // example, 512 of 2048 bytes gives 0.25 × 100 = 25.
                            int percent = (int) ((progress.currentSize * 1.0) / (progress.totalSize * 1.0) * 100);
                            progressDialog.setProgress(percent);
                        }
                    });
        }
    }

    /**
     * 查阅文件
     */
    static void openFile(PptListActivity activity, String path, String title) {
        activity.openCourseware(path,title);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pptlist);

        // Paired with the unregister in onDestroy, so onMessageEvent is delivered only while the
        // activity exists.
        EventBusUtils.registerIfAbsent(this);

        showContent();

        ((PptListBinding3)contentBinding).setActivity(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtils.unregister(this);
    }

    /**
     * Runs on the main thread. For a download_area event the data must be the file code as a
     * String. The code goes with the agent code, which is set on both agentcode and agentCode, as
     * JSON to the learning-record URL. The outcome is only logged, and other ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getId()) {
            case R.id.download_area:
                String filecode = (String) event.getData();
                InsertPracticeRecord request = new InsertPracticeRecord();
                request.setAgentcode(AccountUtils.getAgentCode());
                request.setAgentCode(AccountUtils.getAgentCode());
                request.setFilecode(filecode);

                OkGo.<String>post(ApiUrls.getInstance().getLearnRecordInsertUrl())
                        .upJson(new Gson().toJson(request))
                        .execute(new JsonCallback<String>() {
                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                LogUtils.e(response.getException().getLocalizedMessage());
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                LogUtils.e("添加记录成功"+response.body());
                            }
                        });
                break;
            default:
                break;
        }
    }


    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);

        finish();
    }


    @Override
    public String getPageName() {
        return PptListActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("执业培训课件", "", "", R.drawable.ic_title_back, 0);
    }
}
