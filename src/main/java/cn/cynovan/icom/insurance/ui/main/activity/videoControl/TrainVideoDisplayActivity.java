/*
 * Plays a training video full-screen in landscape with seeking turned off, and saves study
 * progress to the server as a position in seconds. onCreate reads the title, path and study record
 * from the launching intent, picks the start position and wires the player callbacks.
 * onPlayProgress reports after each 5 seconds of new viewing, onPause reports when the user
 * leaves, and onAutoComplete reports the required time and may open the exam. The shared studyData
 * record is changed by reportStudyTime after a successful save and read by every handler to decide
 * whether to report. An exam result of 301 is passed back to the caller.
 */
package cn.cynovan.icom.insurance.ui.main.activity.videoControl;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.RequestUpdateStudyDetailListBean;
import cn.cynovan.icom.insurance.network.bean.StudyDetailListResponseBean;
import cn.cynovan.icom.insurance.network.bean.UpdateStudyDetailResponseBean;
import cn.cynovan.icom.insurance.ui.main.activity.exam.AnalogyExaminationActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.TimeLimitUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.enn.videolib.EnnVideoView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.Objects;

/**
 * @description: 视频播放提供者
 */
public class TrainVideoDisplayActivity extends AppCompatActivity {

    // 视频控件对象
    private EnnVideoView videoView;
    // 学习进度(播放时间)
    private long studyProgress = 0;
    // 当前视频播放位置（播放时间）
    private long playPosition = 0;
    // 上次上报学习时长
    private long lastReportedTime = 0;

    // 进度条是否开放拖动
    private boolean isOpenSeekBar = false;

    /**
     * Study record passed in under "dataBill". Its time fields are whole seconds held as decimal
     * strings. Its flags are "Y"/"N", and exam pass may also be "T".
     */
    private StudyDetailListResponseBean.Data studyData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去除 title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 去除状态栏
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 强制横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // 填充布局文件,布局文件里放了 视频播放提供商提供的VideoView
        setContentView(R.layout.activity_train_video_display);


        String title = getIntent().getStringExtra("title");
        String path = (String) getIntent().getSerializableExtra("path");
        this.studyData = (StudyDetailListResponseBean.Data) getIntent().getSerializableExtra("dataBill");

        // setUp gets the path and title read from the intent extras just above.
        videoView = findViewById(R.id.video_display_activity_video_view);
        videoView.setUp(path, true, title);
        // The seek bar is disabled before playback starts, so the user cannot skip ahead to
        // unwatched parts.
        updateSeekBar(false);

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoView.setThumbImageView(imageView);
        videoView.getTitleTextView().setVisibility(View.VISIBLE);
        videoView.getBackButton().setVisibility(View.VISIBLE);
        videoView.getFullscreenButton().setVisibility(View.GONE);

        // Throws NullPointerException when the intent has no "dataBill" extra, before any field of
        // the record is read.
        Objects.requireNonNull(studyData);
        // A null total is replaced with "0" so the parseInt calls below and in other handlers do
        // not throw.
        if (studyData.getSumStudyTime() == null) {  // 已学习时长
            studyData.setSumStudyTime("0");
        }
        // Starting from the saved total means the first periodic report needs 5 seconds beyond it:
        // saved "30" gives a first report at position 35.
        lastReportedTime = Integer.parseInt(studyData.getSumStudyTime());

        // Turns off touch gestures, so seeking by swiping is also unavailable.
        videoView.setIsTouchWiget(false);   // 是否可以调节播放进度、音量、亮度
        videoView.getBackButton().setOnClickListener(v -> onBackClick(v));

        // 视频进度控制
        if (studyData.getStudyFinish().equals("Y")) {   // 如果学习完成，该视频可重复学习
            // A finished video replays from 0, and its studyProgress is the full required time.
            videoView.setSeekOnStart(0L);
            studyProgress = Integer.parseInt(studyData.getRequestStudyTime());
        } else {
            // An unfinished video resumes at the saved seconds converted to milliseconds: "42"
            // becomes 42000 ms.
            videoView.setSeekOnStart(Integer.parseInt(studyData.getSumStudyTime()) * 1000L);
            studyProgress = Integer.parseInt(studyData.getSumStudyTime());
        }

        // 监听播放回调
        videoView.setVideoAllCallBack(new VideoCallbackAdapter() {

            // Fires when playback reaches the end. The position is taken as the required time, not
            // the actual duration, so an unfinished record is reported as fully watched.
            @Override
            public void onAutoComplete(String url, Object... objects) {
                // 确保播放完成时记录最新的播放位置和进度
                playPosition = Integer.parseInt(studyData.getRequestStudyTime());
                if (studyData.getStudyFinish().equals("N")) {
                    lastReportedTime = playPosition;
                    // 上报学习进度
                    reportStudyTime(studyData.getRequestStudyTime());
                }
                if (studyData.getNeedExam().equals("Y")) {
                    // The limit interval is split on "至" and its second part is treated as the end
                    // time. Once that time has passed, the exam is not offered.
                    if (studyData.getLimitTimeStudy().equals("Y") && TimeLimitUtils.isExpired(studyData.getLimitTimeStudyInterval().split("至")[1])) {
                        // 已过限时时间
                        ToastUtils.showShort("已过限时时间");
                        return;
                    }
                    // Pass "Y" only shows a message, while "T" or "N" opens the exam. Any other
                    // value does nothing.
                    if (studyData.getExamPass().equals("Y")) {
                        ToastUtils.showShort("已完成考试");
                    } else if (studyData.getExamPass().equals("T") || studyData.getExamPass().equals("N")) {
                        // 跳转测验
                        startExamination();
                    }
                } else if (studyData.getNeedExam().equals("N")) {
                    // 无需考试
                    ToastUtils.showShort("无需考试");
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // isOpenSeekBar stays false in this class, so the seek bar stays disabled once the
                // video is prepared.
                updateSeekBar(isOpenSeekBar);
            }

            // Left empty; end-of-video handling is done in onAutoComplete.
            @Override
            public void onComplete(String url, Object... objects) {
            }
        });

        // 设置视频播放进度的监听器
        videoView.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> onPlayProgress(progress, secProgress, currentPosition, duration));

        // 启动视频播放
        videoView.startPlayLogic();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 301 is the result code the exam returns when finished, and the player then closes with
        // the same code. Other result codes keep the player open. The request code is not checked.
        if (resultCode == 301) {
            // 测试完成，返回结果并关闭页面
            setResult(301);
            finish();
        }
    }

    /**
     * @description 上报视频学习
     */
    private void reportStudyTime(String sumTime) {
        // 检查是否已经完成，避免重复上报
        if (Integer.parseInt(studyData.getSumStudyTime()) >= Integer.parseInt(studyData.getRequestStudyTime())) {
            // The guard reads the saved total, not sumTime, so no request is sent once the record
            // already meets the required time.
            return;
        }
        RequestUpdateStudyDetailListBean requestBean = new RequestUpdateStudyDetailListBean();
        requestBean.setMemberId(AccountUtils.getAgentCode());
        requestBean.setTrainCode(studyData.getTrainCode());
        requestBean.setExamPass(studyData.getExamPass());
        requestBean.setSumStudyTime(sumTime);
        requestBean.setStudyFinish(studyData.getStudyFinish());

        // Completion is marked only when no exam is needed. sumTime is then clamped to the
        // required time: with required "300" and sumTime "305", the request sends "300" with
        // finish "Y". When an exam is needed, the record's own finish flag is sent unchanged.
        if (studyData.getLimitTimeStudy().equals("N")) {
            if (studyData.getNeedExam().equals("N")) {
                if (Integer.parseInt(sumTime) >= Integer.parseInt(studyData.getRequestStudyTime())) {
                    // 已完成且不限时不需考试，直接标记完成
                    requestBean.setSumStudyTime(studyData.getRequestStudyTime());
                    requestBean.setStudyFinish("Y");
                }
            }
        } else if (studyData.getLimitTimeStudy().equals("Y") && studyData.getLimitTimeStudyInterval() != null) {
            String endTime = studyData.getLimitTimeStudyInterval().split("至")[1];
            if (!TimeLimitUtils.isExpired(endTime)) {
                if (studyData.getNeedExam().equals("N")) {
                    if (Integer.parseInt(sumTime) >= Integer.parseInt(studyData.getRequestStudyTime())) {
                        requestBean.setSumStudyTime(studyData.getRequestStudyTime());
                        requestBean.setStudyFinish("Y");
                    }
                }
            }
        }

        // The request is sent asynchronously, so studyData keeps its old values until the response
        // arrives. Reports made in between still see the old total.
        OkGo.<UpdateStudyDetailResponseBean>post(ApiUrls.getInstance().getSaveStudyDetailsUrl())
                .upJson(new com.google.gson.Gson().toJson(requestBean))
                .execute(new JsonCallback<UpdateStudyDetailResponseBean>() {
                    @Override
                    public void onSuccess(Response<UpdateStudyDetailResponseBean> response) {
                        // The record is updated only when the server reports success. After a
                        // failed save, later reports still compare against the old total.
                        if (!response.body().isSuccess()) return;
                        studyData.setStudyFinish(requestBean.getStudyFinish());
                        studyData.setSumStudyTime(requestBean.getSumStudyTime());
                    }
                });

    }

    /**
     * @description 更新进度条状态
     */
    private void updateSeekBar(boolean status) {
        // All four seek bar properties are set together, so the bar is either fully interactive or
        // fully inert.
        if (status) {
            videoView.getProgressSeekBar().setClickable(true);
            videoView.getProgressSeekBar().setEnabled(true);
            videoView.getProgressSeekBar().setSelected(true);
            videoView.getProgressSeekBar().setFocusable(true);
        } else {
            videoView.getProgressSeekBar().setClickable(false);
            videoView.getProgressSeekBar().setEnabled(false);
            videoView.getProgressSeekBar().setSelected(false);
            videoView.getProgressSeekBar().setFocusable(false);
        }
    }

    /**
     * @description 启动考试界面
     */
    private void startExamination() {
        Intent intent = new Intent(this, AnalogyExaminationActivity.class);
        // The exam screen gets the courseware code and the whole record. The activity uses request
        // code 101, and its result is handled in onActivityResult.
        intent.putExtra("coursewareCode", studyData.getCoursewareCode());
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataBill", studyData);
        intent.putExtras(bundle);
        startActivityForResult(intent, 101);
    }

    /**
     * @description 返回按钮点击动作
     */
    private void onBackClick(View view) {
        // 调用onBackPressed()来结束当前Activity
        onBackPressed();
    }

    /**
     * @description 播放进度回调
     */
    private void onPlayProgress(long progress, long secProgress, long currentPosition, long duration) {
        // 计算当前播放位置（秒）
        playPosition = currentPosition / 1000;

        // 当视频播放到一定进度时上报学习进度
        if (currentPosition < duration) {
            // A report is sent once the position is at least 5 seconds past the last one and the
            // record is unfinished: last 40, position 45 sends "45". The currentPosition <
            // duration check skips the final tick, leaving completion to onAutoComplete.
            // lastReportedTime advances before the request returns.
            if (playPosition - lastReportedTime >= 5 && studyData.getStudyFinish().equals("N")) {
                lastReportedTime = playPosition;
                // 上报学习进度
                reportStudyTime(String.valueOf(playPosition));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback first, then sends any progress not yet saved.
        videoView.onVideoPause();
        if (studyData.getStudyFinish().equals("N")) {
            // A report is sent only when the position is ahead of the saved total, even if the
            // 5-second gap has not been reached: saved 42, paused at 44 sends "44".
            if (playPosition > 0 && playPosition > Integer.parseInt(studyData.getSumStudyTime())) {
                // 暂停时上报学习进度
                reportStudyTime(String.valueOf(playPosition));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player paused in onPause.
        videoView.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // The callback is cleared before teardown so completion events no longer reach this
        // activity. releaseAllVideos then frees the shared player manager.
        videoView.setVideoAllCallBack(null);
        super.onDestroy();
        // 释放所有视频相关的资源
        GSYVideoManager.releaseAllVideos();
    }
}
