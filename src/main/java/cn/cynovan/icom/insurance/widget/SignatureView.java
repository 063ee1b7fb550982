/*
 * Adds no behaviour of its own; its three constructors pass straight through to
 * HandwritingBoardView so that layouts can refer to it by this name.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 理赔信息录入页的签名区：手写画板，可清空、可取出签名位图（getBitmap）。
 */
public class SignatureView extends HandwritingBoardView {

    public SignatureView(Context context) {
        super(context);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
