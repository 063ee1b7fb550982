package com.just.library;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for AgentWeb 1.x (com.just.agentWeb:agentweb, not on Maven Central): puts a WebView
 * (the one given, or a new one) into the parent with the clients given, and offers back
 * navigation, page loading, JavaScript calls and Java objects for the page.
 */
public class AgentWeb {

    public enum SecurityType {
        default_check, strict
    }

    private final WebView webView;
    private final ViewGroup parent;

    private AgentWeb(AgentBuilder builder) {
        this.parent = builder.parent;
        this.webView = builder.webView != null ? builder.webView : new WebView(builder.activity);
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        if (parent != null) {
            parent.addView(webView, builder.layoutParams != null ? builder.layoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void ready(AgentBuilder builder) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        if (builder.webChromeClient != null) {
            webView.setWebChromeClient(builder.webChromeClient);
        }
    }

    /** Goes back in the page history; false when there is nowhere to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    public JsEntraceAccess getJsEntraceAccess() {
        return new JsEntraceAccess() {
            @Override
            public void callJs(String js) {
                webView.evaluateJavascript(js.startsWith("javascript:") ? js.substring(11) : js, null);
            }

            @Override
            public void quickCallJs(String method, String... params) {
                StringBuilder js = new StringBuilder(method).append('(');
                for (int i = 0; params != null && i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    js.append('"').append(params[i] == null ? "" : params[i]
                            .replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")).append('"');
                }
                callJs(js.append(')').toString());
            }

            @Override
            public void quickCallJs(String method) {
                callJs(method + "()");
            }
        };
    }

    @SuppressLint("JavascriptInterface")
    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object o) {
                // Adds the object with no checks, unlike the library's holder, which first applies
                // the security type and checks that the object offers @JavascriptInterface
                // methods.
                webView.addJavascriptInterface(o, name);
                return this;
            }
        };
    }

    public ILoader getLoader() {
        return new ILoader() {
            @Override
            public void loadUrl(String url) {
                webView.loadUrl(url);
            }

            @Override
            public void reload() {
                webView.reload();
            }

            @Override
            public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
                webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            }
        };
    }

    public WebView getWebView() {
        return webView;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebView webView;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private SecurityType securityType = SecurityType.default_check;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public ConfigIndicatorBuilder setAgentWebParent(ViewGroup viewGroup, ViewGroup.LayoutParams lp) {
            this.parent = viewGroup;
            this.layoutParams = lp;
            return new ConfigIndicatorBuilder(this);
        }
    }

    public static class ConfigIndicatorBuilder {
        private final AgentBuilder builder;

        private ConfigIndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        /**
         * Only moves the builder chain on, as do defaultProgressBarColor and closeProgressBar. The
         * library adds a progress indicator above the WebView here, while this stub never shows
         * one.
         */
        public IndicatorBuilder useDefaultIndicator() {
            return new IndicatorBuilder(builder);
        }

        public CommonAgentBuilder closeProgressBar() {
            return new CommonAgentBuilder(builder);
        }
    }

    public static class IndicatorBuilder {
        private final AgentBuilder builder;

        private IndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public CommonAgentBuilder defaultProgressBarColor() {
            return new CommonAgentBuilder(builder);
        }
    }

    public static class CommonAgentBuilder {
        private final AgentBuilder builder;

        private CommonAgentBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public CommonAgentBuilder setWebView(WebView webView) {
            builder.webView = webView;
            return this;
        }

        /**
         * The type is stored but nothing here reads it, so strict and default_check behave alike,
         * unlike the library, which applies its security checks by this type.
         */
        public CommonAgentBuilder setSecurityType(SecurityType type) {
            builder.securityType = type;
            return this;
        }

        public CommonAgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            builder.webChromeClient = webChromeClient;
            return this;
        }

        public CommonAgentBuilder setWebViewClient(WebViewClient webViewClient) {
            builder.webViewClient = webViewClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(builder);
        }
    }

    public static class PreAgentWeb {
        private final AgentBuilder builder;
        private final AgentWeb agentWeb;
        private boolean isReady;

        PreAgentWeb(AgentBuilder builder) {
            this.builder = builder;
            this.agentWeb = new AgentWeb(builder);
        }

        public PreAgentWeb ready() {
            agentWeb.ready(builder);
            isReady = true;
            return this;
        }

        /** Loads url when there is one; null only readies the WebView. */
        public AgentWeb go(String url) {
            if (!isReady) {
                ready();
            }
            if (!TextUtils.isEmpty(url)) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
