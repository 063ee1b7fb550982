package cn.cynovan.icom.insurance.ui.webview

import androidx.fragment.app.FragmentActivity

/**
 * 注册给网页的 JS 桥接对象的基类，持有所在页面；具体的 @JavascriptInterface 方法由子类提供。
 */
open class WebViewJsBridge(open var activity: FragmentActivity)
