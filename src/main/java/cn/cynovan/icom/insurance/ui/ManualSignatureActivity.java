/*
 * Lets the user sign on a handwriting board, with buttons to clear, cancel or save. Saving turns
 * the board's bitmap into a Base64 PNG string and posts it on the event bus under signature_ok,
 * then closes the page. Cancel closes without posting, so listeners receive nothing.
 */
package cn.cynovan.icom.insurance.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.io.ByteArrayOutputStream;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.utils.EventBusUtils;
import cn.cynovan.icom.insurance.widget.HandwritingBoardView;

/**
 * 手写签名：在画板上签名，可清除重写；确认后把签名图（PNG 的 Base64）以 signature_ok 事件发出并关闭。
 */
public class ManualSignatureActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    private HandwritingBoardView signatureBoard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_signature);
        signatureBoard = findViewById(R.id.signature_board);
        // Clearing only resets the board; the page stays open for another try.
        findViewById(R.id.clear_write).setOnClickListener(v -> signatureBoard.clear());
        findViewById(R.id.cancel_write).setOnClickListener(v -> finish());
        findViewById(R.id.save_write).setOnClickListener(v -> confirm());
    }

    /**
     * When getBitmap returns null, the user gets the toast "please sign first" and the page stays
     * open.
     */
    private void confirm() {
        Bitmap bitmap = signatureBoard.getBitmap();
        if (bitmap == null) {
            ToastUtils.showShort("请先签名");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP keeps the Base64 text on one line without line breaks.
        EventBusUtils.postEvent(R.id.signature_ok, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        finish();
    }

    /**
     * Holds start() for callers that use a static-style call.
     */
    public static final class Companion {
        private Companion() {
        }

        public void start(FragmentActivity activity) {
            activity.startActivity(new Intent(activity, ManualSignatureActivity.class));
        }
    }
}
