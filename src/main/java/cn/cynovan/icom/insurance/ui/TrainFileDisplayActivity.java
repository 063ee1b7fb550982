/*
 * Shows a downloaded training document and reports reading time. onResume records a start time and
 * onPause reports the seconds since then for courseware that is not yet finished. reportStudyTime
 * adds them to the stored total and may mark the course finished. After the server accepts the
 * report, the local studyData is updated, so the next pause builds on that total. onDestroy
 * releases the file view's PDF resources.
 */
package cn.cynovan.icom.insurance.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.PdfPreviewBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.RequestUpdateStudyDetailListBean;
import cn.cynovan.icom.insurance.network.bean.StudyDetailListResponseBean;
import cn.cynovan.icom.insurance.network.bean.UpdateStudyDetailResponseBean;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.TimeLimitUtils;

/**
 * 培训课件（文档）阅读页：显示已下载的文件（"path"），离开时把阅读时长累加到课件的学习时长上报。
 */
public class TrainFileDisplayActivity extends BindingActivity<PdfPreviewBinding> {
    /**
     * Read before super.onCreate, so createHeader sees it even if the base class builds the title
     * bar during that call.
     */
    private String title;
    /**
     * Course progress passed in as "dataBill"; when it is null, no time is reported.
     */
    private StudyDetailListResponseBean.Data studyData;
    /**
     * Reset on every resume, so each resume and pause pair reports only its own span.
     */
    private long resumedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_preview);
        showContent();
        studyData = (StudyDetailListResponseBean.Data) getIntent().getSerializableExtra("dataBill");
        // Read as a Serializable and cast, so the extra must be a String.
        String path = (String) getIntent().getSerializableExtra("path");
        // The separate pdfView is hidden; all display goes through superFileView.
        contentBinding.pdfView.setVisibility(View.GONE);
        // An empty or missing path becomes null, which displayFile shows as "file does not exist".
        contentBinding.superFileView.setOnGetFilePathListener(view -> view.displayFile(TextUtils.isEmpty(path) ? null : new File(path)));
        contentBinding.superFileView.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // elapsedRealtime is monotonic, so changes to the wall clock do not distort the measured
        // time.
        resumedAt = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Integer division drops fractions: 2.9 seconds counts as 2, and a stay under one second
        // gives 0 and sends nothing.
        long seconds = (SystemClock.elapsedRealtime() - resumedAt) / 1000;
        // Only courses still marked "N" are reported; finished ones send nothing.
        if (studyData != null && "N".equals(studyData.getStudyFinish()) && seconds > 0) {
            reportStudyTime(seconds);
        }
    }

    /** 上报累计学习时长；不需考试且达到要求时长（限时课程须未过期）时标记学完。 */
    private void reportStudyTime(long seconds) {
        // Non-numeric or null values count as 0, so a missing requirement makes any positive sum
        // meet it.
        int required = parse(studyData.getRequestStudyTime());
        int sum = parse(studyData.getSumStudyTime()) + (int) seconds;
        RequestUpdateStudyDetailListBean request = new RequestUpdateStudyDetailListBean();
        request.setMemberId(AccountUtils.getAgentCode());
        request.setTrainCode(studyData.getTrainCode());
        request.setExamPass(studyData.getExamPass());
        request.setSumStudyTime(String.valueOf(sum));
        request.setStudyFinish(studyData.getStudyFinish());
        // A course that is not time-limited always counts as in time. A time-limited course needs
        // an interval containing 至 whose text after it is not expired; otherwise inTime is false.
        boolean inTime = !"Y".equals(studyData.getLimitTimeStudy())
                || (studyData.getLimitTimeStudyInterval() != null && studyData.getLimitTimeStudyInterval().contains("至")
                && !TimeLimitUtils.isExpired(studyData.getLimitTimeStudyInterval().split("至")[1]));
        // For example, with required 600, a stored total of 550 and 80 new seconds, the sum is
        // 630; if the course is in time and needs no exam, it is reported as 600 and "Y".
        if (inTime && "N".equals(studyData.getNeedExam()) && sum >= required) {
            request.setSumStudyTime(String.valueOf(required));
            request.setStudyFinish("Y");
        }
        OkGo.<UpdateStudyDetailResponseBean>post(ApiUrls.getInstance().getSaveStudyDetailsUrl())
                .upJson(GsonUtils.toJson(request))
                .execute(new JsonCallback<UpdateStudyDetailResponseBean>() {
                    @Override
                    public void onSuccess(Response<UpdateStudyDetailResponseBean> response) {
                        // Local progress changes only when the server reports success, so a failed
                        // report leaves the stored total where it was.
                        if (!response.body().isSuccess()) return;
                        studyData.setStudyFinish(request.getStudyFinish());
                        studyData.setSumStudyTime(request.getSumStudyTime());
                    }
                });
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as non-numeric text, so both
     * map to 0.
     */
    private static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a binding that was never created, then releases the renderer and file
        // descriptor.
        if (contentBinding != null) {
            contentBinding.superFileView.onStopDisplay();
        }
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        return TrainFileDisplayActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // Falls back to an empty title when no "title" extra was given.
        return new TitleBarModel(title == null ? "" : title, "", "", R.drawable.ic_title_back, 0);
    }
}
