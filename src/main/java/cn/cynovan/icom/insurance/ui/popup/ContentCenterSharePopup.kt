/*
 * Shows a content item as a bottom sheet with a poster and ways to share it: to WeChat as an image
 * or a web link, saved to the album, as a copied link, or as a full-screen preview. onCreate binds
 * the layout, wires the clicks, starts the Glide poster load and sets which rows are visible.
 * posterBitmap, filled by the Glide callback, is the shared state that poster sharing and
 * thumbnails read. Material type 8 shares the poster image itself; other types first fetch share
 * info from the server and build a link. A scene number travels along each path: 0 and 1 go to
 * WeChat, 1001 saves to the album and 1002 copies the link.
 */
package cn.cynovan.icom.insurance.ui.popup

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.H5UrlBuilder
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.ContentCenterBean
import cn.cynovan.icom.insurance.network.bean.ContentCenterExtraInfo
import cn.cynovan.icom.insurance.network.bean.ContentCenterShareBean
import cn.cynovan.icom.insurance.network.response.ScrmResponse
import cn.cynovan.icom.insurance.utils.AccountUtils
import cn.cynovan.icom.insurance.utils.ImageUtils
import cn.cynovan.icom.insurance.utils.ToastHelper
import cn.cynovan.icom.insurance.utils.WeChatShareHelper
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import app.databinding.ItemHeaderBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.permissionx.guolindev.PermissionX
import storage.PermissionSettings

class ContentCenterSharePopup(context: Context) : BottomPopupView(context) {

    private lateinit var binding: ItemHeaderBinding
    private var bean: ContentCenterBean? = null
    /**
     * Set only by the Glide target in loadPoster and cleared to null when Glide clears the load,
     * so it is null until the poster arrives.
     */
    private var posterBitmap: Bitmap? = null

    private fun setBean(bean: ContentCenterBean?) = this.apply { this.bean = bean }

    /**
     * Builds the 60x60 thumbnail for link shares. When there is no usable poster, it decodes the
     * bundled image instead. That full-size decode is recycled unless createScaledBitmap returned
     * the same object, which can happen when no scaling is needed. The poster itself is never
     * recycled here.
     */
    private fun getPosterThumb(): Bitmap {
        val source = posterBitmap
        if (source == null || source.isRecycled) {
            val fallback = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_share_poster)
            val scaled = Bitmap.createScaledBitmap(fallback, 60, 60, true)
            if (scaled != fallback) {
                fallback.recycle()
            }
            return scaled
        }
        return Bitmap.createScaledBitmap(source, 60, 60, true)
    }

    private fun saveImageWithPermission(bitmap: Bitmap, scene: Int) {
        // The context must be a FragmentActivity or this cast throws. The behavior record is
        // posted only after the save was allowed.
        PermissionX.init(context as FragmentActivity)
            .permissions(PermissionSettings.getInstance().getStoragePermissions())
            .request { granted, _, _ ->
                if (granted) {
                    ImageUtils.savePoster(context, bitmap)
                    saveBehavior(scene)
                } else {
                    ToastHelper.instance.show("需要您开启存储权限，才能正常使用此功能")
                }
            }
    }

    private fun bindClicks() {
        binding.title.setOnClickListener { dismiss() }
        // row1 saves to the album, row3 and row2 share with scene 0 and 1, and titleLayout copies
        // the link; updateButtonVisibility hides the rows that do not apply to the material type.
        binding.row1.setOnClickListener { sharePoster(1001) }
        binding.row3.setOnClickListener {
            if (bean?.materialType == 8) sharePoster(0) else fetchShareInfo(0)
        }
        binding.row2.setOnClickListener {
            if (bean?.materialType == 8) sharePoster(1) else fetchShareInfo(1)
        }
        binding.titleLayout.setOnClickListener { fetchShareInfo(1002) }
        binding.icon.setOnClickListener { previewPoster() }
    }

    override fun onCreate() {
        super.onCreate()

        // Must run before bindClicks and loadPoster, since both touch binding.
        binding = ItemHeaderBinding.bind(popupImplView)
        bindClicks()
        loadPoster()
        updateButtonVisibility()
    }

    private fun getExportBitmap(): Bitmap? {
        val source = posterBitmap ?: return null
        if (source.isRecycled) return null
        // Returns a copy so the image handed to WeChat or saved is independent of the Glide-owned
        // bitmap, which may be cleared later; a null config falls back to ARGB_8888.
        return source.copy(source.config ?: Bitmap.Config.ARGB_8888, false)
    }

    companion object {
        fun show(
            context: Context, bean: ContentCenterBean?,
        ) = XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .enableDrag(true)
            .asCustom(ContentCenterSharePopup(context).setBean(bean))
            .show() as ContentCenterSharePopup
    }

    private fun fetchShareInfo(scene: Int) {
        // A missing bean sends an empty relId. On a failed request or null data nothing is shown
        // and the popup stays open.
        val relId = bean?.id ?: ""
        OkGo.post<ScrmResponse<ContentCenterShareBean>>(ApiUrls.getInstance().shareRecordUrl)
            .upJson(
                GsonUtils.toJson(
                    mapOf(
                        "relId" to relId,
                    ),
                ),
            )
            .execute(object : JsonCallback<ScrmResponse<ContentCenterShareBean>>() {
                override fun onSuccess(
                    response: Response<ScrmResponse<ContentCenterShareBean>>?,
                ) {
                    response?.body()?.data?.let { share ->
                        shareLink(share, scene)
                    }
                }

                override fun onError(
                    response: Response<ScrmResponse<ContentCenterShareBean>>?,
                ) {
                    // No-op for share fetch
                }
            })
    }

    // behaviorType: "5" for scene 1, "6" for saving to the album (1001), otherwise "4"
    private fun saveBehavior(scene: Int) {
        val behaviorType = when (scene) {
            0 -> "4"
            1 -> "5"
            1001 -> "6"
            else -> "4"
        }
        val contentId = bean?.id ?: ""
        val body = mapOf(
            "contentId" to contentId,
            "employeeId" to AccountUtils.getAgentCode(),
            "behaviorChannel" to "2",
            "behaviorType" to behaviorType,
        )
        // The result is ignored either way, so logging never blocks or reverts a share or save.
        OkGo.post<ScrmResponse<Any>>(ApiUrls.getInstance().customerBehaviorSaveUrl)
            .upJson(GsonUtils.toJson(body))
            .execute(object : JsonCallback<ScrmResponse<Any>>() {
                override fun onSuccess(response: Response<ScrmResponse<Any>>?) {}

                override fun onError(response: Response<ScrmResponse<Any>>?) {
                    // No-op for behavior logging
                }
            })
    }

    private fun loadPoster() {
        // Does nothing without a bean. The remark is copied to the clipboard here, as soon as the
        // popup opens.
        bean?.let { bean ->
            Glide.with(context).asBitmap()
                .load(bean.compressPathUrl)
                .placeholder(R.drawable.img_placeholder)
                .transform(RoundedCorners(4))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        binding.icon.setImageBitmap(resource)
                        posterBitmap = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.icon.setImageDrawable(placeholder)
                        // Clearing the reference makes later share attempts report the poster as
                        // not loaded, instead of using a bitmap Glide has released.
                        posterBitmap = null
                    }
                })

            // When extraInfo does not parse to an object, no remark is copied or shown.
            val extraInfo = GsonUtils.fromJson(bean.extraInfo, ContentCenterExtraInfo::class.java) ?: return@let
            if (!extraInfo.shareMomentRemark.isNullOrEmpty()) {
                com.blankj.utilcode.util.ClipboardUtils.copyText(extraInfo.shareMomentRemark)
                binding.value.text = extraInfo.shareMomentRemark
            }
        }
    }

    private fun sharePoster(scene: Int) {
        val source = posterBitmap
        if (source == null || source.isRecycled) {
            ToastHelper.instance.show("海报加载未完成")
            return
        }

        val exportBitmap = getExportBitmap()
        if (exportBitmap == null) {
            ToastHelper.instance.show("海报加载未完成")
            return
        }

        if (scene == 1001) {
            // Saving returns here without the delay, without dismissing and without the remark
            // toast.
            saveImageWithPermission(exportBitmap, scene)
            return
        }

        copyShareRemark()
        // The share runs 500 ms later through the root view's handler. The popup is dismissed only
        // after the share call and the behavior record.
        binding.root.postDelayed({
            WeChatShareHelper.getInstance(context).shareImage(exportBitmap, scene)
            saveBehavior(scene)
            dismiss()
        }, 500)
    }

    private fun shareLink(shareBean: ContentCenterShareBean, scene: Int) {
        val tenantCode = shareBean.tenantCode
        val relId = shareBean.relId
        // With no bean, the material type passed is 0.
        val url = H5UrlBuilder.contentPreviewUrl(tenantCode, relId, bean?.materialType ?: 0)
        // Copying the link posts no behavior record and leaves the popup open.
        if (scene == 1002) {
            com.blankj.utilcode.util.ClipboardUtils.copyText(url)
            ToastHelper.instance.show("分享链接已复制")
            return
        }

        // Blank values fall back in turn. For example, a title of "  " becomes "内容中心", and a null
        // pageIntroduce then makes desc "内容中心" too.
        val title = bean?.title?.trim().takeUnless { it.isNullOrEmpty() } ?: "内容中心"
        val desc = bean?.pageIntroduce?.trim().takeUnless { it.isNullOrEmpty() } ?: title
        val thumb = getPosterThumb()

        copyShareRemark()
        binding.root.postDelayed({
            // If the share call returns false, the toast is shown and both logging and dismiss are
            // skipped, so the popup stays open.
            if (!WeChatShareHelper.getInstance(context).shareWebpage(url, title, thumb, desc, scene)) {
                ToastHelper.instance.show("没有检测到微信")
                return@postDelayed
            }
            saveBehavior(scene)
            dismiss()
        }, 500)
    }

    private fun previewPoster() {
        bean?.compressPathUrl ?: return
        // Opens the viewer from binding.icon with the same compressed image URL that loadPoster
        // used.
        XPopup.Builder(context).asImageViewer(binding.icon, bean?.compressPathUrl, SmartGlideImageLoader()).show()
    }

    /**
     * Only shows the remark in a toast; the clipboard copy already happened in loadPoster.
     */
    private fun copyShareRemark() {
        val extraInfo = GsonUtils.fromJson(bean?.extraInfo, ContentCenterExtraInfo::class.java) ?: return
        if (!extraInfo.shareMomentRemark.isNullOrEmpty()) {
            ToastHelper.instance.show("分享话术已复制：\n${extraInfo.shareMomentRemark}")
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_content_center_share

    private fun updateButtonVisibility() {
        val extraInfo = GsonUtils.fromJson(bean?.extraInfo, ContentCenterExtraInfo::class.java)
        // Type 8 shows the save row and the poster and hides the copy-link row. The remark rows
        // appear only when extraInfo parses and holds a non-empty remark.
        binding.row1.visibility = if (bean?.materialType == 8) VISIBLE else GONE
        binding.icon.visibility = if (bean?.materialType == 8) VISIBLE else GONE
        binding.titleLayout.visibility = if (bean?.materialType == 8) GONE else VISIBLE
        binding.titleLayout.visibility = if (bean?.materialType == 8) GONE else VISIBLE
        binding.subtitleLayout.visibility = if (extraInfo?.shareMomentRemark.isNullOrEmpty()) GONE else VISIBLE
        binding.subtitle.visibility = if (extraInfo?.shareMomentRemark.isNullOrEmpty()) GONE else VISIBLE
    }
}
