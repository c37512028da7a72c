package config;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the V2Ray library part, filled by DoApp at start: the notification's views, icon,
 * title and channel, the receiver of its actions, and the running state of the core.
 */
public final class ConditionalProperty {
    /**
     * Null until DoApp fills it; the receiver and any sender need it set first.
     */
    public static Application context;
    public static int notifyIcon;
    public static Class<?> receiverClass;
    public static RemoteViews remoteViews;
    public static Bitmap bitmap;
    public static String notificationTitle;
    public static String channelName;
    /** Packages routed through the tunnel; empty means every app. */
    public static List<String> allowedApps = new ArrayList<>();
    /** True while the core runs, as the service reports it. */
    public static final MutableLiveData<Boolean> isRunning = new MutableLiveData<>();

    /**
     * Takes the service's state messages ("com.v2ray.ang.action.activity"): 11 running and 31
     * started turn isRunning on; 12 not running, 32 start failed and 41 stopped turn it off.
     */
    public static final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            // A missing key reads as 0, which matches no case and leaves isRunning unchanged.
            switch (intent.getIntExtra("key", 0)) {
                case 11:
                case 31:
                    // setValue needs the main thread. onReceive of a context-registered receiver
                    // runs there unless a handler is given.
                    isRunning.setValue(true);
                    break;
                case 12:
                case 32:
                case 41:
                    isRunning.setValue(false);
                    break;
                default:
                    break;
            }
        }
    };
}
