package cn.cynovan.icom.insurance.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;

import transform.RoundCornerTransform;
import app.util.IoUtils;

public abstract class ImageUtils {

    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        // The placeholder resource is used both while loading and on error.
        b_2.u(context)
                .v(url)
                .a(new RequestOptions().X(placeholder).i(placeholder))
                .w0(imageView);
    }

    /**
     * dpRadius is handed unchanged to RoundCornerTransform.
     */
    public static void loadImageWithCorners(Context context, String url, int dpRadius, int placeholder, ImageView imageView) {
        b_2.u(context)
                .v(url)
                .a(new RequestOptions()
                        .g0(new RoundCornerTransform(dpRadius))
                        .X(placeholder)
                        .i(placeholder)
                )
                .w0(imageView);
    }

    public static void savePoster(Context context, Bitmap bbm) {
        // Writes to the shared Pictures/xaeb folder on external storage, which depends on storage
        // permission being granted.
        File path = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "xaeb");
        IoUtils.ensureDir(path);
        // The millisecond timestamp keeps file names unique for saves made at least 1 ms apart.
        File file = new File(path, "poster_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG quality 100 means the least compression.
            bbm.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();
            // If compress or flush throws, the stream is not closed before the catch block runs.
            fos.close();

            // The broadcast asks the media scanner to index the file so it appears in the gallery.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            // Success also uses showErrorToast.
            ToastHelper.instance.showErrorToast("已保存到系统相册");
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.instance.showErrorToast("图片保存失败");
        }
    }
}
