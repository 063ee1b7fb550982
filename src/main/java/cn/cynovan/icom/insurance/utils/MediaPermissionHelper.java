/*
 * Wraps gallery picking and camera capture behind a runtime permission request. Each public entry
 * shows a TopMsgPopup explaining the need and asks PermissionX for the storage permissions from
 * PermissionSettings, with CAMERA prepended for the camera flows. It then hands the outcome to a
 * private callback. Each callback dismisses the popup first. On full grant it launches
 * PictureSelector with the caller's requestCode, so the pick returns under that code; otherwise it
 * shows a toast naming the missing permission.
 */
package cn.cynovan.icom.insurance.utils;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.cynovan.icom.insurance.ui.popup.TopMsgPopup;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;
import java.util.List;

import com.permissionx.guolindev.PermissionX;
import storage.PermissionSettings;

/**
 * 媒体权限辅助类
 * 
 * 负责处理需要媒体相关权限的选图和拍照操作
 * 
 * 【核心功能】：
 * 1. 从相册选择单张图片（带权限申请）
 * 2. 从相册选择多张图片（带权限申请）
 * 3. 拍照获取图片（带权限申请，需要相机和存储权限）
 * 
 * 【权限处理流程】：
 * 1. 显示权限申请提示弹窗
 * 2. 发起权限请求
 * 3. 权限授权成功后执行实际操作
 * 4. 权限被拒绝时显示提示信息
 */
public abstract class MediaPermissionHelper {
    
    /**
     * 从相册选择图片（Fragment版本）- 需要存储权限
     */
    public static void pickImageFromFragment(Fragment fragment, int requestCode) {
        // The popup is shown before the system permission dialog so the reason stays on screen
        // while the user decides; its reference goes to the callback, which dismisses it.
        TopMsgPopup securityPopup = TopMsgPopup.Companion.show(fragment.requireActivity(), "示例应用需要访问相册及存储权限，以便正常使用证件照上传，身份证上传，毕业证上传等服务");
        
        // PermissionX is bound to the fragment itself, while the popup uses its host activity;
        // only the storage permissions are requested here.
        PermissionX.init(fragment)
            .permissions(PermissionSettings.getInstance().getStoragePermissions())
            .request((allGranted, grantedList, deniedList) -> {
                // The callback gets the overall verdict plus granted and denied lists, forwarded
                // together with the popup and requestCode.
                onStorageResultFromFragment(securityPopup, fragment, requestCode, allGranted, grantedList, deniedList);
            });
    }
    
    /**
     * 从相册选择图片（Activity版本）- 需要存储权限
     */
    public static void pickImageFromActivity(FragmentActivity activity, int requestCode) {
        TopMsgPopup securityPopup = TopMsgPopup.Companion.show(activity, "示例应用需要访问相册及存储权限，以便正常使用证件照上传，身份证上传，毕业证上传等服务");
        
        PermissionX.init(activity)
            .permissions(PermissionSettings.getInstance().getStoragePermissions())
            .request((allGranted, grantedList, deniedList) -> {
                onStorageResult(securityPopup, activity, requestCode, allGranted, grantedList, deniedList);
            });
    }
    
    /**
     * 从相册选择图片，可在相册中拍照（Activity版本）- 需要相机和存储权限
     */
    public static void chooseImageWithCamera(FragmentActivity activity, int requestCode) {
        TopMsgPopup securityPopup = TopMsgPopup.Companion.show(activity, "示例应用需要访问相机及存储权限，以便正常使用身份证号码识别，银行卡卡号识别，证件照上传，身份证上传，毕业证上传等服务");
        
        // CAMERA is put first and the storage permissions appended, so one request covers both;
        // the denial branch later tells them apart by looking for CAMERA in deniedList.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.addAll(PermissionSettings.getInstance().getStoragePermissions());
        
        PermissionX.init(activity)
            .permissions(permissions)
            .request((allGranted, grantedList, deniedList) -> {
                // On grant this opens the gallery with a camera tile, unlike takePhoto, which goes
                // straight to the camera.
                onChooseImageWithCameraResult(securityPopup, activity, requestCode, allGranted, grantedList, deniedList);
            });
    }
    
    /**
     * 拍照获取图片（Fragment版本）- 需要相机和存储权限
     */
    public static void chooseImageWithCameraFromFragment(Fragment fragment, int requestCode) {
        TopMsgPopup securityPopup = TopMsgPopup.Companion.show(fragment.requireActivity(), "示例应用需要访问相机及存储权限，以便正常使用身份证号码识别，银行卡卡号识别，证件照上传，身份证上传，毕业证上传等服务");
        
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.addAll(PermissionSettings.getInstance().getStoragePermissions());
        
        PermissionX.init(fragment)
            .permissions(permissions)
            .request((allGranted, grantedList, deniedList) -> {
                // The outcome goes to the direct-camera callback, so on grant the camera opens
                // without a gallery step.
                onTakePhotoResultFromFragment(securityPopup, fragment, requestCode, allGranted, grantedList, deniedList);
            });
    }
    
    /**
     * 拍照获取图片（Activity版本）- 需要相机和存储权限
     */
    public static void takePhoto(FragmentActivity activity, int requestCode) {
        TopMsgPopup securityPopup = TopMsgPopup.Companion.show(activity, "示例应用需要访问相机及存储权限，以便正常使用身份证号码识别，银行卡卡号识别，证件照上传，身份证上传，毕业证上传等服务");
        
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.addAll(PermissionSettings.getInstance().getStoragePermissions());
        
        PermissionX.init(activity)
            .permissions(permissions)
            .request((allGranted, grantedList, deniedList) -> {
                onTakePhotoResult(securityPopup, activity, requestCode, allGranted, grantedList, deniedList);
            });
    }
    
    /**
     * 多图选择（Activity版本）- 需要存储权限
     */
    public static void pickMultipleImages(FragmentActivity activity, int requestCode) {
        TopMsgPopup securityPopup = TopMsgPopup.Companion.show(activity, "示例应用需要访问相册及存储权限，以便正常使用证件照上传，身份证上传，毕业证上传等服务");
        
        PermissionX.init(activity)
            .permissions(PermissionSettings.getInstance().getStoragePermissions())
            .request((allGranted, grantedList, deniedList) -> {
                // Same storage-only request as single picking; only the callback's selection limit
                // differs.
                onPickMultipleImagesResult(securityPopup, activity, requestCode, allGranted, grantedList, deniedList);
            });
    }
    
    // 私有回调方法
    private static void onStorageResult(TopMsgPopup securityPopup, FragmentActivity activity, int requestCode, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The popup is closed before either branch runs, so it does not stay above the picker or
        // the denial toast.
        securityPopup.dismiss();
        if (allGranted) {
            // Full grant opens an image-only gallery limited to one pick, with no camera tile and
            // Glide thumbnails; the picked media comes back to the activity under requestCode.
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(GlideImageEngine.getInstance())
                .forResult(requestCode);
        } else {
            // Any partial denial lands here, because allGranted is false unless every requested
            // storage permission was granted.
            ToastUtils.showShort("需要开启存储权限，才能使用此功能");
        }
    }
    
    private static void onStorageResultFromFragment(TopMsgPopup securityPopup, Fragment fragment, int requestCode, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        securityPopup.dismiss();
        if (allGranted) {
            // Same picker as the Activity flow, but created from the fragment so the result is
            // delivered to the fragment under requestCode.
            PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(GlideImageEngine.getInstance())
                .forResult(requestCode);
        } else {
            ToastUtils.showShort("需要开启存储权限，才能使用此功能");
        }
    }
    
    private static void onChooseImageWithCameraResult(TopMsgPopup securityPopup, FragmentActivity activity, int requestCode, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        securityPopup.dismiss();
        if (allGranted) {
            // Identical to the single gallery pick except isDisplayCamera(true), which lets the
            // user shoot a photo from inside the gallery.
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(true)
                .setImageEngine(GlideImageEngine.getInstance())
                .forResult(requestCode);
        } else {
            // CAMERA takes priority: when camera and storage are both denied only the camera
            // message is shown, and the storage message appears only when CAMERA is not in
            // deniedList.
            if (deniedList.contains(Manifest.permission.CAMERA)) {
                ToastUtils.showShort("需要开启相机权限，才能使用此功能");
            } else {
                ToastUtils.showShort("需要开启存储权限，才能使用此功能");
            }
        }
    }
    
    private static void onTakePhotoResult(TopMsgPopup securityPopup, FragmentActivity activity, int requestCode, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        securityPopup.dismiss();
        if (allGranted) {
            // Grant opens the camera directly for an image, skipping the gallery, and returns the
            // capture through forResultActivity with requestCode.
            PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .forResultActivity(requestCode);
        } else {
            if (deniedList.contains(Manifest.permission.CAMERA)) {
                ToastUtils.showShort("需要开启相机权限，才能使用此功能");
            } else {
                ToastUtils.showShort("需要开启存储权限，才能使用此功能");
            }
        }
    }
    
    private static void onTakePhotoResultFromFragment(TopMsgPopup securityPopup, Fragment fragment, int requestCode, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        securityPopup.dismiss();
        if (allGranted) {
            PictureSelector.create(fragment)
                .openCamera(SelectMimeType.ofImage())
                .forResultActivity(requestCode);
        } else {
            if (deniedList.contains(Manifest.permission.CAMERA)) {
                ToastUtils.showShort("需要开启相机权限，才能使用此功能");
            } else {
                ToastUtils.showShort("需要开启存储权限，才能使用此功能");
            }
        }
    }
    
    private static void onPickMultipleImagesResult(TopMsgPopup securityPopup, FragmentActivity activity, int requestCode, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        securityPopup.dismiss();
        if (allGranted) {
            // Multi-pick differs from single pick only in the limit, up to 15 images in one
            // selection.
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(15)
                .isDisplayCamera(false)
                .setImageEngine(GlideImageEngine.getInstance())
                .forResult(requestCode);
        } else {
            ToastUtils.showShort("需要开启存储权限，才能使用此功能");
        }
    }
}
