/*
 * Runs the main screen: a bottom bar of six NavigationButtons, each bound to a fragment class,
 * with one container fragment shown at a time. Tab switches hide the old fragment and then either
 * create, re-add or show the new one. On create, the current user decides which tabs are visible
 * and which one starts selected, and a popup banner is requested. Each resume re-fetches account
 * info until accountChecked is set, reloads the floating-button flags, applies any tab action from
 * the launching intent, and runs a gray-redirect check at most once a day. EventBus messages can
 * open the order tab with a pending request or force a new account check.
 */
package cn.cynovan.icom.insurance.ui.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.DataPointTracker;
import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.MainNavigationBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.App;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.BannerInfoBean;
import cn.cynovan.icom.insurance.network.bean.BannerListData;
import cn.cynovan.icom.insurance.network.bean.WithRishBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.param.AgentParams;
import cn.cynovan.icom.insurance.network.param.GetBannerOrPopupParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.dialogfragment.AdPopupDialog;
import cn.cynovan.icom.insurance.ui.dialogfragment.RenewalBannerDialog;
import cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimListFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.KeyProductsFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.OrderFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.OrderTabFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.PersonalFragment;
import cn.cynovan.icom.insurance.ui.main.fragment.StatisticFragment;
import cn.cynovan.icom.insurance.ui.main.withRish.WithRishActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.BannerNavigator;
import cn.cynovan.icom.insurance.utils.DataPointUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.EventBusUtils;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.StatusBarUtils;
import cn.cynovan.icom.insurance.widget.BottomBarShape;
import cn.cynovan.icom.insurance.widget.dialog.ProtocolDialog;
import cn.cynovan.icom.insurance.widget.nav.NavigationButton;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.Subscribe;

import com.google.gson.Gson;

import app.AppContext;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import config.FeatureFlags;

import event.MessageEvent;
import event.PendingRequest;

import callback.AccountCallback;

public class MainActivity extends BindingActivity<MainNavigationBinding> implements View.OnClickListener {
  /**
   * Tab action taken from the intent's "tab_index" extra, with -1 meaning none. onResume applies
   * it and then resets it: 1 selects the category tab, 3 refreshes the cart tab, and any other
   * value is cleared without effect.
   */
  private int pendingAction = -1;
  /**
   * Reset to 0 on every tab click and whenever the product flags show the floating button;
   * otherwise it changes only through setSelectedIndex.
   */
  private int selectedIndex = 0;
  /**
   * Starts at creation time, so a back press within 2 seconds of creation finishes at once without
   * the toast.
   */
  private long lastBackPressTime = System.currentTimeMillis();
  /**
   * Last state applied by setFloatingButtonVisible, so repeated calls with the same value skip the
   * layout work.
   */
  private boolean floatingButtonShown;
  /**
   * Stays null until the first selectTab, so that first call has no old button to deselect or
   * hide.
   */
  private NavigationButton currentTab;
  /**
   * Once true, fetchAccountInfo returns without a request. checkAccountStatus sets it for
   * assessors and for approved agents who signed both the integrity and compliance letters. The
   * fragment_home event clears it.
   */
  private boolean accountChecked;
  /**
   * Makes the first setFloatingButtonVisible call apply its layout even when the requested state
   * equals floatingButtonShown's default of false.
   */
  private boolean firstLayout = true;

  public static void launch(Context context) {
    context.startActivity(new Intent(context, MainActivity.class));
  }

  /**
   * Only tabId is written to the intent, as "tab_index". readTabIndex turns it into pendingAction,
   * and onResume acts on it.
   */
  public static void launchWithTab(Context context, int tabId, int entry) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra("tab_index", tabId);
    context.startActivity(intent);
  }

  @Override
  protected TitleBarModel createHeader() {
    return null;
  }

  /**
   * Sets the status bar mode before the early return, so tapping the current tab still sets it
   * even though no fragment transaction runs.
   */
  public void selectTab(NavigationButton button) {
    // 除 navExtra 外均使用深色状态栏模式
    StatusBarUtils.setStatusBarDarkMode(this, !button.equals(contentBinding.navExtra));

    NavigationButton oldButton = null;
    if (currentTab != null) {
      oldButton = currentTab;
      if (oldButton == button) {
        return;
      }
      oldButton.setSelected(false);
    }
    button.setSelected(true);
    switchFragment(oldButton, button);
    currentTab = button;
  }

  public int getSelectedIndex() {
    return selectedIndex;
  }

  /**
   * A tab-VIP event must carry a PendingRequest payload, since the cast fails otherwise. A
   * fragment_home event clears accountChecked and re-fetches now if the activity is active; if
   * not, the next onResume re-fetches because the flag is now false.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleMessageEvent(MessageEvent event) {
    if (event.getType() == R.id.app_conf_tabVipTabEvent) {
      showFragmentDelayed((PendingRequest) event.getPayload());
    } else if (event.getType() == R.id.fragment_home) {
      accountChecked = false;
      if (active) {
        fetchAccountInfo();
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 333 && resultCode == 303) {
      refreshSecondTab();
    }
    if (requestCode == 301 && resultCode == 302) {
      selectHomeTab();
    }
    if (requestCode == 333 && resultCode == 302) {
      selectHomeTab();
    }
  }

  @Override
  public void onClick(View v) {
    // The tag is unboxed from Integer, so a button without a key_tab_index tag throws here. That
    // is reported to crash reporting and the tab still switches below.
    if (v instanceof NavigationButton) {
      try {
        trackTabClick((Integer) v.getTag(R.id.key_tab_index));
      } catch (Exception e) {
        CrashReport.postCatchedException(new Throwable("主页Tab tag确实"));
      }
      selectTab((NavigationButton) v);
      // Every tab click resets selectedIndex and re-expands the floating button to full size and
      // opacity.
      selectedIndex = 0;
      setFloatingButtonVisible(true);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main_navigation);

    // Stores the intent's tab action before the first onResume, so a tab requested at launch is
    // applied once the activity resumes.
    readTabIndex(getIntent());
    EventBusUtils.registerIfAbsent(this);
    showContent();

    RectF rect = new RectF(0, 1, 0, 0);

    BottomBarShape shape = new BottomBarShape(rect);
    ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
    Paint p = shapeDrawable.getPaint();
    p.setColor(getResources().getColor(R.color.line));

    int color = getResources().getColor(R.color.white);
    Drawable d1 = new ColorDrawable(color);
    Drawable[] ds = new Drawable[2];
    ds[0] = d1;
    ds[1] = shapeDrawable;

    // LayerDrawable draws index 0 first, so the white fill sits under the line-coloured
    // BottomBarShape.
    LayerDrawable layerDrawable = new LayerDrawable(ds);
    contentBinding.bottomBar.setBackground(layerDrawable);

    contentBinding.navCategory.setOnClickListener(this);
    contentBinding.navCart.setOnClickListener(this);
    contentBinding.navMessage.setOnClickListener(this);
    contentBinding.navMine.setOnClickListener(this);
    contentBinding.navExtra.setOnClickListener(this);
    contentBinding.navHome.setOnClickListener(this);

    // Assessors ("Y") lose the category, order and cart tabs and the overlay but get the
    // claim-list home tab. For other users, the overlay shows only when signFlag is "01" and the
    // feature flag is off.
    if (TextUtils.equals(AppUtils.getCurrentUser().getIsAssessor(), "Y")) {
      contentBinding.navCategory.setVisibility(View.GONE);
      contentBinding.navMessage.setVisibility(View.GONE);
      contentBinding.navCart.setVisibility(View.GONE);
      contentBinding.overlay.setVisibility(View.GONE);
      contentBinding.navHome.setVisibility(View.VISIBLE);
      DataPointUtils.reportPageView("42bda6ff-eb90-11ec-b51d-52540142041a", getClass().getName());
    } else if (AppUtils.getCurrentUser().getSignFlag().equals("01")) {
      if (FeatureFlags.instance.isEnabled()) {
        contentBinding.overlay.setVisibility(View.GONE);
      } else {
        contentBinding.overlay.setVisibility(View.VISIBLE);
      }
    } else {
      contentBinding.overlay.setVisibility(View.GONE);
    }

    // The tag numbers 1–6 are the indices that trackTabClick maps to report ids. Each setItem
    // binds the icon selector, label and fragment class that switchFragment instantiates on first
    // selection.
    contentBinding.navCategory.setTag(R.id.key_tab_index, 1);
    contentBinding.navCategory.setItem(R.drawable.key_products_tab_selector, R.string.key_products, KeyProductsFragment.class);

    contentBinding.navExtra.setTag(R.id.key_tab_index, 6);
    contentBinding.navExtra.setItem(R.drawable.personal_statistics_tab_selector, R.string.nav_statistic, StatisticFragment.class);

    contentBinding.navMessage.setTag(R.id.key_tab_index, 2);
    contentBinding.navMessage.setItem(R.drawable.order_tab_selecor, R.string.order, OrderTabFragment.class);

    contentBinding.navCart.setTag(R.id.key_tab_index, 3);
    contentBinding.navCart.setItem(R.drawable.business_tab_selecor, R.string.business, OrderFragment.class);

    contentBinding.navMine.setTag(R.id.key_tab_index, 4);
    contentBinding.navMine.setItem(R.drawable.mine_tab_selecor, R.string.nav_mine, PersonalFragment.class);

    contentBinding.navHome.setTag(R.id.key_tab_index, 5);
    contentBinding.navHome.setItem(R.drawable.business_tab_selecor, R.string.home, ClaimListFragment.class);
    
    Glide.with(this)
            .asGif()
            .load(R.drawable.withrish_verify)
            .into(contentBinding.icon);

    contentBinding.draggableButton.setOnClickListener(v -> openWithRishPage(v));

    LoginUser user = AppUtils.getCurrentUser();

    // Non-assessors get the attention dialog unless isfacer is "ANFACERPASSED" and isfacepass is
    // "ANFACER".
    if (!TextUtils.equals(user.getIsAssessor(), "Y")) {
      if (!TextUtils.equals(user.getIsfacer(), "ANFACERPASSED") || !TextUtils.equals("ANFACER", user.getIsfacepass())) {
        DialogUtils.showMessageDialog(this, getString(R.string.driver_number_attention)).show();
      }
    }

    // Assessors start on the claim list and everyone else on key products. currentTab is still
    // null here, so the selection always creates and adds the fragment.
    if (TextUtils.equals(AppUtils.getCurrentUser().getIsAssessor(), "Y")) {
      selectTab(contentBinding.navHome);
    } else {
      selectTab(contentBinding.navCategory);
    }

    if (PrefsHelper.isAgentLevel()) {
      DataPointTracker.Companion.reportAction("3ddeeddb-8d5a-11f0-a03c-fa163ec895dd", PersonalFragment.class.getName());
    } else {
      DataPointTracker.Companion.reportAction("2ee9aca0-8d5a-11f0-a03c-fa163ec895dd", PersonalFragment.class.getName());
    }

    loadPopupBanner();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBusUtils.unregister(this);
  }

  // 双击返回键退出
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      // The first press, or any press more than 2000 ms after the last recorded one, shows the
      // toast and restarts the window. A second press inside the window finishes the activity.
      // Every back key-down is consumed.
      if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
        ToastUtils.showShort("再按一次退出程序");
        lastBackPressTime = System.currentTimeMillis();
      } else {
        finish();
      }
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    readTabIndex(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    fetchAccountInfo();
    loadProductFlags();
    ((App) AppContext.getApp()).refreshDesensitizationConfig();
    // Runs after the account fetch and flag requests have been started. selectHomeTab and
    // refreshSecondTab go through performClick, so they also reset selectedIndex and the floating
    // button.
    if (pendingAction != -1) {
      if (pendingAction == 1) {
        selectHomeTab();
      } else if (pendingAction == 3) {
        refreshSecondTab();
      }
      pendingAction = -1;
    }
    checkGrayRedirect();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Removing the saved fragment state keeps the FragmentManager from restoring fragments that no
    // NavigationButton refers to after recreation. switchFragment then creates them anew.
    if (outState != null) {
      outState.remove("android:support:fragments");
    }
  }

  @Override
  public String getPageName() {
    return MainActivity.class.getName();
  }

  /**
   * performClick runs onClick, which selects navCart and sets its fragment synchronously in
   * switchFragment. The 333/303 result is then forwarded to the OrderFragment by hand.
   */
  public void refreshSecondTab() {
    contentBinding.navCart.performClick();
    if (contentBinding.navCart.getFragment() instanceof OrderFragment) {
      ((OrderFragment) contentBinding.navCart.getFragment()).onActivityResult(333, 303, null);
    }
  }

  public void selectHomeTab() {
    contentBinding.navCategory.performClick();
  }

  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  /**
   * Shown: aligned bottom-right at full size and opacity. Hidden: resized and half transparent.
   * Calls that repeat the current state return early, except the first call.
   */
  public void setFloatingButtonVisible(boolean visible) {
    int size = getResources().getDimensionPixelSize(R.dimen.draggable_action_button_size);
    if (firstLayout) {
      firstLayout = false;
    } else if (floatingButtonShown == visible) {
      return;
    }
    floatingButtonShown = visible;
    if (floatingButtonShown) {
      contentBinding.draggableButton.alignBottomRight(size, size);
      contentBinding.draggableButton.setAlpha(1f);
    } else {
      contentBinding.draggableButton.resizeWidth(size, size);
      contentBinding.draggableButton.setAlpha(0.5f);
    }
  }

  /**
   * Assessors are marked checked at once, judged by the stored current user rather than the
   * fetched one. Approved agents (state "4") with branchType2 "1" go through four letters in fixed
   * order. At most one letter dialog shows per call, and each is limited to once per 24 h per
   * agent code. Every other user gets at most one dialog from the onboarding chain and is never
   * marked checked, so the check repeats on each resume.
   */
  private void checkAccountStatus(LoginUser user) {
    if (TextUtils.equals(AppUtils.getCurrentUser().getIsAssessor(), "Y")) {
      accountChecked = true;
      return;
    }
    if (!TextUtils.isEmpty(user.getApproveState()) &&
            TextUtils.equals(user.getApproveState(), "4") && user.getBranchType2().equals("1")) {
      long lastDateTimeBXHG = SPUtils.getInstance().getLong("last_show_compliance_service_initiative_letter_" + user.getAgentCode());
      // 86400000 ms is 24 h. For example, a letter last shown 25 h ago gives a difference of
      // 90,000,000, which is greater, so the letter shows again. An unset key reads as a value far
      // in the past, so the first check passes.
      boolean firstBXHG = System.currentTimeMillis() - lastDateTimeBXHG > 86400000L;
      if (user.getIsSignProposalLetter().equals("N") && firstBXHG) {
        // The timestamp is stored before showing. If show throws IllegalStateException because
        // state was already saved, the letter still waits a full day.
        SPUtils.getInstance().put("last_show_compliance_service_initiative_letter_" + user.getAgentCode(), System.currentTimeMillis());
        DialogFragment dialogFragment = ProtocolDialog.newInstance("保险合规服务倡议书", "DOC0023");
        try {
          dialogFragment.show(getSupportFragmentManager(), "BXHGFWCNS");
        } catch (IllegalStateException e) {
          e.printStackTrace();
        }
        return;
      }

      long lastDateTimeHLWYX = SPUtils.getInstance().getLong("last_show_time_sale_internet_letter_" + user.getAgentCode());
      boolean firstHLWYX = System.currentTimeMillis() - lastDateTimeHLWYX > 86400000L;
      if (user.getIsSignInternetLetter().equals("N") && firstHLWYX) {
        SPUtils.getInstance().put("last_show_time_sale_internet_letter_" + user.getAgentCode(), System.currentTimeMillis());
        DialogFragment dialogFragment = ProtocolDialog.newInstance("互联网营销宣传合规承诺函", "DOC0022");
        try {
          dialogFragment.show(getSupportFragmentManager(), "HLWYXXCHGCNS");
        } catch (IllegalStateException e) {
          e.printStackTrace();
        }
        return;
      }

      long lastDateTimeIntegrity = SPUtils.getInstance().getLong("last_show_time_sign_integrity_letter_" + user.getAgentCode());
      boolean firstIntegrity = System.currentTimeMillis() - lastDateTimeIntegrity > 86400000L;
      if (user.getIsSignIntegrityLetter().equals("N") && firstIntegrity) {
        SPUtils.getInstance().put("last_show_time_sign_integrity_letter_" + user.getAgentCode(), System.currentTimeMillis());
        DialogFragment dialogFragment = ProtocolDialog.newInstance("廉洁自律承诺书", "DOC0021");
        try {
          dialogFragment.show(getSupportFragmentManager(), "协议");
        } catch (IllegalStateException e) {
          e.printStackTrace();
        }
        return;
      }

      // The key for this letter is the bare agent code, unlike the prefixed keys above.
      long lastDateTimeKs = SPUtils.getInstance().getLong(user.getAgentCode());
      boolean firstKs = System.currentTimeMillis() - lastDateTimeKs > 86400000L;
      if (user.getIsSignLetter().equals("N") && firstKs) {
        SPUtils.getInstance().put(user.getAgentCode(), System.currentTimeMillis());
        DialogFragment dialogFragment = ProtocolDialog.newInstance("合规展业承诺书", "DOC0020");
        try {
          dialogFragment.show(getSupportFragmentManager(), "协议");
        } catch (IllegalStateException e) {
          e.printStackTrace();
        }
        return;
      }
      
      // Only the integrity and compliance-conduct letters decide completion; the first two letters
      // do not affect accountChecked.
      if (user.getIsSignIntegrityLetter().equals("Y") && user.getIsSignLetter().equals("Y")) {
        accountChecked = true;
      }
      return;
    }
    // The order of tests sets which step is requested first: bank, exam, then approve states 1, 2
    // and 3, then branchType2 "0". For example, state "4" with branchType2 "0" and bank and exam
    // both "Y" reaches the branch dialog. An empty or "0" state asks for basic info instead.
    if (!TextUtils.isEmpty(user.getApproveState()) &&
            !TextUtils.equals(user.getApproveState(), "0")) {
      if (user.getIsBindBank().equals("N")) {
        DialogUtils.showEnterDialog(this, "请按顺序完善账号信息：填写基础信息--绑定银行卡--通过培训考试；您当前账号未绑定银行卡，请先绑定银行卡！", (dialog, which) -> onBindBankConfirm(dialog, which)).show();
      } else if (user.getIsExam().equals("N")) {
        DialogUtils.showEnterDialog(this, "请按顺序完善账号信息：填写基础信息--绑定银行卡--通过培训考试；您当前账号执业考试未通过，请先考试！", (dialog, which) -> onExamConfirm(dialog, which)).show();
      } else if (user.getApproveState().equals("1")) {
        DialogUtils.showEnterDialog(this, "请按顺序完善账号信息：填写基础信息--绑定银行卡--通过培训考试。您当前账号未提交账号信息，请在执业考试成绩页面点击提交审核按钮！", (dialog, which) -> onSubmitAuditConfirm(dialog, which)).show();
      } else if (user.getApproveState().equals("2")) {
        DialogUtils.showEnterDialog(this, "请按顺序完善账号信息：填写基础信息--绑定银行卡--通过培训考试。您当前账号资料正在审核中，请联系执业证管理人员后台审核资料！", (dialog, which) -> onWaitAuditConfirm(dialog, which)).show();
      } else if (user.getApproveState().equals("3")) {
        DialogUtils.showEnterDialog(this, "您的资料审核未通过，未通过原因为：" + user.getPhotoAuditCause() + "\n请按要求修改信息后重新提交审核！", (dialog, which) -> onRejectConfirm(dialog, which)).show();
      } else if (user.getBranchType2().equals("0")) {
        DialogUtils.showEnterDialog(this, getResources().getString(R.string.driver_branch_attention), (dialog, which) -> onBranchConfirm(dialog, which)).show();
      }
    } else {
      DialogUtils.showEnterDialog(this, "请按顺序完善账号信息：填写基础信息--绑定银行卡--通过培训考试；您当前账号基础信息未完善，请完善信息！", (dialog, which) -> onCompleteInfoConfirm(dialog, which)).show();
    }
  }

  /**
   * Errors are ignored, so a failed fetch is simply retried on the next resume or home event. On
   * success, checkAccountStatus gets the freshly fetched user.
   */
  private void fetchAccountInfo() {
    if (accountChecked) {
      return;
    }
    AccountUtils.fetchUserInfo(this, AccountUtils.getAgentCode(), new AccountCallback() {
      @Override
      public void onError(String code, String message) {

      }

      @Override
      public void onSuccess(LoginUser user) {
        checkAccountStatus(user);
      }
    });
  }

  /**
   * A missing extra yields -1. A new intent always overwrites any action not yet applied.
   */
  private void readTabIndex(Intent intent) {
    if (intent != null) {
      pendingAction = intent.getIntExtra("tab_index", -1);
    }
  }

  /**
   * There are three cases for the new button. With no fragment yet, one is instantiated from the
   * button's class through the FragmentFactory, added under the button's tag and stored on the
   * button. A fragment that is held but not added is re-added without a tag. Otherwise the
   * fragment is shown. commitAllowingStateLoss lets switches happen after onSaveInstanceState
   * without throwing.
   */
  private void switchFragment(NavigationButton oldButton, NavigationButton newButton) {
    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    if (oldButton != null && oldButton.getFragment() != null) {
      transaction.hide(oldButton.getFragment());
    }
    if (newButton != null) {
      if (newButton.getFragment() == null) {
        Fragment fragment = manager.getFragmentFactory().instantiate(getClassLoader(), newButton.getClx().getName());
        transaction.add(R.id.container, fragment, newButton.getTag());
        newButton.setFragment(fragment);
      } else if (!newButton.getFragment().isAdded()) {
        transaction.add(R.id.container, newButton.getFragment());
      } else {
        transaction.show(newButton.getFragment());
      }
    }
    transaction.commitAllowingStateLoss();

    // The title bar update runs 50 ms later on the thread that created this Handler, the main
    // thread here.
    new Handler().postDelayed(() -> updateNavVisibility(newButton), 50);
  }

  private void updateNavVisibility(NavigationButton newButton) {
    // 选中 navExtra 时隐藏标题栏
    if (contentBinding.navExtra.equals(newButton)) {
      setTitleVisibility(View.GONE);
    } else {
      setTitleVisibility(View.VISIBLE);
    }
  }

  private void refreshFragment(PendingRequest pendingRequest) {
    ((OrderTabFragment) contentBinding.navMessage.getFragment()).applyRequest(pendingRequest);
  }

  /**
   * The 100 ms delay lets the transaction from selectTab attach the OrderTabFragment before
   * applyRequest runs on it.
   */
  private void showFragmentDelayed(PendingRequest pendingRequest) {
    selectTab(contentBinding.navMessage);
    new Handler(getMainLooper()).postDelayed(() -> refreshFragment(pendingRequest), 100);
  }

  /**
   * Progress values passed to AccountInfoActivity: 0 for missing or rejected basic info, 1 for
   * binding a bank card, and 2 for the exam, audit and branch steps.
   */
  private void onBranchConfirm(DialogInterface dialog, int which) {
    AccountInfoActivity.startWithProgress(this, 2);
  }

  private void onWaitAuditConfirm(DialogInterface dialog, int which) {
    AccountInfoActivity.startWithProgress(this, 2);
  }

  private void onSubmitAuditConfirm(DialogInterface dialog, int which) {
    AccountInfoActivity.startWithProgress(this, 2);
  }

  private void onExamConfirm(DialogInterface dialog, int which) {
    AccountInfoActivity.startWithProgress(this, 2);
  }

  private void onBindBankConfirm(DialogInterface dialog, int which) {
    AccountInfoActivity.startWithProgress(this, 1);
  }

  private void onCompleteInfoConfirm(DialogInterface dialog, int which) {
    AccountInfoActivity.startWithProgress(this, 0);
  }

  private void onRejectConfirm(DialogInterface dialog, int which) {
    AccountInfoActivity.startWithProgress(this, 0);
  }

  /**
   * Visibility changes only when the product list is non-empty. "Y" shows and expands the button,
   * and any other value hides it. An empty or missing list leaves the button as it was.
   */
  private void loadProductFlags() {
    PostRequest<WithRishBean> request = OkGo.post(ApiUrls.getInstance().getPresenterProductListProtocolUrl());
    String json = GsonUtils.toJson(new AgentParams());
    request.upJson(json);
    request.execute(new JsonCallback<WithRishBean>() {
      @Override
      public void onSuccess(Response<WithRishBean> response) {
        if (isFinishing()) {
          return;
        }

        if (response.body() != null && response.body().getData() != null) {
          if (response.body().getData().getProductListInfos() != null && response.body().getData().getProductListInfos().size() > 0) {
            if (response.body().getData().getAllShowFlags().equals("Y")) {
              contentBinding.draggableButton.setVisibility(View.VISIBLE);
              selectedIndex = 0;
              setFloatingButtonVisible(true);
            } else {
              contentBinding.draggableButton.setVisibility(View.GONE);
            }
          }
        }
      }

      @Override
      public void onError(Response<WithRishBean> response) {
        if (isFinishing()) {
          return;
        }
        super.onError(response);
      }
    });
  }


  private void openWithRishPage(View view) {
    DataPointUtils.reportClick("home_free_page_ck", MainActivity.class.getName());
    WithRishActivity.start(this);
  }


  /**
   * Indices 1–6 match the tags set in onCreate. Any other index reports nothing.
   */
  private void trackTabClick(int index) {
    String pageId;
    switch (index) {
      case 1:
        pageId = "701689d8-f782-11ec-b51d-52540142041a";
        break;

      case 2:
        pageId = "7b4786c7-f782-11ec-b51d-52540142041a";
        break;

      case 3:
        pageId = "838819f0-f782-11ec-b51d-52540142041a";
        break;

      case 4:
        pageId = "8caca0ad-f782-11ec-b51d-52540142041a";
        break;

      case 5:
        pageId = "fca1799b-f78a-11ec-b51d-52540142041a";
        break;

      case 6:
        pageId = "e99baec3-f78a-11ec-b51d-52540142041a";
        break;

      default:
        return;
    }
    DataPointUtils.reportClick(pageId, getClass().getName());
  }


  /**
   * Only the first advertising entry is used. Jump type "7" shows the renewal dialog, whose action
   * opens the quick tab; anything else shows the generic ad popup. Exceptions from showing are
   * swallowed, and nothing shows once the activity is finishing or inactive.
   */
  private void loadPopupBanner() {
    PostRequest<EnnResponse<BannerListData>> request = OkGo.post(ApiUrls.getInstance().getQueryAdvertisingUrl());
    String json = GsonUtils.toJson(GetBannerOrPopupParams.createGetPopupParams());
    request.upJson(json);
    request.execute(new JsonCallback<EnnResponse<BannerListData>>() {
      @Override
      public void onSuccess(Response<EnnResponse<BannerListData>> response) {
        if (isFinishing() || !active) {
          return;
        }
        if (response.body().data == null || response.body().data.getAdvertisingList() == null || response.body().data.getAdvertisingList().size() <= 0) {
          return;
        }
        BannerInfoBean bean = response.body().data.getAdvertisingList().get(0);
        try {
          if ("7".equals(bean.getJumpType())) {
            RenewalBannerDialog dialog = RenewalBannerDialog.factory.newInstance(bean, () -> BannerNavigator.instance.openQuickTab());
            dialog.show(getSupportFragmentManager(), "TAG_CLUE_FOLLOW_UP");
          } else {
            AdPopupDialog dialog = AdPopupDialog.factory.newInstance(bean);
            dialog.show(getSupportFragmentManager(), "AD");
          }
        } catch (Exception e) {
        }
      }

      @Override
      public void onError(Response<EnnResponse<BannerListData>> response) {
        if (isFinishing() || !active) {
          return;
        }
        super.onError(response);
      }
    });
  }

  /**
   * Sends nothing when the stored agent code is empty, and the body is the JSON object
   * {"agentCode": code}. The listener is called only on success while the activity is not
   * finishing.
   */
  private void requestAgentGray(final ApiCallback listener) {
    if (TextUtils.isEmpty(PrefsHelper.getAgentCode())) {
      return;
    }
    HashMap map = new HashMap<>();
    map.put("agentCode", PrefsHelper.getAgentCode());
    PostRequest<LzyResponse<Boolean>> request = OkGo.post(ApiUrls.getInstance().getCheckAgentGrayUrl());
    String json = new Gson().toJson(map);
    request.upJson(json);
    request.execute(new JsonCallback<LzyResponse<Boolean>>() {
      @Override
      public void onSuccess(Response<LzyResponse<Boolean>> response) {
        if (isFinishing()) {
          return;
        }
        listener.onSuccess(response);
      }

      @Override
      public void onError(Response<LzyResponse<Boolean>> response) {
        if (isFinishing()) {
          return;
        }
        super.onError(response);
      }
    });
  }

  /**
   * Applies only to users who are not at agent level and whose stored source contains "ecej". The
   * timestamp is written before the request, so a failed request also waits a day. A true response
   * sets the agent level and can-back flags, then opens MainTransitionActivity without a
   * transition animation.
   */
  private void checkGrayRedirect() {
    String source = AppUtils.emptyIfNull(SPUtils.getInstance().getString("source"));
    Log.d("checkagentgray", "source: " + source);
    Log.d("checkagentgray", "isAgent3Level: " + PrefsHelper.isAgentLevel());
    if (!PrefsHelper.isAgentLevel() && source.contains("ecej")) {
      // 上次切换到新系统的时间
      long time = SPUtils.getInstance().getLong("last_change_to_v1_system_time");
      long diffTime = System.currentTimeMillis() - time;
      Log.d("checkagentgray", "diffTime: " + diffTime);
      if (diffTime > 86400000L) {
        Log.d("checkagentgray", "大于一天去请求");
        SPUtils.getInstance().put("last_change_to_v1_system_time", System.currentTimeMillis());
        this.requestAgentGray(new ApiCallback() {
          @Override
          public void onSuccess(Response response) {
            try {
              if (response.body() != null && ((LzyResponse) response.body()).data != null && (Boolean) ((LzyResponse) response.body()).data) {
                Log.d("checkagentgray", "是灰度机构跳转刷新");
                PrefsHelper.setAgentLevel(true);
                PrefsHelper.setAgentCanBack(true);
                startActivity(new Intent(MainActivity.this, MainTransitionActivity.class));
                overridePendingTransition(0, 0);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
      }
    }

  }
}
