/*
 * Shows the answer to one question, with any attached images, video and document, for a QAInfo
 * passed in the launching intent. onCreate picks one of three sources: a passed-in answer is bound
 * directly, a search result with a question id is fetched over HTTP, and a search without an id is
 * sent as a live question over a web socket. Streamed answer chunks arrive as main-thread events
 * into a shared StringBuilder, while a 50 ms timer reveals that buffer character by character and
 * answerEndIndex tells it when the stream is complete. Attached documents are downloaded into the
 * app's download directory and either kept for later opening or previewed as a PDF.
 */
package cn.cynovan.icom.insurance.ui.main.activity.ebao;

import storage.PermissionSettings;
import com.permissionx.guolindev.PermissionX;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.analytics.DataPointTracker;
import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.VideoBannerBinding;
import app.util.AppFileUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.OkHttpManager;
import cn.cynovan.icom.insurance.network.bean.QuestionDetailRequestBean;
import cn.cynovan.icom.insurance.network.bean.qa.AnswerFileInfo;
import cn.cynovan.icom.insurance.network.bean.qa.QAInfo;
import cn.cynovan.icom.insurance.network.bean.qa.WSQA;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.PdfViewerLauncher;
import cn.cynovan.icom.insurance.utils.EventBusUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import event.MessageEvent;

public class EBaoClassicSearchDetailActivity extends BindingActivity {

    /**
     * Question handed over by the caller; it must be present because onCreate reads its id and
     * content straight away.
     */
    private QAInfo qaInfo;
    /**
     * True when opened from a search; onCreate falls back to true when the extra is missing.
     */
    private boolean isSearch;
    /**
     * Drives the typing animation; a new one is created by each startTypingAnimation call and
     * cancelled by stopTypingTimer.
     */
    private Timer timer;
    /**
     * Count of answerBuilder characters currently revealed; it grows by one per tick and is pulled
     * back to the buffer length when it overtakes the streamed text.
     */
    private int typeIndex;
    /**
     * Tick counter for the waiting dots: values 1 to 3 show two dots, 4 and 5 show one, and
     * reaching 5 resets it to 0, so the cycle repeats every five ticks.
     */
    private int textDelayCount;
    private QuestionDetailRequestBean detailRequest;
    private List unusedList = new ArrayList();
    /**
     * Image URLs from type 01 attachments; the banner adapter and the banner click handler both
     * index into this same list.
     */
    private List imagePaths = new ArrayList();
    /**
     * Only the last type 03 attachment is kept.
     */
    private String videoPath = "";
    /**
     * Only the last type 02 attachment is kept; both document buttons download from this URL.
     */
    private String docUrl = "";
    /**
     * Set once the document is on disk through the primary button; from then on that button opens
     * localFilePath instead of downloading.
     */
    private boolean downloaded = false;
    private String localFilePath = "";
    /**
     * Set by closeSocket so that events still arriving after the socket is closed are ignored;
     * connectChat clears it before connecting.
     */
    private boolean socketClosed;

    /**
     * Answer text received so far; only handleMessageEvent appends to it and the timer reads it,
     * both on the main thread.
     */
    private StringBuilder answerBuilder = new StringBuilder();
    /**
     * Length of the complete answer, or -1 while the stream is still open; the timer stops once
     * typeIndex reaches this value.
     */
    private int answerEndIndex = -1;

    /**
     * Both buttons download docUrl: the primary one keeps the file and relabels itself for
     * viewing, the secondary one opens a preview once the file is local.
     */
    private ThrottledClickListener clickListener = new ThrottledClickListener() {

        @Override
        protected void onThrottledClick(View v) {
            switch (v.getId()) {
                case R.id.primary_button:
                    // Later taps open the file already on disk rather than downloading it again.
                    if (downloaded) {
                        File file = new File(localFilePath);
                        // When no app can handle the PDF, the exception is only printed and the
                        // tap has no visible effect.
                        try {
                            AppFileUtils.openFile(EBaoClassicSearchDetailActivity.this, file, "application/pdf");
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (getIntent().getExtras() == null) {
                            ToastUtils.showShort("PDF文件出了些故障");
                        }
                        return;
                    }
                    // The dialog is cancelable; if the user dismisses it, downloadFile later sees
                    // it is no longer showing and neither marks nor opens the finished file.
                    ProgressDialog progressDialog = new ProgressDialog(EBaoClassicSearchDetailActivity.this);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setMessage("正在下载");
                    progressDialog.setCancelable(true);

                    downloadFile(progressDialog, docUrl, "E保百问", false);
                    break;
                case R.id.secondary_button:
                    ProgressDialog para = new ProgressDialog(EBaoClassicSearchDetailActivity.this);
                    para.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    para.setMessage("正在下载");
                    para.setCancelable(true);

                    downloadFile(para, docUrl, "E保百问", true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Puts the two extras under the keys onCreate reads back, then starts this page for a result
     * under the given requestCode.
     */
    public static void launchForResult(Activity activity, QAInfo detailInfo, boolean isSearch, int requestCode) {
        final Intent intent = new Intent(activity, EBaoClassicSearchDetailActivity.class);
        intent.putExtra("is_search", isSearch);
        intent.putExtra("qa_info", detailInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getPageName() {
        // Also sent as the page name when connectChat reports the AI question.
        return EBaoClassicSearchDetailActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("E保百问", "", "", R.drawable.arrow_left_black, 0);
    }

    /**
     * Does nothing when permission is already held; on the settings path, the request code 1000 is
     * what onActivityResult checks afterwards.
     */
    private void requestStoragePermission() {
        // 低于 Android 11 时动态申请权限，否则跳转设置页
        if (!PermissionSettings.getInstance().hasPermission(this)) {
            if (Build.VERSION.SDK_INT < 30) {
                PermissionX.init(this)
                        .permissions(PermissionSettings.getInstance().getPermissions())
                        .request(EBaoClassicSearchDetailActivity::onStoragePermissionResult);
            } else {
                PermissionSettings.getInstance().openSettings(EBaoClassicSearchDetailActivity.this, 1000);
            }
        }
    }

    /**
     * Only reports a refusal with a toast; the page stays open, unlike the settings path, where a
     * refusal finishes the activity.
     */
    private static void onStoragePermissionResult(boolean granted, List<String> grantedList, List<String> deniedList) {
        if (!granted) {
            ToastUtils.showLong("需要您开启存储权限，才能正常使用此功能");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_banner);

        // Registered before connectChat runs, so streamed answer events have a subscriber from the
        // start.
        EventBusUtils.registerIfAbsent(this);
        qaInfo = (QAInfo) getIntent().getSerializableExtra("qa_info");
        isSearch = getIntent().getBooleanExtra("is_search", true);
        detailRequest = new QuestionDetailRequestBean(qaInfo.getQuestionId(), qaInfo.getQuestionContent());

        ((VideoBannerBinding) contentBinding).primaryButton.setOnClickListener(clickListener);
        ((VideoBannerBinding) contentBinding).secondaryButton.setOnClickListener(clickListener);

        ((VideoBannerBinding) contentBinding).subtitleText.setText(qaInfo.getQuestionContent());

        initContentView();

        // Three cases: a search with no question id asks the question live, a search with an id
        // fetches the stored answer, and a non-search launch already carries its answer and is
        // bound directly.
        if (isSearch) {
            if (TextUtils.isEmpty(qaInfo.getQuestionId())) {
                // The timer starts before the connection so the waiting dots show while the first
                // chunk is pending.
                startTypingAnimation();
                connectChat();
            } else {
                loadQaDetail();
            }
        } else {
            bindQaInfo(qaInfo);
        }

        requestStoragePermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer here means it schedules no more ticks; closing the socket and
        // unregistering keep further messages from reaching this finished page.
        stopTypingTimer();
        OkHttpManager.Companion.closeWebSocket();
        EventBusUtils.unregister(this);
        GSYVideoManager.releaseAllVideos();
        ((VideoBannerBinding) contentBinding).banner.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    /**
     * Errors fall through to the default ApiCallback handling; a response that is not successful
     * shows its status message only when one is present.
     */
    private void loadQaDetail() {
        fetchRequest(new ApiCallback() {
            @Override
            public void onError(Response response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response response) {
                if (((LzyResponseV2) response.body()).isResponseSuccess()) {
                    bindQaInfo((QAInfo) ((LzyResponseV2) response.body()).data);
                } else {
                    if (!TextUtils.isEmpty(((LzyResponseV2) response.body()).getStatusMessage())) {
                        ToastUtils.showLong(((LzyResponseV2) response.body()).getStatusMessage());
                    }
                }
            }
        }, detailRequest);
    }

    /**
     * Shows the answer text, then sorts attachments by type code, skipping entries with no type.
     * Each group becomes visible only when it has content; for example two images and one document
     * show contentGroup with the banner and the videoGroup row, but leave bottomGroup hidden.
     */
    private void bindQaInfo(QAInfo qaInfo) {
        LogUtils.d("----> QAInfo: " + GsonUtils.toJson(qaInfo));
        ((VideoBannerBinding) contentBinding).titleText.setText(qaInfo.getShowAnswer());

        // 文件类型，01：图片；02：文档；03：视频
        if (qaInfo.getShowFileList() != null) {
            if (qaInfo.getShowFileList().size() > 0) {
                ArrayList<AnswerFileInfo> showFileList = qaInfo.getShowFileList();
                for (AnswerFileInfo answerFileInfo : showFileList) {
                    if (answerFileInfo.getFileType() == null) {
                        continue;
                    }
                    if (answerFileInfo.getFileType().equals("01")){
                        imagePaths.add(answerFileInfo.getShowFilePath());
                    }
                    if (answerFileInfo.getFileType().equals("02")){
                        docUrl = answerFileInfo.getShowFilePath();
                    }
                    if (answerFileInfo.getFileType().equals("03")){
                        videoPath = answerFileInfo.getShowFilePath();
                    }
                }
                if (imagePaths != null && imagePaths.size() > 0) {
                    ((VideoBannerBinding) contentBinding).contentGroup.setVisibility(View.VISIBLE);
                    setupBanner();
                }

                if (!TextUtils.isEmpty(videoPath)) {
                    ((VideoBannerBinding) contentBinding).bottomGroup.setVisibility(View.VISIBLE);
                    setupVideo(videoPath);
                }
                if (!TextUtils.isEmpty(docUrl)) {
                    ((VideoBannerBinding) contentBinding).videoGroup.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Reports the question to analytics, resets socketClosed so replies are handled, opens the
     * socket and sends one JSON message holding the agent code, the question text and the fixed
     * channel code.
     */
    private void connectChat() {
        DataPointTracker.Companion.reportAiQuestion(getPageName(), qaInfo.getQuestionContent());
        socketClosed = false;
        OkHttpManager.Companion.connectionWebSocket();

        Map<String, String> sendMap = new HashMap<>();
        sendMap.put("agentCode", AccountUtils.getAgentCode());
        sendMap.put("question", qaInfo.getQuestionContent());
        sendMap.put("channelCode", "xaeb");
        OkHttpManager.Companion.sendWebSocketMessage(GsonUtils.toJson(sendMap));

    }

    /**
     * The adapter and the click handler both use imagePaths, so banner position n always maps to
     * the nth image URL.
     */
    private void setupBanner() {
        ((VideoBannerBinding) contentBinding).banner.setIndicator(new CircleIndicator(this));
        ((VideoBannerBinding) contentBinding).banner.setAdapter(new BannerImageAdapter(imagePaths) {
            @Override
            public void onBindView(Object holder, Object data, int position, int size) {
                bindImage((BannerImageHolder) holder, (String) data, position, size);
            }

            public void bindImage(BannerImageHolder holder, String data, int position, int size) {
                try {
                    Glide.with(EBaoClassicSearchDetailActivity.this)
                            .load(data)
                            .into(holder.imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        ((VideoBannerBinding) contentBinding).banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        ((VideoBannerBinding) contentBinding).banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Opens the full picture view for the tapped image URL.
                Intent intent = new Intent(EBaoClassicSearchDetailActivity.this, EBaoClassicSearchDetailPicShowActivity.class);
                intent.putExtra("bitmapUrl", (String) imagePaths.get(position));
                startActivity(intent);
            }
        });
        ((VideoBannerBinding) contentBinding).banner.start();
    }

    /**
     * Uses the first frame as the cover, hides the player's title and back button, routes the
     * fullscreen button to onFullscreenClick, and turns off automatic rotation, the fullscreen
     * animation and touch gestures.
     */
    private void setupVideo(String videoPath) {
        Log.d("playLog", "videoUrl -> " + videoPath);
        ((VideoBannerBinding) contentBinding).videoView.loadCover(videoPath, 0);
        ((VideoBannerBinding) contentBinding).videoView.setUp(videoPath, false, "");
        ((VideoBannerBinding) contentBinding).videoView.getTitleTextView().setVisibility(View.GONE);
        ((VideoBannerBinding) contentBinding).videoView.getBackButton().setVisibility(View.GONE);

        ((VideoBannerBinding) contentBinding).videoView.getFullscreenButton().setOnClickListener(this::onFullscreenClick);

        ((VideoBannerBinding) contentBinding).videoView.setLockLand(true);
        ((VideoBannerBinding) contentBinding).videoView.setAutoFullWithSize(false);
        ((VideoBannerBinding) contentBinding).videoView.setRotateViewAuto(false);
        ((VideoBannerBinding) contentBinding).videoView.setRotateWithSystem(false);
        ((VideoBannerBinding) contentBinding).videoView.setShowFullAnimation(false);
        ((VideoBannerBinding) contentBinding).videoView.setIsTouchWiget(false);
    }

    private void onFullscreenClick(View v) {
        ((VideoBannerBinding) contentBinding).videoView.startWindowFullscreen(v.getContext(), true, true);
    }

    /**
     * Resets all typing state for a new answer and schedules the tick immediately and then every
     * 50 ms. Each tick runs on the UI thread, so it never races with handleMessageEvent over
     * answerBuilder.
     */
    private void startTypingAnimation() {
        answerBuilder = new StringBuilder("");

        timer = new Timer();
        typeIndex = 0;
        answerEndIndex = -1;
        textDelayCount = 0;
        // 每 50ms 在主线程刷新一次，逐字显示回答
        timer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            // Ends the animation once the complete answer has been revealed, e.g.
                            // answerEndIndex 10 and typeIndex 10.
                            if (answerEndIndex >= 0 && typeIndex >= answerEndIndex) {
                                // An answer that ended empty, such as a connection error before
                                // any text, leaves a blank title instead of the dots.
                                if (answerEndIndex == 0) {
                                    ((VideoBannerBinding) contentBinding).titleText.setText("");
                                }

                                stopTypingTimer();
                                return;
                            }

                            // Because the end check above runs first, typeIndex is below
                            // answerEndIndex before this step and at most equal to it after, so
                            // the substrings below stay in range.
                            typeIndex++;
                            // No text yet: show two dots for three ticks, then one dot for two
                            // ticks, and repeat.
                            if (answerBuilder.length() < 1) {
                                textDelayCount++;
                                if (textDelayCount > 3 && textDelayCount < 6) {
                                    if (textDelayCount == 5) {
                                        textDelayCount = 0;
                                    }
                                    ((VideoBannerBinding) contentBinding).titleText.setText(".");
                                } else {
                                    ((VideoBannerBinding) contentBinding).titleText.setText("..");
                                }
                            } else {
                                // Last step of a finished answer: the whole text is shown without
                                // trailing dots, and the next tick stops the timer.
                                if (typeIndex >= answerEndIndex && answerEndIndex >= 0) {
                                    ((VideoBannerBinding) contentBinding).titleText.setText(answerBuilder.toString().substring(0, typeIndex));
                                } else if (typeIndex <= answerBuilder.length()) {
                                    textDelayCount = 0;
                                    ((VideoBannerBinding) contentBinding).titleText.setText(answerBuilder.toString().substring(0, typeIndex) + "..");
                                } else {
                                    // The reveal has overtaken the stream, e.g. typeIndex 6 with 5
                                    // characters received, so it is pulled back to 5 and the dots
                                    // blink in the same five-tick cycle until more text arrives.
                                    typeIndex = answerBuilder.length();
                                    textDelayCount++;
                                    if (textDelayCount > 3 && textDelayCount < 6) {
                                        if (textDelayCount == 5) {
                                            textDelayCount = 0;
                                        }
                                        ((VideoBannerBinding) contentBinding).titleText.setText(answerBuilder.toString().substring(0, typeIndex) + ".");
                                    } else {
                                        ((VideoBannerBinding) contentBinding).titleText.setText(answerBuilder.toString().substring(0, typeIndex) + "..");
                                    }
                                }
                            }


                        });
                    }
                },
                0,
                50
        );
    }

    /**
     * Cancelling a Timer a second time has no effect, so both the end-of-answer tick and onDestroy
     * may call this.
     */
    private void stopTypingTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Posts the request bean as JSON to the answer-by-question-id URL and forwards both outcomes
     * to the given callback; on error the JsonCallback default handling runs first.
     */
    private void fetchRequest(ApiCallback callback, QuestionDetailRequestBean questionDetailRequest) {
        OkGo.<LzyResponseV2<QAInfo>>post(ApiUrls.getInstance().getAnswerByQuestionIdUrl())
                .upJson(GsonUtils.toJson(questionDetailRequest))
                .execute(new JsonCallback<LzyResponseV2<QAInfo>>() {
                    @Override
                    public void onError(Response<LzyResponseV2<QAInfo>> response) {
                        super.onError(response);
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<QAInfo>> response) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * The flag is set before closing so any event that is already queued is dropped by
     * handleMessageEvent.
     */
    private void closeSocket() {
        socketClosed = true;
        OkHttpManager.Companion.closeWebSocket();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessageEvent(final MessageEvent event) {
        // Once the answer is complete or has failed, later events must not append to answerBuilder
        // after answerEndIndex has been fixed.
        if (socketClosed) {
            return;
        }

        // A connection error finishes the answer at its current length; with no text received,
        // that length is 0 and the timer blanks the title.
        if (event.getEventId() == R.id.event_open_error) {

            ToastUtils.showShort("连接异常");
            answerBuilder.append("");
            answerEndIndex = answerBuilder.length();
            closeSocket();
        } else if (event.getEventId() == R.id.event_receive_text) {
            LogUtils.d("event msg: " + event.getData());

            // 注意 event.getData() 是一个 json 字符串
            WSQA wsqa = GsonUtils.fromJson((String) event.getData(), WSQA.class);
            if (wsqa.isSuccess()) {
                // The end marker may carry a last chunk; after it, the length is fixed as
                // answerEndIndex and the socket is closed.
                if ("messageEnd".equals(wsqa.getCode())) {
                    answerBuilder.append((wsqa.getData() != null) ? wsqa.getData() : "");

                    answerEndIndex = answerBuilder.length();
                    closeSocket();

                } else {
                    answerBuilder.append(wsqa.getData());
                }
            } else {
                // A failed message ends the answer with its info text, on a new line when partial
                // text came before it, so the user sees both.
                if (answerBuilder.length() > 0) {
                    answerBuilder.append("\n");
                }
                answerBuilder.append(wsqa.getInfo());
                answerEndIndex = answerBuilder.length();

                ToastUtils.showShort(wsqa.getInfo());
                closeSocket();
            }
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Files are cached by name in the download directory, so a second request for the same URL
     * reuses the file on disk without downloading it again. isShowDoc chooses between previewing
     * the file and keeping it for the primary button.
     */
    private void downloadFile(ProgressDialog progressDialog, String url, String fileName, boolean isShowDoc) {
        if (AppFileUtils.getDownloadDir(this) == null) {
            ToastUtils.showLong("需要您开启存储权限，才能正常使用此功能");
            return;
        }

        // The local name is the last path segment, e.g. a URL ending in /docs/guide.pdf is stored
        // as guide.pdf.
        String[] str = url.split("/");
        String cutString = str[str.length - 1];
        String durationFileName = cutString;
        File file = new File(AppFileUtils.getDownloadDir(this), durationFileName);
        if (file.exists()) {
            // The file is already local, so it is previewed right away or marked as downloaded
            // without any network request.
            if (isShowDoc) {
                // 文件已在本地，直接预览
                openDocument(file.getAbsolutePath(), "在线预览");
            } else {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                ToastUtils.showShort("下载成功");
                LogUtils.e("cccc===" + file.getAbsolutePath());
                localFilePath = file.getAbsolutePath();
                ((VideoBannerBinding) contentBinding).primaryButton.setText("查看");
                downloaded = true;
            }
            return;
        }

        // FileCallback writes the body straight into the download directory under the same name
        // the existence check used.
        OkGo.<File>get(url)
                .execute(new FileCallback(AppFileUtils.getDownloadDir(this).getPath(),
                        durationFileName) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        progressDialog.show();
                        progressDialog.setMax(100);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        //传递文件路径给文件打开方法
                        String filePath = response.body().getAbsolutePath();
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(response.body())));
                        // Acts only while the dialog is still shown; a dialog cancelled by the
                        // user means the result is kept on disk but not opened or marked.
                        if (progressDialog.isShowing()) {
                            if (isShowDoc) {
                                openDocument(filePath, "在线预览");
                            } else {
                                ToastUtils.showShort("下载成功");
                                ((VideoBannerBinding) contentBinding).primaryButton.setText("查看");
                                downloaded = true;
                                localFilePath = response.body().getAbsolutePath();
                            }
                        }
                        dismissProgressDialog(progressDialog);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        dismissProgressDialog(progressDialog);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // Percentage for the dialog, e.g. 512 of 2048 bytes gives 25.
                        int progress1 = (int) ((progress.currentSize * 1.0 / progress.totalSize) * 100);
                        //给进度条进行赋值，显示下载进度
                        progressDialog.setProgress(progress1);
                    }
                });
    }

    /**
     * 打开文档预览
     */
    private void openDocument(String pdfPath, String titleName) {
        openDocumentInContext(this, pdfPath,titleName);
    }

    /**
     * The context is cast to Activity, so callers must pass one.
     */
    public static void openDocumentInContext(Context context, String filePath, String title) {
        PdfViewerLauncher.openPdf((Activity) context, title, null, filePath);
    }

    /**
     * 关闭进度条
     */
    private void dismissProgressDialog(ProgressDialog progressDialog) {
        // Any exception raised while dismissing is only printed, so a failed dismiss cannot crash
        // the download callback.
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the Android 11+ settings path; returning without the permission
        // finishes the page.
        if (requestCode == 1000) {
            // 没有打开外部存储权限时
            if (!PermissionSettings.getInstance().hasPermission(this)) {
                ToastUtils.showLong("需要您开启存储权限，才能正常使用此功能");
                finish();
            }
        }
    }
}
