/*
 * Shows a poster image loaded from a URL and lets the user share a snapshot of it to WeChat or
 * save it to the gallery. The URL arrives as an intent extra and is handed to Glide. Glide's
 * listener resizes the root layout to the image's aspect ratio, or switches the page to its error
 * state on failure. On a click, the root layout is drawn into a bitmap, and the view id picks one
 * of three paths: share to chat, share to timeline, or save as JPEG behind a progress dialog.
 */
package cn.cynovan.icom.insurance.ui.poster;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.FourIconBinding;
import app.util.IoUtils;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import com.blankj.utilcode.util.SnackbarUtils;

/**
 * 静态海报展示Activity
 */
public class StaticPosterActivity extends BindingActivity {
    
    /**
     * Read from the "poster_url" extra in onCreate and used as the Glide model in loadPosterImage,
     * which onRetry calls again with the same value.
     */
    private String posterUrl;
    /**
     * Holds at most one save dialog: saveWithProgress dismisses any dialog still showing before
     * replacing it, and saveToGallery dismisses it in its finally block.
     */
    private ProgressDialog progressDialog;

    /**
     * Each click takes a fresh snapshot of the root layout, so the shared or saved image matches
     * what is on screen at that moment.
     */
    private final ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            Bitmap bitmapShare = captureView(((FourIconBinding) contentBinding).rootLayout);
            // A null bitmap (capture threw before allocation) and a zero-byte bitmap are both
            // treated as a failed capture, and no share or save is attempted.
            if (bitmapShare == null || bitmapShare.getByteCount() < 1) {
                ToastUtils.showShort("\u56fe\u7247\u751f\u6210\u5931\u8d25");
                return;
            }
            if (v.getId() == R.id.ll_to_share_wechat) {
                // The second argument becomes SendMessageToWX.Req.scene. In the WeChat SDK, 0 is
                // the chat-session scene and 1 is the timeline scene.
                shareToWeChat(bitmapShare, 0);
            } else if (v.getId() == R.id.ll_to_share_friend) {
                shareToWeChat(bitmapShare, 1);
            } else if (v.getId() == R.id.ll_to_share_save) {
                saveWithProgress(bitmapShare);
            }
        }
    };

    /**
     * Renders the view at its measured size into a new bitmap. The view must already be laid out:
     * a measured width or height of 0 makes Bitmap.createBitmap throw, and this method then
     * returns null.
     */
    private Bitmap captureView(View view) {
        Bitmap bitmap = null;
        try {
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            // RGB_565 uses 2 bytes per pixel and has no alpha. For example, a 1080×1920 view needs
            // 1080 × 1920 × 2 = 4,147,200 bytes.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
        } catch (Exception e) {
            // The exception is reported to Bugly and swallowed. If the failure happened after
            // allocation, the partly drawn bitmap is still returned.
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
        return bitmap;
    }

    private void loadPosterImage() {
        // Switches out of any loading or error state before the request starts, so a retry clears
        // a previous error screen.
        showContent();
        Glide.with(this)
            .load(posterUrl)
            .listener(new RequestListener() {
                // Helper called only from onResourceReady. It sets a ConstraintLayout ratio whose
                // "h" prefix derives the height from the width. For example, a 750×1334 image
                // gives "h, 750:1334". Images with a non-positive intrinsic size leave the layout
                // unchanged.
                public boolean applyImageRatio(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    if (resource != null) {
                        int iw = resource.getIntrinsicWidth();
                        int ih = resource.getIntrinsicHeight();
                        if (iw > 0 && ih > 0) {
                            ((ConstraintLayout.LayoutParams) ((FourIconBinding) contentBinding).rootLayout.getLayoutParams()).dimensionRatio = "h, " + iw + ":" + ih;
                        }
                    }
                    // Returning false lets Glide go on to set the drawable into fourthIcon.
                    return false;
                }
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    showError();
                    // Returning false leaves Glide's own failure handling for the target in place
                    // after the page shows its error state.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return applyImageRatio((Drawable) resource, model, target, dataSource, isFirstResource);
                }
            })
            .into(((FourIconBinding) contentBinding).fourthIcon);
    }

    private void saveWithProgress(Bitmap bitmap){
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        progressDialog = DialogUtils.createProgressDialogCancelable(this, "\u6d77\u62a5\u6b63\u5728\u4e0b\u8f7d\u4e2d", false);
        progressDialog.show();
        // saveToGallery runs synchronously on this thread, and its finally block dismisses the
        // dialog shown here.
        saveToGallery(bitmap);
    }

    private void shareToWeChat(Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Scales to exactly 200×200 whatever the source aspect ratio. The source bitmap is
        // recycled right after, so this method takes ownership of it.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        bitmap.recycle();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The thumbnail is JPEG-encoded at quality 100 into msg.thumbData.
        thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        msg.thumbData = baos.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = scene;
        
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }
    
    public static void startPosterActivity(FragmentActivity context, String posterUrl) {
        Intent intent = new Intent(context, StaticPosterActivity.class);
        // The key must match the one read in onCreate.
        intent.putExtra("poster_url", posterUrl);
        context.startActivity(intent);
    }
    
    @Override
    protected void onRetry() {
        super.onRetry();
        loadPosterImage();
    }

    public void saveToGallery(Bitmap bitmap) {
        // Writes into a "xaeb" folder under the external Pictures directory and creates the folder
        // if it is missing.
        File appDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "xaeb");
        IoUtils.ensureDir(appDir);
        // The millisecond timestamp gives each save its own file name, unless two saves happen
        // within the same millisecond.
        File file = new File(appDir, "poster_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The media-scanner broadcast makes the new file appear in gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            // A duration of -1 is passed to the snackbar builder; its meaning depends on
            // SnackbarUtils.
            SnackbarUtils.with(((FourIconBinding) contentBinding).getRoot()).setDuration(-1).setMessage("\u56fe\u7247\u4fdd\u5b58\u6210\u529f").show();
        } catch (Exception e) {
            // Any exception from opening, compressing or writing the file shows the failure
            // snackbar. A partly written file may remain on disk.
            SnackbarUtils.with(((FourIconBinding) contentBinding).getRoot()).setMessage("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25").showError();
            e.printStackTrace();
        } finally {
            // Runs on both success and failure, so the progress dialog never outlives the save
            // attempt.
            if(progressDialog!=null&&progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_icon);
        // Null if the extra was not supplied. The null is then passed to Glide as the model.
        posterUrl = getIntent().getStringExtra("poster_url");
        ((FourIconBinding) contentBinding).thirdIcon.setOnClickListener(clickListener);
        ((FourIconBinding) contentBinding).secondIcon.setOnClickListener(clickListener);
        ((FourIconBinding) contentBinding).firstIcon.setOnClickListener(clickListener);
        // Loading starts only after the click listeners are attached.
        loadPosterImage();
    }
    
    @Override
    public void onTitleLeftClick(View view) {
        finish();
    }
    
    @Override
    public String getPageName() {
        return StaticPosterActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("\u65b0\u5965", "", "", R.drawable.ic_back_blue, 0);
    }
}
