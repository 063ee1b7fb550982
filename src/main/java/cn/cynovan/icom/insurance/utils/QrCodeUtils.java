/*
 * Turns text into a QR bitmap with zxing, can stamp a logo in the middle, shows the result in an
 * ImageView and saves bitmaps to the gallery. The default-size, display and generate paths all end
 * in the four-argument createQrCode, which returns null for empty text, a non-positive size or an
 * encoding error, so callers may get no image.
 */
package cn.cynovan.icom.insurance.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成（zxing），可在中间叠加 logo；以及保存到相册。
 */
public class QrCodeUtils {
    /**
     * Side length in pixels, used when no size is given or when the target view has not been
     * measured yet.
     */
    private static final int DEFAULT_SIZE = 500;

    public static Bitmap createQrCode(String content, Bitmap logo) {
        return createQrCode(content, DEFAULT_SIZE, DEFAULT_SIZE, logo);
    }

    /**
     * 生成 width x height 的二维码；logo 不为空时缩放到二维码的 1/5 画在中央。内容为空或编码失败返回 null。
     */
    public static Bitmap createQrCode(String content, int width, int height, Bitmap logo) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        // UTF-8 lets Chinese text encode correctly, and a margin of 1 keeps only a one-module
        // quiet zone around the code.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // 有 logo 时用高纠错级别，遮住中间仍可识别
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // Pixels are stored row by row, so point (x, y) sits at y * width + x; with width 500,
        // point (3, 2) lands at index 1003. Each set module becomes opaque black and every other
        // point opaque white.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The logo is stretched into a centred box one fifth of each side. For 500 x 500 that
            // box is 100 x 100 with left and top at 200, covering 200..300 on both axes; the
            // logo's own aspect ratio is not kept.
            int logoW = width / 5;
            int logoH = height / 5;
            int left = (width - logoW) / 2;
            int top = (height - logoH) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoW, top + logoH), null);
        }
        return bitmap;
    }

    /**
     * 按 url 生成二维码显示到 imageView；size 小于等于 0 时取控件宽度（未测量时用默认尺寸）。
     */
    public static void display(Activity activity, String url, ImageView imageView, int size) {
        if (activity == null || imageView == null) {
            return;
        }
        // A size of zero or less falls back to the view's current width, which is 0 before layout,
        // so the default side is used then.
        int side = size > 0 ? size : imageView.getWidth();
        if (side <= 0) {
            side = DEFAULT_SIZE;
        }
        // When createQrCode returns null, the view's image is cleared.
        imageView.setImageBitmap(createQrCode(url, side, side, null));
    }

    public static void generateQrCode(Activity activity, String url, ImageView imageView, int size) {
        display(activity, url, imageView, size);
    }

    public static void saveToAlbum(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return;
        }
        // insertImage returns the new content URI as a string, or null when the insert fails, and
        // that result picks the toast text. The current time in milliseconds makes each title
        // distinct.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "qrcode_" + System.currentTimeMillis(), null);
        ToastUtils.showShort(uri != null ? "已保存到相册" : "保存失败");
    }
}
