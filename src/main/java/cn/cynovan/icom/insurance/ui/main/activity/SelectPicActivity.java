/*
 * Lets the user take a photo or pick an image, copies the picture into the app's cache directory,
 * and returns that file's absolute path under "file" with RESULT_OK. The two buttons start the
 * camera or the content picker through start(). onActivityResult tells the two apart by request
 * code before writing the file. Cancelled, unrecognised or failed results leave this screen open
 * without a result.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.databinding.TwoButtonBinding;

import cn.cynovan.icom.insurance.R;

/**
 * 选择图片：拍照或从相册选取，图片存到缓存目录后以 "file"（本地路径）返回。
 */
public class SelectPicActivity extends AppCompatActivity {
    /**
     * Request codes that onActivityResult uses to tell which source the returned intent came from.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TwoButtonBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_select_pic);
        binding.firstButton.setText("拍照");
        binding.secondButton.setText("从相册选择");
        // No output location is passed, so the camera returns only a small bitmap in the result
        // extras, which is what onActivityResult reads.
        binding.firstButton.setOnClickListener(v -> start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA));
        binding.secondButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            start(intent, REQUEST_ALBUM);
        });
    }

    private void start(Intent intent, int requestCode) {
        // With no app to handle the intent, startActivityForResult would throw, so a toast is
        // shown instead.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showShort("没有可用的应用");
            return;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The millisecond timestamp gives each pick its own name, so an earlier picture is not
        // overwritten.
        File file = new File(getCacheDir(), "select_pic_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else if (requestCode == REQUEST_ALBUM && data.getData() != null) {
                copy(data.getData(), file);
            } else {
                // Results matching neither branch return before setResult, so nothing is sent
                // back.
                return;
            }
        } catch (IOException e) {
            ToastUtils.showShort("图片读取失败");
            return;
        }
        Intent result = new Intent();
        result.putExtra("file", file.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Streams the content behind uri into target in 8 KB chunks. openInputStream can return null,
     * and try-with-resources skips closing a null resource, so the explicit check turns that case
     * into an IOException that the caller reports.
     */
    private void copy(Uri uri, File target) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("no stream");
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
