/*
 * Shows the image at the URL from the "bitmapUrl" extra in the layout's image view, loaded with
 * Glide.
 */
package cn.cynovan.icom.insurance.ui.main.activity.ebao;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import app.databinding.ImageViewerBinding;

import cn.cynovan.icom.insurance.R;

/**
 * 查看问答详情里的图片大图（可双指缩放、拖动）。
 */
public class EBaoClassicSearchDetailPicShowActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageViewerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ebao_classic_search_detail_pic_show);
        // Glide.with(this) ties the load to this activity, so it is cancelled when the activity is
        // destroyed.
        Glide.with(this).load(getIntent().getStringExtra("bitmapUrl")).into(binding.imageView);
    }
}
