/*
 * Lets the user pick a Bluetooth printer and records it as the bound one. onCreate builds a hint
 * and a list in code, registers a receiver for found devices, the end of discovery and adapter
 * state, and then starts a search that lists paired devices before scanning. addDevice fills
 * devices and the list adapter together, so a row's position is also its index in devices. Tapping
 * a row saves the address and name through BoundDeviceStore and sets InitHelper.bluetoothAddress,
 * which BtService prefers over the stored address, then closes with RESULT_OK and no data.
 */
package cn.cynovan.icom.insurance.ui.main.activity.bluetooth.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import bluetooth.BluetoothUtils;
import printer.BoundDeviceStore;
import startup.InitHelper;

/**
 * 选择蓝牙打印机：列出已配对和搜索到的设备，点选后记为绑定并作为当前连接的打印机返回。
 */
public class SearchBluetoothActivity extends AppCompatActivity {
    /**
     * Kept in the same order as the adapter's rows; the item click looks devices up by row
     * position.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private BluetoothAdapter bluetoothAdapter;
    private TextView hint;

    /**
     * Discovery ending only changes the hint when no device at all was listed, paired ones
     * included; the adapter turning on restarts the search that startSearch abandoned while
     * Bluetooth was off.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                addDevice(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction()) && devices.isEmpty()) {
                hint.setText("未搜索到蓝牙打印机，请打开打印机后重试");
                ToastUtils.showShort("未搜索到蓝牙打印机");
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
                    && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
                startSearch();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择蓝牙打印机");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        hint = new TextView(this);
        // Converts 15 density-independent pixels to pixels, e.g. 30 at a density of 2.0; the cast
        // drops any fraction.
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        hint.setPadding(pad, pad, pad, pad);
        hint.setText("点击设备进行绑定");
        root.addView(hint);
        ListView listView = new ListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> bind(devices.get(position)));

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Returning here skips registering the receiver, and onDestroy checks bluetoothAdapter
        // before unregistering.
        if (bluetoothAdapter == null) {
            ToastUtils.showShort("该设备没有蓝牙模块");
            return;
        }
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(receiver, filter);
        startSearch();
    }

    @SuppressWarnings("MissingPermission")
    private void startSearch() {
        // While Bluetooth is off the search stops here; it resumes from the receiver once the
        // state broadcast reports STATE_ON.
        if (!bluetoothAdapter.isEnabled()) {
            BluetoothUtils.enableAdapter(bluetoothAdapter);
            ToastUtils.showShort("正在打开蓝牙...");
            return;
        }
        // Paired devices are listed first, so they appear even if the scan finds nothing.
        for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            addDevice(device);
        }
        BluetoothUtils.cancelDiscovery(bluetoothAdapter);
        bluetoothAdapter.startDiscovery();
        // The hint switches to the tap prompt as soon as at least one device is listed.
        hint.setText(devices.isEmpty() ? "正在搜索蓝牙打印机..." : "点击设备进行绑定");
    }

    private void addDevice(BluetoothDevice device) {
        // BluetoothDevice equality compares addresses, so a paired device that the scan finds
        // again is not listed twice.
        if (device == null || devices.contains(device)) {
            return;
        }
        devices.add(device);
        String name = BluetoothUtils.getDeviceName(device);
        // Each row shows the name, or a placeholder when the name is empty, above the address.
        adapter.add((TextUtils.isEmpty(name) ? "未知设备" : name) + "\n" + device.getAddress());
    }

    private void bind(BluetoothDevice device) {
        // Discovery is stopped before leaving so the scan does not keep running behind the next
        // screen.
        BluetoothUtils.cancelDiscovery(bluetoothAdapter);
        BoundDeviceStore.saveBoundAddress(this, device.getAddress());
        BoundDeviceStore.saveBoundName(this, BluetoothUtils.getDeviceName(device));
        InitHelper.bluetoothAddress = device.getAddress();
        // The toast falls back to the address when the device has no name.
        ToastUtils.showShort("已绑定蓝牙：" + (TextUtils.isEmpty(BluetoothUtils.getDeviceName(device)) ? device.getAddress() : BluetoothUtils.getDeviceName(device)));
        // No data is returned; the choice travels through BoundDeviceStore and
        // InitHelper.bluetoothAddress.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bluetoothAdapter != null) {
            BluetoothUtils.cancelDiscovery(bluetoothAdapter);
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // 没有注册（设备无蓝牙）
            }
        }
    }
}
