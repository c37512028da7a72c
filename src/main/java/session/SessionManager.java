package session;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.UserChecker;

import com.solvotia.dott.inn.base.DoApp;

import config.ConditionalProperty;
import vpn.VpnContext;

/**
 * Whether the VPN is up, and the connection time left in seconds: the granted time (count; a new
 * user starts with DoInfo.dis minutes) and the time added through rewards (extra). While the VPN
 * runs one second is taken off each second, count first; at zero the VPN is stopped.
 */
public final class SessionManager {
    private static final String COUNT = "session_count";
    private static final String EXTRA = "session_extra";
    private static final MutableLiveData<Integer> events = new MutableLiveData<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks(tick) finds what postDelayed queued.
     */
    private static final Runnable tick = SessionManager::tick;
    private static boolean watching;

    private SessionManager() {
    }

    public static boolean isVpnActive() {
        return Boolean.TRUE.equals(ConditionalProperty.isRunning.getValue());
    }

    public static int getCount() {
        // The default is DoInfo.dis minutes in seconds, so 30 gives 1800 until a value is stored.
        return UserChecker.prefs.getInt(COUNT, DoApp.info.getDis() * 60);
    }

    public static int getExtra() {
        return UserChecker.prefs.getInt(EXTRA, 0);
    }

    /**
     * Converts minutes to seconds: 5 adds 300 to extra, and count is stored unchanged.
     */
    public static void addExtra(long minutes) {
        set(getCount(), getExtra() + (int) (minutes * 60));
    }

    /** Seconds left (count + extra), posted on every change; starts the ticking on first use. */
    public static LiveData<Integer> getSessionEvents() {
        // The isRunning observer is added only once; later calls just return events.
        if (!watching) {
            watching = true;
            events.setValue(getCount() + getExtra());
            ConditionalProperty.isRunning.observeForever(running -> {
                // Removing first keeps a repeated true state from starting a second tick chain.
                handler.removeCallbacks(tick);
                if (Boolean.TRUE.equals(running)) {
                    handler.postDelayed(tick, 1000);
                }
            });
        }
        return events;
    }

    private static void tick() {
        int count = getCount();
        int extra = getExtra();
        // Count is spent before extra. For example, count 0 and extra 10 become 0 and 9.
        if (count > 0) {
            count--;
        } else if (extra > 0) {
            extra--;
        }
        set(count, extra);
        // At zero no tick is reposted, so the countdown stays stopped until isRunning turns true
        // again.
        if (count + extra <= 0) {
            VpnContext.INSTANCE.stopV2rayPoint();
        } else {
            handler.postDelayed(tick, 1000);
        }
    }

    private static void set(int count, int extra) {
        SharedPreferences.Editor editor = UserChecker.prefs.edit();
        editor.putInt(COUNT, count).putInt(EXTRA, extra).apply();
        // setValue needs the main thread; tick runs on the main-looper handler.
        events.setValue(count + extra);
    }
}
