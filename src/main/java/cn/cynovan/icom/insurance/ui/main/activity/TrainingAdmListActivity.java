/*
 * Shows the pre-job training menu on the shared setting_personal layout. The first item is
 * relabelled as the practice exam and the second as the courseware list, and clicks route to
 * CerTestActivity or PptListActivity.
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
 * 培训管理--岗前
 */
public class TrainingAdmListActivity extends BindingActivity {


    /**
     * Bound as the layout's item handler at the end of onCreate, after the labels are set; ids
     * other than the two items match no case and are ignored.
     */
    private ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            switch (view.getId()) {
                case R.id.item_first:
                    // 考试
                    CerTestActivity.start(TrainingAdmListActivity.this);
                    break;
                case R.id.item_second:
                    // 课件
                    Intent intent = new Intent(TrainingAdmListActivity.this, PptListActivity.class);
                    startActivity(intent);
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_personal);
        showContent();


        ((SettingPersonalBinding) contentBinding).itemSecond.setTextContent("执业培训课件");
        ((SettingPersonalBinding) contentBinding).itemFirst.setTextContent("执业考试");

        ((SettingPersonalBinding) contentBinding).setItemHandler(clickListener);
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public String getPageName() {
        return TrainingAdmListActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("岗前培训", "", "", R.mipmap.ic_back, 0);
    }

}
