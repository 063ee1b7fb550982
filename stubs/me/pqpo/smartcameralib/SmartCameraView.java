/*
 * Adds the mask as a full-size child, replacing any earlier one, and maps its frame from view
 * coordinates onto image pixels. getAdjustPreviewMaskRect scales by a preview size equal to the
 * view's, so it returns the mask frame unchanged. cropJpegImage scales by picture size over view
 * size and clamps to the picture: a 3000 x 4000 picture in a 1000 x 2000 view gives factors 3 and
 * 2, so a mask left edge of 100 becomes 300.
 */
package me.pqpo.smartcameralib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.cameraview.CameraView;
import com.google.android.cameraview.Size;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for SmartCamera's SmartCameraView (com.github.pqpo:SmartCamera, jitpack only). A
 * camera is a device: no preview frames arrive, so the scan listener is never called. The mask
 * overlay is shown and the crop helpers work on the data they are given.
 */
public class SmartCameraView extends CameraView {

    public interface OnScanResultListener {
        boolean onScanResult(SmartCameraView smartCameraView, int result, byte[] yuvData);
    }

    public interface CropCallback {
        void onCropped(Bitmap cropBitmap);
    }

    private final SmartScanner smartScanner = new SmartScanner();
    private View maskView;
    private OnScanResultListener onScanResultListener;
    private boolean scanning;

    public SmartCameraView(Context context) {
        this(context, null);
    }

    public SmartCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaskView(new MaskView(context));
    }

    public void setMaskView(MaskViewImpl maskView) {
        if (this.maskView == maskView) {
            return;
        }
        if (this.maskView != null) {
            removeView(this.maskView);
        }
        this.maskView = (View) maskView;
        addView(this.maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getMaskView() {
        return maskView;
    }

    public SmartScanner getSmartScanner() {
        return smartScanner;
    }

    public void setOnScanResultListener(OnScanResultListener listener) {
        this.onScanResultListener = listener;
    }

    public void startScan() {
        scanning = true;
    }

    public void stopScan() {
        scanning = false;
    }

    public boolean isScanning() {
        return scanning;
    }

    /** Last preview frame; there are none without a camera. */
    public Bitmap getPreviewBitmap() {
        return null;
    }

    /** Preview frames would have the view's size. */
    public Size getPreviewSize() {
        return new Size(Math.max(1, getWidth()), Math.max(1, getHeight()));
    }

    public int getPreviewRotation() {
        return 0;
    }

    /** The mask frame in preview-frame coordinates. */
    public Rect getAdjustPreviewMaskRect() {
        Rect rect = new Rect(((MaskViewImpl) maskView).getMaskRect());
        Size size = getPreviewSize();
        float sx = (float) size.getWidth() / Math.max(1, getWidth());
        float sy = (float) size.getHeight() / Math.max(1, getHeight());
        rect.set((int) (rect.left * sx), (int) (rect.top * sy), (int) (rect.right * sx), (int) (rect.bottom * sy));
        return rect;
    }

    /** Cuts rect out of an NV21 frame of width x height and turns it by rotation degrees. */
    public Bitmap cropYuvImage(byte[] data, int width, int height, Rect rect, int rotation) {
        if (data == null || rect == null || rect.isEmpty()) {
            return null;
        }
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!image.compressToJpeg(rect, 90, out)) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        return rotate(bitmap, rotation);
    }

    /** Cuts the mask frame out of a JPEG picture scaled to this view. */
    public void cropJpegImage(byte[] data, CropCallback callback) {
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            callback.onCropped(null);
            return;
        }
        Rect mask = ((MaskViewImpl) maskView).getMaskRect();
        float sx = (float) bitmap.getWidth() / getWidth();
        float sy = (float) bitmap.getHeight() / getHeight();
        int left = Math.max(0, (int) (mask.left * sx));
        int top = Math.max(0, (int) (mask.top * sy));
        int w = Math.min(bitmap.getWidth() - left, (int) (mask.width() * sx));
        int h = Math.min(bitmap.getHeight() - top, (int) (mask.height() * sy));
        callback.onCropped(w > 0 && h > 0 ? Bitmap.createBitmap(bitmap, left, top, w, h) : null);
    }

    private static Bitmap rotate(Bitmap bitmap, int rotation) {
        if (bitmap == null || rotation % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
