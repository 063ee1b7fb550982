/*
 * Collects device, account and session attributes for one tracking event: the constructor fills
 * the environment fields when the object is created, and callers fill the page, button and event
 * fields afterwards. The device id and utd id are read from preferences and, when missing,
 * generated once and saved, so later instances reuse the same values.
 */
package cn.cynovan.icom.insurance.network.param.datapoint;

import app.AppContext;

import app.util.DeviceInfo;

import android.os.Build;
import android.text.TextUtils;

import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.DateUtils2;

import identity.IdGenerator;

import java.io.Serializable;
import java.util.Arrays;

public class DataPointParams implements Serializable {
  public String current_view_id;//当前页面标识id
  public String pre_view_id;//前一个页面标识id
  public String button_name;//按钮名称
  public String remain_time;//停留时间
  public String time_on_page_type;//页面停留时长坐标
  /**
   * An int cannot be null, so -1 marks a component number or position that no caller has set.
   */
  public int component_num = -1;//业务组件编号
  public int position_num = -1;//(组件)坐标
  public String event_id;//自定义事件类型id
  public String client_id;//设备id
  public String user_id;//用户id
  public String user_type;//用户类型
  public String utd_id;//用户数据标识
  public String connection_id;//网络链接id
  public String longitude;//经度
  public String latitude;//纬度
  public String network_type;//网络类型
  public String client_channel;//应用来源渠道
  public String action_type;//业务行为(例如外网打开，外网被拉起等)
  public String client_version;//版本号
  public String language;//语言
  public String os;//操作系统
  public String os_version;//操作系统版本
  public String manufacture;//制造商
  public String model;//设备型号
  public String lib;//包含的lib库
  public String resolution_ratio;//设备分辨率
  public String arise_time;//埋点时间
  public String action_id;//用户行为id
  public Serializable extend;//扩展参数

  public DataPointParams() {
    client_id = PrefsHelper.getString("device_id", null);
    // TextUtils.isEmpty treats null and an empty stored string alike, so either case creates and
    // saves a new device id.
    if (TextUtils.isEmpty(client_id)) {
      client_id = IdGenerator.INSTANCE.generateId();
      PrefsHelper.putString("device_id", client_id);
    }
    String agentCode = AccountUtils.getAgentCode();
    // Starts as agentCode and changes only when the account has no agent code; in that case the
    // device id stands in as user_id and user_type becomes clientId.
    user_type = "agentCode";
    if (TextUtils.isEmpty(agentCode)) {
      user_id = client_id;
      user_type = "clientId";
    } else {
      user_id = agentCode;
    }
    // Kept under its own preference key, apart from device_id, and generated with the same
    // fallback when missing.
    utd_id = PrefsHelper.getString("utd_id", null);
    if (TextUtils.isEmpty(utd_id)) {
      utd_id = IdGenerator.INSTANCE.generateId();
      PrefsHelper.putString("utd_id", utd_id);
    }
    connection_id = AppContext.getInstance().connectionId;
    client_version = "v6.5.9.2604221553";
    os = DeviceInfo.getOsName();
    os_version = DeviceInfo.getOsVersion();
    manufacture = Build.MANUFACTURER;
    model = Build.MODEL;
    // Renders the ABI array in Arrays.toString form, for example [arm64-v8a, armeabi-v7a].
    lib = Arrays.toString(Build.SUPPORTED_ABIS);
    resolution_ratio = DeviceInfo.getResolution(AppContext.getInstance());
    // Stamped when the object is built, not when it is sent, so a delayed send still carries the
    // creation time.
    arise_time = DateUtils2.formatMillis(System.currentTimeMillis());
  }
}
