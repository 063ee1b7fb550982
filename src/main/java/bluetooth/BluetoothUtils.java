/*
 * Static helpers around android.bluetooth for printing. They register and unregister one receiver
 * for discovery, adapter-state, found, bond and pairing broadcasts; turn the adapter on; and start
 * or stop discovery. connect either searches for the printer stored in BoundDeviceStore or opens
 * SearchBluetoothActivity to pick one. Every helper returns quietly or gives a default value on a
 * null activity, adapter or device.
 */
package bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.cynovan.icom.insurance.ui.main.activity.bluetooth.util.SearchBluetoothActivity;

import printer.BoundDeviceStore;

/**
 * 蓝牙打印用到的 android.bluetooth 操作：广播注册、开关适配器、发现设备、读设备信息。
 */
public class BluetoothUtils {

    public static void registerReceiver(BroadcastReceiver receiver, Activity activity) {
        if (receiver == null || activity == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        // The receiver gets all six actions. The same activity must later pass it to
        // unregisterReceiver.
        activity.registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(BroadcastReceiver receiver, Activity activity) {
        if (receiver == null || activity == null) {
            return;
        }
        // Unregistering a receiver that was never registered, or was already removed, throws
        // IllegalArgumentException. The exception is swallowed, so calling this twice is harmless.
        try {
            activity.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // 未注册过
        }
    }

    @SuppressWarnings("MissingPermission")
    public static void enableAdapter(BluetoothAdapter adapter) {
        if (adapter != null && !adapter.isEnabled()) {
            // enable() only asks the system to switch on. The result arrives later as
            // ACTION_STATE_CHANGED.
            adapter.enable();
        }
    }

    public static boolean isConnectable(BluetoothAdapter adapter) {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 已绑定过打印机时开始搜索，找到后由页面的广播接收器确认连接；没有绑定时打开搜索页选择设备。
     */
    @SuppressWarnings("MissingPermission")
    public static void connect(FragmentActivity activity, BluetoothAdapter adapter) {
        // A switched-off adapter makes this a no-op, so enableAdapter must run and the adapter
        // must be on first.
        if (activity == null || !isConnectable(adapter)) {
            return;
        }
        // An empty stored address means no printer has been bound yet.
        if (TextUtils.isEmpty(BoundDeviceStore.getBoundAddress(activity))) {
            activity.startActivity(new Intent(activity, SearchBluetoothActivity.class));
            return;
        }
        // A search already in progress is stopped first, so the new one starts fresh.
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        adapter.startDiscovery();
    }

    @SuppressWarnings("MissingPermission")
    public static void cancelDiscovery(BluetoothAdapter adapter) {
        if (adapter != null && adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
    }

    @SuppressWarnings("MissingPermission")
    public static int getBondState(BluetoothDevice device) {
        // A null device maps to BOND_NONE, so callers treat it as unpaired.
        return device == null ? BluetoothDevice.BOND_NONE : device.getBondState();
    }

    @SuppressWarnings("MissingPermission")
    public static String getDeviceName(BluetoothDevice device) {
        return device == null ? null : device.getName();
    }
}
