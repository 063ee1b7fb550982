/*
 * Shows the on-job training menu on the shared setting_personal layout. onCreate relabels its two
 * items as online and offline training and binds the click handler, which opens the matching
 * course list.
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
 * 在岗培训
 */
public class TrainingAdmAfterListActivity extends BindingActivity {

    private final ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            // The online item (item_second) opens PptListBeforeActivity and the offline item
            // (item_first) opens PptListAfterActivity; there is no default branch, so clicks on
            // other ids do nothing.
            switch (view.getId()) {
                case R.id.item_second:
                    //线上培训
                    Intent intent = new Intent(TrainingAdmAfterListActivity.this, PptListBeforeActivity.class);
                    startActivity(intent);
                    break;
                case R.id.item_first:
                    //线下培训
                    Intent intent2 = new Intent(TrainingAdmAfterListActivity.this, PptListAfterActivity.class);
                    startActivity(intent2);

                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_personal);
        showContent();


        ((SettingPersonalBinding) contentBinding).itemSecond.setTextContent("线上培训");
        ((SettingPersonalBinding) contentBinding).itemFirst.setTextContent("线下培训");

        ((SettingPersonalBinding) contentBinding).setItemHandler(clickListener);


    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public String getPageName() {
        return TrainingAdmAfterListActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // The title is fixed and comes from createHeader, not from the layout binding.
        return new TitleBarModel("在岗培训", "", "", R.mipmap.ic_back, 0);
    }

}
