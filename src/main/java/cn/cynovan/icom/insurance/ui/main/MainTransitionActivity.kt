/*
 * Closes any MainActivity already in the task stack, starts a fresh one through
 * MainActivity.launch, then finishes itself, so this page only passes control through. All steps
 * run in order inside a lifecycleScope coroutine started from onCreate.
 */
package cn.cynovan.icom.insurance.ui.main

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.launch

/**
 * @Description
 * 关闭栈中已有的 [MainActivity] 并重新启动它，随后结束当前 Activity。
 */
class MainTransitionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            Log.d("MainTransitionActivity", "onCreate: ")
            if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                ActivityUtils.finishActivity(MainActivity::class.java)
            }
            MainActivity.launch(this@MainTransitionActivity)
            // Zero for both the enter and exit animation turns off the slide between this page and
            // the new MainActivity.
            this@MainTransitionActivity.overridePendingTransition(0, 0)
            finish()
        }
    }

    override fun getPageName(): String {
        return "MainTransitionActivity"
    }
}
