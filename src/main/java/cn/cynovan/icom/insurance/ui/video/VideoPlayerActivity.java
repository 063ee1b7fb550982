/*
 * Shows one video on a black full-screen page. The static launch helper refuses an empty URL with
 * a toast, or else starts this activity with title and URL extras. onCreate reads those extras
 * back, fills in the player's title and back button, and hands the URL to setUp. The player is
 * then started in onStart and released in onStop, so each time the page becomes visible again,
 * startPlayLogic is called anew.
 */
package cn.cynovan.icom.insurance.ui.video;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import cn.cynovan.icom.insurance.R;
import app.databinding.VideoPlayerBinding2;

import com.blankj.utilcode.util.ToastUtils;

public final class VideoPlayerActivity extends BindingActivity<VideoPlayerBinding2> {

    /**
     * Overwritten in onCreate by getStringExtra, which can return null when the extra is absent;
     * the empty default is not what guards that case.
     */
    private String videoUrl = "";
    private String videoTitle;

    /**
     * 设置状态栏颜色
     */
    private void applyStatusBarColor(int color) {
        titleBinding.dividerView.setBackgroundColor(color);
        // The divider takes the same color but is hidden right away, so no line shows under the
        // status bar.
        titleBinding.dividerView.setVisibility(View.GONE);
        getWindow().setStatusBarColor(color);
        getWindow().setNavigationBarColor(color); // 设置导航栏颜色
        // 配置系统栏的显示与图标外观
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        windowInsetsController.show(WindowInsetsCompat.Type.statusBars());
        // The status bar stays visible while the navigation bar is hidden; dark-icon appearance is
        // turned off for both, so icons stay light against black.
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
        windowInsetsController.setAppearanceLightStatusBars(false);
        windowInsetsController.setAppearanceLightNavigationBars(false);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        // 启动方法
        public void launch(Activity fromActivity, String title, String url) {
            Intrinsics.checkNotNullParameter(fromActivity, "fromActivity");
            // isEmpty catches both a null and a "" URL, so the activity is never opened without a
            // source.
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showLong("视频链接不能为空");
                return;
            }
            Intent intent = new Intent(fromActivity, VideoPlayerActivity.class);
            // These keys must match the ones read back in onCreate.
            intent.putExtra("video_title", title);
            intent.putExtra("video_url", url);
            fromActivity.startActivity(intent);
        }
    }

    // 页面名称
    @Override
    public String getPageName() {
        String name = VideoPlayerActivity.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "VideoPlayerActivity::class.java.name");
        return name;
    }

    // 自定义标题栏
    @Override
    protected TitleBarModel createHeader() {
        // No header model is given; the player's own title text and back button take its place.
        return null;
    }

    private static final void onBackClick(VideoPlayerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player);

        applyStatusBarColor(Color.parseColor("#000000"));
        showContent();

        // 获取传递的视频标题和URL
        videoTitle = getIntent().getStringExtra("video_title");
        videoUrl = getIntent().getStringExtra("video_url");

        // Fails fast when the activity was started without the video_url extra, for example not
        // through launch.
        Intrinsics.checkNotNull(videoUrl); // 非空断言

        // 设置视频标题
        TextView titleTextView = contentBinding.videoPlayer.getTitleTextView();
        String str = videoTitle;
        // A missing title is shown as empty text rather than null.
        if (str == null) {
            str = "";
        }
        titleTextView.setText(str);

        // 设置返回按钮点击事件
        contentBinding.videoPlayer.getBackButton().setOnClickListener(v -> onBackClick(VideoPlayerActivity.this, v));

        // 隐藏全屏按钮
        contentBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);

        // 设置视频源和标题
        contentBinding.videoPlayer.setUp(videoUrl, false, "晨星双录");

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with release in onStop, so playback starts each time the page is shown again.
        contentBinding.videoPlayer.startPlayLogic();
    }

    @Override
    protected void onStop() {
        super.onStop();
        contentBinding.videoPlayer.release();
    }
}
