/*
 * Shares web pages, images and files to WeChat through its open SDK. getInstance must be called
 * before any share method: it keeps one shared helper, sets the given context and registers a new
 * IWXAPI that every share method uses. Each share builds a WXMediaMessage, wraps it in a
 * SendMessageToWX.Req with a timestamp transaction id and a scene, and sends it. Images are scaled
 * down, written as JPEG under a wx_share directory and passed by path or content URI, with a 60×60
 * PNG thumbnail.
 */
package cn.cynovan.icom.insurance.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WeChatShareHelper {

    /**
     * Created only on first use; later getInstance calls reuse it but set a new context and api.
     */
    public static WeChatShareHelper instance;
    private Context context;
    private IWXAPI api;

    public static WeChatShareHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShareHelper();
        }
        // Unregisters the previous registration before registering again with the new context.
        if (instance.api != null) {
            instance.api.unregisterApp();
        }
        instance.context = context;
        instance.registerApi();
        return instance;
    }

    private void registerApi() {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    private String resolveFilePath(File shareFile) {
        String filePath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android N and later, when the installed WeChat reports at least this SDK level,
            // the file is shared through the app's FileProvider as a content URI, with read
            // permission granted to the WeChat package. Otherwise the plain absolute path is
            // passed.
            if (api.getWXAppSupportAPI() >= 0x27000D00) {
                Uri fileUri = FileProvider.getUriForFile(
                        context,
                        "cn.cynovan.icom.insurance.fileprovider",
                        shareFile
                );
                context.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                filePath = fileUri.toString();
            } else {
                filePath = shareFile.getAbsolutePath();
            }
        } else {
            filePath = shareFile.getAbsolutePath();
        }
        return filePath;
    }

    private File getShareDir() {
        // Uses the app-specific external files directory when it is available, and the internal
        // cache directory when that call returns null.
        File flex = context.getExternalFilesDir(null);
        if (flex != null) {
            return new File(flex, "wx_share");
        }
        return new File(context.getCacheDir(), "wx_share");
    }

    private Bitmap scaleBitmap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int scale = Math.max(width, height);
        if (scale <= 1920) {
            return source;
        }
        // Scales the image so its longer side becomes 1920, keeping the proportions. For example,
        // 4000×3000 gives a ratio of 0.48 and a size of 1920×1440. Math.max keeps each side at
        // least 1 pixel for very thin images.
        float ratio = 1920.0F / (float) scale;
        int newWidth = Math.max(1, Math.round((float) width * ratio));
        int newHeight = Math.max(1, Math.round((float) height * ratio));
        return Bitmap.createScaledBitmap(source, newWidth, newHeight, true);
    }

    private File saveJpegToCache(Bitmap bitmap) {
        File dir = getShareDir();
        if (dir == null) {
            return null;
        }
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }

        // Timestamped names keep each share from overwriting an earlier one. A failed compress or
        // write deletes the partial file and returns null.
        File imgFile = new File(dir, "wx_share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fileUri = new FileOutputStream(imgFile)) {
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 92, fileUri);

            if (!success) {
                imgFile.delete();
                return null;
            }

            fileUri.flush();
            return imgFile;
        } catch (IOException e) {
            LogUtils.e(e);
            imgFile.delete();
            return null;
        }
    }

    private boolean shareMedia(WXMediaMessage.IMediaObject iMediaObject, Bitmap bitmap, int takePictureCode) {
        return sendMessage(iMediaObject, null, bitmap, null, takePictureCode);
    }

    private boolean sendMessage(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap thumbBitmap, String description, int scene) {
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        if (title != null) {
            msg.title = title;
        }
        if (description != null) {
            msg.description = description;
        }
        if (thumbBitmap != null) {
            // compressPng recycles the thumbnail after encoding it. Any bitmap passed as a
            // thumbnail, including the caller's bitmap in shareWebpage, can no longer be used
            // afterwards.
            msg.thumbData = compressPng(thumbBitmap, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        return api.sendReq(req);
    }

    private byte[] compressPng(Bitmap srcBitmap, boolean needRecycle) {
        ByteArrayOutputStream pngBmpStream = new ByteArrayOutputStream();
        srcBitmap.compress(Bitmap.CompressFormat.PNG, 100, pngBmpStream);
        if (needRecycle) {
            srcBitmap.recycle();
        }

        byte[] pngByteArray = pngBmpStream.toByteArray();
        try {
            pngBmpStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pngByteArray;
    }

    public boolean shareWebpage(String webpageUrl, String title, Bitmap bitmap, String description, int scene) {
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = webpageUrl;
        return sendMessage(wxWebpageObject, title, bitmap, description, scene);
    }

    public boolean shareImage(Bitmap bitmap, int scene) {
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        Bitmap imageBitmap = scaleBitmap(bitmap);
        File shareFile = saveJpegToCache(imageBitmap);
        // The scaled copy is recycled once it is written. The caller's original is left intact,
        // because the thumbnail below is created from it.
        if (imageBitmap != bitmap) {
            imageBitmap.recycle();
        }
        if (shareFile == null) {
            LogUtils.eTag("WeChatShareUtil", "writeShareJpeg failed");
            return false;
        }

        String shareImageFilePath = resolveFilePath(shareFile);
        if (shareImageFilePath == null) {
            LogUtils.eTag("WeChatShareUtil", "resolveShareImagePath failed");
            return false;
        }
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(shareImageFilePath);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 60, 60, true);
        return shareMedia(imgObj, thumb, scene);
    }

    public void shareFile(String filePath) {
        File file = new File(filePath);
        WXFileObject wxFileObject = new WXFileObject(filePath);
        // 10485760 bytes is 10 MiB (10 × 1024 × 1024). This request always goes to the
        // chat-session scene, and the result of sendReq is not returned.
        wxFileObject.setContentLengthLimit(10485760);
        WXMediaMessage msg = new WXMediaMessage(wxFileObject);
        msg.title = file.getName();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
