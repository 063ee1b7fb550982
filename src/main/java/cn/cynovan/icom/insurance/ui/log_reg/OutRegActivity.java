/*
 * Shows the edit_form layout as a screen that needs no login, has no title bar model and uses a
 * white status bar. The screen closes when the arrow icon is tapped or when the base class's
 * title-left action fires.
 */
package cn.cynovan.icom.insurance.ui.log_reg;

import android.os.Bundle;
import android.view.View;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.EditFormBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.utils.ActivityInitializer;
import cn.cynovan.icom.insurance.utils.AppUtils;

public class OutRegActivity extends BindingActivity {
    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    @Override
    protected void onRetry() {
        super.onRetry();
    }

    @Override
    public String getPageName() {
        return OutRegActivity.class.getName();
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_form);
        showContent();
        ActivityInitializer.setStatusBarColor(this, AppUtils.getColor(R.color.status_bar_white),0);
        // Wires the arrow icon of the EditFormBinding to close the screen.
        setupBackButton();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        // The base title-left handling runs first, then this screen finishes regardless.
        finish();
    }

    @Override
    protected boolean shouldWatchLeaks() {
        return false;
    }

    private void setupBackButton() {
        ((EditFormBinding) contentBinding).arrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen the same way the title-left handler does.
                finish(); // This line handles the back button click event
            }
        });
    }

}
