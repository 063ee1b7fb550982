/*
 * Shows three order lists in one container and switches between them with three tab views in the
 * header. onCreate wires the tab clicks and stores the support FragmentManager. initFragments then
 * reuses the fragments by tag or creates them and adds all three hidden. selectTab restyles the
 * tabs and commits a transaction that shows exactly one list and hides the other two. All three
 * stay added the whole time, so a hidden list keeps its loaded rows and scroll position.
 */
package cn.cynovan.icom.insurance.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import cn.cynovan.icom.insurance.R;

import app.databinding.LearningProgressBinding;

/**
 * 家康宝订单列表
 */
public final class JiakbOrderListActivity extends BindingActivity {
    /**
     * List built with argument 4; the third tab (index 2) shows it.
     */
    private Jiakb2OrderListFragment jiakbGongshangyeOrderListFragment;
    /**
     * List shown by the first tab (index 0).
     */
    private JiakbOrderListFragment jiakbOrderListFragment;
    /**
     * List built with argument 3; the second tab (index 1) shows it.
     */
    private Jiakb2OrderListFragment jiakbZhongxiangOrderListFragment;
    /**
     * Set in onCreate before initFragments, which reads it at once; every transaction in this
     * class goes through it.
     */
    private FragmentManager fragmentManager;
    /**
     * Index from 0 to 2 that onCreate passes to selectTab; 0 opens on the first list.
     */
    private int currentTab = 0;
    public static final Starter starter = new Starter();

    public static final class Starter {
        private Starter() {
        }

        /**
         * The Intent has no extras, so the activity needs no input to open.
         */
        public void start(Context fromContext) {
            Intent intent = new Intent(fromContext, JiakbOrderListActivity.class);
            fromContext.startActivity(intent);
        }
    }

    @Override
    public void onTitleLeftClick(View view) {
        finish();
    }

    /**
     * Runs when the activity is first created and again when it is recreated; after recreation the
     * FragmentManager has already restored the added fragments under their tags.
     */
    private final void initFragments() {
        // Reusing the restored instance keeps a second copy from being added on top of it in
        // R.id.content.
        Fragment existingJiakb = fragmentManager.findFragmentByTag("TAG_JIAKB");
        jiakbOrderListFragment = (existingJiakb == null)
            ? JiakbOrderListFragment.factory.create()
            : (JiakbOrderListFragment) existingJiakb;

        Fragment existingZx = fragmentManager.findFragmentByTag("TAG_JIAKB_ZX");
        jiakbZhongxiangOrderListFragment = (existingZx == null)
            ? Jiakb2OrderListFragment.Companion.create(3)
            : (Jiakb2OrderListFragment) existingZx;

        Fragment existingGsy = fragmentManager.findFragmentByTag("TAG_JIAKB_GSY");
        jiakbGongshangyeOrderListFragment = (existingGsy == null)
            ? Jiakb2OrderListFragment.Companion.create(4)
            : (Jiakb2OrderListFragment) existingGsy;

        // Only the first tag is checked, because all three fragments are always added in this one
        // transaction. Each is added hidden so that selectTab alone decides which one appears.
        if (existingJiakb == null) fragmentManager.beginTransaction()
            .add(R.id.content, jiakbOrderListFragment, "TAG_JIAKB")
            .hide(jiakbOrderListFragment)
            .add(R.id.content, jiakbZhongxiangOrderListFragment, "TAG_JIAKB_ZX")
            .hide(jiakbZhongxiangOrderListFragment)
            .add(R.id.content, jiakbGongshangyeOrderListFragment, "TAG_JIAKB_GSY")
            .hide(jiakbGongshangyeOrderListFragment)
            .commit();
    }

    /**
     * Each tab handler only maps its view to an index, 0, 1 or 2, for selectTab.
     */
    private static final void onFirstTabClick(JiakbOrderListActivity activity, View view) {
        activity.selectTab(0);
    }

    private static final void onSecondTabClick(JiakbOrderListActivity activity, View view) {
        activity.selectTab(1);
    }

    private static final void onThirdTabClick(JiakbOrderListActivity activity, View view) {
        activity.selectTab(2);
    }

    /**
     * Styles change at once, but the show and hide commit is asynchronous. A tab outside 0 to 2
     * matches no case and changes nothing.
     */
    private final void selectTab(int tab) {
        updateTabStyles(tab);
        switch (tab) {
            case 0:
                // Every case sets all three fragments, so the result does not depend on which list
                // was visible before.
                fragmentManager.beginTransaction()
                    .show(jiakbOrderListFragment)
                    .hide(jiakbZhongxiangOrderListFragment)
                    .hide(jiakbGongshangyeOrderListFragment)
                    .commit();
                break;
            case 1:
                fragmentManager.beginTransaction()
                    .hide(jiakbOrderListFragment)
                    .show(jiakbZhongxiangOrderListFragment)
                    .hide(jiakbGongshangyeOrderListFragment)
                    .commit();
                break;
            case 2:
                fragmentManager.beginTransaction()
                    .hide(jiakbOrderListFragment)
                    .hide(jiakbZhongxiangOrderListFragment)
                    .show(jiakbGongshangyeOrderListFragment)
                    .commit();
                break;
        }
    }

    /**
     * Each tab is a text view paired with an indicator view: titleView with lineView, countView
     * with spacerView, and valueView with dotView. The selected tab gets the "#0065FF" color, fake
     * bold and a visible indicator. The other two get "#333333", normal weight and an INVISIBLE
     * indicator, which keeps its layout space so the tab row does not shift.
     */
    private final void updateTabStyles(int tab) {
        switch (tab) {
            case 0:
                ((LearningProgressBinding) contentBinding).titleView
                    .setTextColor(Color.parseColor("#0065FF"));
                ((LearningProgressBinding) contentBinding).titleView
                    .getPaint().setFakeBoldText(true);
                ((LearningProgressBinding) contentBinding).lineView
                    .setVisibility(View.VISIBLE);

                ((LearningProgressBinding) contentBinding).countView
                    .setTextColor(Color.parseColor("#333333"));
                ((LearningProgressBinding) contentBinding).countView
                    .getPaint().setFakeBoldText(false);
                ((LearningProgressBinding) contentBinding).spacerView
                    .setVisibility(View.INVISIBLE);

                ((LearningProgressBinding) contentBinding).valueView
                    .setTextColor(Color.parseColor("#333333"));
                ((LearningProgressBinding) contentBinding).valueView
                    .getPaint().setFakeBoldText(false);
                ((LearningProgressBinding) contentBinding).dotView
                    .setVisibility(View.INVISIBLE);
                break;
            case 1:
                ((LearningProgressBinding) contentBinding).titleView
                    .setTextColor(Color.parseColor("#333333"));
                ((LearningProgressBinding) contentBinding).titleView
                    .getPaint().setFakeBoldText(false);
                ((LearningProgressBinding) contentBinding).lineView
                    .setVisibility(View.INVISIBLE);

                ((LearningProgressBinding) contentBinding).countView
                    .setTextColor(Color.parseColor("#0065FF"));
                ((LearningProgressBinding) contentBinding).countView
                    .getPaint().setFakeBoldText(true);
                ((LearningProgressBinding) contentBinding).spacerView
                    .setVisibility(View.VISIBLE);

                ((LearningProgressBinding) contentBinding).valueView
                    .setTextColor(Color.parseColor("#333333"));
                ((LearningProgressBinding) contentBinding).valueView
                    .getPaint().setFakeBoldText(false);
                ((LearningProgressBinding) contentBinding).dotView
                    .setVisibility(View.INVISIBLE);
                break;
            case 2:
                ((LearningProgressBinding) contentBinding).titleView
                    .setTextColor(Color.parseColor("#333333"));
                ((LearningProgressBinding) contentBinding).titleView
                    .getPaint().setFakeBoldText(false);
                ((LearningProgressBinding) contentBinding).lineView
                    .setVisibility(View.INVISIBLE);

                ((LearningProgressBinding) contentBinding).countView
                    .setTextColor(Color.parseColor("#333333"));
                ((LearningProgressBinding) contentBinding).countView
                    .getPaint().setFakeBoldText(false);
                ((LearningProgressBinding) contentBinding).spacerView
                    .setVisibility(View.INVISIBLE);

                ((LearningProgressBinding) contentBinding).valueView
                    .setTextColor(Color.parseColor("#0065FF"));
                ((LearningProgressBinding) contentBinding).valueView
                    .getPaint().setFakeBoldText(true);
                ((LearningProgressBinding) contentBinding).dotView
                    .setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentBinding is cast to LearningProgressBinding throughout, so this layout must bind
        // to that class.
        setContentView(R.layout.activity_jiakb_order_list);
        // The dividerView, markerView and indicatorView click targets map to tabs 0, 1 and 2.
        showContent();

        ((LearningProgressBinding) contentBinding).dividerView
            .setOnClickListener(v -> onFirstTabClick(JiakbOrderListActivity.this, v));
        ((LearningProgressBinding) contentBinding).markerView
            .setOnClickListener(v -> onSecondTabClick(JiakbOrderListActivity.this, v));
        ((LearningProgressBinding) contentBinding).indicatorView
            .setOnClickListener(v -> onThirdTabClick(JiakbOrderListActivity.this, v));

        // 初始化 FragmentManager 对象
        FragmentManager fm = getSupportFragmentManager();
        fragmentManager = fm;

        // Must come before selectTab, which uses the three fields that this call sets.
        initFragments();
        selectTab(currentTab);
    }

    @Override
    public String getPageName() {
        // Uses the binary name of the nested Starter class, so the name ends in "$Starter".
        return starter.getClass().getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // Back icon on the left; onTitleLeftClick closes the screen.
        return new TitleBarModel("家康宝明细", null, null, R.drawable.ic_title_back, 0);
    }
}
