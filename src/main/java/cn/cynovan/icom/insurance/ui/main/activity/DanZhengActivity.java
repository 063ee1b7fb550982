/*
 * Shows a two-entry menu by reusing the personal_setting layout. Tapping the first entry opens
 * SearchMyDanZhengActivity and the second opens SearchDanZhengManageActivity. The back arrow in
 * the title bar closes the screen.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.PersonalSettingBinding;

public class DanZhengActivity extends BindingActivity {
    public static void start(Activity context) {
        Intent starter = new Intent(context, DanZhengActivity.class);
        context.startActivity(starter);
    }

    /**
     * Throttled against rapid repeat taps; it picks the target by view id and ignores any other
     * id.
     */
    private final ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            if(view.getId() == R.id.firstItem){
                Intent intent = new Intent(DanZhengActivity.this,SearchMyDanZhengActivity.class);
                startActivity(intent);
            }else if(view.getId() == R.id.secondItem){
                Intent intent2 = new Intent(DanZhengActivity.this,SearchDanZhengManageActivity.class);
                startActivity(intent2);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must produce a PersonalSettingBinding, because the casts below rely on it to
        // reach firstItem and secondItem.
        setContentView(R.layout.personal_setting);
        showContent();

        ((PersonalSettingBinding)contentBinding).firstItem.setOnClickListener(clickListener);
        ((PersonalSettingBinding)contentBinding).secondItem.setOnClickListener(clickListener);

    }

    @Override
    public void onTitleLeftClick(View leftView) {
        super.onTitleLeftClick(leftView);
        // The back arrow only closes this screen.
        finish();
    }

    @Override
    public String getPageName() {
        return DanZhengActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("单证管理", "", "", R.drawable.title_to_back, 0);
    }
}
