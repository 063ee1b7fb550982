package cn.cynovan.icom.insurance.ui.main.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.ImageBinding;

import cn.cynovan.icom.insurance.H5UrlBuilder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.utils.QrCodeUtils;
import app.util.ScreenUtils;

/**
 * 展示二维码,扫码下载界面
 */
public class QuickMarkActivity extends BindingActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.image);
    showContent();
    // Both sides use the same scaled value so the code is square. The value is 200 scaled to
    // screen width, cast down to whole pixels.
    Bitmap bitmap = QrCodeUtils.createQrCode(H5UrlBuilder.appDownloadUrl(),
            (int) ScreenUtils.scaleToScreenWidth(this, 200),
            (int) ScreenUtils.scaleToScreenWidth(this, 200),
            null);
    ((ImageBinding) contentBinding).imageView.setImageBitmap(bitmap);
  }

  @Override
  public void onTitleLeftClick(View v) {
    super.onTitleLeftClick(v);
    finish();
  }

  @Override
  public String getPageName() {
    return QuickMarkActivity.class.getName();
  }

  @Override
  protected TitleBarModel createHeader() {
    return new TitleBarModel("扫码下载", "", "", R.drawable.ic_back, 0);
  }
}
