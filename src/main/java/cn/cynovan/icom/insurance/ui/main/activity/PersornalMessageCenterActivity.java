/*
 * Hosts three message tabs, each backed by its own fragment, and can open on a tab chosen by a
 * message type. start puts the type and an is-normal flag into the intent. onCreate reads them
 * into fields and posts setupTabs to the main thread, which builds the tab entries and fragments
 * and picks a starting tab only when the flag is false. JPush notifications are cleared on resume
 * and on stop. With the flag false, the back button also starts MainActivity before finishing.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import message.fragment.PersonalBusinessMessageFragment;
import message.fragment.PersonalDayMessageFragment;
import message.fragment.PersonalMessageFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import app.AppContext;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.TabFrameBinding;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.jpush.android.api.JPushInterface;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class PersornalMessageCenterActivity extends BindingActivity {

    /**
     * When false, setupTabs picks a starting tab from msgType and the back button starts
     * MainActivity. It is read from the intent with true as the default.
     */
    private boolean isNormal;

    private String msgType;

    /**
     * The order here fixes tab indexes 0, 1 and 2, and the msgType values "1", "2" and "3" select
     * those indexes.
     */
    private final String[] tabTitles = new String[]{"日常消息","业务消息","紧急通知"};

    private PersonalDayMessageFragment dailyFragment;
    private PersonalBusinessMessageFragment businessFragment;
    private PersonalMessageFragment urgentFragment;

    public static void start(Context context,String msgType,boolean isNormal){
        Intent intent = new Intent(context, PersornalMessageCenterActivity.class);
        intent.putExtra("msg_type",msgType);
        intent.putExtra("is_normal",isNormal);
        context.startActivity(intent);
    }

    static class MessageTab implements CustomTabEntity {

        String title;

        MessageTab(String title){
            this.title = title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }

    /**
     * Filled by setupTabs, which appends three entries per call; it is posted only once, from
     * onCreate.
     */
    private final ArrayList tabEntries = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message_center);

        showContent();

        isNormal = getIntent().getBooleanExtra("is_normal",true);
        msgType = getIntent().getStringExtra("msg_type");

        // setupTabs runs 100 ms after onCreate, so the tab layout has no data or fragments until
        // this post fires.
        new Handler(Looper.getMainLooper()).postDelayed(this::setupTabs, 100);
    }

    private void setupTabs(){

        ArrayList fragments = new ArrayList();

        for(String txt:tabTitles){
            tabEntries.add(new MessageTab(txt));
        }
        fragments.add(dailyFragment = new PersonalDayMessageFragment());
        fragments.add(businessFragment = new PersonalBusinessMessageFragment());
        fragments.add(urgentFragment = new PersonalMessageFragment());

        ((TabFrameBinding)contentBinding).tabLayout.setTabData(tabEntries, this, R.id.content_frame, fragments);

        // Example: msgType "2" selects index 1, and a null, empty or "1" type selects index 0. Any
        // other value keeps the layout's default selection.
        if(isNormal == false){

            if(TextUtils.isEmpty(msgType) || msgType.equals("1")){

                ((TabFrameBinding)contentBinding).tabLayout.setCurrentTab(0);

            }else if(msgType.equals("2")){

                ((TabFrameBinding)contentBinding).tabLayout.setCurrentTab(1);

            }else if(msgType.equals("3")){
                ((TabFrameBinding)contentBinding).tabLayout.setCurrentTab(2);
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only changes what getIntent returns; isNormal and msgType keep the values read in
        // onCreate.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dismisses all JPush notifications each time the screen comes to the foreground, and
        // again in onStop.
        JPushInterface.clearAllNotifications(AppContext.getContext());
    }

    @Override
    protected void onStop() {
        super.onStop();
        JPushInterface.clearAllNotifications(AppContext.getContext());
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);

        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the
        // task, so this path backs out to the main screen.
        if(isNormal == false){
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        finish();
    }


    @Override
    public String getPageName() {
        return PersornalMessageCenterActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("消息通知", "", "", R.drawable.ic_title_back, 0);
    }
}
