package cn.cynovan.icom.insurance.ui.popup

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import y4.f_2

class ConfirmPopup(context: Context) : CenterPopupView(context) {

    private var title: String? = ""
    private var cancelText: String? = ""
    private var confirmText: String? = ""
    private var content: String? = ""
    private var subtitle: String? = ""
    private var listener: ConfirmListener? = null

    override fun getImplLayoutId(): Int = 2131427812

    override fun B() {
        super.B()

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

        // Both buttons call q() before the listener, and each reports only its own result, so
        // onResult fires once per click.
        tvCancel.setOnClickListener {
            q()
            listener?.onResult(false)
        }

        tvConfirm.setOnClickListener {
            q()
            listener?.onResult(true)
        }
    }

    interface ConfirmListener {
        fun onResult(confirmed: Boolean)
    }

    companion object {
        /**
         * cancelable feeds both c() and d(), so one flag controls both ways of closing without a
         * button. A null listener still lets either button close the popup.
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
        ) = f_2.a_2(context)
            .c(cancelable)
            .d(cancelable)
            .f(true)
            .a(ConfirmPopup(context).configure(title, cancelText, confirmText, content, subtitle, listener))
            .J() as ConfirmPopup
    }

    /**
     * This only stores values. The views read them when B() runs, so calls made after the popup is
     * built do not change the shown text.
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
