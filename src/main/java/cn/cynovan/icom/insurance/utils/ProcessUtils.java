package cn.cynovan.icom.insurance.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 进程工具类 - 进程状态检测
 * 
 * 提供应用进程相关的检测功能
 * 
 * 【主要功能】：
 * 1. 当前进程名称获取
 * 2. 主进程状态检测
 * 3. 指定进程运行状态检测
 * 
 * 【使用方式】：
 * - 获取当前进程名称：ProcessUtils.getCurrentProcessName(context)
 * - 检测主进程：ProcessUtils.isMainProcess(context)
 * - 检测进程运行：ProcessUtils.isProcessRunning(context, processName)
 */
public abstract class ProcessUtils {

    /**
     * 获取当前进程名称
     * 
     * 获取当前正在运行的进程名称
     * 上下文为空或未找到时返回空字符串
     * 
     * @param context 上下文对象
     * @return 当前进程名称，默认为空字符串
     */
    public static String getCurrentProcessName(Context context) {
        // 检查上下文是否为空
        if (context == null) {
            // An empty string never matches a package name, so isMainProcess is false when the
            // context is null.
            return "";
        }
        
        // 获取活动管理器
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // 获取当前进程ID
        int pid = android.os.Process.myPid();
        
        // 遍历所有运行的进程信息
        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
            // 查找当前进程ID匹配的进程
            if (process.pid == pid) {
                // 返回进程名称
                return process.processName;
            }
        }
        // Also returned when no process entry carries this pid.
        return "";
    }

    /**
     * 判断是否为主进程
     * 
     * 通过比较当前进程名和包名来判断是否为主进程
     * 上下文为空时返回false
     * 
     * @param context 上下文对象
     * @return true如果是主进程，false如果不是
     */
    public static boolean isMainProcess(Context context) {
        // 检查上下文是否为空
        if (context == null) {
            // The main process has the package name as its name; secondary processes add a suffix.
            return false;
        }
        // 比较包名和当前进程名
        return context.getPackageName().equals(getCurrentProcessName(context));
    }

    /**
     * 判断指定进程是否正在运行
     * 
     * 检查指定名称的进程是否正在运行
     * 上下文为空时返回false
     * 
     * @param context 上下文对象
     * @param processName 要检查的进程名称
     * @return true如果进程正在运行，false如果未运行
     */
    public static boolean isProcessRunning(Context context, String processName) {
        // 检查上下文是否为空
        if (context == null) {
            return false;
        }
        
        // 获取活动管理器
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // 遍历所有运行的进程
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            // 查找匹配的进程名称
            if (appProcess.processName.equals(processName)) {
                // Match is on exact name, and only among processes this API reports as running.
                return true;
            }
        }
        return false;
    }
}
