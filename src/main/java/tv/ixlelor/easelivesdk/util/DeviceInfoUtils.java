/*
 * Gathers device facts into a JSON message and broadcasts it locally as an app device-info event:
 * OS version, orientation, model, form factor, memory, CPU cores and ABIs, and foreground state.
 * The constructor wires three triggers. If the context is a LifecycleOwner, an observer resends on
 * pause and resume. Configuration callbacks resend once the bridge is ready. A receiver for the
 * bridge-ready action sets that flag and sends the first report. Memory and CPU data are computed
 * once and cached. JSON errors go out as a bridge error broadcast instead.
 */
package tv.ixlelor.easelivesdk.util;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ixlelor.player.IxleLorEvent;

import tv.ixlelor.easelivesdk.model.ErrorInfo;

import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.ixlelor.easelivesdk.util.Log2;

public final class DeviceInfoUtils {
    public final ComponentCallbacks configCallbacks;
    public final BroadcastReceiver bridgeReceiver;
    /**
     * Set only by the bridge-ready broadcast; it gates configuration-change reports but not
     * lifecycle reports.
     */
    public boolean bridgeReady;

    /**
     * Starts true and flips on pause and resume; it is sent as the "active" field.
     */
    public boolean active;
    public LifecycleObserver lifecycleObserver;

    /**
     * Null until getMemoryTotal first runs, then reused.
     */
    public String memoryTotal;
    /**
     * Null until getCpuInfo first runs, then reused.
     */
    public JSONObject cpuInfo;
    public final Context context;

    public DeviceInfoUtils(Context context) {
        Log2.tag("Overlay");
        this.active = true;
        this.context = context;

        if (context instanceof LifecycleOwner) {
            lifecycleObserver = new androidx.lifecycle.DefaultLifecycleObserver() {
                @Override
                public void onResume(LifecycleOwner owner) {
                    // The guard sends a report only on a real change from inactive to active, so
                    // repeated resumes produce no extra messages.
                    if (!active) {
                        active = true;
                        DeviceInfoUtils.sendDeviceInfo(DeviceInfoUtils.this, context.getResources().getConfiguration());
                    }
                }

                @Override
                public void onPause(LifecycleOwner owner) {
                    if (active) {
                        active = false;
                        DeviceInfoUtils.sendDeviceInfo(DeviceInfoUtils.this, context.getResources().getConfiguration());
                    }
                }
            };
            ((LifecycleOwner) context).getLifecycle().addObserver(this.lifecycleObserver);
        }

        configCallbacks = new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                if (bridgeReady) {
                    DeviceInfoUtils.sendDeviceInfo(DeviceInfoUtils.this, newConfig);
                }
            }

            @Override
            public void onLowMemory() {

            }
        };
        context.registerComponentCallbacks(configCallbacks);

        bridgeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String intentAction = intent.getAction() != null ? intent.getAction() : "";
                if("ixlelor.bridge.ready".equals(intentAction)) {
                    // The flag is set before sending, so every configuration change from now on is
                    // reported too.
                    bridgeReady = true;
                    sendDeviceInfo(DeviceInfoUtils.this, context.getResources().getConfiguration());
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("ixlelor.bridge.ready");
        BroadcastHelper.registerReceiver(context, bridgeReceiver, filter);
    }

    /**
     * Returns total RAM in decimal gigabytes with two decimals, rounded half up; for example,
     * 3,894,000,000 bytes gives "3.89". Without an ActivityManager, MemoryInfo keeps totalMem at
     * 0, which gives "0.00".
     */
    public String getMemoryTotal() {
        if(memoryTotal != null) {
            return memoryTotal;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        if(activityManager != null) {
            activityManager.getMemoryInfo(mi);
        }

        long memoryTotalBytes = mi.totalMem;
        BigDecimal memoryTotalValue = new BigDecimal(memoryTotalBytes).divide(BigDecimal.valueOf(1000000000), 2, BigDecimal.ROUND_HALF_UP);
        memoryTotal = memoryTotalValue.toPlainString();
        return memoryTotal;
    }

    public JSONObject getCpuInfo() {
        if(cpuInfo != null) {
            return cpuInfo;
        }

        JSONObject cpu = new JSONObject();
        try {
            JSONArray cores = new JSONArray();
            // One entry per processor reported to the runtime, in core order.
            int cpuCores = Runtime.getRuntime().availableProcessors();
            for (int i = 0; i < cpuCores; i++) {
                try {
                    RandomAccessFile reader = new RandomAccessFile("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq", "r");
                    String core = reader.readLine();
                    Long cpuMaxFreqHz = Long.parseLong(core);
                    // cpufreq reports kHz, so dividing by 10^6 gives GHz; for example, 1804800
                    // gives 1.80.
                    BigDecimal cpuMaxFreqGHz = new BigDecimal(cpuMaxFreqHz).divide(BigDecimal.valueOf(1000000), 2, BigDecimal.ROUND_HALF_UP);
                    cores.put(cpuMaxFreqGHz);
                    reader.close();
                } catch (Exception ex) {
                    // A missing or unreadable frequency file, or text that is not a number,
                    // records 0 for that core so positions stay aligned.
                    cores.put(0);
                }
            }

            cpu.put("cores", cores);

            String[] abis = android.os.Build.SUPPORTED_ABIS;
            JSONArray abi = new JSONArray();
            for (String item : abis) {
                abi.put(item);
            }
            cpu.put("abis", abi);
        } catch (Exception e) {
            // do nothing
        }

        // Cached even when filled only in part, so a failed read is not retried later.
        cpuInfo = cpu;
        return cpuInfo;
    }

    public static void sendDeviceInfo(DeviceInfoUtils instance, Configuration configuration) {
        Objects.requireNonNull(instance);
        try {
            JSONObject deviceInfo = new JSONObject();
            JSONObject os = new JSONObject();
            try {
                os.put("name", "android");
                os.put("version", Build.VERSION.RELEASE);
            } catch (JSONException e) {
                // do nothing
            }
            deviceInfo.put("os", os);

            // Only ORIENTATION_LANDSCAPE maps to "landscape"; every other value, undefined
            // included, is sent as "portrait".
            String orientation = (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) ? "landscape" : "portrait";
            deviceInfo.put("orientation", orientation);

            String model;
            String deviceModel = android.os.Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            // The check is case-sensitive. Manufacturer "Maker" with model "Maker Z1" gives "MAKER
            // Z1", model "Z1" also gives "MAKER Z1", but manufacturer "maker" with model "Maker
            // Z1" gives "MAKER MAKER Z1".
            if (deviceModel.startsWith(manufacturer)) {
                model = deviceModel.toUpperCase();
            } else {
                model = manufacturer.toUpperCase() + " " + deviceModel.toUpperCase();
            }
            deviceInfo.put("model", model);

            String type;
            // Television UI mode wins. Otherwise, size class LARGE or XLARGE means tablet, and
            // small, normal or undefined means phone.
            if ((configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
                type = "tv";
            } else {
                type = (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "tablet" : "phone";
            }
            deviceInfo.put("type", type);

            deviceInfo.put("sdk", "2.10.0");
            deviceInfo.put("memory", instance.getMemoryTotal());
            deviceInfo.put("cpu", instance.getCpuInfo());

            deviceInfo.put("active", instance.active);

            JSONObject info = new JSONObject();
            info.put("event", IxleLorEvent.APP_DEVICEINFO);
            info.put("metadata", deviceInfo);

            // The payload travels as a JSON string extra on this action.
            Intent intent = new Intent("ixlelor.app.message");
            intent.putExtra("jsonString", info.toString());
            BroadcastHelper.sendBroadcast(instance.context, intent);

        } catch (JSONException e) {
            // A JSONException from the outer puts replaces the message with an ErrorInfo sent on
            // the bridge error action.
            ErrorInfo error = new ErrorInfo(101, 200, 301, "Error sending device info");
            Intent errorIntent = new Intent("ixlelor.bridge.error");
            errorIntent.putExtra("error", error);
            BroadcastHelper.sendBroadcast(instance.context, errorIntent);
        }
    }
}
