/*
 * Holds the views of a screen that combines an image banner, a video player with cover, play and
 * close icons, price, status, time, title and subtitle texts, and two buttons in a bottom bar.
 * Three constraint Groups switch the visibility of sets of views together. A concrete subclass
 * maps the inflated views and passes them to the constructor, which only stores them in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.enn.videolib.EnnVideoView;
import com.youth.banner.Banner;

public abstract class VideoBannerBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView closeIcon;
    public final ImageView coverImage;
    public final ImageView playIcon;
    /**
     * A Group is a virtual helper: setting its visibility applies to each view it references, not
     * to a view of its own.
     */
    public final Group bottomGroup;
    public final LinearLayout bottomBar;
    public final Group contentGroup;
    public final Banner banner;
    public final ImageView backIcon;
    public final Group videoGroup;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final EnnVideoView videoView;

    /**
     * Takes 21 views in field order. The groups, buttons, dividers and five texts come in runs of
     * identical types, so a swapped argument compiles but binds the wrong view.
     */
    protected VideoBannerBinding(Object component, View rootView, int includedLayouts, Button primaryButton, Button secondaryButton, ImageView closeIcon, ImageView coverImage, ImageView playIcon, Group bottomGroup, LinearLayout bottomBar, Group contentGroup, Banner banner, ImageView backIcon, Group videoGroup, TextView priceText, TextView statusText, TextView subtitleText, TextView timeText, TextView titleText, View divider1, View divider2, View divider3, View divider4, EnnVideoView videoView) {
        super(component, rootView, includedLayouts);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeIcon = closeIcon;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.bottomGroup = bottomGroup;
        this.bottomBar = bottomBar;
        this.contentGroup = contentGroup;
        this.banner = banner;
        this.backIcon = backIcon;
        this.videoGroup = videoGroup;
        this.priceText = priceText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.videoView = videoView;
    }
}
