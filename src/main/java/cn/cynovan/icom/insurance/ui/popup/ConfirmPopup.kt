package cn.cynovan.icom.insurance.ui.popup

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

import cn.cynovan.icom.insurance.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

class ConfirmPopup(context: Context) : CenterPopupView(context) {

    private var title: String? = ""
    private var cancelText: String? = ""
    private var confirmText: String? = ""
    private var content: String? = ""
    private var subtitle: String? = ""
    private var listener: ConfirmListener? = null

    override fun getImplLayoutId(): Int = R.layout.popup_confirm

    override fun onCreate() {
        super.onCreate()

        val tvTitle = findViewById<AppCompatTextView>(cn.cynovan.icom.insurance.R.id.title)
        val tvContent = findViewById<AppCompatTextView>(cn.cynovan.icom.insurance.R.id.content)
        val tvSubtitle = findViewById<AppCompatTextView>(cn.cynovan.icom.insurance.R.id.subtitle)
        val tvCancel = findViewById<AppCompatTextView>(cn.cynovan.icom.insurance.R.id.tv_cancel)
        val tvConfirm = findViewById<AppCompatTextView>(cn.cynovan.icom.insurance.R.id.tv_confirm)

        tvTitle.text = title
        tvCancel.text = cancelText
        tvConfirm.text = confirmText
        tvContent.text = content
        tvSubtitle.text = subtitle
        // The subtitle row is hidden when subtitle is null or empty, so the blank view takes no
        // space.
        tvSubtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Both buttons call dismiss() before the listener, and each reports only its own result,
        // so onResult fires once per click.
        tvCancel.setOnClickListener {
            dismiss()
            listener?.onResult(false)
        }

        tvConfirm.setOnClickListener {
            dismiss()
            listener?.onResult(true)
        }
    }

    interface ConfirmListener {
        fun onResult(confirmed: Boolean)
    }

    companion object {
        /**
         * cancelable feeds both dismissOnBackPressed and dismissOnTouchOutside, so one flag
         * controls both ways of closing without a button. A null listener still lets either
         * button close the popup.
         */
        fun show(
            context: Context,
            title: String? = "标题",
            cancelText: String? = "取消",
            confirmText: String? = "确定",
            content: String? = "",
            subtitle: String? = "",
            cancelable: Boolean? = true,
            listener: ConfirmListener? = null,
        ) = XPopup.Builder(context)
            .dismissOnBackPressed(cancelable)
            .dismissOnTouchOutside(cancelable)
            .isDestroyOnDismiss(true)
            .asCustom(ConfirmPopup(context).configure(title, cancelText, confirmText, content, subtitle, listener))
            .show() as ConfirmPopup
    }

    /**
     * This only stores values. The views read them when onCreate() runs, so calls made after the
     * popup is built do not change the shown text.
     */
    fun configure(
        title: String?,
        cancelText: String?,
        confirmText: String?,
        content: String?,
        subtitle: String?,
        listener: ConfirmListener?,
    ) = this.apply {
        this.title = title
        this.cancelText = cancelText
        this.confirmText = confirmText
        this.content = content
        this.subtitle = subtitle
        this.listener = listener
    }
}
