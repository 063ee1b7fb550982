/*
 * Shows a text message in a positioned popup as wide as the screen. show stores the text before
 * the popup is built, onCreate copies it into the text view, and a touch outside dismisses it.
 */
package cn.cynovan.icom.insurance.ui.popup

import com.blankj.utilcode.util.ScreenUtils
import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import cn.cynovan.icom.insurance.R
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.XPopup

/**
 * 置顶提示信息弹框
 *
 */
class TopMsgPopup(context: Context) : PositionPopupView(context) {

    private var message: String? = ""

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId() = R.layout.top_message_popup

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatTextView>(R.id.tv_message).text = message
    }

    /**
     * Must be called before the popup is created, because onCreate reads message only once.
     */
    fun setMessage(message: String?): TopMsgPopup {
        this.message = message
        return this
    }

    companion object {

        fun show(context: Context, message: String?): TopMsgPopup {
            return XPopup.Builder(context).dismissOnTouchOutside(true).asCustom(TopMsgPopup(context).setMessage(message)).show() as TopMsgPopup
        }
    }
}
