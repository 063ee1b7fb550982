/*
 * Shows the claim document checklist for one claim project and uploads the attached files in one
 * multipart request. On start, the project number goes to the project-info endpoint. Its answer
 * stores the required-item keys and the template list, then triggers the data-list query, whose
 * titles fill the expandable list adapter. Tapping an item's state button either clears its
 * attached file or opens a bottom dialog to take a photo or pick a document. The picker result is
 * written into currentItem, the item tapped last, and stored in its hashMap under the item's
 * value. The other two item actions download the item's template to share it or to save it, and
 * submitting checks every required item before sending all attached files.
 */
package cn.cynovan.icom.insurance.ui.main.activity.claim;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.AppContext;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.ClaimDataAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoReqBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.network.bean.ClaimListDataListQueryRespBean;
import cn.cynovan.icom.insurance.network.bean.ClaimTempDownReqBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.WeChatShareHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.FileUriCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import app.databinding.ClaimInfoBinding4;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.util.AppFileUtils;

import com.google.gson.Gson;

import droidninja.filepicker.FilePickerBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClaimDataUploadActivityV2 extends BindingActivity {
    /**
     * Template list text from project info; loadDataList stamps it onto every title, so it must be
     * set before that query's answer is handled. It stays empty when project info returns no data.
     */
    private String tempList = "";  //模版清单
    /**
     * Only the project number is set here, and the whole bean is serialized as the JSON body in
     * loadClaimInfo.
     */
    private ClaimInfoReqBean claimInfoReq;
    /**
     * The project number is set once in onCreate, and the template number is overwritten by each
     * downloadTemplate call before the bean is serialized.
     */
    private ClaimTempDownReqBean tempDownReq;
    /**
     * Keys of the items that must have a file; the submit check tests each item's value with
     * String.contains against this text. While it is null, no item counts as required.
     */
    private String requiredKeys;
    /**
     * Raw list shared by reference with the adapter; loadDataList clears and refills it in place,
     * and every element is cast to Title wherever it is read.
     */
    private List titles = new ArrayList();  //理赔单据要求标题
    private ClaimDataAdapter adapter;
    private WeChatShareHelper shareHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_data_uploadv2);
        claimInfoReq = new ClaimInfoReqBean();
        tempDownReq = new ClaimTempDownReqBean();
        // Both request beans carry the same project number from the "projectNo" extra.
        tempDownReq.setClmProjectNo(getIntent().getStringExtra("projectNo"));
        claimInfoReq.setClmProjectNo(getIntent().getStringExtra("projectNo"));

        // The adapter wraps the still-empty titles list; rows appear only after loadDataList fills
        // it and notifies.
        adapter = new ClaimDataAdapter(this, titles);
        ((ClaimInfoBinding4) contentBinding).expandableList.setGroupIndicator(null);
        ((ClaimInfoBinding4) contentBinding).expandableList.setAdapter(adapter);
        // Starts the asynchronous chain: project info first, then the data list from inside its
        // success callback.
        loadClaimInfo();
        shareHelper = WeChatShareHelper.getInstance(this);
        // Must follow the adapter's creation, since bindListeners registers itemListener on the
        // adapter.
        bindListeners();
    }

    /**
     * Posts the project number and, on success, replaces titles with the returned titles, each
     * given the current tempList. It is only called from loadClaimInfo's success, after tempList
     * has been updated.
     */
    private void loadDataList() {
        // The body is built by hand and holds only the project number, e.g. {"ClmProjectNo":"P1"}
        // for project P1.
        String requestBody = "{\n" +
                "    \"ClmProjectNo\":\"" + claimInfoReq.getClmProjectNo() + "\"\n" +
                "}";

        OkGo.<LzyResponse<ClaimListDataListQueryRespBean>>post(ApiUrls.getInstance().getDataListQueryUrl())
                .upJson(requestBody)
                .execute(new JsonCallback<LzyResponse<ClaimListDataListQueryRespBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<ClaimListDataListQueryRespBean>> response) {
                        super.onError(response);
                        // Error handling is handed to a throwaway ApiCallback whose onSuccess is
                        // empty, so only its onError runs.
                        new ApiCallback() {
                            @Override
                            public void onSuccess(Response response) {
                            }
                        }.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ClaimListDataListQueryRespBean>> response) {
                        ClaimListDataListQueryRespBean result = response.body().data;
                        showContent();
                        // When data is null, titles and the list keep their previous contents.
                        if (result != null) {
                            titles.clear();
                            for (ClaimListDataListQueryRespBean.Title title : result.getTitle()) {
                                // Every title receives the same template list text.
                                title.setTempList(tempList);
                                titles.add(title);
                            }
                            showContent();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * The title text acts as the submit button, and the adapter forwards item taps to
     * itemListener; both listener fields are initialized with the instance, so they are non-null
     * here.
     */
    private void bindListeners() {
        ((ClaimInfoBinding4) contentBinding).titleText.setOnClickListener(submitListener);
        adapter.setListener(itemListener);
    }

    /**
     * 提交所有表单
     */
    //上传
    private void submitFiles() {
        // Shown for the whole upload and dismissed in onFinish, which runs after either success or
        // error.
        final ProgressDialog progressDialog = DialogUtils.createProgressDialogCancelable(this, "上传中...", false);
        progressDialog.show();

        // Multipart form with the agent code and project number; one file part per attached item
        // is added below.
        PostRequest request = OkGo.<LzyResponse>post(ApiUrls.getInstance().getClaimInfoUploadUrl())
                .isMultipart(true)
                .params("AgentCode", AccountUtils.getAgentCode())
                .params("ClmProjectNo", claimInfoReq.getClmProjectNo());
        // For every item, the part name is the item's value and the file is the entry stored under
        // that same key in its hashMap. Items with no entry are skipped. Entries are added in
        // onActivityResult and removed in onChildView.
        for (int i = 0; i < titles.size(); i++) {
            for (int temp = 0; temp < ((ClaimListDataListQueryRespBean.Title) titles.get(i)).getDataList().size(); temp++) {
                String fileName = ((ClaimListDataListQueryRespBean.Title) titles.get(i)).getDataList().get(temp).getValue();
                if (((ClaimListDataListQueryRespBean.Title) titles.get(i)).getDataList().get(temp).hashMap.containsKey(fileName)) {
                    request.params(fileName, ((ClaimListDataListQueryRespBean.Title) titles.get(i)).getDataList().get(temp).hashMap.get(fileName));
                }
            }
        }
        request.execute(new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                new ApiCallback() {
                    @Override
                    public void onSuccess(Response response) {

                    }
                }.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The isShowing guard keeps the dismiss from running on a dialog that is already
                // closed.
                if (progressDialog.isShowing()) progressDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                LzyResponse<Object> lzyResponse = response.body();
                ToastUtils.showShort("提交成功");
                // Result code 1 is set before closing, so the starting activity receives it in
                // onActivityResult.
                setResult(1);
                finish();
            }
        });
    }

    //资讯
    public void loadClaimInfo() {
        // Serializes the whole claimInfoReq bean, which at this point carries only the project
        // number.
        OkGo.<LzyResponse<ClaimInfoRespBean>>post(ApiUrls.getInstance().getQueryProjectInfoUrl())
                .upJson(new Gson().toJson(claimInfoReq))
                .execute(new JsonCallback<LzyResponse<ClaimInfoRespBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<ClaimInfoRespBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ClaimInfoRespBean>> response) {
                        ClaimInfoRespBean claimInfo = response.body().data;
                        // These two fields have to be set before loadDataList runs.
                        if (claimInfo != null) {
                            requiredKeys = claimInfo.getDataLlist();
                            tempList = claimInfo.getTempList();
                        }
                        // Runs even when claimInfo is null; tempList and requiredKeys then keep
                        // their earlier values, which start as empty and null.
                        loadDataList();
                        // The binding receives claimInfo as is, including null.
                        showContent();
                        ((ClaimInfoBinding4) contentBinding).setClaimInfo(claimInfo);
                    }
                });
    }


    /**
     * Item whose state button was tapped last. onActivityResult writes the picked file into it, so
     * it has to be set before the picker opens, which onChildView does in that order.
     */
    ClaimListDataListQueryRespBean.DataList currentItem;//点击Item

    /**
     * onChildEdit downloads the item's template and shares it, onChildDelete downloads it to
     * storage, and onChildView attaches or removes the item's file.
     */
    ClaimDataAdapter.ItemActionListener itemListener = new ClaimDataAdapter.ItemActionListener() {
        @Override
        public void onChildEdit(ClaimDataAdapter.ItemHolder holder, View view, ClaimListDataListQueryRespBean.DataList item) {
            downloadTemplate(item, "shareMode");
        }

        @Override
        public void onChildDelete(ClaimDataAdapter.ItemHolder holder, View view, ClaimListDataListQueryRespBean.DataList item) {
            downloadTemplate(item, "mode");
        }

        @Override
        public void onChildView(ClaimDataAdapter.ItemHolder holder, View view, ClaimListDataListQueryRespBean.DataList item) {
            // The button text picks the branch: "删除" (delete) means a file is attached, and any
            // other text opens the picker.
            AppCompatTextView isDownLoadBt = (AppCompatTextView) view.findViewById(R.id.download_state);
            currentItem = item;
            if (TextUtils.equals("删除", isDownLoadBt.getText().toString())) {
                //删除文件
                currentItem.setFileName("");
                currentItem.setIsDownLoadBt("上传");
                currentItem.hashMap.remove(currentItem.getValue());
                adapter.notifyDataSetChanged();
            } else {
                // Request codes 11 and 12 are the cases matched in onActivityResult: 11 for a
                // photo, 12 for a document.
                showPickDialog(11, 12);
            }
        }
    };


    /**
     * 下载各种模板
     */
    private void downloadTemplate(ClaimListDataListQueryRespBean.DataList item, String mode) {
        // The download dialog shows at once; the compression dialog is created here but only shown
        // when an image starts compressing.
        ProgressDialog downloadDialog = DialogUtils.createProgressDialogCancelable(ClaimDataUploadActivityV2.this, "模板获取中...", false);
        downloadDialog.show();
        final ProgressDialog fileDialog = DialogUtils.createProgressDialogCancelable(this, "图片文件压缩中...", false);
        //传入模板编号
        tempDownReq.setTempNo(item.getValue());
        if (mode.equals("shareMode")) {
            //下载模板后分享
            OkGo.<File>post(ApiUrls.getInstance().getTempDownloadUrl())
                    .upJson(new Gson().toJson(tempDownReq))
                    .execute(new FileCallback(AppFileUtils.getShareDir(AppContext.getContext()).getPath(), null) {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (downloadDialog.isShowing()) downloadDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(Response response) {
                            final String file = ((File) response.body()).getName();
                            // Image files are compressed with Luban and shared as a decoded
                            // bitmap; every other file is shared by its path.
                            if (AppFileUtils.isImageFile(file)) {
                                Luban.compress(ClaimDataUploadActivityV2.this, (File) response.body())
                                        .launch(new OnCompressListener() {
                                            @Override
                                            public void onStart() {
                                                fileDialog.show();
                                            }

                                            @Override
                                            public void onSuccess(File compressedFile) {
                                                if (fileDialog.isShowing()) {
                                                    fileDialog.dismiss();
                                                }
                                                // Compression callbacks may arrive off the main
                                                // thread, so the share is posted to the UI thread.
                                                runOnUiThread(() -> shareImage(compressedFile));
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                if (fileDialog.isShowing()) {
                                                    fileDialog.dismiss();
                                                }
                                                ToastUtils.showShort("图片压缩失败");
                                            }

                                            private void shareImage(File imageFile) {
                                                Bitmap bmp = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                                                // A false return from the share helper shows a toast
                                                // saying the app was not detected.
                                                boolean result = shareHelper.shareImage(bmp, 0);
                                                if (!result) {
                                                    ToastUtils.showShort("没有检测到微信");
                                                }
                                            }
                                        });
                            } else {
                                // Also dismissed by onFinish; the isShowing guards make the second
                                // call do nothing.
                                if (downloadDialog.isShowing()) downloadDialog.dismiss();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //将下载的文件分享到微信
                                        shareHelper.shareFile(((File) response.body()).getAbsolutePath());
                                    }
                                });
                            }


                        }
                    });
        } else {
            //下载模板
            OkGo.<Uri>post(ApiUrls.getInstance().getTempDownloadUrl())
                    .upJson(new Gson().toJson(tempDownReq))
                    .execute(new FileUriCallback("template", "download") {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (downloadDialog.isShowing()) downloadDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<Uri> response) {
                            ToastUtils.showShort("模板下载成功");
                            ToastUtils.showShort("文件地址：" + response.body().getPath());
                            // Asks the media scanner to index the saved file's URI so it shows up
                            // in media apps.
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, response.body()));
                        }
                    });
        }


    }

    // 选择图片或文件后上传
    private void showPickDialog(int cameraRequest, int albumRequest) {
        // Bottom sheet with three choices; each choice first closes the sheet.
        ViewHolder customDialogView = new ViewHolder(R.layout.dialog_bottom_pick);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(customDialogView)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .create();
        dialog.getHolderView().getRootView().setBackgroundResource(R.drawable.bg_round_top_white);

        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View view) {
                dismissDialog(dialog);
                // The photo picker is limited to one item, and its result returns under
                // cameraRequest.
                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setActivityTitle(getString(R.string.title_activity_slip_list))
                        .pickPhoto(ClaimDataUploadActivityV2.this, cameraRequest);
            }
        });
        dialog.findViewById(R.id.tv_choose_from_album).setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View view) {
                dismissDialog(dialog);
                // onActivityResult reads only the first path.
                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setActivityTitle(getString(R.string.title_activity_slip_list))
                        .pickFile(ClaimDataUploadActivityV2.this, albumRequest);
            }
        });
        // Cancel only closes the sheet, leaving currentItem unchanged.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View view) {
                dismissDialog(dialog);
            }
        });
        dialog.show();
    }

    /**
     * Null-safe and skips a dialog that is no longer showing.
     */
    void dismissDialog(DialogPlus dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Finds the first item whose value is contained in requiredKeys but whose file name is empty,
     * shows its text plus an apology string, and stops. For example, with requiredKeys "A,B" and
     * item "B" unfilled, nothing is sent. Only when no such item exists does it call submitFiles.
     */
    ThrottledClickListener submitListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            if (view.getId() == R.id.titleText) {
                for (int i = 0; i < titles.size(); i++) {
                    for (int temp = 0; temp < ((ClaimListDataListQueryRespBean.Title) titles.get(i)).getDataList().size(); temp++) {
                        if (requiredKeys != null && requiredKeys.contains(((ClaimListDataListQueryRespBean.Title) titles.get(i)).getDataList().get(temp).getValue()) && TextUtils.isEmpty(((ClaimListDataListQueryRespBean.Title) titles.get(i)).getDataList().get(temp).getFileName())) {
                            ToastUtils.showShort(((ClaimListDataListQueryRespBean.Title) titles.get(i)).getDataList().get(temp).getText() + getString(R.string.datalist_for_sorry));
                            return;
                        }
                    }
                }
                submitFiles();
            }
        }
    };


    /**
     * Both request codes take the first returned path, store the file under the item's value, show
     * its name, and turn the button into "删除". A cancelled or empty result leaves the item
     * unchanged, and exceptions are printed and swallowed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11:
                // 处理拍照返回的图片
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList paths = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
                    if (paths != null && paths.size() > 0) {
                        try {
                            String path = (String) paths.get(0);
                            if (path != null) {
                                File file = new File(path);
                                currentItem.setFileName(file.getName());
                                currentItem.hashMap.put(currentItem.getValue(), file);
                                currentItem.setIsDownLoadBt("删除");
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 12:
                // 处理选择的文件
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList paths = data.getParcelableArrayListExtra("SELECTED_DOCS");
                    if (paths != null && paths.size() > 0) {
                        try {
                            String path = (String) paths.get(0);
                            if (path != null) {
                                File file = new File(path);
                                currentItem.setFileName(file.getName());
                                currentItem.hashMap.put(currentItem.getValue(), file);
                                currentItem.setIsDownLoadBt("删除");
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        // The back button in the title bar closes the screen without setting a result.
        finish();
    }

    @Override
    public String getPageName() {
        return ClaimDataUploadActivityV2.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("上传索赔资料清单", "", "", R.mipmap.back, 0);
    }
}
