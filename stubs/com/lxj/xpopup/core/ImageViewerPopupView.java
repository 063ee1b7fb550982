/*
 * Shows a single picture with no paging, drag-to-close or save button, unlike XPopup's viewer, and
 * the loader is always asked for position 0.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Stand-in for XPopup's ImageViewerPopupView: shows one picture full screen; a tap closes it.
 */
public class ImageViewerPopupView extends BasePopupView {

    private ImageView srcView;
    private Object url;
    private XPopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.url = url;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    @Override
    protected void onCreate() {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupImplView = image;
        setBackgroundColor(Color.BLACK);
        if (srcView != null && srcView.getDrawable() != null) {
            image.setImageDrawable(srcView.getDrawable());
        }
        if (imageLoader != null && url != null) {
            imageLoader.loadImage(0, url, image);
        }
        image.setOnClickListener(v -> dismiss());
    }
}
