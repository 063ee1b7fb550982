/*
 * Static helpers used across the app: safe string-to-number parsing, soft-keyboard control and
 * resource lookup through the global AppContext, ID-card and age calculations, and Realm storage
 * for the logged-in user and for push notifications. Each storage method gets a Realm from
 * RealmProvider and wraps its writes in beginTransaction/commitTransaction. Most notification
 * queries are limited to AccountUtils.getAgentCode(), so one database can hold messages for
 * several agents. Objects handed back to callers are detached with copyFromRealm, so callers can
 * use them without a live Realm.
 */
package cn.cynovan.icom.insurance.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.AppContext;

import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.bean.push.SaveNotificationMSGInfoResBean;

import com.blankj.utilcode.util.LogUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 通用工具类
 */
public abstract class AppUtils {

    /**
     * 字符串判空，若为null则返回空字符串
     */
    public static String emptyIfNull(String str) {
        // Returns "" for both null and an empty string, and the input unchanged otherwise, so
        // callers can concatenate or compare without a null check.
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * 字符串转int，解析失败返回0
     */
    public static int parseIntSafe(String str) {
        // Blank or whitespace-only input returns 0 at once. Otherwise the trimmed text is parsed,
        // so " 12 " gives 12. Text such as "abc", or a value beyond int range such as
        // "3000000000", throws NumberFormatException inside and also yields 0.
        if (TextUtils.isEmpty(str) || str.trim().isEmpty()) return 0;
        try { return Integer.parseInt(str.trim()); } catch (NumberFormatException e) { return 0; }
    }

    /**
     * 字符串转double，解析失败返回0.0
     */
    public static double parseDoubleSafe(String str) {
        // Follows the same pattern as parseIntSafe: blank input, or text that Double.parseDouble
        // rejects, gives 0.0. A real zero and a parse failure therefore return the same value.
        if (TextUtils.isEmpty(str) || str.trim().isEmpty()) return 0.0;
        try { return Double.parseDouble(str.trim()); } catch (NumberFormatException e) { return 0.0; }
    }
    /**
     * 字符串转float，解析失败返回0.0F
     */
    public static float parseFloatSafe(String str) {
        // Blank or unparseable text gives 0.0F, and surrounding whitespace is trimmed before
        // parsing.
        if (TextUtils.isEmpty(str) || str.trim().isEmpty()) return 0.0F;
        try { return Float.parseFloat(str.trim()); } catch (NumberFormatException e) { return 0.0F; }
    }
    /**
     * 隐藏键盘
     * @param view EditText
     */
    public static void hideKeyboard(EditText view) {
        // Uses the application context rather than the view's own context. Any exception, such as
        // a NullPointerException for a null view, is swallowed, so the call never passes an error
        // back.
        try {
            InputMethodManager mInputKeyBoard = (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputKeyBoard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }
    /**
     * Treats a null list the same as an empty one, so callers can test lists that may be null.
     */
    public static boolean isListEmpty(final List list) {
        if (null == list || list.isEmpty()) {
            return true;
        }
        return false;
    }
    // 显示键盘
    public static void showKeyboard(EditText view) {

        // Requests the soft keyboard for the given view with no flags. Failures are swallowed, as
        // in hideKeyboard.
        try {
            InputMethodManager mInputKeyBoard = (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputKeyBoard.showSoftInput(view, 0);
        } catch (Exception ignored) {
        }

    }

    // 获取资源
    public static Resources getResources() {
        // Resolves through the application context, so it works from code that holds no Activity.
        return AppContext.getContext().getResources();
    }

    // 获取drawable
    public static Drawable getDrawable(int id) {
        try {
            // When the id does not exist, prints the stack trace and returns null, so callers must
            // check the result before using it.
            return getResources().getDrawable(id);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 计算年龄
    public static boolean isAgeOver28(String paramString) {

        // Expects a "yyyy-MM-dd" style string and parses each part with Integer.parseInt. A
        // missing part throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException.
        int i = Integer.parseInt( paramString.split("-")[0]);
        int j = Integer.parseInt(paramString.split("-")[1]);
        int k = Integer.parseInt(paramString.split("-")[2]);
        Calendar localCalendar = Calendar.getInstance();
        int l = localCalendar.get(Calendar.YEAR);
        int i1 = 1 + localCalendar.get(Calendar.MONTH);
        int i2 = localCalendar.get(Calendar.DATE);
        // n, i3 and i4 hold the year, month and day differences between today and the given date.
        int n = l - i;
        int i3 = i1 - j;
        int i4 = i2 - k;
        int m = 0;
        // A date in a later year than today leaves the age at 0, and a date in the current year
        // gives at most 1. Only the else branch below can produce an age above 28.
        if (n >= 0) {
            if (n == 0) {
                if (i3 >= 0) {
                    if (i3 != 0) {
                        if (i3 <= 0) return false;
                    }

                } else return false;
                if (i4 >= 0) {
                    if (i4 == 0) {

                    }
                    m = 1;
                } else return false;
            } else {
                m = n - 1;
                // Adds one when this year's birthday has been reached or passed. Example: born
                // 1990-05-10 and today is 2020-05-10 gives 29 + 1 = 30.
                if (i3 >= 0 && (i3 != 0 || i4 >= 0)) {
                    m++;
                }
            }
        } else {
            m = 0;

        }
        // The comparison is strict: someone who turns exactly 28 today gets false, and 29 or more
        // gets true.
        return m>28;
    }

    // 获取颜色
    public static int getColor(int id) {
        return getResources().getColor(id);
    }

    // 获取字符串
    public static String getString(int id) {
        return getResources().getString(id);
    }

    /**
     * 获取当前登录用户的登录信息
     */
    public static LoginUser getCurrentUser() {
        // Returns a detached copy of the first stored LoginUser, or null when none is saved. The
        // copy can be read and changed without an open transaction.
        Realm realm = RealmProvider.getRealm();
        LoginUser target = realm.where(LoginUser.class).findFirst();
        if (target!= null) {
            LoginUser dto = realm.copyFromRealm(target);
            return dto;
        }

        return null;
    }

    /**
     * 保存用户登录信息
     *
     * @param user
     */
    public static void saveUser(LoginUser user) {
        String isAssessor = null;
        // Reads the stored user first so its isAssessor flag survives the overwrite. If the stored
        // flag is null, the incoming user's own value is kept.
        if (AppUtils.getCurrentUser() != null) {// 保存新数据之前，如果已有核心以及核心标识则保留
            isAssessor = AppUtils.getCurrentUser().getIsAssessor();// 核心标识
        }
        if (TextUtils.isEmpty(user.getIdcare_posi_photo())) {
        user.setIdcard_nega_photo("");//身份证正面照片，在重新登录时清空赋值置空
        }
        // An empty back-photo field is set to an empty string before saving.
        if (TextUtils.isEmpty(user.getIdcard_nega_photo())) {
            user.setIdcard_nega_photo("");//身份证背面照片,在重新登录时清空赋值置空
        }
        if (isAssessor != null) {
            user.setIsAssessor(isAssessor);//核心标识,保留上次登录后的核心信息
        }
        LogUtils.d(user);

        Realm realm = RealmProvider.getRealm();
        // Write transaction. If insertOrUpdate throws, the transaction is left open and
        // commitTransaction is never reached.
        realm.beginTransaction();
        // insertOrUpdate replaces any stored object with the same primary key, or inserts a new
        // one.
        realm.insertOrUpdate(user);
        realm.commitTransaction();
    }
    // 当前时间+一天的零点时间戳
    public static long getMidnightMillis() {
        // Sets the current time back to 00:00:00.000 today in the default time zone, then adds
        // 86400000 ms (24 × 60 × 60 × 1000). The result is the start of tomorrow in epoch
        // milliseconds.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long l = calendar.getTimeInMillis() + 86400000;
        LogUtils.d("零点时间:" + l + "现在时间:" + System.currentTimeMillis());
        return l;
    }
    /**
     * 保存推送消息
     */
    public static void saveNotification(SaveNotificationMSGInfoResBean bean) {
        // Inserts the message, or overwrites a stored one with the same primary key, in a single
        // write transaction.
        Realm realm = RealmProvider.getRealm();
        realm.beginTransaction();
        realm.insertOrUpdate(bean);
        realm.commitTransaction();
    }

    /**
     * 删除推送消息
     */
    public static void deleteNotification(String notificationId) {
        Realm realm = RealmProvider.getRealm();
        // Matches only the current agent's messages with this id, so a message with the same id
        // under another agent is kept. When nothing matches, the delete does nothing.
        RealmResults<SaveNotificationMSGInfoResBean> results = realm.where(SaveNotificationMSGInfoResBean.class)
                .equalTo("notificationId", notificationId)
                .equalTo("agentCode", AccountUtils.getAgentCode())
                .findAll();
        realm.beginTransaction();
        results.deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * 标记消息已读 根据Id
     */

    public static void markReadById(String notificationId) {
        Realm realm = RealmProvider.getRealm();
        RealmResults<SaveNotificationMSGInfoResBean> results = realm.where(SaveNotificationMSGInfoResBean.class)
                .equalTo("notificationId", notificationId)
                .equalTo("agentCode", AccountUtils.getAgentCode())
                .findAll();
        realm.beginTransaction();
        // Each match is set to "Y" inside the open transaction, so the change is written to the
        // stored objects on commit.
        for (int i = 0; i < results.size(); i++) {
            SaveNotificationMSGInfoResBean isRead = results.get(i);
            Objects.requireNonNull(isRead).setIsRead("Y");
            realm.copyToRealm(results.get(i));
        }
        realm.commitTransaction();
    }

    /**
     * 标记消息已读 跟局类型
     */

    public static void markReadByMsgType(String msgType) {
        Realm realm = RealmProvider.getRealm();
        // Unlike markReadById, this filters by message type only, so matching messages for every
        // agent code are marked read.
        RealmResults<SaveNotificationMSGInfoResBean> results = realm.where(SaveNotificationMSGInfoResBean.class)
                .equalTo("msgType", msgType)
                .findAll();
        realm.beginTransaction();
        for (int i = 0; i < results.size(); i++) {
            SaveNotificationMSGInfoResBean isRead = results.get(i);
            Objects.requireNonNull(isRead).setIsRead("Y");
            realm.copyToRealm(results.get(i));
        }
        realm.commitTransaction();
    }

    /**
     * 获取未读数  msgType 为空则去全部
     */

    public static int countUnread(String msgType) {

        Realm realm = RealmProvider.getRealm();
        RealmResults<SaveNotificationMSGInfoResBean> results;
        // An empty msgType counts unread messages of all types for the current agent, and any
        // other value adds a type filter. A null msgType throws NullPointerException here.
        if (msgType.equals("")) {
            results = realm.where(SaveNotificationMSGInfoResBean.class)
                    .equalTo("isRead", "N")
                    .equalTo("agentCode", AccountUtils.getAgentCode())
                    .findAll();
        } else {
            results = realm.where(SaveNotificationMSGInfoResBean.class)
                    .equalTo("isRead", "N")
                    .equalTo("agentCode", AccountUtils.getAgentCode())
                    .equalTo("msgType", msgType)

                    .findAll();
        }

        return results.size();
    }

    /**
     * 显示推送消息
     */
    public static List listNotifications(String msgType) {
        Realm realm = RealmProvider.getRealm();

        // Returns a detached list of the current agent's messages of one type, newest releaseDate
        // first. A type with no messages gives an empty list.
        List<SaveNotificationMSGInfoResBean> results =
                realm.copyFromRealm(realm.where(SaveNotificationMSGInfoResBean.class)
                        .equalTo("agentCode", AccountUtils.getAgentCode())
                        .equalTo("msgType", msgType)
                        .findAll().sort("releaseDate", Sort.DESCENDING));
        return results;

    }
    /* 根据身份证号获取性别 1男 2女 */
    public static String getGenderFromIdCard(String idCard) {
        // Gender comes from whether one digit is odd or even: the 15th (last) character of a
        // 15-digit number, or the 17th of an 18-digit number. Odd gives "1" and even gives "2". A
        // non-digit in that position parses to 0 and gives "2", and any other length gives "".
        if (TextUtils.isEmpty(idCard)) return "";
        String gender = "";
        if (idCard.length() == 15) {//15位身份证
            if (AppUtils.parseIntSafe(idCard.substring(14, 15)) % 2 == 1) {//男
                gender = "1";
            } else {//女
                gender = "2";

            }
        } else if (idCard.length() == 18) {
            if (AppUtils.parseIntSafe(idCard.substring(16, 17)) % 2 == 1) {//男
                gender = "1";
            } else {//女
                gender = "2";
            }
        }
        return gender;
    }

    /* 根据身份证号获取生日 */
    public static String getBirthdayFromIdCard(String idcard) {
        if (TextUtils.isEmpty(idcard)) return "";
        String birthday = "";
        if (idcard.length() == 15) {//15位身份证
            // 15-digit numbers hold a two-digit year at positions 6–7, so "19" is put in front.
            // 18-digit numbers hold the full year at positions 6–9. Month and day follow the year
            // in both layouts.
            birthday = "19" + idcard.substring(6, 8) + "-" + idcard.substring(8, 10) + "-" + idcard.substring(10, 12);
        } else if (idcard.length() == 18) {
            birthday = idcard.substring(6, 10) + "-" + idcard.substring(10, 12) + "-" + idcard.substring(12, 14);

        }
        // 校验日期格式
        if (!DateUtils2.isValidDate(birthday)) {
            // When DateUtils2.isValidDate rejects the assembled string, the result is cleared to
            // "", so callers get either a checked date or an empty string.
            birthday = "";
        }
        return birthday;
    }
}
