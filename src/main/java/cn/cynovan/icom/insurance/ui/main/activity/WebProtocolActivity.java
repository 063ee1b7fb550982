/*
 * Shows a protocol document in a WebView. onCreate reads a title and file code from the intent,
 * configures the WebView, then posts the code as JSON to the document-info endpoint. The file path
 * of the first returned entry is loaded with a fontSize query parameter. The title reaches the
 * title bar through createHeader.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import screen.ScreenSizeUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.WebViewBinding8;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.ComplianceDocumentsDataBean;
import cn.cynovan.icom.insurance.network.param.GetFileUrlParams;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

/**
 * 展示协议网页
 */
public class WebProtocolActivity extends BindingActivity {


    private String title;
    private String fileCode;

    /**
     * The extra keys, including "file_code", must match what onCreate reads.
     */
    public static void start(Context context, String title, String fileCode) {
        Intent intent = new Intent(context, WebProtocolActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("file_code", fileCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.title = this.getIntent().getStringExtra("title");
        this.fileCode = this.getIntent().getStringExtra("file_code");
        this.setContentView(R.layout.activity_web_protocol);
        this.showContent();
        ((WebViewBinding8) this.contentBinding).webView.setVerticalScrollBarEnabled(false);
        WebSettings settings = ((WebViewBinding8) this.contentBinding).webView.getSettings();

        // Every code except DOC0020 gets a text zoom of 250, two and a half times the default of
        // 100; for DOC0020 the WebView keeps the default.
        if (!"DOC0020".equals(fileCode)) {
            settings.setTextZoom(250);
        }
        settings.setDisplayZoomControls(false);
        //隐藏图片 解决打开网络较慢
        settings.setBlockNetworkImage(true);

        // Lets JavaScript run in the loaded page; the wide viewport plus overview mode fits the
        // page to the screen width when it first loads.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(2);
        settings.setLoadsImagesAutomatically(true);
        // Text without a declared charset is read as UTF-8.
        settings.setDefaultTextEncodingName("utf-8");
        ((WebViewBinding8) this.contentBinding).webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        ((WebViewBinding8) this.contentBinding).webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //隐藏图片 解决打开网络较慢 此时再显示图片
                ((WebViewBinding8) WebProtocolActivity.this.contentBinding).webView.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default result keeps links inside this WebView instead of handing
                // them to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        ((PostRequest) OkGo.post(ApiUrls.getInstance().getQueryDocInfoUrl()).upJson(GsonUtils.toJson(new GetFileUrlParams(fileCode)))).execute(new JsonCallback<LzyResponseV2<ArrayList<ComplianceDocumentsDataBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponseV2<ArrayList<ComplianceDocumentsDataBean>>> response) {
                // The page loads only when the body, its list and the first entry's path are all
                // present; otherwise the WebView stays blank and no message appears. Entries after
                // the first are ignored, and the path gets "?fontSize=" plus the scaled value of
                // 18.
                if (response.body() != null  && response.body().data != null && !response.body().data.isEmpty() && response.body().data.get(0).getFilePath() != null) {
                    ((WebViewBinding8) WebProtocolActivity.this.contentBinding).webView.loadUrl(response.body().data.get(0).getFilePath() + "?fontSize=" + ScreenSizeUtils.scale((float) 18));
                }
            }
        });
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        this.finish();
    }

    @Override
    public String getPageName() {
        return WebProtocolActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {

        // title can be null when the extra is missing, and it goes to the title bar as it is.
        return new TitleBarModel(title, null, null, R.mipmap.ic_back, 0);
    }
}
