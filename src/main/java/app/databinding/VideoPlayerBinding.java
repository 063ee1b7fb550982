/*
 * Holds typed references to a root relative layout and a video view from the video library, with
 * no data variables; a concrete subclass passes both views to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final android.widget.RelativeLayout rootLayout;
    public final com.enn.videolib.EnnVideoView videoView;

    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout rootLayout, com.enn.videolib.EnnVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.videoView = videoView;
    }

}
