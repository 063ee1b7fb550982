/*
 * Lets an agent fill in and submit the assessment report for one claim project, whose number comes
 * from the launching intent's "projectNo" extra. On creation it queries the project info. If the
 * server already holds a report (a non-null creation date), it prefills the upload bean, the two
 * date views and the file name, and remembers createDate and docName. The picked file comes back
 * through onActivityResult, which stores the File as the tag of valueView. The commit click checks
 * the fields in a fixed order, then sends everything as one multipart POST and closes the screen
 * with result code 1 on success.
 */
package cn.cynovan.icom.insurance.ui.main.activity.claim;

import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;

import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;

import droidninja.filepicker.FilePickerBuilder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.ClaimInfoBinding;

import com.google.gson.Gson;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoReqBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoUploadReqBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.DecimalInputFilter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import com.bigkoo.pickerview.TimePickerView;

// 公估提交
public class ClaimAssessmentUploadActivity extends BindingActivity {
    /**
     * Request body for the project query; it carries only the project number, which is also sent
     * as ClmProjectNo on upload.
     */
    private ClaimInfoReqBean claimInfoReq;
    /**
     * Bound to the layout as the upload bean, so fields edited through data binding and values set
     * here in code meet in one object that uploadAssessment reads.
     */
    private ClaimInfoUploadReqBean uploadReq;

    /**
     * Filled only when loadClaimInfo finds an existing report: createDate is the formatted
     * creation date and docName is the stored document name, which may be null. An empty or null
     * docName makes a picked file mandatory at commit.
     */
    private String createDate= "",docName = "";

    /**
     * Both branches send the same text fields and differ only in the file part. The progress
     * dialog passed in is dismissed in onFinish, after success or error.
     */
    private void uploadAssessment(ProgressDialog progressDialog) {
        // With no document on the server, the commit check has already required a picked path, so
        // valueView's tag holds the File set in onActivityResult.
        if(TextUtils.isEmpty(docName)){
            File tagFile = (File) ((ClaimInfoBinding) contentBinding).valueView.getTag();
            PostRequest request =  OkGo.<LzyResponse<Object>>post(ApiUrls.getInstance().getReportUploadUrl())
                    .isMultipart(true)
                    .params("AgentCode",  AccountUtils.getAgentCode())
                    .params("ClmProjectNo",  claimInfoReq.getClmProjectNo())
                    .params("ClmResult", ((ClaimInfoBinding) contentBinding).getUploadBean().getClmResult())
                    .params("ClmMoney", ((ClaimInfoBinding) contentBinding).getUploadBean().getClmMoney())
                    .params("LossBasis", ((ClaimInfoBinding) contentBinding).getUploadBean().getLossBasis())
                    .params("RepCreateDate", ((ClaimInfoBinding) contentBinding).getUploadBean().getRepCreateDate())
                    .params("RepSendDate", ((ClaimInfoBinding) contentBinding).getUploadBean().getRepSendDate())
                    .params("ClmResultFile", tagFile);
            // The response body is not inspected; result code 1 tells the caller that a report was
            // submitted.
            request.execute(new JsonCallback<LzyResponse<Object>>() {
                @Override
                public void onSuccess(Response<LzyResponse<Object>> response) {
                    LzyResponse<Object> body = response.body();
                    ToastUtils.showShort("提交成功");
                    setResult(1);
                    finish();
                }

                @Override
                public void onError(Response<LzyResponse<Object>> response) {
                    super.onError(response);
                    // Error reporting is handed to a throwaway ApiCallback; only its onError is
                    // invoked, and its empty onSuccess only satisfies the abstract type.
                    new ApiCallback<LzyResponse<Object>>() {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                        }
                    }.onError(response);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // onFinish runs after both success and error, so this is the single place the
                    // progress dialog is closed.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        }else {
            // When the server already returned a document name, the request carries a file part
            // only if a new file was picked afterwards.
            PostRequest request =  OkGo.<LzyResponse<Object>>post(ApiUrls.getInstance().getReportUploadUrl())
                    .isMultipart(true)
                    .params("AgentCode",  AccountUtils.getAgentCode())
                    .params("ClmProjectNo",  claimInfoReq.getClmProjectNo())
                    .params("ClmResult", ((ClaimInfoBinding) contentBinding).getUploadBean().getClmResult())
                    .params("ClmMoney", ((ClaimInfoBinding) contentBinding).getUploadBean().getClmMoney())
                    .params("LossBasis", ((ClaimInfoBinding) contentBinding).getUploadBean().getLossBasis())
                    .params("RepCreateDate", ((ClaimInfoBinding) contentBinding).getUploadBean().getRepCreateDate())
                    .params("RepSendDate", ((ClaimInfoBinding) contentBinding).getUploadBean().getRepSendDate());
            // The tag is null after the delete action or when nothing was picked; in that case the
            // request carries no ClmResultFile part.
            File newFile = (File) ((ClaimInfoBinding) contentBinding).valueView.getTag();
            if (newFile != null) {
                request.params("ClmResultFile", newFile);
            }
            request.execute(new JsonCallback<LzyResponse<Object>>() {
                @Override
                public void onSuccess(Response<LzyResponse<Object>> response) {
                    LzyResponse<Object> body = response.body();
                    ToastUtils.showShort("提交成功");
                    setResult(1);
                    finish();
                }

                @Override
                public void onError(Response<LzyResponse<Object>> response) {
                    super.onError(response);
                    new ApiCallback<LzyResponse<Object>>() {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                        }
                    }.onError(response);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Shows a bottom sheet with camera, file and cancel choices. requestCode goes to the photo
     * picker and fileCode to the document picker, and they must match the codes onActivityResult
     * checks (300 and 333).
     */
    private void showSelectDialog(int requestCode,int fileCode) {
        ViewHolder cv = new ViewHolder(R.layout.dialog_upload_report) ;
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(cv)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .create();
        // Makes the sheet's root background transparent so only the layout's own drawing shows.
        dialog.getHolderView().getRootView().setBackgroundResource(R.color.transparent);
        dialog.findViewById(R.id.takePhoto).setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // The sheet is closed before the picker starts, so it is not still open when the
                // user returns.
                dismissDialog(dialog);
                // Single selection; onActivityResult reads only the first returned path anyway.
                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setActivityTitle(getString(R.string.mis_permission_rationale))
                        .pickPhoto(ClaimAssessmentUploadActivity.this, requestCode);
            }
        });
        dialog.findViewById(R.id.selectFile).setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                dismissDialog(dialog);
                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setActivityTitle(getString(R.string.mis_permission_rationale))
                        .pickFile(ClaimAssessmentUploadActivity.this, fileCode);
            }
        });
        dialog.findViewById(R.id.cancle).setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                dismissDialog(dialog);
            }
        });
        dialog.show();
    }

    /**
     * The null and isShowing checks let each button call this without tracking the dialog state.
     */
    void dismissDialog(DialogPlus dialog){
        if(dialog != null&& dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("公估报告上传","","",R.drawable.ic_backic_back,0);
    }

    /**
     * Posts claimInfoReq as JSON. Prefilling happens only when the response carries a report
     * creation date; the send date and document name are each applied only if present. Dates
     * arrive as millisecond strings and are shown as yyyy-MM-dd in the default locale, so a value
     * that is not a plain long makes Long.parseLong throw inside the callback.
     */
    public void loadClaimInfo() {
        PostRequest request = OkGo.<LzyResponse<ClaimInfoRespBean>>post(ApiUrls.getInstance().getQueryProjectInfoUrl())
                .upJson(new Gson().toJson(claimInfoReq));
        request.execute(new JsonCallback<LzyResponse<ClaimInfoRespBean>>() {
                @Override
                public void onSuccess(Response<LzyResponse<ClaimInfoRespBean>> response) {
                    ClaimInfoRespBean mBeans = response.body().data;
                    // Content is shown even when data is null, which leaves an empty form.
                    showContent();
                    if (mBeans != null) {
                        ((ClaimInfoBinding) contentBinding).setInfoBean(mBeans);
                        // A non-null creation date is taken as the sign that a report already
                        // exists; otherwise nothing is prefilled and createDate and docName stay
                        // empty.
                        if(mBeans.getRepCreateDate()!=null){
                            ((ClaimInfoBinding) contentBinding).getUploadBean().setClmMoney(mBeans.getClmMoney());
                            ((ClaimInfoBinding) contentBinding).getUploadBean().setClmResult(mBeans.getClmResult());
                            // Example: "86400000" (one day after the epoch) becomes 1970-01-02
                            // when the default time zone is UTC.
                            String str = TimeUtils.millis2String(Long.parseLong(mBeans.getRepCreateDate()),
                                    new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
                            ((ClaimInfoBinding) contentBinding).getUploadBean().setRepCreateDate(str);
                            LogUtils.e("dddd=:"+mBeans.getRepCreateDate());
                            LogUtils.e("dddd=1:"+str);
                            ((ClaimInfoBinding) contentBinding).reasonView.setText(str);
                            if(mBeans.getRepSendDate()!=null){
                                String s = TimeUtils.millis2String(Long.parseLong(mBeans.getRepSendDate()),
                                        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
                                ((ClaimInfoBinding) contentBinding).getUploadBean().setRepSendDate(s);
                                ((ClaimInfoBinding) contentBinding).dateView.setText(s);
                            }
                            if(mBeans.getDocName()!=null){
                                ((ClaimInfoBinding) contentBinding).valueView.setText(mBeans.getDocName());
                            }
                            ((ClaimInfoBinding) contentBinding).getUploadBean().setLossBasis(mBeans.getLossBasis());
                            // These two fields later switch the commit rules: the file becomes
                            // optional and the send date becomes required.
                            createDate = str;
                            docName = mBeans.getDocName();

                        }
                    }
                }

                @Override
                public void onError(Response<LzyResponse<ClaimInfoRespBean>> response) {
                    super.onError(response);
                }
            });
    }

    /**
     * Handles results of the two pickers started from showSelectDialog. -1 is Activity.RESULT_OK,
     * so a cancelled picker or missing data leaves the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == -1 && data != null) {
            String filePath = "";
            // 300 is the photo picker code and 333 the document picker code; each returns a list
            // of path strings under its own extra, and only the first entry is used.
            if (requestCode == 300) {
                ArrayList result = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
                if(result != null && result.size()>0) {
                    filePath = (String) result.get(0);
                }
            }
            if (requestCode == 333) {
                ArrayList selectedDocs = data.getParcelableArrayListExtra("SELECTED_DOCS");
                if(selectedDocs != null && selectedDocs.size() > 0) {
                    filePath = (String) selectedDocs.get(0);
                }
            }
            // A picked file is recorded in three places: its name in valueView, the File as
            // valueView's tag for the multipart part, and its path in uploadReq for the commit
            // check. The action button then becomes a delete button.
            if(!TextUtils.isEmpty(filePath)) {
                File f = new File(filePath);
                ((ClaimInfoBinding) contentBinding).valueView.setText(f.getName());
                ((ClaimInfoBinding) contentBinding).valueView.setTag(f);
                uploadReq.setFilePath(filePath);
                ((ClaimInfoBinding) contentBinding).actionView.setText("删除");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.claim_info);
        claimInfoReq = new ClaimInfoReqBean();
        // The project number must be set before loadClaimInfo, which sends this bean.
        claimInfoReq.setClmProjectNo(getIntent().getStringExtra("projectNo"));
        // The request is asynchronous, and its success callback writes to the upload bean through
        // the binding, which is set a few lines below.
        loadClaimInfo();
        ((ClaimInfoBinding) contentBinding).titleView.setOnClickListener(clickHandler);
        ((ClaimInfoBinding) contentBinding).addressLayout.setOnClickListener(clickHandler);
        ((ClaimInfoBinding) contentBinding).contentLayout.setOnClickListener(clickHandler);

        ((ClaimInfoBinding) contentBinding).actionView.setOnClickListener(clickHandler);
        uploadReq = new ClaimInfoUploadReqBean();
        ((ClaimInfoBinding) contentBinding).setUploadBean(uploadReq);

        ((ClaimInfoBinding) contentBinding).nameEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((ClaimInfoBinding) contentBinding).nameEdit.setFilters(new InputFilter[]{new DecimalInputFilter()});
        ((ClaimInfoBinding) contentBinding).idEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns; the text is not cut. Leading and trailing spaces are not counted, so
                // 50 letters trigger the message but 49 letters plus spaces do not.
                if(s.toString().trim().length()>=50){
                    SnackbarUtils.with(((ClaimInfoBinding) contentBinding).idEdit).setMessage("最多输入50字").show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Shared click handler for the form, dispatched on view id and throttled through
     * ThrottledClickListener.
     */
    ThrottledClickListener clickHandler = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            Calendar beforeDate = Calendar.getInstance();
            beforeDate.setTimeInMillis(0);
            Calendar afterDate = Calendar.getInstance();
            try {

                beforeDate.setTimeInMillis(((ClaimInfoBinding) contentBinding).getInfoBean().getFccont().getCValiDate());
                afterDate.setTimeInMillis(System.currentTimeMillis());
            }catch (Exception e){
                e.printStackTrace();
            }
            switch (view.getId()) {
                // The picker shows only year, month and day and starts at today. Picking here sets
                // the report creation date, which is shown in reasonView.
                case R.id.dateView: {
                    TimePickerView dateView = new TimePickerView.Builder(ClaimAssessmentUploadActivity.this, (date, v) -> {
                        String str = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
                        uploadReq.setRepCreateDate(str);
                        ((ClaimInfoBinding) contentBinding).reasonView.setText(str);
                    }).setType(new boolean[]{true, true, true, false, false, false}).build();
                    dateView.setDate(Calendar.getInstance());
                    dateView.show();
                }break;
                // Mirror of the case above for the send date, which is shown in dateView.
                case R.id.reasonView: {
                    TimePickerView dateView = new TimePickerView.Builder(ClaimAssessmentUploadActivity.this, (date, v) -> {
                        String str = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
                        uploadReq.setRepSendDate(str);
                        ((ClaimInfoBinding) contentBinding).dateView.setText(str);
                    }).setType(new boolean[]{true, true, true, false, false, false}).build();
                    dateView.setDate(Calendar.getInstance());
                    dateView.show();
                }break;
                case R.id.actionView: {
                    // The button's own text is the state: "删除" means a file is selected and a
                    // click clears it; any other text opens the picker sheet.
                    if(TextUtils.equals("删除",((TextView)view).getText().toString())) {
                        ((ClaimInfoBinding) contentBinding).valueView.setTag(null);
                        ((ClaimInfoBinding) contentBinding).valueView.setText("");
                        ((ClaimInfoBinding) contentBinding).actionView.setText("上传");
                        // Clearing the path makes the commit check require a new file again
                        // whenever the server has no document name.
                        uploadReq.setFilePath("");
                    }else {
                        showSelectDialog(300,333);
                    }
                }break;
                case R.id.btnCommit: {
                    // Checks run in this order and stop at the first failure, showing a single
                    // toast.
                    if(TextUtils.isEmpty(((ClaimInfoBinding) contentBinding).getUploadBean().getClmResult())){
                        ToastUtils.showLong("请填写公估结果");
                    }else if(TextUtils.isEmpty(((ClaimInfoBinding) contentBinding).getUploadBean().getClmMoney())){
                        ToastUtils.showLong("请填写公估金额");
                    }else if(TextUtils.isEmpty(((ClaimInfoBinding) contentBinding).getUploadBean().getLossBasis())){
                        ToastUtils.showLong("请填写定损依据");
                    }else if(TextUtils.isEmpty(((ClaimInfoBinding) contentBinding).getUploadBean().getRepCreateDate())){
                        ToastUtils.showLong("请选择报告出具时间");
                    }else if(TextUtils.isEmpty(docName)&&TextUtils.isEmpty(((ClaimInfoBinding) contentBinding).getUploadBean().getFilePath())){
                        ToastUtils.showLong("请上传文件");
                    }else if(!TextUtils.isEmpty(createDate)&&TextUtils.isEmpty(((ClaimInfoBinding) contentBinding).dateView.getText().toString())){
                        ToastUtils.showLong("请填写报告邮寄时间");
                    }else{
                        // Shown before the request starts; uploadAssessment dismisses it in
                        // onFinish.
                        ProgressDialog proDialog = DialogUtils.createProgressDialogCancelable(ClaimAssessmentUploadActivity.this, "上传中...", false);
                        proDialog.show();
                        uploadAssessment(proDialog);
                        }
                }break;
            }
        }
    };

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        // No result code is set on this path, so the caller never sees result code 1.
        finish();
    }

    @Override
    public String getPageName() {
        // The page name is the fully qualified class name.
        return ClaimAssessmentUploadActivity.class.getName();
    }
}
