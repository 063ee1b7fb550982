/*
 * Captures the caller's app version plus screen size and two size values read from DeviceInfo with
 * the app context, all as strings; no accessors are declared.
 */
package cn.cynovan.icom.insurance.network.bean.h5;

import app.AppContext;

import app.util.DeviceInfo;

public class EnvBean {
	private String os = "Android";
	private String appName = "示例应用";
	private String appVersion;
	private String screenWidth;
	private String screenHeight;
	private String statusBarHeight;
	private String titleBarHeight;
	/**
	 * Device values are read once here, so later changes are not reflected.
	 */
	public EnvBean(String appVersion) {
		this.appVersion = appVersion;
		this.screenWidth = DeviceInfo.getScreenWidth(AppContext.getContext());
		this.screenHeight = DeviceInfo.getScreenHeight(AppContext.getContext());
		this.statusBarHeight = DeviceInfo.getPrimarySize(AppContext.getContext());
		this.titleBarHeight = DeviceInfo.getSecondarySize(AppContext.getContext());
	}
}
