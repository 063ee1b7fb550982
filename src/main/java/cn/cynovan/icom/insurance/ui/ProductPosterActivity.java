/*
 * Builds a shareable product poster from a template image, a QR code and text lines, then shares
 * it to WeChat or saves it to the gallery. onCreate reads the SharePosterInfo and jump type
 * extras, reports a page view, and starts two independent jobs: requestPosterData fetches the link
 * for the QR code, and loadTemplateImage loads the template into the layout. Every successful link
 * path ends in refreshPosterView, which draws the QR code and fills the text; failures clear the
 * QR image and call showError, after which onRetry repeats only the link request. A click captures
 * the whole layout as a bitmap, but only once posterState reports the template as loaded. The
 * click then logs a data point and shares or saves that bitmap.
 */
package cn.cynovan.icom.insurance.ui;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.ProfileHeaderBinding5;
import app.util.IoUtils;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.Glide;

import com.google.gson.Gson;

import poster.SharePosterInfo;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.ServerUrls;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.QRCodeInfoBean;
import cn.cynovan.icom.insurance.network.bean.RequestQRCodeBean;
import cn.cynovan.icom.insurance.network.param.GenerateShortUrlParams;
import cn.cynovan.icom.insurance.network.param.StandardInsurerLinkParams;
import cn.cynovan.icom.insurance.network.param.YiJiaBaoExtraInfo;
import cn.cynovan.icom.insurance.network.param.datapoint.CommonDataPointParams;
import cn.cynovan.icom.insurance.network.param.qrcode.GenerateWxappQrcodeParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.DataPointUtils;
import cn.cynovan.icom.insurance.utils.DateUtils2;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.DrawableUtils;
import cn.cynovan.icom.insurance.utils.QrCodeUtils;
import cn.cynovan.icom.insurance.utils.DimensionUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ProductPosterActivity extends BindingActivity {
    /**
     * Read once in onCreate and dereferenced on nearly every path, so the activity needs this
     * extra to be present.
     */
    private SharePosterInfo productParams;
    /**
     * Only "0", "5" and "8" pick special paths; any other value, null included, goes to the gift
     * QR code request.
     */
    private String jumpType;
    /**
     * Set only by the two QR code requests and read by refreshPosterView for jump types other than
     * "0" and "8".
     */
    private QRCodeInfoBean qrCodeInfo;
    /**
     * Set by buildPosterUrl or requestShortUrl and used as the QR text for jump types "0" and "8".
     */
    private String posterUrl;
    private String agentCode;
    /**
     * Kept in a field so a dialog still showing from an earlier download can be dismissed before a
     * new one is made.
     */
    private ProgressDialog progressDialog2;
    // Template image state: 0 = loading, 1 = loaded, 2 = failed
    private int posterState;

    /**
     * One listener serves all three action views and tells them apart by view id, so the ids
     * checked below must match the views it is attached to.
     */
    private final ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            if (!isPosterReady()) {
                return;
            }

            ProductPosterActivity self = ProductPosterActivity.this;
            // The capture happens before the id check, so each action works on a fresh bitmap of
            // the layout as it looks at that moment.
            Bitmap bitmap = self.captureView(((ProfileHeaderBinding5) self.contentBinding).rootLayout);
            // captureView returns null when the bitmap could not be created, for example when the
            // layout has not been measured yet.
            if (bitmap == null || bitmap.getByteCount() < 1) {
                ToastUtils.showLong("海报生成失败");
                return;
            }

            // The same product, source, channel and ad-position fields as the page view, plus the
            // jump type and an action code per button.
            CommonDataPointParams params = CommonDataPointParams.Companion.newInstance(agentCode).setParamProductId(productParams.getProductId()).setParamSource(productParams.getSource());
            params.setJumpType(jumpType);
            params.setChannelCode(productParams.getChannelCode());
            params.setAdPositionCode(productParams.getAdPositionCode());

            // The action code and the share scene go together: chat is action "0" and scene 0,
            // moments is action "1" and scene 1, and download is action "2".
            if (view.getId() == R.id.img_share_wx) {
                params.setActionCode("0");
                DataPointUtils.reportClickInView("873b8fcb-5338-11ed-b51d-52540142041a", ProductPosterActivity.class.getName(), "微信", params);
                self.sendBitmapToWeChat(bitmap, 0);
            } else if (view.getId() == R.id.img_share_wxps) {
                params.setActionCode("1");
                DataPointUtils.reportClickInView("873b8fcb-5338-11ed-b51d-52540142041a", ProductPosterActivity.class.getName(), "朋友圈", params);
                self.sendBitmapToWeChat(bitmap, 1);
            } else if (view.getId() == R.id.btn_download) {
                params.setActionCode("2");
                DataPointUtils.reportClickInView("873b8fcb-5338-11ed-b51d-52540142041a", ProductPosterActivity.class.getName(), "下载", params);
                self.startPosterDownload(bitmap);
            }
        }
    };

    /**
     * The poster info travels as a Serializable extra, which onCreate casts back.
     */
    public static void start(AppCompatActivity activity, SharePosterInfo params, String jumpType) {
        Intent intent = new Intent(activity, ProductPosterActivity.class);
        intent.putExtra("product_poster_params", params);
        intent.putExtra("jump_type", jumpType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_poster_layout);
        ((ProfileHeaderBinding5) contentBinding).subtitleText.setTextSize(0, getResources().getDimension(R.dimen.text_size_h2) / 2.0f);
        productParams = (SharePosterInfo) getIntent().getSerializableExtra("product_poster_params");
        jumpType = getIntent().getStringExtra("jump_type");
        // The agent code is read once here and used by the data points and the link requests.
        agentCode = AccountUtils.getAgentCode();
        ((ProfileHeaderBinding5) contentBinding).imageThird.setOnClickListener(clickListener);
        ((ProfileHeaderBinding5) contentBinding).imageSecond.setOnClickListener(clickListener);
        ((ProfileHeaderBinding5) contentBinding).imageFirst.setOnClickListener(clickListener);
        CommonDataPointParams reportParams = CommonDataPointParams.Companion.newInstance(agentCode).setParamProductId(productParams.getProductId()).setParamSource(productParams.getSource());
        reportParams.setChannelCode(productParams.getChannelCode());
        reportParams.setAdPositionCode(productParams.getAdPositionCode());
        DataPointUtils.reportPageViewWithExtra("f8d752f3-5337-11ed-b51d-52540142041a", ProductPosterActivity.class.getName(), reportParams);
        // The link request and the template load run side by side; the click handler only checks
        // posterState.
        requestPosterData();
        loadTemplateImage();
    }

    @Override
    public String getPageName() {
        return ProductPosterActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("示例", "", "", R.drawable.ic_back, 0);
    }

    @Override
    protected void onRetry() {
        // Only the link request is repeated; a failed template load is retried from isPosterReady
        // when the user taps.
        super.onRetry();
        requestPosterData();
    }

    @Override
    public void onTitleLeftClick(View titleBarItemView) {
        finish();
    }

    // The jump type decides how the link behind the QR code is obtained
    private void requestPosterData() {
        // "0" builds an H5 link on the device and shortens it, "5" asks for an activity QR code,
        // and "8" asks for an insurer link and shortens it. All other values request a gift QR
        // code.
        if ("0".equals(jumpType)) {
            buildPosterUrl();
        } else if ("5".equals(jumpType)) {
            requestActivityQrCode(productParams.getProductId());
        } else if ("8".equals(jumpType)) {
            requestInsurerLink();
        } else {
            requestQrCode(productParams.getProductId(), productParams.getLinkFlag(), productParams.getCompanyId(), productParams.getProductName());
        }
    }

    private void requestQrCode(String productId, String linkFlag, String companyId, String productName) {
        RequestQRCodeBean params = new RequestQRCodeBean();
        params.setProductId(productId);
        params.setAgentCode(this.agentCode);
        // TextUtils.equals is null-safe and case-sensitive, so a null or lower-case flag gives
        // link type "8".
        if (TextUtils.equals(linkFlag, "Y")) {
            params.setLinkType("1");
        } else {
            params.setLinkType("8");
        }
        params.setAgentRole(AppUtils.getCurrentUser().getAgentRole());
        params.setCompanyId(companyId);
        params.setAgentGroup(AppUtils.getCurrentUser().getAgentGroup());
        params.setProductName(productName);
        params.setSourcePlatform(productParams.getChannelCode());
        params.setAdvertising(productParams.getAdPositionCode());
        // The loading state is cleared either by refreshPosterView, through showContent, or by
        // showError in the callbacks below.
        showLoading();
        ((PostRequest) OkGo.post(ApiUrls.getInstance().getGiftQrCodeCreateUrl()).upJson(new Gson().toJson(params))).execute(new JsonCallback<EnnResponse<QRCodeInfoBean>>() {
            @Override
            public void onSuccess(Response<EnnResponse<QRCodeInfoBean>> responseJsonResponse) {
                // The response can arrive after the screen has started closing; returning early
                // keeps the callback from touching its views.
                if (isFinishing()) {
                    return;
                }
                QRCodeInfoBean resultInfo = responseJsonResponse.body().getData();
                // A response with no data or an empty url is handled the same way as a failed
                // request.
                if (resultInfo == null || TextUtils.isEmpty(resultInfo.getUrl())) {
                    ToastUtils.showLong("二维码生成失败");
                    ((ProfileHeaderBinding5) contentBinding).avatar.setImageDrawable(null);
                    showError();
                    return;
                }
                qrCodeInfo = resultInfo;
                refreshPosterView();
            }

            @Override
            public void onError(Response<EnnResponse<QRCodeInfoBean>> response) {
                if (isFinishing()) {
                    return;
                }
                // The server message is shown when there is one; otherwise the generic failure
                // text is shown.
                super.onError(response);
                if (TextUtils.isEmpty(response.message())) {
                    ToastUtils.showLong("二维码生成失败");
                } else {
                    ToastUtils.showLong(response.message());
                }
                ((ProfileHeaderBinding5) contentBinding).avatar.setImageDrawable(null);
                showError();
            }
        });
    }

    private void requestInsurerLink() {
        // Read again so the extra info and the request parameters carry the current agent code.
        this.agentCode = AccountUtils.getAgentCode();
        final YiJiaBaoExtraInfo info = new YiJiaBaoExtraInfo(this.agentCode, "", AppUtils.emptyIfNull(productParams.getChannelCode()), AppUtils.emptyIfNull(productParams.getAdPositionCode()));
        info.setTemplateId("16");
        StandardInsurerLinkParams params = new StandardInsurerLinkParams(AppUtils.emptyIfNull(productParams.getCompanyId()), productParams.getProductId(), "9991000012", AccountUtils.getAgentGroup(), AccountUtils.getAgentCode(), info);
        ((PostRequest) OkGo.post(ApiUrls.getInstance().getStandardInsurerLinkUrl()).upJson(new Gson().toJson(params))).execute(new JsonCallback<LzyResponse<String>>() {

            @Override
            public void onSuccess(Response<LzyResponse<String>> responseJsonResponse) {
                if (isFinishing()) {
                    return;
                }
                // A missing or unsuccessful body shows the error state, the same as a failed
                // request.
                if (responseJsonResponse.body() == null || !responseJsonResponse.body().isResponseSuccess()) {
                    ToastUtils.showLong("二维码生成失败");
                    ((ProfileHeaderBinding5) contentBinding).avatar.setImageDrawable(null);
                    showError();
                    return;
                }
                // The long link is not shown directly; it always goes through the shortening step,
                // which falls back to it on failure.
                String url = responseJsonResponse.body().getResponseData();
                requestShortUrl(url);
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                if (isFinishing()) {
                    return;
                }
                super.onError(response);
                if (TextUtils.isEmpty(response.message())) {
                    ToastUtils.showLong("二维码生成失败");
                } else {
                    ToastUtils.showLong(response.message());
                }
                ((ProfileHeaderBinding5) contentBinding).avatar.setImageDrawable(null);
                showError();
            }
        });
    }

    // Falls back to the original url when shortening fails
    private void requestShortUrl(final String originUrl) {
        GenerateShortUrlParams params = new GenerateShortUrlParams(originUrl);
        ((PostRequest) OkGo.post(ApiUrls.getInstance().getShortUrlCreateUrl()).upJson(GsonUtils.toJson(params))).execute(new JsonCallback<EnnResponse<String>>() {
            @Override
            public void onSuccess(Response<EnnResponse<String>> response) {
                // An empty shortened value also falls back to originUrl, so both callbacks reach
                // refreshPosterView and this step never shows the error state.
                posterUrl = response.body().data;
                if (TextUtils.isEmpty(posterUrl)) {
                    posterUrl = originUrl;
                }
                refreshPosterView();
            }

            @Override
            public void onError(Response<EnnResponse<String>> response) {
                super.onError(response);
                posterUrl = originUrl;
                refreshPosterView();
            }
        });
    }

    private void requestActivityQrCode(String activityCode) {
        // With no activity code, no request is made and the screen closes after the toast.
        if (TextUtils.isEmpty(activityCode)) {
            ToastUtils.showShort("活动编码不能为空");
            finish();
            return;
        }
        // The product id from the poster info is used as the activity code.
        GenerateWxappQrcodeParams params = new GenerateWxappQrcodeParams();
        params.setActivityCode(activityCode);
        params.setChannelCode(productParams.getChannelCode());
        params.setPromotionCode(productParams.getAdPositionCode());
        showLoading();
        ((PostRequest) OkGo.post(ApiUrls.getInstance().getLivestreamQrCodeUrl()).upJson(GsonUtils.toJson(params))).execute(new JsonCallback<EnnResponse<QRCodeInfoBean>>() {
            @Override
            public void onSuccess(Response<EnnResponse<QRCodeInfoBean>> responseJsonResponse) {
                if (isFinishing()) {
                    return;
                }
                QRCodeInfoBean resultInfo = responseJsonResponse.body().getData();
                if (resultInfo == null || TextUtils.isEmpty(resultInfo.getUrl())) {
                    ToastUtils.showLong("二维码生成失败");
                    ((ProfileHeaderBinding5) contentBinding).avatar.setImageDrawable(null);
                    showError();
                    return;
                }
                qrCodeInfo = resultInfo;
                refreshPosterView();
            }

            @Override
            public void onError(Response<EnnResponse<QRCodeInfoBean>> response) {
                if (isFinishing()) {
                    return;
                }
                super.onError(response);
                if (TextUtils.isEmpty(response.message())) {
                    ToastUtils.showLong("二维码生成失败");
                } else {
                    ToastUtils.showLong(response.message());
                }
                ((ProfileHeaderBinding5) contentBinding).avatar.setImageDrawable(null);
                showError();
            }
        });
    }

    private void buildPosterUrl() {
        // The product id and agent code go into the query unencoded, and extraInfo is left open at
        // the end so the encoded JSON can be appended.
        String url = ServerUrls.getInstance().getH5Url("") + "/h5-cloud-insure/baseInsurance/huanongInternetFamilyWealth?timeStamp=1692326442458&productCode=" + productParams.getProductId() + "&saleChannelId=10007&tenantId=9991000012&insurerCode=zhongan&templateId=11&sign=4a40bfe10c745b478606ef670848bb11a6083ac0af5a53c691da782cceedbc35&agentCode=" + this.agentCode + "&extraInfo=";
        // The extra info carries the agent code, agent group, channel code and ad-position code as
        // JSON.
        String json = GsonUtils.toJson(new YiJiaBaoExtraInfo(this.agentCode, AppUtils.getCurrentUser().getAgentGroup(), productParams.getChannelCode(), productParams.getAdPositionCode()));
        String encoded = null;
        try {
            // The JSON is URL-encoded so it can sit in one query value; if the encoding throws,
            // encoded stays null.
            encoded = URLEncoder.encode(json, "utf-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        // When encoding failed, the raw JSON is appended and the link is shown at once without
        // shortening; otherwise it is shortened first.
        if (TextUtils.isEmpty(encoded)) {
            posterUrl = url + json;
            refreshPosterView();
        } else {
            String finalUrl = url + encoded;
            showLoading();
            requestShortUrl(finalUrl);
        }
    }

    /**
     * Draws the view at its measured size into an RGB_565 bitmap, which uses 2 bytes per pixel and
     * has no alpha, so 720x1280 takes 1,843,200 bytes. If createBitmap throws, for example on a
     * zero width, the error is reported and null is returned; if draw throws, the bitmap made so
     * far is returned.
     */
    private Bitmap captureView(View view) {
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(result);
            view.draw(canvas);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
        return result;
    }

    private void loadTemplateImage() {
        // The state is reset before each load, so a reload started after a failure makes clicks
        // wait again until the listener sets 1 or 2.
        posterState = 0;
        Glide.with(this).load(productParams.getImageUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                posterState = 2;
                // Returning false in both callbacks leaves Glide to apply its normal result to the
                // target image view.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                posterState = 1;
                return false;

            }
        }).into(((ProfileHeaderBinding5) contentBinding).imageFourth);
    }

    /**
     * Only state 1 lets a click go on; state 2 also restarts the template load, so a later tap can
     * succeed.
     */
    private boolean isPosterReady() {
        if (posterState == 0) {
            ToastUtils.showLong("海报模版正在加载中，请稍后");
        } else if (posterState == 2) {
            ToastUtils.showLong("海报加载失败");
            loadTemplateImage();
        }
        return posterState == 1;
    }

    private void startPosterDownload(Bitmap bitmap) {
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
        // The save runs right after show on the calling thread, and saveBitmapToGallery dismisses
        // this dialog in its finally block.
        progressDialog2 = DialogUtils.createProgressDialogCancelable(this, "海报正在下载中", false);
        progressDialog2.show();
        saveBitmapToGallery(bitmap);
    }

    public void saveBitmapToGallery(Bitmap bitmapOriginal) {
        // The files go into an "xaeb" folder under the public Pictures directory of external
        // storage, which ensureDir creates when needed.
        File posterFolder = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "xaeb");
        IoUtils.ensureDir(posterFolder);
        // The millisecond timestamp keeps file names apart, giving names such as
        // poster_<millis>.jpg.
        File imgFile = new File(posterFolder, "poster_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(imgFile);
            bitmapOriginal.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The media scanner broadcast makes the new file show up in gallery apps.
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(imgFile)));
            SnackbarUtils.with(((ProfileHeaderBinding5) contentBinding).getRoot()).setDuration(-1).setMessage("图片保存成功").show();
        } catch (Exception e) {
            // Any failure while writing or closing ends here and shows an error snackbar instead
            // of the success message.
            SnackbarUtils.with(((ProfileHeaderBinding5) contentBinding).getRoot()).setMessage("图片保存失败").showError();
            e.printStackTrace();
        } finally {
            if (progressDialog2 != null && progressDialog2.isShowing()) {
                progressDialog2.dismiss();
            }
        }
    }

    private void sendBitmapToWeChat(Bitmap bitmap, int shareScene) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is a filtered 200x200 copy compressed as JPEG into thumbData, next to the
        // full image object.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        // The capture is recycled after the image object and the thumbnail have been built from
        // it, so it must not be used after this line; each click captures a new one.
        bitmap.recycle();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        msg.thumbData = baos.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // The scene comes from the click handler: 0 for chat and 1 for moments.
        req.scene = shareScene;
        wxapi.sendReq(req);
    }

    private void refreshPosterView() {
        // showContent comes first so the loading or error state gives way to the poster, whichever
        // request path called in.
        showContent();
        if ("0".equals(jumpType) || "8".equals(jumpType)) {
            showQrCodeImage(posterUrl);
            if ("8".equals(jumpType)) {
                // For type "8" the validity line is the value of DateUtils2.getNextYearMillis
                // formatted as yyyy.MM.dd, since this path has no server deadline.
                String validUntil = getString(R.string.next_year_valid_until, new Object[]{DateUtils2.formatMillisWithPattern(DateUtils2.getNextYearMillis(), "yyyy.MM.dd")});
                ((ProfileHeaderBinding5) contentBinding).subtitleText.setText(validUntil);
            }
        } else {
            showQrCodeImage(qrCodeInfo.getUrl());
            // Other types take the QR text and the validity date from the server's QRCodeInfoBean,
            // so qrCodeInfo must already be set when this runs.
            String validUntil = getString(R.string.next_year_valid_until, new Object[]{DateUtils2.formatMillisWithPattern(qrCodeInfo.getDeadLineTimestamp(), "yyyy.MM.dd")});
            ((ProfileHeaderBinding5) contentBinding).subtitleText.setText(validUntil);
        }

        // Type "5" hides the name and subtitle lines; INVISIBLE keeps their space, so the layout
        // does not move.
        if ("5".equals(jumpType)) {
            ((ProfileHeaderBinding5) contentBinding).nameText.setVisibility(View.INVISIBLE);
            ((ProfileHeaderBinding5) contentBinding).subtitleText.setVisibility(View.INVISIBLE);
        } else {
            ((ProfileHeaderBinding5) contentBinding).nameText.setVisibility(View.VISIBLE);
            ((ProfileHeaderBinding5) contentBinding).subtitleText.setVisibility(View.VISIBLE);
            // The name line combines the user name, the certify_no value from the "user"
            // preferences, the product name and the product subtitle.
            String posterText = getString(R.string.wechat_share_name, new Object[]{AccountUtils.getUserName(), SPUtils.getInstance("user").getString("certify_no"), productParams.getProductName(), productParams.getSubtitle()});
            ((ProfileHeaderBinding5) contentBinding).nameText.setText(posterText);
        }
    }

    private void showQrCodeImage(String text) {
        // Width and height both scale 100 to the screen width, giving a square QR code, and the
        // launcher icon is passed in as a bitmap.
        Bitmap qrBitmap = QrCodeUtils.createQrCode(text, (int) DimensionUtils.scaleToScreenWidth(this, 100), (int) DimensionUtils.scaleToScreenWidth(this, 100), DrawableUtils.drawableToBitmap(getResources().getDrawable(R.drawable.ic_launcher)));
        ((ProfileHeaderBinding5) contentBinding).avatar.setImageBitmap(qrBitmap);
    }
}
