package app.audience;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.BundleReceiver;

import java.util.Random;

/** Stand-in for the measurement utilities (GMS): screen parameters, engagement time, screen ids, answers. */
public class EventProcessor {
    private final Random random = new Random();

    public static void addScreenParams(ScreenInfo screen, Bundle params, boolean overwrite) {
        if (screen != null) {
            if (!params.containsKey("_sc") || overwrite) {
                putOrRemove(params, "_sn", screen.screenName);
                putOrRemove(params, "_sc", screen.referrerName);
                params.putLong("_si", screen.screenId);
            }
        } else if (overwrite) {
            params.remove("_sn");
            params.remove("_sc");
            params.remove("_si");
        }
    }

    private static void putOrRemove(Bundle params, String key, String value) {
        if (value != null) {
            params.putString(key, value);
        } else {
            params.remove(key);
        }
    }

    /** A fresh random screen id. */
    public long getTimestamp() {
        return random.nextLong();
    }

    public void addDuration(Bundle params, long durationMs) {
        params.putLong("_et", params.getLong("_et") + durationMs);
    }

    public void handleEvent(BundleReceiver receiver, boolean value) {
        Bundle answer = new Bundle();
        answer.putBoolean("r", value);
        receiver.send(answer);
    }
}
