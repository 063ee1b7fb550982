/*
 * Shows and edits the current account's profile: mobile, e-mail, birthday, sex, political status,
 * degree and nationality, plus four photos (image4 as type 1, cropped to 7:9; the front and back
 * of an ID card as types 2 and 3, going by the delete prompts; and a graduation certificate as
 * type 4). loadUserInfo fetches the user and two photo URLs and binds them to UserInfoFormBinding.
 * loadSpinnerOptions then fills four spinners from code lists, and their selections write codes
 * back onto loginUser. UserInfoController is bound to the layout and handles taps: the save button
 * validates loginUser and posts it, photo taps set photoType and open a picker, and long presses
 * delete a photo after a confirm dialog. Picked images come back through onActivityResult, only
 * type 1 is cropped, handleSelectedPhoto compresses them and uploadPhoto posts them, and each
 * successful change reloads everything through loadUserInfo.
 */
package cn.cynovan.icom.insurance.ui.user;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;

import callback.AccountCallback;

import com.bigkoo.pickerview.TimePickerView;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.UserInfoFormBinding;
import app.util.AppFileUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.QueryCodeValueRespBean;
import cn.cynovan.icom.insurance.network.bean.RemovePhotoBean;
import cn.cynovan.icom.insurance.network.bean.UpdateUserInfoBean;
import cn.cynovan.icom.insurance.network.bean.UploadUserPhotoRespBean;
import cn.cynovan.icom.insurance.network.bean.UserPhotoRespBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.MediaPermissionHelper;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

public class UserInfoActivity extends BindingActivity {

    /**
     * Created in onCreate and handed to the binding with setController, so the layout's click and
     * long-click handlers reach the code through this object.
     */
    private UserInfoController controller;
    /**
     * Replaced with a fresh object each time the user fetch succeeds, and null until the first one
     * does. The date picker and spinner listeners edit it in place, and the save button reads it
     * back field by field.
     */
    private LoginUser loginUser;
    /**
     * Shown through setValue2 and setValue1. They are set from the two URL requests in
     * loadUserInfo and reset to "" after a successful delete.
     */
    private String headPhotoUrl;
    private String graduationPhotoUrl;
    /**
     * Raw lists of QueryCodeValueRespBean.DataBean, kept in server order. Spinner item i is built
     * from element i's code name, so a spinner position indexes straight into the matching list.
     * Each stays null until its request returns.
     */
    private List sexOptions;
    private List polityVisageOptions;
    private List degreeOptions;
    private List nationalityOptions;
    /**
     * Last codes picked in the polity, degree and nationality spinners. When a reload returns an
     * empty value, loadUserInfo copies these onto the new user, so a pick that was not saved
     * survives the reload. Sex has no such field.
     */
    private String polityVisage = null;
    private String degree = null;
    private String nationality = null;
    /**
     * Which photo an upload targets: 1 is image4, 2 is image3, 3 is image2, 4 is image1. A tap
     * sets it before the picker opens, and onActivityResult and the compression callbacks read it
     * again later, so it must not change while a pick is in progress.
     */
    private int photoType;

    /**
     * Non-static inner class, so its listeners read and write the activity's fields and binding
     * directly.
     */
    public class UserInfoController {

        public int defaultPhotoType = 2;

        /**
         * A single listener for every clickable view in the form, which dispatches on the view id.
         */
        public ThrottledClickListener clickListener = new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                if (v.getId() == R.id.date_picker) {
                    TimePickerView pv = new TimePickerView.Builder(UserInfoActivity.this,
                            (date, view) -> updateBirthday(date, view))
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                    // The picker always opens at today's date, not at the stored birthday.
                    Calendar selectedDate = Calendar.getInstance();
                    pv.setDate(selectedDate);
                    pv.show();
                } else if (v.getId() == R.id.edit4) {
                    // Approve state "2" and "4" always block a new upload. State "3" blocks only
                    // while image4 still shows a picture, so the user has to delete it first. Any
                    // other value, null included, falls through to the picker.
                    if (TextUtils.equals("2",
                            loginUser.getApproveState())) { //审核中
                        ToastUtils.showLong("审核中,请勿操作");
                        return;
                    } else if (TextUtils.equals("3",
                            loginUser.getApproveState()) && ((UserInfoFormBinding) contentBinding).image4.getDrawable() != null) {
                        ToastUtils.showLong("请删除后,重新上传");
                        return;
                    } else if (TextUtils.equals("4",
                            loginUser.getApproveState())) { //审核通过
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return;
                    }
                    // photoType is set before the picker opens because onActivityResult uses it to
                    // choose between the crop step and the upload target.
                    if (loginUser != null) {
                        photoType = 1;
                        showPhotoPicker();
                    }
                } else if (v.getId() == R.id.button) {
                    LogUtils.d("保存用户信息");
                    // The mobile number must be 11 digits that start with 1 and then a digit from
                    // 3 to 9. "13800000000" passes, while "12800000000" and "1380000000" are
                    // rejected.
                    if (!com.blankj.utilcode.util.RegexUtils.isMatch("^1[3456789]\\d{9}$", loginUser.getMobile())) {
                        ToastUtils.showLong("请输入正确的手机号");
                        return;
                    }
                    // E-mail is optional: it is checked only when it is non-empty.
                    if (!TextUtils.isEmpty(loginUser.getEmail()) && !com.blankj.utilcode.util.RegexUtils.isEmail(loginUser.getEmail())) {
                        ToastUtils.showLong("请输入正确的邮箱");
                        return;
                    }
                    // The rule that blocks saving: political status code "03" together with
                    // isAgeOver28 on the stored birthday. The polity spinner only shows the same
                    // message and still accepts the choice.
                    if (loginUser != null && "03".equals(loginUser.getPolityVisage()) && AppUtils.isAgeOver28(loginUser.getBrithday())) {
                        ToastUtils.showLong("年龄超过28周岁，政治面貌不能为共青团员");
                        return;
                    }

                    // Every request field is copied from loginUser. Nothing is read from the views
                    // here, so an edit reaches the server only if it was first written onto
                    // loginUser.
                    if (loginUser != null) {
                        UpdateUserInfoBean.DataBean dataBean = new UpdateUserInfoBean.DataBean();
                        dataBean.setAgentCode(loginUser.getAgentCode());
                        dataBean.setEMail(loginUser.getEmail());
                        dataBean.setQQ(loginUser.getQq());
                        dataBean.setMobile(loginUser.getMobile());
                        dataBean.setWechat_no(loginUser.getWechatNo());
                        dataBean.setSex(loginUser.getSex());
                        dataBean.setDegree(loginUser.getDegree());
                        dataBean.setTbirthday(loginUser.getBrithday());
                        String nationality = loginUser.getNationality();
                        dataBean.setNationality(nationality);
                        dataBean.setPolityVisage(loginUser.getPolityVisage());

                        UpdateUserInfoBean updateUserInfoBean = new UpdateUserInfoBean();
                        updateUserInfoBean.setData(dataBean);
                        // On success the response's data is cast to CharSequence and shown as a
                        // toast, and the form is then reloaded from the server. A response with no
                        // body shows "保存失败!".
                        UserInfoController.this.saveUserInfo(new ApiCallback() {
                            @Override
                            public void onSuccess(Response response) {
                                if (response != null && response.body() != null) {
                                    ToastUtils.showLong((CharSequence) ((LzyResponse) response.body()).data);
                                    loadUserInfo();
                                } else {
                                    ToastUtils.showLong("保存失败!");
                                }
                            }
                        }, updateUserInfoBean);
                    } else {
                        ToastUtils.showLong("保存失败!");
                    }
                } else if (v.getId() == R.id.edit3) {
                    if (TextUtils.equals("2",
                            loginUser.getApproveState())) { //审核中
                        ToastUtils.showLong("审核中,请勿操作");
                        return;
                    } else if (TextUtils.equals("3",
                            loginUser.getApproveState()) && ((UserInfoFormBinding) contentBinding).image3.getDrawable() != null) {
                        ToastUtils.showLong("请删除后,重新上传");
                        return;
                    } else if (TextUtils.equals("4",
                            loginUser.getApproveState())) { //审核通过
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return;
                    }
                    if (loginUser != null) {
                        photoType = 2;
                        showPhotoPicker();
                    }
                } else if (v.getId() == R.id.edit2) {
                    if (TextUtils.equals("2",
                            loginUser.getApproveState())) { //审核中
                        ToastUtils.showLong("审核中,请勿操作");
                        return;
                    } else if (TextUtils.equals("3",
                            loginUser.getApproveState()) && ((UserInfoFormBinding) contentBinding).image2.getDrawable() != null) {
                        ToastUtils.showLong("请删除后,重新上传");
                        return;
                    } else if (TextUtils.equals("4",
                            loginUser.getApproveState())) { //审核通过
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return;
                    }
                    if (loginUser != null) {
                        photoType = 3;
                        showPhotoPicker();
                    }
                } else if (v.getId() == R.id.edit1) {
                    if (TextUtils.equals("2",
                            loginUser.getApproveState())) { //审核中
                        ToastUtils.showLong("审核中,请勿操作");
                        return;
                    } else if (TextUtils.equals("3",
                            loginUser.getApproveState()) && ((UserInfoFormBinding) contentBinding).image1.getDrawable() != null) {
                        ToastUtils.showLong("请删除后,重新上传");
                        LogUtils.e("graduation");
                        return;
                    } else if (TextUtils.equals("4",
                            loginUser.getApproveState())) { //审核通过
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return;
                    }
                    if (loginUser != null) {
                        photoType = 4;
                        showPhotoPicker();
                    }
                }
            }

            private void updateBirthday(Date date, View view) {
                // The time part is dropped because the picker above enables only year, month and
                // day. The date is shown on the label and stored on loginUser.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // For example, a pick of 12 May 1990 becomes "1990-05-12". save later sends this
                // same string as Tbirthday.
                String formattedDate = TimeUtils.date2String(date, formatter);
                ((UserInfoFormBinding) contentBinding).label.setText(formattedDate);
                if (loginUser != null) {
                    loginUser.setBrithday(formattedDate);
                }
            }
        };

        /**
         * Differs from a tap in one way: state "3" does not block a delete, only "2" and "4" do.
         * Returning false leaves the press unconsumed, so Android's normal click handling can
         * still follow when the finger lifts.
         */
        public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // image4 and image1 are deleted through their own endpoints with an inline JSON
                // body. The two ID-card sides go through removePhoto.
                if (v.getId() == R.id.edit4) {
                    if (TextUtils
                            .equals("2", loginUser.getApproveState())) { //审核中
                        ToastUtils.showLong("审核中,请勿操作");
                        return false;
                    }
                    if (TextUtils
                            .equals("4", loginUser.getApproveState())) { //审核通过
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return false;
                    }
                    // An empty image view means there is nothing to delete, so no dialog is shown.
                    if (((UserInfoFormBinding) contentBinding).image4.getDrawable() == null) {
                        return false;
                    } else {
                        DialogUtils.showConfirmCancelDialog(UserInfoActivity.this, "是否删除证件照片?",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // The body is built by string concatenation as
                                        // {"agentCode":"<code>"}, with no escaping of the code.
                                        OkGo.<UserPhotoRespBean>post(ApiUrls.getInstance().getRemovePersonPhotoUrl()).upJson(
                                                "{" +
                                                        "\"agentCode\":" + "\"" + AccountUtils.getAgentCode() + "\"" +
                                                        "}"
                                        )
                                                .execute(new JsonCallback<UserPhotoRespBean>() {
                                                    @Override
                                                    public void onError(Response<UserPhotoRespBean> response) {
                                                        super.onError(response);
                                                    }

                                                    @Override
                                                    public void onSuccess(Response<UserPhotoRespBean> response) {
                                                        // Success is taken to mean non-empty data, which is
                                                        // also the text shown in the toast.
                                                        if (!TextUtils.isEmpty(response.body().getData())) {
                                                            ToastUtils.showShort(response.body().getData());
                                                            loadUserInfo();
                                                            // The view is cleared here as well as reloaded,
                                                            // because the photo-URL request in loadUserInfo only
                                                            // calls setValue2 when it gets non-empty data.
                                                            // Without this, the old picture would stay on
                                                            // screen.
                                                            headPhotoUrl = "";
                                                            ((UserInfoFormBinding) contentBinding).image4.setImageDrawable(null);
                                                            ((UserInfoFormBinding) contentBinding).setValue2(headPhotoUrl);
                                                        }
                                                    }
                                                });
                                        dialogInterface.dismiss();
                                    }
                                },
                                (dialogInterface, i) -> {
                                    //点击取消删除照片
                                    dialogInterface.dismiss();
                                }).create().show();
                    }
                } else if (v.getId() == R.id.edit3) {
                    if (TextUtils
                            .equals("2", loginUser.getApproveState())) { //审核中
                        ToastUtils.showLong("审核中,请勿操作");
                        return false;
                    }
                    if (TextUtils
                            .equals("4", loginUser.getApproveState())) { //审核通过
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return false;
                    }
                    if (((UserInfoFormBinding) contentBinding).image3.getDrawable() == null) {
                        return false;
                    } else {
                        // The ID-card sides share one removal endpoint, so the request has to say
                        // which side is meant.
                        DialogUtils.showConfirmCancelDialog(UserInfoActivity.this, "是否删除身份证正面照片?",
                                (dialogInterface, i) -> {
                                    // The side to remove is marked by which DataBean field is
                                    // non-null. removePhoto's success callback tests the same
                                    // fields to decide whether image2 or image3 is cleared, so the
                                    // null and "" pattern must match it.
                                    removePhoto(new RemovePhotoBean(new RemovePhotoBean.DataBean("", null)));
                                    dialogInterface.dismiss();
                                },
                                (dialogInterface, i) -> {
                                    //点击取消删除照片
                                    dialogInterface.dismiss();
                                }).create().show();
                    }
                } else if (v.getId() == R.id.edit2) {
                    if (TextUtils
                            .equals("2", loginUser.getApproveState())) {
                        ToastUtils.showLong("审核中,请勿操作");
                        return false;
                    }
                    if (TextUtils
                            .equals("4", loginUser.getApproveState())) {
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return false;
                    }
                    if (((UserInfoFormBinding) contentBinding).image2.getDrawable() == null) {
                        return false;
                    } else {
                        DialogUtils.showConfirmCancelDialog(UserInfoActivity.this, "是否删除身份证反面照片?",
                                (dialogInterface, i) -> {
                                    // Mirror of the front-side case: the other field is non-null,
                                    // which leads removePhoto to clear image2.
                                    removePhoto(new RemovePhotoBean(new RemovePhotoBean.DataBean(null, "")));
                                    dialogInterface.dismiss();
                                },
                                (dialogInterface, i) -> {
                                    //点击取消删除照片
                                    dialogInterface.dismiss();
                                }).create().show();
                    }
                } else if (v.getId() == R.id.edit1) {
                    if (TextUtils
                            .equals("2", loginUser.getApproveState())) {
                        ToastUtils.showLong("审核中,请勿操作");
                        return false;
                    }
                    if (TextUtils
                            .equals("4", loginUser.getApproveState())) {
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return false;
                    }
                    if (((UserInfoFormBinding) contentBinding).image1.getDrawable() == null) {
                        return false;
                    } else {
                        DialogUtils.showConfirmCancelDialog(UserInfoActivity.this, "是否删除毕业证照片?",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Same flow as the image4 delete, but against the
                                        // graduation removal URL, and it clears graduationPhotoUrl
                                        // and image1 instead.
                                        OkGo.<UserPhotoRespBean>post(ApiUrls.getInstance().getRemoveGraduateUrl())
                                                .upJson(
                                                        "{" +
                                                                "\"agentCode\":" + "\"" + AccountUtils.getAgentCode() + "\"" +
                                                                "}"
                                                )
                                                .execute(new JsonCallback<UserPhotoRespBean>() {
                                                    @Override
                                                    public void onError(Response<UserPhotoRespBean> response) {
                                                        super.onError(response);
                                                    }

                                                    @Override
                                                    public void onSuccess(Response<UserPhotoRespBean> response) {
                                                        if (!TextUtils.isEmpty(response.body().getData())) {
                                                            ToastUtils.showShort(response.body().getData());
                                                            loadUserInfo();
                                                            // Cleared locally for the same reason as
                                                            // headPhotoUrl: the reload only rebinds non-empty
                                                            // URLs.
                                                            graduationPhotoUrl = "";
                                                            ((UserInfoFormBinding) contentBinding).image1.setImageDrawable(null);
                                                            ((UserInfoFormBinding) contentBinding).setValue1(graduationPhotoUrl);
                                                        }
                                                    }
                                                });
                                        dialogInterface.dismiss();
                                    }
                                },
                                (dialogInterface, i) -> {
                                    //点击取消删除照片
                                    dialogInterface.dismiss();
                                }).create().show();
                    }
                }

                // Reaching here means a delete dialog was shown, so the long press is reported as consumed.
                return true;
            }
        };


        /**
         * A bottom sheet with three choices. Gallery and camera both return under request code
         * 10001, where onActivityResult reads the field photoType that the caller set just before.
         */
        private void showPhotoPicker() {

            ViewHolder view = new ViewHolder(R.layout.custom_dialog_top_photo);

            DialogPlus dialog = DialogPlus.newDialog(UserInfoActivity.this)
                    .setContentHolder(view)
                    .setCancelable(true)
                    .setGravity(Gravity.BOTTOM)
                    .create();

            // The dialog root takes the dialog_root_bg colour resource as its background.
            dialog.getHolderView().getRootView().setBackgroundResource(R.color.dialog_root_bg);

            // Each option dismisses the sheet before it starts the next screen.
            dialog.findViewById(R.id.text1).setOnClickListener(new ThrottledClickListener() {
                @Override
                protected void onThrottledClick(View v) {
                    dismissDialog(dialog);
                    MediaPermissionHelper.pickImageFromActivity(UserInfoActivity.this, 10001);
                }
            });

            dialog.findViewById(R.id.text2).setOnClickListener(new ThrottledClickListener() {
                @Override
                protected void onThrottledClick(View v) {
                    dismissDialog(dialog);
                    MediaPermissionHelper.takePhoto(UserInfoActivity.this, 10001);
                }
            });

            // The third option only closes the sheet. photoType keeps its new value but has no
            // effect until a picture is actually returned.
            dialog.findViewById(R.id.text3).setOnClickListener(new ThrottledClickListener() {
                @Override
                protected void onThrottledClick(View v) {
                    dismissDialog(dialog);

                }
            });

            dialog.show();
        }

        /**
         * Guards against a null dialog or one that is already closed, so a repeated tap does not
         * dismiss twice.
         */
        public void dismissDialog(DialogPlus dialog) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }


        /**
         * The caller passes a DataBean that only marks the side to remove. The agent code is
         * filled in here, which means the passed object is changed.
         */
        public void removePhoto(RemovePhotoBean dataBean) {
            dataBean.getData().setAgentCode(AccountUtils.getAgentCode());
            OkGo.<LzyResponse<String>>post(ApiUrls.getInstance().getRemovePhotoUrl()).upJson(new com.google.gson.Gson().toJson(dataBean))
                    .execute(new JsonCallback<LzyResponse<String>>() {
                        @Override
                        public void onError(Response<LzyResponse<String>> response) {
                            super.onError(response);
                            // The error path runs ApiCallback's onError on the response. The
                            // anonymous class is given an empty onSuccess only to make it
                            // instantiable.
                            new ApiCallback() {
                                @Override
                                public void onSuccess(Response response) {

                                }
                            }.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<String>> response) {
                            // Non-null data counts as success. It is shown in a Snackbar anchored
                            // on layoutTop, and the form is reloaded as well.
                            if (response.body().data != null) {
                                loadUserInfo();
                                SnackbarUtils.with(((UserInfoFormBinding) contentBinding).layoutTop)
                                        .setMessage(response.body().data).show();
                                // The two checks are independent. A DataBean with both fields
                                // non-null would clear both views and both stored photo fields.
                                if (dataBean.getData().getIdcard_nega_photo() != null) {
                                    // 清除反面图片
                                    ((UserInfoFormBinding) contentBinding).image2.setImageDrawable(null);
                                    loginUser.setIdcard_nega_photo("");
                                }
                                if (dataBean.getData().getIdcare_posi_photo() != null) {
                                    // 清除正面图片
                                    ((UserInfoFormBinding) contentBinding).image3.setImageDrawable(null);
                                    loginUser.setIdcare_posi_photo("");
                                }
                            }
                        }
                    });
        }


        /**
         * Thin wrapper: errors go first through JsonCallback's own onError and then to the
         * listener, and success is passed through unchanged.
         */
        public void saveUserInfo(ApiCallback listener, UpdateUserInfoBean param) {
            OkGo.<LzyResponse<String>>post(ApiUrls.getInstance().getApproveUrl()).upJson(
                            new com.google.gson.Gson().toJson(param)
                    )
                    .execute(new JsonCallback<LzyResponse<String>>() {
                        @Override
                        public void onError(Response<LzyResponse<String>> response) {
                            super.onError(response);
                            listener.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<String>> response) {
                            listener.onSuccess(response);
                        }
                    });
        }
    }

    /**
     * Starts three requests at once: the user profile and the two photo URLs. They may complete in
     * any order, and each one updates only its own part of the binding.
     */
    private void loadUserInfo() {
        AccountUtils.fetchUserInfo(this, AccountUtils.getAgentCode(), new AccountCallback() {
            @Override
            public void onSuccess(LoginUser user) {
                UserInfoActivity.this.loginUser = user;
                ((UserInfoFormBinding) contentBinding).setUser(user);
                // A stored birthday wins. Otherwise it is taken from the ID number. The try/catch
                // covers an ID number shorter than 14 characters, for which substring throws. In
                // that case the label stays empty.
                try {
                    if (!TextUtils.isEmpty(user.getBrithday())) {
                        ((UserInfoFormBinding) contentBinding).label.setText(user.getBrithday());
                    } else {
                        // Characters 6 to 13 of the ID number are read as yyyyMMdd. For example,
                        // an ID whose characters 6 to 13 are "19900512" yields "1990-05-12", which
                        // is shown and also stored as the birthday.
                        String idno = user.getIdno();
                        if (!TextUtils.isEmpty(idno)) {
                            // 截取中间8位数字字符串
                            String datePart = idno.substring(6, 14);

                            // 重新格式化为 "yyyy-MM-dd" 格式
                            String formattedDate = datePart.substring(0, 4) + "-" + datePart.substring(4, 6) + "-" + datePart.substring(6);

                            ((UserInfoFormBinding) contentBinding).label.setText(formattedDate);
                            user.setBrithday(formattedDate);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Fills empty server values from the last local spinner picks, which are null if
                // nothing was picked yet.
                if (TextUtils.isEmpty(user.getDegree())) {
                    user.setDegree(degree);
                }
                if (TextUtils.isEmpty(user.getNationality())) {
                    user.setNationality(nationality);
                }
                if (TextUtils.isEmpty(user.getPolityVisage())) {
                    user.setPolityVisage(polityVisage);
                }
                ((UserInfoFormBinding) contentBinding).image2.postDelayed(() -> {

                    // Posted 250 ms later on image2's handler. It saves the same user object, so
                    // changes made to it before the post runs are included.
                    AppUtils.saveUser(user);
                }, 250);
                // loadSpinnerOptions is started here rather than in onCreate because its callbacks
                // read loginUser, which is only set at this point.
                showContent();
                loadSpinnerOptions();
            }

            @Override
            public void onError(String code, String msg) {
                // Only the profile request switches the page to its error state. The photo-URL
                // failures are left to JsonCallback.
                showError();
            }
        });
        // Empty data leaves the previous URL and image in place, so a cleared photo has to be
        // blanked by its delete handler.
        OkGo.<UserPhotoRespBean>post(ApiUrls.getInstance().getPictureOssUrl()).upJson(
                "{" +
                        "\"agentCode\":" + "\"" + AccountUtils.getAgentCode() + "\"" +
                        "}"
        )
                .execute(new JsonCallback<UserPhotoRespBean>() {
                    @Override
                    public void onError(Response<UserPhotoRespBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<UserPhotoRespBean> response) {
                        if (!TextUtils.isEmpty(response.body().getData())) {
                            headPhotoUrl = response.body().getData();
                            ((UserInfoFormBinding) contentBinding).setValue2(headPhotoUrl);
                        }
                    }
                });
        // Same pattern as above for the graduation photo, feeding setValue1.
        OkGo.<UserPhotoRespBean>post(ApiUrls.getInstance().getGraduateOssUrl()).upJson(
                "{" +
                        "\"agentCode\":" + "\"" + AccountUtils.getAgentCode() + "\"" +
                        "}"
        )
                .execute(new JsonCallback<UserPhotoRespBean>() {
                    @Override
                    public void onError(Response<UserPhotoRespBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<UserPhotoRespBean> response) {
                        if (!TextUtils.isEmpty(response.body().getData())) {
                            graduationPhotoUrl = response.body().getData();
                            ((UserInfoFormBinding) contentBinding).setValue1(graduationPhotoUrl);
                        }
                    }
                });
    }

    /**
     * Sends four independent code-list queries, one per spinner: spinner4 is sex, spinner3 is
     * polity, spinner1 is degree and spinner2 is nationality. Each callback fills its spinner,
     * preselects loginUser's current code and installs a listener that writes picks back.
     */
    private void loadSpinnerOptions() {
        OkGo.<QueryCodeValueRespBean>post(ApiUrls.getInstance().getQueryCodeValueUrl()).upJson("{\"codeType\":\"sex\"}")
                .execute(new JsonCallback<QueryCodeValueRespBean>() {
                    @Override
                    public void onSuccess(Response<QueryCodeValueRespBean> response) {
                        if (response != null && response.body() != null) {
                            sexOptions = response.body().getData();
                            // An empty or missing sex list leaves spinner4 untouched and without a
                            // listener.
                            if (sexOptions != null && sexOptions.size() > 0) {
                                List<String> dataSet = new ArrayList<>();
                                for (QueryCodeValueRespBean.DataBean bean : ((List<QueryCodeValueRespBean.DataBean>) sexOptions)) {
                                    dataSet.add(bean.getCodeName());
                                }
                                String targetText = null;
                                ((UserInfoFormBinding) contentBinding).spinner4.setItems(dataSet);
                                // Preselection finds the option whose code equals the user's value
                                // and then searches the spinner items for that option's name. The
                                // last match wins, and 0 is the default. Example: options (01,"A")
                                // and (02,"B") with sex "02" give "B" and index 1.
                                for (int i = 0; i < sexOptions.size(); i++) {
                                    QueryCodeValueRespBean.DataBean sexOption = (QueryCodeValueRespBean.DataBean) sexOptions.get(i);
                                    if (TextUtils.equals(sexOption.getCode(), loginUser.getSex())) {
                                        targetText = sexOption.getCodeName();
                                        int targetIndex = 0; // 存储目标选项的索引位置

// 遍历所有选项，找到目标选项的索引位置
                                        List<String> items = ((UserInfoFormBinding) contentBinding).spinner4.getItems();
                                        for (int j = 0; j < items.size(); j++) {
                                            if (TextUtils.equals(targetText, items.get(j))) {
                                                targetIndex = j;
                                            }
                                        }
                                        ((UserInfoFormBinding) contentBinding).spinner4.setSelectedIndex(targetIndex);
                                    }
                                }

                                ((UserInfoFormBinding) contentBinding).spinner4.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
                                    // Because the list and the items share an order, position
                                    // indexes the option directly. The code goes onto loginUser,
                                    // and the whole DataBean is kept as the spinner's tag.
                                    loginUser.setSex(((QueryCodeValueRespBean.DataBean) sexOptions.get(position)).getCode());
                                    ((UserInfoFormBinding) contentBinding).spinner4.setTag(sexOptions.get(position));
                                });
                            }
                        }
                    }
                });
        OkGo.<QueryCodeValueRespBean>post(ApiUrls.getInstance().getQueryCodeValueUrl()).upJson("{\"codeType\":\"polityVisage\"}")
                .execute(new JsonCallback<QueryCodeValueRespBean>() {
                    @Override
                    public void onSuccess(Response<QueryCodeValueRespBean> response) {
                        // Kept so that the listener below can map a position back to its code.
                        polityVisageOptions = response.body().getData();
                        List<String> dataSet = new ArrayList<>();
                        for (QueryCodeValueRespBean.DataBean bean : ((List<QueryCodeValueRespBean.DataBean>) polityVisageOptions)) {
                            dataSet.add(bean.getCodeName());
                        }
                        String targetText = null;
                        ((UserInfoFormBinding) contentBinding).spinner3.setItems(dataSet);
                        if (polityVisageOptions != null) {
                            for (int i = 0; i < polityVisageOptions.size(); i++) {
                                QueryCodeValueRespBean.DataBean sexOption = (QueryCodeValueRespBean.DataBean) polityVisageOptions.get(i);
                                if (TextUtils.equals(sexOption.getCode(), loginUser.getPolityVisage())) {
                                    targetText = sexOption.getCodeName();
                                    int targetIndex = 0; // 存储目标选项的索引位置

// 遍历所有选项，找到目标选项的索引位置
                                    List<String> items = ((UserInfoFormBinding) contentBinding).spinner3.getItems();
                                    for (int j = 0; j < items.size(); j++) {
                                        if (TextUtils.equals(targetText, items.get(j))) {
                                            targetIndex = j;
                                        }
                                    }
                                    ((UserInfoFormBinding) contentBinding).spinner3.setSelectedIndex(targetIndex);
                                }
                            }


                            ((UserInfoFormBinding) contentBinding).spinner3.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
                                // With no birthday on loginUser, a pick here is ignored entirely.
                                // It is neither stored nor sent.
                                if (loginUser.getBrithday() != null) {

                                    // Position 2 is tested by index, not by code, and the warning
                                    // does not stop the value from being stored. The save button
                                    // makes the blocking check.
                                    if (AppUtils.isAgeOver28(loginUser.getBrithday()) && position == 2) {
                                        ToastUtils.showLong("年龄超过28周岁，政治面貌不能为共青团员");
                                    }
                                    // Written to both loginUser and the field, so the next reload
                                    // can reapply it if the server returns the value empty.
                                    loginUser.setPolityVisage(((QueryCodeValueRespBean.DataBean) polityVisageOptions.get(position)).getCode());
                                    polityVisage = ((QueryCodeValueRespBean.DataBean) polityVisageOptions.get(position)).getCode();
                                    ((UserInfoFormBinding) contentBinding).spinner3.setTag(polityVisageOptions.get(position));
                                }
                            });
                        }
                    }
                });
        OkGo.<QueryCodeValueRespBean>post(ApiUrls.getInstance().getQueryCodeValueUrl()).upJson("{\"codeType\":\"degree\"}")
                .execute(new JsonCallback<QueryCodeValueRespBean>() {
                    @Override
                    public void onSuccess(Response<QueryCodeValueRespBean> response) {
                        degreeOptions = response.body().getData();
                        List<String> dataSet = new ArrayList<>();
                        for (QueryCodeValueRespBean.DataBean bean : ((List<QueryCodeValueRespBean.DataBean>) degreeOptions)) {
                            dataSet.add(bean.getCodeName());
                        }
                        String targetText = null;
                        ((UserInfoFormBinding) contentBinding).spinner1.setItems(dataSet);
                        // Same preselect-and-listen pattern as the sex spinner. The picked code
                        // also goes into the degree field for later reloads.
                        if (degreeOptions != null && degreeOptions.size() > 0) {
                            for (int i = 0; i < degreeOptions.size(); i++) {
                                QueryCodeValueRespBean.DataBean sexOption = (QueryCodeValueRespBean.DataBean) degreeOptions.get(i);
                                if (TextUtils.equals(sexOption.getCode(), loginUser.getDegree())) {
                                    targetText = sexOption.getCodeName();
                                    int targetIndex = 0; // 存储目标选项的索引位置

// 遍历所有选项，找到目标选项的索引位置
                                    List<String> items = ((UserInfoFormBinding) contentBinding).spinner1.getItems();
                                    for (int j = 0; j < items.size(); j++) {
                                        if (TextUtils.equals(targetText, items.get(j))) {
                                            targetIndex = j;
                                        }
                                    }
                                    ((UserInfoFormBinding) contentBinding).spinner1.setSelectedIndex(targetIndex);
                                }
                            }

                            ((UserInfoFormBinding) contentBinding).spinner1.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
                                loginUser.setDegree(((QueryCodeValueRespBean.DataBean) degreeOptions.get(position)).getCode());
                                degree = ((QueryCodeValueRespBean.DataBean) degreeOptions.get(position)).getCode();
                                ((UserInfoFormBinding) contentBinding).spinner1.setTag(degreeOptions.get(position));
                            });
                        }
                    }
                });

        // The code-list type depends on PrefsHelper.isAgentLevel(): "NATION" when it is true,
        // "nationality" otherwise. The request body is built with Gson from this map.
        Map<String, String> dataMap = new HashMap<>();
        if (PrefsHelper.isAgentLevel()) {
            dataMap.put("codeType", "NATION");
        } else {
            dataMap.put("codeType", "nationality");
        }
        OkGo.<QueryCodeValueRespBean>post(ApiUrls.getInstance().getQueryCodeValueUrl()).upJson(new com.google.gson.Gson().toJson(dataMap))
                .execute(new JsonCallback<QueryCodeValueRespBean>() {
                    @Override
                    public void onSuccess(Response<QueryCodeValueRespBean> response) {
                        nationalityOptions = response.body().getData();
                        List<String> dataSet = new ArrayList<>();
                        for (QueryCodeValueRespBean.DataBean bean : ((List<QueryCodeValueRespBean.DataBean>) nationalityOptions)) {
                            dataSet.add(bean.getCodeName());
                        }
                        String targetText = null;
                        ((UserInfoFormBinding) contentBinding).spinner2.setItems(dataSet);
                        // Same preselect pattern, matching loginUser's nationality code against
                        // the option codes.
                        if (nationalityOptions != null && nationalityOptions.size() > 0) {

                            for (int i = 0; i < nationalityOptions.size(); i++) {
                                QueryCodeValueRespBean.DataBean sexOption = (QueryCodeValueRespBean.DataBean) nationalityOptions.get(i);
                                if (TextUtils.equals(sexOption.getCode(), loginUser.getNationality())) {
                                    targetText = sexOption.getCodeName();
                                    int targetIndex = 0; // 存储目标选项的索引位置

// 遍历所有选项，找到目标选项的索引位置
                                    List<String> items = ((UserInfoFormBinding) contentBinding).spinner2.getItems();
                                    for (int j = 0; j < items.size(); j++) {
                                        if (TextUtils.equals(targetText, items.get(j))) {
                                            targetIndex = j;
                                        }
                                    }
                                    ((UserInfoFormBinding) contentBinding).spinner2.setSelectedIndex(targetIndex);
                                }
                            }

                            ((UserInfoFormBinding) contentBinding).spinner2.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
                                // The code is stored in three places: the field for reloads,
                                // loginUser for saving, and the spinner tag as the full DataBean.
                                String s = ((QueryCodeValueRespBean.DataBean) nationalityOptions.get(position)).getCode();
                                nationality = s;
                                LogUtils.d("选择了民族" + s);
                                loginUser.setNationality(s);
                                ((UserInfoFormBinding) contentBinding).spinner2.setTag(nationalityOptions.get(position));
                            });
                        }
                    }
                });
    }

    /**
     * Handles two request codes in sequence: 10001 for the picked or captured image, and 100010
     * for the crop result that exists only for type 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10001) {
            // Only the first selected item is used.
            List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
            if (photoType == 1){
                // The crop output goes to a new file in the app's external cache dir, named temp_
                // plus the current time in milliseconds, so repeated crops do not overwrite each
                // other. The crop is started under 100010.
                File outputFile = new File(AppFileUtils.getExternalCacheDir(this), "temp_" + System.currentTimeMillis() + ".jpg");
                UCrop.of(Uri.fromFile(new File(localMedia.get(0).getRealPath())), Uri.fromFile(outputFile))
                        .withAspectRatio(7, 9) // 设置裁剪比例为7:9
                        .withMaxResultSize(700, 900) // 设置最大结果大小
                        .start(this, 100010);
            }else {
                // Types 2 to 4 skip the crop and use the file at the selected item's real path as
                // it is.
                handleSelectedPhoto(new File(localMedia.get(0).getRealPath()));
            }
        } else if (resultCode == RESULT_OK && requestCode == 100010) {
            // A null output URI means there is no result to process, and nothing is uploaded.
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                // 处理裁剪后的图片
                handleSelectedPhoto(new File(resultUri.getPath()));
            }
        }

    }

    /**
     * Both branches compress the file and upload the result. Type 1 alone is given the extra
     * putGear(4) and setMaxSize(24) settings. Errors and the start callback are ignored, so a failed compression
     * uploads nothing and shows nothing.
     */
    private void handleSelectedPhoto(File photoFile) {
        // The compression callbacks read the field photoType when they finish, not a copy taken
        // here. Type 1 images have already been cropped to at most 700×900 before they arrive.
        if (photoType == 1) {
            Luban.compress(this, photoFile)
                    .putGear(4)
                    .setMaxSize(24)
                    .launch(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File compressFile) {
                            // The upload is posted to the main thread, whose callbacks then update
                            // the binding's image views.
                            runOnUiThread(() -> {
                                uploadPhoto(photoType, compressFile);
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                    });
        }else {
            // Default Luban settings are used for types 2 to 4.
            Luban.compress(this, photoFile)
                    .launch(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File compressFile) {
                            runOnUiThread(() -> {
                                uploadPhoto(photoType, compressFile);
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                    });
        }
    }

    /**
     * The parameter shadows the field, but callers pass the field's value. The checks below are
     * separate ifs, and each of the values 1 to 4 matches exactly one of them. Any other value
     * sends nothing.
     */
    public void uploadPhoto(int photoType, File photo) {
        // Multipart upload of the cropped photo, with the file name taken from the ID number plus
        // ".jpg". A non-empty error field counts as failure and is shown as a toast. Otherwise the
        // local file is shown in image4 and the form is reloaded.
        if (photoType == 1) {
            OkGo.<UploadUserPhotoRespBean>post(ApiUrls.getInstance().getUploadPictureOssUrl())
                    .isMultipart(true)
                    .params("agentCode", AccountUtils.getAgentCode())
                    .params("name", loginUser.getIdno() + ".jpg")
                    .params("file", photo)
                    .execute(new DialogCallback<UploadUserPhotoRespBean>(UserInfoActivity.this, "上传中....") {

                        @Override
                        public void onError(Response<UploadUserPhotoRespBean> response) {
                            super.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<UploadUserPhotoRespBean> response) {
                            if (!TextUtils.isEmpty(response.body().getError())) {
                                ToastUtils.showShort(response.body().getError());
                            } else {
                                ((UserInfoFormBinding) contentBinding).image4.setImageBitmap(com.blankj.utilcode.util.ImageUtils.getBitmap(photo));
                                loadUserInfo();
                            }
                        }
                    });
        }
        // Both ID-card sides use one endpoint, with direc "p" for type 2 and "b" for type 3.
        if (photoType == 2 || photoType == 3) {
            OkGo.<LzyResponse<String>>post(ApiUrls.getInstance().getUploadIdCardPhotoOssUrl())
                    .isMultipart(true)
                    .params("agentCode", AccountUtils.getAgentCode())
                    .params("direc", photoType == 2 ? "p" : "b")
                    .params("file", photo)
                    .execute(new DialogCallback<LzyResponse<String>>(UserInfoActivity.this, "上传中....") {

                        @Override
                        public void onError(Response<LzyResponse<String>> response) {
                            super.onError(response);
                            // Hands the error to ApiCallback's onError, as removePhoto does.
                            new ApiCallback() {
                                @Override
                                public void onSuccess(Response response) {

                                }
                            }.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<String>> response) {
                            // Success requires non-null data, which is shown as a toast.
                            if (response.body() != null && response.body().data != null) {
                                ToastUtils.showLong(response.body().data + "");
                                // Type 2 is shown in image3 and type 3 in image2, matching the
                                // views that edit3 and edit2 guard.
                                if (photoType == 2) {
                                    ((UserInfoFormBinding) contentBinding).image3.setImageBitmap(com.blankj.utilcode.util.ImageUtils.getBitmap(photo));
                                } else {
                                    ((UserInfoFormBinding) contentBinding).image2.setImageBitmap(com.blankj.utilcode.util.ImageUtils.getBitmap(photo));
                                }
                                loadUserInfo();
                            }
                        }
                    });
        }
        // Same flow as type 1, but against the graduation upload URL, and it shows the result in
        // image1.
        if (photoType == 4) {
            OkGo.<UploadUserPhotoRespBean>post(ApiUrls.getInstance().getUploadGraduateOssUrl())
                    .isMultipart(true)
                    .params("agentCode", AccountUtils.getAgentCode())
                    .params("name", loginUser.getIdno() + ".jpg")
                    .params("file", photo)
                    .execute(new DialogCallback<UploadUserPhotoRespBean>(UserInfoActivity.this, "上传中....") {

                        @Override
                        public void onError(Response<UploadUserPhotoRespBean> response) {
                            super.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<UploadUserPhotoRespBean> response) {
                            if (!TextUtils.isEmpty(response.body().getError())) {
                                ToastUtils.showShort(response.body().getError());
                            } else {
                                ((UserInfoFormBinding) contentBinding).image1.setImageBitmap(com.blankj.utilcode.util.ImageUtils.getBitmap(photo));
                                loadUserInfo();
                            }
                        }
                    });
        }
    }

    /**
     * Only defers to the base class.
     */
    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The content layout is set before contentBinding is used. The controller is bound before
     * loading starts so that the handlers are ready when the views appear.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // One controller for the activity's lifetime. Its listeners are created with it.
        controller = new UserInfoController();
        ((UserInfoFormBinding) contentBinding).setController(controller);
        // The binding is given the current URL fields, which have not been set yet. The photo-URL
        // callbacks in loadUserInfo set them again when they arrive.
        loadUserInfo();
        ((UserInfoFormBinding) contentBinding).setValue2(headPhotoUrl);
        ((UserInfoFormBinding) contentBinding).setValue1(graduationPhotoUrl);
    }

    /**
     * Only defers to the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The base handler runs first, and then the activity closes.
     */
    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    /**
     * The page name is the fully qualified class name.
     */
    @Override
    public String getPageName() {
        return UserInfoActivity.class.getName();
    }

    /**
     * The title bar shows "基本信息" with the back icon on the left and empty texts beside it.
     */
    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("基本信息", "", "", R.drawable.ic_title_back, 0);
    }
}
