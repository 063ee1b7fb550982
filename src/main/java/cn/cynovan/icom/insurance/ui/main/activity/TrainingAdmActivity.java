/*
 * Shows a training menu on the shared setting_personal layout, whose two items open the two
 * training lists; this screen leaves the item labels as the layout defines them.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.SettingPersonalBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

/**
 * 培训
 */
public class TrainingAdmActivity extends BindingActivity {


    /**
     * Bound to the layout as its item handler in onCreate; clicks arrive through onThrottledClick
     * and are routed by view id.
     */
    private final ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            // item_second opens TrainingAdmListActivity and item_first opens
            // TrainingAdmAfterListActivity; the default branch ignores any other id.
            switch (view.getId()) {
                case R.id.item_second:
                    // 岗前培训
                    Intent intent = new Intent(TrainingAdmActivity.this, TrainingAdmListActivity.class);
                    startActivity(intent);
                    break;
                case R.id.item_first:
                    // 在岗培训
                    Intent intent2 = new Intent(TrainingAdmActivity.this, TrainingAdmAfterListActivity.class);
                    startActivity(intent2);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_personal);
        showContent();

        ((SettingPersonalBinding) contentBinding).setItemHandler(clickListener);


    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        // The back arrow in the title bar closes this screen after the base handling runs.
        finish();
    }

    @Override
    public String getPageName() {
        return TrainingAdmActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("培训", "", "", R.mipmap.ic_back, 0);
    }

}
