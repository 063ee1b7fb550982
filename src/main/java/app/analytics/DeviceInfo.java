package app.analytics;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * 设备信息工具类
 * 封装获取设备信息相关的方法
 */
public abstract class DeviceInfo {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final String getDeviceId() {
            // This returns whatever DeviceUtils.getUniqueDeviceId() provides, with no caching here.
            return DeviceUtils.getUniqueDeviceId();
        }

        private Companion() {}
    }
}
