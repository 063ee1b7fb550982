/*
 * Shows a single performance page inside a view pager: the activity inflates its layout, puts a
 * new MyPerformanceFragment in a one-item list and gives it, with a one-entry title array, to a
 * PagerFragmentAdapter set on the bound pager.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.SlidingTabBinding2;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.PagerFragmentAdapter;
import cn.cynovan.icom.insurance.ui.main.fragment.MyPerformanceFragment;

import java.util.ArrayList;
import java.util.List;

public class PersonalAchieveActivity extends BindingActivity {

    /**
     * Opens this screen from the given activity; no extras are added, and onCreate reads none.
     */
    public static void start(FragmentActivity context) {
        Intent starter = new Intent(context, PersonalAchieveActivity.class);
        context.startActivity(starter);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personal_achieve);

        showContent();

        // The list holds exactly one fragment, so the pager has a single page, and the title array
        // passed next has one entry to go with it.
        List fragmentList = new ArrayList<>();

        fragmentList.add(new MyPerformanceFragment());

        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(),
                fragmentList, new String[]{"000"});

        ((SlidingTabBinding2)contentBinding).viewPager.setAdapter(adapter);

    }


    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);

        finish();
    }


    @Override
    public String getPageName() {
        return PersonalAchieveActivity.class.getName();
    }



    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("我的业绩", "", "", R.drawable.ic_title_back, 0);
    }
}
