/*
 * Web client for the answer page that keeps the default behavior, only passing page-start events
 * on to the base class.
 */
package cn.cynovan.icom.insurance.ui.main.activity.ebao;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageClient extends WebViewClient {

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    PageClient() {
        super();
    }
}
