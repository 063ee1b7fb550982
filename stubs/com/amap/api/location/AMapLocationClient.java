// Stand-in for AMap's AMapLocationClient: no location service here, so locating does nothing.
package com.amap.api.location;

import android.content.Context;
import android.webkit.WebView;

public class AMapLocationClient {

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startAssistantLocation(WebView webView) {
    }

    public void stopAssistantLocation() {
    }

    public void onDestroy() {
    }
}
