/*
 * Sends the launch to the main page when a saved user is found and to the login page otherwise,
 * then closes itself.
 */
package cn.cynovan.icom.insurance.ui.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.cynovan.icom.insurance.ui.log_reg.LoginActivityV2;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.utils.AppUtils;

/**
 * 启动页：已保存登录用户进首页，否则进登录页
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> next = AppUtils.getCurrentUser() != null ? MainActivity.class : LoginActivityV2.class;
        startActivity(new Intent(this, next));
        // Finishing removes the splash from the back stack, so pressing Back on the next page does
        // not return here.
        finish();
    }
}
