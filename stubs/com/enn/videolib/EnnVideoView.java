package com.enn.videolib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for the proprietary com.enn.videolib EnnVideoView (a StandardGSYVideoPlayer
 * subclass; a device-like renderer here): adds loadCover, which shows a frame of the video as
 * the cover through Glide.
 */
public class EnnVideoView extends StandardGSYVideoPlayer {

    public EnnVideoView(Context context) {
        super(context);
    }

    public EnnVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Cover image: the frame of url at timeMs (0 = first frame). */
    public void loadCover(String url, long timeMs) {
        ImageView cover = new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(cover);
        Glide.with(getContext()).load(url)
                .apply(RequestOptions.frameOf(timeMs * 1000))
                .into(cover);
    }
}
