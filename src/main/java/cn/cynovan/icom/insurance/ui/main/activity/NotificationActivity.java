/*
 * Opens the address in the "filePath" extra in the layout's WebView and uses the "fileName" extra
 * as the title. The static start method packs the extras and launches the screen. onCreate sets up
 * the WebView and loads the path, and onDestroy destroys the WebView.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.WebViewBinding4;

import cn.cynovan.icom.insurance.R;

/**
 * 合规通知类文件（承诺书、告知书等）的查看页：在网页中打开文件地址，标题为文件名。
 */
public class NotificationActivity extends BindingActivity<WebViewBinding4> {
    private String fileName;

    public static void start(Activity activity, String fileType, String filePath, String fileName) {
        Intent intent = new Intent(activity, NotificationActivity.class);
        intent.putExtra("fileType", fileType);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileName", fileName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 标题在 setContentView 时生成，需先取到文件名
        fileName = getIntent().getStringExtra("fileName");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        showContent();
        WebView webView = contentBinding.webContainer;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport plus overview mode shrinks pages laid out for larger screens to fit the
        // view width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        String filePath = getIntent().getStringExtra("filePath");
        // With no path the WebView stays blank rather than loading an empty address.
        if (!TextUtils.isEmpty(filePath)) {
            webView.loadUrl(filePath);
        }
    }

    @Override
    protected void onDestroy() {
        // The layout's WebView is destroyed only when the binding exists.
        if (contentBinding != null) {
            contentBinding.webContainer.destroy();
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
        return NotificationActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // A missing fileName extra gives an empty title instead of null.
        return new TitleBarModel(fileName == null ? "" : fileName, "", "", R.drawable.ic_title_back, 0);
    }
}
