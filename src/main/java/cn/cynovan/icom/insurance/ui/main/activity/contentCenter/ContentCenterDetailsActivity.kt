/*
 * Shows one content-center item, identified by the "id" intent extra. onCreate inflates the layout
 * and requests the item; on success the bean is stored in contentBean and bindContent fills the
 * title, author and publish time. It then shows either an HTML article in the WebView or a video
 * player, chosen by materialType. The share button passes the stored bean to the share popup, and
 * the player's fullscreen button switches the video view between its saved original layout and one
 * that fills the parent. contentBean stays null until the request succeeds, so a share tap before
 * that passes null.
 */
package cn.cynovan.icom.insurance.ui.main.activity.contentCenter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BindingActivity
import app.base.TitleBarModel
import app.databinding.VideoWebBinding
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.ContentCenterBean
import cn.cynovan.icom.insurance.network.response.ScrmResponse
import cn.cynovan.icom.insurance.ui.popup.ContentCenterSharePopup
import cn.cynovan.icom.insurance.utils.DateUtils2
import cn.cynovan.icom.insurance.utils.ImageUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

class ContentCenterDetailsActivity : BindingActivity<VideoWebBinding>() {
    /**
     * Null if the extra is missing; it is sent unchanged as the "id" query parameter.
     */
    private var contentId: String? = null
    private var contentBean: ContentCenterBean? = null
    /**
     * Copy of the video view's original layout params, taken on the first toggle and used to leave
     * fullscreen.
     */
    private var videoLayoutParams: ConstraintLayout.LayoutParams? = null
    /**
     * Flipped on every toggle; true means the video currently fills the parent.
     */
    private var fullscreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contentId = intent.getStringExtra("id")
        setContentView(R.layout.video_web)
        showContent()

        fetchDetails()
        bindingView.firstTextView.setOnClickListener { v ->
            onShareClick(v)
        }
        bindingView.videoView.fullscreenButton.setOnClickListener { v ->
            onFullscreenClick(v)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the page is destroyed.
        bindingView.videoView.release()
    }

    override fun onTitleLeftClick(v: View) {
        super.onTitleLeftClick(v)
        finish()
    }

    override fun getPageName(): String {
        return ContentCenterDetailsActivity::class.java.name
    }

    override fun createHeader(): TitleBarModel {
        return TitleBarModel("内容详情", "", "", R.drawable.ic_back_black, 0)
    }

    private fun fetchDetails() {
        OkGo.get<ScrmResponse<ContentCenterBean>>(ApiUrls.getInstance().getContentByIdUrl())
            .params("id", contentId)
            .execute(object : JsonCallback<ScrmResponse<ContentCenterBean>>() {
                override fun onSuccess(response: Response<ScrmResponse<ContentCenterBean>>?) {
                    // The response can arrive after the page has closed; binding views then would
                    // touch a dead activity, so it returns early.
                    if (isFinishing || isDestroyed) return
                    // A null response, body or data leaves the page unbound, with no message
                    // shown.
                    response ?: return
                    val body = response.body() ?: return
                    val data : ContentCenterBean = body.data ?: return
                    contentBean = data
                    bindContent()
                }

                override fun onError(response: Response<ScrmResponse<ContentCenterBean>>?) {
                }
            })
    }

    private fun bindContent() {
        val detail = contentBean ?: return

        bindingView.thirdTextView.text = detail.title
        bindingView.titleView.text = detail.author
        // A null or empty author hides the line instead of leaving a blank gap.
        bindingView.titleView.visibility = if (detail.author.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A pubTime of 0 counts as missing. The text is still formatted below, but stays hidden.
        bindingView.secondTextView.visibility =
            if (detail.pubTime == 0L) View.GONE else View.VISIBLE
        bindingView.secondTextView.text = DateUtils2.formatMillisWithPattern(detail.pubTime, "yyyy-MM-dd HH:mm:ss")

        // 7：图文，9：视频
        when (detail.materialType) {
            // Any other materialType binds only the text fields above.
            7 -> showHtml(detail.largeContent)
            9 -> setupVideo(detail.url, detail.compressPathUrl)
        }
    }

    private fun setupVideo(videoUrl: String?, coverUrl : String?) {
        // A new cover view is made on each call and given to the player as its thumbnail before
        // the stream is set up.
        val cover = ImageView(this)
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        bindingView.videoView.thumbImageView = cover
        ImageUtils.loadImage(this, coverUrl, 0, cover)
        bindingView.videoView.titleTextView.visibility = View.GONE
        bindingView.videoView.backButton.visibility = View.GONE
        bindingView.videoView.visibility = View.VISIBLE
        // The title is passed empty because the player's title view was just hidden.
        bindingView.videoView.setUp(videoUrl, false,  "")
    }

    private fun showHtml(html: String?) {
        bindingView.webView.visibility = View.VISIBLE
        // The HTML comes straight from the string, with no base URL. wrapHtml supplies the
        // viewport and image sizing.
        bindingView.webView.loadDataWithBaseURL(null, wrapHtml(html), "text/html", "UTF-8", null)
    }

    /**
     * Wraps the fragment in a full document. The viewport meta fixes the width to the device and
     * turns off zoom. The img rule caps images at the page width with auto height, so a
     * 1200px-wide picture scales down proportionally. The transparent body lets the layout
     * background show through. Null or empty input returns "", so the WebView loads a blank page.
     */
    fun wrapHtml(html: String?): String {
        if (html.isNullOrEmpty()) return "";

        return """<html>
<head>
    <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
    <style>img{max-width: 100%; width:auto; height:auto!important;}</style>
</head>
 <style>
body {
    background-color: transparent; /* 背景透明 */
}
</style>
<body>
"""+ html +"""
</body>
</html>"""
    }

    private fun onShareClick(v : View) {
        // contentBean may still be null here if the details request has not succeeded.
        ContentCenterSharePopup.show(this, contentBean)
    }

    private fun onFullscreenClick(v : View) {
        toggleFullscreen()
    }

    /**
     * Trace: the first tap saves a copy of the original params and flips fullscreen from false to
     * true. The view is then given MATCH_PARENT width and height 0, which in ConstraintLayout
     * means "match constraints", so pinning all four sides to the parent fills the screen. The
     * second tap flips back and restores the saved layout.
     */
    private fun toggleFullscreen() {
        val videoView = bindingView.videoView
        val root = bindingView.root as ConstraintLayout

        if (videoLayoutParams == null) {
            // The copy constructor keeps the snapshot apart from the params object the view goes
            // on to use.
            videoLayoutParams = ConstraintLayout.LayoutParams(videoView.layoutParams as ConstraintLayout.LayoutParams)
        }

        fullscreen = !fullscreen

        if (fullscreen) {
            // 全屏：覆盖约束，铺满父布局
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                0
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                setMargins(0, 0, 0, 0)
            }
            videoView.layoutParams = params
        } else {
            // A fresh copy is attached each time, so the saved snapshot itself is never handed to
            // the view.
            videoView.layoutParams = ConstraintLayout.LayoutParams(videoLayoutParams!!)
        }
        // Raises the video above its sibling views so fullscreen covers the web view and the text.
        // The root layout then re-measures with the new params.
        videoView.bringToFront()
        root.requestLayout()
    }
}
