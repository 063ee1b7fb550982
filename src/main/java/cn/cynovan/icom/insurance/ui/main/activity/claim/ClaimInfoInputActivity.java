/*
 * Drives a claim-entry form. It loads a claim's project details and a two-level list of loss
 * causes from the server. The user then picks dates, a cause, a contact agent and photo
 * attachments, and everything is posted as one multipart request. onCreate builds the request
 * beans and attaches one throttled click listener to the form controls; fetchClaimInfo fills the
 * form and then calls fillClaimInfo for the sign spinner, cause spinner and agent tag. Form state
 * lives in claimInputRequest, which is bound to the layout and read by the submit branch;
 * attachments collect in accidentFiles, a list shared with the adapter.
 */
package cn.cynovan.icom.insurance.ui.main.activity.claim;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;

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
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.AttachmentAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoInputReqBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoReqBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.network.bean.ClaimListCauseDangerQueryRespBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.DecimalInputFilter;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.MediaPermissionHelper;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.ClaimInfoBinding5;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.OptionsPickerView;
import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

/**
 * 索赔信息录入页面
 *
 */
public class ClaimInfoInputActivity extends BindingActivity {


    /**
     * Carries the project number read from the "projectNo" intent extra. It is serialized as the
     * JSON body of fetchClaimInfo and later copied into the submit request as ClmProjectNo.
     */
    private ClaimInfoReqBean claimRequest;
    /**
     * Holds the editable form values. onCreate creates it with the agent code, fetchClaimInfo
     * overwrites fields from the server and rebinds it, the pickers and spinners write into it,
     * and the submit branch validates and posts it.
     */
    private ClaimInfoInputReqBean claimInputRequest;
    /**
     * Policy holder name from the loaded claim; initAppntNameView takes its first character for
     * display and records its length.
     */
    private String appntName;
    private String appntNameInitial;
    private int appntNameLength;
    /**
     * Reset to 0 in initAppntNameView before use, so the displayed initial is the character at
     * index 0.
     */
    private int initialPosition=0;

    /**
     * Decides whether a survey time is required on submit. It starts false, is set from the server
     * sign flag in fillClaimInfo, and afterwards follows the sign spinner.
     */
    private boolean isSigned=false;
    /**
     * First-level loss cause categories, refilled on a successful cause load. The picker indexes
     * into this list and into each entry's second-level list.
     */
    private List<ClaimListCauseDangerQueryRespBean.OneCalss> causeDangerCategories = new ArrayList<>();
    /**
     * Second-level display texts, one inner list per category in the same order as
     * causeDangerCategories, which is the nested shape the two-level OptionsPickerView expects.
     */
    private List<List<String>> causeDangerTexts = new ArrayList<>();

    /**
     * One listener shared by every clickable control on the form. It dispatches on the clicked
     * view's id, and its throttled base class handles repeated taps.
     */
    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            // The date range starts at epoch 0 and ends now. These defaults remain if reading the
            // policy dates below throws, for example when no claim info is bound yet.
            Calendar startDate = Calendar.getInstance();
            startDate.setTimeInMillis(0);
            Calendar endDate = Calendar.getInstance();
            try {
                // Narrows the range start to the policy's valid-from time in milliseconds.
                startDate.setTimeInMillis(((ClaimInfoBinding5) binding).getClaimInfo().getFccont().getCValiDate());
                long cInValiDate = ((ClaimInfoBinding5) binding).getClaimInfo().getFccont().getCInValiDate();
                long endMillis = System.currentTimeMillis(); //今天
                // The end is the earlier of now and the policy end time. An expired policy caps
                // the range at its end date; a current one caps it at today. Only the
                // incident-date picker applies this range.
                endDate.setTimeInMillis(Math.min(endMillis, cInValiDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (view.getId()) {
                case R.id.tv_inDangerTime:
//                    显示日期选择控件
                    TimePickerView inDangerTimePicker = new TimePickerView.Builder(ClaimInfoInputActivity.this,
                            (date, v) -> { //选中事件回调
//                                选中的日期
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//设置日期格式
                                // Dates are kept as "yyyy-MM-dd" strings, so compareTo orders them
                                // by date: the fields are fixed width and zero padded. For example
                                // "...-03-05" sorts before "...-03-12" at the first digit that
                                // differs.
                                String inDangerTimeStr = TimeUtils.date2String(date, df);//格式化输出
//                                报案时间
                                String reportTimeStr = ((ClaimInfoBinding5) binding).reportTimeText.getText().toString();
                                // With no report date yet, any in-range incident date is accepted.
                                // Otherwise the incident date must not be later than the report
                                // date, and a rejected choice clears the incident field.
                                if (!reportTimeStr.isEmpty()) { // 判断报案时间是否选中
                                    int compareReportAndInDanger = reportTimeStr.compareTo(inDangerTimeStr);
                                    if (compareReportAndInDanger >= 0) {
                                        ((ClaimInfoBinding5) binding).inDistressTimeText.setText(inDangerTimeStr);
                                    } else {
                                        ToastUtils.showShort("报案时间不得小于出险时间");
                                        ((ClaimInfoBinding5) binding).inDistressTimeText.setText("");
                                    }
                                } else { // 如果报案时间没有选中则直接赋值
                                    ((ClaimInfoBinding5) binding).inDistressTimeText.setText(inDangerTimeStr);
                                }


                            })
                            //年月日时分秒 的显示与否
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setRangDate(startDate, endDate)
                            .build();
                    // The picker opens on today, not on the value already in the field.
                    inDangerTimePicker.setDate(Calendar.getInstance());//设置系统时间
                    inDangerTimePicker.show();
                    break;
                case R.id.tv_reportTime:
//                    显示日期选择控件
                    TimePickerView reportTimePicker = new TimePickerView.Builder(ClaimInfoInputActivity.this,
                            (date, v) -> { //选中事件回调
//                                选中的日期
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//设置日期格式
                                String reportTimeStr = TimeUtils.date2String(date, df);
//                                出险时间
                                String inDangerTimeStr = ((ClaimInfoBinding5) binding).inDistressTimeText.getText().toString();
//                                勘察时间
                                String surveyTimeStr = ((ClaimInfoBinding5) binding).surveyTimeText.getText().toString();
                                // Both comparisons run before the emptiness checks. Against an
                                // empty string, compareTo returns a positive length difference,
                                // but each result is only acted on in a branch where that other
                                // date is filled in.
                                int compareReportAndInDanger = reportTimeStr.compareTo(inDangerTimeStr);
                                int compareSurveyAndReport = surveyTimeStr.compareTo(reportTimeStr);
                                // With both neighbours set, the report date must lie between the
                                // incident date and the survey date, inclusive. Each failing side
                                // has its own message; when both sides fail, the incident-date
                                // message is shown. Any rejection clears the report field.
                                if (!inDangerTimeStr.isEmpty() && !surveyTimeStr.isEmpty()) { // 出险时间和勘察时间都已选中
                                    if (compareReportAndInDanger >= 0 && compareSurveyAndReport >= 0) {
                                        ((ClaimInfoBinding5) binding).reportTimeText.setText(reportTimeStr);
                                    } else if (compareReportAndInDanger < 0 && compareSurveyAndReport >= 0) {
                                        ToastUtils.showShort("报案时间不得小于出险时间");
                                        ((ClaimInfoBinding5) binding).reportTimeText.setText("");
                                    } else if (compareReportAndInDanger >= 0 && compareSurveyAndReport < 0) {
                                        ToastUtils.showShort("报案时间不得大于勘察时间");
                                        ((ClaimInfoBinding5) binding).reportTimeText.setText("");
                                    } else {
                                        ToastUtils.showShort("报案时间不得小于出险时间");
                                        ((ClaimInfoBinding5) binding).reportTimeText.setText("");
                                    }
                                } else if (!inDangerTimeStr.isEmpty() && surveyTimeStr.isEmpty()) { // 只选中了出险时间
                                    // With only an incident date, the report date may be that same
                                    // day or later.
                                    if (compareReportAndInDanger >= 0) {
                                        ((ClaimInfoBinding5) binding).reportTimeText.setText(reportTimeStr);
                                    } else {
                                        ToastUtils.showShort("报案时间不得小于出险时间");
                                        ((ClaimInfoBinding5) binding).reportTimeText.setText("");
                                    }
                                } else if (inDangerTimeStr.isEmpty() && !surveyTimeStr.isEmpty()) { // 只选中了勘察时间
                                    // With only a survey date, the report date must not be after
                                    // it.
                                    if (compareSurveyAndReport >= 0) {
                                        ((ClaimInfoBinding5) binding).reportTimeText.setText(reportTimeStr);
                                    } else {
                                        ToastUtils.showShort("勘察时间不得小于报案时间");
                                        ((ClaimInfoBinding5) binding).reportTimeText.setText("");
                                    }
                                } else {
                                    ((ClaimInfoBinding5) binding).reportTimeText.setText(reportTimeStr);
                                }


                            })
                            //年月日时分秒 的显示与否
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                    // The report picker and the survey picker set no date range, so only the
                    // ordering checks in their callbacks limit the choice.
                    reportTimePicker.setDate(Calendar.getInstance());//设置系统时间
                    reportTimePicker.show();
                    break;

                case R.id.tv_surveyTime:
//                    显示日期选择控件
                    TimePickerView surveyTimePicker = new TimePickerView.Builder(ClaimInfoInputActivity.this,
                            (date, v) -> { //选中事件回调
//                                选中的日期
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//设置日期格式
                                String surveyTimeStr = TimeUtils.date2String(date, df);
//                                报案时间
                                String reportTimeStr = ((ClaimInfoBinding5) binding).reportTimeText.getText().toString();
                                // The survey date is checked only against the report date: it must
                                // be the same day or later, and with no report date any day is
                                // accepted.
                                if (!reportTimeStr.isEmpty()) {
                                    int compareSurveyAndReport = surveyTimeStr.compareTo(reportTimeStr);
                                    if (compareSurveyAndReport >= 0) {
                                        ((ClaimInfoBinding5) binding).surveyTimeText.setText(surveyTimeStr);
                                    } else {
                                        ToastUtils.showShort("勘察时间不得小于报案时间");
                                        ((ClaimInfoBinding5) binding).surveyTimeText.setText("");
                                    }
                                } else {
                                    ((ClaimInfoBinding5) binding).surveyTimeText.setText(surveyTimeStr);
                                }


                            })
                            //年月日时分秒 的显示与否
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                    surveyTimePicker.setDate(Calendar.getInstance());//设置系统时间
                    surveyTimePicker.show();
                    break;
                // Shows the two-level cause picker built from causeDangerCategories and
                // causeDangerTexts, which fetchCauseDangers fills asynchronously after startup.
                case R.id.tv_causedanger:
                    OptionsPickerView pvOptions = new OptionsPickerView.Builder(ClaimInfoInputActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            ((ClaimInfoBinding5) binding).causeDangerText.setText(causeDangerCategories.get(options1).getTwoCalss().get(options2).getText());
                            // The field shows only the second-level text, while the request stores
                            // the two codes joined by a hyphen. For example, category value "3"
                            // and sub-value "7" give "3-7". fetchClaimInfo reads the same format
                            // back, with a third text part after it.
                            getClaimInputRequest().setCausedanger(causeDangerCategories.get(options1).getValue() + "-" + causeDangerCategories.get(options1).getTwoCalss().get(options2).getValue());
                        }
                    })
                            .build();
                    pvOptions.setPicker(causeDangerCategories, causeDangerTexts); //二级选项
                    pvOptions.show();
                    break;

                case R.id.tv_add_attachments:
                    // New attachments are allowed while fewer than 15 files are listed. Mode 0
                    // tells addPickedPhoto to append camera results to accidentFiles.
                    if (accidentFiles.size() < 15) {
                        setAttachMode(0);
                        showPhotoSourceDialog();
                    } else {
                        ToastUtils.showShort("最多上传15张");
                    }
                    break;

                case R.id.tv_send:
                    // The chosen agent is the bean stored as the name view's tag in fillClaimInfo.
                    // If no tag was set, for example because the claim had no agent, submission
                    // stops here with a prompt.
                    ClaimInfoRespBean.ClaimAgentBean response = (ClaimInfoRespBean.ClaimAgentBean) ((ClaimInfoBinding5) binding).agentNameText.getTag();
                    if (response == null || TextUtils.isEmpty(response.getClmAgentCode())) {
                        ToastUtils.showShort("请选择对接人！");
                        return;
                    }

                    // The agent fields are copied into the bean before the other checks, so they
                    // stay in it even when a later check rejects the submit.
                    getClaimInputRequest().setClmAgentCode(response.getClmAgentCode());
                    getClaimInputRequest().setClmAgentName(response.getClmAgentName());
                    getClaimInputRequest().setClmAgentPhone(response.getClmAgentPhone());
                    // Required fields are checked in this order, and only the first missing one is
                    // reported. Each check reads the request bean rather than the text views.
                    if (TextUtils.isEmpty(getClaimInputRequest().getReportTime())) {
                        ToastUtils.showShort("请填写报案时间！");
                        return;
                    }
                    if (TextUtils.isEmpty(getClaimInputRequest().getInDistressTime())) {
                        ToastUtils.showShort("请填写出险时间！");
                        return;
                    }
                    if (TextUtils.isEmpty(getClaimInputRequest().getEsLossMoney())) {
                        ToastUtils.showShort("请填写预估损失金额！");
                        return;
                    }
                    // Survey time is mandatory only when isSigned is true, which the sign spinner
                    // or the server flag decides.
                    if (isSigned() && TextUtils.isEmpty(getClaimInputRequest().getSurveyTime())) {
                        ToastUtils.showShort("请填写勘察时间！");
                        return;
                    }
                    // Process and loss-item texts only need to be non-empty here. The 5-character
                    // minimum in the text watchers only produces a warning and is not checked
                    // again at submit.
                    if (TextUtils.isEmpty(getClaimInputRequest().getAccProcess())) {
                        ToastUtils.showShort("请填写出险经过！");
                        return;
                    }
                    if (TextUtils.isEmpty(getClaimInputRequest().getLossItem())) {
                        ToastUtils.showShort("请填写损失项目！");
                        return;
                    }
                    // Accepts either format written into the bean: the picker's "code-code" value
                    // or the cause spinner's single index string.
                    if (TextUtils.isEmpty(getClaimInputRequest().getCausedanger())) {
                        ToastUtils.showShort("请选择出险原因！");
                        return;
                    }

                    // The project number is copied just before sending, so the post carries the
                    // number this page was opened with.
                    getClaimInputRequest().setClmProjectNo(getClaimRequest().getClmProjectNo());

                    // A progress dialog covers the upload and is dismissed in onFinish, which OkGo
                    // calls after success or error.
                    ProgressDialog progressDialog = DialogUtils.createProgressDialogCancelable(ClaimInfoInputActivity.this, "上传中...", false);
                    progressDialog.show();
                    LogUtils.e("size=="+accidentFiles.size());
                    // Every form field goes as a multipart text part, and every file in
                    // accidentFiles goes under the single part name AccidentFile.
                    OkGo.<LzyResponse<Object>>post(ApiUrls.getInstance().getInfoInputUrl())//
                            .isMultipart(true)//
                            .params("ClmProjectNo", getClaimInputRequest().getClmProjectNo())//
                            .params("ClmAgentCode", getClaimInputRequest().getClmAgentCode())//
                            .params("ClmAgentName", getClaimInputRequest().getClmAgentName())//
                            .params("ClmAgentPhone", getClaimInputRequest().getClmAgentPhone())//
                            .params("ReportTime", getClaimInputRequest().getReportTime())//
                            .params("InDistressTime", getClaimInputRequest().getInDistressTime())//
                            .params("EsLossMoney", getClaimInputRequest().getEsLossMoney())//
                            .params("AccProcess", getClaimInputRequest().getAccProcess())//
                            .params("AgentCode", getClaimInputRequest().getAgentCode())//
                            .params("SurveyTime", getClaimInputRequest().getSurveyTime())//
                            .params("Causedanger", getClaimInputRequest().getCausedanger())//
                            .params("LossItem", getClaimInputRequest().getLossItem())//
                            .addFileParams("AccidentFile", accidentFiles)//
                            .execute(new JsonCallback<LzyResponse<Object>>() {
                                @Override
                                public void onError(Response<LzyResponse<Object>> response) {
                                    // After the JsonCallback base runs, the failed response is
                                    // passed to an ApiCallback's onError. The onSuccess defined
                                    // here can only surface the server status message in a long
                                    // toast.
                                    super.onError(response);
                                    new ApiCallback() {

                                        @Override
                                        public void onSuccess(Response response) {
                                            LzyResponse<Object> lzyResponse = (LzyResponse<Object>) response.body();
                                            ToastUtils.showLong(lzyResponse.getStatusMessage());
                                        }

                                    }.onError(response);
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    // Checked first so a dialog that is already closed is not
                                    // dismissed again.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onSuccess(Response<LzyResponse<Object>> response) {
                                    // A body marked unsuccessful still arrives here. The server's
                                    // status message is shown and the page stays open so the user
                                    // can correct the form and resend.
                                    if (response.body().isResponseSuccess()) {
                                        LzyResponse<Object> lzyResponse = (LzyResponse<Object>) response.body();
                                        ToastUtils.showShort("提交成功");
                                        // Result code 1 is handed back to the starting activity
                                        // before the page closes.
                                        setResult(1);
                                        finish();
                                    } else {
                                        ToastUtils.showLong(response.body().getStatusMessage());
                                    }
                                }
                            });

                    break;
            }
        }
    };


    /**
     * 添加文件的模式
     */
    private int attachMode = 0;

    /**
     * Adapter over the accidentFiles list itself. Each change to that list in this class is
     * followed by a notify call on this adapter so the list view stays in step.
     */
    private AttachmentAdapter attachmentAdapter;
    /**
     * Files sent as AccidentFile. Camera, gallery and rename flows add or replace entries, and
     * adapter deletes remove them.
     */
    List<File> accidentFiles = new ArrayList<>();//出险经过
    /**
     * Lets the field take focus and show a cursor without the soft keyboard opening. Each of the
     * two method names is looked up and invoked in its own try with failures ignored, so whichever
     * exists on the running platform takes effect.
     */
    public static void disableSoftInput(EditText editText) {
        try {
            Method method = EditText.class.getMethod(
                    "setShowSoftInputOnFocus", Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception ignored) {
        }
        try {
            Method method = EditText.class.getMethod(
                    "setSoftInputShownOnFocus", Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception ignored) {
        }
    }
    /**
     * Bottom sheet with cancel, camera and gallery options. Each option closes the sheet first.
     * The camera and gallery launches report back to onActivityResult with request codes 10001 and
     * 10002.
     */
    private void showPhotoSourceDialog() {
        ViewHolder customView = new ViewHolder(R.layout.layout_custom_view_bottom_choose_photo);
        DialogPlus dialog = DialogPlus.newDialog(ClaimInfoInputActivity.this)
                .setContentHolder(customView)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .create();
        // Makes the area around the inflated content transparent.
        dialog.getHolderView().getRootView().setBackgroundResource(R.color.transparent);

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                dismissDialog(dialog);
            }
        });
        dialog.findViewById(R.id.tv_photo).setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                dismissDialog(dialog);
                MediaPermissionHelper.takePhoto(ClaimInfoInputActivity.this, 10001);
            }
        });

        dialog.findViewById(R.id.tv_local_source_image).setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                dismissDialog(dialog);
                MediaPermissionHelper.pickMultipleImages(ClaimInfoInputActivity.this, 10002);
            }
        });

        dialog.show();
    }
    /**
     * Streams the source file into newPath chunk by chunk; gallery picks are placed in the cache
     * directory this way. A missing source writes nothing, and any I/O exception is printed and
     * swallowed, so the method returns normally in every case.
     */
    public void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldFile = new File(oldPath);
            if (oldFile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                while ((byteread = inStream.read(buffer)) != -1) {
                    // bytesum is a running total used only for the stdout print.
                    bytesum += byteread; //字节数 文件大小
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }
    }
    /**
     * Checks for null and visibility so the dialog buttons can call this even after the dialog has
     * closed.
     */
    void dismissDialog(DialogPlus dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    /**
     * Renames a path inside its own directory, keeping a file's extension. For example,
     * "/x/img.jpg" with name " photo " becomes "/x/photo.jpg", while a directory gets the trimmed
     * name alone. Returns null when the source is missing or the trimmed name is empty.
     */
    public File renameFile(String path, String newName) {
        File oldFile = new File(path);
        if (!oldFile.exists()) {
            return null;//重命名文件不存在
        }
        if ("".equals(newName.trim()) || newName == null) {
            return null;// 文件名为空
        }
        String newFilePath = null;
        if (oldFile.isDirectory()) {// 如果文件路径所在的是文件夹
            newFilePath = path.substring(0, path.lastIndexOf("/")) + "/" + newName.trim();
        } else {
            // The extension is taken from the last dot in the whole path, so "/x/a.b.jpg" keeps
            // ".jpg".
            newFilePath = path.substring(0, path.lastIndexOf("/")) + "/" + newName.trim() + path.substring(path.lastIndexOf("."));
        }
        File newFile = new File(newFilePath);
        // 修改文件路径
        try {
            oldFile.renameTo(newFile);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        LogUtils.e("newFilePath==3=" + newFilePath);
        return new File(newFilePath);
    }
    /**
     * GETs the cause list and forwards success or error to the caller's callback. On error,
     * JsonCallback's own error handling runs first.
     */
    public void loadCauseDangers(ApiCallback callback) {
        OkGo.<LzyResponse<ClaimListCauseDangerQueryRespBean>>get(ApiUrls.getInstance().getCauseDangerQueryUrl())
                .execute(new JsonCallback<LzyResponse<ClaimListCauseDangerQueryRespBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<ClaimListCauseDangerQueryRespBean>> response) {
                        super.onError(response);
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ClaimListCauseDangerQueryRespBean>> response) {
                        callback.onSuccess(response);
                    }
                });
    }
    /**
     * Loads the causes once at startup. On success it empties the category list and, only when the
     * server sent a non-empty list, refills it and builds the picker texts.
     */
    public void fetchCauseDangers() {
        loadCauseDangers(new ApiCallback() {

            @Override
            public void onSuccess(Response response) {
                LzyResponse<ClaimListCauseDangerQueryRespBean> lzyResponse = (LzyResponse<ClaimListCauseDangerQueryRespBean>) response.body();
                ClaimListCauseDangerQueryRespBean respBean = lzyResponse.data;

                List<ClaimListCauseDangerQueryRespBean.OneCalss> oneCalss = (List<ClaimListCauseDangerQueryRespBean.OneCalss>) respBean.getOneCalss();
                causeDangerCategories.clear();
                if (oneCalss != null && oneCalss.size() > 0) {
                    causeDangerCategories.addAll(oneCalss);
                    buildCauseDangerTexts();
                }
            }

            @Override
            public void onError(Response response) {
                // Errors go through the default ApiCallback error handling with an empty success
                // hook, so nothing cause-specific is shown.
                super.onError(response);
                new ApiCallback() {

                    @Override
                    public void onSuccess(Response response) {
                    }

                }.onError(response);
            }
        });
    }
    /**
     * Posts claimRequest as JSON and fills the form on success. It binds the response, converts
     * report and incident times from millisecond strings to "yyyy-MM-dd", copies text fields into
     * the input bean, rebinds that bean so the layout shows them, and finally calls fillClaimInfo.
     */
    public void fetchClaimInfo() {
        OkGo.<LzyResponse<ClaimInfoRespBean>>post(ApiUrls.getInstance().getQueryProjectInfoUrl())
                .upJson(new com.google.gson.Gson().toJson(claimRequest))
                .execute(new JsonCallback<LzyResponse<ClaimInfoRespBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<ClaimInfoRespBean>> response) {
                        super.onError(response);

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ClaimInfoRespBean>> response) {

                        ClaimInfoRespBean respBean = response.body().data;
                        // showContent runs on every successful response, even when data is null
                        // and nothing else is filled.
                        showContent();
                        if (respBean != null) {

                            ((ClaimInfoBinding5) binding).setClaimInfo(respBean);

                            /**
                             * 单独处理报案时间
                             */
                            if (respBean.getReportTime() != null) {
                                DateFormat beginFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                // The server sends the time as a decimal string of epoch
                                // milliseconds. Long.parseLong turns it into the value that
                                // millis2String formats with the device's default locale.
                                String reportTimeStr = TimeUtils.millis2String(Long.parseLong(respBean.getReportTime()), beginFormat);
                                getClaimInputRequest().setReportTime(reportTimeStr);
                            }
                            // A zero estimate becomes an empty string, so the field shows blank
                            // and the required-amount check on submit asks for a value. Any other
                            // number is stored as its string form.
                            if (respBean.getEsLossMoney() == 0) {
                                getClaimInputRequest().setEsLossMoney("");
                            } else {
                                getClaimInputRequest().setEsLossMoney(respBean.getEsLossMoney() + "");
                            }
                            getClaimInputRequest().setAccProcess(respBean.getAccProcess());
//                            单独处理出险时间
                            if (respBean.getInDistressTime() != null) {
                                DateFormat beginFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                String inDistressTimestr = TimeUtils.millis2String(Long.parseLong(respBean.getInDistressTime()), beginFormat);
                                getClaimInputRequest().setInDistressTime(inDistressTimestr);
                                // The loss item is copied only when an incident time is present.
                                getClaimInputRequest().setLossItem(respBean.getLossItem());
                            }
                            // The stored cause has three hyphen-separated parts: the first two are
                            // codes kept for submission, and the third is the text shown. For
                            // example, "3-7-Fire" keeps "3-7" and displays "Fire".
                            if (!respBean.getCausedanger().equals("")) {
                                getClaimInputRequest().setCausedanger(respBean.getCausedanger());
                                String[] mData = respBean.getCausedanger().split("-");
                                getClaimInputRequest().setCausedanger(mData[0] + "-" + mData[1]);
                                ((ClaimInfoBinding5) binding).causeDangerText.setText(mData[2]);
                            }


                            ((ClaimInfoBinding5) binding).setClaimInput(getClaimInputRequest());
                            // Runs only on this success path, because it reads the policy, sign
                            // flag and agent list from the response.
                            fillClaimInfo(respBean);
                        }
                    }
                });
    }
    /**
     * Dialog for renaming one attachment. The trimmed name must be at least 3 characters; on
     * confirm the file on disk is renamed and the list entry at position is replaced by the
     * renamed File.
     */
    public void showRenameDialog(File oldFile, int position) {
        ViewHolder customView = new ViewHolder(R.layout.layout_custom_view_modify_file_name);
        DialogPlus dialog = DialogPlus.newDialog(ClaimInfoInputActivity.this)
                .setContentHolder(customView)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .create();
        dialog.getHolderView().getRootView().setBackgroundResource(R.color.transparent);

        EditText modify_file_name = (EditText) dialog.findViewById(R.id.et_file_name);


        dialog.findViewById(R.id.iv_close_rename).setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                dismissDialog(dialog);
            }
        });
        dialog.findViewById(R.id.tv_ok_to_rename).setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // Over 2 means at least 3 characters after trimming: "ab" is rejected with a toast
                // and " abc " is accepted.
                if (modify_file_name.getText().toString().trim().length() > 2) {
                    oldFile.getName().split("\\.");
                    String newFilePath = modify_file_name.getText().toString().trim();
                    if (!TextUtils.isEmpty(newFilePath)) {
                        try {
                            File newFile = renameFile(oldFile.getAbsolutePath(), newFilePath);
                            accidentFiles.set(position, newFile);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Refresh and dismissal follow any accepted name, including when the rename
                    // step threw and the entry was left as it was.
                    attachmentAdapter.notifyDataSetChanged();
                    dismissDialog(dialog);
                } else {
                    ToastUtils.showLong("图片名称长度最短为3");
                }
            }
        });

        dialog.show();
    }
    /**
     * Compresses a camera photo with Luban and, in mode 0, appends the result to accidentFiles.
     */
    public void addPickedPhoto(String photoPath) {
        File file = new File(photoPath);

        Luban.compress(ClaimInfoInputActivity.this, file).launch(new OnCompressListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File compressedFile) {
//                压缩后的文件改回原文件名
                File parent = new File(compressedFile.getParent() + File.separator + file.getName());
                if (com.blankj.utilcode.util.FileUtils.move(compressedFile, parent)) {
                    compressedFile = parent;
                }

                if (attachMode == 0) {
                    accidentFiles.add(compressedFile);
                }

                // The compression callback is not assumed to run on the main thread, so the
                // adapter refresh is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (attachMode == 0) {
                            attachmentAdapter.notifyDataSetChanged();
                        }

                    }
                });
            }

            // Compression errors are ignored, and the photo is simply not added.
            @Override
            public void onError(Throwable e) {

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks return without changing the list.
        if (RESULT_OK == resultCode) {
            if (requestCode == 10001) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && !selectList.isEmpty()) {
                    // The camera flow returns one item. Only the first item's real path is used,
                    // and it goes through compression.
                    addPickedPhoto(selectList.get(0).getRealPath());
                }
            } else if (requestCode == 10002) {
                // Gallery picks skip compression. Each is copied into the app cache under its own
                // file name and the copy is listed, so two picks with the same name share one
                // cache file.
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                for (LocalMedia localMedia : selectList) {
                    File fromFile = new File(localMedia.getRealPath());
                    File toFile = new File(getCacheDir(), fromFile.getName());
                    copyFile(localMedia.getRealPath(), toFile.getPath());
                    accidentFiles.add(toFile);
                }
                // One refresh after the whole batch has been added.
                attachmentAdapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_claim_reg);
        claimRequest = new ClaimInfoReqBean();
        // The project number comes from the "projectNo" extra and is null when the extra is
        // absent.
        claimRequest.setClmProjectNo(this.getIntent().getStringExtra("projectNo"));

        /**
         * 加载数据
         */
        fetchClaimInfo();
        // Both loads are asynchronous. Their callbacks run after onCreate returns, and by then
        // claimInputRequest, created below, exists for fetchClaimInfo's callback to fill.
        fetchCauseDangers();


        ((ClaimInfoBinding5) binding).primaryActionView.setOnClickListener(clickListener);


        // Created after the loads start but before they can complete. The agent code from
        // AccountUtils is the only field set up front; the server response fills the rest.
        claimInputRequest = new ClaimInfoInputReqBean();
        claimInputRequest.setAgentCode(AccountUtils.getAgentCode());
        ((ClaimInfoBinding5) binding).setClaimInput(claimInputRequest);
        //        初始化控件
        ((ClaimInfoBinding5) binding).optionalLayout.setVisibility(View.GONE);
        ((ClaimInfoBinding5) binding).readOnlyInput.setVisibility(View.GONE);
        // The search field can take focus without opening the keyboard.
        disableSoftInput(((ClaimInfoBinding5) binding).searchEdit);
        ((ClaimInfoBinding5) binding).accProcessInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Warns once the trimmed text reaches 200 characters. This listener only shows a
                // snackbar and does not change the text.
                if (s.toString().trim().length() >= 200) {
                    SnackbarUtils.with(((ClaimInfoBinding5) binding).accProcessInput)
                            .setMessage("最多输入"+200+"字")
                            .showError();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns after each edit while the field holds fewer than 5 characters, including
                // when the user deletes everything.
                if (((ClaimInfoBinding5) binding).accProcessInput.getText().length() < 5) {
                    SnackbarUtils.with(((ClaimInfoBinding5) binding).accProcessInput)
                            .setMessage("最少输入5字")
                            .showError();
                }
            }
        });
        ((ClaimInfoBinding5) binding).lossItemInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rules as the accident-process field: a warning at 200 trimmed characters,
                // and another below 5 characters.
                if (s.toString().trim().length() >= 200) {
                    SnackbarUtils.with(((ClaimInfoBinding5) binding).lossItemInput)
                            .setMessage("最多输入"+200+"字")
                            .showError();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (((ClaimInfoBinding5) binding).lossItemInput.getText().length() < 5) {
                    SnackbarUtils.with(((ClaimInfoBinding5) binding).lossItemInput)
                            .setMessage("最少输入5字")
                            .showError();
                }
            }
        });

        ((ClaimInfoBinding5) binding).esLossMoneyInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((ClaimInfoBinding5) binding).esLossMoneyInput.setFilters(new InputFilter[]{
                new DecimalInputFilter()
        });

        ((ClaimInfoBinding5) binding).submitButton.setOnClickListener(clickListener);
        ((ClaimInfoBinding5) binding).surveyTimeLayout.setOnClickListener(clickListener);
        ((ClaimInfoBinding5) binding).reportTimeLayout.setOnClickListener(clickListener);
        ((ClaimInfoBinding5) binding).inDistressTimeLayout.setOnClickListener(clickListener);
        ((ClaimInfoBinding5) binding).secondaryActionView.setOnClickListener(clickListener);
        ((ClaimInfoBinding5) binding).causeDangerText.setOnClickListener(clickListener);
        ((ClaimInfoBinding5) binding).addAttachmentButton.setOnClickListener(clickListener);
//        初始化图片文件列表
        initAttachmentList();
    }

    /**
     * Sets up the attachment list: a vertical layout that does not scroll on its own, no
     * pull-to-refresh, and an adapter over accidentFiles whose delete and rename callbacks edit
     * that list.
     */
    private void initAttachmentList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(ClaimInfoInputActivity.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Returning false stops the list from scrolling by itself.
                return false;
            }
        };

        ((ClaimInfoBinding5) binding).attachmentList.setLayoutManager(layoutManager);
        ((ClaimInfoBinding5) binding).attachmentList.setPullRefreshEnabled(false); // 不能刷新
        ((ClaimInfoBinding5) binding).attachmentList.setHasFixedSize(true);

        ((ClaimInfoBinding5) binding).attachmentList.setLoadingMoreEnabled(true);
        ((ClaimInfoBinding5) binding).attachmentList.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the same list instance, so adds, removals and replacements here
        // show up after each notify.
        attachmentAdapter = new AttachmentAdapter(this, accidentFiles);
        ((ClaimInfoBinding5) binding).attachmentList.setAdapter(attachmentAdapter);

        attachmentAdapter.setOnAttachmentActionListener(new AttachmentAdapter.OnAttachmentActionListener() {

            @Override
            public void onDelete(File file, int position) {
                // Removes by File object rather than position; List.remove(Object) drops the first
                // entry equal to it.
                accidentFiles.remove(file);
                getAttachmentAdapter().notifyDataSetChanged();
            }

            @Override
            public void onRename(File file, int position) {
                // Renaming replaces the entry at the reported position once a new name is
                // accepted.
                showRenameDialog(file, position);
            }
        });
    }
    /**
     * Only mode 0 is set in this class; addPickedPhoto adds a file to accidentFiles only in that
     * mode.
     */
    private void setAttachMode(int mode) {

        attachMode = mode;
    }
    private AttachmentAdapter getAttachmentAdapter() {
        return attachmentAdapter;
    }

    /**
     * For each category, collects its second-level texts in order, so outer index i matches
     * category i in the picker. The result is appended to causeDangerTexts.
     */
    private void buildCauseDangerTexts() {
        for (int i = 0; i < causeDangerCategories.size(); i++) {
            List<String> categories = new ArrayList();
            for (int j = 0; j < causeDangerCategories.get(i).getTwoCalss().size(); j++) {
                categories.add(causeDangerCategories.get(i).getTwoCalss().get(j).getText());
            }
            causeDangerTexts.add(categories);
        }

    }
    /**
     * Fills causeSpinner with 59 fixed cause labels. On each selection it stores the index as the
     * cause code in the request, replacing any value set by the cause picker or loaded from the
     * server; whichever control is used last wins.
     */
    private void setupCauseSpinner() {
        List<String> items = new ArrayList<>();
        items.add("水管、水箱爆裂");
        items.add("爆炸");
        items.add("自燃");
        items.add("渗漏、沾污、污染");
        items.add("暴雨");
        items.add("碰撞");
        items.add("洪水");
        items.add("雪灾");
        items.add("雷击");
        items.add("冰雹");
        items.add("恶劣气候");
        items.add("自然磨损老化");
        items.add("外界物体坠落");
        items.add("外界物体倒塌");
        items.add("盗窃");
        items.add("电器事故");
        items.add("水灾");
        items.add("风灾");
        items.add("意外突发事件");
        items.add("线路短路");
        items.add("离心力引起的断裂");
        items.add("抢劫");
        items.add("地面下陷下沉");
        items.add("泥石流");
        items.add("塌方");
        items.add("滑坡");
        items.add("冻灾");
        items.add("冰灾");
        items.add("原材料缺陷");
        items.add("铸造错误");
        items.add("安装错误");
        items.add("制造错误");
        items.add("设计错误");
        items.add("不符合说明或样品表明的质量状况");
        items.add("不符合产品标准");
        items.add("不具备使用性能而未说明");
        items.add("油污责任");
        items.add("契约责任");
        items.add("职业疾病");
        items.add("罢工，暴动，民众骚乱");
        items.add("经营不善");
        items.add("与他人串通");
        items.add("不诚实");
        items.add("诈骗");
        items.add("恶意行为");
        items.add("过失");
        items.add("忽略");
        items.add("技术不善");
        items.add("缺乏经验");
        items.add("操作错误");
        items.add("大气发电，感压力");
        items.add("超负荷");
        items.add("航班延误");
        items.add("火灾");
        items.add("火山爆发");
        items.add("崖崩");
        items.add("海啸");
        items.add("地震");
        items.add("其它");
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, items);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((ClaimInfoBinding5) binding).causeSpinner.setAdapter(spinnerAdapter);
        ((ClaimInfoBinding5) binding).causeSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener) (view, i, l, o) -> {
            // Each case sets the selection to the index just chosen, so the switch leaves the
            // visible selection as it was.
            switch (i) {
//                水管、水箱爆裂
                case 0:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(0);
                    break;
//                爆炸
                case 1:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(1);
                    break;
//                自燃
                case 2:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(2);
                    break;
//                渗漏、沾污、污染
                case 3:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(3);
                    break;
//                暴雨
                case 4:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(4);
                    break;
//                碰撞
                case 5:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(5);
                    break;
//                洪水
                case 6:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(6);
                    break;
//                雪灾
                case 7:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(7);
                    break;
//                雷击
                case 8:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(8);
                    break;
//                冰雹
                case 9:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(9);
                    break;
//                恶劣气候
                case 10:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(10);
                    break;
//                自然磨损老化
                case 11:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(11);
                    break;
//                外界物体坠落
                case 12:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(12);
                    break;
//                外界物体倒塌
                case 13:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(13);
                    break;
//                盗窃
                case 14:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(14);
                    break;
//                电器事故
                case 15:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(15);
                    break;
//                水灾
                case 16:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(16);
                    break;
//                风灾
                case 17:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(17);
                    break;
//                意外突发事件
                case 18:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(18);
                    break;
//                线路短路
                case 19:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(19);
                    break;
//                离心力引起的断裂
                case 20:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(20);
                    break;
//                抢劫
                case 21:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(21);
                    break;
//                地面下陷下沉
                case 22:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(22);
                    break;
//                泥石流
                case 23:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(23);
                    break;
//                塌方
                case 24:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(24);
                    break;
//                滑坡
                case 25:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(25);
                    break;
//                冻灾
                case 26:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(26);
                    break;
//                冰灾
                case 27:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(27);
                    break;
//                原材料缺陷
                case 28:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(28);
                    break;
//                铸造错误
                case 29:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(29);
                    break;
//                安装错误
                case 30:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(30);
                    break;
//                制造错误
                case 31:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(31);
                    break;
//                设计错误
                case 32:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(32);
                    break;
//                不符合说明或样品表明的质量状况
                case 33:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(33);
                    break;
//                不符合产品标准
                case 34:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(34);
                    break;
//                不具备使用性能而未说明
                case 35:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(35);
                    break;
//                油污责任
                case 36:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(36);
                    break;
//                契约责任
                case 37:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(37);
                    break;
//                职业疾病
                case 38:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(38);
                    break;
//                罢工，暴动，民众骚乱
                case 39:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(39);
                    break;
//                经营不善
                case 40:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(40);
                    break;
//                与他人串通
                case 41:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(41);
                    break;
//                不诚实
                case 42:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(42);
                    break;
//                诈骗
                case 43:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(43);
                    break;
//                恶意行为
                case 44:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(44);
                    break;
//                过失
                case 45:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(45);
                    break;
//                忽略
                case 46:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(46);
                    break;
//                技术不善
                case 47:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(47);
                    break;
//                缺乏经验
                case 48:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(48);
                    break;
//                操作错误
                case 49:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(49);
                    break;
//                大气发电，感压力
                case 50:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(50);
                    break;
//                超负荷
                case 51:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(51);
                    break;
//                航班延误
                case 52:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(52);
                    break;
//                火灾
                case 53:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(53);
                    break;
//                火山爆发
                case 54:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(54);
                    break;
//                崖崩
                case 55:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(55);
                    break;
//                海啸
                case 56:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(56);
                    break;
//                地震
                case 57:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(57);
                    break;
//                其它
                case 58:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(58);
                    break;
                case 59:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(59);
                    break;
                case 60:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(60);
                    break;
                case 61:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(61);
                    break;
                case 62:
                    ((ClaimInfoBinding5) binding).causeSpinner.setSelectedIndex(62);
                    break;
            }

            // Index 62 is stored as "99"; any other index is stored as its own decimal string, so
            // selecting index 5 stores "5".
            if (i == 62) {
                getClaimInputRequest().setCausedanger(String.valueOf(99));
            } else {
                getClaimInputRequest().setCausedanger(String.valueOf(i));
            }
        });
    }


    /**
     * Formats epoch milliseconds as "yyyy-MM-dd" in the default locale and shows the result in the
     * given view.
     */
    public static void setDateText(TextView tv_date_to_show, long date_millis) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String d = TimeUtils.millis2String(date_millis, sdf);
        tv_date_to_show.setText(d);
    }

    /**
     * Fills the parts that depend on the loaded claim: the holder initial, the sign spinner and
     * its visibility rules, the cause spinner, and the agent's phone, name and tag.
     */
    private void fillClaimInfo(ClaimInfoRespBean respBean) {
        appntName = respBean.getFccont().getAppntName();
        initAppntNameView();
        List<String> signItems = new ArrayList<>();
        signItems.add("是");
        signItems.add("否");
        ArrayAdapter<String> signAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, signItems);
        signAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((ClaimInfoBinding5) binding).signStatusSpinner.setAdapter(signAdapter);
        String signFlag = respBean.getSignFlag();
        // "01" selects index 0, clears isSigned, shows preSignLayout and hides the survey time;
        // "02" selects index 1 and does the reverse. Any other flag leaves the spinner selection,
        // the layouts and isSigned unchanged.
        switch (signFlag) {
            case "01":
                ((ClaimInfoBinding5) binding).signStatusSpinner.setSelectedIndex(0);
                isSigned = false;
                ((ClaimInfoBinding5) binding).preSignLayout.setVisibility(View.VISIBLE);
                ((ClaimInfoBinding5) binding).surveyTimeLayout.setVisibility(View.GONE);
                break;
            case "02":
                ((ClaimInfoBinding5) binding).signStatusSpinner.setSelectedIndex(1);
                isSigned = true;
                ((ClaimInfoBinding5) binding).preSignLayout.setVisibility(View.GONE);
                ((ClaimInfoBinding5) binding).surveyTimeLayout.setVisibility(View.VISIBLE);
                break;
        }
        ((ClaimInfoBinding5) binding).signStatusSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // User changes follow the same mapping, so the visible layouts and the survey-time
                // requirement on submit stay in step with the spinner.
                if (position == 0) {
                    ((ClaimInfoBinding5) binding).preSignLayout.setVisibility(View.VISIBLE);
                    ((ClaimInfoBinding5) binding).surveyTimeLayout.setVisibility(View.GONE);
                    setSigned(false);
                } else if (position == 1) {
                    ((ClaimInfoBinding5) binding).preSignLayout.setVisibility(View.GONE);
                    ((ClaimInfoBinding5) binding).surveyTimeLayout.setVisibility(View.VISIBLE);
                    setSigned(true);
                }
            }
        });
        setupCauseSpinner();
        try {
            // Only the first agent in the list is used. If the list is empty or absent, the
            // exception is caught and the tag stays unset, so submit asks the user to choose an
            // agent.
            ClaimInfoRespBean.ClaimAgentBean agent = (ClaimInfoRespBean.ClaimAgentBean) respBean.getClaimAgent().get(0);
            ((ClaimInfoBinding5) binding).agentPhoneText.setText(agent.getClmAgentPhone());
            ((ClaimInfoBinding5) binding).agentNameText.setTag(agent);
            ((ClaimInfoBinding5) binding).agentNameText.setText(agent.getClmAgentName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 签批状态
     *
     * @return
     */
    private boolean isSigned() {
        return isSigned;
    }

    private ClaimInfoReqBean getClaimRequest() {
        return claimRequest;
    }

    private ClaimInfoInputReqBean getClaimInputRequest() {
        return claimInputRequest;
    }

    private void setSigned(boolean signed) {
        isSigned = signed;
    }

    /**
     * Shows the character at index 0 of appntName as the initial and records the name's length.
     */
    private void initAppntNameView() {
        initialPosition=0;
        appntNameInitial = appntName.substring(initialPosition, initialPosition+1);
        ((ClaimInfoBinding5) binding).appntNameInitialText.setText(appntNameInitial);
        appntNameLength = appntName.length();
    }
    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        // Closes the page without setting a result, unlike a successful submit, which sets code 1.
        finish();
    }

    @Override
    public String getPageName() {
        return ClaimInfoInputActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // Title "索赔信息录入" with the black back icon; the other text slots are empty and the right
        // icon is 0.
        return new TitleBarModel("索赔信息录入", "", "", R.drawable.back_black, 0);
    }




}
