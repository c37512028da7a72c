package app.audience;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the measurement preferences (GMS): SharedPreferences-backed values of one AppHost. */
public class PrefsStore extends HostComponent {
    public final LongPref lastScreenTime = new LongPref("screen_params_time");
    public final StringPref lastScreenParams = new StringPref("screen_params");

    public PrefsStore(AppHost host) {
        super(host);
    }

    public SharedPreferences getPreferences() {
        return getContext().getSharedPreferences("app_measurement_prefs", Context.MODE_PRIVATE);
    }

    public final class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long get() {
            return getPreferences().getLong(key, 0L);
        }

        public void set(long value) {
            getPreferences().edit().putLong(key, value).apply();
        }
    }

    public final class StringPref {
        private final String key;

        StringPref(String key) {
            this.key = key;
        }

        public String get() {
            return getPreferences().getString(key, null);
        }

        public void setValue(String value) {
            getPreferences().edit().putString(key, value).apply();
        }
    }
}
