/*
 * Shows the agent's renewal orders, or in clue mode the clue orders, in a list and drives the
 * follow-up actions on each row. onActivityCreated reads the fragmentStatus argument, builds
 * RenewalListControl, sets up the date filter, the list and the person/company radio group, then
 * reloadList fills searchRequest and onRetry calls loadData2. loadData2 posts the request through
 * fetchOrders and rewrites dataList, the list shared with the adapter. searchRequest is the shared
 * query state: the radio group, the date popup, applyFilterHistory and the search screen result
 * each change it before a reload, and load-more advances its page number. A row's more-actions
 * button stores the row in selectedDto and opens a popup, and the phone, share, SMS and
 * order-creation paths all act on that stored row.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import com.blankj.utilcode.util.TimeUtils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DataPointTracker;
import app.base.ApiCallback;
import app.base.BindingFragment;
import app.base.TitleBarModel;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.databinding.RadioFilterListBinding;
import record.FilterRecord;
import app.util.FragmentUtils;

import com.google.gson.Gson;
import leak.LeakWatcherHolder;
import com.permissionx.guolindev.PermissionX;
import storage.PermissionSettings;
import org.greenrobot.eventbus.EventBus;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.JsonMapperHolder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.RadioOptionAdapter;
import cn.cynovan.icom.insurance.adapter.RenewalOrderAdapter;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.ApiManager;
import cn.cynovan.icom.insurance.network.bean.ClueUnReadEvent;
import cn.cynovan.icom.insurance.network.bean.GetMsgContentRespBean;
import cn.cynovan.icom.insurance.network.bean.GetWaitContinuePolicyUrlRespBean;
import cn.cynovan.icom.insurance.network.bean.IsPublishResponse;
import cn.cynovan.icom.insurance.network.bean.OrderBean;
import cn.cynovan.icom.insurance.network.bean.OrderRenewalSearchResponse;
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean;
import cn.cynovan.icom.insurance.network.bean.RenewalGetMsgContentRequetBean;
import cn.cynovan.icom.insurance.network.bean.RenewalSearchRequestBeanV2;
import cn.cynovan.icom.insurance.network.bean.RenewalShareWetCatRequetBean;
import cn.cynovan.icom.insurance.network.bean.SendMsgXuBaoReqBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.bean.claims.ClaimsDetailsReqBean;
import cn.cynovan.icom.insurance.network.bean.order.OrderCluesInfo;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.ui.dialogfragment.MessageDialog;
import cn.cynovan.icom.insurance.ui.dialogfragment.SetDoNotDisturbDialogFragment;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.RenewalSelectProductActivityV2;
import cn.cynovan.icom.insurance.ui.main.activity.SearchOrderActivity;
import cn.cynovan.icom.insurance.ui.popup.TopMsgPopup;
import cn.cynovan.icom.insurance.ui.popup.order.ClaimsDetailsPopup;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.BannerNavigator;
import cn.cynovan.icom.insurance.utils.DateUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.PopupWindowHelper;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.QrCodeUtils;
import cn.cynovan.icom.insurance.utils.ShareQrDialog;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.ToastHelper;
import cn.cynovan.icom.insurance.utils.WeChatShareHelper;
import cn.cynovan.icom.insurance.utils.order.InsuranceUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Create it through newInstance so that the fragmentStatus argument is present; without it,
 * readArguments keeps the RENEWAL default. isBound records that onActivityCreated has set up the
 * bound views, and onRetry and applyFilterHistory check it before touching them.
 */
public class RenewalListFragment extends BindingFragment<RadioFilterListBinding> {

    /**
     * The two list modes. The string value is what newInstance stores in the fragmentStatus bundle
     * argument, and it is what every mode check in the class compares fragmentStatus against.
     */
    public enum RenewalStatus {
        RENEWAL("RENEWAL"), CLUE("CLUE");
        private final String value;

        RenewalStatus(String value) {
            this.value = value;
        }

        /**
         * Returns the same string as toString. Callers compare the result with TextUtils.equals,
         * which treats two nulls as equal and a null against a value as unequal.
         */
        static String getValue(RenewalStatus renewalStatus) {
            return renewalStatus.value;
        }

        public String toString() {
            return this.value;
        }

    }

    /**
     * Holds the one click listener shared by the list rows and by the popup entries.
     * onActivityCreated creates it before initRecyclerView hands it to RenewalOrderAdapter, and
     * createItemView wires each popup entry to the same listener.
     */
    public class RenewalListControl {

        /**
         * Dispatches on the clicked view's id. Row buttons (more actions, cancel, settings,
         * claims) carry their WaitContinueDTO in the view tag. The four popup entries carry no row
         * and act on selectedDto, which was stored when the popup opened.
         */
        public ThrottledClickListener clickListener = new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View view) {
                // Both analytics element ids depend only on whether this is the clue list. In each
                // follow branch, elementId goes with the follow-through report and elementId2 goes
                // with the renewal-way report.
                String elementId = TextUtils.equals(RenewalStatus.getValue(RenewalStatus.CLUE), fragmentStatus) ? "6b9fa816-4118-11f0-a03c-fa163ec895dd" : "cfd843f6-0ecc-11f0-a03c-fa163ec895dd";
                String elementId2 = TextUtils.equals(RenewalStatus.getValue(RenewalStatus.CLUE), fragmentStatus) ? "1e051071-4118-11f0-a03c-fa163ec895dd" : "dd7d9ceb-d32a-11ef-b51d-52540142041a";
                // Opening the menu records the tapped row in selectedDto. The phone, share, SMS
                // and order-creation branches below all read it, so opening another row's menu
                // changes the target of every later popup action, including callbacks still in
                // flight.
                if (view.getId() == R.id.more_action) {
                    selectedDto = (OrderRenewalSearchResponse.WaitContinueDTO) view.getTag();
                    // A new popup view is built on each tap, so the visibility and enabled state
                    // of its entries match this row's flags.
                    actionMenu = new PopupWindowHelper(createItemView(selectedDto));
                    actionMenu.show(view);
                } else if (view.getId() == R.id.textview_telcall) {
                    //电话跟进
                    actionMenu.dismissIfShowing();
                    // Phone branch. The follow record (way "1") is sent as soon as the entry is
                    // tapped, before the dialer dialog appears, whether or not a call is then
                    // placed. The tracker code for this branch is 4.
                    reportFollow(selectedDto.getOrderId(), "1");
                    showTip(selectedDto.getHolderPhoneNumber());
                    // The follow-through event is sent only when the row has clue info whose
                    // current follow agent equals the logged-in agent. A row without clue info,
                    // with an empty follow agent, or with another agent skips it. The renewal-way
                    // event below is sent in every case.
                    if (selectedDto.getCluesInfo() != null) {
                        if (!TextUtils.isEmpty(selectedDto.getCluesInfo().getNowFollowAgentCode())) {
                            if (AccountUtils.getAgentCode().equals(selectedDto.getCluesInfo().getNowFollowAgentCode())) {
                                DataPointTracker.Companion.reportFollowThrough(elementId, getPageName(), selectedDto.getOrderId(), selectedDto.getPolicyNo(), 4);
                            }
                        }
                    }
                    DataPointTracker.Companion.reportRenewalWay(elementId2, getPageName(), selectedDto.getOrderId(), 4);

                } else if (view.getId() == R.id.textview_follow) {
                    //分享链接跟进
                    actionMenu.dismissIfShowing();
                    // Share branch. It sends follow way "2" and tracker code 2. The follow record
                    // goes out before the grey-insurance check, so it is recorded even when the
                    // check later keeps the share dialog closed.
                    reportFollow(selectedDto.getOrderId(), "2");
                    if (selectedDto.getCluesInfo() != null) {
                        if (!TextUtils.isEmpty(selectedDto.getCluesInfo().getNowFollowAgentCode())) {
                            if (AccountUtils.getAgentCode().equals(selectedDto.getCluesInfo().getNowFollowAgentCode())) {
                                DataPointTracker.Companion.reportFollowThrough(elementId, getPageName(), selectedDto.getOrderId(), selectedDto.getPolicyNo(), 2);
                            }
                        }
                    }
                    DataPointTracker.Companion.reportRenewalWay(elementId2, getPageName(), selectedDto.getOrderId(), 2);
                    // The share dialog opens only after checkGreyInsure reports true; on false
                    // nothing more happens here.
                    InsuranceUtils.instance.checkGreyInsure(RenewalListFragment.this, selectedDto.getOrderId(), "", isFullName1 -> {
                        if (isFullName1) {
                            RenewalListFragment.this.showContactDialog("share");
                        }
                    });
                } else if (view.getId() == R.id.textview_sms) {
                    //短信跟进
                    actionMenu.dismissIfShowing();
                    // SMS branch. It mirrors the share branch with follow way "3" and tracker code
                    // 3. The contact dialog it opens is given "sms", so its confirm button leads
                    // to sendSms or to the product picker.
                    reportFollow(selectedDto.getOrderId(), "3");
                    if (selectedDto.getCluesInfo() != null) {
                        if (!TextUtils.isEmpty(selectedDto.getCluesInfo().getNowFollowAgentCode())) {
                            if (AccountUtils.getAgentCode().equals(selectedDto.getCluesInfo().getNowFollowAgentCode())) {
                                DataPointTracker.Companion.reportFollowThrough(elementId, getPageName(), selectedDto.getOrderId(), selectedDto.getPolicyNo(), 3);
                            }
                        }
                    }
                    DataPointTracker.Companion.reportRenewalWay(elementId2, getPageName(), selectedDto.getOrderId(), 3);
                    InsuranceUtils.instance.checkGreyInsure(RenewalListFragment.this, selectedDto.getOrderId(), "", isFullName1 -> {
                        if (isFullName1) {
                            RenewalListFragment.this.showContactDialog("sms");
                        }
                    });
                } else if (view.getId() == R.id.textview_wechat) {
                    // Entry held by the textview_wechat view. It records follow way "4" and
                    // tracker code 1. After the grey check passes it runs checkAgentQualification,
                    // which leads to the order-creation screen rather than to a contact dialog.
                    actionMenu.dismissIfShowing();

                    reportFollow(selectedDto.getOrderId(), "4");
                    if (selectedDto.getCluesInfo() != null) {
                        if (!TextUtils.isEmpty(selectedDto.getCluesInfo().getNowFollowAgentCode())) {
                            if (AccountUtils.getAgentCode().equals(selectedDto.getCluesInfo().getNowFollowAgentCode())) {
                                DataPointTracker.Companion.reportFollowThrough(elementId, getPageName(), selectedDto.getOrderId(), selectedDto.getPolicyNo(), 1);
                            }
                        }
                    }
                    DataPointTracker.Companion.reportRenewalWay(elementId2, getPageName(), selectedDto.getOrderId(), 1);
                    // The same grey check guards all three non-phone branches. The callback runs
                    // only the follow-up step, and only when it receives true.
                    InsuranceUtils.instance.checkGreyInsure(RenewalListFragment.this, selectedDto.getOrderId(), "", isFullName1 -> {
                        if (isFullName1) {
                            checkAgentQualification();
                        }
                    });
                } else if (view.getId() == R.id.iv_cancel) {
                    // Cancel-follow works from the row's own tag rather than from selectedDto. It
                    // does nothing unless the tag holds a WaitContinueDTO.
                    if (view.getTag() instanceof OrderRenewalSearchResponse.WaitContinueDTO) {
                        // Nothing is sent until the user confirms in the message dialog.
                        // Dismissing the dialog leaves the order untouched.
                        MessageDialog.factory.newInstance(getString(R.string.confirm_cancle_follow), new MessageDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The tag is read again inside onConfirm, so the row tagged at
                                // confirmation time is the one that is synced.
                                OrderRenewalSearchResponse.WaitContinueDTO item = (OrderRenewalSearchResponse.WaitContinueDTO) view.getTag();
                                // The order id falls back to the inner contract number when it is
                                // empty. If both are empty, a toast is shown and no request is
                                // made.
                                String orderId = item.getOrderId();
                                if (TextUtils.isEmpty(orderId)) {
                                    orderId = item.getInnerContNo();
                                }
                                if (TextUtils.isEmpty(orderId)) {
                                    ToastUtils.showShort("订单号为空");
                                    return;
                                }
                                // The dialog callback shows a progress message while the sync
                                // runs. The result only produces a toast; the list is not reloaded
                                // and the row is not changed.
                                ApiManager.Companion.syncOrderToHealthService(orderId, item.getProductId(), item.getProductName(), item.getOrderFrom(), new DialogCallback<EnnResponse<Boolean>>(requireActivity(), "正在同步，请稍后") {
                                    @Override
                                    public void onError(Response<EnnResponse<Boolean>> response) {
                                        super.onError(response);
                                        // Both callbacks return early once the fragment is
                                        // detached, because they can arrive after the screen is
                                        // gone. onError still runs the base handling before that
                                        // check.
                                        if (getActivity() == null || !isAdded()) {
                                            return;
                                        }
                                        ToastUtils.showShort(response.getException().getMessage());
                                    }

                                    @Override
                                    public void onSuccess(Response<EnnResponse<Boolean>> response) {
                                        if (getActivity() == null || !isAdded()) {
                                            return;
                                        }
                                        ToastUtils.showShort(response.body().getMessage());
                                    }
                                });
                            }
                        }).show(requireActivity().getSupportFragmentManager(), "TAG");
                    }
                } else if (view.getId() == R.id.img_setting) {
                    // Do-not-disturb also uses the row tag. When the dialog reports its result,
                    // the row's clue info is set to "Y" or "N" in place and the whole adapter
                    // redraws, with no server reload. fillClueInfo gives each clue-list row a clue
                    // info object after every successful load, and this callback dereferences it
                    // directly.
                    OrderRenewalSearchResponse.WaitContinueDTO item = (OrderRenewalSearchResponse.WaitContinueDTO) view.getTag();
                    SetDoNotDisturbDialogFragment.Companion.newInstance(item.getOrderId(), "", (it) -> {
                        item.getCluesInfo().setDisturbingStatus(it ? "Y" : "N");
                        renewalAdapter.notifyDataSetChanged();
                    }).show(requireActivity().getSupportFragmentManager(), "TAG_SET_DONOT_DISTURB");
                } else if (view.getId() == R.id.img_claims) {
                    // The claims lookup is keyed on policy number, insurer code and holder name
                    // from the row tag. The result is shown in a popup, and nothing in the list
                    // changes.
                    OrderRenewalSearchResponse.WaitContinueDTO item = (OrderRenewalSearchResponse.WaitContinueDTO) view.getTag();
                    ClaimsDetailsReqBean claimsDetailsReqBean = new ClaimsDetailsReqBean(item.getPolicyNo(), item.getInsCompanyCode(), item.getHolderName());
                    ClaimsDetailsPopup.Companion.show(requireActivity(), claimsDetailsReqBean);
                }
            }
        };

    }

    /**
     * Created in onActivityCreated. Both createItemView and the adapter read its listener, so they
     * depend on onActivityCreated having run first.
     */
    private RenewalListControl control;

    //储存查询条件,之后滚动手动滚动的时候直接加载
    private RenewalSearchRequestBeanV2 searchRequest = new RenewalSearchRequestBeanV2();
    /**
     * Share helper obtained in onActivityCreated. recognizeQr hands it the generated QR image.
     */
    private WeChatShareHelper loader;
    /**
     * This same list object is handed to RenewalOrderAdapter. Loads therefore mutate it in place,
     * by clear and addAll or by appending, and then notify the adapter rather than replacing the
     * list.
     */
    private final List dataList = new ArrayList<>();
    private RenewalOrderAdapter renewalAdapter;
    /**
     * Popup for the row whose menu was opened last. Each follow branch dismisses it if it is still
     * showing.
     */
    private PopupWindowHelper actionMenu;
    private View itemView;
    /**
     * Row whose more-actions menu was opened last. The dialogs, sendSms, shareLink, showSendDialog
     * and the nested callbacks of checkAgentQualification all read it when they run, not when
     * their flow started.
     */
    private OrderRenewalSearchResponse.WaitContinueDTO selectedDto;
    /**
     * The field names do not match the views they hold. createItemView assigns the textview_sms
     * entry to orgTextView, textview_wechat to smsTextView, textview_follow to shareTextView and
     * textview_telcall to followTextView.
     */
    private TextView orgTextView;
    private TextView smsTextView;
    private TextView shareTextView;
    private TextView followTextView;
    /**
     * Holds the latest generated QR image and is overwritten on every save or share. qrBitmap
     * below holds the decoded logo, cached by getQrBitmap after its first call.
     */
    private Bitmap shareBitmap;
    private Bitmap qrBitmap;
    /**
     * Registered in onCreate, because the activity result API requires registration before the
     * fragment is started. Results it receives are passed to onSearchResult.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;
    //查询类型 person 个人,company 集团
    private String queryType = "person";
    /**
     * Total record count as text for the records_count_tips line. It keeps its last value when a
     * response is not successful, so that value is shown again.
     */
    private String countText = "0";
    /**
     * Set by the swipe-refresh listener so that the next successful load shows the refresh toasts.
     * It is cleared only in the success path.
     */
    private boolean isPullRefresh = false;
    /**
     * Set to "Y" when the contact dialog's policy option is checked and to "N" for the agent
     * option. It is sent with both shareLink and showSendDialog. It is reset to "N" only when the
     * product-picker path is taken.
     */
    private String isChange = "N";
    private PopupWindow datePopup;
    private final List dateLabels = new ArrayList<>();
    /**
     * Indexes dateLabels and getExpiryDateRange together. The default 1 selects the second label
     * and gives today's date for both ends of the range.
     */
    private int dateIndex = 1;
    private RadioOptionAdapter dateAdapter;
    /**
     * Set when the search screen returns a new request. onPageVisibilityChanged then reloads once
     * the page is visible and clears the flag.
     */
    private boolean needRefresh;
    private boolean isBound = false;
    /**
     * Starts true and turns false after the first successful fetch that reaches its callback.
     * loadData2 toasts a failure status only when the flag is false, so a non-success body on the
     * very first load shows no message.
     */
    private boolean isLoadingComplete = true;
    /**
     * Overwritten from the arguments by readArguments. Each mode check compares it by string
     * value, not by enum identity.
     */
    private String fragmentStatus = RenewalStatus.getValue(RenewalStatus.RENEWAL);//CLUE:线索

    /**
     * Inflates a fresh popup layout for the given row and wires all four entries to the shared
     * listener. orgFlag decides whether three entries are shown, and messageFlag and sendFlag
     * decide whether the SMS entry is shown and what its label says. A locked order disables three
     * entries and leaves the phone entry enabled.
     */
    private View createItemView(OrderRenewalSearchResponse.WaitContinueDTO selectedDto) {
        itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_renewal_popup, null);
        orgTextView = itemView.findViewById(R.id.textview_sms);
        smsTextView = itemView.findViewById(R.id.textview_wechat);
        shareTextView = itemView.findViewById(R.id.textview_follow);
        followTextView = itemView.findViewById(R.id.textview_telcall);
        orgTextView.setOnClickListener(control.clickListener);
        smsTextView.setOnClickListener(control.clickListener);
        shareTextView.setOnClickListener(control.clickListener);
        followTextView.setOnClickListener(control.clickListener);

        // When orgFlag equals the orgFlag resource string, the entries held by smsTextView,
        // shareTextView and followTextView are shown. Any other value hides them. orgTextView is
        // not affected by this check.
        String orgFlag = selectedDto.getOrgFlag();
        if (orgFlag.equals(getString(R.string.orgFlag))) {
            smsTextView.setVisibility(View.VISIBLE);
            shareTextView.setVisibility(View.VISIBLE);
            followTextView.setVisibility(View.VISIBLE);

        } else {
            smsTextView.setVisibility(View.GONE);
            shareTextView.setVisibility(View.GONE);
            followTextView.setVisibility(View.GONE);
        }

        // The SMS entry (orgTextView) appears only when messageFlag matches messageFlag_Y. Its
        // label is then sendFlag_repeat when sendFlag matches sendFlag_Y, and sendFlag_one for any
        // other value.
        String messageFlag = selectedDto.getMessageFlag();
        if (messageFlag.equals(getString(R.string.messageFlag_Y))) {
            orgTextView.setVisibility(View.VISIBLE);
            String sendFlag = selectedDto.getSendFlag();
            if (sendFlag.equals(getString(R.string.sendFlag_Y))) {
                orgTextView.setText(getResources().getString(R.string.sendFlag_repeat));
            } else {
                orgTextView.setText(getResources().getString(R.string.sendFlag_one));
            }
        } else {
            orgTextView.setVisibility(View.GONE);

        }
        // TextUtils.equals keeps a null lock status from throwing and treats it as unlocked. The
        // phone entry (followTextView) is not disabled here in either case.
        if (TextUtils.equals(selectedDto.getOrderLockStatus(), getString(R.string.lock_status_lock))) {
            // 订单锁定，禁用按钮
            smsTextView.setEnabled(false);
            orgTextView.setEnabled(false);
            shareTextView.setEnabled(false);
        } else {
            // 订单未锁定，启用按钮
            smsTextView.setEnabled(true);
            orgTextView.setEnabled(true);
            shareTextView.setEnabled(true);
        }
        return itemView;
    }

    /**
     * Maps a date filter index to a start and an end string. Index 0 and index 1 give the same
     * value for both ends, so the range is a single day. Index 2 and index 3 take the two ends of
     * the week and month ranges from DateUtils. Any other index leaves both entries null.
     */
    private String[] getExpiryDateRange(int index) {
        String[] dateArray = new String[2];
        switch (index) {
            case 0:
                // Case 0 pairs with the first label. Both ends get the same value from
                // DateUtils.getDateBefore with today, 1 and "D", so start and end coincide.
                dateArray[0] = DateUtils.getDateBefore(DateUtils.getToday(), 1, "D", "yyyy-MM-dd");
                dateArray[1] = DateUtils.getDateBefore(DateUtils.getToday(), 1, "D", "yyyy-MM-dd");
                break;
            case 1:
                // Case 1 formats the current time as yyyy-MM-dd in the default locale. For
                // example, both ends become the same day string, which limits the query to today.
                dateArray[0] = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
                dateArray[1] = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
                break;
            case 2:
                // The week and month helpers are each called twice, once for each end, and only
                // one element of each result is kept.
                dateArray[0] = DateUtils.getWeekRange()[0];
                dateArray[1] = DateUtils.getWeekRange()[1];
                break;
            case 3:
                dateArray[0] = DateUtils.getCurrentMonthRange()[0];
                dateArray[1] = DateUtils.getCurrentMonthRange()[1];
                break;
        }
        return dateArray;
    }

    /**
     * Serialises the body to JSON with Gson at call time and posts it to the wait-continue order
     * URL. Because the body is serialised immediately, later changes to searchRequest do not
     * affect a request already sent. Both callbacks return without calling the listener once the
     * fragment is no longer usable, so the caller may never be called back for a request that
     * outlives the view.
     */
    private void fetchOrders(ApiCallback listener, final RenewalSearchRequestBeanV2 body) {
        PostRequest request = OkGo.post(ApiUrls.getInstance().getOrderWaitContinueUrl());
        request.upJson(new Gson().toJson(body));
        request.execute(new JsonCallback<LzyResponseV2<OrderRenewalSearchResponse>>() {
            @Override
            public void onError(Response<LzyResponseV2<OrderRenewalSearchResponse>> response) {
                if (FragmentUtils.isUnavailable(RenewalListFragment.this)) {
                    return;
                }
                super.onError(response);
                listener.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponseV2<OrderRenewalSearchResponse>> response) {
                if (FragmentUtils.isUnavailable(RenewalListFragment.this)) {
                    return;
                }
                listener.onSuccess(response);
                // Set after the listener has run. During the first successful callback,
                // isLoadingComplete is therefore still true.
                isLoadingComplete = false;
            }
        });
    }

    /**
     * Reads fragmentStatus from the arguments, defaulting to RENEWAL when the key or the bundle is
     * missing. In clue mode it hides binding.container, so it must run after the binding exists,
     * as it does in onActivityCreated.
     */
    private void readArguments() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            fragmentStatus = bundle.getString("fragmentStatus", RenewalStatus.getValue(RenewalStatus.RENEWAL));
        }
        if (TextUtils.equals(fragmentStatus, RenewalStatus.getValue(RenewalStatus.CLUE))) {
            binding.container.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the enum's string value under the key "fragmentStatus", which readArguments reads
     * back with the same key.
     */
    public static RenewalListFragment newInstance(RenewalStatus renewalStatus) {
        RenewalListFragment fragment = new RenewalListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentStatus", RenewalStatus.getValue(renewalStatus));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Decodes the logo resource once and reuses it for every QR code that saveQrToAlbum and
     * recognizeQr generate.
     */
    private Bitmap getQrBitmap() {
        if (qrBitmap == null) {
            qrBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.renewal_qrcode_icom);
        }
        return qrBitmap;
    }

    /**
     * Reloads the list from the first page. The success path clears dataList and refills it from
     * the response, so pages appended by load-more are dropped. The failure path leaves the
     * existing rows in place.
     */
    private void loadData2() {
        // If no option is checked yet, the first one is checked before loading. RadioGroup.check
        // fires the change listener when one is attached, so that check would also go through
        // onQueryTypeChanged.
        if (binding.radioGroup.getCheckedRadioButtonId() == View.NO_ID) {
            binding.radioGroup.check(R.id.first_radio);
        }

        binding.refreshLayout.setRefreshing(true);
        LoginUser currentUser = AppUtils.getCurrentUser();
        // Clue mode replaces the query type with "clues", sets isPage to "0" and uses a page size
        // of 10000. Renewal mode resets to page 1 with 10 rows and the current query type. Both
        // modes then stamp the agent group and the agent code.
        if (TextUtils.equals(RenewalStatus.getValue(RenewalStatus.CLUE), fragmentStatus)) {
            searchRequest.setQueryType("clues");
            searchRequest.setIsPage("0");
            searchRequest.setPageSize(10000);
        } else {
            searchRequest.setIsPage("1");
            searchRequest.setQueryType(queryType);
            searchRequest.setPageNo(1);
            searchRequest.setPageSize(10);
        }
        searchRequest.setMemberComCode(currentUser.getAgentGroup());
        searchRequest.setMemberId(AccountUtils.getAgentCode());
        //重新刷新列表时需要先将 `no more` 设置取消回去
        binding.recyclerView.setNoMore(false);
        fetchOrders(new ApiCallback() {
            @Override
            public void onError(Response response) {
                if (FragmentUtils.isUnavailable(RenewalListFragment.this)) {
                    return;
                }
                // On failure the old rows stay in dataList and the error view is shown. In clue
                // mode an unread count of zero is posted on the EventBus.
                super.onError(response);
                stopRefreshing();
                showError();
                if (TextUtils.equals(RenewalStatus.getValue(RenewalStatus.CLUE), fragmentStatus)) {
                    EventBus.getDefault().post(new ClueUnReadEvent(0L));
                }
            }

            @Override
            public void onSuccess(Response response) {
                Log.d("fragmentStatus", "onSuccess: " + fragmentStatus);
                if (FragmentUtils.isUnavailable(RenewalListFragment.this)) {
                    return;
                }

                stopRefreshing();

                // The count line is reset to zero first and then overwritten below from the
                // response.
                binding.emptyText.setText(String.format(AppUtils.getString(R.string.records_count_tips), "0"));
                // Only a load started by pull-to-refresh shows toasts: the server's status message
                // if it has one, then the success toast. The flag is cleared afterwards so later
                // loads stay silent.
                if (isPullRefresh) {
                    String statusMessage = ((LzyResponseV2) response.body()).getStatusMessage();
                    if (!TextUtils.isEmpty(statusMessage)) {
                        ToastUtils.showLong(statusMessage);
                        binding.emptyText.setText(String.format(AppUtils.getString(R.string.records_count_tips), "0"));
                    }
                    ToastUtils.showLong("刷新成功");
                    isPullRefresh = false;
                }
                showContent();
                // dataList is cleared before the status is checked. A non-success body therefore
                // leaves the list empty rather than showing the old rows.
                dataList.clear();
                // countText comes from getDataCount, the server's total, not from the size of this
                // page. For example, with a 10-row page and a total of 35, the line reads 35 while
                // 10 rows are listed.
                if (((LzyResponseV2) response.body()).isResponseSuccess()) {
                    if (((LzyResponseV2) response.body()).data == null) {
                        countText = "0";
                    } else {
                        countText = String.valueOf(((OrderRenewalSearchResponse) (((LzyResponseV2) response.body()).data)).getDataCount());
                    }

                }
                binding.emptyText.setText(String.format(AppUtils.getString(R.string.records_count_tips), countText));
                if (((LzyResponseV2) response.body()).isResponseSuccess()) {
                    if (((LzyResponseV2) response.body()).data != null) {
                        List<OrderRenewalSearchResponse.WaitContinueDTO> dataList1 = ((OrderRenewalSearchResponse) (((LzyResponseV2) response.body()).data)).getDataList();
                        if (dataList1 != null) {
                            dataList.addAll(dataList1);
                        }
                    } else {
                        binding.emptyText.setText(String.format(AppUtils.getString(R.string.records_count_tips), "0"));
                    }
                } else {
                    // A non-success status message is toasted only after an earlier fetch has
                    // succeeded; see isLoadingComplete.
                    if (!isLoadingComplete) {
                        ToastHelper.instance.show(((LzyResponseV2) response.body()).getStatusMessage());
                    }
                }

                // Before the adapter redraws, clue rows get their follow and disturb fields copied
                // into clue info, and load-more is switched off.
                if (TextUtils.equals(RenewalStatus.getValue(RenewalStatus.CLUE), fragmentStatus)) {
                    fillClueInfo();
                }
                if (null != renewalAdapter) {
                    renewalAdapter.notifyDataSetChanged();
                }
                // Jumps back to the top because the list content was just replaced.
                binding.recyclerView.scrollToPosition(0);
                // In clue mode the count posted on the EventBus is dataList.size() after this
                // load.
                if (TextUtils.equals(RenewalStatus.getValue(RenewalStatus.CLUE), fragmentStatus)) {
                    EventBus.getDefault().post(new ClueUnReadEvent(dataList.size()));
                }
            }
        }, searchRequest);
    }

    /**
     * XRecyclerView's own pull refresh is turned off; refreshing goes through refreshLayout, whose
     * listener is set in onActivityCreated. Load-more stays on and appends pages. binding.subtitle
     * serves as the empty view.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLoadingMoreEnabled(true);
        binding.recyclerView.setEmptyView(binding.subtitle);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the shared dataList and the control, so row clicks reach
        // RenewalListControl's listener.
        renewalAdapter = new RenewalOrderAdapter(dataList, control);
        binding.recyclerView.setAdapter(renewalAdapter);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
            }

            // Advances the page number before fetching and rolls it back on error, so the failed
            // page is requested again on the next load-more. For example, after page 1 a load-more
            // asks for page 2; if that fails, pageNo returns to 1.
            @Override
            public void onLoadMore() {
                int pageNo = searchRequest.getPageNo();
                searchRequest.setPageNo(pageNo + 1);
                fetchOrders(new ApiCallback() {
                    @Override
                    public void onError(Response response) {
                        if (FragmentUtils.isUnavailable(RenewalListFragment.this)) {
                            return;
                        }
                        super.onError(response);
                        searchRequest.setPageNo(pageNo);
                        binding.recyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onSuccess(Response response) {
                        if (FragmentUtils.isUnavailable(RenewalListFragment.this)) {
                            return;
                        }
                        binding.recyclerView.loadMoreComplete();
                        // A page counts as empty when the body, its data or its list is null or
                        // holds no rows. In that case no-more is set and dataList stays unchanged.
                        if (response.body() != null && ((LzyResponseV2) response.body()).data != null && ((OrderRenewalSearchResponse) (((LzyResponseV2) response.body()).data)).getDataList() != null && ((OrderRenewalSearchResponse) (((LzyResponseV2) response.body()).data)).getDataList().size() > 0) {
                            for (OrderRenewalSearchResponse.WaitContinueDTO item : ((OrderRenewalSearchResponse) (((LzyResponseV2) response.body()).data)).getDataList()) {
                                // Rows already present are skipped according to
                                // WaitContinueDTO.equals, so an overlapping page adds no
                                // duplicates.
                                if (!dataList.contains(item)) {
                                    dataList.add(item);
                                }
                            }
                            // The count is updated only when the status is successful. Otherwise
                            // the previous countText is shown again.
                            if (((LzyResponseV2) response.body()).isResponseSuccess()) {
                                countText = String.valueOf(((OrderRenewalSearchResponse) (((LzyResponseV2) response.body()).data)).getDataCount());
                            }
                            binding.emptyText.setText(String.format(AppUtils.getString(R.string.records_count_tips), countText));
                            if (null != renewalAdapter) {
                                renewalAdapter.notifyDataSetChanged();
                            }
                        } else {
                            binding.recyclerView.setNoMore(true);
                        }
                        // This path toasts a non-success status whatever isLoadingComplete holds,
                        // unlike loadData2.
                        if (response.body() != null && !((LzyResponseV2) response.body()).isResponseSuccess()) {
                            ToastHelper.instance.show(((LzyResponseV2) response.body()).getStatusMessage());
                        }
                    }
                }, searchRequest);
            }
        });
    }

    /**
     * The four labels line up with getExpiryDateRange indexes 0 to 3. The title shows the label at
     * dateIndex and opens the date popup when tapped.
     */
    private void initDateFilter() {
        dateLabels.add("昨日");
        dateLabels.add("当日");
        dateLabels.add("当周");
        dateLabels.add("当月");
        binding.title.setText((CharSequence) dateLabels.get(dateIndex));

        binding.title.setOnClickListener(view -> {
            showDatePopup();
        });
    }

    /**
     * Asks whether to use the policy option or the agent option before sharing or sending.
     * checkWhat is "share" or "sms". isChange is not reset when the dialog opens, so a choice left
     * over from an earlier dialog closed without confirming still applies.
     */
    private void showContactDialog(String checkWhat) {
        LayoutInflater flater = LayoutInflater.from(getContext());
        View confirmView = flater.inflate(R.layout.layout_renewal_vehicle_first, new FrameLayout(getContext()));
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(confirmView).create();
        alertDialog.getWindow().setGravity(Gravity.CENTER);

        ImageView cancelBt = confirmView.findViewById(R.id.iv_close);
        RadioGroup shareChioce = confirmView.findViewById(R.id.rbt_share_choice);
        Button yesBt = confirmView.findViewById(R.id.bt_confirm);
        shareChioce.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbt_policy) {
                isChange = "Y";
            } else if (checkedId == R.id.rbt_agent) {
                isChange = "N";
            }
        });
        cancelBt.setOnClickListener(v -> alertDialog.dismiss());
        yesBt.setOnClickListener(v -> {
            // && binds tighter than ||, so the condition reads (sms and Y) or (share and Y). Since
            // callers pass only those two values, it reduces to isChange being "Y", which opens
            // the product picker.
            if (checkWhat.equals("sms") && isChange.equals("Y") || checkWhat.equals("share") && isChange.equals("Y")) {
                // Resetting to "N" before the picker opens means the next dialog starts with the
                // agent option value.
                isChange = "N";
                RenewalSelectProductActivityV2.start(requireActivity(), checkWhat, selectedDto, "");
            } else {
                // With isChange not "Y", "sms" fetches the message text and any other value
                // requests a share link.
                if (checkWhat.equals("sms")) {
                    sendSms();
                } else {
                    shareLink();
                }
            }
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Uses ACTION_DIAL, which opens the dialer with the number filled in rather than placing the
     * call, so no call permission is involved. FLAG_ACTIVITY_NEW_TASK lets the intent start from
     * any Context, and the dialog is dismissed once the dialer starts.
     */
    private static void dialPhone(String phoneNumber, Context context, Dialog dialog, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Dismisses the explanation banner whatever the outcome, and shows the storage toast only when
     * the request was not granted.
     */
    private static void onPermissionResult(final TopMsgPopup mTipPopup, boolean granted, List grantedList, List deniedList) {
        mTipPopup.dismiss();
        if (!granted) {
            ToastUtils.showLong("需要您开启存储权限，才能正常使用此功能");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.radio_filter_list;
    }

    public RenewalSearchRequestBeanV2 getSearchRequestBean() {
        return searchRequest;
    }


    /**
     * eventPrefix comes from the base class. Every tracker call in this class passes this prefix
     * joined to the class's full name as the page name.
     */
    @Override
    public String getPageName() {
        return eventPrefix + "cn.cynovan.icom.insurance.ui.main.fragment.RenewalListFragment";
    }

    /**
     * Order matters here. readArguments sets fragmentStatus before anything loads, control must
     * exist before initRecyclerView hands it to the adapter, and isBound is set just before
     * reloadList so that onRetry actually loads.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        readArguments();
        control = new RenewalListControl();
        initDateFilter();
        initRecyclerView();
        loader = WeChatShareHelper.getInstance(getActivity());
        binding.setKeyword(AppUtils.getCurrentUser().getComIsShow());
        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
        // bindQueryType checks the matching radio before attaching its listener, so this first
        // check does not start a load of its own.
        bindQueryType();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll movement sets the host's selected index to 0 and hides the floating
                // button. A scroll state change sets it back to 1 and shows the button. The cast
                // requires the host to be MainActivity.
                if (((MainActivity) requireActivity()).getSelectedIndex() == 0) {
                    ((MainActivity) requireActivity()).setSelectedIndex(1);
                    ((MainActivity) requireActivity()).setFloatingButtonVisible(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (((MainActivity) requireActivity()).getSelectedIndex() == 1) {
                    ((MainActivity) requireActivity()).setSelectedIndex(0);
                    ((MainActivity) requireActivity()).setFloatingButtonVisible(false);
                }
            }
        });
        // onRetry ignores calls until this flag is set.
        isBound = true;
        reloadList();
    }

    /**
     * Handles the return from the settings screen that requestStoragePermission opens with request
     * code 1000, toasting only when storage is still not granted. Other request codes, including
     * 222 from onTitleRightClick, return here without action.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i != 1000 || PermissionSettings.getInstance().isGranted(requireActivity())) {
            return;
        }
        ToastUtils.showLong("需要您开启存储权限，才能正常使用此功能");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Results from searches launched through this launcher reach onSearchResult, not
        // onActivityResult.
        activityResultLauncher = registerForActivityResult(new StartActivityForResult(), (result) -> {
            onSearchResult((ActivityResult) result);
        });
    }

    /**
     * Restores the query type and date filter from a saved record that uses string codes. For
     * example, a record with query type "1" and date type "2" selects company and the week range.
     * Codes other than those listed leave the current value unchanged.
     */
    public void applyFilterHistory(FilterRecord mRecordBean) {
        // Does nothing when the record is null, or when both its date type and its query type are
        // null.
        if (null != mRecordBean && (null != mRecordBean.getDateType() || null != mRecordBean.getQueryType())) {
            if (null != binding && null != binding.radioGroup) {
                // The radio listener is removed first so that the check inside bindQueryType does
                // not start a separate reload; bindQueryType attaches the listener again.
                binding.radioGroup.setOnCheckedChangeListener(null);
            }
            if ("0".equals(mRecordBean.getQueryType())) {
                queryType = "person";
                searchRequest.setQueryType(queryType);
            } else if ("1".equals(mRecordBean.getQueryType())) {
                queryType = "company";
                searchRequest.setQueryType(queryType);
            }
            bindQueryType();

            if ("0".equals(mRecordBean.getDateType())) {
                dateIndex = 0;//昨日
            } else if ("1".equals(mRecordBean.getDateType())) {
                dateIndex = 1;//当日
            } else if ("2".equals(mRecordBean.getDateType())) {
                dateIndex = 2;//当周
            } else if ("3".equals(mRecordBean.getDateType())) {
                dateIndex = 3;//当月
            }
            // The date range is applied only outside clue mode. A single reload then runs through
            // onRetry, and only once the view is bound.
            if (!TextUtils.equals(fragmentStatus, RenewalStatus.getValue(RenewalStatus.CLUE))) {
                searchRequest.setExpiryDateStart(getExpiryDateRange(dateIndex)[0]);
                searchRequest.setExpiryDateEnd(getExpiryDateRange(dateIndex)[1]);
            }
            if (isBound) {
                binding.title.setText((CharSequence) dateLabels.get(dateIndex));
                onRetry();
            }
        }
    }

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    /**
     * Loads only after isBound is set, showing the refresh indicator and a zero count until the
     * response arrives.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        if (isBound) {
            binding.refreshLayout.setRefreshing(true);
            binding.emptyText.setText(String.format(AppUtils.getString(R.string.records_count_tips), "0"));
            loadData2();
        }
    }

    public void stopRefreshing() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // Passes the current searchRequest to the search screen with request code 222 through
        // startActivityForResult. Its result therefore arrives in onActivityResult, not in
        // onSearchResult, which serves only activityResultLauncher.
        Intent intent = new Intent(getActivity(), SearchOrderActivity.class);
        intent.putExtra("search_his_request", searchRequest);
        intent.putExtra("origin", "搜索订单");
        startActivityForResult(intent, 222);
    }

    private void showTip(String str) {
        // Shows the phone dialog for the given number in the hosting activity.
        showPhoneDialog(getActivity(), str);
    }

    /**
     * Before Android R it shows an explanation banner and requests the permissions through
     * PermissionX. From R on, it opens the settings screen with request code 1000. It returns
     * before the user answers, so a check made straight after it can still see the permission as
     * missing.
     */
    private void requestStoragePermission() {
        boolean storagePermission = PermissionSettings.getInstance().isGranted(requireActivity());
        if (!storagePermission) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                TopMsgPopup mTipPopup = TopMsgPopup.Companion.show(requireActivity(), "云帆保需要访问存储权限，以便将二维码保存到手机");
                PermissionX.init(this).permissions(PermissionSettings.getInstance().getPermissions()).request(((grantedFlag, grantedList, normalDeniedList) -> {
                    onPermissionResult(mTipPopup, grantedFlag, grantedList, normalDeniedList);
                }));
            } else {
                PermissionSettings.getInstance().openSettings(this, 1000);
            }
        }
    }

    @Override
    public void onPageVisibilityChanged(boolean pageVisible) {
        super.onPageVisibilityChanged(pageVisible);

        // A pending refresh from the search screen runs when the page becomes visible. The flag is
        // cleared first so the refresh runs once.
        if (pageVisible && needRefresh) {
            needRefresh = false;
            loadData2();
        }
    }

    private void onRefresh() {
        // Marks the load as a pull refresh so that loadData2 shows the refresh toasts on success.
        isPullRefresh = true;
        loadData2();
    }

    private void onSearchResult(ActivityResult result) {
        // Only result code 202 with data is handled. searchRequest is replaced by the returned
        // request, the search is reported, and the reload is deferred until the page is visible.
        // Other results are ignored.
        if (result.getResultCode() == 202 && result.getData() != null) {
            searchRequest = result.getData().getParcelableExtra("search_his_request");
            DataPointTracker.Companion.reportSearchOrder(getPageName(), com.blankj.utilcode.util.GsonUtils.toJson(searchRequest));
            needRefresh = true;
        }
    }

    private void onQueryTypeChanged(RadioGroup radioGroup, int i) {
        // An id other than the two radios leaves the query type unchanged but still reloads.
        if (i == R.id.first_radio) {
            queryType = "person";
            searchRequest.setQueryType("person");
        } else if (i == R.id.second_radio) {
            queryType = "company";
            searchRequest.setQueryType("company");
        }
        onRetry();
    }

    // 日期下拉弹窗的点击事件
    private void onDateItemClick(AdapterView parent, View view, int position, long id) {
        //当选中时将选中状态切换，并将选中状态修改值position
        RadioOptionAdapter.OptionHolder holder = (RadioOptionAdapter.OptionHolder) view.getTag();
        // The radio state toggles only when a different row is tapped. Tapping the current row
        // still reapplies its range and reloads.
        if (position != dateAdapter.getSelectedIndex()) {
            holder.radioButton.toggle();
            dateAdapter.setSelectedIndex(position);
        }
        dateIndex = position;
        // The range is written into searchRequest before onRetry so that the reload uses it. The
        // title and the popup are updated afterwards.
        searchRequest.setExpiryDateStart(getExpiryDateRange(position)[0]);
        searchRequest.setExpiryDateEnd(getExpiryDateRange(position)[1]);
        onRetry();
        binding.title.setText((CharSequence) dateLabels.get(position));
        datePopup.dismiss();
    }

    private void onPopupDismiss() {
        datePopup.dismiss();
    }

    /**
     * Requests the permission and then checks it at once. While the request is still pending the
     * check fails and the storage toast is shown. When granted, it draws a QR code for the link
     * over the logo, saves it to the album and closes the share dialog.
     */
    private void saveQrToAlbum(String str, final ShareQrDialog mConfirmDialogUtils) {
        requestStoragePermission();
        boolean storagePermission = PermissionSettings.getInstance().isGranted(requireActivity());
        if (storagePermission) {
            shareBitmap = QrCodeUtils.createQrCode(str, getQrBitmap());
            QrCodeUtils.saveToAlbum(getContext(), shareBitmap);
            mConfirmDialogUtils.dismiss();
        } else {
            ToastUtils.showLong("需要您开启存储权限，才能正常使用此功能");
        }
    }

    /**
     * Builds the same QR image and passes it to the share helper with 0 as the second argument. A
     * false return shows a toast, and the share dialog stays open either way.
     */
    private void recognizeQr(String str) {
        shareBitmap = QrCodeUtils.createQrCode(str, getQrBitmap());
        boolean shareImage = loader.shareImage(shareBitmap, 0);
        if (!shareImage) {
            ToastUtils.showShort("没有检测到微信");
        }
    }

    /**
     * Resets paging to page 1 of 10 and restores the query type. Outside clue mode it recomputes
     * the date range, so relative ranges such as today are worked out again on each reload. It
     * then loads through onRetry.
     */
    private void reloadList() {
        searchRequest.setPageSize(10);
        searchRequest.setPageNo(1);
        searchRequest.setQueryType(queryType);
        if (!TextUtils.equals(fragmentStatus, RenewalStatus.getValue(RenewalStatus.CLUE))) {
            searchRequest.setExpiryDateStart(getExpiryDateRange(dateIndex)[0]);
            searchRequest.setExpiryDateEnd(getExpiryDateRange(dateIndex)[1]);
        }
        onRetry();
    }

    /**
     * Gates order creation on the logged-in agent's state. An approveState of "3" shows the photo
     * rejection reason and stops. Otherwise each check must pass in order: isPassed not
     * "UNPASSED", branchType2 "1", approveState neither "1" nor null, both ID card flags set, face
     * status "ANFACERPASSED", and facepass "ANFACER". Any failure shows a message.
     */
    private void checkAgentQualification() {
        LoginUser currentUser = AppUtils.getCurrentUser();
        String approveState = currentUser.getApproveState();
        String msg = "";
        if (TextUtils.equals(approveState, "3")) {
            msg = "证件照审核不通过，审核原因:" + currentUser.getPhotoAuditCause() + "。请到个人中心重新上传";
        }
        if (!TextUtils.isEmpty(msg)) {
            DialogUtils.showMessageDialog(getContext(), msg).show();
            return;
        }
        if (!TextUtils.equals(currentUser.getIsPassed(), "UNPASSED")) {
            if (TextUtils.equals(currentUser.getBranchType2(), "1")) {
                if (!TextUtils.equals(currentUser.getApproveState(), "1")) {
                    if (currentUser.getApproveState() != null) {
                        if (TextUtils.equals("ANIDCARDNEGA", currentUser.getIsIdcardNega()) && TextUtils.equals("ANIDCAREPOSI", currentUser.getIsIdcarePosi())) {
                            if (!TextUtils.equals(currentUser.getIsfacer(), "ANFACERPASSED")) {
                                DialogUtils.showMessageDialog(getContext(), "未取得执业资格证，请检查考试是否通过、是否在个人中心签署了代理协议、是否上传了身份证照片以及符合要求的证件照，若完成以上流程， 请与相关工作人员联系").show();
                            } else if (TextUtils.equals("ANFACER", currentUser.getIsfacepass())) {
                                // With no selected row, nothing happens and no message appears.
                                if (selectedDto != null) {
                                    // Three requests run in sequence: the product's publish
                                    // status, then the order for the gas user id, then the product
                                    // detail for the insurer code. Order creation opens only if
                                    // all three succeed and the product is published.
                                    PostRequest postRequest1 = (PostRequest) OkGo.post(ApiUrls.getInstance().getProductUrl("")).upJson("{\"productId\":\"" + selectedDto.getProductId() + "\"}");
                                    postRequest1.execute(new JsonCallback<LzyResponse<IsPublishResponse>>() {
                                        @Override
                                        public void onError(Response<LzyResponse<IsPublishResponse>> response) {
                                            if (FragmentUtils.isUnavailable(RenewalListFragment.this)) {
                                                return;
                                            }
                                            super.onError(response);
                                            ToastUtils.showLong("获取产品信息错误");
                                        }

                                        @Override
                                        public void onSuccess(Response<LzyResponse<IsPublishResponse>> response) {
                                            if (FragmentUtils.isUnavailable(RenewalListFragment.this)) {
                                                return;
                                            }
                                            // Only an isPublish of "Y" continues. Null data or any
                                            // other value shows the not-for-sale toast.
                                            if (response.body().data != null && TextUtils.equals("Y", response.body().data.getIsPublish())) {
                                                // The order id is checked only at this point, after
                                                // the product request has already been made.
                                                if (TextUtils.isEmpty(selectedDto.getOrderId())) {
                                                    ToastUtils.showShort("订单号为空，无法续保");
                                                    return;
                                                }
                                                GetRequest getRequest = (GetRequest) OkGo.get(ApiUrls.getInstance().getPlaceOrderAckUrl("")).params("orderId", selectedDto.getOrderId(), new boolean[0]);
                                                getRequest.params("memberId", AccountUtils.getAgentCode(), new boolean[0]);
                                                getRequest.execute(new JsonCallback<LzyResponse<OrderBean>>() {
                                                    @Override
                                                    public void onError(Response<LzyResponse<OrderBean>> response) {
                                                        if (FragmentUtils.isUnavailable(RenewalListFragment.this)) {
                                                            return;
                                                        }
                                                        super.onError(response);
                                                        ToastUtils.showLong("获取订单信息错误");
                                                    }

                                                    @Override
                                                    public void onSuccess(Response<LzyResponse<OrderBean>> response) {
                                                        if (FragmentUtils.isUnavailable(RenewalListFragment.this)) {
                                                            return;
                                                        }
                                                        // 处理耗气用户ID
                                                        String gasUserId = "";
                                                        // gasUserId stays empty unless the order has at
                                                        // least one property. Only the first property's
                                                        // value is used.
                                                        if (response.body().data != null) {
                                                            if (response.body().data.getProperties() != null) {
                                                                if (response.body().data.getProperties().size() > 0) {
                                                                    gasUserId = ((OrderBean.PropertiesBean) response.body().data.getProperties().get(0)).getGasUserId();
                                                                }
                                                            }
                                                        }
                                                        String finalGasUserId = gasUserId;
                                                        // The product detail URL is the base URL plus the
                                                        // product id and the fixed suffix "/E00", with a
                                                        // version parameter of 1.0.
                                                        GetRequest getRequest1 = (GetRequest) ((GetRequest) OkGo.get(ApiUrls.getInstance().getProductInfoUrl("") + selectedDto.getProductId() + "/E00").params("version", "1.0", new boolean[0]));
                                                        getRequest1.execute(new JsonCallback<LzyResponse<ProductDetailBean>>() {
                                                            @Override
                                                            public void onError(Response<LzyResponse<ProductDetailBean>> response) {
                                                                if (FragmentUtils.isUnavailable(RenewalListFragment.this)) {
                                                                    return;
                                                                }
                                                                super.onError(response);
                                                                ToastUtils.showLong("获取产品信息错误");
                                                            }

                                                            @Override
                                                            public void onSuccess(Response<LzyResponse<ProductDetailBean>> response) {
                                                                if (FragmentUtils.isUnavailable(RenewalListFragment.this)) {
                                                                    return;
                                                                }
                                                                // 处理保险公司编号
                                                                String insuranceCode = "";
                                                                // A missing or empty insurer code is passed on as an
                                                                // empty string.
                                                                if (response.body().data != null) {
                                                                    if (response.body().data.getProduct() != null) {
                                                                        if (!TextUtils.isEmpty(response.body().data.getProduct().getInsCompanyCode()))
                                                                            insuranceCode = response.body().data.getProduct().getInsCompanyCode();
                                                                    }
                                                                }
                                                                // Opens order creation with request code 301.
                                                                // selectedDto is read at this moment, so it reflects
                                                                // the row selected now rather than the one selected
                                                                // when the check began.
                                                                BannerNavigator.instance.openCreateOrder(requireActivity(), selectedDto.getProductId(), insuranceCode, selectedDto.getOrderId(), finalGasUserId, "", "", 301);
                                                            }

                                                        });

                                                    }
                                                });
                                            } else {
                                                ToastUtils.showLong("此款产品目前暂不销售,请重新录单");
                                            }
                                        }
                                    });
                                }
                            } else {
                                DialogUtils.showMessageDialog(getContext(), "未取得执业资格证，请检查考试是否通过、是否在个人中心签署了代理协议、是否上传了身份证照片以及符合要求的证件照，若完成以上流程， 请与相关工作人员联系").show();
                            }
                        } else {
                            ToastUtils.showLong("请确认是否已通过认证考试、已签署代理协议，已上传照片,若未通过认证考试、未签署代理协议，未上传照片,请去个人中心进行操作.");
                        }
                    } else {
                        ToastUtils.showLong("请确认是否已通过认证考试、已签署代理协议，已上传照片,若未通过认证考试、未签署代理协议，未上传照片,请去个人中心进行操作.");
                    }
                } else {
                    ToastUtils.showLong("请确认是否已通过认证考试、已签署代理协议，已上传照片,若未通过认证考试、未签署代理协议，未上传照片,请去个人中心进行操作.");
                }
            } else {
                ToastUtils.showLong("请确认是否已通过认证考试、已签署代理协议，已上传照片,若未通过认证考试、未签署代理协议，未上传照片,请去个人中心进行操作.");
            }
        } else {
            ToastUtils.showLong("请确认是否已通过认证考试、已签署代理协议，已上传照片,若未通过认证考试、未签署代理协议，未上传照片,请去个人中心进行操作.");
        }
    }

    /**
     * 用户点击的是线索列表，所以需要将list的字段信息转移到list内的CluesInfo中
     */
    private void fillClueInfo() {
        // Clue lists arrive in one request, so load-more is switched off here.
        binding.recyclerView.setNoMore(true);
        if (!dataList.isEmpty()) {
            for (OrderRenewalSearchResponse.WaitContinueDTO item : (List<OrderRenewalSearchResponse.WaitContinueDTO>) dataList) {
                OrderCluesInfo cluesInfo = item.getCluesInfo();

                // Rows without clue info get a new object. The fields are copied from the row on
                // every load, overwriting values changed locally, such as a do-not-disturb status
                // set from the settings dialog.
                if (null == cluesInfo) {
                    cluesInfo = new OrderCluesInfo();
                }

                cluesInfo.setNowFollowAgentCode(item.getNowFollowAgentCode());
                cluesInfo.setNowFollowAgentName(item.getNowFollowAgentName());
                cluesInfo.setDisturbingStatus(item.getDisturbingStatus());
                cluesInfo.setDisturbingMarkerAgentName(item.getDisturbingMarkerAgentName());
                cluesInfo.setDisturbingMarkerAgentCode(item.getDisturbingMarkerAgentCode());
                cluesInfo.setDisturbTime(item.getDisturbTime());
                cluesInfo.setDisturbingRemark(item.getDisturbingRemark());
                item.setCluesInfo(cluesInfo);
            }
        }
    }

    // 不需要处理任何回调结果，用于统计跟进
    private void reportFollow(String orderId, String followWay) {
        // The body carries the order id, the follow-way code chosen by the caller, and the agent
        // code and name read from PrefsHelper rather than from AccountUtils.
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("orderId", orderId);
        hashMap2.put("followWay", followWay);
        hashMap2.put("followAgentCode", PrefsHelper.getAgentCode());
        hashMap2.put("followAgentName", PrefsHelper.getAgentName());
        PostRequest postRequest2 = OkGo.post(ApiUrls.getInstance().getSaveFollowRecordUrl());
        postRequest2.upJson(new Gson().toJson(hashMap2));
        postRequest2.execute(new JsonCallback<LzyResponseV2<OrderRenewalSearchResponse>>() {
            @Override
            public void onError(Response<LzyResponseV2<OrderRenewalSearchResponse>> response) {
                // 此接口只做统计使用,不需要用户感知
            }

            @Override
            public void onSuccess(Response<LzyResponseV2<OrderRenewalSearchResponse>> response) {
                // 此接口只做统计使用,不需要用户感知
            }
        });
    }

    /**
     * Fetches the message text for the selected order, using the row's comCode as the agent group,
     * then opens showSendDialog with that text. An error object in the body shows its message
     * instead. Only the success callback is handled here.
     */
    private void sendSms() {
        RenewalGetMsgContentRequetBean getMsgRequestBean = new RenewalGetMsgContentRequetBean();
        getMsgRequestBean.setAgentGroup(selectedDto.getComCode());
        getMsgRequestBean.setOrder_id(selectedDto.getOrderId());
        PostRequest postRequest = OkGo.post(ApiUrls.getInstance().getTurninMsgContentUrl(""));
        postRequest.upJson(JsonMapperHolder.getMapper().toJson(getMsgRequestBean));
        postRequest.execute(new JsonCallback<GetMsgContentRespBean>() {
            @Override
            public void onSuccess(Response<GetMsgContentRespBean> response) {
                if (FragmentUtils.isUnavailable(RenewalListFragment.this)) {
                    return;
                }
                if (response.body().getError() != null) {
                    ToastUtils.showShort(response.body().getError().getMessage());
                } else {
                    String msgContent = response.body().getData();
                    showSendDialog(msgContent);
                }
            }
        });
    }

    /**
     * Checks the radio that matches queryType; any value other than "person" selects the second
     * radio. It attaches onQueryTypeChanged after the check, so the check itself starts no reload
     * when no listener was attached.
     */
    private void bindQueryType() {
        if (null != binding && null != binding.radioGroup) {
            if ("person".equals(queryType)) {
                binding.radioGroup.check(binding.firstRadio.getId());
            } else {
                binding.radioGroup.check(binding.secondRadio.getId());
            }
            binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                onQueryTypeChanged(group, checkedId);
            });
        }
    }

    /**
     * Requests a renewal link for the selected order with the holder's phone, the agent code,
     * isChange and supplier code "000". On success it opens the QR share dialog with the link and
     * the holder's name; otherwise it toasts the error message.
     */
    private void shareLink() {
        RenewalShareWetCatRequetBean wecatBean = new RenewalShareWetCatRequetBean();
        wecatBean.setMobile(selectedDto.getHolderPhoneNumber());
        wecatBean.setOrderId(selectedDto.getOrderId());
        wecatBean.setAgentCode(AccountUtils.getAgentCode());
        wecatBean.setIsChange(isChange);
        wecatBean.setProductId(selectedDto.getProductId());
        wecatBean.setSupplierCode("000");
        PostRequest postRequest = OkGo.post(ApiUrls.getInstance().getWaitContinuePolicyUrl(""));
        postRequest.upJson(JsonMapperHolder.getMapper().toJson(wecatBean));
        postRequest.execute(new JsonCallback<GetWaitContinuePolicyUrlRespBean>() {
            @Override
            public void onSuccess(Response<GetWaitContinuePolicyUrlRespBean> response) {
                if (FragmentUtils.isUnavailable(RenewalListFragment.this)) {
                    return;
                }
                if (response.body().isSuccess()) {
                    String url = response.body().getData();
                    showConfirmDialog(url, selectedDto.getHolderName());
                } else {
                    ToastUtils.showLong(response.body().getError().getMessage());
                }
            }
        });

    }

    private void showDatePopup() {
        // The popup and its adapter are built on first use and then reused; later calls only
        // refresh the adapter. The popup's width is taken from the title's width at first use.
        if (datePopup == null) {
            getLayoutInflater().inflate(R.layout.activity_order_foroperate_item, null);
            ListView listView = new ListView(getContext());
            listView.setAdapter(dateAdapter = new RadioOptionAdapter(getContext(), dateIndex, dateLabels));
            listView.setItemsCanFocus(false);
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            listView.setDividerHeight(0);
            listView.setDivider(null);
            listView.setOnItemClickListener((parent, view, position, id) -> onDateItemClick(parent, view, position, id));
            // The popup is focusable, and with outside touch enabled and a background set, a tap
            // outside it dismisses it.
            datePopup = new PopupWindow(listView, binding.title.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            datePopup.setOnDismissListener(() -> onPopupDismiss());
            datePopup.setOutsideTouchable(true);
            datePopup.setBackgroundDrawable(new BitmapDrawable());
            datePopup.setFocusable(true);
        } else {
            dateAdapter.notifyDataSetChanged();
        }
        datePopup.showAsDropDown(binding.title, 0, 0);
    }

    /**
     * Prepares the send request from the selected row and the fetched text, then shows an editable
     * preview. The send-link choice starts at "Y" and the radio group can switch it. On success,
     * the server's info text is toasted.
     */
    private void showSendDialog(String s) {
        SendMsgXuBaoReqBean sendMsgXuBaoReqBean = new SendMsgXuBaoReqBean();
        sendMsgXuBaoReqBean.setAgentCode(AccountUtils.getAgentCode());
        sendMsgXuBaoReqBean.setAgentGroup(selectedDto.getComCode());
        sendMsgXuBaoReqBean.setHodName(selectedDto.getHolderName());
        sendMsgXuBaoReqBean.setHodPhone(selectedDto.getHolderPhoneNumber());
        // The content starts as the text received from the server, and edits made in the preview
        // field are copied into the bean when send is tapped.
        sendMsgXuBaoReqBean.setMsgContent(s);
        sendMsgXuBaoReqBean.setOrderId(selectedDto.getOrderId());
        //是否发送续保链接 N不发送 Y发送
        sendMsgXuBaoReqBean.setSendReouse("Y");
        sendMsgXuBaoReqBean.setProductId(selectedDto.getProductId());
        sendMsgXuBaoReqBean.setIsChange(isChange);
        sendMsgXuBaoReqBean.setSupplierCode("000");
        sendMsgXuBaoReqBean.setInnerSource("H5");

        LayoutInflater flater = LayoutInflater.from(getContext());
        View confirmView = flater.inflate(R.layout.layout_renewal_message_first, new FrameLayout(getContext()));
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(confirmView).create();
        FrameLayout frameLayout = confirmView.findViewById(R.id.fl_container);
        LeakWatcherHolder.Companion.getInstance().attach(frameLayout);
        TextView ownerName = confirmView.findViewById(R.id.tv_locker_name);
        TextView ownerPhone = confirmView.findViewById(R.id.tv_national_phonenumber);
        EditText disturbText = confirmView.findViewById(R.id.et_preview);
        ownerName.setText(selectedDto.getHolderName());
        ownerPhone.setText(selectedDto.getHolderPhoneNumber());
        disturbText.setText(s);
        View cancleButton = confirmView.findViewById(R.id.iv_close_message);
        View cancel = confirmView.findViewById(R.id.cancel);
        Button yesButton = confirmView.findViewById(R.id.send_message);
        cancleButton.setOnClickListener(v -> alertDialog.cancel());
        cancel.setOnClickListener(v -> alertDialog.cancel());

        RadioGroup radioGroup = confirmView.findViewById(R.id.radio_group_send);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbt_yes) {
                sendMsgXuBaoReqBean.setSendReouse("Y");
            } else if (checkedId == R.id.rbt_no) {
                sendMsgXuBaoReqBean.setSendReouse("N");
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMsgXuBaoReqBean.setMsgContent(disturbText.getText().toString());
                // Text left empty after editing stops the send with a toast and keeps the dialog
                // open. Otherwise the dialog closes before the request is posted.
                if (TextUtils.isEmpty(sendMsgXuBaoReqBean.getMsgContent())) {
                    ToastUtils.showShort("短信内容不能为空");
                    return;
                }
                if (TextUtils.isEmpty(sendMsgXuBaoReqBean.getSendReouse())) {
                    ToastUtils.showShort("请选择是否发送续保链接");
                    return;
                }
                alertDialog.cancel();
                PostRequest postRequest = OkGo.post(ApiUrls.getInstance().getRenewalManualSendMsgUrl(""));
                postRequest.upJson(JsonMapperHolder.getMapper().toJson(sendMsgXuBaoReqBean));

                postRequest.execute(new JsonCallback<LzyResponseV2<Object>>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<Object>> response) {
                        ToastUtils.showShort(response.body().getInfo());
                    }
                });
            }
        });
        alertDialog.show();
    }

    /**
     * Static, so it needs only a Context. The dialog cannot be closed by touching outside it, only
     * by the cancel button or by dialing, which dismisses it after starting the dialer.
     */
    public static void showPhoneDialog(Context context, final String phone) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Transparent);
        dialog.setContentView(R.layout.layout_dialog_phone);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_tel = (TextView) dialog.findViewById(R.id.phone_dialog_tel);
        tv_tel.setText(phone);
        ((TextView) dialog.findViewById(R.id.phone_dialog_cancle)).setOnClickListener(v -> dismissDialog(dialog, v));
        ((TextView) dialog.findViewById(R.id.phone_dialog_call)).setOnClickListener(v -> dialPhone(phone, context, dialog, v));
    }

    /**
     * 获取续保链接后显示的分享对话框
     *
     * @param shareLink 二维码的内容
     */
    private void showConfirmDialog(String shareLink, String holderName) {
        ShareQrDialog dialog = new ShareQrDialog(requireActivity(), R.style.AlertStyle);
        dialog.setActivity(getActivity());
        dialog.setLink(shareLink);
        dialog.setHolderName(holderName);

        // Close only dismisses the dialog. Save and share both build a QR image from the same
        // link: save goes through saveQrToAlbum, which closes the dialog when it succeeds, and
        // share goes through recognizeQr, which leaves it open.
        dialog.setOnCloseListener(() -> {
            dialog.dismiss();
        });
        dialog.setOnSaveListener(() -> saveQrToAlbum(shareLink, dialog));
        dialog.setOnShareListener(() -> recognizeQr(shareLink));
        dialog.show();
    }

}
