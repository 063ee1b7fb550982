/*
 * Shows the agent agreement page in a WebView that is built in code and added to the content
 * frame. The second party's details from the "h5Bean" extra are added to the page address as query
 * parameters. onCreate builds the view and loads the address that protocolUrl assembles, and
 * onDestroy releases the WebView.
 */
package cn.cynovan.icom.insurance.ui.log_reg;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.BaseFrameBinding;

import cn.cynovan.icom.insurance.H5UrlBuilder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.account.ProtocolH5Bean;

/**
 * 代理协议正文（H5）：把代理人（乙方）的姓名、身份证号、地址、邮编作为参数带给协议页面。
 */
public class AgentProtocolActivity extends BindingActivity<BaseFrameBinding> {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_protocol);
        showContent();
        ProtocolH5Bean bean = getIntent().getParcelableExtra("h5Bean");
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        contentBinding.frameLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(protocolUrl(bean));
    }

    /**
     * A Uri.Builder with no scheme or path builds only the query part,
     * "?secondParty=...&iDCardNo=...", with each value percent-encoded, and that text is appended
     * right after the base agreement URL. If bean is null the query is empty and the base URL is
     * loaded bare.
     */
    private static String protocolUrl(ProtocolH5Bean bean) {
        Uri.Builder query = new Uri.Builder();
        if (bean != null) {
            query.appendQueryParameter("secondParty", nonNull(bean.getSecondParty()))
                    .appendQueryParameter("iDCardNo", nonNull(bean.getIDCardNo()))
                    .appendQueryParameter("homeAddress", nonNull(bean.getHomeAddress()))
                    .appendQueryParameter("secondZipCode", nonNull(bean.getSecondZipCode()));
        }
        return H5UrlBuilder.serviceAgreementUrl("agent") + query.build();
    }

    /**
     * Turns a missing field into an empty value so its key is still sent. For example, a null zip
     * code gives "secondZipCode=".
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    @Override
    protected void onDestroy() {
        // The WebView is created here rather than inflated, so this activity releases it itself
        // before the base teardown.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        return AgentProtocolActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("代理协议", "", "", R.drawable.ic_title_back, 0);
    }
}
