/*
 * Hosts a web page inside an AgentWeb-wrapped WebView and connects it to native features: a
 * JavaScript object named android, an image chooser offering camera or gallery, geolocation
 * prompts and WeChat payment handling. Callers start it through the static launchers, and onCreate
 * reads their extras before building the WebView and loading the URL. While the activity is
 * resumed, a handler polls the order-query endpoint once a second, but only after setPayResultUrl
 * has supplied a URL and only while payState is PROCESS. A confirmed payment opens the result
 * screen and finishes. WeChat PayEvents from EventBus are matched against prepayId and answered
 * with a dialog that either calls into the page or finishes with result 303.
 */
package cn.cynovan.icom.insurance.ui.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.WebViewBinding2;
import app.util.AppFileUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.PayEvent;
import cn.cynovan.icom.insurance.network.bean.order.OrderPayResultBean;
import cn.cynovan.icom.insurance.network.bean.order.PayStatusBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.fragment.AgentInfo;
import cn.cynovan.icom.insurance.ui.order.OrderPayResultActivity;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.DialogUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.just.library.AgentWeb;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 外部页面容器
 */

public class WebViewActivity extends BindingActivity<WebViewBinding2> {

    /**
     * Comes from the no_title extra; when true the title row is hidden and createHeader returns
     * null, so no header model is used.
     */
    private boolean noTitle;
    /**
     * Starts empty and is set through setPrepayId. onMessageEvent ignores any PayEvent whose
     * prepay id does not equal this value.
     */
    private String prepayId = "";
    /**
     * Header model shared with CommonJSInterface and updated from page titles. The blank
     * placeholder title stays until onCreate or a received page title replaces it.
     */
    private TitleBarModel titleBar = new TitleBarModel("   ", "", "", R.drawable.back_1, 0);
    private WebView webView;
    @Nullable
    private AMapLocationClient locationClient = null;

    /**
     * Created lazily by showWechatLoading and reused afterwards. It is dismissed on start, stop
     * and on a matching pay event, so coming back from WeChat always clears it.
     */
    private ProgressDialog progressDialog6;


    //订单信息
    private OrderPayResultBean orderPayResult;

    /**
     * Built with no looper argument while the activity is constructed, so pollRunnable and its
     * network results run on the main thread.
     */
    private Handler handler = new Handler();
    //支付状态
    private String payState = "PROCESS";
    //当前页面支付结果回调页面
    private String payResultUrl = "";



    /**
     * Stays null until onCreate has built it and is nulled again in onDestroy. onBackPressed
     * checks it for that reason.
     */
    private AgentWeb agentWeb;

    /**
     * Safe to call repeatedly: it does nothing when the dialog was never created or is already
     * hidden.
     */
    private void dismissProgressDialog() {
        if (progressDialog6 != null && progressDialog6.isShowing()) {
            progressDialog6.dismiss();
        }
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        onBackPressed();
    }

    /**
     * Builds the chrome client that handles geolocation prompts, forwards page titles to the
     * header, and routes file inputs to the activity-result launcher.
     */
    private WebChromeClient createWebChromeClient() {

        return new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The dialog cannot be cancelled, so the callback is always answered by one of the
                // two buttons. Passing false as the retain flag means the choice is not remembered
                // and the page is asked again on the next request.
                new AlertDialog.Builder(WebViewActivity.this)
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
                // Empty titles are filtered out in setTitleBarTitle, so a page without a title
                // keeps the one passed in the intent.
                setTitleBarTitle(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // Any earlier request still waiting is answered with null first, because WebView
                // expects each file-chooser callback to be answered once.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }

                mFilePathCallback = filePathCallback;

                // 通过ActivityResultLauncher打开选择器
                fileChooserLauncher.launch(createFileChooserIntent());

                // Returning true tells WebView that the app will answer filePathCallback itself,
                // which happens in the launcher result registered by registerFileChooser.
                return true;
            }
        };
    }

    /**
     * Each override only calls through to the default behaviour, so page loading is handled
     * exactly as a plain WebViewClient would.
     */
    private final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

    };


    // 调用订单查询接口，判断是否支付成功
    private void queryPayStatus()  {
        // payResultUrl is empty until setPayResultUrl runs, so polls before that point make no
        // request.
        if (TextUtils.isEmpty(payResultUrl)) {
            return;
        }else{
            // orderPayResult is absent when the page was opened through launch or launchWithTitle,
            // so orderFrom falls back to an empty string and the endpoint is built from that.
            String orderFrom = orderPayResult!=null? orderPayResult.getOrderFrom():"";
            final AgentInfo agentInfo = new AgentInfo();
            agentInfo.setFirst(payResultUrl);
            agentInfo.setSecond(payResultUrl);
            // 代理人且订单来源不是V1时，按支付状态查询
            if (PrefsHelper.isAgentLevel()&&!TextUtils.equals(orderFrom, "V1")){
                OkGo.<LzyResponse<PayStatusBean>>post(ApiUrls.getInstance().getPayElectronicOrderQueryUrl(orderFrom))
                        .upJson(new Gson().toJson(agentInfo))
                        .execute(new JsonCallback<LzyResponse<PayStatusBean>>() {
                            @Override
                            public void onError(Response<LzyResponse<PayStatusBean>> response) {
                                // 如果Activity正在关闭,直接返回,不处理任何逻辑
                                if (isFinishing()) return;

                                super.onError(response);
                            }

                            @Override
                            public void onSuccess(Response<LzyResponse<PayStatusBean>> response) {
                                // 如果Activity正在关闭,直接返回,不处理任何逻辑
                                if (isFinishing()) return;

                                if (response.body() != null && response.body().data != null && TextUtils.equals(response.body().data.getStatus(), "paymentSuccess")) {
                                    // Moving off PROCESS makes pollRunnable stop querying, even
                                    // though it keeps rescheduling itself.
                                    payState = "SUCCESS";
                                    navigateToPayResult(payResultUrl);
                                }

                            }
                        });
            } else{
                OkGo.<LzyResponse<String>>post(ApiUrls.getInstance().getPayElectronicOrderQueryUrl(orderFrom))
                        .upJson(new Gson().toJson(agentInfo))
                        .execute(new JsonCallback<LzyResponse<String>>() {
                            @Override
                            public void onError(Response<LzyResponse<String>> response) {
                                // 如果Activity正在关闭,直接返回,不处理任何逻辑
                                if (isFinishing()) return;

                                super.onError(response);
                            }

                            @Override
                            public void onSuccess(Response<LzyResponse<String>> response) {
                                // 如果Activity正在关闭,直接返回,不处理任何逻辑
                                if (isFinishing()) return;

                                if (response.body() != null && response.body().isResponseSuccess()) {
                                    payState = "SUCCESS";
                                    navigateToPayResult(payResultUrl);
                                }

                            }
                        });
            }
        }
    }



    /**
     * Reposts itself every 1000 ms for as long as it stays queued. onResume starts the chain and
     * onPause and onDestroy remove it, so it runs only while the activity is in the foreground.
     */
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // 查询状态
            if (payState.equals("PROCESS")){
                queryPayStatus();
            }
            // 每隔指定的时间执行一次
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Shows a waiting message while WeChat is launched. The same dialog instance is reused, and it
     * is not shown twice when it is already visible.
     */
    public void showWechatLoading() {
        if (progressDialog6 == null) {
            progressDialog6=new ProgressDialog(this);
            progressDialog6.setMessage("请稍等 ,正在调启动微信");
        }

        if (!progressDialog6.isShowing()) {
            progressDialog6.show();
        }
    }

    /**
     * 文件上传处理
     */
    private ValueCallback mFilePathCallback = null;

    /**
     * Holds a file: URI string for the photo the camera should write. The result handlers use it
     * when a successful result comes back without an intent, which is how a camera that was given
     * EXTRA_OUTPUT replies.
     */
    private String mCameraImagePath = "";

    /**
     * Created in registerFileChooser during onCreate; onShowFileChooser launches it.
     */
    private ActivityResultLauncher<Intent> fileChooserLauncher;

    /**
     * A random UUID gives every capture its own file name, so earlier photos in the folder are not
     * overwritten.
     */
    private String generateUniqueName() {
        // 使用UUID生成唯一的文件名
        return UUID.randomUUID().toString();
    }

    /**
     * The registration runs in onCreate, as the Activity Result API requires before the activity
     * is started. The callback maps the picker result to at most one Uri and always answers the
     * pending WebView callback, with null when the user cancels.
     */
    private void registerFileChooser() {

        fileChooserLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Nothing is waiting when no file input started this chooser, so the result is
                    // discarded.
                    if (mFilePathCallback == null) return;

                    Uri[] results = null;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // No returned intent means the camera path was taken; otherwise the
                        // gallery's content Uri in the data string is used.
                        if (data == null) {
                            if (mCameraImagePath != null) {
                                results = new Uri[]{Uri.parse(mCameraImagePath)};
                            }
                        } else {
                            String dataString = data.getDataString();
                            if (dataString != null) {
                                results = new Uri[]{Uri.parse(dataString)};
                            }
                        }
                    }

                    mFilePathCallback.onReceiveValue(results);
                    // Clearing the callback makes sure it is answered only once and lets the next
                    // file input register a new one.
                    mFilePathCallback = null;
                }
        );
    }

    private Intent createFileChooserIntent() {
        // 创建图片路径
        String pathName = Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_DCIM + "/Camera/";

        // 拍照Intent
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera option is offered only if some installed activity resolves
        // ACTION_IMAGE_CAPTURE.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = new File(pathName + generateUniqueName() + ".jpg");
            // If a file with the generated name already exists, the camera option is dropped
            // rather than writing over it.
            if (!photoFile.exists()) {
                mCameraImagePath = "file:" + photoFile.getAbsolutePath();
                // The camera writes the picture to the Uri returned by AppFileUtils.getUriForFile
                // for the chosen file, while mCameraImagePath keeps the file: form that is handed
                // back to the page.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, AppFileUtils.getUriForFile(this, photoFile));
            } else {
                takePictureIntent = null;
            }
        }

        // 选择文件Intent
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        // 创建Chooser Intent
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);

        // 添加拍照选项
        Intent[] intentArray = takePictureIntent != null ? new Intent[]{takePictureIntent} : new Intent[0];
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

        return chooserIntent;
    }

    /**
     * Every launcher puts the page address under the mUrl extra, which onCreate requires; an empty
     * value shows a toast and closes the screen.
     */
    public static void launch(Activity activity, String url) {
        LogUtils.d(url);
        Intent intent=new Intent(activity,WebViewActivity.class);
        intent.putExtra("mUrl",url);
        activity.startActivity(intent);
    }

    // 启动WebViewActivity带标题和noTitle标志的静态方法
    public static void launchWithTitle(Activity activity, String url, String title, boolean noTitle) {
        LogUtils.d(url);
        Intent intent=new Intent(activity,WebViewActivity.class);
        intent.putExtra("mUrl",url);
        intent.putExtra("title",title);
        intent.putExtra("no_title",noTitle);
        activity.startActivity(intent);
    }

    /**
     * Starting for a result lets the caller receive the 302 result set when leaving through back
     * navigation.
     */
    public static void launchForResult(Activity activity, String url, int requestCode) {
        LogUtils.d(url);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("mUrl", url);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The order is stored as a Serializable extra because onCreate reads it back with
     * getSerializableExtra. It supplies orderFrom for the polling endpoint and the product fields
     * for the result screen.
     */
    public static void launchWithPayResult(Activity activity, String url, OrderPayResultBean orderPayResult) {
        LogUtils.d(url);
        Intent intent=new Intent(activity,WebViewActivity.class);
        intent.putExtra("mUrl",url);
        intent.putExtra("orderPayResult",orderPayResult);
        activity.startActivity(intent);
    }

    /**
     * Combines the order extra with a for-result start, so the caller also sees the 303 result
     * from failed or cancelled WeChat payments.
     */
    public static void launchWithPayResultForResult(Activity activity, String url, OrderPayResultBean orderPayResult, int requestCode) {
        LogUtils.d(url);
        Intent intent=new Intent(activity,WebViewActivity.class);
        intent.putExtra("mUrl",url);
        intent.putExtra("orderPayResult",orderPayResult);
        activity.startActivityForResult(intent, requestCode);
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    /**
     * Setting a non-empty URL is what turns on the order-status queries made by each poll tick.
     */
    public void setPayResultUrl(String payResultUrl) {
        this.payResultUrl = payResultUrl;
    }

    private void setTitleBarTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful selection under request code 10001 sends the first picked file as a
        // multipart upload to the ID-card OCR endpoint. The raw response body is then passed to
        // the page's fileAndroidData function.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            final ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            File file = new File(selectList.get(0).getRealPath());

            OkGo.<String>post(ApiUrls.getInstance().getOcrIdCardUrl(""))
                    .isMultipart(true)//以表单的形式上传，强制表单上传
                    .params("multipartFile",file)
                    .execute(new DialogCallback<String>(this,"加载中...") {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // quickCallJs runs script in the WebView, so the call is posted to the
                            // UI thread.
                            runOnUiThread(() ->agentWeb.getJsEntraceAccess().quickCallJs("fileAndroidData", String.valueOf(response.body())));
                        }
                    });
        }else if (requestCode == 1) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    if (mCameraImagePath != null) {
                        results = new Uri[]{Uri.parse(mCameraImagePath)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (agentWeb!=null){
                boolean handler = agentWeb.back();
                LogUtils.d(!handler);
                if (!handler) {
                    finish();
                }
                // A caller that used a for-result launcher receives result code 302 together with
                // an intent naming MainActivity.
                setResult(302, new Intent(this, MainActivity.class));
                finish();
            }
        } catch (Exception e) {
            // Any failure while navigating back is logged instead of crashing the activity.
            LogUtils.w(e);
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {

        // 如果Activity已销毁，不执行后续操作
        if (!isActivityAlive()) {
            // Uses the utility library to close every activity above MainActivity while keeping
            // MainActivity itself open.
            ActivityUtils.finishToActivity(MainActivity.class, false);
            return;
        }

        super.onCreate(savedInstanceState);

        if(getIntent()==null){
            finish();
            return;
        }
        String url=getIntent().getStringExtra("mUrl");
        String title = getIntent().getStringExtra("title");
        noTitle = getIntent().getBooleanExtra("no_title", false);
        // Stays null unless one of the pay-result launchers was used; later code checks for null
        // before reading it.
        orderPayResult = (OrderPayResultBean) getIntent().getSerializableExtra("orderPayResult");
        setContentView(R.layout.web_view);
        showContent();
        if(TextUtils.isEmpty(url)){
            ToastUtils.showShort("页面地址不能为空");
            finish();
            return;
        }

        if (noTitle) {
            setTitleVisibility(View.GONE);
        }


        // Applies the intent's title before the page loads; setTitleBarTitle later replaces it
        // with the page's own title when that title is non-empty.
        titleBar.setTitle(title);

        // The WebView is created and configured here because initLocationClient attaches location
        // help to this instance, so it must exist first. JavaScript and DOM storage are enabled
        // for the page, and LOAD_NO_CACHE makes each load go to the network.
        webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        initLocationClient();

        // AgentWeb places the configured WebView into the layout container at full size and adds a
        // progress indicator. It installs the clients defined above. go(null) starts with no page,
        // and the real URL is loaded on the next line.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(contentBinding.container, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebView(webView)
                .setSecurityType(AgentWeb.SecurityType.default_check)
                .setWebChromeClient(createWebChromeClient())
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(null);

        agentWeb.getLoader().loadUrl(url);

        // 注册一个应用到微信
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The bridge object is exposed to page scripts under the name android and receives the
        // shared title model, the WeChat API handle and this AgentWeb.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonJSInterface(this, titleBar, iwxapi, agentWeb));

        // The launcher must be registered during onCreate. EventBus registration follows so that
        // onMessageEvent receives PayEvents until onDestroy unregisters it.
        registerFileChooser();
        // 注册EventBus
        EventBus.getDefault().register(this);

    }

    // 检查Activity状态
    private boolean isActivityAlive() {
        try {
            // Any exception from the state checks counts as not alive.
            return !isFinishing() && !isDestroyed();
        } catch (Exception e) {
            return false; // 出现异常时返回false
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in dependency order: stop receiving events, stop location help, cancel
        // polling, then destroy AgentWeb and the WebView. Errors are logged, and the finally block
        // makes sure super.onDestroy is always called.
        try {
            // 取消EventBus注册
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }

            // 停止定位
            if (locationClient != null) {
                locationClient.stopAssistantLocation();
                locationClient.onDestroy();
                locationClient = null;
            }

            // 移除定时任务
            if (handler != null && pollRunnable != null) {
                handler.removeCallbacks(pollRunnable);
            }

            // 释放AgentWeb
            if (agentWeb != null) {
                agentWeb.destroy();
                agentWeb = null;
            }

            // 释放WebView
            if (webView != null) {
                // The WebView is detached from its parent and its clients are cleared before
                // destroy, so the destroyed view is no longer attached to the layout or to this
                // activity's callbacks.
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }

                webView.removeAllViews();
                webView.setWebViewClient(null);
                webView.setWebChromeClient(null);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            LogUtils.e("Error in onDestroy", e);
        } finally {
            super.onDestroy();
        }
    }

    /**
     * 微信支付结果事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEvent messageEvent) {
        LogUtils.d(messageEvent.getErrCode());
        //如果不等于就不是当前的订单
        if(!TextUtils.equals(messageEvent.getPrepayID(), prepayId)){
            return;
        }

        dismissProgressDialog();

        // 根据ErrCode处理不同的情况
        switch (messageEvent.getErrCode()) {
            case 0: // 支付成功
                DialogUtils.showTitleDialogWithCancelFlag(WebViewActivity.this, "", "支付成功", false)
                    .setOnDismissListener(dialogInterface -> onPaymentSuccessConfirm(dialogInterface))
                    .show();
                break;

            case -1: // 支付失败
                DialogUtils.showTitleDialogWithCancelFlag(WebViewActivity.this, "", "支付失败,请到未完成订单查看", false)
                    .setOnDismissListener(dialogInterface -> onPaymentFailedConfirm(dialogInterface))
                    .show();
                break;

            case -2: // 支付被取消
                DialogUtils.showTitleDialogWithCancelFlag(WebViewActivity.this, "", "支付被取消,请到未完成订单查看", false)
                    .setOnDismissListener(dialogInterface -> onPaymentCancelledConfirm(dialogInterface))
                    .show();
                break;
        }
    }

    private void onPaymentSuccessConfirm(DialogInterface dialogInterface) {
        // 调用页面的goToPayResult方法
        agentWeb.getJsEntraceAccess().quickCallJs("goToPayResult");
    }



    private void onPaymentFailedConfirm(DialogInterface dialogInterface) {
        // 支付失败后返回主页面
        setResult(303, new Intent(this, MainActivity.class));
        finish();
    }

    private void onPaymentCancelledConfirm(DialogInterface dialogInterface) {
        // 支付取消后返回主页面
        setResult(303, new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected boolean shouldWatchLeaks() {
        return false;
    }
    /**
     * 初始化定位
     */
    void initLocationClient(){
        // The client and its high-accuracy options are created once and reused;
        // startAssistantLocation then binds location help to the current WebView.
        if(locationClient==null){
            locationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
            locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            );
            locationClient.setLocationOption(locationClientOption);
        }
        locationClient.startAssistantLocation(webView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            // pauseTimers and resumeTimers act on all WebViews in the process, so they are always
            // paired in onPause and onResume.
            webView.resumeTimers();
            webView.onResume();
        }
        // 1秒后开始轮询支付状态
        handler.postDelayed(pollRunnable, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.pauseTimers();
            webView.onPause();
        }
        // 停止轮询支付状态
        if (handler != null && pollRunnable != null) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    @Override
    protected TitleBarModel createHeader() {
        // Returning null tells the base activity that this screen has no header.
        return noTitle ? null : titleBar;
    }

    @Override
    public String getPageName() {
        return WebViewActivity.class.getName();
    }

    /**
     * 页面Start
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Clearing the dialog when the activity becomes visible again removes the WeChat loading
        // message after returning from WeChat.
        dismissProgressDialog();
    }

    /**
     * 页面Stop
     */
    @Override
    protected void onStop() {
        super.onStop();
        dismissProgressDialog();
    }

    private void navigateToPayResult(String payResultUrl) {
        // Missing order data is sent as empty strings. Finishing right after the launch removes
        // the paying page from the back stack.
        OrderPayResultActivity.launcher.launch(WebViewActivity.this, orderPayResult != null ? orderPayResult.getProductId() : "", orderPayResult != null ? orderPayResult.getProductName() : "", payResultUrl, orderPayResult != null ? orderPayResult.getOrderFrom() : "");
        finish();
    }
}
