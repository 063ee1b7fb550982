/*
 * Loads remote images into ImageViews through Glide and saves a bitmap as a JPEG the gallery can
 * find. The Glide calls start an asynchronous load and return at once, showing the placeholder
 * both while loading and if the load fails.
 */
package cn.cynovan.icom.insurance.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.util.IoUtils;

public abstract class ImageUtils {

    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * dpRadius is handed unchanged to RoundedCorners.
     */
    public static void loadImageWithCorners(Context context, String url, int dpRadius, int placeholder, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .transform(new RoundedCorners(dpRadius))
                        .placeholder(placeholder)
                        .error(placeholder)
                )
                .into(imageView);
    }

    public static void savePoster(Context context, Bitmap bbm) {
        // Files go in a xaeb folder under the shared Pictures directory, passed to
        // IoUtils.ensureDir before writing, and are named with the current time so repeated saves
        // get distinct names.
        File path = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "xaeb");
        IoUtils.ensureDir(path);
        File file = new File(path, "poster_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality; compression and writing run on the calling
            // thread.
            bbm.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();
            fos.close();

            // The media-scanner broadcast makes the file appear in the gallery; success is
            // reported through showErrorToast, the short centred toast.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastHelper.instance.showErrorToast("已保存到系统相册");
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.instance.showErrorToast("图片保存失败");
        }
    }
}
