/*
 * Shows a statistics web page for the signed-in agent in a WebView. onActivityCreated first
 * configures the WebView through initWebView and then loads a URL built from the agent code and
 * agent group, so every setting, the script bridge and both clients are in place for the first
 * load. The chrome client logs console output and asks the user before granting location access,
 * and the view client logs load errors. The WebView is destroyed together with the fragment's
 * view, and no title bar model is supplied.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.WebViewBinding6;

import cn.cynovan.icom.insurance.H5UrlBuilder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.ui.webview.WebViewJsBridge;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

/**
 * 统计页面
 */
public class StatisticFragment extends BindingFragment<WebViewBinding6> {


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_statistic;
    }

    @Override
    public String getPageName () {
        return eventPrefix + "cn.cynovan.icom.insurance.ui.main.fragment.StatisticFragment";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        initWebView();
        // initWebView must run first; the URL combines the stored agent code with the current
        // user's agent group.
        binding.webView.loadUrl(H5UrlBuilder.dataViewUrl(AccountUtils.getAgentCode(), AppUtils.getCurrentUser().getAgentGroup()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only delegates to the base class, which inflates the layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // destroy() releases the WebView's internal resources, and the instance cannot be used
        // afterward.
        if (binding.webView != null) {
            binding.webView.destroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        // Together with overview mode, the page is laid out by its viewport meta tag and zoomed
        // out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//让JavaScript可以使用localStorage
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // Page scripts may open windows without a user gesture, and media may start playing
        // without one.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setLoadWithOverviewMode(true);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 仅在可调试构建中开启 WebView 调试
        WebView.setWebContentsDebuggingEnabled((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // 不允许 file URL 中的脚本访问其他 file 或其他源
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // 注册 JS 桥接对象
        binding.webView.addJavascriptInterface(new WebViewJsBridge(getActivity()), "android");
        binding.webView.setDrawingCacheEnabled(true);

        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(chromeClient);
    }

    /**
     * Both clients are field initializers, so they exist by the time initWebView runs from
     * onActivityCreated.
     */
    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            LogUtils.d(consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // The dialog cannot be dismissed without a choice. Both buttons pass false as the
            // retain flag, so the decision is not remembered and later requests prompt again.
            new AlertDialog.Builder(getActivity())
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                    .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                    .setCancelable(false)
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    private final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Load errors are only logged as JSON; no error view is shown.
            LogUtils.d(GsonUtils.toJson(error));
        }
    };

    @Override
    protected TitleBarModel createHeader() {
        // Returns no header model, so this page supplies no title bar of its own.
        return null;
    }
}
