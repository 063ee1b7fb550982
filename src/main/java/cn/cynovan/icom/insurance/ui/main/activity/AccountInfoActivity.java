/*
 * Shows a four-step account setup flow: a ViewPager of four fragment pages under a row of four
 * step indicators joined by lines. onCreate reads the requested starting step from the intent,
 * then asks AccountUtils for the user. Once that succeeds, setupTabs colors the lines from the
 * user's approveState and isBindBank values, builds the pages and jumps to the requested step.
 * Each showXStep method moves the pager, then repaints all four indicators through the
 * updateXIndicator helpers, which read the same loginUser field. Step methods may also edit that
 * user object in place, and later clicks and repaints see those edits.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.BankCardTabFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.BasicInformationFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.PracticeTestFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.TheAgencyAgreementFragment;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.AccountTabsBinding;
import callback.AccountCallback;

/** 账号信息页面 */
public class AccountInfoActivity extends BindingActivity {
    /**
     * Stays null until the first successful refreshBaseConfig; the click listener, step and
     * indicator methods all dereference it, so they need that load to have finished.
     */
    private LoginUser loginUser;
    private Fragment currentFragment;
    /**
     * Pages in pager order: 0 basic information, 1 bank card, 2 practice test, 3 agency agreement.
     * The setCurrentItem indexes in the step methods depend on this order.
     */
    private final List fragments = new ArrayList();
    /**
     * Starting step index taken from the intent extra "progress" (default 0); only 0 to 3 select a
     * step once the tabs are built.
     */
    private int progress = 0;

    /**
     * Gates tab clicks on the user's state: step one always opens, and the others open only when
     * the checks below pass, otherwise the click is ignored.
     */
    public ThrottledClickListener clickListener =
            new ThrottledClickListener() {
                @Override
                protected void onThrottledClick(View v) {
                    if (v.getId() == R.id.tv_first_step) {
                        showFirstStep();
                    } else if (v.getId() == R.id.tv_second_step) {
                        // Step two needs a non-empty approval state that is not "3"; e.g. state
                        // "3" leaves the pager where it is.
                        if (TextUtils.isEmpty(loginUser.getApproveState())) {
                            return;
                        }
                        if (loginUser.getApproveState().equals("3")) {
                            return;
                        }
                        showSecondStep();
                    } else if (v.getId() == R.id.tv_third_step) {
                        // && binds tighter than ||, so step three opens when a bank card is bound
                        // and the state is not "3", or whenever the state is "4"; e.g. isBindBank
                        // "N" with state "4" still opens it.
                        if (loginUser.getIsBindBank().equals("Y")
                                && !loginUser.getApproveState().equals("3")
                                || loginUser.getApproveState().equals("4")) {
                            showThirdStep();
                        }
                    } else if (v.getId() == R.id.tv_fourth_step) {
                        // Step four needs both the exam flag "Y" and the approval state "4".
                        if (loginUser.getIsExam().equals("Y")
                                && loginUser.getApproveState().equals("4")) {
                            showFourthStep();
                        }
                    }
                }
            };

    /**
     * Only a successful fetch builds the tabs; the empty onError leaves the pager without pages
     * and loginUser null.
     */
    private void loadUserInfo() {
        AccountUtils.refreshBaseConfig(
                this,
                new AccountCallback() {
                    @Override
                    public void onSuccess(LoginUser user) {
                        loginUser = user;
                        setupTabs(user);
                    }

                    @Override
                    public void onError(String code, String message) {}
                });
    }

    /** 设置步骤条 */
    private void setupTabs(LoginUser user) {
        ((AccountTabsBinding) contentBinding)
                .tabProgressOne
                .getIvIndicator()
                .setImageResource(R.mipmap.ic_step_done);
        // A non-empty state other than "3" marks the link from step one to step two as done and
        // step two as current.
        if (!TextUtils.isEmpty(user.getApproveState())) {
            if (!user.getApproveState().equals("3")) {
                // 设置线圈颜色
                ((AccountTabsBinding) contentBinding)
                        .tabProgressOne
                        .getTvRightLine()
                        .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));
                ((AccountTabsBinding) contentBinding)
                        .tabProgressTwo
                        .getTvLeftLine()
                        .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));
                ((AccountTabsBinding) contentBinding)
                        .tabProgressTwo
                        .getIvIndicator()
                        .setImageResource(R.mipmap.ic_step_current);
            }
        }

        // A bound bank card does the same for the link from two to three, again only when the
        // state is not "3".
        if (user.getIsBindBank().equals("Y")) {
            if (!user.getApproveState().equals("3")) {
                ((AccountTabsBinding) contentBinding)
                        .tabProgressTwo
                        .getTvRightLine()
                        .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));
                ((AccountTabsBinding) contentBinding)
                        .tabProgressThree
                        .getTvLeftLine()
                        .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));
                ((AccountTabsBinding) contentBinding)
                        .tabProgressThree
                        .getIvIndicator()
                        .setImageResource(R.mipmap.ic_step_current);
            }
        }
        // State "4" marks the link from three to four and makes four current; it also paints the
        // two-to-three link, whatever the bank flag is.
        if (user.getApproveState().equals("4")) {
            ((AccountTabsBinding) contentBinding)
                    .tabProgressThree
                    .getTvRightLine()
                    .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));
            ((AccountTabsBinding) contentBinding)
                    .tabProgressFour
                    .getTvLeftLine()
                    .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));
            ((AccountTabsBinding) contentBinding)
                    .tabProgressFour
                    .getIvIndicator()
                    .setImageResource(R.mipmap.ic_step_current);
            ((AccountTabsBinding) contentBinding)
                    .tabProgressTwo
                    .getTvRightLine()
                    .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));
            ((AccountTabsBinding) contentBinding)
                    .tabProgressThree
                    .getTvLeftLine()
                    .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));
            ((AccountTabsBinding) contentBinding)
                    .tabProgressThree
                    .getIvIndicator()
                    .setImageResource(R.mipmap.ic_step_current);
        }

        // Each call appends four pages, so the adapter sees exactly four only if this runs once;
        // here it runs after each successful loadUserInfo.
        fragments.add(BasicInformationFragment.newInstance(user.getApproveState()));
        fragments.add(BankCardTabFragment.newInstance());
        fragments.add(PracticeTestFragment.newInstance());
        currentFragment = TheAgencyAgreementFragment.newInstance();
        fragments.add(currentFragment);
        ((AccountTabsBinding) contentBinding)
                .viewPager
                .setNoScroll(false); // 允许左右滑动
        ((AccountTabsBinding) contentBinding)
                .viewPager
                .setAdapter(
                        new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                return (Fragment) fragments.get(position);
                            }

                            @Override
                            public int getCount() {
                                return fragments.size();
                            }
                        });

        // Selecting a step after showContent lets its repaint override the icons set above; a
        // progress outside 0 to 3 matches no case and skips that repaint.
        showContent();
        switch (progress) {
            case 0:
                showFirstStep();
                break;
            case 1:
                showSecondStep();
                break;
            case 2:
                showThirdStep();
                break;
            case 3:
                showFourthStep();
                break;
        }
    }

    /**
     * Only state "4" has an active fourth step, so for any other state the fourth icon keeps
     * whatever it had.
     */
    private void updateFourthIndicator(boolean isChecked) {
        if (loginUser.getApproveState().equals("4")) {
            if (isChecked) {
                ((AccountTabsBinding) contentBinding)
                        .tabProgressFour
                        .getIvIndicator()
                        .setImageResource(R.mipmap.ic_step_done);
            } else {
                ((AccountTabsBinding) contentBinding)
                        .tabProgressFour
                        .getIvIndicator()
                        .setImageResource(R.mipmap.ic_step_current);
            }
        }
    }

    /**
     * Step one has no gating: the selected step gets the done icon, otherwise the current icon.
     */
    private void updateFirstIndicator(boolean isChecked) {
        if (isChecked) {
            ((AccountTabsBinding) contentBinding)
                    .tabProgressOne
                    .getIvIndicator()
                    .setImageResource(R.mipmap.ic_step_done);
        } else {
            ((AccountTabsBinding) contentBinding)
                    .tabProgressOne
                    .getIvIndicator()
                    .setImageResource(R.mipmap.ic_step_current);
        }
    }

    /**
     * With an empty state the icon is left untouched. Otherwise the selected step shows done;
     * unselected it shows current, or next when the state is "3". E.g. state "2", not selected,
     * gives current.
     */
    private void updateSecondIndicator(boolean isChecked) {
        if (!TextUtils.isEmpty(loginUser.getApproveState())) {
            if (isChecked) {
                ((AccountTabsBinding) contentBinding)
                        .tabProgressTwo
                        .getIvIndicator()
                        .setImageResource(R.mipmap.ic_step_done);
            } else {
                if (!loginUser.getApproveState().equals("3")) {
                    ((AccountTabsBinding) contentBinding)
                            .tabProgressTwo
                            .getIvIndicator()
                            .setImageResource(R.mipmap.ic_step_current);
                } else {
                    ((AccountTabsBinding) contentBinding)
                            .tabProgressTwo
                            .getIvIndicator()
                            .setImageResource(R.mipmap.ic_step_next);
                }
            }
        }
    }

    /**
     * Same rule as step two, but the gate is a bound bank card ("Y"), and the "3" state still
     * picks the next icon.
     */
    private void updateThirdIndicator(boolean isChecked) {
        if (loginUser.getIsBindBank().equals("Y")) {
            if (isChecked) {
                ((AccountTabsBinding) contentBinding)
                        .tabProgressThree
                        .getIvIndicator()
                        .setImageResource(R.mipmap.ic_step_done);
            } else {
                if (!loginUser.getApproveState().equals("3")) {
                    ((AccountTabsBinding) contentBinding)
                            .tabProgressThree
                            .getIvIndicator()
                            .setImageResource(R.mipmap.ic_step_current);
                } else {
                    ((AccountTabsBinding) contentBinding)
                            .tabProgressThree
                            .getIvIndicator()
                            .setImageResource(R.mipmap.ic_step_next);
                }
            }
        }
    }

    /**
     * 启动这个Activity的最简单的方法；封装他，简化操作；
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AccountInfoActivity.class);
        context.startActivity(starter);
    }

    /**
     * The extra is read back in onCreate as the starting step; e.g. progress 2 opens on the
     * practice test page.
     */
    public static void startWithProgress(Context context, int progress) {
        Intent intent = new Intent(context, AccountInfoActivity.class);
        intent.putExtra("progress", progress);
        context.startActivity(intent);
    }

    /**
     * Before the fetch completes, falls back to AppUtils.getCurrentUser(), so callers such as the
     * pages get a user even while loginUser is null.
     */
    public LoginUser getLoginUser() {
        if (loginUser == null) {
            return AppUtils.getCurrentUser();
        }
        return loginUser;
    }

    /**
     * The conditional paint runs before the indicator updates on purpose, since those run last and
     * set the final icons.
     */
    public void showFourthStep() {
        hideKeyboard();
        if (loginUser.getApproveState().equals("4")) {
            // 设置线圈颜色
            ((AccountTabsBinding) contentBinding)
                    .tabProgressThree
                    .getTvRightLine()
                    .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));
            ((AccountTabsBinding) contentBinding)
                    .tabProgressFour
                    .getTvLeftLine()
                    .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));

            ((AccountTabsBinding) contentBinding)
                    .tabProgressFour
                    .getIvIndicator()
                    .setImageResource(R.mipmap.ic_step_current);
        }
        ((AccountTabsBinding) contentBinding).viewPager.setCurrentItem(3, true);

        updateFirstIndicator(false);
        updateSecondIndicator(false);
        updateThirdIndicator(false);
        // With state "4" this replaces the current icon set above with done; with any other state
        // the fourth icon is left alone.
        updateFourthIndicator(true);
    }

    public void showFirstStep() {
        hideKeyboard();
        ((AccountTabsBinding) contentBinding).viewPager.setCurrentItem(0, true);

        updateFirstIndicator(true);
        updateSecondIndicator(false);
        updateThirdIndicator(false);
        updateFourthIndicator(false);
    }

    public void showSecondStep() {
        hideKeyboard();
        // An empty state is set to "1" on the local user object so that
        // updateSecondIndicator(true) below passes its non-empty check and shows done.
        if (TextUtils.isEmpty(loginUser.getApproveState())) {
            loginUser.setApproveState("1");

            // 设置线圈颜色
            ((AccountTabsBinding) contentBinding)
                    .tabProgressOne
                    .getTvRightLine()
                    .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));
            ((AccountTabsBinding) contentBinding)
                    .tabProgressTwo
                    .getTvLeftLine()
                    .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));

            ((AccountTabsBinding) contentBinding)
                    .tabProgressTwo
                    .getIvIndicator()
                    .setImageResource(R.mipmap.ic_step_current);
        }

        ((AccountTabsBinding) contentBinding).viewPager.setCurrentItem(1, true);

        updateFirstIndicator(false);
        updateSecondIndicator(true);
        updateThirdIndicator(false);
        updateFourthIndicator(false);
    }

    public void showThirdStep() {
        hideKeyboard();

        // A card flag of "N" is switched to "Y" locally so that updateThirdIndicator(true) passes
        // its gate; a value other than "N" or "Y" leaves the third icon untouched.
        if (loginUser.getIsBindBank().equals("N")) {
            loginUser.setIsBindBank("Y");
            // 设置线圈颜色
            ((AccountTabsBinding) contentBinding)
                    .tabProgressTwo
                    .getTvRightLine()
                    .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));
            ((AccountTabsBinding) contentBinding)
                    .tabProgressThree
                    .getTvLeftLine()
                    .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));

            ((AccountTabsBinding) contentBinding)
                    .tabProgressThree
                    .getIvIndicator()
                    .setImageResource(R.mipmap.ic_step_current);
        }
        ((AccountTabsBinding) contentBinding).viewPager.setCurrentItem(2, true);

        updateFirstIndicator(false);
        updateSecondIndicator(false);
        updateThirdIndicator(true);
        updateFourthIndicator(false);
    }

    /**
     * Forces the links from one to three into the done color and marks steps two and three
     * current, whatever the user's state was.
     */
    public void resetProgress() {
        // 设置线圈颜色
        ((AccountTabsBinding) contentBinding)
                .tabProgressOne
                .getTvRightLine()
                .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));
        ((AccountTabsBinding) contentBinding)
                .tabProgressTwo
                .getTvLeftLine()
                .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));
        ((AccountTabsBinding) contentBinding)
                .tabProgressTwo
                .getIvIndicator()
                .setImageResource(R.mipmap.ic_step_current);

        ((AccountTabsBinding) contentBinding)
                .tabProgressTwo
                .getTvRightLine()
                .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));
        ((AccountTabsBinding) contentBinding)
                .tabProgressThree
                .getTvLeftLine()
                .setBackgroundColor(getResources().getColor(R.color.tab_line_done_color));

        ((AccountTabsBinding) contentBinding)
                .tabProgressThree
                .getIvIndicator()
                .setImageResource(R.mipmap.ic_step_current);

        // Setting "1" before showThirdStep means a former state "3" no longer yields the next
        // icon: the unselected step two now shows current.
        loginUser.setApproveState("1");
        showThirdStep();
    }

    /**
     * Replaces only the user object; the indicators, line colors and pages are not repainted from
     * the new values.
     */
    public void refreshLoginUser() {
        AccountUtils.refreshBaseConfig(
                this,
                new AccountCallback() {
                    @Override
                    public void onSuccess(LoginUser user) {
                        loginUser = user;
                    }

                    @Override
                    public void onError(String code, String message) {}
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        ((AccountTabsBinding) contentBinding).setActivity(this);
        // Read before the fetch starts because setupTabs switches on it once the user arrives.
        progress = getIntent().getIntExtra("progress", 0);
        loadUserInfo();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        return AccountInfoActivity.class.getName();
    }


    @Override
    protected TitleBarModel createHeader() {
        // Title bar with the account information title and the back icon; the left click closes
        // this page in onTitleLeftClick.
        return new TitleBarModel("账号信息", "", "", R.drawable.ic_title_back, 0);
    }
}
