/*
 * Shows a web page inside a WebView wrapped by AgentWeb, loading the URL from the "mUrl" extra
 * with JavaScript and DOM storage on and caching off. The same URL is parsed into the origin that
 * ChromeClient uses to decide the page's permission requests. The microphone runtime permission is
 * asked for separately on first open. Companion.launch fills the extra, and onDestroy tears the
 * WebView down.
 */
package cn.cynovan.icom.insurance.ui.main.activity.ebao;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.FrameLayoutBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.ui.popup.TopMsgPopup;

import helper.ViewHelper;

import com.permissionx.guolindev.PermissionX;

public final class AnswerWebActivity extends BindingActivity {

    public static final Companion companion = new Companion();
    private WebView webView;
    private String pageUrl;
    private com.just.library.AgentWeb agentWeb;
    private final WebViewClient webViewClient = new PageClient();

    private final WebChromeClient createChromeClient() {
        // Reads pageUrl when it is called, so it must run after onCreate has stored the URL. A
        // null URL gives a null origin, and ChromeClient then denies every permission request.
        return new ChromeClient(pageUrl == null ? null : Uri.parse(pageUrl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.frame_layout);

        this.showContent();
        // String.valueOf turns a missing extra into the text "null", so pageUrl is never null here
        // and AgentWeb is asked to load that text.
        String mUrl = String.valueOf(this.getIntent().getStringExtra("mUrl"));
        pageUrl = mUrl;
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // The WebView is configured above and handed to AgentWeb, which places it full size in the
        // layout's frame and starts loading mUrl at once.
        agentWeb = com.just.library.AgentWeb.with(this)
                .setAgentWebParent(((FrameLayoutBinding) contentBinding).frameLayout, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor().setWebView(webView)
                .setSecurityType(com.just.library.AgentWeb.SecurityType.default_check)
                .setWebChromeClient(createChromeClient())
                .setWebViewClient(webViewClient)
                .createAgentWeb().ready()
                .go(mUrl);
        ViewHelper.setup(this, ((FrameLayoutBinding) contentBinding).frameLayout, null, null, 0, false, null, 62, null);
        // The popup stays up only while the system request is open. The callback dismisses it
        // whether or not the permission was granted, and nothing here depends on the result.
        if (!PermissionX.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            TopMsgPopup popup = TopMsgPopup.Companion.show(this, "示例应用需要访问麦克风权限权限，以便使用语音智能问答服务");
            PermissionX.init(this).permissions(Manifest.permission.RECORD_AUDIO).request((granted, grantedList, deniedList) -> {
                popup.dismiss();
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (this.webView != null) {

                // pauseTimers acts on every WebView in the process, not just this one. Clearing
                // the field makes a second pass through this block do nothing.
                webView.pauseTimers();
                webView.destroy();
                webView = null;

            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public String getPageName() {
        String name = AnswerWebActivity.class.getName();
        return name;
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("智能问答", "",
                "", R.drawable.title_back, 0);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Puts the URL under the same "mUrl" key that onCreate reads.
         */
        public final void launch(Activity act, String str) {
            Intent intent = new Intent(act, AnswerWebActivity.class);
            intent.putExtra("mUrl", str);
            act.startActivity(intent);
        }
    }
}
