package startup;

import android.content.Context;

/**
 * 启动时的初始化；保存蓝牙打印机连接地址
 */
public abstract class InitHelper {

    /** 当前连接的蓝牙打印机地址，未连接时为空 */
    public static String bluetoothAddress;

    private static Context appContext;

    /**
     * Calling init again replaces the stored context; a null argument throws.
     */
    public static void init(Context context) {
        // Kept as the application context so no activity is held.
        appContext = context.getApplicationContext();
    }
}
