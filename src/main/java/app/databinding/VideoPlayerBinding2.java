/*
 * Holds a single StandardGSYVideoPlayer, passed in as player and exposed as the public final field
 * videoPlayer, with no logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {

    protected VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount
                                  , StandardGSYVideoPlayer player
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = player;
    }

    public final StandardGSYVideoPlayer videoPlayer;
}
