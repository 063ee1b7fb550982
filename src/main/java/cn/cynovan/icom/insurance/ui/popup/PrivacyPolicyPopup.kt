/*
 * Shows a bottom popup that downloads a PDF from the URL in a string resource on a background
 * thread, saves it to the app cache and renders it in the PDF view. The agree button reports true
 * to the listener and dismisses the popup. The disagree button opens a confirm popup, and a
 * positive answer there finishes all activities and exits the process. The companion show turns
 * off dismissal by outside touch and by back press, so the two buttons decide how the popup
 * closes.
 */
package cn.cynovan.icom.insurance.ui.popup

import app.AppContext
import okhttp3.OkHttpClient
import okhttp3.Request
import android.content.Context
import android.os.AsyncTask
import androidx.appcompat.widget.AppCompatTextView
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.utils.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import com.github.barteksc.pdfviewer.PDFView
import com.lxj.xpopup.core.BottomPopupView
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import com.lxj.xpopup.XPopup

/**
 * 隐私协议弹窗
 *
 */
class PrivacyPolicyPopup(context: Context) : BottomPopupView(context) {

    /**
     * Set through setAgreeListener before show; when null, agreeing only dismisses the popup.
     */
    private var agreeListener: AgreeListener? = null

    override fun getImplLayoutId() = R.layout.privacy_policy_popup

    override fun onCreate() {
        super.onCreate()
        val pdfView = findViewById<PDFView>(R.id.pdfView)
        findViewById<AppCompatTextView>(R.id.tv_disagree).setOnClickListener {

            // Disagreeing never calls agreeListener; the exit decision is left to
            // ConfirmExitListener.
            ConfirmPopup.show(
                context,
                "",
                confirmText = "",
                listener = ConfirmExitListener()
            )

        }
        findViewById<AppCompatTextView>(R.id.tv_agree).setOnClickListener {
            // The listener runs before dismiss, and in this code it is only ever passed true.
            agreeListener?.onAgreed(true)
            dismiss()
        }

        /**
         * 下载pdf文件
         */
        try {
            // The download runs on a worker thread and onPostExecute loads the result on the main
            // thread; this catch only covers starting the task, because doInBackground handles
            // download errors itself.
            PdfDownloadTask(pdfView).execute(AppUtils.getString(R.string.privacy_agreement_url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the view it was given at creation; when that view is null, the downloaded file is
     * never shown.
     */
    class PdfDownloadTask(private val pdfView: PDFView?) : AsyncTask<String, Void, File?>() {

        /**
         * Uses only the first URL and writes to one fixed name in the cache dir, overwriting any
         * earlier download; any exception produces null, so onPostExecute shows nothing.
         */
        override fun doInBackground(vararg urls: String): File? {
            return try {
                val client = OkHttpClient()
                val request = Request.Builder().url(urls[0]).build()
                val response = client.newCall(request).execute()
                // A missing body throws here, and the catch below turns that into a null result.
                val responseBody = response.body()!!
                val inputStream: InputStream = responseBody.byteStream()

                // 创建文件
                val file = File(AppContext.get().cacheDir, "downloaded.pdf")
                val fos = FileOutputStream(file)
                val buffer = ByteArray(1024)
                var len: Int
                // len holds the count actually read, so a final partial chunk is written exactly:
                // a 2500-byte body is written as 1024, 1024 and 452 bytes, and then read returns
                // -1.
                while (inputStream.read(buffer).also { len = it } != -1) {
                    fos.write(buffer, 0, len)
                }
                fos.close()
                inputStream.close()

                file
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * A null file means the download failed, and the view is left empty; otherwise it opens at
         * page 0 with swiping on and 10 spacing between pages.
         */
        override fun onPostExecute(file: File?) {
            file?.let {
                try {
                    pdfView?.fromFile(it)
                        ?.defaultPage(0)
                        ?.enableSwipe(true)
                        ?.spacing(10)
                        ?.load()
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained inside show.
     */
    fun setAgreeListener(listener: AgreeListener?): PrivacyPolicyPopup {
        agreeListener = listener
        return this
    }

    /**
     * 同意协议监听
     *
     */
    interface AgreeListener {
        fun onAgreed(agreed: Boolean)
    }

    /**
     * A false result does nothing, so the privacy popup stays open.
     */
    class ConfirmExitListener : ConfirmPopup.ConfirmListener {
        override fun onResult(result: Boolean) {
            if (result) {
                ActivityUtils.finishAllActivities()
                System.exit(0)
            }
        }
    }

    companion object {

        fun show(context: Context, listener: AgreeListener?): PrivacyPolicyPopup {
            // The cast relies on show returning the popup that was passed to asCustom.
            return XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(PrivacyPolicyPopup(context).setAgreeListener(listener))
                .show() as PrivacyPolicyPopup
        }
    }
}
