// Stand-in for Tencent X5 TbsReaderView (the X5 document reader): an empty frame, as no X5 core
// is here to render documents.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    /**
     * Callback is never invoked.
     */
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }
}
