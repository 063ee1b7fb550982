/*
 * Shows the courseware items of one training content type and opens each one as a video, a
 * downloaded document or a pre-exam, depending on the item's fields. onCreate reads the content
 * type number and title from the intent and sets up the list. onStart builds refreshRequest (page
 * 1, size 1000) and loads the whole list; swipe refresh and onRetry reload the list the same way.
 * A tap goes through CoursewareClickHelper, which stores the tapped item in the courseware field,
 * and downloadFile, openFileActivity, openExamination and openVideoActivity all read that field
 * later. Load-more uses a separate pageRequest, whose page number moves forward on each load and
 * moves back when a load fails.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.StudyDetailAdapter;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.RequestStudyDetailListBean;
import cn.cynovan.icom.insurance.network.bean.StudyDetailListResponseBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.ui.TrainFileDisplayActivity;
import cn.cynovan.icom.insurance.ui.main.activity.exam.AnalogyExaminationActivity;
import cn.cynovan.icom.insurance.ui.main.activity.videoControl.TrainVideoDisplayActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.TimeLimitUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;
import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.PptListBeforeAgainBinding;
import app.util.AppFileUtils;

/**
 * Two request beans keep the paging state: refreshRequest reloads the whole list, and pageRequest
 * appends further pages to the same dataList.
 */
public class PptListBeforeAgainActivity extends BindingActivity<PptListBeforeAgainBinding> {

    /**
     * Intent extra that filters both the refresh and the load-more requests.
     */
    private String trainContentTypeNo;
    /**
     * Intent extra that createHeader shows as the title bar text.
     */
    private String trainContentType;
    private StudyDetailAdapter adapter;
    /**
     * Set only by refreshList, so only a swipe by the user shows the success toast; only a
     * successful load clears it.
     */
    private boolean pullRefreshing;
    //内容类型 01视频，02ppt
    private String coursewareType;
    /**
     * The last tapped item; it is passed as "dataBill" to the next screen, and its file name names
     * the downloaded document.
     */
    private StudyDetailListResponseBean.Data courseware;
    /**
     * Load-more state: initRecyclerView sets the member id and a page size of 1000, and
     * loadStudyDetailList resets the page number to 1.
     */
    private final RequestStudyDetailListBean pageRequest = new RequestStudyDetailListBean();
    /**
     * The adapter holds this same list instance, so the adapter must be notified after every
     * change to it: a refresh clears and refills it, and a load-more appends to it.
     */
    private final List<StudyDetailListResponseBean.Data> dataList = new ArrayList<>();
    /**
     * Rebuilt in every onStart, so it is null until the first onStart; refreshList and onRetry
     * depend on it already existing.
     */
    RequestStudyDetailListBean refreshRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before the layout and the list are set up, because the requests and
        // the title bar use them.
        trainContentTypeNo = getIntent().getStringExtra("trainContentTypeNo");
        trainContentType = getIntent().getStringExtra("trainContentType");
        setContentView(R.layout.ppt_list_before_again);
        showContent();
        contentBinding.setActivity(this);
        initRecyclerView();
        // Swipe refresh goes through refreshList, which marks the reload as started by the user.
        contentBinding.refreshLayout.setOnRefreshListener(() -> refreshList());
    }


    @Override
    protected void onStart() {
        super.onStart();
        // A fresh request is built each time the activity becomes visible, so the list is also
        // reloaded when the user returns from a video, document or exam screen.
        refreshRequest = new RequestStudyDetailListBean();
        refreshRequest.setPageNo(1);
        //一次请求1000条数据,尽量全部拉下来
        refreshRequest.setPageSize(1000);
        refreshRequest.setTrainContentTypeNo(trainContentTypeNo);
        // Shows the spinner; stopRefreshing hides it when the load succeeds or fails.
        contentBinding.refreshLayout.setRefreshing(true);
        contentBinding.recyclerView.setNoMore(false);
        pageRequest.setPageNo(1);
        loadStudyDetailList();

    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();

    }

    @Override
    public String getPageName() {
        return PptListBeforeAgainActivity.class.getName();
    }

    /**
     * Opens the viewer for a downloaded local file, using request code 333, the same code the
     * video screen uses.
     */
    public void openFileActivity(String path,String title) {
        Intent intent = new Intent(this, TrainFileDisplayActivity.class);
        intent.putExtra("title", title);
        Bundle bundle = new Bundle();
        bundle.putSerializable("path", path);
        bundle.putSerializable("dataBill", courseware);
        intent.putExtras(bundle);
        startActivityForResult(intent, 333);
    }


    @Override
    protected TitleBarModel createHeader() {
        // The title bar shows the content type name and a return icon on the left.
        return new TitleBarModel(trainContentType, "", "", R.drawable.icon_return, 0);
    }


    //recyclerview课件点击事件
    public class CoursewareClickHelper {


        /**
         * The adapter tags each row with its item; a tag of any other type is ignored.
         */
        public ThrottledClickListener clickListener = new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                if (v.getTag() instanceof StudyDetailListResponseBean.Data) {
                    courseware = (StudyDetailListResponseBean.Data) v.getTag();
                    coursewareType = courseware.getCoursewareType();

                    if (coursewareType != null) {
                        //限时区间的结束时间已过则不能再学习
                        if (courseware.getLimitTimeStudy().equals("Y") && TimeLimitUtils.isTimeLimitExceeded(courseware.getLimitTimeStudyInterval().split("至")[1])) {
                            ToastUtils.showShort("已过限时时间");
                            return;
                        }
                        // The pre-exam opens when an exam is needed, the study is not finished and
                        // the time studied has reached the required time. For example, sum 30 and
                        // required 30 opens the exam, while sum 20 opens the courseware. Both
                        // values must parse as integers.
                        if (courseware.getNeedExam().equals("Y") && courseware.getStudyFinish().equals("N") && Integer.parseInt(courseware.getSumStudyTime()) >= Integer.parseInt(courseware.getRequestStudyTime())) {
                            //预考
                            openExamination();
                        } else {
                            openCoursewareByType(courseware.getTrainCode(), courseware.getTrainProject());
                        }
                    } else {
                        ToastUtils.showShort("暂无课件");
                    }
                }
            }
        };
    }
    //根据课件类型打开课件
    private void openCoursewareByType(String trainCode, String title) {
        // For agent-level users the file type is asked from the server. Other users go by the
        // item's own type: "01" plays a video, "02" downloads a document, and any other value does
        // nothing.
        if (PrefsHelper.isAgentLevel()) {
            checkFileTypeAndOpen(trainCode, title);
        } else {
            if (coursewareType.equals("01")) {
                playVideo(trainCode, title);
            } else if (coursewareType.equals("02")) {
                // The dialog is only created here; the download callback's onStart shows it.
                ProgressDialog dialog = DialogUtils.createProgressDialogWithMessage(this, "文档下载中");
                downloadFile(dialog, ApiUrls.getInstance().getTrainCoursewareUrl(), trainCode, title);
            }
        }
    }

    private void downloadFile(ProgressDialog dialog, String url, String trainCode, String title) {
        // Posts trainCode and saves the response in the course directory under the file name of
        // the current courseware.
        PostRequest<File> request = OkGo.post(url);
        request
                .params("trainCode", trainCode)
                .execute(new FileCallback(AppFileUtils.getCourseDir(this).getPath(), courseware.getFileName()) {


                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        LogUtils.e("视频下载进度：" + progress);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        String fileFullName = response.body().getAbsolutePath();
                        // Tells the media scanner about the saved file.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(response.body())));
                        // If the dialog was dismissed before the download ended, the file is kept
                        // but the viewer is not opened.
                        if (dialog.isShowing()) {
                            openFileActivity(fileFullName, title);
                        }
                        dialog.dismiss();
                    }
                });
    }

    //查询视频类型
    private void checkFileTypeAndOpen(String trainCode, String title) {
        // Asks the server for the file extension. Exactly "mp4" or "MP4" plays the video; any
        // other value, including null, downloads the preview file.
        GetRequest<LzyResponseV2<String>> getRequest = OkGo.get(ApiUrls.getInstance().getTrainFileTypeUrl());
        getRequest
                .params("trainCode", trainCode)
                .execute(new JsonCallback<LzyResponseV2<String>>() {
                    @Override
                    public void onError(Response<LzyResponseV2<String>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<String>> response) {
                        String data = response.body().data;
                        if (TextUtils.equals(data, "mp4") || TextUtils.equals(data, "MP4")) {
                            playVideo(trainCode, title);
                        } else {
                            ProgressDialog dialog = DialogUtils.createProgressDialogWithMessage(PptListBeforeAgainActivity.this, "文档下载中");
                            downloadFile(dialog, ApiUrls.getInstance().getTrainFilePreviewUrl(), trainCode, title);
                        }

                    }
                });
    }

    /**
     * Sends the request bean as a JSON body. DialogCallback shows a loading dialog while the
     * request runs, and the result is passed on to the given ApiCallback.
     */
    private void requestStudyDetailList(ApiCallback callback, RequestStudyDetailListBean requestBean) {
        PostRequest<LzyResponse<StudyDetailListResponseBean>> postRequest = OkGo.<LzyResponse<StudyDetailListResponseBean>>post(ApiUrls.getInstance().getStudyDetailsUrl());
        postRequest.upJson(new Gson().toJson(requestBean))
                .execute(new DialogCallback<LzyResponse<StudyDetailListResponseBean>>(this, "获取数据中") {
                    @Override
                    public void onError(Response<LzyResponse<StudyDetailListResponseBean>> response) {
                        super.onError(response);
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<StudyDetailListResponseBean>> response) {
                        callback.onSuccess(response);
                    }
                });

    }


    //播放视频
    private void playVideo(String trainCode, String title) {
        // The trainCode is sent both in the query string and as a request parameter.
        PostRequest<LzyResponseV2<String>> getRequest = OkGo.<LzyResponseV2<String>>post(ApiUrls.getInstance().getRemoteFilePreviewUrl() + "?trainCode=" + trainCode);
        getRequest
                .upJson(new Gson().toJson(new HashMap<>().put("trainCode", trainCode)))
                .params("trainCode", trainCode)
                .execute(new JsonCallback<LzyResponseV2<String>>() {
                    @Override
                    public void onError(Response<LzyResponseV2<String>> response) {
                        super.onError(response);
                        ToastUtils.showShort("视频请求失败，请重试");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<String>> response) {
                        LzyResponseV2<String> body = response.body();
                        String url = body.data;
                        // An empty or null URL opens nothing and shows no message.
                        if (!TextUtils.isEmpty(url)) {
                            openVideoActivity(url, title);
                        }
                    }
                });
    }

    /**
     * Opens the pre-exam with request code 100, passing the courseware code and the whole item.
     */
    private void openExamination() {
        Intent intent = new Intent(PptListBeforeAgainActivity.this, AnalogyExaminationActivity.class);
        intent.putExtra("coursewareCode", courseware.getCoursewareCode());
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataBill", courseware);
        intent.putExtras(bundle);

        startActivityForResult(intent, 100);
    }

    //初始化recyclerView
    private void initRecyclerView() {
        // Uses the same page size as refreshRequest, so page 2 of load-more follows straight after
        // the 1000 rows of the refresh.
        pageRequest.setMemberId(AccountUtils.getAgentCode());
        pageRequest.setPageNo(1);
        pageRequest.setPageSize(1000);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The list's own pull refresh is turned off because refreshLayout handles refresh, which
        // is why onRefresh is empty.
        contentBinding.recyclerView.setPullRefreshEnabled(false);
        contentBinding.recyclerView.setHasFixedSize(true);
        contentBinding.recyclerView.setLoadingMoreEnabled(true);
        contentBinding.recyclerView.setEmptyView(contentBinding.emptyText);
        contentBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new StudyDetailAdapter(this, new CoursewareClickHelper(), dataList);
        contentBinding.recyclerView.setAdapter(adapter);
        contentBinding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page number moves forward before the request is sent; onError moves it back,
                // so the next load-more asks for the same page again.
                pageRequest.setPageNo(pageRequest.getPageNo() + 1);
                pageRequest.setTrainContentTypeNo(trainContentTypeNo);
                requestStudyDetailList(new ApiCallback() {
                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        contentBinding.recyclerView.loadMoreComplete();
                        pageRequest.setPageNo(pageRequest.getPageNo() - 1);
                    }

                    @Override
                    public void onSuccess(Response response) {
                        contentBinding.recyclerView.loadMoreComplete();
                        LzyResponse<StudyDetailListResponseBean> body = (LzyResponse<StudyDetailListResponseBean>) response.body();
                        if (body.isResponseSuccess()) {
                            if (body.data.getList() != null) {
                                dataList.addAll(body.data.getList());
                                adapter.notifyDataSetChanged();
                                // A page with fewer than 1000 rows is the last one: 1000 rows
                                // means more may follow, while 999 rows ends loading.
                                if (body.data.getList().size() < 1000) {
                                    contentBinding.recyclerView.setNoMore(true);
                                }
                            } else {
                                contentBinding.recyclerView.setNoMore(true);
                            }
                        } else {
                            contentBinding.recyclerView.setNoMore(true);
                        }
                    }
                }, pageRequest);
            }
        });


    }

    //请求接口，刷新页面
    private void loadStudyDetailList() {
        // The member id is set on every load, because onStart builds refreshRequest without one.
        refreshRequest.setMemberId(AccountUtils.getAgentCode());
        // onLoadMore adds one to the page number before it requests, so after a reload the next
        // load-more asks for page 2.
        pageRequest.setPageNo(1);
        contentBinding.recyclerView.setNoMore(false);
        requestStudyDetailList(new ApiCallback() {
            @Override
            public void onError(Response response) {
                super.onError(response);
                stopRefreshing();
            }

            @Override
            public void onSuccess(Response response) {
                stopRefreshing();
                if (pullRefreshing) {
                    ToastUtils.showLong("刷新成功");
                    pullRefreshing = false;
                }
                showContent();
                // The list is cleared before the body is checked, so a response that failed on the
                // server side leaves the list empty and shows the empty view.
                dataList.clear();
                LzyResponse<StudyDetailListResponseBean> body = (LzyResponse<StudyDetailListResponseBean>) response.body();
                // True only when the server reports success and both the data and its list are
                // present.
                boolean hasList = body.isResponseSuccess() && body.data != null && body.data.getList() != null;
                //如果请求的条数小于1000，表明没有更多数据了
                if (!hasList || body.data.getList().size() < 1000) {
                    contentBinding.recyclerView.setNoMore(true);
                }
                if (hasList && body.data.getList().size() > 0) {
                    dataList.addAll(body.data.getList());
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Scrolls back to the top, because the list may be shorter than before.
                contentBinding.recyclerView.scrollToPosition(0);
            }
        }, refreshRequest);
    }


    //刷新列表
    private void refreshList() {
        // Marks this reload as started by the user so that success shows a toast.
        pullRefreshing = true;
        loadStudyDetailList();
    }

    //打开视频播放页面
    private void openVideoActivity(String path, String title) {
        // The path here is the remote URL that playVideo got from the server, not a local file.
        Intent intent = new Intent(PptListBeforeAgainActivity.this, TrainVideoDisplayActivity.class);
        intent.putExtra("title", title);
        Bundle bundle = new Bundle();
        bundle.putSerializable("path", path);
        bundle.putSerializable("dataBill", courseware);
        intent.putExtras(bundle);
        startActivityForResult(intent, 333);

    }

    private void stopRefreshing() {
        // Hides the spinner only if it is showing.
        if (contentBinding.refreshLayout.isRefreshing()) {
            contentBinding.refreshLayout.setRefreshing(false);
        }
    }


    @Override
    protected void onRetry() {
        super.onRetry();
        // Shows the spinner and reloads with the refreshRequest built in onStart.
        contentBinding.refreshLayout.setRefreshing(true);
        loadStudyDetailList();
    }
}
