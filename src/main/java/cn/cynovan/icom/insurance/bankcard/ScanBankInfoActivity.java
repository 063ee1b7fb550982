/*
 * Scans a bank card with the camera, uploads the cropped card image for recognition and lets the
 * user confirm the recognised card number. onCreate lays out the mask, tunes the scanner and asks
 * for camera permission. Once permission is granted, preview frames flow to onScanResult, which
 * crops the masked area, stops scanning and hands a JPEG file to uploadBankCardImage. A successful
 * reply opens showBankNoDialog, whose confirm button returns the data to the caller with result
 * code 202 and finishes. Rescanning, dialog dismissal and upload errors restart scanning, and the
 * dialog and scanOnResume flag are shared between the callbacks and the lifecycle methods.
 */
package cn.cynovan.icom.insurance.bankcard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.cameraview.Size;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.BindBankScanCardRespBeanV2;
import cn.cynovan.icom.insurance.ui.popup.TopMsgPopup;
import cn.cynovan.icom.insurance.utils.AccountUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.cameraview.CameraView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import me.pqpo.smartcameralib.MaskView;
import me.pqpo.smartcameralib.SmartCameraView;
import me.pqpo.smartcameralib.SmartScanner;

import com.permissionx.guolindev.PermissionX;

import app.util.AppFileUtils;

public class ScanBankInfoActivity extends AppCompatActivity {
    /**
     * Smart camera view that both previews and runs frame scanning. Every lifecycle method uses
     * it, so it must be assigned in onCreate before any setup method runs.
     */
    private SmartCameraView cameraView;
    /**
     * Card-number dialog from the last successful scan, or null before the first one. It is kept
     * so that cancel, pause and destroy can dismiss it.
     */
    private AlertDialog dialog;
    /**
     * Stays false until camera permission is granted, so onResume does not open the camera without
     * permission.
     */
    private boolean scanOnResume = false;

    /**
     * Writes the detector's static tuning values and then calls reloadParams so they take effect.
     * The fields are static, so they apply to the scanner class as a whole rather than to this one
     * view.
     */
    private void configureScanner() {
        SmartScanner.DEBUG = true;
        SmartScanner.cannyThreshold1 = 20;
        SmartScanner.cannyThreshold2 = 50;
        SmartScanner.houghLinesThreshold = 130;
        SmartScanner.houghLinesMinLineLength = 80;
        SmartScanner.houghLinesMaxLineGap = 10;
        SmartScanner.gaussianBlurRadius = 3;
        SmartScanner.detectionRatio = 0.1f;
        SmartScanner.checkMinLengthRatio = 0.8f;
        SmartScanner.maxSize = 300.0f;
        SmartScanner.angleThreshold = 5.0f;
        SmartScanner.reloadParams();
    }

    /**
     * Handles each scan result; only result code 1 leads to cropping the YUV frame to the mask
     * rectangle, adjusted for preview size and rotation. When the crop yields a bitmap, scanning
     * stops first so no further frame starts a second upload, and then the bitmap is written to a
     * file and uploaded. Every path returns true.
     */
    private boolean onScanResult(SmartCameraView smartCameraView, int resultCode, byte[] data) {
        smartCameraView.getPreviewBitmap();
        if (resultCode == 1) {
            Size previewSize = smartCameraView.getPreviewSize();
            int rotation = smartCameraView.getPreviewRotation();
            Rect adjustPreviewMaskRect = this.cameraView.getAdjustPreviewMaskRect();
            Bitmap cropYuvImage = this.cameraView.cropYuvImage(data, previewSize.getWidth(), previewSize.getHeight(), adjustPreviewMaskRect, rotation);
            if (cropYuvImage != null) {
                this.cameraView.stopScan();
                uploadBankCardImage(saveBitmapToFile(cropYuvImage));
            }
            return true;
        }
        return true;
    }

    /**
     * Dismisses any open card dialog before finishing, so its window is not left attached to a
     * finishing activity.
     */
    private void onCancelClick(View v) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
    }

    /**
     * Called by PermissionX, and the explanatory popup is dismissed whatever the outcome. When
     * granted, the flag lets later resumes restart the camera, and the scan line is shown only now
     * because setupMaskView hides it. When denied, only a toast appears and the camera is never
     * started.
     */
    private void onPermissionResult(TopMsgPopup failurePopup, boolean allGranted, List<String> list, List<String> list2) {
        failurePopup.dismiss();
        if (allGranted) {
            this.scanOnResume = true;
            ((MaskView) this.cameraView.getMaskView()).setShowScanLine(true);
            this.cameraView.start();
            this.cameraView.startScan();
            return;
        }
        ToastUtils.showLong("请先开启相机权限！");
    }

    /**
     * Builds and shows the result dialog for one recognised card. The dismiss listener restarts
     * scanning, so any way the dialog closes resumes scanning: a button, back, or a lifecycle
     * method.
     */
    private void showBankNoDialog(final BindBankScanCardRespBeanV2.Data data) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.scan_bank_result_dialog, new FrameLayout(this));
        AlertDialog create = new AlertDialog.Builder(this).setView(inflate).create();
        this.dialog = create;
        create.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ScanBankInfoActivity.this.cameraView.startScan();
            }
        });
        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.dialog_window_bg);
        }
        ImageView imageView = (ImageView) inflate.findViewById(R.id.au_top_img);
        final EditText editText = (EditText) inflate.findViewById(R.id.bank_no);
        final String bankNo = data.getBankNo();
        LogUtils.e("===" + bankNo);
        // An empty card number from the server is replaced by a prompt asking the user to scan the
        // side that carries the number.
        editText.setText(data.getBankNo().equals("") ? "请扫描有银行卡卡号的一面" : bankNo);
        inflate.findViewById(R.id.rescan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss already fires the listener's startScan, so scanning is started from both
                // places.
                ScanBankInfoActivity.this.dialog.dismiss();
                ScanBankInfoActivity.this.cameraView.startScan();
            }
        });
        inflate.findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScanBankInfoActivity.this.dialog.dismiss();
                // The test uses the number the server returned, not the edited text, so an empty
                // server number always leads back to scanning, while a non-empty one returns
                // whatever the user typed. The dismiss above has already restarted scanning before
                // the activity finishes.
                if (!data.getBankNo().equals("")) {
                    data.setBankNo(editText.getText().toString());
                    Intent intent = new Intent();
                    intent.putExtra("BankInfo", data);
                    ScanBankInfoActivity.this.setResult(202, intent);
                    ScanBankInfoActivity.this.finish();
                    return;
                }
                ScanBankInfoActivity.this.cameraView.startScan();
            }
        });
        this.dialog.show();
    }

    /**
     * Posts the image as a multipart form with the field "file" plus the agent code. Each callback
     * returns early when the activity is finishing, so no dialog or scan is started on a closing
     * screen. An error restarts scanning, while a reply with a failure flag only shows its message
     * and nothing here restarts scanning.
     */
    private void uploadBankCardImage(File file) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.getInstance().getOcrBankUrl()).isMultipart(true)).params("file", file)).params("agentCode", AccountUtils.getAgentCode(), new boolean[0])).execute(new JsonCallback<BindBankScanCardRespBeanV2>() {
            @Override
            public void onError(Response<BindBankScanCardRespBeanV2> response) {
                if (ScanBankInfoActivity.this.isFinishing()) {
                    return;
                }
                super.onError(response);
                ScanBankInfoActivity.this.cameraView.startScan();
            }

            @Override
            public void onFinish() {
                if (ScanBankInfoActivity.this.isFinishing()) {
                    return;
                }
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<BindBankScanCardRespBeanV2> response) {
                if (ScanBankInfoActivity.this.isFinishing()) {
                    return;
                }
                if (response.body().isSuccess()) {
                    BindBankScanCardRespBeanV2.Data data = response.body().getData();
                    ScanBankInfoActivity.this.showBankNoDialog(data);
                    return;
                }
                ToastUtils.showLong(response.body().getInfo());
            }
        });
    }

    private void setupCamera() {
        // Preview mode is turned on in the scanner, and scan results are routed to onScanResult.
        this.cameraView.getSmartScanner().setPreview(true);
        this.cameraView.setOnScanResultListener((smartCameraView, resultCode, data) -> onScanResult(smartCameraView, resultCode, data));
        this.cameraView.addCallback(new CameraView.Callback() {
            private void handleCroppedBitmap(Bitmap bitmap) {
            }

            @Override
            public void onCameraOpened(CameraView view) {
                super.onCameraOpened(view);
            }

            @Override
            public void onPictureTaken(CameraView view, byte[] data) {
                super.onPictureTaken(view, data);
                ScanBankInfoActivity.this.cameraView.cropJpegImage(data, bitmap -> handleCroppedBitmap(bitmap));
            }
        });
    }

    /**
     * Styles the mask overlay; the scan line stays hidden until camera permission is granted.
     */
    private void setupMaskView() {
        final MaskView maskView = (MaskView) this.cameraView.getMaskView();
        maskView.setMaskLineColor(-16732747);
        maskView.setShowScanLine(false);
        maskView.setScanLineGradient(-16732747, 13429221);
        maskView.setMaskLineWidth(2);
        maskView.setMaskRadius(5);
        maskView.setScanSpeed(6);
        maskView.setScanGradientSpread(80);
        // The mask is sized once the view has been laid out
        this.cameraView.post(new Runnable() {
            @Override
            public void run() {
                // A portrait view sizes the mask from its width: a 1080 x 1920 view gets a 972 x
                // 648 mask raised by 108 pixels. A landscape view 1920 wide gets 1152 x 725, since
                // 1152 times 0.63 is 725.76 and the cast truncates.
                int width = ScanBankInfoActivity.this.cameraView.getWidth();
                if (width < ScanBankInfoActivity.this.cameraView.getHeight()) {
                    maskView.setMaskSize((int) (0.9f * width), (int) (width * 0.6f));
                    maskView.setMaskOffset(0, -((int) (width * 0.1d)));
                    return;
                }
                maskView.setMaskSize((int) (width * 0.6f), (int) (width * 0.6f * 0.63d));
            }
        });
        this.cameraView.setMaskView(maskView);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Draw the layout behind a transparent status bar
        Window window = getWindow();
        // These window flag and visibility values make the layout draw
        // under a transparent status bar, and they must be set before super.onCreate and
        // setContentView.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(1280);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setStatusBarColor(0);
        super.onCreate(bundle);
        setContentView(R.layout.activity_scan_bank_info);
        // The camera view must be found before the setup calls below, which all dereference it.
        this.cameraView = (SmartCameraView) findViewById(R.id.scan_camera);
        ((ImageView) findViewById(R.id.picture_title_back)).setOnClickListener(view -> onCancelClick(view));
        setupMaskView();
        configureScanner();
        setupCamera();
        // The popup explains the camera request while PermissionX asks for it, and
        // onPermissionResult closes it.
        final TopMsgPopup popup = TopMsgPopup.Companion.show(this, "示例应用需要访问相机权限，以便正常使用银行卡识别服务");
        PermissionX.init(this).permissions("android.permission.CAMERA").request((allGranted, list, list2) -> onPermissionResult(popup, allGranted, list, list2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.cameraView.stop();
        // Dismissing the dialog fires its listener, which calls startScan, so stopScan comes after
        // it to leave scanning stopped.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.cameraView.stopScan();
    }

    @Override
    protected void onPause() {
        // The camera is released before super.onPause. As in onDestroy, stopScan follows the
        // dismissal because the dismiss listener restarts scanning.
        this.cameraView.stop();
        super.onPause();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.cameraView.stopScan();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // scanOnResume is set once the camera permission is granted, so resuming restarts the camera only after that.
        if (this.scanOnResume) {
            this.cameraView.start();
            this.cameraView.startScan();
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 50 and writes it to temp.jpg in the external cache
     * directory, so each scan reuses and overwrites the same file. The bytes are copied in
     * 102400-byte chunks. On an exception the stack trace is printed and the same File object is
     * still returned.
     */
    public File saveBitmapToFile(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        File file = new File(AppFileUtils.getExternalCacheDir(this), "temp.jpg");
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            InputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            byte[] buffer = new byte[102400];
            while (true) {
                int read = byteArrayInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
