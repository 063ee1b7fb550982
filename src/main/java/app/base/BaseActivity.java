package app.base;

import androidx.appcompat.app.AppCompatActivity;

import cn.cynovan.icom.insurance.utils.DataPointUtils;

/**
 * 所有页面的基类：页面标识和停留时长埋点
 */
public abstract class BaseActivity extends AppCompatActivity {

    private long pageStartTime;

    /** 页面处于前台（onResume 到 onPause 之间） */
    protected boolean active;

    /** 埋点用的页面标识 */
    public abstract String getPageName();

    /**
     * Prefix the hosted fragments put before their page names; none by default.
     */
    public String getEventPrefix() {
        return "";
    }

    /** 是否需要登录后才能进入；登录、注册页返回 false */
    public boolean requiresLogin() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        // Restarted on every resume, so each foreground stretch is reported on its own.
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        active = false;
        // Elapsed milliseconds since the last onResume, reported under getPageName.
        DataPointUtils.reportTimeOnPage(getPageName(), System.currentTimeMillis() - pageStartTime);
    }
}
