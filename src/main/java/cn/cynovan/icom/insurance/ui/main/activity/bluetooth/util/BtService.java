/*
 * Prints an insurance slip to a Bluetooth printer when started with the print action.
 * onStartCommand picks the printer address, preferring InitHelper.bluetoothAddress and falling
 * back to the stored bound address, then runs print on a new thread. print checks the data and the
 * adapter, opens a socket, writes slipText encoded as GBK and posts one BluetoothEvent for each
 * outcome. onBind returns null, so binding yields no interface.
 */
package cn.cynovan.icom.insurance.ui.main.activity.bluetooth.util;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

import cn.cynovan.icom.insurance.network.bean.BlueToothPrintingResp;
import printer.BluetoothEvent;
import printer.BoundDeviceStore;
import startup.InitHelper;

/**
 * 蓝牙打印服务：收到 "action_print_test" 后，把 "printData" 的保单凭证按文本（GBK）经 SPP 串口发给
 * 当前连接/绑定的打印机。结果以 BluetoothEvent 发出：code 1 完成，2 失败（message 为原因）。
 */
public class BtService extends Service {
    public static final String ACTION_PRINT = "action_print_test";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_PRINT.equals(intent.getAction())) {
            BlueToothPrintingResp.Data data = (BlueToothPrintingResp.Data) intent.getSerializableExtra("printData");
            String address = TextUtils.isEmpty(InitHelper.bluetoothAddress)
                    ? BoundDeviceStore.getBoundAddress(this) : InitHelper.bluetoothAddress;
            // Connecting and writing block, so they run off the main thread; stopSelf(startId)
            // stops the service only if no later start request has arrived, so a print queued
            // meanwhile keeps it running.
            new Thread(() -> {
                print(address, data);
                stopSelf(startId);
            }, "BtService-print").start();
        } else {
            // Any other or null intent ends this start request at once, since there is nothing to
            // print.
            stopSelf(startId);
        }
        // Not sticky: if the process is killed mid-print, the service is not recreated and the job
        // is dropped.
        return START_NOT_STICKY;
    }

    @SuppressWarnings("MissingPermission")
    private void print(String address, BlueToothPrintingResp.Data data) {
        if (data == null) {
            EventBus.getDefault().post(new BluetoothEvent(2, "没有可打印的凭证"));
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled() || TextUtils.isEmpty(address)) {
            EventBus.getDefault().post(new BluetoothEvent(2, "蓝牙打印机未连接"));
            return;
        }
        try {
            // A discovery in progress slows a new Bluetooth connection, so it is stopped before
            // connecting.
            adapter.cancelDiscovery();
            BluetoothDevice device = adapter.getRemoteDevice(address);
            // Any failure from here on, including an invalid address or a refused connect, reaches
            // the catch and is posted as code 2 with the exception message; the socket is closed
            // before success is posted.
            try (BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID)) {
                socket.connect();
                OutputStream out = socket.getOutputStream();
                out.write(slipText(data).getBytes(Charset.forName("GBK")));
                out.flush();
            }
            EventBus.getDefault().post(new BluetoothEvent(1, "打印完成"));
        } catch (Exception e) {
            EventBus.getDefault().post(new BluetoothEvent(2, "打印失败：" + e.getMessage()));
        }
    }

    /**
     * Builds a title line, one "label：value" line per field in a fixed order, and three newlines
     * after the last field.
     */
    private static String slipText(BlueToothPrintingResp.Data data) {
        StringBuilder sb = new StringBuilder();
        sb.append("保险凭证\n");
        line(sb, "产品名称", data.getProductName());
        line(sb, "保单号", data.getPolicyNo());
        line(sb, "订单号", data.getOrderId());
        line(sb, "投保人", data.getCustomerName());
        line(sb, "联系电话", data.getHolderPhone());
        line(sb, "保险地址", data.getInsuredAddress());
        line(sb, "保险期间", data.getPolicyPeriod());
        line(sb, "保费", data.getProductPrice());
        line(sb, "办理日期", data.getHandleDate());
        sb.append("\n\n\n");
        return sb.toString();
    }

    private static void line(StringBuilder sb, String label, String value) {
        // A null value prints as the label with nothing after the colon, so a missing field never
        // prints the word null.
        sb.append(label).append("：").append(value == null ? "" : value).append('\n');
    }
}
