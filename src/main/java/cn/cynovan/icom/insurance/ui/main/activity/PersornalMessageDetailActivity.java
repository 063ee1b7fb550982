/*
 * Displays one saved notification message: the caller passes a SaveNotificationMSGInfoResBean as a
 * Serializable extra, and onCreate binds it to the layout; the back button only finishes.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.os.Bundle;
import android.view.View;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.SaveNotificationMsgBinding;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.push.SaveNotificationMSGInfoResBean;

public class PersornalMessageDetailActivity extends BindingActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_persornal_message_detail);

        showContent();

        // The caller must put the bean under the "msgInfo" key; if that extra is missing, null is
        // bound to the layout.
        SaveNotificationMSGInfoResBean msgInfo = (SaveNotificationMSGInfoResBean)getIntent().getSerializableExtra("msgInfo");

        ((SaveNotificationMsgBinding)contentBinding).setSaveNotificationMsgInfo(msgInfo);

    }


    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);

        finish();
    }


    @Override
    public String getPageName() {
        return PersornalMessageDetailActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("消息详情", "", "", R.drawable.ic_title_back, 0);
    }
}
