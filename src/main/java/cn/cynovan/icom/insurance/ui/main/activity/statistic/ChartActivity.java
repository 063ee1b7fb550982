/*
 * Plain screen that inflates activity_chart and passes no title bar model (createHeader returns
 * null); it reports its fully qualified class name as its page name.
 */
package cn.cynovan.icom.insurance.ui.main.activity.statistic;

import android.os.Bundle;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import cn.cynovan.icom.insurance.R;

public class ChartActivity extends BindingActivity {

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    @Override
    public String getPageName() {
        return ChartActivity.class.getName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        initContentView();
    }
}
